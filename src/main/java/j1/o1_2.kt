package j1

import androidx.compose.runtime.ScopeUpdateScope

/**
 * The restart scope under its R8 name. Decompiled code stores its restart block in [d] after the
 * group ends; the runtime later calls it with its own composer, which is wrapped again first.
 */
class o1_2(private val scope: ScopeUpdateScope) : ScopeUpdateScope by scope {
    @JvmField
    var d: Function2<*, *, *>? = null

    init {
        @Suppress("UNCHECKED_CAST")
        scope.updateScope { composer, changed -> (d as Function2<Any?, Int, Any?>).invoke(v_2.wrap(composer), changed) }
    }
}
