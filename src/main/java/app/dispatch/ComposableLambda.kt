package app.dispatch

import android.content.Context
import app.ui.x6_2

// Several two-argument lambda bodies merged into one class; id selects the body to run. Id 15, an
// EBANX document type's label, is built; the other ids are in ComposableLambdaOther.kt.
class ComposableLambda(
    @JvmField val id: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : Function2<Any?, Any?, Any?> {

    /** Runs the body chosen by id. */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (id) {
            15 -> {
                val text = first as xa.EbanxDocumentType
                val context = second as Context
                val composer = p1 as j1.r_2 as j1.v_2
                val changed = p2 as Int
                val notSkipped = (changed and 3) != 2
                val changedBit = changed and 1
                if (composer.P(changedBit, notSkipped)) {
                    x6_2.b(jm.c_2.a(text, context), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                        262142)
                } else {
                    composer.S()
                }
                Unit
            }
            else -> throw IllegalArgumentException("ComposableLambda id $id")
        }
    }
}
