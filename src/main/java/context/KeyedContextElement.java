/*
 * Marker subtype of ContextElement that adds the constant DEFAULT_VALUE, equal to 0.
 */
package context;

public interface KeyedContextElement extends ContextElement {
   int DEFAULT_VALUE = 0;
}
