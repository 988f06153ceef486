/*
 * Runs one of many two-argument bodies, picked by id, and reads its two captured values from first
 * and second and its call arguments from p1 and p2 by cast. Most ids take p1 as a composer and p2
 * as an Int of change bits, and they run their content only when those bits and P allow it,
 * calling S otherwise. Several ids keep a value across calls: they read it with M, compare it
 * against Composer.Empty and store a new one through i0 when it is missing or an input changed.
 * Ids 7 and 13 wrap content in MergedLambda2 with kinds 8 and 14, the same numbers as the branches
 * here that read a content lambda plus a scope or sheet state.
 */
package app.dispatch

import androidx.compose.runtime.Composer
import android.app.RemoteAction
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.TextUtils
import android.view.textclassifier.TextClassification
import com.selbenor.android.sdk.internal.CheckoutActivity
import app.ui.o5
import app.ui.q5_2
import app.ui.s2_2
import app.ui.v3_2
import app.ui.x6_2
import j1.m2_2
import j1.t2_2
import kotlin.coroutines.CoroutineContext

// The R8-merged app/dispatch/ComposableLambda verbatim, for the ids other than 15 (an EBANX document
// type's label) and 17 (the email field's log-in button), built there: Compose internals and
// checkout screens that are not built yet. Not built (see README).
// Several two-argument lambda bodies merged into one class; id selects the body to run.
class ComposableLambdaOther(
    @JvmField val id: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : Function2<Any?, Any?, Any?> {

    /**
     * The result is Unit for every id except 7 and 11, which return what policy.b and layout.a
     * give back. A wrong cast for the chosen id throws ClassCastException before any work is done.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Serves as the marker for a value not yet stored: each remembered value below is rebuilt
        // when M hands back this object.
        val empty = Composer.Empty
        return when (id) {
            // Ids 0, 3, 5, 6, 19 and 20 only forward their captured values and the composer to
            // another call, adding an Int from j1.l_2.y.
            0 -> {
                val modifier = first as x1.t_2
                val content = second as r1.d_2
                val composer = p1 as j1.r_2
                a.a_2.g(modifier, content, composer, j1.l_2.y(49))
                Unit
            }
            1 -> {
                val manager = first as w1_2
                val scope = second as zn.f0_2
                val menuBuilder = p1 as r0.a_2
                val context = p2 as Context
                // Id 1 fills a text context menu: p1 is the menu builder and p2 the Context.
                val editable = manager.j()
                val text = manager.m()
                val plainText: String? = if (text != null) {
                    text.b
                } else {
                    null
                }
                // The range is packed into one Long, with the start in the high 32 bits and the
                // end in the low 32. For example, packed = (3L shl 32) or 7 gives start 3 and end
                // 7, and each offset then goes through t of manager.b before the pair is packed
                // again.
                val range = manager.w
                val transformedRange: h3.n0_2? = if (range != null) {
                    val packed = range.a
                    val offsetMapping = manager.b
                    val mapped = h3.f0_2.b(
                        offsetMapping.t((packed shr 32).toInt()),
                        offsetMapping.t((packed and 0xffffffffL).toInt())
                    )
                    h3.n0_2(mapped)
                } else {
                    null
                }
                val classifier = manager.j
                // Adds the default menu items when invoked. Every path below invokes it exactly
                // once, so the defaults always appear.
                val defaultItems = k0_2(manager, scope, context, 1)
                a0_2.a
                // The classified-action path runs only on API 28 or higher and only when the text,
                // the mapped range and the classifier are all present. In any other case the menu
                // gets just the defaults.
                if (Build.VERSION.SDK_INT >= 28 && plainText != null && transformedRange != null && classifier != null) {
                    val packedRange = transformedRange.a
                    val itemOwner = classifier.h
                    val pending = classifier.e
                    var classification: TextClassification? = null
                    // A cached result is used only when pending.e() is true, its range matches
                    // packedRange and its text equals plainText. pending is reset with f(null)
                    // whether or not the result matched.
                    if (pending.e()) {
                        val result = (classifier.g as m2_2).value as k1_2?
                        classification = if (result != null && h3.n0_2.b(packedRange, result.b) && plainText == result.a)
                            result.c else null
                        pending.f(null)
                    }
                    if (classification == null) {
                        defaultItems.invoke(menuBuilder)
                    } else {
                        // The first action becomes item 0 ahead of the defaults. When there are no
                        // actions, an item with index -1 is added only if the classification has
                        // an icon or label and also an intent or click listener.
                        if (!classification.actions.isEmpty()) {
                            val item = s0.h_2(itemOwner, classification, 0)
                            menuBuilder.a.a(item)
                        } else if ((classification.icon != null
                                    || !TextUtils.isEmpty(classification.label)) && (classification.intent
                                    != null || classification.onClickListener != null)) {
                            val item = s0.h_2(itemOwner, classification, -1)
                            menuBuilder.a.a(item)
                        }
                        // Any actions after the first are added after the defaults, so index 0 is
                        // skipped in the loop below.
                        defaultItems.invoke(menuBuilder)
                        val actions: List<RemoteAction> = classification.actions
                        val size = actions.size
                        for (i in 0 until size) {
                            val action = actions[i]
                            if (i > 0) {
                                val item = s0.h_2(itemOwner, classification, i)
                                menuBuilder.a.a(item)
                            }
                        }
                    }
                    q0.b_2.a(menuBuilder, context, editable, plainText, transformedRange.a)
                } else {
                    defaultItems.invoke(menuBuilder)
                    // Without API 28 or a classifier, the trailing call still needs both text and
                    // range; with either missing, only the defaults are added.
                    if (plainText != null && transformedRange != null) {
                        q0.b_2.a(menuBuilder, context, editable, plainText, transformedRange.a)
                    }
                }
                Unit
            }
            2 -> {
                val state = first as b1.n0_2
                val content = second as Function2<*, *, *>
                val composer = p1 as j1.r_2 as j1.v_2
                val changed = p2 as Int
                // The two low bits decide whether the body runs: changed = 2 gives (2 and 3) = 2,
                // so notSkipped is false and P may skip to S. With changed = 3 or 0, notSkipped is
                // true.
                val notSkipped = (changed and 3) != 2
                val changedBit = changed and 1
                if (composer.P(changedBit, notSkipped)) {
                    b1.m0_2.a(state.i, r1.e_2.d(905505767, b1.y_2(content, 0, 0.toByte()), composer), composer, 48)
                } else {
                    composer.S()
                }
                Unit
            }
            3 -> {
                val style = first as h3.o0_2
                val content = second as r1.d_2
                val composer = p1 as j1.r_2
                b1.m0_2.a(style, content, composer, j1.l_2.y(49))
                Unit
            }
            4 -> {
                val checkout = first as com.selbenor.android.sdk.internal.domain.model.checkout.b_2
                val activity = second as CheckoutActivity
                val composer = p1 as j1.r_2 as j1.v_2
                val changed = p2 as Int
                CheckoutActivity.k
                val notSkipped = (changed and 3) != 2
                val changedBit = changed and 1
                if (composer.P(changedBit, notSkipped)) {
                    // The callback built from activity is rebuilt only when the activity changed
                    // or nothing is stored yet. Otherwise the stored one is reused, so the same
                    // instance reaches zo.f_2.j across calls.
                    val activityChanged = composer.h(activity)
                    var callback = composer.M()
                    if (activityChanged || callback === empty) {
                        callback = j0_2(activity, 4)
                        composer.i0(callback)
                    }
                    zo.f_2.j(checkout, callback as Function1<*, *>, null, composer, 0)
                } else {
                    composer.S()
                }
                Unit
            }
            5 -> {
                val block = first as c0.e_2
                val param = second as c0.c_2
                val composer = p1 as j1.r_2
                block.a(param, composer, j1.l_2.y(1))
                Unit
            }
            6 -> {
                val block = first as f1.u2_2
                val param = second as l7.n_2
                val composer = p1 as j1.r_2
                block.a(param, composer, j1.l_2.y(1))
                Unit
            }
            7 -> {
                val policy = first as u2.a1_2
                val content = second as r1.d_2
                val scope = p1 as u2.d2_2
                val constraints = p2 as t3.a_2
                // The body gets a box scope built from the scope and the packed constraints, and
                // MergedLambda2 kind 8 carries it along with content.
                val boxScope = h0.t_2(scope, constraints.a)
                val unit = Unit
                val body = MergedLambda2(content, boxScope, 8)
                policy.b(scope, scope.l(unit, r1.d_2(-431986394, body, true)), constraints.a)
            }
            8 -> {
                val content = second as r1.d_2
                val boxScope = first as h0.t_2
                val composer = p1 as j1.r_2 as j1.v_2
                val changed = p2 as Int
                val notSkipped = (changed and 3) != 2
                val changedBit = changed and 1
                if (composer.P(changedBit, notSkipped)) {
                    // The content receives the box scope captured in first, and 0 as its change
                    // bits.
                    content.invoke(boxScope, composer, 0)
                } else {
                    composer.S()
                }
                Unit
            }
            9 -> {
                val holder = first as r1.j_2
                val writer = second as j1.f2_2
                val index = p1 as Int
                // Id 9 sorts the value in p2 by type: j1.m goes to holder.f, j1.y1_2 is ignored,
                // and j1.v1_2 and j1.o1_2 both go to j1.l_2.v at index before their own follow-up
                // call. Any other type does nothing.
                if (p2 is j1.m) {
                    holder.f.b(p2)
                } else if (p2 !is j1.y1_2) {
                    if (p2 is j1.v1_2) {
                        j1.l_2.v(writer, index, p2)
                        holder.e(p2)
                    } else if (p2 is j1.o1_2) {
                        j1.l_2.v(writer, index, p2)
                        p2.c()
                    }
                }
                Unit
            }
            10 -> {
                val itemProvider = first as l0.u_2
                val itemHolder = second as l0.t_2
                val composer = p1 as j1.r_2 as j1.v_2
                val changed = p2 as Int
                val notSkipped = (changed and 3) != 2
                val changedBit = changed and 1
                if (composer.P(changedBit, notSkipped)) {
                    val provider = itemProvider.b.invoke() as l0.v_2
                    // The index cached in itemHolder.c is checked first. If it is out of range,
                    // for example 5 when provider.a() returns 4, or if the key at that index
                    // differs, the key is searched for again. A result of -1 leaves the cache
                    // unchanged.
                    var index = itemHolder.c
                    val key = itemHolder.a
                    if (index >= provider.a() || !provider.d(index).equals(key)) {
                        index = provider.c(key)
                        if (index != -1) {
                            itemHolder.c = index
                        }
                    }
                    // The two group keys differ so that the found and not-found cases use separate
                    // groups. Only the found case draws the item.
                    if (index != -1) {
                        composer.Y(-1664741271)
                        l0.j_2.d(provider, itemProvider.a, index, itemHolder.a, composer, 0)
                    } else {
                        composer.Y(-1668376610)
                    }
                    composer.q(false)
                    val holderChanged = composer.h(itemHolder)
                    var effect = composer.M()
                    // The effect from gc.k0_2 is tied to itemHolder and keyed by the item key, so
                    // it is rebuilt when the holder changes.
                    if (holderChanged || effect === empty) {
                        effect = gc.k0_2(itemHolder, 17)
                        composer.i0(effect)
                    }
                    j1.l_2.d(key, effect as Function1<*, *>, composer)
                } else {
                    composer.S()
                }
                Unit
            }
            11 -> {
                val itemProvider = first as l0.u_2
                val layout = second as l0.z_2
                val scope = p1 as u2.d2_2
                val constraints = p2 as t3.a_2
                // Id 11 measures: the item provider and the measure scope are combined into the
                // scope that layout.a receives, along with the packed constraints.
                layout.a(l0.a0_2(itemProvider, scope), constraints.a)
            }
            12 -> {
                val content = second as r1.d_2
                val scope = first as l0.u0_2
                val composer = p1 as j1.r_2 as j1.v_2
                val changed = p2 as Int
                val notSkipped = (changed and 3) != 2
                val changedBit = changed and 1
                if (composer.P(changedBit, notSkipped)) {
                    content.invoke(scope, composer, 0)
                } else {
                    composer.S()
                }
                Unit
            }
            13 -> {
                val mainContent = second as r1.d_2
                val extraContent = first as r1.d_2
                val composer = p1 as j1.r_2 as j1.v_2
                val changed = p2 as Int
                val notSkipped = (changed and 3) != 2
                val changedBit = changed and 1
                if (composer.P(changedBit, notSkipped)) {
                    // The spec is built anew on every pass, but it only reaches q9.g_2 the first
                    // time. After that the stored sheet state is reused.
                    val spec = z.d_2.r(0.8f, 380.0f, null, 4)
                    var remembered = composer.M()
                    if (remembered === empty) {
                        remembered = q9.g_2(spec)
                        composer.i0(remembered)
                    }
                    val sheetState = remembered as q9.g_2
                    val spacing = (composer.j(x9.b_2.a) as x9.a_2).l
                    val fillModifier = h0.w1_2.a
                    // Two contents are laid out in order: the main content, then the extra content
                    // wrapped with the sheet state through MergedLambda2 kind 14.
                    val contents = kotlin.collections.z_2.h(
                        arrayOf<Function2<*, *, *>>(
                            mainContent,
                            r1.e_2.d(-485297672, MergedLambda2(extraContent, sheetState, 14), composer)
                        )
                    )
                    val spacingChanged = composer.c(spacing)
                    var rememberedPolicy = composer.M()
                    // The policy depends on both the sheet state and the spacing, but only a
                    // spacing change rebuilds it. The sheet state is stored once, so it stays the
                    // same object.
                    if (spacingChanged || rememberedPolicy === empty) {
                        rememberedPolicy = q9.f_2(sheetState, spacing)
                        composer.i0(rememberedPolicy)
                    }
                    val measurePolicy = rememberedPolicy as u2.g1_2
                    val combined = bm.e0_2(contents, 4)
                    val content = r1.d_2(1271844412, combined, true)
                    val policyChanged = composer.f(measurePolicy)
                    var rememberedLayoutPolicy = composer.M()
                    if (policyChanged || rememberedLayoutPolicy === empty) {
                        rememberedLayoutPolicy = u2.h1_2(measurePolicy)
                        composer.i0(rememberedLayoutPolicy)
                    }
                    val layoutPolicy = rememberedLayoutPolicy as u2.a1_2
                    val compositeKeyHash = java.lang.Long.hashCode(composer.T)
                    val locals = composer.l()
                    val modifier = x1.a_2.c(composer, fillModifier)
                    val node = w2.i_2.k9
                    val factory = w2.h_2.b
                    // Flag S picks between k with the factory and l0. Both paths then apply the
                    // layout policy, locals, modifier and key hash, and the content is invoked
                    // before q(true).
                    composer.c0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.l0()
                    }
                    wo.b_2.g(node, composer, layoutPolicy, composer, locals)
                    j1.l_2.w(composer, modifier, ol.b_2.i(node, composer, compositeKeyHash, composer))
                    content.invoke(composer, 0)
                    composer.q(true)
                } else {
                    composer.S()
                }
                Unit
            }
            14 -> {
                val content = second as r1.d_2
                val sheetState = first as q9.g_2
                val composer = p1 as j1.r_2 as j1.v_2
                val changed = p2 as Int
                val notSkipped = (changed and 3) != 2
                val changedBit = changed and 1
                if (composer.P(changedBit, notSkipped)) {
                    // The sheet state is passed on with 6 as the change bits, not 0 as in ids 8
                    // and 12.
                    content.invoke(sheetState, composer, 6)
                } else {
                    composer.S()
                }
                Unit
            }
            16 -> {
                val onClick = first as Function1<*, *>
                val state = second as s2_2
                val composer = p1 as j1.r_2 as j1.v_2
                val changed = p2 as Int
                val notSkipped = (changed and 3) != 2
                val changedBit = changed and 1
                if (composer.P(changedBit, notSkipped)) {
                    // The non-short-circuit or makes both f checks run on every pass, even when
                    // the first one is already true.
                    val anyChanged = composer.f(onClick) or composer.f(state)
                    var action = composer.M()
                    if (anyChanged || action === empty) {
                        // The stored click action pairs onClick with state, so a change in either
                        // one replaces it.
                        action = c2_2(29, onClick, state)
                        composer.i0(action)
                    }
                    q5_2.n(action as Function0<*>, null, false, null, null, null, sb.a_2.b, composer, 805306368, 510)
                } else {
                    composer.S()
                }
                Unit
            }
            18 -> {
                val dataSource = first as w0.d_2
                val menuState = second as s0.g_2
                val composer = p1 as j1.r_2 as j1.v_2
                val changed = p2 as Int
                val notSkipped = (changed and 3) != 2
                val changedBit = changed and 1
                if (composer.P(changedBit, notSkipped)) {
                    val sourceChanged = composer.f(dataSource)
                    var derived = composer.M()
                    if (sourceChanged || derived === empty) {
                        // The derived value reads data() from dataSource through a property
                        // reference, and a change of dataSource rebuilds it.
                        derived = androidx.compose.runtime.d_2.e(b0.h0_2(0, dataSource, w0.d_2::class.java, "data",
                            "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;", 0,
                            9))
                        composer.i0(derived)
                    }
                    u0.k_2.a(menuState, (derived as t2_2).value as s0.c_2, composer, 0)
                } else {
                    composer.S()
                }
                Unit
            }
            19 -> {
                val menuState = first as s0.g_2
                val data = second as s0.c_2
                val composer = p1 as j1.r_2
                u0.k_2.a(menuState, data, composer, j1.l_2.y(1))
                Unit
            }
            20 -> {
                val block = first as u0.o_2
                val drawable = second as Drawable
                val composer = p1 as j1.r_2
                block.a(drawable, composer, j1.l_2.y(49))
                Unit
            }
            21 -> {
                val colorScheme = first as f1.e0_2
                val content = second as r1.d_2
                val composer = p1 as j1.r_2 as j1.v_2
                val changed = p2 as Int
                val notSkipped = (changed and 3) != 2
                val changedBit = changed and 1
                if (composer.P(changedBit, notSkipped)) {
                    v3_2.b(colorScheme, null, z9.d_2.b, content, composer, 384)
                } else {
                    composer.S()
                }
                Unit
            }
            else -> {
                // Every id not matched above, 15 and 17 included, lands here. p2 is stored at
                // contexts[counter.a] and the counter then moves on: with counter.a = 2, the
                // element goes to index 2 and the counter becomes 3. Once the counter reaches the
                // array's size, the next store throws ArrayIndexOutOfBoundsException.
                val contexts = first as Array<CoroutineContext?>
                val counter = second as kotlin.jvm.internal.j0_2
                val element = p2 as CoroutineContext.Element
                contexts[counter.a++] = element
                Unit
            }
        }
    }

    /**
     * The Int before id is ignored; only the argument order differs from the primary constructor.
     */
    constructor(first: Any?, second: Any?, unused: Int, id: Int) : this(id, first, second)

    /**
     * The lambda becomes second, so branches such as 8, 12 and 14 find their content there and the
     * other captured value in first.
     */
    constructor(lambda: r1.d_2, first: Any?, id: Int) : this(id, first, lambda)
}
