/*
 * A width and height pair of l7.f_2 dimensions with value equality. UNDEFINED_SIZE uses the shared
 * UndefinedDimension for both sides.
 */
package app.display;

public final class Size {
    public static final Size UNDEFINED_SIZE;
    public final l7.f_2 height;
    public final l7.f_2 width;

    static {
        UndefinedDimension undefinedDimension = UndefinedDimension.UNDEFINED;
        UNDEFINED_SIZE = new Size(undefinedDimension, undefinedDimension);
    }

    public Size(l7.f_2 width, l7.f_2 height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Size)) {
            return false;
        }
        Size size = (Size) obj;
        return this.width.equals(size.width) && this.height.equals(size.height);
    }

    @Override
    public final int hashCode() {
        // Width 2 px and height 3 px give a hash of 3 + 2 * 31 = 65, because a PixelDimension
        // hashes to its px.
        return this.height.hashCode() + (this.width.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Size(width=" + this.width + ", height=" + this.height + ")";
    }
}
