package context;

/**
 * The key that an element is stored and found under; a context holds one element per key.
 */
public interface ContextKey {
}
