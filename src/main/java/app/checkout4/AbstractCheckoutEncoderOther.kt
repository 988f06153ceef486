/*
 * The members of the R8-merged AbstractCheckoutEncoder other than the checkout's LocaleProvider,
 * the order summary's price line, the order's items and the operator's footer, moved here
 * verbatim: a kotlinx-serialization encoder base, ktor and text-input helpers, and checkout
 * composables whose screens are not built yet (the wide screen's payment screen). Not built (see
 * README).
 */
package app.checkout4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.runtime.Composer
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.Log
import android.view.inputmethod.EditorInfo
import androidx.compose.ui.platform.LocalContext
import app.checkout.CheckoutAction
import app.state.OrderState
import app.checkout2.PaymentController
import com.selbenor.android.sdk.common.api.models.common.Locale
import com.selbenor.android.sdk.common.api.models.order.Order
import com.selbenor.android.sdk.internal.ui.screen.ScreenNavigator
import com.unity3d.player.m1_2
import app.locale.LocaleUtils
import app.checkout3.CheckoutViewModel
import app.checkout3.PaymentUiState
import app.checkout3.ScopedCall
import app.ui2.OrderSummary
import app.validation3.CheckoutError
import java.io.EOFException
import java.lang.reflect.InvocationTargetException
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.charset.Charset
import java.util.Arrays
import kotlin.coroutines.coroutineContext
import kotlin.reflect.KFunction
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.serialization.SerializationException
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonNull
import app.billing.BillingErrorCodes
import app.billing.FieldErrorMessages
import dto.LocaleCode
import app.payment.PaymentScreens
import t3.l_2
import app.payment2.BillingError
import app.payment2.ChangingCountryFailed
import app.payment2.ConfirmationError
import app.payment2.ConnectionFailedAfterRetries
import app.payment2.DynamicFieldEmpty
import app.payment2.DynamicFieldInvalid
import app.payment2.EmptyAddress
import app.payment2.EmptyAddressLine2
import app.payment2.EmptyCardNumber
import app.payment2.EmptyCity
import app.payment2.EmptyCountry
import app.payment2.EmptyCvc
import app.payment2.EmptyEbanxDocumentType
import app.payment2.EmptyEbanxDocumentValue
import app.payment2.EmptyEmail
import app.payment2.EmptyExpirationDate
import app.payment2.EmptyFirstName
import app.payment2.EmptyLastName
import app.payment2.EmptyPhoneNumber
import app.payment2.EmptyPostalCode
import app.payment2.EmptyRegion
import app.payment2.ErrorCalculatingPayment
import app.payment2.FailedToLoadOrder
import app.payment2.FailedToLoadPaymentMethods
import app.payment2.General
import app.payment2.InputErrorKind
import app.payment2.InvalidCardNumber
import app.payment2.InvalidCvc
import app.payment2.InvalidEbanxDocumentValue
import app.payment2.InvalidEmail
import app.payment2.InvalidExpirationDate
import app.payment2.InvalidPhoneNumber
import app.payment2.OrderIdClientIdNull
import app.payment2.PaymentDetails
import app.payment2.UnauthorizedError
import app.payment2.UnsupportedCardNumber
import app.payment2.ValidationError
import app.payment2.VerificationDomainError
import app.payment2.VerificationNotPassed
import x9.Dimensions
import x9.ThemeLocals

/**
 * Acts as both Encoder and CompositeEncoder on one object: beginStructure hands back this same
 * instance, so element writes and the value writes they forward to reach the same overrides. Every
 * primitive, enum and null write throws by default, so a subclass must override exactly the encode
 * methods for the values it can take.
 */
abstract class AbstractCheckoutEncoderOther : Encoder, CompositeEncoder {

            /**
             * Every typed element write below follows the same two steps: beginElement with the
             * structure's descriptor and index, then the matching single-value encode call. With
             * the defaults in this class, that second call ends in unsupportedValue and throws.
             */
            override fun encodeBooleanElement(
                descriptor: SerialDescriptor,
                index: Int,
                value: Boolean
            ) {
                // Must run before the value write so a subclass that tracks element names or
                // positions has the slot set when encodeBoolean runs.
                beginElement(descriptor, index)
                encodeBoolean(value)
            }

            override fun encodeByteElement(descriptor: SerialDescriptor, index: Int, value: Byte) {
                beginElement(descriptor, index)
                encodeByte(value)
            }

            override fun encodeShortElement(descriptor: SerialDescriptor, index: Int, value: Short) {
                beginElement(descriptor, index)
                encodeShort(value)
            }

            override fun encodeIntElement(descriptor: SerialDescriptor, index: Int, value: Int) {
                beginElement(descriptor, index)
                encodeInt(value)
            }

            override fun encodeLongElement(descriptor: SerialDescriptor, index: Int, value: Long) {
                beginElement(descriptor, index)
                encodeLong(value)
            }

            override fun encodeFloatElement(descriptor: SerialDescriptor, index: Int, value: Float) {
                beginElement(descriptor, index)
                encodeFloat(value)
            }

            override fun encodeDoubleElement(descriptor: SerialDescriptor, index: Int, value: Double) {
                beginElement(descriptor, index)
                encodeDouble(value)
            }

            override fun encodeCharElement(descriptor: SerialDescriptor, index: Int, value: Char) {
                beginElement(descriptor, index)
                encodeChar(value)
            }

            override fun encodeStringElement(descriptor: SerialDescriptor, index: Int, value: String) {
                beginElement(descriptor, index)
                encodeString(value)
            }

            /**
             * The descriptor passed on is the element's own descriptor from
             * getElementDescriptor(index), not the parent structure's. Since encodeInline returns
             * this by default, the caller gets this same encoder back.
             */
            override fun encodeInlineElement(descriptor: SerialDescriptor, index: Int): Encoder {
                beginElement(descriptor, index)
                return encodeInline(descriptor.getElementDescriptor(index))
            }

            override fun <T> encodeSerializableElement(
                descriptor: SerialDescriptor,
                index: Int,
                serializer: SerializationStrategy<T>,
                value: T
            ) {
                beginElement(descriptor, index)
                encodeSerializableValue(serializer, value)
            }

            /**
             * Chooses how a null travels. A nullable serializer receives the value as is, null
             * included. A non-null serializer never sees null, because that case goes to
             * encodeNull, which throws unless a subclass overrides it.
             */
            @Suppress("UNCHECKED_CAST")
            override fun <T : Any> encodeNullableSerializableElement(
                descriptor: SerialDescriptor,
                index: Int,
                serializer: SerializationStrategy<T>,
                value: T?
            ) {
                beginElement(descriptor, index)
                if (serializer.descriptor.isNullable) {
                    // The unchecked cast only widens the type parameter to T? so a null value can
                    // be handed to a serializer whose descriptor already declares it nullable.
                    encodeSerializableValue(serializer as SerializationStrategy<T?>, value)
                } else {
                    if (value == null) encodeNull()
                    else encodeSerializableValue(serializer, value)
                }
            }

            /**
             * Always returns `true`.
             */
            fun shouldEncodeElementDefault(descriptor: SerialDescriptor): Boolean = true

            /**
             * Called before every element is encoded with the [descriptor] of the structure and the element's [index].
             */
            open fun beginElement(descriptor: SerialDescriptor, index: Int) {}

            /**
             * Open so a subclass can log or substitute instead of failing. The message names the
             * runtime classes of both the value and the encoder, e.g. "Non-serializable class
             * kotlin.Int is not supported by class …".
             */
            open fun unsupportedValue(value: Any) {
                throw SerializationException("Non-serializable ${value::class} is not supported by ${this::class} encoder")
            }

            /**
             * Separate from unsupportedValue because there is no value whose class could be named.
             */
            override fun encodeNull() {
                throw SerializationException("'null' is not supported by default")
            }

            override fun encodeInt(value: Int) = unsupportedValue(value)

            override fun encodeLong(value: Long) = unsupportedValue(value)

            override fun encodeByte(value: Byte) = unsupportedValue(value)

            override fun encodeShort(value: Short) = unsupportedValue(value)

            override fun encodeDouble(value: Double) = unsupportedValue(value)

            override fun encodeFloat(value: Float) = unsupportedValue(value)

            override fun encodeBoolean(value: Boolean) = unsupportedValue(value)

            override fun encodeChar(value: Char) = unsupportedValue(value)

            override fun encodeString(value: String) = unsupportedValue(value)

            /**
             * Only the ordinal index reaches unsupportedValue, so the error message names Int, not
             * the enum class.
             */
            override fun encodeEnum(enumDescriptor: SerialDescriptor, index: Int) = unsupportedValue(index)

            override fun encodeInline(descriptor: SerialDescriptor): Encoder = this

            /**
             * Nested structures reuse this same encoder, and endStructure does nothing, so no
             * per-level state is kept here.
             */
            override fun beginStructure(descriptor: SerialDescriptor): CompositeEncoder = this

            override fun endStructure(descriptor: SerialDescriptor) {}

            /**
             * Abstract pair with no caller in this class: subclasses decide per item whether it is
             * accepted and what it converts to.
             */
            abstract fun accepts(item: v2.f_2): Boolean

            abstract fun convert(item: v2.f_2): Any?

            abstract fun applyPoint(target: nh.u_2, x: Float, y: Float)

            /**
             * Same parameters as load plus a key string, and both are left to subclasses.
             */
            abstract fun loadWithKey(context: Context, key: String, request: uk.d_2, callback: bh.c_2, config: l7.l_2)

            abstract fun load(context: Context, request: uk.d_2, callback: bh.c_2, config: l7.l_2)

    companion object {

            /**
             * Builds an integer rectangle from a packed offset and a packed size.
             */
            @JvmStatic
            fun toRectFromLongs(offset: Long, size: Long): l_2 {
                // Offset packs left in its high 32 bits and top in its low 32 bits, and size packs
                // width and height the same way. The rectangle's right and bottom are left + width
                // and top + height. Example: offset = (10 shl 32) or 20 and size = (100 shl 32) or
                // 50 give l_2(10, 20, 110, 70).
                val left = (offset shr 32).toInt()
                // Masking and then toInt reinterprets the low half as signed, so 0xFFFFFFFF comes
                // back as -1 and negative tops survive the packing.
                val top = (offset and 0xffffffffL).toInt()
                return l_2(left, top, (size shr 32).toInt() + left, (size and 0xffffffffL).toInt() + top)
            }

            // Lays out a two-part row: a left column with the order items, order summary, spacer
            // and terms footer, and a right-hand surface whose content comes from a
            // composable-lambda built over controller, state, viewModel and navigator. Its
            // callbacks are cached through the composer so the same function instances persist
            // between passes while viewModel is unchanged.
            @JvmStatic
            @Suppress("UNCHECKED_CAST")
            fun RenderPaymentScreen(
                controller: PaymentController,
                state: PaymentUiState,
                viewModel: CheckoutViewModel,
                navigator: ScreenNavigator,
                composer: j1.r_2,
                changed: Int
            ) {
                // Read once before anything is composed and used for both the items list and the
                // summary below.
                val orderState = state.orderState
                val composerImpl = composer as j1.v_2
                composerImpl.a0(877494615)
                // Builds a dirty bitmask with two bits per parameter: viewModel in bits 1–2 (value
                // 2 or 4), state in 16/32, controller in 128/256 and navigator in 1024/2048. A
                // parameter's pair is taken from changed when those bits are already nonzero, and
                // is filled from the composer check only when they are zero.
                var dirty = if ((changed and 6) == 0) {
                    (if (composerImpl.h(viewModel)) 4 else 2) or changed
                } else {
                    changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composerImpl.f(state)) 32 else 16)
                }
                if ((changed and 0x180) == 0) {
                    dirty = dirty or (if (composerImpl.f(controller)) 256 else 128)
                }
                if ((changed and 0xc00) == 0) {
                    dirty = dirty or (if (composerImpl.f(navigator)) 2048 else 1024)
                }
                // Mask 0x493 is 1171, which is bit 0 plus the four low flags 2+16+128+1024 = 1170.
                // Example: changed = 0 and every check returns false gives dirty = 1170, so the
                // second argument is false and bit 0 is 0. Any parameter taking its high flag (4,
                // 32, 256, 2048) or bit 0 being set makes the second argument true. When P returns
                // false, the else branch calls S().
                if (composerImpl.P(dirty and 1, (dirty and 0x493) != 1170)) {
                    val viewModelChanged = composerImpl.h(viewModel)
                    var closeCheckout = composerImpl.M()
                    val empty = Composer.Empty
                    // The method reference is rebuilt only when viewModel differs or the slot
                    // reads as Composer.Empty. Otherwise the reference read from M() is reused, keeping
                    // one function instance across passes.
                    if (viewModelChanged || closeCheckout === empty) {
                        val reference = viewModel::closeCheckout
                        composerImpl.i0(reference)
                        closeCheckout = reference
                    }
                    // The cached value is stored as a KFunction and is cast to Function0 here.
                    // That cast only holds because a bound reference to a no-argument method also
                    // implements Function0.
                    PaymentScreens.handleClose((closeCheckout as KFunction<*>) as Function0<Unit>, 0, composerImpl, 0)
                    val intrinsicSize = h0.y0_2.Min
                    val rootModifier = h0.c_2.r()
                    val fillWidth = h0.w1_2.a
                    val rowModifier = rootModifier.h(fillWidth)
                    val rowPolicy = h0.q1_2.a(Arrangement.Start, Alignment.Top, composerImpl, 0)
                    // The row's key hash comes from the composer's T field at this point. The
                    // column further down takes its own hash the same way after the row has
                    // opened.
                    val rowKeyHash = java.lang.Long.hashCode(composerImpl.T)
                    val rowLocals = composerImpl.l()
                    val rowMaterialized = x1.a_2.c(composerImpl, rowModifier)
                    val nodes = w2.i_2.k9
                    val constructor = w2.h_2.b
                    composerImpl.c0()
                    if (composerImpl.S) {
                        composerImpl.k(constructor)
                    } else {
                        composerImpl.l0()
                    }
                    wo.b_2.g(nodes, composerImpl, rowPolicy, composerImpl, rowLocals)
                    j1.l_2.w(composerImpl, rowMaterialized, ol.b_2.i(nodes, composerImpl, rowKeyHash, composerImpl))
                    val weightBase = h0.w1_2.b
                    // The left and right constants, 0.4385 and 0.5615, add up to 1.0. Each one is
                    // checked to be above zero and clamped to Float.MAX_VALUE before use, so both
                    // checks always pass for these literals.
                    val leftWeight = 0.4385F
                    if (!(0.4385F > 0.0)) {
                        throw IllegalArgumentException("invalid weight; must be greater than zero")
                    }
                    val columnModifier = y.g0_2.a(
                        b0.n_2.m(
                            weightBase.h(h0.d1(if (0.4385F > Float.MAX_VALUE) Float.MAX_VALUE else leftWeight, true)),
                            b0.n_2.j(composerImpl)
                        )
                    )
                    // Repeats the row's steps above with a column policy (Top, Start) and the
                    // weighted column modifier. It reuses the same nodes and constructor values.
                    val columnPolicy = h0.u_2.a(Arrangement.Top, Alignment.Start, composerImpl, 0)
                    val columnKeyHash = java.lang.Long.hashCode(composerImpl.T)
                    val columnLocals = composerImpl.l()
                    val columnMaterialized = x1.a_2.c(composerImpl, columnModifier)
                    composerImpl.c0()
                    if (composerImpl.S) {
                        composerImpl.k(constructor)
                    } else {
                        composerImpl.l0()
                    }
                    wo.b_2.g(nodes, composerImpl, columnPolicy, composerImpl, columnLocals)
                    j1.l_2.w(composerImpl, columnMaterialized, ol.b_2.i(nodes, composerImpl, columnKeyHash, composerImpl))
                    val order: Order? = orderState.order
                    // A missing order gives an empty list, so the items section still composes
                    // with no rows instead of being skipped.
                    val items: List<*> = order?.items ?: emptyList<Any?>()
                    val payEnabled = state.isPayButtonEnabled
                    // The two CheckoutAction callbacks (kinds 4 and 5) follow the closeCheckout
                    // caching pattern. Each is rebuilt and stored only when viewModel changed or
                    // its slot holds Composer.Empty, and each takes its own slot, in this order.
                    val firstChanged = composerImpl.h(viewModel)
                    var firstAction = composerImpl.M()
                    if (firstChanged || firstAction === empty) {
                        firstAction = CheckoutAction(viewModel, 4)
                        composerImpl.i0(firstAction)
                    }
                    val onShowOrderDetails = firstAction as Function0<Unit>
                    val secondChanged = composerImpl.h(viewModel)
                    var secondAction = composerImpl.M()
                    if (secondChanged || secondAction === empty) {
                        secondAction = CheckoutAction(viewModel, 5)
                        composerImpl.i0(secondAction)
                    }
                    OrderItemsSection(items, payEnabled, onShowOrderDetails, secondAction as Function0<Unit>, fillWidth, composerImpl, 196614)
                    val currentOrder = orderState.order
                    val details: PaymentDetails = state.paymentDetails
                    val localDimensions = ThemeLocals.LocalDimensions
                    // Receives the order read again from orderState, which can be null, along with
                    // state.paymentDetails. The padding comes from the theme's LocalDimensions
                    // screenPadding.
                    OrderSummary.show(
                        currentOrder,
                        details,
                        h0.c_2.x(fillWidth, (composerImpl.j(localDimensions) as Dimensions).screenPadding, 0.0F, 2),
                        composerImpl,
                        0
                    )
                    CheckoutError.spacer(app.compose.lambdas.SpacerSize(21), composerImpl, 0)
                    val urlChanged = composerImpl.h(viewModel)
                    var openUrl = composerImpl.M()
                    // Same caching as closeCheckout, but the reference is cast to
                    // Function1<String, Unit>, because openUrl takes the URL to open.
                    if (urlChanged || openUrl === empty) {
                        val reference = viewModel::openUrl
                        composerImpl.i0(reference)
                        openUrl = reference
                    }
                    val onOpenUrl = (openUrl as KFunction<*>) as Function1<String, Unit>
                    if (!(1.0F > 0.0)) {
                        throw IllegalArgumentException("invalid weight; must be greater than zero")
                    }
                    jm.Helpers.termsFooter(onOpenUrl, h0.d1(1.0F, true), composerImpl, 0, 0)
                    h0.c_2.h(composerImpl, h0.c_2.t().h(fillWidth))
                    composerImpl.q(true)
                    val rightWeight = 0.5615F
                    if (!(0.5615F > 0.0)) {
                        throw IllegalArgumentException("invalid weight; must be greater than zero")
                    }
                    f1.j6_2.a(
                        b2.h_2.b(
                            weightBase.h(h0.d1(if (0.5615F > Float.MAX_VALUE) Float.MAX_VALUE else rightWeight, true)),
                            (composerImpl.j(theme.ThemeLocals.LocalShapes) as theme.Shapes).panel
                        ),
                        null,
                        (composerImpl.j(f1.f0_2.a) as f1.e0_2).r,
                        0L,
                        0.0F,
                        (composerImpl.j(localDimensions) as Dimensions).cardElevation,
                        null,
                        r1.e_2.d(2043876950, com.applovin.mediation.adapters.d_2(controller, state, viewModel, navigator, 5), composerImpl),
                        composerImpl,
                        12582912,
                        90
                    )
                    composerImpl.q(true)
                } else {
                    composerImpl.S()
                }
                // When the composer yields a restart scope, the stored lambda re-invokes this
                // function with the same four arguments and changed or 1. Setting bit 0 that way
                // passes 1 as the first argument to P on the restart.
                val scope = composerImpl.s()
                if (scope != null) {
                    scope.d = { restartComposer: j1.r_2, _: Int ->
                        RenderPaymentScreen(controller, state, viewModel, navigator, restartComposer, changed or 1)
                    }
                }
            }

            /**
             * Runs the call's block in a child job of the call that is also cancelled with the caller's job.
             */
            @JvmStatic
            suspend fun runWithCallJob(scope: tl.c_2, call: xl.e_2): Any? {
                // The new job is built from call.e. The context combines the scope's context, that
                // job and sl.d_2.a, in that order, so later elements replace earlier ones with the
                // same key.
                val parentJob = call.e
                val dispatcher = sl.d_2.a
                val job = zn.o1_2(parentJob)
                val context = scope.coroutineContext.plus(job).plus(dispatcher)
                // Links the new job and the caller's job both ways when the caller's coroutine
                // context holds an element under zn.l1_2.a. The caller gets a handler built around
                // job, and job gets a handler around the handle the caller returned. With no such
                // element, nothing is linked.
                val callerJob = coroutineContext.get(zn.l1_2.a) as zn.m1_2?
                if (callerJob != null) {
                    val handle = callerJob.invokeOnCompletion(true, true, sl.g_2(job, 0))
                    job.invokeOnCompletion(sl.f_2(handle, 0))
                }
                // The started work runs ScopedCall over scope and call. The result is whatever
                // deferred.o() returns for it.
                val deferred = zn.i0_2.h(scope, context.plus(sl.e_2(context)), ScopedCall(scope, call, null, 15), 2)
                return deferred.o()
            }

            /**
             * Returns a copy of [source] with [first] and [second] inserted at [index].
             */
            @JvmStatic
            fun insertPair(source: Array<Any?>, index: Int, first: Any?, second: Any?): Array<Any?> {
                // Example: source [a, b, c] with index 1 gives [a, first, second, b, c]. Index may
                // run from 0 to source.size, where the pair is appended. Outside that range
                // copyInto throws IndexOutOfBoundsException.
                val result = arrayOfNulls<Any?>(source.size + 2)
                source.copyInto(result, 0, 0, index)
                source.copyInto(result, index + 2, index, source.size)
                result[index] = first
                result[index + 1] = second
                return result
            }

            /**
             * Returns a copy of [source] without the two entries starting at [index].
             */
            @JvmStatic
            fun removePair(index: Int, source: Array<Any?>): Array<Any?> {
                // Example: [a, b, c, d] with index 1 gives [a, d]. It needs index + 2 <=
                // source.size. A shorter array makes the size negative or the copy fail.
                val result = arrayOfNulls<Any?>(source.size - 2)
                source.copyInto(result, 0, 0, index)
                source.copyInto(result, index, index + 2, source.size)
                return result
            }

            /**
             * Returns a copy of [source] without the entry at [index].
             */
            @JvmStatic
            fun removeAt(index: Int, source: Array<Any?>): Array<Any?> {
                // Example: [a, b, c] with index 1 gives [a, c]. An empty source fails at once,
                // because arrayOfNulls(-1) throws.
                val result = arrayOfNulls<Any?>(source.size - 1)
                source.copyInto(result, 0, 0, index)
                source.copyInto(result, index, index + 1, source.size)
                return result
            }

            @JvmStatic
            @OptIn(ExperimentalStdlibApi::class)
            suspend fun bodyAsChannel(response: yl.b_2): io.ktor.utils.io.q_2 {
                // The body is read by passing the call a type description built from the reified
                // typeOf. The Java type, KClass and KType all describe io.ktor.utils.io.q_2, and
                // the result is cast back to that type.
                val call = response.b()
                val type = typeOf<io.ktor.utils.io.q_2>()
                val typeInfo = l7.f_2.H(type.javaType, io.ktor.utils.io.q_2::class, type)
                return call.a(typeInfo) as io.ktor.utils.io.q_2
            }

            @JvmStatic
            @OptIn(ExperimentalStdlibApi::class)
            suspend fun bodyAsText(response: yl.b_2, fallbackCharset: Charset): Any? {
                // The charset the response declares takes precedence. fallbackCharset is used only
                // when none is found, and a new decoder is created on every call.
                val responseCharset = app.ui.support.Helpers.charset(response)
                val decoder = (responseCharset ?: fallbackCharset).newDecoder()
                val call = response.b()
                val type = typeOf<lm.c_2>()
                val typeInfo = l7.f_2.H(type.javaType, lm.c_2::class, type)
                // The body is read as an lm.c_2 packet, and CheckoutError.readText turns it into
                // text with the chosen decoder.
                val packet = call.a(typeInfo) as lm.c_2
                return CheckoutError.readText(decoder, packet)
            }

            @JvmStatic
            fun checkedCast(value: Long): Int {
                // Round-trip test: a Long that fits returns unchanged. Example: 3_000_000_000L
                // truncates to -1294967296, which does not equal the input, so
                // IllegalArgumentException is thrown instead of a wrapped value.
                val result = value.toInt()
                if (result.toLong() == value) {
                    return result
                }
                throw IllegalArgumentException(je.a_2.I("Out of range: %s", value))
            }

            @JvmStatic
            fun completeResponse(response: yl.b_2) {
                // Requires an element under key zn.l1_2.a in the response's context. The !! throws
                // NullPointerException without one, and the cast throws ClassCastException if it
                // is not a zn.o1_2.
                val element = response.coroutineContext.get(zn.l1_2.a)!!
                (element as zn.u_2 as zn.o1_2).W()
            }

            @JvmStatic
            fun constrainToRange(value: Int, min: Int): Int {
                // Clamps value into [min, 1073741823]. Example: value 5 with min 10 gives 10, and
                // 2_000_000_000 gives 1073741823. A min above that bound throws instead of
                // returning.
                if (min <= 1073741823) {
                    return Math.min(Math.max(value, min), 1073741823)
                }
                throw IllegalArgumentException(je.a_2.I("min (%s) must be less than or equal to max (%s)", min, 1073741823))
            }

            @JvmStatic
            fun containsPoint(rect: d2.c_2, x: Float, y: Float): Boolean {
                // Inclusive on all four edges: x must lie within [rect.a, rect.c] and y within
                // [rect.b, rect.d]. A point exactly on an edge counts as inside, and NaN
                // coordinates always give false.
                val left = rect.a
                if (x <= rect.c && left <= x) {
                    val top = rect.b
                    if (y <= rect.d && top <= y) {
                        return true
                    }
                }
                return false
            }

            @JvmStatic
            fun createAsyncHandler(looper: Looper): Handler? {
                // From API 28 this defers to androidx.core.app.l_2.b. Older releases construct the
                // Handler through reflection, passing true as the constructor's third, boolean
                // argument.
                if (Build.VERSION.SDK_INT >= 28) {
                    return androidx.core.app.l_2.b(looper)
                }
                try {
                    return Handler::class.java
                        .getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType)
                        .newInstance(looper, null, true)
                } catch (e: InvocationTargetException) {
                    // Unchecked causes are rethrown as they are. A checked cause is passed to
                    // j1.h_2.n, and the method then returns null rather than a Handler.
                    val cause = e.cause
                    if (cause is RuntimeException) {
                        throw cause
                    }
                    if (cause is Error) {
                        throw cause
                    }
                    j1.h_2.n(cause)
                    return null
                } catch (e: ReflectiveOperationException) {
                    Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                    return Handler(looper)
                }
            }

            @JvmStatic
            fun getTintColorStateList(context: Context, tintArray: a7.j_2, index: Int): ColorStateList? {
                // The attribute's resource id is tried first through Helpers. Id 0 means the
                // attribute holds no resource reference. When there is no usable resource list,
                // the value is resolved by tintArray.r(index).
                val array = tintArray.c as TypedArray
                if (array.hasValue(index)) {
                    val resourceId = array.getResourceId(index, 0)
                    if (resourceId != 0) {
                        val list = Helpers.getColorStateList(context, resourceId)
                        if (list != null) {
                            return list
                        }
                    }
                }
                return tintArray.r(index)
            }

            @JvmStatic
            fun getColorStateList(context: Context, array: TypedArray, index: Int): ColorStateList? {
                if (array.hasValue(index)) {
                    val resourceId = array.getResourceId(index, 0)
                    if (resourceId != 0) {
                        val list = Helpers.getColorStateList(context, resourceId)
                        if (list != null) {
                            return list
                        }
                    }
                }
                return array.getColorStateList(index)
            }

            @JvmStatic
            fun getDrawable(context: Context, array: TypedArray, index: Int): Drawable? {
                // Prefers Helpers.getDrawable for a resource id. It falls back to
                // TypedArray.getDrawable, which also covers attributes that are absent or hold no
                // resource.
                if (array.hasValue(index)) {
                    val resourceId = array.getResourceId(index, 0)
                    if (resourceId != 0) {
                        val drawable = Helpers.getDrawable(context, resourceId)
                        if (drawable != null) {
                            return drawable
                        }
                    }
                }
                return array.getDrawable(index)
            }

            /**
             * Horizontal shift for an ellipsized left-to-right line that starts left of zero.
             */
            @JvmStatic
            fun ellipsisLeftOffset(layout: Layout, line: Int, paint: Paint): Float {
                // Only lines that are ellipsized, run left to right (direction 1) and start at a
                // negative x get a shift. Every other line returns 0.
                val lineLeft = layout.getLineLeft(line)
                val threadLocal = i3.k_2.a
                if (layout.getEllipsisCount(line) > 0 && layout.getParagraphDirection(line) == 1 && lineLeft < 0.0F) {
                    val lineStart = layout.getLineStart(line)
                    // Example: lineLeft = -20 and width 300, ellipsis start at x = 230, and a
                    // 10-px ellipsis glyph give ellipsisX = 250 and ellipsizedWidth = 260. The
                    // case-1 alignment returns (300 - 260) / 2 + 20 = 40, and any other alignment
                    // returns 40 + 20 = 60.
                    val ellipsisX = layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + lineStart) - lineLeft
                    val ellipsizedWidth = paint.measureText("\u2026") + ellipsisX
                    val alignment = layout.getParagraphAlignment(line)
                    val shift: Float
                    val free: Float
                    // A null alignment maps to -1, so it takes the non-centred branch. Only the
                    // switch-map entry equal to 1 halves the free space.
                    if ((if (alignment == null) -1 else k3.d_2.`$SwitchMap$android$text$Layout$Alignment`[alignment.ordinal]) == 1) {
                        shift = Math.abs(lineLeft)
                        free = (layout.width - ellipsizedWidth) / 2.0F
                    } else {
                        shift = Math.abs(lineLeft)
                        free = layout.width - ellipsizedWidth
                    }
                    return free + shift
                }
                return 0.0F
            }

            /**
             * Horizontal shift for an ellipsized right-to-left line that ends right of the layout width.
             */
            @JvmStatic
            fun ellipsisRightOffset(layout: Layout, line: Int, paint: Paint): Float {
                // Mirror of the left case for lines that are ellipsized, run right to left
                // (direction -1) and extend past the layout width. The result is negative or zero.
                val threadLocal = i3.k_2.a
                if (layout.getEllipsisCount(line) > 0) {
                    val paragraphDirection = layout.getParagraphDirection(line)
                    if (paragraphDirection == -1 && layout.width < layout.getLineRight(line)) {
                        val lineStart = layout.getLineStart(line)
                        val primaryHorizontal = layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + lineStart)
                        // Example: width 300, lineRight 320 and primaryHorizontal 80 give
                        // ellipsisX = 240 and ellipsizedWidth = 250, with overflow = -20. The
                        // case-1 alignment returns -20 - 25 = -45, and the other alignments return
                        // -20 - 50 = -70.
                        val ellipsisX = layout.getLineRight(line) - primaryHorizontal
                        val ellipsizedWidth = paint.measureText("\u2026") + ellipsisX
                        val alignment = layout.getParagraphAlignment(line)
                        val overflow: Float
                        val free: Float
                        if ((if (alignment != null) k3.d_2.`$SwitchMap$android$text$Layout$Alignment`[alignment.ordinal] else -1) == 1) {
                            overflow = layout.width - layout.getLineRight(line)
                            free = (layout.width - ellipsizedWidth) / 2.0F
                        } else {
                            overflow = layout.width - layout.getLineRight(line)
                            free = layout.width - ellipsizedWidth
                        }
                        return overflow - free
                    }
                }
                return 0.0F
            }

            @JvmStatic
            fun indexAtShift(hash: Int, shift: Int): Int {
                // Takes 5 bits, a value from 0 to 31, starting at shift. Example: hash 416 (binary
                // 1_1010_0000) at shift 5 gives 13. Arithmetic shr copies the sign bit in, so
                // negative hashes still give 0 to 31.
                return (hash shr shift) and 0x1f
            }

            @JvmStatic
            fun segmentIndex(hash: Int, shift: Int): Int {
                // Computes exactly the same slice as indexAtShift.
                return (hash shr shift) and 0x1f
            }

            @JvmStatic
            fun isLargeFontScale(context: Context): Boolean {
                // The threshold is inclusive: a font scale of exactly 1.3 counts as large.
                return context.resources.configuration.fontScale >= 1.3F
            }

            @JvmStatic
            fun putBoolean(builder: a8.n_2, key: String, value: Boolean?) {
                val primitives = qo.j_2.a
                // A null Boolean is stored as JsonNull rather than being left out. A non-null
                // value is wrapped by qo.p_2 with false and null as its other arguments.
                builder.a(key, if (value == null) JsonNull else qo.p_2(value, false, null))
            }

            @JvmStatic
            fun readFully(source: mm.a_2, destination: ByteBuffer, size: Int) {
                val memory = source.a
                val readPosition = source.b
                // Fails before anything changes when fewer than size bytes lie between source.b
                // and source.c. In that case neither buffer nor source is modified.
                if (source.c - readPosition < size) {
                    throw EOFException("Not enough bytes to read a buffer content of size $size.")
                }
                val limit = destination.limit()
                try {
                    (destination as Buffer).limit(destination.position() + size)
                    jm.Helpers.copyTo(memory, destination, readPosition)
                } finally {
                    (destination as Buffer).limit(limit)
                }
                // Source advances by size only after the copy succeeded and the destination limit
                // was restored.
                source.d(size)
            }

            @JvmStatic
            fun roundToIntRect(rect: d2.c_2): l_2 {
                // Math.round on Float rounds halves upward: 1.5 becomes 2 and -1.5 becomes -1. NaN
                // becomes 0.
                return l_2(Math.round(rect.a), Math.round(rect.b), Math.round(rect.c), Math.round(rect.d))
            }

            @JvmStatic
            fun saturatedCast(value: Long): Int {
                // Clamps rather than wraps. Example: 3_000_000_000L gives Int.MAX_VALUE and
                // -3_000_000_000L gives Int.MIN_VALUE.
                if (value > 2147483647L) {
                    return Int.MAX_VALUE
                }
                if (value < -2147483648L) {
                    return Int.MIN_VALUE
                }
                return value.toInt()
            }

            /**
             * Stores up to 2048 characters around the selection, dropping the selection itself if it is
             * longer than 1024 characters, and nothing for password fields.
             */
            @JvmStatic
            fun setInitialSurroundingText(info: EditorInfo, text: CharSequence) {
                val sdk = Build.VERSION.SDK_INT
                // From API 30 the work goes to a3.c_2.h. Everything below writes the same data
                // into the extras Bundle.
                if (sdk >= 30) {
                    a3.c_2.h(info, text)
                    return
                }
                if (sdk >= 30) {
                    a3.c_2.h(info, text)
                    return
                }
                val initialSelStart = info.initialSelStart
                val initialSelEnd = info.initialSelEnd
                // Puts the selection in order, so a backwards selection, e.g. initialSelStart 8
                // and initialSelEnd 3, becomes start 3 and end 8.
                val start = if (initialSelStart > initialSelEnd) initialSelEnd else initialSelStart
                val end = if (initialSelStart <= initialSelEnd) initialSelEnd else initialSelStart
                val length = text.length
                // A negative start, as with no selection (-1), or an end beyond the text stores a
                // null text with selection 0..0.
                if (start >= 0 && end <= length) {
                    val variation = info.inputType and 0xfff
                    // 129, 225 and 18 are InputType class-plus-variation sums (1+128, 1+224,
                    // 2+16): text password, web password and number password. Those fields get no
                    // surrounding text.
                    if (variation != 129 && variation != 225 && variation != 18) {
                        if (length <= 2048) {
                            setSurroundingText(info, text, start, end)
                            return
                        }
                        val selectionLength = end - start
                        val keptSelectionLength = if (selectionLength > 1024) 0 else selectionLength
                        val afterSelection = text.length - end
                        val budget = 2048 - keptSelectionLength
                        // About 80% of the budget may go before the selection, and the rest goes
                        // after it. Example: length 5000, selection 3000..3100, budget 1948 gives
                        // afterLength 390, beforeLength 1558 and from 1442. The stored text is
                        // 1442..3490, with selection 1558..1658.
                        var afterLength = Math.min(afterSelection, budget - Math.min(start, (budget * 0.8).toInt()))
                        var beforeLength = Math.min(start, budget - afterLength)
                        var from = start - beforeLength
                        // Cutting inside a surrogate pair would leave half a character. A leading
                        // low surrogate is skipped and a trailing high surrogate is dropped, so
                        // the window can shrink by up to two chars.
                        if (Character.isLowSurrogate(text[from])) {
                            from++
                            beforeLength--
                        }
                        if (Character.isHighSurrogate(text[end + afterLength - 1])) {
                            afterLength--
                        }
                        val selectionEnd = beforeLength + keptSelectionLength
                        val total = selectionEnd + afterLength
                        setSurroundingText(
                            info,
                            if (keptSelectionLength != selectionLength) {
                                // Runs when a selection over 1024 chars was dropped. Example:
                                // selection 1000..3000 in 5000 chars gives text 0..1000 joined to
                                // 3000..4048, with head and end both 1000, so the selection
                                // collapses.
                                TextUtils.concat(text.subSequence(from, from + beforeLength), text.subSequence(end, afterLength + end))
                            } else {
                                text.subSequence(from, total + from)
                            },
                            beforeLength,
                            selectionEnd
                        )
                        return
                    }
                    setSurroundingText(info, null, 0, 0)
                    return
                }
                setSurroundingText(info, null, 0, 0)
            }

            @JvmStatic
            fun setStylusHandwritingEnabled(info: EditorInfo, enabled: Boolean) {
                // On API 35 and above this calls q4.a_2.b and then also writes the extras flag.
                // Both happen, because there is no early return.
                if (Build.VERSION.SDK_INT >= 35) {
                    q4.a_2.b(info, enabled)
                }
                if (info.extras == null) {
                    info.extras = Bundle()
                }
                info.extras.putBoolean("androidx.core.view.inputmethod.EditorInfoCompat.STYLUS_HANDWRITING_ENABLED", enabled)
            }

            @JvmStatic
            fun setSurroundingText(info: EditorInfo, text: CharSequence?, selectionHead: Int, selectionEnd: Int) {
                // The extras Bundle is created only on first use and shared with the other extras
                // writers.
                if (info.extras == null) {
                    info.extras = Bundle()
                }
                // The text is copied into a SpannableStringBuilder, so later changes to the
                // caller's CharSequence do not reach the stored extra. A null text stores null
                // under the key.
                val builder = if (text != null) SpannableStringBuilder(text) else null
                info.extras.putCharSequence("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT", builder)
                info.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD", selectionHead)
                info.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END", selectionEnd)
            }

            @JvmStatic
            fun toIntArray(collection: Collection<*>): IntArray {
                // Fast path: copies collection.a from index collection.b up to collection.c
                // without boxing.
                if (collection is xh.a_2) {
                    return Arrays.copyOfRange(collection.a, collection.b, collection.c)
                }
                val values = collection.toTypedArray()
                val length = values.size
                val result = IntArray(length)
                for (i in 0 until length) {
                    // A null element throws NullPointerException, and a non-Number throws
                    // ClassCastException. Fractions are truncated (3.9 becomes 3) and Longs wrap.
                    val value = values[i]!!
                    result[i] = (value as Number).toInt()
                }
                return result
            }
    }
}
