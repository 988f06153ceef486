/*
 * Keeps a quantiles sketch of Double values with k fixed at 128 and can write it to bytes or
 * describe it as text. Items live in combinedBuffer: a base buffer at the front, then one block of
 * k items for each level whose bit is set in levelBits. serialize writes an 8-byte preamble for an
 * empty sketch. Otherwise it writes a 16-byte preamble holding n, followed by min, max, base items
 * and level items as encoded by the given ButtonComposable. toString reports counts derived in the
 * same way.
 */
package sketch;

import app.shared.ButtonComposable;

import app.util.buffer.ByteLayout;
import app.util.buffer.ByteWriter;
import app.util.buffer.ByteWriters;

import app.util.math.SketchDefaults;
import app.util.math.SketchException;

import app.util.text.TextBuilder;

import com.applovin.impl.o9_2;

import java.lang.reflect.Array;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Random;

import scheduling.work.HttpRequestUtils;

public final class QuantilesSketch {
    public static final Random RANDOM = new Random();
    public final int k;
    public final o9_2 comparator;
    /**
     * n sets the preamble size and, together with k, the retained-item count.
     */
    public long n;
    public Object[] combinedBuffer;
    public int baseBufferCount;     // count of items in baseBuffer
    public int combinedBufferCount; // number of slots allocated in the combinedBuffer

    public long levelBits;          // bit i set means level i is valid
    /**
     * minValue must be non-null whenever n is nonzero, because serialize reads its class to type
     * the output array.
     */
    public Double minValue;
    public Double maxValue;

    public QuantilesSketch(o9_2 comparator) {
        // reading these constants initializes their classes
        String lineSeparator = Lines.LINE_SEPARATOR;
        int defaults = SketchDefaults.VALUE;
        this.k = 128;
        this.comparator = comparator;
    }

    public final byte[] serialize(ButtonComposable f_) {
        long n = this.n;
        int index = 0;
        int empty;
        if (n == 0L) {
            empty = 1;
        } else {
            empty = 0;
        }

        // The 4 bit is set only for an empty sketch; 24 is always present.
        int flags = (empty != 0 ? 4 : 0) | 24;
        int k = this.k;
        if (empty != 0) {
            // an empty sketch is written as its preamble only
            byte[] bytes = new byte[8];
            // The call on the wrapped bytes receives 1 here and 2 in the non-empty path, which
            // match the 8-byte and 16-byte sizes.
            android.support.v4.media.session.b_2.D(ByteWriters.wrap(bytes), 1, flags, k);
            return bytes;
        }
        String lineSeparator = Lines.LINE_SEPARATOR;
        long twoK = k * 2L;
        int baseItems = (int) (n % twoK);
        // Retained items are k for each set bit of n / 2k, plus n mod 2k. For n = 1000 this gives
        // 232 base items and 2 levels, 488 in all.
        int retainedItems = Long.bitCount(n / twoK) * k + baseItems;
        Double minValue1 = minValue;
        // Two extra slots hold min and max, and the array takes the runtime class of minValue, so
        // the serializer receives a Double array.
        Object[] items = (Object[]) Array.newInstance(minValue1.getClass(), retainedItems + 2);

        items[0] = minValue1;
        items[1] = maxValue;
        int baseBufferCount = this.baseBufferCount;
        Object[] combinedBuffer = this.combinedBuffer;
        // The sizing above assumes that baseBufferCount equals n mod 2k and levelBits equals n /
        // 2k, so that the copies fill the array exactly.
        System.arraycopy(combinedBuffer, 0, items, 2, baseBufferCount);
        long bits = levelBits;
        if (bits > 0L) {
            // append every valid level after the base buffer items
            int itemsInUse = baseBufferCount + 2;
            int lvl = 0;
            for (; bits != 0L; bits >>>= 1) {
                if ((1L & bits) > 0L) {
                    // Level lvl starts at (lvl + 2) * k, past the 2k-slot base area. With k 128,
                    // level 0 is copied from 256 and level 1 from 384.
                    System.arraycopy(combinedBuffer, (lvl + 2) * k, items, itemsInUse, k);
                    itemsInUse += k;
                }
                lvl++;
            }
        }
        // Only the base buffer slice is sorted; min, max and the level blocks keep their
        // positions.
        Arrays.sort(items, 2, baseBufferCount + 2, comparator);
        byte[] artifact = f_.serializeToByteArray(items);
        // The output is a 16-byte preamble followed by the encoded items, with n written at byte
        // 8.
        byte[] result = new byte[artifact.length + 16];
        ByteWriter memory = ByteWriters.wrap(result);
        android.support.v4.media.session.b_2.D(memory, 2, flags, k);
        long n1 = this.n;
        int constantsOffset = SketchConstants.OFFSET;
        ByteBuffer byteBuffer = memory.buffer;
        int layoutOffset = ByteLayout.OFFSET;
        byteBuffer.putLong(8, n1);

        int length = artifact.length;
        long length1 = length;
        ByteLayout.checkBounds(0, length1, artifact.length);
        ByteLayout.checkBounds(16L, length1, memory.capacity);

        // Array-backed buffers take one bulk copy at offset 16; other buffers receive the bytes
        // one at a time at absolute positions from 16.
        if (byteBuffer.hasArray()) {
            System.arraycopy(artifact, 0, byteBuffer.array(), 16, length);
            return result;
        }
        int writeIndex = 16;
        while (index < length) {
            byteBuffer.put(writeIndex, artifact[index]);
            index++;
            writeIndex++;
        }
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        String simpleName = QuantilesSketch.class.getSimpleName();
        int baseBufferCount = this.baseBufferCount;
        int combinedBufferCount = this.combinedBufferCount;
        long levelBits = this.levelBits;
        long n = this.n;
        String nText = String.format("%,d", n);
        String lineSeparator = Lines.LINE_SEPARATOR;
        int k = this.k;
        // One level for each bit of n / 2k up to the highest set bit. For n 1000, 1000 / 256 is 3,
        // which gives 2.
        int totalLevels = 64 - Long.numberOfLeadingZeros(n / (k * 2L));
        String allocatedText = String.format("%,d", combinedBufferCount);
        // Matches serialize: 8 preamble bytes when empty, 16 otherwise.
        int preambleBytes = this.n == 0L ? 8 : 16;
        if (k < 2) {
            throw new SketchException("K must be greater than one.");
        }
        // 4/3 divided by k, clamped and shown as a percentage; k 128 gives 1.042%.
        String rankErrorText = String.format("%.3f%%",
                HttpRequestUtils.clamp(1.3333333333333333 / k, 1e-16, 0.9999999999999999) * 100.0);
        long n1 = this.n;
        long twoK = k * 2L;
        int baseItems = (int) (n1 % twoK);
        String retainedText = String.format("%,d", Long.bitCount(n1 / twoK) * k + baseItems);
        String ls = Lines.LINE_SEPARATOR;
        TextBuilder.appendParts(sb, ls, "### ", simpleName, " SUMMARY: ");
        sb.append(ls);
        sb.append("   K                            : ");
        sb.append(k);
        sb.append(ls);
        TextBuilder.appendParts(sb, "   N                            : ", nText, ls, "   BaseBufferCount              : ");
        sb.append(baseBufferCount);
        sb.append(ls);
        sb.append("   CombinedBufferAllocatedCount : ");
        sb.append(allocatedText);
        sb.append(ls);
        sb.append("   Total Levels                 : ");
        sb.append(totalLevels);
        sb.append(ls);
        sb.append("   Valid Levels                 : ");
        sb.append(Long.bitCount(levelBits));
        sb.append(ls);
        sb.append("   Level Bit Pattern            : ");
        sb.append(Long.toBinaryString(levelBits));
        sb.append(ls);
        TextBuilder.appendParts(sb, "   Valid Samples                : ", retainedText, ls, "   Preamble Bytes               : ");
        return sb.append(preambleBytes).append(ls).append("   Normalized Rank Error        : ").append(rankErrorText).append(ls)
                .append("   Min Value                    : ").append(minValue).append(ls)
                .append("   Max Value                    : ").append(maxValue).append(ls).append("### END SKETCH SUMMARY")
                .append(ls).toString();
    }
}
