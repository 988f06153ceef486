package androidx.lifecycle

import java.util.concurrent.atomic.AtomicReference

/**
 * The instance's player id store: null while no player id is set. The kind is the one its
 * creator passes; this holder has no other kind.
 */
class ValueHolder(@Suppress("unused") kind: Int) {
    @JvmField
    val reference: AtomicReference<String?> = AtomicReference(null)
}
