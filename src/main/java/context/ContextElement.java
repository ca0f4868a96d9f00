/*
 * Being a context itself, an element can stand where a whole context is expected, as
 * CombinedContext.minusKey returns one.
 */
package context;

/**
 * One element of a context, itself a context that holds only it.
 */
public interface ContextElement extends CoroutineContextBase {
   ContextKey getKey();
}
