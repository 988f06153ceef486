/*
 * Runs one of two one-argument functions, chosen by variant. Variant 0 writes each ByteBuffer to a
 * WritableByteChannel and keeps a running total in the shared ref.a at or under limit. Variant 1
 * hands a placeable and a packed offset to q1_2.i. Each constructor stores the types that its
 * branch later casts back.
 */
package app.io.channel

import app.compose.transition.ContentMeasurePolicy
import java.nio.ByteBuffer
import java.nio.channels.WritableByteChannel
import kotlin.jvm.internal.k0_2
import kotlin.jvm.internal.r_2
import t3.n_2
import u2.q1_2
import u2.r1_2

class ChannelWriteFunction : r_2, Function1<Any?, Any?> {

    /**
     * Any value other than 0 takes the second branch, so a variant that does not match the
     * constructor used would fail the casts.
     */
    @JvmField val variant: Int
    @JvmField val limit: Long
    @JvmField val ref: Any?
    @JvmField val channel: Any?

    constructor(limit: Long, ref: k0_2, channel: WritableByteChannel) : super(1) {
        variant = 0
        this.limit = limit
        this.ref = ref
        this.channel = channel
    }

    constructor(policy: ContentMeasurePolicy, placeable: r1_2, size: Long) : super(1) {
        variant = 1
        ref = policy
        channel = placeable
        limit = size
    }

    override fun invoke(o: Any?): Any? {
        when (variant) {
            0 -> {
                // Writes the buffer to the channel, never past the remaining limit
                val p1 = o as ByteBuffer
                val channel = this.channel as WritableByteChannel
                val ref = this.ref as k0_2
                // The budget is limit - ref.a. With limit 100, ref.a 90 and 25 bytes remaining,
                // the budget of 10 is smaller, so only 10 bytes are written.
                if (limit - ref.a < p1.remaining()) {
                    val buffer = p1
                    val newPosition = buffer.position() + (limit - ref.a).toInt()
                    val originalLimit = buffer.limit()
                    // Lowering the buffer limit stops the writes at the budget. Once the original
                    // limit is restored, the 15 unsent bytes stay in the buffer, starting at
                    // newPosition.
                    buffer.limit(newPosition)

                    while (buffer.hasRemaining()) {
                        channel.write(buffer)
                    }

                    buffer.limit(originalLimit)

                    // This adds the whole budget, so ref.a ends equal to limit (100 in the
                    // example).
                    ref.a += limit - ref.a
                } else {
                    var count = 0L
                    while (p1.hasRemaining()) {
                        count += channel.write(p1)
                    }
                    ref.a += count
                }
                return Unit
            }
            else -> {
                // Places the child at an offset derived from the free space around it
                val scope = o as q1_2
                val placeable = this.channel as r1_2
                val size = (placeable.a.toLong() shl 32) or (placeable.b.toLong() and 0xffffffffL)
                val layoutDirection = n_2.Ltr
                val parentLayoutDirection = n_2.Ltr
                val bias = 1f
                // With bias at 1 the factor bias - 1 is 0, so both halves of the offset round to 0
                // whatever the free space is.
                q1_2.i(
                    scope,
                    placeable,
                    (Math.round((bias + -1.0f) * (((limit shr 32).toInt() - (size shr 32).toInt()) / 2.0f)).toLong() shl 32)
                        or (Math.round((bias + -1.0f) * (((limit and 0xffffffffL).toInt() - (size and 0xffffffffL).toInt()) / 2.0f)).toLong() and 0xffffffffL),
                )
                return Unit
            }
        }
    }
}
