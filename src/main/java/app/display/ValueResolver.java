/*
 * Supplies a value through resolve, given a q7.g_2 argument.
 */
package app.display;

public interface ValueResolver {
    Object resolve(q7.g_2 continuation);
}
