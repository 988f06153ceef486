/*
 * Serializes BigInteger as a string primitive named BigInteger, so values beyond the range of long
 * survive. deserialize and serialize are inverse conversions through base-10 text.
 */
package app.serial.numeric;

import java.math.BigInteger;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class BigIntegerSerializer implements KSerializer<BigInteger> {
    public static final BigIntegerSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    static {
        INSTANCE = new BigIntegerSerializer();
        descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("BigInteger", PrimitiveKind.STRING.INSTANCE);
    }

    @Override
    public BigInteger deserialize(final Decoder decoder) {
        // Text with a fraction or no digits, such as 1.5 or abc, makes the constructor throw
        // NumberFormatException.
        return new BigInteger(decoder.decodeString());
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(final Encoder encoder, final BigInteger obj) {
        final BigInteger integer = obj;
        // Gives base-10 digits with a leading minus sign when negative, e.g. 2^64 becomes
        // 18446744073709551616.
        encoder.encodeString(integer.toString());
    }
}
