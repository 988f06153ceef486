/*
 * Holds every argument of a PaymentScreens.renderInfoText call so that a Function2 taking a
 * composer and flags can replay that call later with the same values.
 */
package app.payment;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import j1.l_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RegionChangeSheet implements Function2 {
    public final String countryCode;
    public final String countryName;
    public final int defaultBits;
    public final boolean loading;
    public final Modifier modifier;
    public final Function1 onCountrySelected;
    public final int updatedBits;

    public RegionChangeSheet(String countryName, String countryCode, Function1 onCountrySelected, boolean loading, Modifier modifier, int updatedBits, int defaultBits) {
        this.countryName = countryName;
        this.countryCode = countryCode;
        this.onCountrySelected = onCountrySelected;
        this.loading = loading;
        this.modifier = modifier;
        this.updatedBits = updatedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        // The boxed flags are unboxed here, but the callee's change bits come from the stored
        // updatedBits.
        invoke((Composer) composerObject, ((Integer) flagsObject).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int flags) {
        // ORing 1 sets bit 0 of updatedBits before l_2.y derives the flags for renderInfoText;
        // defaultBits is passed on unchanged as the last argument.
        int changedFlags = l_2.y(this.updatedBits | 1);
        PaymentScreens.renderInfoText(this.countryName, this.countryCode, this.onCountrySelected, this.loading, this.modifier, composer, changedFlags, this.defaultBits);
    }
}
