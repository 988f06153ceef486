/*
 * Serializes BigDecimal as a string primitive named BigDecimal, so the exact digits and scale
 * travel as text. INSTANCE is the shared serializer, and descriptor is built once.
 */
package app.serial.numeric;

import java.math.BigDecimal;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class BigDecimalSerializer implements KSerializer<BigDecimal> {
    public static final BigDecimalSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    static {
        INSTANCE = new BigDecimalSerializer();
        descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("BigDecimal", PrimitiveKind.STRING.INSTANCE);
    }

    @Override
    public BigDecimal deserialize(final Decoder decoder) {
        // Malformed text such as abc makes the constructor throw NumberFormatException.
        return new BigDecimal(decoder.decodeString());
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(final Encoder encoder, final BigDecimal obj) {
        final BigDecimal decimal = obj;
        // toString may use exponent form, e.g. 1E+3, which the constructor in deserialize reads
        // back with the same scale.
        encoder.encodeString(decimal.toString());
    }
}
