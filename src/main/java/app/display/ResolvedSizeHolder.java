/*
 * A ValueResolver that always returns the Size it was built with and ignores its argument. Two
 * holders are equal when their sizes are equal.
 */
package app.display;

public final class ResolvedSizeHolder implements ValueResolver {
    public final Size spec;

    public ResolvedSizeHolder(Size size) {
        this.spec = size;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResolvedSizeHolder)) {
            return false;
        }
        Size size = ((ResolvedSizeHolder) obj).spec;
        return this.spec.equals(size);
    }

    @Override
    public final int hashCode() {
        return this.spec.hashCode();
    }

    /**
     * Returns at once with no suspension, whatever continuation is passed.
     */
    @Override
    public final Object resolve(q7.g_2 continuation) {
        return this.spec;
    }
}
