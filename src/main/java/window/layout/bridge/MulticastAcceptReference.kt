/*
 * Adapts a MulticastConsumer into a function over WindowLayoutInfo: invoke casts the receiver to
 * MulticastConsumer and forwards each layout update to its accept method.
 */
package window.layout.bridge

import androidx.window.extensions.layout.WindowLayoutInfo
import androidx.window.layout.adapter.extensions.MulticastConsumer
import kotlin.jvm.internal.o_2

class MulticastAcceptReference(arity: Int, flags: Int, ownerClass: Class<*>, receiver: Any?, name: String, signature: String) : o_2(arity, flags, ownerClass, receiver, name, signature), (WindowLayoutInfo) -> Unit {
    override fun invoke(info: WindowLayoutInfo) {
        (receiver as MulticastConsumer).accept(info)
    }
}
