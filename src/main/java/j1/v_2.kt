@file:OptIn(InternalComposeApi::class)

package j1

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambda

/**
 * The ComposerImpl under its R8 name: the real [Composer] (delegated by [r_2]) plus the names R8
 * gave its members. The runtime hands its own composer to restart blocks and composable lambdas, so
 * every lambda that decompiled code gives the runtime goes through [lambda] and every restart
 * block through [o1_2]; both hand the decompiled code a wrapper again.
 */
class v_2(delegate: Composer) : r_2(delegate), app.runtime.ComposerImpl {

    /** R8 swapped the arguments of shouldExecute(parametersChanged, flags). */
    fun P(flags: Int, parametersChanged: Boolean): Boolean = delegate.shouldExecute(parametersChanged, flags)

    override fun shouldExecute(flags: Int, parametersChanged: Boolean): Boolean = P(flags, parametersChanged)

    fun f(value: Any?): Boolean = delegate.changed(value)

    fun h(value: Any?): Boolean = delegate.changedInstance(value)

    fun changedInt(value: Int): Boolean = delegate.changed(value)

    fun g(value: Boolean): Boolean = delegate.changed(value)

    fun e(value: Long): Boolean = delegate.changed(value)

    fun U() = delegate.startDefaults()

    fun z(): Boolean = delegate.defaultsInvalid

    fun r() = delegate.endDefaults()

    fun d(value: Int): Boolean = delegate.changed(value)

    fun M(): Any? = delegate.rememberedValue()

    fun i0(value: Any?) = delegate.updateRememberedValue(value)

    fun S() = delegate.skipToGroupEnd()

    /** The inserting flag, read as a field in the decompiled code. */
    val S: Boolean get() = delegate.inserting

    /** The composite key hash, read as a field in the decompiled code. */
    val T: Long get() = delegate.compositeKeyHashCode

    fun <T> j(local: CompositionLocal<T>): T = delegate.consume(local)

    fun l(): CompositionLocalMap = delegate.currentCompositionLocalMap

    fun currentLocals(): CompositionLocalMap = l()

    /** end(true) closes a node, end(false) a replace group. */
    fun q(isNode: Boolean) = if (isNode) delegate.endNode() else delegate.endReplaceGroup()

    fun end(isNode: Boolean) = q(isNode)

    fun Y(key: Int) = delegate.startReplaceGroup(key)

    fun W(key: Int, dataKey: Any?) = delegate.startMovableGroup(key, dataKey)

    fun a0(key: Int): v_2 {
        delegate.startRestartGroup(key)
        return this
    }

    fun s(): o1_2? = delegate.endRestartGroup()?.let { o1_2(it) }

    fun c0() = delegate.startReusableNode()

    fun <T> k(factory: () -> T) = delegate.createNode(factory)

    fun l0() = delegate.useNode()

    /** Updater.set: hands the value to the node when it is new. */
    fun <V> set(value: V, block: Function2<*, *, *>) {
        @Suppress("UNCHECKED_CAST")
        Updater<Any>(delegate).set(value, block as Any.(V) -> Unit)
    }

    companion object {
        @JvmStatic
        fun wrap(composer: Composer): v_2 = composer as? v_2 ?: v_2(composer)

        /**
         * A composable lambda of decompiled code, handed the wrapper whenever the runtime calls it
         * (a ComposableLambda made by r1.e_2 already wraps its block). It is typed by the caller
         * without a checked cast, which would take a ComposableLambda for a two-argument function.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun <T> lambda(block: Any): T = when (block) {
            is WrappedLambda2, is WrappedLambda3, is WrappedLambda4, is ComposableLambda -> block
            is Function4<*, *, *, *, *> -> WrappedLambda4(block)
            is Function3<*, *, *, *> -> WrappedLambda3(block)
            else -> WrappedLambda2(block)
        } as T
    }

    // One class an arity: Kotlin tells a function's arity by the first FunctionN it implements.
    @Suppress("UNCHECKED_CAST")
    private class WrappedLambda2(val block: Any) : Function2<Composer, Int, Any?> {
        override fun invoke(composer: Composer, changed: Int): Any? =
            (block as Function2<Any?, Any?, Any?>).invoke(wrap(composer), changed)
    }

    @Suppress("UNCHECKED_CAST")
    private class WrappedLambda3(val block: Any) : Function3<Any?, Composer, Int, Any?> {
        override fun invoke(receiver: Any?, composer: Composer, changed: Int): Any? =
            (block as Function3<Any?, Any?, Any?, Any?>).invoke(receiver, wrap(composer), changed)
    }

    @Suppress("UNCHECKED_CAST")
    private class WrappedLambda4(val block: Any) : Function4<Any?, Any?, Composer, Int, Any?> {
        override fun invoke(receiver: Any?, argument: Any?, composer: Composer, changed: Int): Any? =
            (block as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(receiver, argument, wrap(composer), changed)
    }
}
