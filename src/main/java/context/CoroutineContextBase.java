package context;

import functions.FoldOperation;

/**
 * Merging code tests for emptiness by identity against EmptyContext.INSTANCE.
 */
public interface CoroutineContextBase {
    Object fold(Object obj, FoldOperation foldOperation);
    ContextElement get(ContextKey key);
    CoroutineContextBase minusKey(ContextKey key);
}
