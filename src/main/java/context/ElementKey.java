/*
 * The private constructor leaves INSTANCE as the only ElementKey, so all such elements share it.
 */
package context;

/**
 * The key of the element that merging keeps outermost and last.
 */
public final class ElementKey implements ContextKey {
   public static final ElementKey INSTANCE = new ElementKey();

   private ElementKey() {
   }
}
