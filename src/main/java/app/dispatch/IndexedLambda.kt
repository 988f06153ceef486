package app.dispatch

import app.serial.numeric.BigDecimalSerializer
import app.serial.numeric.BigIntegerSerializer
import java.math.BigDecimal
import java.math.BigInteger
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.modules.SerializersModule

/**
 * The settings of the SDK's Json (index 3 of the merged lambda that builds it): keys that a newer
 * backend adds are skipped rather than failing the whole answer, and the DTOs' big numbers go
 * through the SDK's string serializers.
 */
class IndexedLambda(@Suppress("unused") private val index: Int) : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        builder.ignoreUnknownKeys = true
        builder.serializersModule = SerializersModule {
            contextual(BigInteger::class, BigIntegerSerializer.INSTANCE)
            contextual(BigDecimal::class, BigDecimalSerializer.INSTANCE)
        }
    }
}
