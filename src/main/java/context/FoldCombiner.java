/*
 * Fold operation whose behaviour depends on operationId. Id 0 joins element strings with ", "
 * separators, and any other id merges one element into a context.
 */
package context;

import functions.FoldOperation;
import runtime.LambdaBase;

public final class FoldCombiner extends LambdaBase implements FoldOperation {
   public static final FoldCombiner contextMerger = new FoldCombiner(1);
   public static final FoldCombiner nameAccumulator = new FoldCombiner(0);
   public final int operationId;

   public FoldCombiner(int operationId) {
      super();
      this.operationId = operationId;
   }

    @Override
    public final Object apply(Object accumulated, Object next) {
        switch (this.operationId) {
            case 0:
                String str = (String) accumulated;
                ContextElement element = (ContextElement) next;
                // An empty accumulator means this is the first element, so no separator goes in
                // front; folding A and then B from "" gives "A, B".
                if (str.length() == 0) {
                    return element.toString();
                }
                return str + ", " + element;
            default:
                return apply((CoroutineContextBase) accumulated, (ContextElement) next);
        }
    }

    public CoroutineContextBase apply(CoroutineContextBase acc, ContextElement element) {
        // Any element with the same key is removed first, so the new element takes its place.
        CoroutineContextBase context = acc.minusKey(element.getKey());
        EmptyContext emptyContext = EmptyContext.INSTANCE;

        // When nothing else remains, the element on its own is the whole result.
        if (context == emptyContext) {
            return element;
        }

        // An element stored under ElementKey.INSTANCE is taken out and put back as the outer
        // CombinedContext's second argument, so it always ends up last after a merge.
        KeyedContextElement interceptor = (KeyedContextElement) context.get(ElementKey.INSTANCE);
        if (interceptor == null) {
            return new CombinedContext(context, element);
        }

        CoroutineContextBase left = context.minusKey(ElementKey.INSTANCE);
        if (left == emptyContext) {
            return new CombinedContext(element, interceptor);
        }

        return new CombinedContext(new CombinedContext(left, element), interceptor);
    }
}
