/*
 * Recomposition lambda that draws SharedHelpers.themeIndicator for the captured isDark flag. The
 * indicator is coloured with the primary colour of the ThemeState read from
 * DefaultThemes.localTheme.
 */
package app.order;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import runtime.Composer;
import runtime.ComposerImpl;

import app.theme.DefaultThemes;
import app.theme.ThemeState;

import app.ui2.SharedHelpers;

public final class ThemeToggle implements Function2 {
    public final boolean isDark;

    public ThemeToggle(boolean z) {
        this.isDark = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // When P returns false, only S runs. P's second argument is false only when the low two
        // flag bits equal 2, for example flags 2 or 6.
        if (composerImpl.P(intValue & 1, (intValue & 3) != 2)) {
            long j = ((ThemeState) composerImpl.j(DefaultThemes.localTheme)).colors.primary;
            SharedHelpers.themeIndicator(this.isDark, j, null, composerImpl, 0);
        } else {
            composerImpl.S();
        }
        return Unit.INSTANCE;
    }
}
