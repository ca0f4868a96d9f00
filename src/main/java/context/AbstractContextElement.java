/*
 * Context element that acts as a one-entry context of its own. get and minusKey compare only
 * against its own key. fold applies the operation to this element exactly once. plus merges
 * another context into this one through FoldCombiner.contextMerger.
 */
package context;

import functions.FoldOperation;
import runtime.EqualityChecks;

public abstract class AbstractContextElement implements ContextElement {
   private final ContextKey key;

   public AbstractContextElement(ContextKey key) {
      this.key = key;
   }

   @Override
   public <R> R fold(R initial, FoldOperation operation) {
      return (R) operation.apply(initial, this);
   }

   @Override
   public <E extends ContextElement> E get(ContextKey key) {
      return EqualityChecks.areEqual(this.getKey(), key) ? (E) this : null;
   }

   @Override
   public ContextKey getKey() {
      return this.key;
   }

   @Override
   public CoroutineContextBase minusKey(ContextKey key) {
      return EqualityChecks.areEqual(this.getKey(), key) ? (CoroutineContextBase)EmptyContext.INSTANCE : (CoroutineContextBase)this;
   }

   public CoroutineContextBase plus(CoroutineContextBase context) {
      // Adding EmptyContext.INSTANCE returns this unchanged. Otherwise the other context's fold
      // feeds its elements to contextMerger, starting from this element.
      return context == EmptyContext.INSTANCE ? this : (CoroutineContextBase) context.fold(this, FoldCombiner.contextMerger);
   }
}
