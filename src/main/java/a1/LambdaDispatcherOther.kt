/*
 * A single function object stands for many separate lambdas. A constructor stores a case index and
 * up to three captured values. invoke picks the branch for that index, casts the captured values
 * and its own argument to the types that branch needs, and runs it. Most branches return Unit;
 * others return a new state copy, an object built from what they registered, or whatever a
 * delegated call returns. Case 21 hands its argument to handleKeyCommand, which switches a second
 * time, on the ordinal of the captured command. The instance holds no mutable state of its own:
 * branches act only through the captured objects and the argument.
 */
package a1

import android.app.RemoteAction
import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import android.view.Window
import android.view.textclassifier.TextClassification

import com.selbenor.android.sdk.checkout.core.api.models.CheckoutLaunchResult
import com.appsflyer.pluginbridge.handler.AppsFlyerRpcHandler
import com.appsflyer.pluginbridge.model.ValidateAndLogInAppPurchaseRequest
import com.appsflyer.share.AFPurchaseDetails
import com.appsflyer.share.AppsFlyerInAppPurchaseValidationCallback

import app.coroutine.j3_2
import app.coroutine.k2_2
import app.coroutine.l3_2
import app.coroutine.p2_2
import app.coroutine.x3_2

import app.ui.b5_2
import app.ui.d6_2
import app.ui.f7_2
import app.ui.i5_2
import app.ui.p4_2

import j1.m2_2

import java.util.ArrayList

/*
 * The cases of the R8-merged a1.LambdaDispatcher other than the checkout sheet's close (case 2),
 * moved here verbatim: Compose text-field, selection, scrolling and list internals and an ad SDK's
 * purchase validation. Not built (see README).
 */
@Suppress("UNCHECKED_CAST")
class LambdaDispatcherOther : Function1<Any?, Any?> {
    /**
     * Selects the branch of invoke. Indices not listed there, meaning 2 and anything from 25 up,
     * run the final else branch, and case 21 runs handleKeyCommand.
     */
    @JvmField
    val caseIndex: Int
    /**
     * The three captured values are typed Any? and are cast only when invoke runs. If a
     * constructor's arguments do not match what the chosen branch casts them to, the failure is a
     * ClassCastException at that point, not at construction.
     */
    @JvmField
    val firstCaptured: Any?
    @JvmField
    val secondCaptured: Any?
    @JvmField
    val thirdCaptured: Any?

    constructor(
        scrollNode: d0.z_2,
        scrollable: x3_2,
        job: zn.m1_2,
        scrollScope: j3_2,
    ) {
        // Fixes case 4 and stores the values in the order that branch casts them: scrollNode
        // first, the job second and scrollScope third.
        caseIndex = 4
        firstCaptured = scrollNode
        secondCaptured = job
        thirdCaptured = scrollScope
    }

    /**
     * The caller picks the case and must supply the three values in the order and types that case
     * of invoke casts them to. The field types allow null, but most branches cast to non-null
     * types and would throw on it.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        caseIndex: Int,
    ) {
        this.caseIndex = caseIndex
        firstCaptured = first
        secondCaptured = second
        thirdCaptured = third
    }

    constructor(
        previousValue: kotlin.jvm.internal.i0_2,
        scrollScope: p2_2,
        velocity: kotlin.jvm.internal.i0_2,
        behavior: d0.c0_2,
    ) {
        // Fixes case 5. The slots hold previousValue, scrollScope and velocity; that branch reads
        // previousValue and writes new values back into both previousValue and velocity.
        caseIndex = 5
        firstCaptured = previousValue
        secondCaptured = scrollScope
        thirdCaptured = velocity
    }

    // Applies a key command (chosen by its ordinal) to the prepared text field selection.
    private fun handleKeyCommand(obj: Any?): Any? {
        // The captured command's ordinal picks the edit. keyInput and consumed serve only the
        // branches that forward commands, insert a newline or tab, or undo and redo, while
        // prepared is used by most branches. Every path returns Unit, and an ordinal above 48
        // throws NoWhenBranchMatchedException.
        val command = firstCaptured as p0.g0_2
        val keyInput = secondCaptured as p0.w0_2
        val consumed = thirdCaptured as kotlin.jvm.internal.g0_2
        val prepared = obj as l1_2
        // Set only by the undo and redo branches (46 and 47). It reaches keyInput.k only when one
        // of them found an entry to restore.
        var restoredValue: m3.w_2? = null
        when (command.ordinal) {
            // Ordinals 0 and 1 mirror each other. When h3.n0_2.c(prepared.f) is true they call i()
            // or m(). Otherwise q gets one offset twice: for ordinal 0 it is h3.n0_2.f(range)
            // (named start) when prepared.f() is true and h3.n0_2.e (named end) when false, and
            // ordinal 1 swaps the two. On empty text they only clear prepared.e.a.
            0 -> {
                prepared.e.a = null
                if (prepared.g.b.length > 0) {
                    if (h3.n0_2.c(prepared.f)) {
                        prepared.i()
                    } else {
                        val isRtl = prepared.f()
                        val range = prepared.f
                        if (isRtl) {
                            val start = h3.n0_2.f(range)
                            prepared.q(start, start)
                        } else {
                            val end = h3.n0_2.e(range)
                            prepared.q(end, end)
                        }
                    }
                }
            }
            1 -> {
                prepared.e.a = null
                if (prepared.g.b.length > 0) {
                    if (h3.n0_2.c(prepared.f)) {
                        prepared.m()
                    } else {
                        val isRtl = prepared.f()
                        val range = prepared.f
                        if (isRtl) {
                            val end = h3.n0_2.e(range)
                            prepared.q(end, end)
                        } else {
                            val start = h3.n0_2.f(range)
                            prepared.q(start, start)
                        }
                    }
                }
            }
            // Ordinals 2 and 3 also turn on prepared.f(). Ordinal 2 takes the offset from d() when
            // f() is true and from e() otherwise; ordinal 3 does the reverse. A null offset leaves
            // everything but the cleared prepared.e.a unchanged.
            2 -> {
                val cachedX = prepared.e
                cachedX.a = null
                val text = prepared.g.b
                if (text.length > 0) {
                    if (prepared.f()) {
                        cachedX.a = null
                        if (text.length > 0) {
                            val offset = prepared.d()
                            if (offset != null) {
                                // The offset from d() or e() is a nullable number. It is narrowed
                                // to Int before q receives it as both of its arguments.
                                val value = offset.toInt()
                                prepared.q(value, value)
                            }
                        }
                    } else {
                        cachedX.a = null
                        if (text.length > 0) {
                            val offset = prepared.e()
                            if (offset != null) {
                                val value = offset.toInt()
                                prepared.q(value, value)
                            }
                        }
                    }
                }
            }
            3 -> {
                val cachedX = prepared.e
                cachedX.a = null
                val text = prepared.g.b
                if (text.length > 0) {
                    if (prepared.f()) {
                        cachedX.a = null
                        if (text.length > 0) {
                            val offset = prepared.e()
                            if (offset != null) {
                                val value = offset.toInt()
                                prepared.q(value, value)
                            }
                        }
                    } else {
                        cachedX.a = null
                        if (text.length > 0) {
                            val offset = prepared.d()
                            if (offset != null) {
                                val value = offset.toInt()
                                prepared.q(value, value)
                            }
                        }
                    }
                }
            }
            // Ordinals 4 to 7 each call one method, with no length check and without clearing
            // prepared.e.a. Ordinals 37 to 40 repeat them with p() afterwards.
            4 -> prepared.j()
            5 -> prepared.l()
            6 -> prepared.o()
            7 -> prepared.n()
            // Ordinals 8 and 9 choose between o() and n() by prepared.f(), each the mirror of the
            // other. On empty text they do nothing but the clear.
            8 -> {
                prepared.e.a = null
                if (prepared.g.b.length > 0) {
                    if (prepared.f()) {
                        prepared.o()
                    } else {
                        prepared.n()
                    }
                }
            }
            9 -> {
                prepared.e.a = null
                if (prepared.g.b.length > 0) {
                    if (prepared.f()) {
                        prepared.n()
                    } else {
                        prepared.o()
                    }
                }
            }
            // Ordinals 10 and 11 step by -1 and +1 through g with the layout in prepared.c; 13 and
            // 14 do the same through h with prepared.i. All four skip when that layout is null.
            // Unlike the neighbouring branches, they leave prepared.e.a as it is.
            10 -> {
                if (prepared.g.b.length > 0) {
                    val layout = prepared.c
                    if (layout != null) {
                        val offset = prepared.g(layout, -1)
                        prepared.q(offset, offset)
                    }
                }
            }
            11 -> {
                if (prepared.g.b.length > 0) {
                    val layout = prepared.c
                    if (layout != null) {
                        val offset = prepared.g(layout, 1)
                        prepared.q(offset, offset)
                    }
                }
            }
            // Ordinals 12 and 48 are accepted and do nothing.
            12, 48 -> {
            }
            13 -> {
                if (prepared.g.b.length > 0) {
                    val layout = prepared.i
                    if (layout != null) {
                        val offset = prepared.h(layout, -1)
                        prepared.q(offset, offset)
                    }
                }
            }
            14 -> {
                if (prepared.g.b.length > 0) {
                    val layout = prepared.i
                    if (layout != null) {
                        val offset = prepared.h(layout, 1)
                        prepared.q(offset, offset)
                    }
                }
            }
            // Ordinal 15 puts both offsets at 0 and ordinal 16 puts them at the text length, so a
            // text of 8 characters gives q(8, 8). On empty text each one only clears prepared.e.a.
            15 -> {
                prepared.e.a = null
                if (prepared.g.b.length > 0) {
                    prepared.q(0, 0)
                }
            }
            16 -> {
                prepared.e.a = null
                val text = prepared.g
                if (text.b.length > 0) {
                    val length = text.b.length
                    prepared.q(length, length)
                }
            }
            // Ordinals 17 to 19 act on keyInput.b rather than on prepared.
            17 -> keyInput.b.d(false)
            18 -> keyInput.b.p()
            19 -> keyInput.b.f()
            // Ordinals 20 to 24 pass h3.e0_2 of 25 to 29 (the ordinal plus 5) to prepared.a, and
            // ordinal 25 passes p0.v0_2(0). A non-null result is handed on to keyInput.a; a null
            // result sends nothing.
            20 -> {
                val commands = prepared.a(h3.e0_2(25))
                if (commands != null) {
                    keyInput.a(commands)
                }
            }
            21 -> {
                val commands = prepared.a(h3.e0_2(26))
                if (commands != null) {
                    keyInput.a(commands)
                }
            }
            22 -> {
                val commands = prepared.a(h3.e0_2(27))
                if (commands != null) {
                    keyInput.a(commands)
                }
            }
            23 -> {
                val commands = prepared.a(h3.e0_2(28))
                if (commands != null) {
                    keyInput.a(commands)
                }
            }
            24 -> {
                val commands = prepared.a(h3.e0_2(29))
                if (commands != null) {
                    keyInput.a(commands)
                }
            }
            25 -> {
                val commands = prepared.a(p0.v0_2(0))
                if (commands != null) {
                    keyInput.a(commands)
                }
            }
            // Ordinal 26 calls q from 0 to the full length, for example q(0, 8) for 8 characters.
            // On empty text it does nothing beyond the clear.
            26 -> {
                prepared.e.a = null
                val text = prepared.g
                if (text.b.length > 0) {
                    prepared.q(0, text.b.length)
                }
            }
            // Ordinals 27 to 42 repeat earlier moves and then call p(), and p() runs even when the
            // move was skipped. 27 and 28 call i() and m() the way ordinals 0 and 1 do, but
            // without the length or range checks. 29 to 34 repeat 10, 11, 13, 14, 15 and 16; 35
            // repeats 3 and 36 repeats 2. 37 to 40 repeat 4 to 7, and 41 and 42 repeat 8 and 9.
            27 -> {
                prepared.i()
                prepared.p()
            }
            28 -> {
                prepared.m()
                prepared.p()
            }
            29 -> {
                if (prepared.g.b.length > 0) {
                    val layout = prepared.c
                    if (layout != null) {
                        val offset = prepared.g(layout, -1)
                        prepared.q(offset, offset)
                    }
                }
                prepared.p()
            }
            30 -> {
                if (prepared.g.b.length > 0) {
                    val layout = prepared.c
                    if (layout != null) {
                        val offset = prepared.g(layout, 1)
                        prepared.q(offset, offset)
                    }
                }
                prepared.p()
            }
            31 -> {
                if (prepared.g.b.length > 0) {
                    val layout = prepared.i
                    if (layout != null) {
                        val offset = prepared.h(layout, -1)
                        prepared.q(offset, offset)
                    }
                }
                prepared.p()
            }
            32 -> {
                if (prepared.g.b.length > 0) {
                    val layout = prepared.i
                    if (layout != null) {
                        val offset = prepared.h(layout, 1)
                        prepared.q(offset, offset)
                    }
                }
                prepared.p()
            }
            33 -> {
                prepared.e.a = null
                if (prepared.g.b.length > 0) {
                    prepared.q(0, 0)
                }
                prepared.p()
            }
            34 -> {
                prepared.e.a = null
                val text = prepared.g
                if (text.b.length > 0) {
                    val length = text.b.length
                    prepared.q(length, length)
                }
                prepared.p()
            }
            35 -> {
                val cachedX = prepared.e
                cachedX.a = null
                val text = prepared.g.b
                if (text.length > 0) {
                    if (prepared.f()) {
                        cachedX.a = null
                        if (text.length > 0) {
                            val offset = prepared.e()
                            if (offset != null) {
                                val value = offset.toInt()
                                prepared.q(value, value)
                            }
                        }
                    } else {
                        cachedX.a = null
                        if (text.length > 0) {
                            val offset = prepared.d()
                            if (offset != null) {
                                val value = offset.toInt()
                                prepared.q(value, value)
                            }
                        }
                    }
                }
                prepared.p()
            }
            36 -> {
                val cachedX = prepared.e
                cachedX.a = null
                val text = prepared.g.b
                if (text.length > 0) {
                    if (prepared.f()) {
                        cachedX.a = null
                        if (text.length > 0) {
                            val offset = prepared.d()
                            if (offset != null) {
                                val value = offset.toInt()
                                prepared.q(value, value)
                            }
                        }
                    } else {
                        cachedX.a = null
                        if (text.length > 0) {
                            val offset = prepared.e()
                            if (offset != null) {
                                val value = offset.toInt()
                                prepared.q(value, value)
                            }
                        }
                    }
                }
                prepared.p()
            }
            37 -> {
                prepared.j()
                prepared.p()
            }
            38 -> {
                prepared.l()
                prepared.p()
            }
            39 -> {
                prepared.o()
                prepared.p()
            }
            40 -> {
                prepared.n()
                prepared.p()
            }
            41 -> {
                prepared.e.a = null
                if (prepared.g.b.length > 0) {
                    if (prepared.f()) {
                        prepared.o()
                    } else {
                        prepared.n()
                    }
                }
                prepared.p()
            }
            42 -> {
                prepared.e.a = null
                if (prepared.g.b.length > 0) {
                    if (prepared.f()) {
                        prepared.n()
                    } else {
                        prepared.o()
                    }
                }
                prepared.p()
            }
            // Ordinal 43 takes the low 32 bits of prepared.f as an Int and calls q with it twice.
            // If f packs 3 in the high half and 7 in the low half, the call is q(7, 7).
            43 -> {
                prepared.e.a = null
                if (prepared.g.b.length > 0) {
                    val range = prepared.f
                    val end = (range and 0xffffffffL).toInt()
                    prepared.q(end, end)
                }
            }
            // When keyInput.e is false, ordinal 44 sends a single newline through keyInput.a. When
            // it is true, it sends nothing and instead stores in consumed.a the result of
            // fieldState.b.r.b for the index in keyInput.l.
            44 -> {
                if (!keyInput.e) {
                    keyInput.a(kotlin.collections.y_2.c(m3.a_2("\n", 1)))
                } else {
                    val fieldState = keyInput.a.x
                    val lineIndex = keyInput.l
                    consumed.a = fieldState.b.r.b(lineIndex)
                }
            }
            // Ordinal 45 works the same way with a tab, except that with keyInput.e true it stores
            // false in consumed.a.
            45 -> {
                if (!keyInput.e) {
                    keyInput.a(kotlin.collections.y_2.c(m3.a_2("\t", 1)))
                } else {
                    consumed.a = false
                }
            }
            // Ordinal 46 first hands keyInput.h a new m3.w_2 built from prepared.h, g and f with
            // 4. Then, if the entry at manager.a has a non-null b, that b becomes the new head,
            // the old head's value is pushed onto manager.b and manager.c drops by that value's
            // text length: with c at 12 and a 5-character value, c becomes 7. A head with a null b
            // stays in place and nothing is restored.
            46 -> {
                val undoManager = keyInput.h
                undoManager?.a(m3.w_2.a(prepared.h, prepared.g, prepared.f, 4))
                val manager = keyInput.h
                if (manager != null) {
                    val current = manager.a
                    if (current != null) {
                        val previous = current.b as l7.t_2?
                        if (previous != null) {
                            manager.a = previous
                            manager.c -= (current.c as m3.w_2).a.b.length
                            val currentValue = current.c as m3.w_2
                            val redoStack = manager.b
                            manager.b = l7.t_2(9, redoStack, currentValue)
                            restoredValue = previous.c as m3.w_2
                        }
                    }
                    // Only a restored value reaches keyInput.k. With no manager (keyInput.h null),
                    // neither the pop nor the callback runs.
                    if (restoredValue != null) {
                        keyInput.k.invoke(restoredValue)
                    }
                }
            }
            // Ordinal 47 reverses 46. It pops manager.b, pushes the popped value onto manager.a
            // and raises manager.c by its text length, so the same 5 characters take 7 back to 12.
            // With manager.b empty, nothing changes.
            47 -> {
                val manager = keyInput.h
                if (manager != null) {
                    val redoTop = manager.b
                    if (redoTop != null) {
                        manager.b = redoTop.b as l7.t_2?
                        val redoValue = redoTop.c as m3.w_2
                        val undoStack = manager.a
                        manager.a = l7.t_2(9, undoStack, redoValue)
                        val size = manager.c
                        manager.c = redoValue.a.b.length + size
                        restoredValue = redoTop.c as m3.w_2
                    }
                    if (restoredValue != null) {
                        keyInput.k.invoke(restoredValue)
                    }
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }
        return Unit
    }

    /**
     * Most branches cast all their captured values and obj before any other step. A wrong argument
     * type therefore throws ClassCastException before anything is changed.
     */
    override fun invoke(obj: Any?): Any? {
        when (caseIndex) {
            // Case 0 acts on a change only when manager.k() is true, the text in manager.n() is
            // non-empty, and manager.d and its d() are both non-null. Only then does it call
            // dragObserver.g with the change's position, call change.a() and set consumed.a to
            // true.
            0 -> {
                val dragObserver = firstCaptured as j1_2
                val adjustment = secondCaptured as f0_2
                val consumed = thirdCaptured as kotlin.jvm.internal.g0_2
                val change = obj as r2.u_2
                val position = change.c
                val manager = dragObserver.d as w1_2
                var handled = false
                if (manager.k() && manager.n().a.b.length != 0) {
                    val fieldState = manager.d
                    if (fieldState != null && fieldState.d() != null) {
                        dragObserver.g(manager.n(), position, false, adjustment)
                        handled = true
                    }
                }
                if (handled) {
                    change.a()
                    consumed.a = true
                }
                return Unit
            }

            // Case 1 fills menuScope.a with up to five items, placed between two additions of the
            // same separator. Each item is built from a key, a platform string resource and a
            // platform action-mode drawable, and is added only when its condition holds. Cut needs
            // h3.n0_2.c false for the range, j() true, manager.f not an m3.p_2 and manager.h set.
            // Copy needs the same without j(). Paste needs j(), the boolean in manager.x and
            // manager.h.
            1 -> {
                val manager = firstCaptured as w1_2
                val scope = secondCaptured as zn.f0_2
                val context = thirdCaptured as Context
                val menuScope = obj as r0.a_2
                val items = menuScope.a
                val separator = s0.f_2.b
                items.a(separator)

                val canCut = !h3.n0_2.c(manager.n().b) && manager.j() && manager.f !is m3.p_2 && manager.h != null
                // Each handler is built before its condition is checked, so it is created even
                // when its item is left out.
                val cutAction = c2_2(scope, p1_2(manager, null, 1))
                val cutResources: Resources = context.resources
                val cutHandler = b2_2(0, cutAction, null)
                if (canCut) {
                    val cutString = cutResources.getString(android.R.string.cut)
                    items.a(s0.d_2(s0.e_2.a, cutString, android.R.attr.actionModeCutDrawable, cutHandler))
                }

                val canCopy = !h3.n0_2.c(manager.n().b) && manager.f !is m3.p_2 && manager.h != null
                val copyAction = c2_2(scope, p1_2(manager, null, 2))
                val copyResources: Resources = context.resources
                val copyHandler = b2_2(0, copyAction, null)
                if (canCopy) {
                    val copyString = copyResources.getString(android.R.string.copy)
                    items.a(s0.d_2(s0.e_2.b, copyString, android.R.attr.actionModeCopyDrawable, copyHandler))
                }

                val canPaste = manager.j() && ((manager.x as m2_2).value as Boolean) && manager.h != null
                val pasteAction = c2_2(scope, p1_2(manager, null, 3))
                val pasteResources: Resources = context.resources
                val pasteHandler = b2_2(0, pasteAction, null)
                if (canPaste) {
                    val pasteString = pasteResources.getString(android.R.string.paste)
                    items.a(s0.d_2(s0.e_2.c, pasteString, android.R.attr.actionModePasteDrawable, pasteHandler))
                }

                // Select all is added only when h3.n0_2.d of the range differs from the text
                // length. With 10 characters, a result of 10 leaves it out and a result of 4 adds
                // it.
                val canSelectAll = h3.n0_2.d(manager.n().b) != manager.n().a.b.length
                val selectAllDone = e2_2(manager, 0)
                val selectAllAction = e2_2(manager, 1)
                val selectAllResources: Resources = context.resources
                val selectAllHandler = b2_2(0, selectAllAction, selectAllDone)
                if (canSelectAll) {
                    val selectAllString = selectAllResources.getString(android.R.string.selectAll)
                    items.a(s0.d_2(s0.e_2.d, selectAllString, android.R.attr.actionModeSelectAllDrawable, selectAllHandler))
                }

                // Autofill takes its key, label resource and icon from p0.q0_2.Autofill rather
                // than from android.R. It requires j() and h3.n0_2.c true, the opposite of cut's
                // test on c.
                val autofill = p0.q0_2.Autofill
                val canAutofill = manager.j() && h3.n0_2.c(manager.n().b)
                val autofillAction = e2_2(manager, 2)
                val autofillResources: Resources = context.resources
                val autofillHandler = b2_2(0, autofillAction, null)
                if (canAutofill) {
                    val autofillKey = autofill.a
                    val autofillString = autofillResources.getString(autofill.b)
                    val autofillIcon = autofill.c
                    items.a(s0.d_2(autofillKey, autofillString, autofillIcon, autofillHandler))
                }
                items.a(separator)
                return Unit
            }

            // Case 3 passes the three captured values and obj to the handler class's static c and
            // returns whatever it returns.
            3 -> {
                return AppsFlyerRpcHandler.c(
                    firstCaptured as AppsFlyerRpcHandler,
                    secondCaptured as AFPurchaseDetails,
                    thirdCaptured as ValidateAndLogInAppPurchaseRequest,
                    obj as AppsFlyerInAppPurchaseValidationCallback
                )
            }

            // Case 4 negates obj unless scrollNode.q is true, runs it through scrollNode.p and
            // scrollScope.a, then multiplies the result by the same sign, so consumed and delta
            // compare with like signs. When less is consumed than asked, for example 6 of 10, the
            // job is cancelled with the message below; 10 of 10 lets it continue.
            4 -> {
                val scrollNode = firstCaptured as d0.z_2
                val job = secondCaptured as zn.m1_2
                val scrollScope = thirdCaptured as j3_2
                val delta = obj as Float
                var sign = -1.0f
                if (scrollNode.q) {
                    sign = 1.0f
                }
                val signedDelta = sign * delta
                val scrollingLogic: l3_2 = scrollNode.p
                val offset = scrollingLogic.e(scrollingLogic.h(signedDelta))
                val scopeLogic: l3_2 = scrollScope.a
                val consumed = scrollingLogic.g(scrollingLogic.e(scopeLogic.c(scopeLogic.k, offset, 1))) * sign
                if (kotlin.math.abs(consumed) < kotlin.math.abs(delta)) {
                    job.cancel(
                        zn.i0_2.a(
                            "Scroll animation cancelled because scroll was not consumed ($consumed < $delta)",
                            null
                        )
                    )
                }
                return Unit
            }

            // Case 5 works on the change since the last call. With previousValue.a at 30 and
            // animationScope.e's value now 42, delta is 12, which goes to scrollScope.a. If that
            // returns 11, the gap of 1 exceeds 0.5 and animationScope.a() is called; a return of
            // 11.8 would not trigger it.
            5 -> {
                val previousValue = firstCaptured as kotlin.jvm.internal.i0_2
                val scrollScope = secondCaptured as p2_2
                val velocity = thirdCaptured as kotlin.jvm.internal.i0_2
                val animationScope = obj as z.i_2
                val delta = ((animationScope.e as m2_2).value as Number).toFloat() - previousValue.a
                val consumed = scrollScope.a(delta)
                // The value of animationScope.e is read again after scrollScope.a returns, so
                // previousValue.a stores that fresh reading rather than the one delta was computed
                // from. velocity.a then takes the result of animationScope.a.b for
                // animationScope.f.
                previousValue.a = ((animationScope.e as m2_2).value as Number).toFloat()
                velocity.a = (animationScope.a.b.invoke(animationScope.f) as Number).toFloat()
                if (kotlin.math.abs(delta - consumed) > 0.5f) {
                    animationScope.a()
                }
                return Unit
            }

            // Case 6 calls D on the captured scope with a d3.c_2 built from sliderState and the
            // target obj. It then attaches p4_2(sliderState, onFinished, 1) to the result through
            // invokeOnCompletion.
            6 -> {
                val coroutineScope = firstCaptured as zn.f0_2
                val sliderState = secondCaptured as d6_2
                val onFinished = thirdCaptured as Function0<*>
                val target = obj as Float
                zn.i0_2.D(coroutineScope, null, d3.c_2(sliderState, target, null), 3)
                    .invokeOnCompletion(p4_2(sliderState, onFinished, 1))
                return Unit
            }

            7 -> {
                val labelSize = firstCaptured as h1.e1_2
                val paddingValues = secondCaptured as h0.k1_2
                val alignment = thirdCaptured as x1.d_2
                val drawScope = obj as w2.k0_2
                // The label size comes packed in one Long: the high 32 bits hold the width's Float
                // bits and the low 32 bits the height's, unpacked with Float.fromBits.
                // canvasScope.h() is unpacked the same way to get the container width.
                val packedSize = (labelSize.invoke() as d2.e_2).a
                val labelWidth = Float.fromBits((packedSize shr 32).toInt())
                // With a width of 0 or less, drawScope.a() is simply called. Otherwise a band
                // around the label is passed to q().f with 0 before drawScope.a(). For example, a
                // label 100 wide and 40 tall starting at 20 with padding 4 gives center 70, left
                // 16 and right 124. A 120-wide container clips the right edge to 120, and the band
                // runs from top -20 to bottom 20.
                if (labelWidth > 0.0f) {
                    val horizontalPadding = drawScope.toPx_0680j_4(i5_2.a)
                    val canvasScope = drawScope.a
                    val layoutDirection = drawScope.layoutDirection
                    val padding = paddingValues as h0.m1_2
                    val startPadding = drawScope.toPx_0680j_4(padding.a(layoutDirection))
                    val endPadding = drawScope.toPx_0680j_4(padding.b(drawScope.layoutDirection))
                    val labelStart = alignment.a(
                        ln.c_2.b(labelWidth),
                        ln.c_2.b(Float.fromBits((canvasScope.h() shr 32).toInt()) - startPadding - endPadding),
                        drawScope.layoutDirection
                    ) + startPadding
                    val two = 2f
                    val halfWidth = labelWidth / two
                    val center = labelStart + halfWidth
                    val left = center - halfWidth - horizontalPadding
                    val clippedLeft = if (left < 0.0f) 0.0f else left
                    val right = center + halfWidth + horizontalPadding
                    val containerWidth = Float.fromBits((canvasScope.h() shr 32).toInt())
                    val clippedRight = if (right > containerWidth) containerWidth else right
                    val labelHeight = Float.fromBits((packedSize and 0xffffffffL).toInt())
                    val top = -labelHeight / two
                    val bottom = labelHeight / two
                    // drawContext.z() is saved and drawContext.q().n() is called before the band
                    // is applied. The finally restores through w2.b0_2.p with the saved value, so
                    // this happens even if drawScope.a() throws.
                    val drawContext = canvasScope.b
                    val previousSize = drawContext.z()
                    drawContext.q().n()
                    try {
                        ((drawContext.b as s6.o_2).b as a7.j_2).q().f(clippedLeft, top, clippedRight, bottom, 0)
                        drawScope.a()
                    } finally {
                        w2.b0_2.p(drawContext, previousSize)
                    }
                } else {
                    drawScope.a()
                }
                return Unit
            }

            // Case 8 returns a state copy with the chosen country code and the errors minus
            // "static_country". It also stores the input types and a network list looked up for
            // four country codes, with un.g_2.b for any other code. Each value sits at a fixed
            // position among the many arguments of gc.y_2.a, so moving one changes which field it
            // lands in.
            8 -> {
                val countryCode = firstCaptured as String
                val viewModel = secondCaptured as gc.v_2
                val inputTypes = thirdCaptured as un.a_2
                val state = obj as gc.y_2
                val errors = state.o
                val remainingErrors = errors.remove_2("static_country")
                val networksProvider = viewModel.r
                val networksByCountry = networksProvider.b as l7.i_2
                val networks = when (countryCode) {
                    "US" -> networksByCountry.a_5 as un.a_2
                    "IN" -> networksByCountry.d as un.a_2
                    "CA" -> networksByCountry.b as un.a_2
                    "AE" -> networksByCountry.c as un.a_2
                    else -> un.g_2.b
                }
                return gc.y_2.a(state, null, null, null, null, countryCode, null, null, null, null, null, false, null, null,
                    null, remainingErrors, false, false, false, null, null, null, networks, null, null, null, null, null,
                    false, null, null, null, false, inputTypes, null, null, null, null, false, false, null, null,
                    null, null, null, false, false, false, null, false, null, false, null, null, false,
                    false, null, null, null, null, null, null, -2113553, 1073741822)
            }

            // Case 9 returns a state copy that carries the input types and both captured lists,
            // each passed through jk.a_2.r0.
            9 -> {
                val firstList = firstCaptured as ArrayList<*>
                val inputTypes = secondCaptured as un.a_2
                val secondList = thirdCaptured as List<*>
                val state = obj as gc.y_2
                return gc.y_2.a(state, null, null, null, null, null, null, null, null, null, null, false, null,
                    null, null, null, false, false, false, null, null, null, null, jk.a_2.r0(firstList), null,
                    inputTypes, null, jk.a_2.r0(secondList), false, null, null, null, false, null, null, null, null,
                    null, false, false, null, null, null, null, null, false, false, false, null, false,
                    null, false, null, null, false, false, null, null, null, null, null, null, -88080385,
                    1073741823)
            }

            // Case 10 stores the gift cards, card metadata and account in a state copy. A null
            // account is replaced by je.a_2.e(cardMetadata).
            10 -> {
                val account = firstCaptured as cb.v_2?
                val cardMetadata = secondCaptured as za.g_2
                val availableGiftCards = thirdCaptured as ta.h1_2
                val state = obj as gc.y_2
                return gc.y_2.a(state, null, null, null, null, null, null, null, null, null, null, false, null,
                    null, null, null, false, false, false, null, null, availableGiftCards, null, null, cardMetadata, null,
                    account ?: je.a_2.e(cardMetadata), null, false, null, null, null, false, null, null, null,
                    null, null, false, false, null, null, null, null, null, false, false, false, null,
                    false, null, false, null, null, false, false, null, null, null, null, null, null,
                    -42991617, 1073741823)
            }

            // Case 11 always sets defaultSelection and the gift card. With an account id, it also
            // stores nh.e_2.k of that id and the code read from viewModel.X.a.value. With a null
            // id, that slot is passed as null, and the two calls also differ in their
            // second-to-last int.
            11 -> {
                val accountId = firstCaptured as String?
                val viewModel = secondCaptured as gc.v_2
                val giftCard = thirdCaptured as ta.a0_2
                val state = obj as gc.y_2
                val defaultSelection = cb.b_2.f
                val newState: gc.y_2
                if (accountId != null) {
                    val currentCode = (viewModel.X.a.value as gc.y_2).e
                    newState = gc.y_2.a(state, null, null, null, null, null, null, null, null, null, null, false, defaultSelection,
                        null, null, null, false, false, false, null, null, nh.e_2.k(currentCode, accountId), null, null,
                        null, null, null, null, false, null, null, null, false, null, null, null, null,
                        null, false, false, null, null, giftCard, null, null, false, false, false, null, false,
                        null, false, null, null, false, false, null, null, null, null, null, null, -1050625,
                        1073740799)
                } else {
                    newState = gc.y_2.a(state, null, null, null, null, null, null, null, null, null, null, false, defaultSelection,
                        null, null, null, false, false, false, null, null, null, null, null, null, null,
                        null, null, false, null, null, null, false, null, null, null, null, null, false,
                        false, null, null, giftCard, null, null, false, false, false, null, false, null, false,
                        null, null, false, false, null, null, null, null, null, null, -2049, 1073740799)
                }
                return newState
            }

            // Case 12 registers an observer made from onEvent on the owner's lifecycle. It returns
            // an h1.a_2 holding onDispose, the owner and that same registered observer instance,
            // with flag 0.
            12 -> {
                val lifecycleOwner = firstCaptured as androidx.lifecycle.x_2
                val onEvent = secondCaptured as Function1<Any?, Any?>
                val onDispose = thirdCaptured as Function0<*>
                val observer = androidx.core.view.k_2(onEvent, 1)
                lifecycleOwner.lifecycle.a(observer)
                return h1.a_2(onDispose, lifecycleOwner, observer, 0)
            }

            // Case 13 adds one entry to the semantics receiver under e3.m.c. The entry holds the
            // label and a c2_2 action (10) built from the captured scope and state.
            13 -> {
                val label = firstCaptured as String
                val scope = secondCaptured as zn.f0_2
                val state = thirdCaptured as f7_2
                val semantics = obj as e3.z_2
                val action = c2_2(10, scope, state)
                semantics.a(e3.m.c, e3.a_2(label, action))
                return Unit
            }

            // Case 14 places the placeable at the scroll offset along the node's orientation and
            // at 0 across it. While measureScope.F() is true, the offset is computed by
            // scrollState.h().d from the value in node.o.h rather than read from scrollState.t().
            // An offset of 30 gives (30, 0) when Horizontal and (0, 30) when Vertical.
            14 -> {
                val measureScope = firstCaptured as u2.c1
                val node = secondCaptured as h1.i0_2
                val placeable = thirdCaptured as u2.r1_2
                val placementScope = obj as u2.q1_2
                val isLookingAhead = measureScope.F()
                val scrollState = node.o
                val offset: Float
                if (isLookingAhead) {
                    offset = scrollState.h().d((node.o.h as j1.i0_2).value)
                } else {
                    offset = scrollState.t()
                }
                val orientation = node.q
                val x = if (orientation == k2_2.Horizontal) offset else 0.0f
                val y = if (orientation != k2_2.Vertical) 0.0f else offset
                // placementScope.a is true only for this single call to f and is set back to false
                // right after it.
                placementScope.a = true
                placementScope.f(placeable, ln.c_2.b(x), ln.c_2.b(y), 0.0f)
                placementScope.a = false
                return Unit
            }

            // Case 15 differs from case 14 in two ways. Its offset comes from scrollState.a().c
            // and scrollState.d(). It also negates the horizontal offset when the node's layout
            // direction is Rtl: offset 30, Horizontal and Rtl places at (-30, 0), and Vertical is
            // never negated.
            15 -> {
                val measureScope = firstCaptured as u2.c1
                val node = secondCaptured as h1.j0_2
                val placeable = thirdCaptured as u2.r1_2
                val placementScope = obj as u2.q1_2
                val isLookingAhead = measureScope.F()
                val scrollState = node.o
                val offset: Float
                if (isLookingAhead) {
                    offset = scrollState.a().c((node.o.f as j1.i0_2).value)
                } else {
                    offset = scrollState.d()
                }
                val direction = if (w2.m.v(node).B != t3.n_2.Rtl || node.q != k2_2.Horizontal) 1.0f else -1.0f
                val orientation = node.q
                val x = if (orientation == k2_2.Horizontal) direction * offset else 0.0f
                val y = if (orientation != k2_2.Vertical) 0.0f else offset
                placementScope.a = true
                placementScope.f(placeable, ln.c_2.b(x), ln.c_2.b(y), 0.0f)
                placementScope.a = false
                return Unit
            }

            // Case 16 calls g7.a_2.x on the window only from API 31 and only when a window exists.
            // It then turns on the view's filterTouchesWhenObscured, under which the platform
            // discards touches while another window covers the view. previousFilterState is set to
            // true only when this call turned the flag on; if the view already had it, the state
            // is left alone.
            16 -> {
                val window = firstCaptured as Window?
                val view = secondCaptured as View
                val previousFilterState = thirdCaptured as j1.c1
                if (Build.VERSION.SDK_INT >= 31 && window != null) {
                    g7.a_2.x(window)
                }
                if (!view.filterTouchesWhenObscured) {
                    view.filterTouchesWhenObscured = true
                    previousFilterState.value = true
                }
                return m9.a_2(window, view, previousFilterState)
            }

            // Cases 17 and 18 share one shape. A fresh l0_2(0) holder is given both to the n5.a_2
            // observer (flag 0 for 17, 1 for 18) and to the returned h1.a_2 (flag 2 for 17, 1 for
            // 18). The observer is added to the owner's lifecycle before returning.
            17 -> {
                val owner = firstCaptured as androidx.lifecycle.x_2
                val dragStartObservable = secondCaptured as n5.e_2
                val callback = thirdCaptured as Function1<Any?, Any?>
                val subscription = kotlin.jvm.internal.l0_2(0)
                val observer = n5.a_2(dragStartObservable, subscription, callback, 0)
                owner.lifecycle.a(observer)
                return h1.a_2(owner, observer, subscription, 2)
            }

            18 -> {
                val owner = firstCaptured as androidx.lifecycle.x_2
                val dragEndObservable = secondCaptured as n5.d_2
                val callback = thirdCaptured as Function1<Any?, Any?>
                val subscription = kotlin.jvm.internal.l0_2(0)
                val observer = n5.a_2(dragEndObservable, subscription, callback, 1)
                owner.lifecycle.a(observer)
                return h1.a_2(owner, observer, subscription, 1)
            }

            // Case 19 does nothing unless fieldState.d() has a result. It draws at most one
            // highlight: the range in fieldState.A when c is false for it, else the one in
            // fieldState.B, else value.b. Each range is mapped through offsetMapping.t and drawn
            // only when its two mapped ends differ, so a range that maps to 5 and 5 draws nothing.
            19 -> {
                val fieldState = firstCaptured as p0.o0_2
                val value = secondCaptured as m3.w_2
                val offsetMapping = thirdCaptured as m3.o_2
                val drawScope = obj as g2.d_2
                val layoutResult = fieldState.d()
                if (layoutResult != null) {
                    val canvas = drawScope.h0().q()
                    val selection = ((fieldState.A as m2_2).value as h3.n0_2).a
                    val deletionPreview = ((fieldState.B as m2_2).value as h3.n0_2).a
                    val textLayout = layoutResult.a
                    val layoutInput = textLayout.a
                    val paragraph = textLayout.b
                    val highlightPaint = fieldState.y
                    val highlightColor = fieldState.z
                    if (!h3.n0_2.c(selection)) {
                        highlightPaint.e(highlightColor)
                        val start = offsetMapping.t(h3.n0_2.f(selection))
                        val end = offsetMapping.t(h3.n0_2.e(selection))
                        if (start != end) {
                            canvas.d(textLayout.h(start, end), highlightPaint)
                        }
                    } else if (!h3.n0_2.c(deletionPreview)) {
                        // For the second range, the paint color is e2.u_2.b applied to brushColor
                        // with its e2.u_2.d part scaled by 0.2, so 1.0 becomes 0.2. A brushColor
                        // of exactly 16L is replaced by e2.u_2.b first.
                        val brushColor = layoutInput.b.b()
                        var colorHolder: e2.u_2? = e2.u_2(brushColor)
                        if (brushColor == 16L) {
                            colorHolder = null
                        }
                        val color = if (colorHolder != null) colorHolder.a else e2.u_2.b
                        highlightPaint.e(e2.u_2.b(color, e2.u_2.d(color) * 0.2f))
                        val start = offsetMapping.t(h3.n0_2.f(deletionPreview))
                        val end = offsetMapping.t(h3.n0_2.e(deletionPreview))
                        if (start != end) {
                            canvas.d(textLayout.h(start, end), highlightPaint)
                        }
                    } else if (!h3.n0_2.c(value.b)) {
                        highlightPaint.e(highlightColor)
                        val compositionRange = value.b
                        val start = offsetMapping.t(h3.n0_2.f(compositionRange))
                        val end = offsetMapping.t(h3.n0_2.e(compositionRange))
                        if (start != end) {
                            canvas.d(textLayout.h(start, end), highlightPaint)
                        }
                    }
                    val layoutSize = textLayout.c
                    // Clip when the text overflows its layout bounds, unless overflow is visible.
                    val clip = ((layoutSize shr 32).toInt() < paragraph.d || paragraph.c ||
                        (layoutSize and 0xffffffffL).toInt() < paragraph.e) && layoutInput.f != 3
                    if (clip) {
                        // The Int layout size is repacked as two Float bit patterns in the same
                        // high and low halves. A 200 by 50 size becomes the Long of 200f and 50f,
                        // which goes into the clip rect from a.a_2.d.
                        val packedSize = (((layoutSize shr 32).toInt().toFloat().toRawBits().toLong()) shl 32) or
                            ((layoutSize and 0xffffffffL).toInt().toFloat().toRawBits().toLong() and 0xffffffffL)
                        val clipRect = a.a_2.d(0L, packedSize)
                        // canvas.n() runs only when clipping, and the finally runs canvas.i()
                        // under the same clip flag. The two stay paired even if the text drawing
                        // throws.
                        canvas.n()
                        e2.s_2.h(canvas, clipRect)
                    }
                    // A missing decoration, shadow or draw style falls back to s3.l_2.b, e2.t0_2.d
                    // or g2.g_2.a. When foreground.c() gives a brush, the text is drawn with it,
                    // plus foreground.a() as an extra float unless foreground is the unspecified
                    // s3.n_2.a (then 1.0f). Without a brush, a color is used, with e2.u_2.b for an
                    // unspecified foreground.
                    val style = layoutInput.b.a
                    val foreground = style.a
                    val decoration = style.m ?: s3.l_2.b
                    val shadow = style.n ?: e2.t0_2.d
                    val drawStyle = style.p ?: g2.g_2.a
                    try {
                        val brush = foreground.c()
                        val unspecified = s3.n_2.a
                        if (brush != null) {
                            h3.n_2.j(paragraph, canvas, brush, if (foreground != unspecified) foreground.a() else 1.0f, shadow, decoration, drawStyle)
                        } else {
                            val color = if (foreground != unspecified) foreground.b() else e2.u_2.b
                            h3.n_2.i(paragraph, canvas, color, shadow, decoration, drawStyle)
                        }
                    } finally {
                        if (clip) {
                            canvas.i()
                        }
                    }
                }
                return Unit
            }

            // Case 20 computes the new value from the command list once. It gives that value to
            // the session in sessionRef when there is one, and only then to onValueChange. A null
            // session skips its step but not the callback.
            20 -> {
                val processor = firstCaptured as y0.j_2
                val onValueChange = secondCaptured as Function1<Any?, Any?>
                val sessionRef = thirdCaptured as kotlin.jvm.internal.l0_2
                val commands = obj as List<*>
                val session = sessionRef.a as m3.a0_2?
                val newValue = processor.n(commands)
                session?.a(null, newValue)
                onValueChange.invoke(newValue)
                return Unit
            }

            // The captured command, keyInput and consumed holder are read inside handleKeyCommand,
            // not here.
            21 -> return handleKeyCommand(obj)

            // Case 22 runs three callbacks in a fixed order: onTextChange with the text, then
            // onDismiss, then onVisibilityChange with false.
            22 -> {
                val onTextChange = firstCaptured as Function1<Any?, Any?>
                val onDismiss = secondCaptured as Function0<*>
                val onVisibilityChange = thirdCaptured as Function1<Any?, Any?>
                val text = obj as String
                onTextChange.invoke(text)
                onDismiss.invoke()
                onVisibilityChange.invoke(false)
                return Unit
            }

            // Case 23 turns each item of menu.a into a builder entry according to its type. s0.d_2
            // items get an icon only when item.c is not 0, and s0.f_2 items add c0.b_2.b. s0.h_2
            // items are added only from API 28 and only with a non-null context. Items of any
            // other type are skipped.
            23 -> {
                val menu = firstCaptured as s0.c_2
                val context = secondCaptured as Context?
                val menuState = thirdCaptured as s0.g_2
                val builder = obj as c0.e_2
                val items = menu.a
                val size = items.size
                for (index in 0 until size) {
                    val item = items[index] as s0.b_2
                    if (item is s0.d_2) {
                        val label = r0_2(item, 25)
                        val icon = if (item.c == 0) {
                            null
                        } else {
                            r1.d_2(-1930700965, b5_2(item, 2), true)
                        }
                        c0.e_2.b(builder, label, icon, sb.m(3, item, menuState), 6)
                    } else if (item is s0.h_2) {
                        if (Build.VERSION.SDK_INT >= 28) {
                            if (context != null) {
                                val actionIndex = item.c
                                val classification: TextClassification = item.b
                                // A negative index uses the TextClassification itself, with its
                                // icon if it has one. Otherwise the entry uses the RemoteAction at
                                // that index from getActions(), whose icon shows when it is the
                                // first action or when shouldShowIcon() is true. An index past the
                                // end of that list throws IndexOutOfBoundsException.
                                if (actionIndex < 0) {
                                    val label = r0_2(classification, 26)
                                    val drawable: Drawable? = classification.icon
                                    val icon = if (drawable != null) {
                                        r1.d_2(-1123224187, b5_2(drawable, 3), true)
                                    } else {
                                        null
                                    }
                                    c0.e_2.b(builder, label, icon, sb.m(4, context, classification), 6)
                                } else {
                                    val action: RemoteAction = classification.actions[actionIndex]
                                    val isPrimary = actionIndex == 0
                                    val label = r0_2(action, 27)
                                    val icon = if (!isPrimary && !action.shouldShowIcon()) {
                                        null
                                    } else {
                                        r1.d_2(-1261173016, b5_2(action, 4), true)
                                    }
                                    c0.e_2.b(builder, label, icon, pa.h_2(action, 9), 6)
                                }
                            }
                        }
                    } else if (item is s0.f_2) {
                        builder.a.add(c0.b_2.b)
                    }
                }
                return Unit
            }

            // Case 24 adds the entry only when registeredEntries.b(key) is false: it drops the key
            // from registry.a, stores the pair through m and returns an h1.a_2 (flag 3). When b is
            // true, it calls f0_2.e with the key and the two message parts and returns null,
            // because result was never set.
            24 -> {
                val registry = firstCaptured as u1.d_2
                val key = secondCaptured
                val entry = thirdCaptured as u1.i_2
                val registeredEntries = registry.b
                var result: h1.a_2? = null
                if (!registeredEntries.b(key)) {
                    registry.a.remove(key)
                    registeredEntries.m(key, entry)
                    result = h1.a_2(registry, key, entry, 3)
                } else {
                    f0_2.e(key, " was used multiple times ", "Key ")
                }
                return result
            }

            else -> {
                // Every other index, 2 included, lands here. The list scope gets items.size
                // entries in one call, with keys from e8.f_2 over v1.a_2(12), content types from
                // qb.f_2, and content from yb.c_2 wrapping both click callbacks. An empty list
                // adds a count of 0.
                val items = firstCaptured as un.a_2
                val onClick = secondCaptured as Function1<Any?, Any?>
                val onLongClick = thirdCaptured as Function1<Any?, Any?>
                val listScope = obj as j0.h_2
                val keyFactory = v1.a_2(12)
                val count = items.size
                val key = e8.f_2(8, keyFactory, items)
                val contentType = qb.f_2(items, 1)
                val content = yb.c_2(items, onClick, onLongClick)
                val itemContent = r1.d_2(802480018, content, true)
                listScope.a.a(count, j0.g_2(key, contentType, itemContent))
                return Unit
            }
        }
    }
}
