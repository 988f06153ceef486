/*
 * Sets OFFSET to zero in a static initializer that also queries the native byte order.
 */
package sketch;

import java.nio.ByteOrder;

public abstract class SketchConstants {
    public static final int OFFSET;

    static {
        OFFSET = 0;
        ByteOrder.nativeOrder();
        ByteOrder byteOrder = ByteOrder.BIG_ENDIAN;
    }
}
