/*
 * The checkout's LocaleProvider, kept from an R8-merged class whose other members (a
 * kotlinx-serialization encoder base, ktor and text-input helpers, checkout composables whose
 * screens are not built yet) are in AbstractCheckoutEncoderOther.kt.
 */
package app.checkout4

import android.content.Context
import androidx.compose.ui.platform.LocalContext
import app.locale.LocaleUtils

abstract class AbstractCheckoutEncoder {
    companion object {
            @JvmStatic
            fun LocaleProvider(onLocaleChange: Function1<*, *>, composer: j1.r_2, changed: Int) {
                val composerImpl = composer as j1.v_2
                composerImpl.a0(1507178821)
                val dirty = if ((changed and 6) == 0) {
                    (if (composerImpl.h(onLocaleChange)) 4 else 2) or changed
                } else {
                    changed
                }
                if (composerImpl.P(dirty and 1, (dirty and 3) != 2)) {
                    val latestCallback = androidx.compose.runtime.d_2.k(onLocaleChange, composerImpl)
                    val context = composerImpl.j(LocalContext) as Context
                    val contextChanged = composerImpl.f(context)
                    var rememberedLocale = composerImpl.M()
                    val empty = j1.q_2.a
                    // The app locale is read once per context and reused while the context stays
                    // the same.
                    if (contextChanged || rememberedLocale === empty) {
                        rememberedLocale = LocaleUtils.getAppLocale(context)
                        composerImpl.i0(rememberedLocale)
                    }
                    val appLocale = rememberedLocale as java.util.Locale
                    // The effect is rebuilt when either the callback wrapper or the locale
                    // changes. appLocale is also passed to j1.l_2.e alongside the effect.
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
                    scope.d = { restartComposer: j1.r_2, _: Int ->
                        LocaleProvider(onLocaleChange, restartComposer, changed or 1)
                    }
                }
            }
    }
}
