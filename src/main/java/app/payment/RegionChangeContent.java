package app.payment;

import android.support.v4.media.session.b_2;

import app.buttons.ButtonState;
import app.composables.ComposableLambdas;
import app.composables.CompositionContext;
import app.dispatch.ClickHandlerLambda;
import app.functions.LambdaFunction;
import app.keys.KeyHashUtils;
import app.layout.ArrangementHolder;
import app.layout.ButtonColors;
import app.layout.ButtonDefaults;
import app.layout.ColumnMeasurePolicy;
import app.layout.ColumnMeasurer;
import app.layout.ColumnScope;
import app.layout.ModifierFactory;
import app.locale.LocaleUtils;
import app.modifier.Alignment;
import app.modifier.BoxLayout;
import app.modifier.Modifier2;
import app.modifier.ModifierCompanion;
import app.node.ComposeNodeConstructors;
import app.node.NodeConstructor;
import app.node.NodeFactory;
import app.utils2.CommonUtilsKt;
import app.region.CountryLabelLambda;
import app.runtime.Composer;
import app.runtime.ComposerImpl;
import app.runtime.ComposerSentinel;
import app.runtime.ComposerUtils;
import app.runtime.CompositionLocal;
import app.shared.ButtonComposable;
import app.theme.SizeSpec;
import app.theme.SizeTokens;
import app.ui.LocalTypography;
import app.ui.PaymentTypography;
import app.ui.TextComponent;
import app.ui.text2.TextDefaults;
import app.ui.text2.TypographyStyles;

import com.pribezo.shooter.galaxy.attack.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Column body of the region-change sheet. It shows a title, a description naming two countries,
 * and a full-width primary button that passes countryCode to onCountrySelected. While loading is
 * true the button is built in ButtonState.LOADING.
 */
public final class RegionChangeContent implements LambdaFunction {
    public final String countryName;
    public final String countryCode;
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
        invoke((ColumnScope) scopeObject, (Composer) composerObject, ((Integer) flagsObject).intValue());
        return Unit.INSTANCE;
    }

    public void invoke(ColumnScope ColumnScope, Composer composer, int flags) {
        ColumnScope.getClass();
        // 17 is 1 | 16. The second argument is false only when bit 16 is set and bit 1 is clear;
        // otherwise the body is asked to run.
        int checkedBits = flags & 17;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(flags & 1, checkedBits != 16)) {
            CompositionLocal sizeLocal = SizeTokens.current;
            float padding = ((SizeSpec) composerImpl.consume(sizeLocal)).spacingLarge;
            Modifier2 paddedModifier = ModifierFactory.padding(ModifierCompanion.INSTANCE, padding);
            ButtonColors arrangement = ArrangementHolder.DEFAULT;
            ColumnMeasurePolicy measurePolicy = ColumnMeasurer.measurePolicy(ArrangementHolder.spacedBy(((SizeSpec) composerImpl.consume(sizeLocal)).spacingMedium), Alignment.columnAlignment, composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionContext locals = composerImpl.currentLocals();
            Modifier2 materialized = BoxLayout.materialize(composerImpl, paddedModifier);
            NodeFactory factory = ComposeNodeConstructors.factory;
            factory.getClass();
            NodeConstructor constructor = NodeFactory.constructor;
            // On the first composition a new layout node is created; on later passes the existing
            // one is reused.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            CommonUtilsKt.applyPolicyAndLocals(factory, composerImpl, measurePolicy, composerImpl, locals);
            ComposerUtils.applyModifier(composerImpl, materialized, KeyHashUtils.keyHashSetter(factory, composerImpl, keyHash, composerImpl));
            TextComponent.text(b_2.O(composerImpl, R.string.change_region), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((TypographyStyles) composerImpl.consume(TextDefaults.fontFamilyProvider)).title, composerImpl, 0, 0, 131070);
            Object[] descriptionArgs = new Object[2];
            // The first placeholder comes from countryName and the second from countryCode, and
            // both go through LocaleUtils.getCountryName.
            descriptionArgs[0] = LocaleUtils.getCountryName(this.countryName);
            String code = this.countryCode;
            descriptionArgs[1] = LocaleUtils.getCountryName(code);
            TextComponent.text(b_2.N(R.string.change_region_description, descriptionArgs, composerImpl), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((PaymentTypography) composerImpl.consume(LocalTypography.current)).body, composerImpl, 0, 0, 131070);
            String buttonLabel = b_2.N(R.string.set_country_button, new Object[]{LocaleUtils.getCountryName(code)}, composerImpl);
            Function1 function1 = this.onCountrySelected;
            // The click handler is rebuilt only when the callback or the code changes, so the
            // button keeps the same Function0 across recompositions otherwise.
            boolean changed = composerImpl.changed(function1) | composerImpl.changed(code);
            Object remembered = composerImpl.rememberedValue();
            if (changed || remembered == ComposerSentinel.EMPTY) {
                remembered = new ClickHandlerLambda(26, function1, code);
                composerImpl.updateRememberedValue(remembered);
            }
            ButtonComposable.primaryButton(buttonLabel, (Function0) remembered, ButtonDefaults.fillMaxWidth, false, ComposableLambdas.composableLambda(-1901565449, new CountryLabelLambda(code, 1), composerImpl), this.loading ? ButtonState.LOADING : ButtonState.DEFAULT, composerImpl, 24960, 8);
            // Closes the node opened by startReusableNode above.
            composerImpl.end(true);
            return;
        }
        composerImpl.skipToGroupEnd();
    }
}
