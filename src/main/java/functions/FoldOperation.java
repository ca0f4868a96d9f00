/*
 * Untyped both ways, so callers cast the result, as CombinedContext.fold does.
 */
package functions;

/**
 * One step of a fold: the value so far and the next element give the new value.
 */
public interface FoldOperation {
    Object apply(Object accumulated, Object next);
}
