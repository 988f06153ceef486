/*
 * Builds two composable bodies, chosen by a kind that the constructor overload fixes. Kind 0 draws
 * the captured string in the body text style. Its colour is the theme accent, the default accent,
 * or the default accent at half alpha, depending on two flags. Kind 1 lays out a row of six digit
 * boxes filled from the captured string, then a padded, centred box whose weighted inner box hosts
 * the content lambda passed to invoke. Each node is built by reading the key hash and context,
 * materializing the modifier, starting the node, creating or reusing it, applying policy and
 * locals, setting the modifier, and later closing its group.
 */
package app.ui.components;

import app.browser.dispatch.ScrollState;

import app.theme.DefaultThemes;
import app.theme.ThemeState;

import app.ui.ColorScheme2;
import app.ui.LocalTypography;
import app.ui.PaymentTypography;
import app.ui.TextComponent;
import app.ui.ThemeColors;

import app.ui.util.SharedUtils;

import sizing.SizeKt;

import graphics.ColorKt;

import layout.ArrangementHolder;
import layout.BorderStroke;
import layout.BoxKt;
import layout.ButtonColors;
import layout.ButtonDefaults;
import layout.ButtonStyle;
import layout.ModifierFactory;
import layout.PaddingValuesSpec;
import layout.ScaffoldDefaults;
import layout.ScaffoldState;

import text.TextStyle;

import checks.Preconditions;

import runtime.Composer;
import runtime.ComposerImpl;
import runtime.ComposerUtils;
import runtime.CompositionLocal;

import functions.LambdaFunction;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import context.CompositionContext;

import style.Shadow;

import measure.MeasurePolicy;

import node.ComposeNodeCompanion;
import node.ComposeNodeConstructors;
import node.ComposeNodeFactory;

import setup.NodeSetters;

import modifier.Alignment;
import modifier.Alignment2;
import modifier.BoxLayout;
import modifier.Modifier2;

import dimens.SizeSpec;
import dimens.SizeTokens;

import scopes.ColumnScope;

public final class CodeInputLambda implements LambdaFunction {
    /**
     * invoke treats 0 as the text body and every other value as the row-of-boxes body.
     */
    public final int kind;
    public final String show;
    public final boolean hide;
    public final boolean onXClick;

    /**
     * The constructors differ only in parameter order: (boolean, boolean, String) yields kind 0
     * and (String, boolean, boolean) yields kind 1, so reordering arguments at a call site changes
     * which body is drawn.
     */
    public CodeInputLambda(boolean onXClick, boolean hide, String show) {
        kind = 0;
        this.onXClick = onXClick;
        this.hide = hide;
        this.show = show;
    }

    public CodeInputLambda(String show, boolean onXClick, boolean hide) {
        kind = 1;
        this.show = show;
        this.onXClick = onXClick;
        this.hide = hide;
    }

    @Override
    public final Object invoke(Object one, Object two, Object three) {
        switch (kind) {
            case 0: {
                ColumnScope scope = (ColumnScope) one;
                Composer composer = (Composer) two;
                // getClass throws NullPointerException on a null scope before anything is
                // composed; the scope is not used afterwards.
                scope.getClass();
                CompositionLocal typographyKey = LocalTypography.localKey;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                TextStyle bodyStyle = ((PaymentTypography) composerImpl.consume(typographyKey)).bodyStyle;
                long digitColor;
                // onXClick takes precedence over hide. Each branch reads its colour inside its own
                // replaceable group under a distinct key and closes it before the text is drawn.
                // Example: onXClick false and hide false reach the last branch.
                if (onXClick) {
                    composerImpl.startReplaceableGroup(942437194);
                    ThemeState theme = (ThemeState) composerImpl.consume(DefaultThemes.typography);
                    long themeAccent = theme.colors.accentColor;
                    composerImpl.endGroup(false);
                    digitColor = themeAccent;
                } else if (hide) {
                    composerImpl.startReplaceableGroup(942526660);
                    ColorScheme2 colors = (ColorScheme2) composerImpl.consume(ThemeColors.defaultColors);
                    long accent = colors.accentColor;
                    composerImpl.endGroup(false);
                    digitColor = accent;
                } else {
                    composerImpl.startReplaceableGroup(942609027);
                    ColorScheme2 colors = (ColorScheme2) composerImpl.consume(ThemeColors.defaultColors);
                    long accent = colors.accentColor;
                    // Only the case where both flags are false fades the colour, to alpha 0.5.
                    long fadedAccent = ColorKt.withAlpha(accent, 0.5f);
                    composerImpl.endGroup(false);
                    digitColor = fadedAccent;
                }
                Shadow textAlign = new Shadow(3);
                TextComponent.show(show, null, digitColor, 0L,
                        null, 0L,
                        textAlign, 0L, 0,
                        false, 0, 0, bodyStyle, composer, 0, 0, 130042);
                return Unit.INSTANCE;
            }
            default: {
                Function2 content = (Function2) one;
                Composer composer = (Composer) two;
                // Unboxing throws NullPointerException if three is null.
                int changed = (Integer) three;
                content.getClass();
                // When bits 1 and 2 are both clear, whether content changed is unknown, so the
                // composer is asked and bit 2 (changed) or bit 1 (same) is recorded. Example:
                // changed 0 with an unchanged content becomes 2.
                if ((changed & 6) == 0) {
                    changed |= ((ComposerImpl) composer).changed(content) ? 4 : 2;
                }
                // The mask 0x13 covers bits 0, 1 and 4; the result is false only when bits 1 and 4
                // are set and bit 0 is clear. Example: 18 gives false, while 2 and 19 give true.
                boolean shouldRender = (changed & 0x13) != 18;
                int lowestBit = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // When shouldExecute declines, the else branch skips the whole current group, so
                // no nodes below are created or updated.
                if (composerImpl.shouldExecute(lowestBit, shouldRender)) {
                    ButtonStyle rowModifier = ButtonDefaults.defaultStyle;
                    ButtonColors defaultColors = ArrangementHolder.defaultColors;
                    float spacing = ((SizeSpec) composerImpl.consume(SizeTokens.sizeKey)).padding;
                    // The row's measure policy comes from the SizeSpec padding and top-start
                    // alignment.
                    ScaffoldState rowPolicy = ScaffoldDefaults.rememberScaffoldState(
                            new PaddingValuesSpec(spacing, new ScrollState(14)),
                            Alignment.topStart, composerImpl, 0
                    );
                    // These reads precede startNode and feed the setters below; the outer and
                    // inner boxes repeat the same sequence.
                    int rowKeyHash = Long.hashCode(composerImpl.compositeKeyHash);
                    CompositionContext rowContext = composerImpl.getCompositionContext();
                    Modifier2 rowMaterialized = BoxLayout.materialize(composerImpl, rowModifier);
                    ComposeNodeCompanion rowCompanion = ComposeNodeConstructors.nodeCompanion;
                    rowCompanion.getClass();
                    ComposeNodeFactory rowFactory = ComposeNodeCompanion.factory;
                    composerImpl.startNode();
                    // While inserting, a new node is created from the factory; otherwise the node
                    // already at this position is reused.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(rowFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeSetters.applyPolicyAndLocals(rowCompanion, composerImpl, rowPolicy, composerImpl, rowContext);
                    ComposerUtils.setModifier(composerImpl, rowMaterialized, SharedUtils.updateCompositeKeyHash(rowCompanion, composerImpl, rowKeyHash, composerImpl));
                    // This group wraps the six digit boxes. It is closed with endGroup(false)
                    // after the loop, before endGroup(true) closes the row's node.
                    composerImpl.startReplaceableGroup(-418720441);

                    // One box per code digit
                    int index = 0;
                    // Always six boxes, whatever the length of show: characters past index 5 are
                    // never shown, and missing ones become empty strings.
                    while (index < 6) {
                        String code = show;
                        // Throws NullPointerException if show is null, before the first box is
                        // drawn.
                        code.getClass();
                        String digit = null;
                        Character character;
                        if (index < 0 || index >= code.length()) {
                            character = null;
                        } else {
                            character = code.charAt(index);
                        }

                        if (character != null) {
                            digit = character.toString();
                        }
                        if (digit == null) {
                            digit = "";
                        }

                        // Trace with show "123": boxes 0 to 2 are filled with "1", "2" and "3";
                        // box 3 is current and empty; boxes 4 and 5 are neither. With "" box 0 is
                        // current; with six or more characters no box is current.
                        boolean isCurrent = code.length() == index;
                        boolean isFilled = index < code.length();
                        float weight = 1.0f;
                        // The weight is the constant 1.0, so require is never reached on this
                        // path.
                        if (!(weight > 0.0)) {
                            Preconditions.require("invalid weight; must be greater than zero");
                        }
                        BorderStroke weightModifier = new BorderStroke(1.0f, true);
                        VerificationScreensKt.showDigitBox(digit, isCurrent, isFilled, onXClick, weightModifier, hide, composerImpl, 0);
                        index++;
                    }

                    composerImpl.endGroup(false);
                    composerImpl.endGroup(true);

                    ButtonStyle outerSpacer = ButtonDefaults.defaultStyle;
                    // After the row, the outer box is built with padding and centre alignment,
                    // using the same node sequence as the row.
                    Modifier2 outerBox = ModifierFactory.padding(outerSpacer, 4, 0.0f, 2);
                    Alignment2 outerAlignment = Alignment.center;
                    MeasurePolicy outerBoxPolicy = BoxKt.boxMeasurePolicy(outerAlignment, false);
                    int outerKeyHash = Long.hashCode(composerImpl.compositeKeyHash);
                    CompositionContext outerContext = composerImpl.getCompositionContext();
                    Modifier2 paddedOuter = BoxLayout.materialize(composerImpl, outerBox);
                    ComposeNodeCompanion outerCompanion = ComposeNodeConstructors.nodeCompanion;
                    outerCompanion.getClass();
                    ComposeNodeFactory outerFactory = ComposeNodeCompanion.factory;
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(outerFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeSetters.applyPolicyAndLocals(outerCompanion, composerImpl, outerBoxPolicy, composerImpl, outerContext);
                    ComposerUtils.setModifier(composerImpl, paddedOuter, SharedUtils.updateCompositeKeyHash(outerCompanion, composerImpl, outerKeyHash, composerImpl));

                    // The inner box reuses the outer companion and factory with the same centre
                    // alignment; only its weighted modifier differs.
                    Modifier2 innerModifier = SizeKt.fillWeight(outerSpacer, 0.01f);
                    MeasurePolicy innerPolicy = BoxKt.boxMeasurePolicy(outerAlignment, false);
                    int innerKeyHash = Long.hashCode(composerImpl.compositeKeyHash);
                    CompositionContext innerContext = composerImpl.getCompositionContext();
                    Modifier2 innerMaterialized = BoxLayout.materialize(composerImpl, innerModifier);
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(outerFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeSetters.applyPolicyAndLocals(outerCompanion, composerImpl, innerPolicy, composerImpl, innerContext);
                    ComposerUtils.setModifier(composerImpl, innerMaterialized, SharedUtils.updateCompositeKeyHash(outerCompanion, composerImpl, innerKeyHash, composerImpl));
                    // content receives only bits 1 to 3 of changed; bit 0 and bit 4 are dropped.
                    // Example: changed 0x17 becomes 6.
                    content.invoke(composerImpl, changed & 0xe);

                    // The first endGroup closes the inner box node and the second the outer one;
                    // the order follows their nesting.
                    composerImpl.endGroup(true);
                    composerImpl.endGroup(true);
                } else {
                    composerImpl.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
