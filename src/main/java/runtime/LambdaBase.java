package runtime;

/**
 * The base of the library's function objects.
 */
public abstract class LambdaBase {
}
