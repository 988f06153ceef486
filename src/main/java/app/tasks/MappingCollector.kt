/*
 * Converts or filters each value before passing it to downstream, with switchingField choosing the
 * conversion. The modes unwrap result states, check for cancellation, drop nulls, keep only batch
 * entries, turn packed dimensions into a Size, or turn a token response into an AuthToken. Modes
 * 2, 3 and 5 and the mode shared by 4 and 6 may emit nothing for a value, while the default mode
 * emits exactly one value, possibly null, for each response. MappedFlow uses mode 0.
 */
package app.tasks

import app.batch.ItemBatch
import app.batch.ItemEntry
import app.coroutine3.PaylinkLocalDataSource
import app.display.PixelDimension
import app.display.Size
import app.display.UndefinedDimension
import app.packed.PackedDimensions
import app.packed.PackedSizeF
import app.payment2.AuthToken
import app.token.TokenResponse
import kotlin.coroutines.coroutineContext
import kotlin.math.roundToInt
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector

internal class MappingCollector(
    private val downstream: FlowCollector<Any?>,
    private val switchingField: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (switchingField) {
            0 -> {
                // Only a Value reaches downstream; a FailedValue rethrows its stored exception
                // into the collecting coroutine.
                when (value) {
                    is FailedValue -> {
                        throw value.exception
                    }
                    is Value -> {
                        downstream.emit(value.data)
                    }
                    is Pending, is Failure -> {
                        error(
                            "This is a bug in DataStore. Please file a bug at: " +
                                "https://issuetracker.google.com/issues/new?component=907884&template=1466542"
                        )
                    }
                    else -> {
                        throw NoWhenBranchMatchedException()
                    }
                }
            }
            1 -> {
                // A cancelled collector throws CancellationException here instead of emitting.
                coroutineContext.ensureActive()
                downstream.emit(value)
            }
            2 -> {
                if (value != null) {
                    downstream.emit(value)
                }
            }
            3 -> {
                // Only ItemEntry items are kept, in their original order; a batch with no entries
                // still emits an empty list.
                val rawList = mutableListOf<Any?>()
                (value as ItemBatch).items.forEach {
                    if (it is ItemEntry) {
                        rawList += (it)
                    }
                }
                downstream.emit(rawList)
            }
            4, 6 -> {
                val packed = value as PackedDimensions
                // An unset value emits nothing; otherwise each missing axis becomes UNDEFINED, so
                // a width of 100 with no height gives Size(PixelDimension(100), UNDEFINED).
                val size = if (packed.isUnset) {
                    null
                } else {
                    val width = if (packed.hasWidth) {
                        PixelDimension(packed.width)
                    } else {
                        UndefinedDimension.UNDEFINED
                    }
                    val height = if (packed.hasHeight) {
                        PixelDimension(packed.height)
                    } else {
                        UndefinedDimension.UNDEFINED
                    }
                    Size(width, height)
                }
                if (size != null) {
                    downstream.emit(size)
                }
            }
            5 -> {
                val packed = value as PackedSizeF
                val size = when {
                    // packed bits of an unspecified size
                    packed.bits == 9205357640488583168L -> {
                        Size.UNDEFINED_SIZE
                    }
                    // The test is negated, so NaN fails it too: a width or height below 0.5, or
                    // NaN, emits nothing. For example, 0.4 x 10 is dropped, while 0.5 x 10 rounds
                    // to 1 x 10.
                    !(packed.width >= 0.5f && packed.height >= 0.5f) -> {
                        null
                    }
                    else -> {
                        // Positive infinity passes the size test and becomes UNDEFINED here;
                        // finite values round to the nearest integer, so 12.6 becomes 13.
                        val width = if (packed.width.isInfinite() || packed.width.isNaN()) {
                            UndefinedDimension.UNDEFINED
                        } else {
                            PixelDimension(packed.width.roundToInt())
                        }
                        Size(
                            width = width,
                            height = if (packed.height.isInfinite() || packed.height.isNaN()) {
                                UndefinedDimension.UNDEFINED
                            } else {
                                PixelDimension(packed.height.roundToInt())
                            }
                        )
                    }
                }
                if (size != null) {
                    downstream.emit(size)
                }
            }
            else -> {
                val tokenResponse = value as TokenResponse
                val token = tokenResponse[PaylinkLocalDataSource.authTokenKey] as String?
                val expiresAt = tokenResponse[PaylinkLocalDataSource.expiresAtKey] as Long? ?: 0L
                // A blank or missing token or an expiry that is not positive emits null instead of
                // skipping, so downstream gets one value per response.
                val authToken =
                    if (token.isNullOrBlank() || expiresAt <= 0L) null else AuthToken(token, expiresAt)
                downstream.emit(authToken)
            }
        }

    }
}
