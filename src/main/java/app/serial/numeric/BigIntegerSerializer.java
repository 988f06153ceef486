package app.serial.numeric;

import app.common.CommonUtils;

import java.math.BigInteger;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import po.e1_2;

public final class BigIntegerSerializer implements KSerializer {
    public static final BigIntegerSerializer INSTANCE;
    public static final e1_2 descriptor;

    static {
        INSTANCE = new BigIntegerSerializer();
        descriptor = CommonUtils.primitiveDescriptor("BigInteger");
    }

    @Override
    public Object deserialize(final Decoder decoder) {
        // Parses base 10 and throws NumberFormatException on empty text or characters other than
        // digits and one leading sign.
        return new BigInteger(decoder.z());
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(final Encoder encoder, final Object obj) {
        final BigInteger integer = (BigInteger) obj;
        // toString gives base 10 with a leading minus for negatives, which is the form the
        // constructor above reads back.
        encoder.F(integer.toString());
    }
}
