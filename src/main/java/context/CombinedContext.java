/*
 * Forms a left-nested chain: each node adds one element to the right of an older context, and
 * every operation recurses into left.
 */
package context;

import functions.FoldOperation;

/**
 * A context of two or more elements: everything in left, then element.
 */
public final class CombinedContext implements CoroutineContextBase {
   private final CoroutineContextBase left;
   private final ContextElement element;

   public CombinedContext(CoroutineContextBase left, ContextElement element) {
      this.left = left;
      this.element = element;
   }

   @Override
   public <R> R fold(R initial, FoldOperation operation) {
      // Folds left first, so elements reach the operation oldest first, and toString lists them in
      // that order.
      return (R) operation.apply(left.fold(initial, operation), element);
   }

   @Override
   public <E extends ContextElement> E get(ContextKey key) {
      // Searched from the right, so the newest element with the key is found.
      E found = element.get(key);
      return found != null ? found : left.get(key);
   }

   @Override
   public CoroutineContextBase minusKey(ContextKey key) {
      // A context holds one element per key, so a match here means left has none, and dropping it
      // returns left unchanged.
      if (element.get(key) != null) {
         return left;
      }
      CoroutineContextBase newLeft = left.minusKey(key);
      // When nothing was removed, the same object comes back, which callers can test by identity.
      if (newLeft == left) {
         return this;
      }
      // A chain emptied on the left collapses to the bare element.
      return newLeft == EmptyContext.INSTANCE ? element : new CombinedContext(newLeft, element);
   }

   @Override
   public String toString() {
      return "[" + fold("", FoldCombiner.nameAccumulator) + "]";
   }
}
