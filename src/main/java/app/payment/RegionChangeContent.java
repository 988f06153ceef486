/*
 * Draws the region-change prompt inside a column: a title, a description naming two countries and
 * a full-width primary button for the suggested country. The two country values, a callback and a
 * loading flag are captured at construction. The Function3 bridge unboxes its arguments and
 * forwards to the typed invoke, which emits the column node, its three children and a remembered
 * click handler. The loading flag only switches the button between LOADING and DEFAULT.
 */
package app.payment;

import android.support.v4.media.session.b_2;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import app.buttons.ButtonState;
import app.dispatch.ClickHandlerLambda;
import app.layout.ArrangementHolder;
import app.locale.LocaleUtils;
import app.utils2.CommonUtilsKt;
import app.region.CountryLabelLambda;
import app.shared.ButtonComposable;
import app.theme.SizeSpec;
import app.theme.SizeTokens;
import app.ui.util.SharedUtils;
import app.ui.x6_2;

import j1.l_2;
import j1.v_2;

import w2.h_2;
import w2.i_2;

import com.pribezo.shooter.galaxy.attack.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class RegionChangeContent implements Function3 {
    public final String countryName;
    public final String countryCode;
    /**
     * Wrapped with countryCode in ClickHandlerLambda code 26 and used as the button's click
     * handler.
     */
    public final Function1 onCountrySelected;
    public final boolean loading;

    public RegionChangeContent(String countryName, String countryCode, Function1 onCountrySelected, boolean loading) {
        this.countryName = countryName;
        this.countryCode = countryCode;
        this.onCountrySelected = onCountrySelected;
        this.loading = loading;
    }

    @Override
    public final Object invoke(Object scopeObject, Object composerObject, Object flagsObject) {
        // Null or non-Integer flags fail here with NullPointerException or ClassCastException
        // before anything is drawn.
        invoke((ColumnScope) scopeObject, (Composer) composerObject, ((Integer) flagsObject).intValue());
        return Unit.INSTANCE;
    }

    public void invoke(ColumnScope ColumnScope, Composer composer, int flags) {
        ColumnScope.getClass();
        // 17 keeps bits 0 and 4; the second argument to shouldExecute is false only when bit 4 is
        // set and bit 0 clear, e.g. flags 16 gives 16 and false, while flags 17 or 0 give true.
        int checkedBits = flags & 17;
        v_2 composerImpl = (v_2) composer;
        if (composerImpl.shouldExecute(flags & 1, checkedBits != 16)) {
            ProvidableCompositionLocal sizeLocal = SizeTokens.current;
            // spacingLarge goes to the column's outer modifier and spacingMedium between its
            // children, both read from SizeTokens.current.
            float padding = ((SizeSpec) composerImpl.consume(sizeLocal)).spacingLarge;
            Modifier paddedModifier = h0.c_2.v(Modifier.Companion, padding);
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(ArrangementHolder.spacedBy(((SizeSpec) composerImpl.consume(sizeLocal)).spacingMedium), Alignment.Companion.getStart(), composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.getT());
            CompositionLocalMap locals = composerImpl.l();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, paddedModifier);
            h_2 factory = i_2.k9;
            factory.getClass();
            Function0 constructor = h_2.b;
            composerImpl.startReusableNode();
            if (composerImpl.getS()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            CommonUtilsKt.bindContent(factory, composerImpl, measurePolicy, composerImpl, locals);
            l_2.w(composerImpl, materialized, SharedUtils.setupComposition(factory, composerImpl, keyHash, composerImpl));
            ProvidableCompositionLocal typographyLocal = TypographyKt.getLocalTypography();
            x6_2.b(b_2.O(composerImpl, R.string.change_region), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composerImpl.consume(typographyLocal)).getTitleMedium(), composerImpl, 0, 0, 131070);
            // Index 0 comes from countryName and index 1 from countryCode, both through
            // LocaleUtils.getCountryName, so their order must match the placeholders in
            // change_region_description.
            Object[] descriptionArgs = new Object[2];
            descriptionArgs[0] = LocaleUtils.getCountryName(this.countryName);
            String code = this.countryCode;
            descriptionArgs[1] = LocaleUtils.getCountryName(code);
            x6_2.b(b_2.N(R.string.change_region_description, descriptionArgs, composerImpl), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composerImpl.consume(typographyLocal)).getBodyMedium(), composerImpl, 0, 0, 131070);
            // The button label names the country from countryCode, the same country whose code the
            // click handler carries.
            String buttonLabel = b_2.N(R.string.set_country_button, new Object[]{LocaleUtils.getCountryName(code)}, composerImpl);
            Function1 function1 = this.onCountrySelected;
            // The remembered click handler is rebuilt only when the callback or the country code
            // changes; the non-short-circuit | makes both comparisons run.
            boolean changed = composerImpl.changed(function1) | composerImpl.changed(code);
            Object remembered = composerImpl.rememberedValue();
            if (changed || remembered == Composer.Companion.getEmpty()) {
                remembered = new ClickHandlerLambda(26, function1, code);
                composerImpl.updateRememberedValue(remembered);
            }
            // The button's trailing content is CountryLabelLambda code 1 for the same code; 24960
            // and 8 are flag words for primaryButton.
            ButtonComposable.primaryButton(buttonLabel, (Function0) remembered, SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), false, r1.e_2.d(-1901565449, new CountryLabelLambda(code, 1), composerImpl), this.loading ? ButtonState.LOADING : ButtonState.DEFAULT, composerImpl, 24960, 8);
            composerImpl.q(true);
            return;
        }
        // On the skip path nothing is emitted here.
        composerImpl.skipToGroupEnd();
    }
}
