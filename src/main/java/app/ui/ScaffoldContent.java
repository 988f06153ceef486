/*
 * Captures a field's inputs and, when composed, builds its modifier chain, cursor brush and
 * decoration before passing everything to p0.i_2.b. A non-null content adds a cached semantics
 * block and an h0.c_2.z step using h1.l1_2.e. A true enabled flag adds a second semantics block
 * carrying the default error message. The result is then sized with the FieldDefaults minimums.
 * The decoration is a composer-created lambda around DecorationContent, which receives the same
 * shape, icons, label, colors and transformation.
 */
package app.ui;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScaffoldContent implements Function2 {
    public final x1.t_2 modifier;
    public final Function2 content;
    public final boolean enabled;
    public final FieldColors colors;
    public final m3.w_2 shape;
    public final Function1 onClick;
    public final boolean selected;
    public final boolean pressed;
    public final h3.o0_2 interactionSource;
    public final p0.n0_2 textStyle;
    public final p0.m0_2 textFieldColors;
    public final boolean readOnly;
    public final int maxLines;
    public final int minLines;
    public final m3.d0_2 keyboardOptions;
    public final f0.k_2 density;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final Function2 placeholder;
    public final Function2 label;
    public final e2.u0_2 visualTransformation;

    public ScaffoldContent(x1.t_2 modifier, Function2 content, boolean enabled, FieldColors colors, m3.w_2 shape, Function1 onClick, boolean selected, boolean pressed, h3.o0_2 interactionSource, p0.n0_2 textStyle, p0.m0_2 textFieldColors, boolean readOnly, int maxLines, int minLines, m3.d0_2 keyboardOptions, f0.k_2 density, Function2 leadingIcon, Function2 trailingIcon, Function2 placeholder, Function2 label, e2.u0_2 visualTransformation) {
        this.modifier = modifier;
        this.content = content;
        this.enabled = enabled;
        this.colors = colors;
        this.shape = shape;
        this.onClick = onClick;
        this.selected = selected;
        this.pressed = pressed;
        this.interactionSource = interactionSource;
        this.textStyle = textStyle;
        this.textFieldColors = textFieldColors;
        this.readOnly = readOnly;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.keyboardOptions = keyboardOptions;
        this.density = density;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.placeholder = placeholder;
        this.label = label;
        this.visualTransformation = visualTransformation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        j1.r_2 rawComposer = (j1.r_2) obj;
        int intValue = ((Number) obj2).intValue();
        // This uses the same skip test as the other two-argument blocks: a value of 2 in the low
        // two bits lets P skip, and S then replaces rendering.
        boolean shouldCompose = (intValue & 3) != 2;
        int forceFlag = intValue & 1;
        j1.v_2 composer = (j1.v_2) rawComposer;
        if (composer.P(forceFlag, shouldCompose)) {
            Function2 content = this.content;
            x1.t_2 labelModifier = Modifier.Companion;
            if (content != null) {
                // Each branch opens a group with Y and closes it with q(false), so the group
                // structure is the same whether content is null or not.
                composer.Y(-1901539802);
                Object semantics = composer.M();
                // The semantics block depends on no inputs, so it is created only while the slot
                // holds the empty sentinel and is reused afterwards.
                if (semantics == Composer.Companion.getEmpty()) {
                    semantics = new com.appsflyer.internal.m(26);
                    composer.i0(semantics);
                }
                labelModifier = h0.c_2.z(e3.p_2.b(labelModifier, true, (Function1) semantics), 0.0f, h1.l1_2.e(composer), 0.0f, 0.0f, 13);
                composer.q(false);
            } else {
                composer.Y(-1901156115);
                composer.q(false);
            }
            // When content is null, labelModifier is still plain Modifier.Companion at this point,
            // so only the stored modifier contributes anything.
            x1.t_2 combined = this.modifier.h(labelModifier);
            // The error message is resolved through the composer from a string resource on every
            // composition, not stored in a field.
            String errorMessage = h1.h_2.n(composer, com.pribezo.shooter.galaxy.attack.R.string.default_error_message);
            float padding = h1.l1_2.a;
            // The error-message semantics block is added only when enabled is true, while
            // FieldDefaults.minWidth and minHeight are applied in both cases.
            x1.t_2 sized = h0.w1_2.a(this.enabled ? e3.p_2.b(combined, false, new b0.o0_2(errorMessage, 27)) : combined, FieldDefaults.minWidth, FieldDefaults.minHeight);
            FieldColors colors = this.colors;
            boolean enabled = this.enabled;
            // A true enabled picks errorCursorColor and a false enabled picks cursorColor. This is
            // the same flag that decides the semantics block above.
            long cursorColor = enabled ? colors.errorCursorColor : colors.cursorColor;
            e2.w0_2 cursorBrush = new e2.w0_2(cursorColor);
            Function2 label = this.label;
            e2.u0_2 visualTransformation = this.visualTransformation;
            m3.w_2 shape = this.shape;
            boolean selected = this.selected;
            boolean readOnly = this.readOnly;
            m3.d0_2 keyboardOptions = this.keyboardOptions;
            f0.k_2 density = this.density;
            Function2 innerContent = this.content;
            Function2 leadingIcon = this.leadingIcon;
            Function2 trailingIcon = this.trailingIcon;
            Function2 placeholder = this.placeholder;
            // The decoration lambda is created through r1.e_2.d with a fixed key and the composer.
            // It reads enabled, content, icons, placeholder, label, colors and
            // visualTransformation from this block's fields at construction.
            r1.d_2 decoration = r1.e_2.d(674541106, new DecorationContent(shape, selected, readOnly, keyboardOptions, density, enabled, innerContent, leadingIcon, trailingIcon, placeholder, label, colors, visualTransformation), composer);
            // onClick, pressed, interactionSource, textStyle, textFieldColors and both line limits
            // pass straight through. One slot receives null and the final 0 is a constant flag
            // word.
            p0.i_2.b(shape, this.onClick, sized, selected, this.pressed, this.interactionSource, this.textStyle, this.textFieldColors, readOnly, this.maxLines, this.minLines, keyboardOptions, null, density, cursorBrush, decoration, composer, 0);
        } else {
            composer.S();
        }
        return Unit.a;
    }
}
