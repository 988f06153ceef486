/*
 * Iterator over the owner's entries that records owner.d.e when it is created. next compares that
 * count first and, on a mismatch, calls ug.d_2.c and returns null. remove is allowed only once per
 * successful next. It removes lastReturned from the map, resyncs the expected count to the map's
 * new count, and decrements the inherited d.
 */
package app.util.iter

import com.applovin.impl.mediation.p_2
import kotlin.jvm.internal.q0_2
import app.util.iter.c_2

class CheckedMapIterator(val owner: c_2) : p1.c_2(owner.b, 2, owner.d) {

    var expectedModCount = owner.d.e

    var canRemove = false

    var lastReturned: Any? = null

    override fun next(): Any? {
        if (owner.d.e != expectedModCount) {
            ug.d_2.c()
            return null
        }
        val ret = super.next()
        lastReturned = ret
        canRemove = true
        return ret
    }

    override fun remove() {
        // Calling remove twice in a row, or before any next, goes to p_2.j and removes nothing.
        if (!canRemove) {
            p_2.j()
            return
        }
        val k = lastReturned
        val map = owner
        q0_2.a(map).remove(k)
        lastReturned = null
        canRemove = false
        // Resyncing here lets the iterator's own removal pass the check in the next call to next.
        expectedModCount = map.d.e
        d--
    }
}
