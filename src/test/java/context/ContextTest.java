/*
 * Checks the context operations through plus, get, minusKey and toString: same-key replacement,
 * the ElementKey element kept last, and removal down to EmptyContext. Each result is read through
 * the order toString prints.
 */
package context;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class ContextTest {
    /**
     * Anonymous subclasses, so each key is a distinct object.
     */
    private static final ContextKey NAME = new ContextKey() {};
    private static final ContextKey JOB = new ContextKey() {};

    private static class Named extends AbstractContextElement {
        private final String text;

        Named(ContextKey key, String text) {
            super(key);
            this.text = text;
        }

        @Override
        public String toString() {
            return text;
        }
    }

    /**
     * Named under ElementKey.INSTANCE, so its text shows where merging places it.
     */
    private static final class Dispatcher extends Named implements KeyedContextElement {
        Dispatcher() {
            super(ElementKey.INSTANCE, "dispatcher");
        }
    }

    private final Named name = new Named(NAME, "name");
    private final Named job = new Named(JOB, "job");
    private final Dispatcher dispatcher = new Dispatcher();

    @Test
    public void plusOfTwoKeysHoldsBothInOrder() {
        CoroutineContextBase both = name.plus(job);
        assertSame(name, both.get(NAME));
        assertSame(job, both.get(JOB));
        assertNull(both.get(ElementKey.INSTANCE));
        assertEquals("[name, job]", both.toString());
    }

    @Test
    public void plusWithTheSameKeyReplaces() {
        Named newerName = new Named(NAME, "newer name");
        // The same key on a single element: plus returns the newer element itself, with no
        // combined node.
        assertSame(newerName, name.plus(newerName));
        Named newerJob = new Named(JOB, "newer job");
        // name.plus(newerJob) is [name, newer job]; adding it to job replaces job, so the added
        // context wins.
        CoroutineContextBase merged = job.plus(name.plus(newerJob));
        assertEquals("[name, newer job]", merged.toString());
        assertSame(newerJob, merged.get(JOB));
    }

    @Test
    public void theElementKeyElementStaysLast() {
        // The dispatcher moves after name even though it was the receiver.
        assertEquals("[name, dispatcher]", dispatcher.plus(name).toString());
        assertEquals("[name, job, dispatcher]", dispatcher.plus(name.plus(job)).toString());
    }

    @Test
    public void minusKeyDropsEachElementDownToEmpty() {
        CoroutineContextBase all = dispatcher.plus(name.plus(job));
        // An unknown key changes nothing, and the very same object comes back.
        assertSame(all, all.minusKey(new ContextKey() {}));
        CoroutineContextBase noJob = all.minusKey(JOB);
        assertEquals("[name, dispatcher]", noJob.toString());
        CoroutineContextBase nameOnly = noJob.minusKey(ElementKey.INSTANCE);
        // Removing the dispatcher leaves name alone, not a node around it.
        assertSame(name, nameOnly);
        assertSame(EmptyContext.INSTANCE, nameOnly.minusKey(NAME));
        // Removing the oldest element keeps the order of the rest.
        assertEquals("[job, dispatcher]", all.minusKey(NAME).toString());
    }
}
