/*
 * Forwards a two-argument call to a method on the bound receiver, and kind picks which one. Kind 0
 * reads a packed velocity and starts a fling on the receiver node's coroutine scope. Kind 1
 * renders a content block with a context and a change mask taken from a Number. Every other kind
 * logs a named event with its parameters. Each path returns Unit.
 */
package app.coroutine

import app.analytics.EventLogger
import app.content.ContentBlock
import app.geometry.VelocityValue
import app.state.RenderContext
import kotlin.jvm.internal.AdaptedFunctionReference
import kotlinx.coroutines.launch

/**
 * Bound function reference; [kind] selects which receiver method [invoke] forwards to.
 */
class ForwardingReference(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int
) : AdaptedFunctionReference(arity, boundReceiver, owner, name, signature, flags), (Any?, Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val velocity = (p1 as VelocityValue).packedValue
                val node = receiver as FlingNode
                // launch returns at once, so invoke comes back before the fling task has finished.
                node.host.coroutineScope().launch(block = FlingTask(node, velocity, null, 1))
            }
            1 -> {
                val context = p1 as RenderContext
                val changed = (p2 as Number).toInt()
                (receiver as ContentBlock).render(context, changed)
            }
            2 -> {
                val name = p1 as String
                val params = p2 as Map<String, Any?>
                (receiver as EventLogger).log(name, params)
            }
            else -> {
                val name = p1 as String
                val params = p2 as Map<String, Any?>
                (receiver as EventLogger).log(name, params)
            }
        }
        return Unit
    }
}
