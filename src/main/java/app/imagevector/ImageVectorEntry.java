/*
 * A value pairing an ImageVector with an int of config flags. Both fields take part in equality,
 * hashing and the text form, so the same vector with different flags gives a different entry.
 */
package app.imagevector;

import app.ui.layout.ImageVector;

import format.IntToStringHelper;

public final class ImageVectorEntry {
    public final ImageVector imageVector;
    public final int configFlags;

    public ImageVectorEntry(ImageVector imageVector, int configFlags) {
        this.imageVector = imageVector;
        this.configFlags = configFlags;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ImageVectorEntry)) return false;
        ImageVectorEntry imageVectorEntry = (ImageVectorEntry) o;
        // imageVector must be non-null, since it is dereferenced directly.
        return imageVector.equals(imageVectorEntry.imageVector) && configFlags == imageVectorEntry.configFlags;
    }

    @Override
    public final int hashCode() {
        // Example: a vector hash of 10 and flags of 3 give 10*31 + 3 = 313, because
        // Integer.hashCode of an int is the int itself.
        int i = imageVector.hashCode() * 31;
        return Integer.hashCode(configFlags) + i;
    }

    @Override
    public final String toString() {
        // Builds the text "ImageVectorEntry(imageVector=…, configFlags=" and hands the flags and
        // the closing ')' to the helper.
        return IntToStringHelper.appendIntAndChar(
                new StringBuilder("ImageVectorEntry(imageVector=").append(imageVector).append(", configFlags="),
                configFlags,
                ')'
        );
    }
}
