/*
 * The checkout's LocaleProvider, the order summary's price line, the order's items and the
 * operator's footer, kept from an R8-merged class whose other members (a kotlinx-serialization
 * encoder base, ktor and text-input helpers, checkout composables whose screens are not built
 * yet) are in AbstractCheckoutEncoderOther.kt.
 */
package app.checkout4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import android.content.Context
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionLayout
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.locale.LocaleUtils
import app.material3.TypographyLocals
import app.order.AnimatedOrderHeader
import app.payment2.Currency
import app.ui.Icons
import app.ui.components.ComposableLambdas
import app.ui.e0_2
import app.ui.f0_2
import app.ui.util.SharedUtils
import app.utils2.bindContent
import com.pribezo.shooter.galaxy.attack.R
import com.selbenor.android.sdk.common.api.models.order.OrderItem
import j1.v_2
import java.math.BigInteger
import xb.OrderItemCard

/**
 * Kotlin cannot hand a composer to a composable: [block], which makes the call, runs as a
 * composable lambda with [composer].
 */
@Suppress("UNCHECKED_CAST")
private fun compose(composer: Composer, block: @Composable () -> Unit) = (block as (Composer, Int) -> Unit)(composer, 0)

abstract class AbstractCheckoutEncoder {
    companion object {
            /**
             * Reads the app locale for the current LocalContext and passes it, with an effect
             * built from it and the latest onLocaleChange, to j1.l_2.e. The locale is computed
             * again only when the context differs or nothing was stored yet. The effect is built
             * again only when the callback wrapper or the locale differs.
             */
            @JvmStatic
            fun LocaleProvider(onLocaleChange: Function1<*, *>, composer: j1.r_2, changed: Int) {
                val composerImpl = composer as j1.v_2
                composerImpl.a0(1507178821)
                // When bits 1 and 2 of changed are both clear, h on onLocaleChange picks 4 or 2
                // for that field; otherwise changed is used as it is. Example: changed 0 with h
                // false gives dirty 2.
                val dirty = if ((changed and 6) == 0) {
                    (if (composerImpl.h(onLocaleChange)) 4 else 2) or changed
                } else {
                    changed
                }
                // The second argument is false only when the low two bits read exactly 2. Dirty 2
                // gives false, while dirty 3 from a restart (changed or 1) or dirty 4 gives true.
                if (composerImpl.P(dirty and 1, (dirty and 3) != 2)) {
                    // latestCallback, not onLocaleChange, goes into the effect, so effectChanged
                    // compares this wrapper through f.
                    val latestCallback = androidx.compose.runtime.d_2.k(onLocaleChange, composerImpl)
                    val context = composerImpl.j(LocalContext) as Context
                    val contextChanged = composerImpl.f(context)
                    var rememberedLocale = composerImpl.M()
                    val empty = Composer.Empty
                    // On the first pass M returns Composer.Empty, so getAppLocale always runs
                    // once. After that, only a changed context computes it again.
                    if (contextChanged || rememberedLocale === empty) {
                        rememberedLocale = LocaleUtils.getAppLocale(context)
                        composerImpl.i0(rememberedLocale)
                    }
                    val appLocale = rememberedLocale as java.util.Locale
                    // This uses or, not ||, so both f and h run on every pass even when the first
                    // already reports a change.
                    val effectChanged = composerImpl.f(latestCallback) or composerImpl.h(appLocale)
                    var effect = composerImpl.M()
                    if (effectChanged || effect === empty) {
                        effect = androidx.lifecycle.r_2(appLocale, latestCallback, null, 18)
                        composerImpl.i0(effect)
                    }
                    j1.l_2.e(composerImpl, appLocale, effect as Function2<*, *, *>)
                } else {
                    composerImpl.S()
                }
                val scope = composerImpl.s()
                if (scope != null) {
                    // The restart lambda ignores its Int argument and ORs 1 into the original
                    // changed, so the rerun's dirty always has bit 0 set.
                    scope.d = { restartComposer: j1.r_2, _: Int ->
                        LocaleProvider(onLocaleChange, restartComposer, changed or 1)
                    }
                }
            }

            /**
             * Lays out one row: first a text built from label, an optional tax note and an
             * optional details suffix, then the formatted amount. Each derived string is computed
             * again only when its parameter's field in dirty shows a change or the stored value is
             * Composer.Empty. Both texts use bodyMedium and the color that e0_2.s gives for the
             * f0_2.a value.
             */
            @JvmStatic
            fun PriceLine(
                tax: Boolean?,
                priceDetailsLabel: String?,
                label: String,
                amount: BigInteger,
                currency: Currency,
                modifier: Modifier,
                composer: j1.r_2,
                changed: Int
            ) {
                val composerImpl = composer as j1.v_2
                composerImpl.a0(-697090985)
                // Each parameter owns a field in dirty: tax 2/4, priceDetailsLabel 16/32, label
                // 128/256, amount 1024/2048, currency 8192/16384, modifier 65536/131072. A field
                // already set in changed is kept and its check is skipped. Otherwise the higher
                // value records a true result from f or h.
                var dirty = if ((changed and 6) == 0) {
                    (if (composerImpl.f(tax)) 4 else 2) or changed
                } else {
                    changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composerImpl.f(priceDetailsLabel)) 32 else 16)
                }
                if ((changed and 0x180) == 0) {
                    dirty = dirty or (if (composerImpl.f(label)) 256 else 128)
                }
                if ((changed and 0xc00) == 0) {
                    dirty = dirty or (if (composerImpl.h(amount)) 2048 else 1024)
                }
                if ((changed and 0x6000) == 0) {
                    dirty = dirty or (if (composerImpl.f(currency)) 16384 else 8192)
                }
                if ((0x30000 and changed) == 0) {
                    dirty = dirty or (if (composerImpl.f(modifier)) 131072 else 65536)
                }
                // 0x12493 keeps bit 0 and the lower bit of each field, and 74898 is
                // 2+16+128+1024+8192+65536. When every check is false and bit 0 is clear, the test
                // is false. If label alone reads 256, the masked value becomes 74770 and the test
                // is true.
                if (composerImpl.P(dirty and 1, (0x12493 and dirty) != 74898)) {
                    val rowPolicy = h0.q1_2.a(Arrangement.SpaceBetween, Alignment.CenterVertically, composerImpl, 54)
                    val rowKeyHash = java.lang.Long.hashCode(composerImpl.T)
                    val rowLocals = composerImpl.l()
                    val rowMaterialized = x1.a_2.c(composerImpl, modifier)
                    val nodes = w2.i_2.k9
                    val constructor = w2.h_2.b
                    composerImpl.c0()
                    if (composerImpl.S) {
                        composerImpl.k(constructor)
                    } else {
                        composerImpl.l0()
                    }
                    bindContent(nodes, composerImpl, rowPolicy, composerImpl, rowLocals)
                    j1.l_2.w(composerImpl, rowMaterialized, SharedUtils.setupComposition(nodes, composerImpl, rowKeyHash, composerImpl))
                    // The resource string is read on every pass, but it reaches the row only when
                    // the tax branch below runs.
                    var taxLabel = android.support.v4.media.session.b_2.O(composerImpl, R.string.tax_included_label)
                    // (dirty and 0xe) == 4 holds only when the tax field reads exactly 4. A field
                    // of 2 or 6 keeps the stored string.
                    val taxChanged = (dirty and 0xe) == 4
                    var rememberedTax = composerImpl.M()
                    val empty = Composer.Empty
                    if (taxChanged || rememberedTax === empty) {
                        // Both null and false give an empty tax note; only true keeps the resource
                        // text.
                        if (tax != true) {
                            taxLabel = ""
                        }
                        composerImpl.i0(taxLabel)
                        rememberedTax = taxLabel
                    }
                    val taxText = rememberedTax as String
                    val detailsChanged = (dirty and 0x70) == 32
                    var rememberedDetails = composerImpl.M()
                    if (detailsChanged || rememberedDetails === empty) {
                        // A non-null value is wrapped as ": " + value + "%", so "5" becomes ":
                        // 5%". Null gives an empty suffix.
                        rememberedDetails = if (priceDetailsLabel != null) ": $priceDetailsLabel%" else ""
                        composerImpl.i0(rememberedDetails)
                    }
                    val detailsText = rememberedDetails as String
                    // Example: label "Total", tax false and priceDetailsLabel "5" give "Total:
                    // 5%". The lambda is built again when the label field reads 256 or when f
                    // reports that either derived string differs.
                    val textChanged = ((dirty and 0x380) == 256) or composerImpl.f(taxText) or composerImpl.f(detailsText)
                    var derivedText = composerImpl.M()
                    if (textChanged || derivedText === empty) {
                        derivedText = androidx.compose.runtime.d_2.e { label + taxText + detailsText }
                        composerImpl.i0(derivedText)
                    }
                    // The shown text is read through State.value of the stored object, not taken
                    // directly from the strings computed above.
                    val text = (derivedText as State<*>).value as String
                    val bodyStyle = composerImpl.j(TypographyLocals.localTypography).bodyMedium
                    app.ui.x6_2.b(text, null, e0_2.s(composerImpl.j(f0_2.a)), 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composerImpl, 0, 0, 131066)
                    // The amount's field in dirty is not used here. Instead f on amount is called
                    // again, and a currency field of exactly 16384 also forces a new price string.
                    val priceChanged = composerImpl.f(amount) or ((dirty and 0xe000) == 16384)
                    var rememberedPrice = composerImpl.M()
                    if (priceChanged || rememberedPrice === empty) {
                        // The currency's ISO code and minor unit format the amount. A null result
                        // from formatPrice shows as an empty string, never null.
                        val code = currency.isoCode
                        val digits = currency.minorUnit
                        // A null isoCode skips formatPrice and takes the same empty-string path as
                        // a null result. minorUnit is still read in that case.
                        var price: String? = if (code != null) {
                            Helpers.formatPrice(amount, code, digits)
                        } else {
                            null
                        }
                        if (price == null) {
                            price = ""
                        }
                        composerImpl.i0(price)
                        rememberedPrice = price
                    }
                    val priceText = rememberedPrice as String
                    val priceStyle = composerImpl.j(TypographyLocals.localTypography).bodyMedium
                    app.ui.x6_2.b(priceText, null, e0_2.s(composerImpl.j(f0_2.a)), 0L, null, 0L, null, 0L, 0, false, 0, 0, priceStyle, composerImpl, 0, 0, 131066)
                    composerImpl.q(true)
                } else {
                    composerImpl.S()
                }
                val scope = composerImpl.s()
                if (scope != null) {
                    // This follows the same restart pattern as LocaleProvider, with all six
                    // parameters captured as they were passed.
                    scope.d = { restartComposer: j1.r_2, _: Int ->
                        PriceLine(tax, priceDetailsLabel, label, amount, currency, modifier, restartComposer, changed or 1)
                    }
                }
            }

            /**
             * The order's items: one item's card, or several folded or unfolded as [expanded] says;
             * [onShowOrderDetails] folds them and [onOrderAction] unfolds them.
             */
            @JvmStatic
            fun OrderItemsSection(
                orderItems: List<*>,
                expanded: Boolean,
                onShowOrderDetails: Function0<Unit>,
                onOrderAction: Function0<Unit>,
                modifier: Modifier,
                composer: j1.r_2,
                changed: Int
            ) {
                // The fields start at 0x30 here, so bits 1 to 3 of changed pass into dirty
                // untouched and lie outside the 0x12491 mask. expanded is checked with g, the list
                // and both callbacks with h, and modifier with f.
                val composerImpl = composer as j1.v_2
                composerImpl.a0(-1982094583)
                var dirty = if ((changed and 0x30) == 0) {
                    (if (composerImpl.h(orderItems)) 32 else 16) or changed
                } else {
                    changed
                }
                if ((changed and 0x180) == 0) {
                    dirty = dirty or (if (composerImpl.g(expanded)) 256 else 128)
                }
                if ((changed and 0xc00) == 0) {
                    dirty = dirty or (if (composerImpl.h(onShowOrderDetails)) 2048 else 1024)
                }
                if ((changed and 0x6000) == 0) {
                    dirty = dirty or (if (composerImpl.h(onOrderAction)) 16384 else 8192)
                }
                val allDirty = if ((0x30000 and changed) == 0) {
                    dirty or (if (composerImpl.f(modifier)) 131072 else 65536)
                } else {
                    dirty
                }
                // 0x12491 keeps bit 0 and the lower bits 16, 128, 1024, 8192 and 65536. 74896 is
                // the sum of those five lower bits, so the test is false only when bit 0 is clear
                // and all five fields read their lower value.
                if (composerImpl.P(allDirty and 1, (0x12491 and allDirty) != 74896)) {
                    val size = orderItems.size
                    // More than one item takes the header branch. A single item shows its card. An
                    // empty list shows nothing beyond the Y call keyed -1370575751.
                    if (size > 1) {
                        composerImpl.Y(-1369030060)
                        // The items' shared transition layout holds the animated header.
                        val content = r1.e_2.d(-1354705136, AnimatedOrderHeader(expanded, size, orderItems, onShowOrderDetails, onOrderAction), composerImpl)
                        @OptIn(ExperimentalSharedTransitionApi::class)
                        compose(composerImpl) {
                            // content is passed to SharedTransitionLayout as its
                            // SharedTransitionScope body, together with the caller's modifier.
                            SharedTransitionLayout(modifier, v_2.lambda<@Composable SharedTransitionScope.() -> Unit>(content))
                        }
                        composerImpl.q(false)
                    } else {
                        composerImpl.Y(-1367808815)
                        // The first item is computed again only when f on the list reports a
                        // change or nothing was stored.
                        val listChanged = composerImpl.f(orderItems)
                        var firstItem = composerImpl.M()
                        if (listChanged || firstItem === Composer.Empty) {
                            // An empty list yields null here. A first element that is not an
                            // OrderItem makes the cast throw ClassCastException.
                            firstItem = orderItems.firstOrNull() as OrderItem?
                            composerImpl.i0(firstItem)
                        }
                        val orderItem = firstItem as OrderItem?
                        if (orderItem != null) {
                            composerImpl.Y(-1367695603)
                            composerImpl.W(-2122328771, orderItem to 0)
                            compose(composerImpl) {
                                OrderItemCard.show(
                                    orderItem,
                                    h0.c_2.x(modifier, (composerImpl.j(x9.b_2.a) as x9.a_2).horizontalPadding, 0.0F, 2),
                                )
                            }
                            composerImpl.q(false)
                        } else {
                            composerImpl.Y(-1370575751)
                        }
                        composerImpl.q(false)
                        composerImpl.q(false)
                    }
                } else {
                    composerImpl.S()
                }
                val scope = composerImpl.s()
                if (scope != null) {
                    scope.d = { restartComposer: j1.r_2, _: Int ->
                        OrderItemsSection(orderItems, expanded, onShowOrderDetails, onOrderAction, modifier, restartComposer, changed or 1)
                    }
                }
            }

            /**
             * Shows a Start-aligned, vertically centred row in this order: the operated-by label,
             * ComposableLambdas(15), the small logo icon, ComposableLambdas(16), then the full
             * logo. The label uses bodySmall. The label and both icons take e0_2.A of the same
             * f0_2.a value, so they share one color.
             */
            @JvmStatic
            fun OperatedByFooter(modifier: Modifier?, composer: j1.r_2, changed: Int) {
                val composerImpl = composer as j1.v_2
                composerImpl.a0(-102591946)
                // ORing 6 fills the modifier's field, so the modifier is never compared. Changed 0
                // gives dirty 6, (6 and 3) is 2 and the test is false. The restart's changed or 1
                // gives 7 and true.
                val dirty = changed or 6
                val usedModifier: Modifier?
                if (composerImpl.P(dirty and 1, (dirty and 3) != 2)) {
                    val rowPolicy = h0.q1_2.a(Arrangement.Start, Alignment.CenterVertically, composerImpl, 54)
                    val rowKeyHash = java.lang.Long.hashCode(composerImpl.T)
                    val rowLocals = composerImpl.l()
                    val defaultModifier = Modifier
                    val rowMaterialized = x1.a_2.c(composerImpl, defaultModifier)
                    val nodes = w2.i_2.k9
                    val constructor = w2.h_2.b
                    composerImpl.c0()
                    if (composerImpl.S) {
                        composerImpl.k(constructor)
                    } else {
                        composerImpl.l0()
                    }
                    bindContent(nodes, composerImpl, rowPolicy, composerImpl, rowLocals)
                    j1.l_2.w(composerImpl, rowMaterialized, SharedUtils.setupComposition(nodes, composerImpl, rowKeyHash, composerImpl))
                    val label = android.support.v4.media.session.b_2.O(composerImpl, R.string.operated_by_label)
                    val captionStyle = composerImpl.j(TypographyLocals.localTypography).bodySmall
                    app.ui.x6_2.b(label, null, e0_2.A(composerImpl.j(f0_2.a)), 0L, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composerImpl, 0, 0, 131066)
                    // The two ComposableLambdas calls sit between the label and each icon, so the
                    // five pieces are emitted strictly in sequence inside the one row.
                    compose(composerImpl) { jb.a_2.l(ComposableLambdas(15)) }
                    val icon = a.a_2.K(R.drawable.ic_selbenor_logo_icon, 0, composerImpl)
                    compose(composerImpl) { Icons.painterIcon(icon, null, null, e0_2.A(composerImpl.j(f0_2.a))) }
                    compose(composerImpl) { jb.a_2.l(ComposableLambdas(16)) }
                    val logo = a.a_2.K(R.drawable.ic_selbenor_logo, 0, composerImpl)
                    compose(composerImpl) { Icons.painterIcon(logo, null, null, e0_2.A(composerImpl.j(f0_2.a))) }
                    composerImpl.q(true)
                    // The row is always laid out with Modifier. The passed modifier is carried
                    // forward only into the restart call when the body was skipped.
                    usedModifier = defaultModifier
                } else {
                    composerImpl.S()
                    usedModifier = modifier
                }
                val scope = composerImpl.s()
                if (scope != null) {
                    scope.d = { restartComposer: j1.r_2, _: Int ->
                        OperatedByFooter(usedModifier, restartComposer, changed or 1)
                    }
                }
            }
    }
}
