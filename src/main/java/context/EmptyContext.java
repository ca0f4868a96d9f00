/*
 * Context with no elements. fold returns the initial value untouched, get finds nothing for any
 * key, and minusKey returns the same instance.
 */
package context;

import functions.FoldOperation;

import java.io.Serializable;

public final class EmptyContext implements CoroutineContextBase, Serializable {
   /**
    * FoldCombiner and AbstractContextElement test for emptiness with == against INSTANCE, so this
    * single object has to represent the empty context.
    */
   public static final EmptyContext INSTANCE = new EmptyContext();

   @Override
   public final Object fold(Object initial, FoldOperation operation) {
      return initial;
   }

   @Override
   public final ContextElement get(ContextKey key) {
      return null;
   }

   @Override
   public final int hashCode() {
      return 0;
   }

   @Override
   public final CoroutineContextBase minusKey(ContextKey key) {
      return (CoroutineContextBase)this;
   }

   @Override
   public final String toString() {
      return "EmptyCoroutineContext";
   }
}
