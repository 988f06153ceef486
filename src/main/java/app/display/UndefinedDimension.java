/*
 * A single shared l7.f_2 instance that marks a missing dimension; it overrides only toString.
 */
package app.display;

public final class UndefinedDimension extends l7.f_2 {
    public static final UndefinedDimension UNDEFINED = new UndefinedDimension();

    @Override
    public final String toString() {
        return "Dimension.Undefined";
    }
}
