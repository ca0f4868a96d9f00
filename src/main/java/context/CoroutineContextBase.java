/*
 * Keyed context contract: fold over elements, look up an element by key, and drop a key.
 */
package context;

import functions.FoldOperation;

public interface CoroutineContextBase {
    <R> R fold(R initial, FoldOperation foldOperation);
    <E extends ContextElement> E get(ContextKey key);
    CoroutineContextBase minusKey(ContextKey key);
}
