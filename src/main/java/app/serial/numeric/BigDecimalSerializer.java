package app.serial.numeric;

import app.common.CommonUtils;

import java.math.BigDecimal;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import po.e1_2;

/**
 * Stores a BigDecimal as text, so its exact value is kept rather than a double approximation.
 */
public final class BigDecimalSerializer implements KSerializer {
    public static final BigDecimalSerializer INSTANCE;
    public static final e1_2 descriptor;

    static {
        INSTANCE = new BigDecimalSerializer();
        descriptor = CommonUtils.primitiveDescriptor("BigDecimal");
    }

    @Override
    public Object deserialize(final Decoder decoder) {
        // Throws NumberFormatException when the text is not a decimal number.
        return new BigDecimal(decoder.z());
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(final Encoder encoder, final Object obj) {
        final BigDecimal decimal = (BigDecimal) obj;
        // toString may use exponent form, such as 1E+3; the BigDecimal(String) constructor reads
        // that back with the same scale.
        encoder.F(decimal.toString());
    }
}
