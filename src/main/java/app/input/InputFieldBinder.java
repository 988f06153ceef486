/*
 * Stores every argument of one Failures.inputField call and, each time it is invoked with a
 * Composer, makes that call again with the same values and returns Unit. Of the three trailing
 * ints only changed is altered: its lowest bit is set before it and changedExtra pass through
 * ComposerUtils.updateFlags, while defaults is forwarded as is.
 */
package app.input;

import app.dispatch2.VisualTransformation;
import source.PageSource;
import runtime.Composer;
import runtime.ComposerUtils;
import widgets.Failures;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import keyboard.KeyboardOptions;
import theme.Colors;
import layout.Modifier2;

// Recomposition lambda that calls the input field composable again with the captured arguments.
public final class InputFieldBinder implements Function2 {

    /**
     * Every field is final and set once in the constructor, so repeated invocations replay
     * identical arguments.
     */
    public final String text;
    public final Function1 onTextChange;
    public final Modifier2 modifier;
    public final boolean enabled;
    public final String label;
    public final String placeholder;
    public final boolean readOnly;
    public final boolean isError;
    public final KeyboardOptions keyboardOptions;
    public final boolean singleLine;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final Function2 supportingText;
    public final PageSource pageSource;
    public final VisualTransformation visualTransformation;
    public final Colors colors;
    /**
     * These three ints are forwarded as the last arguments of inputField, after being adjusted as
     * invoke shows.
     */
    public final int changed;
    public final int changedExtra;
    public final int defaults;

    public InputFieldBinder(String text, Function1 onTextChange, Modifier2 modifier, boolean enabled, String label, String placeholder, boolean readOnly, boolean isError, KeyboardOptions keyboardOptions, boolean singleLine, Function2 leadingIcon, Function2 trailingIcon, Function2 supportingText, PageSource pageSource, VisualTransformation visualTransformation, Colors colors, int changed, int changedExtra, int defaults) {
        this.text = text;
        this.onTextChange = onTextChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.label = label;
        this.placeholder = placeholder;
        this.readOnly = readOnly;
        this.isError = isError;
        this.keyboardOptions = keyboardOptions;
        this.singleLine = singleLine;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.supportingText = supportingText;
        this.pageSource = pageSource;
        this.visualTransformation = visualTransformation;
        this.colors = colors;
        this.changed = changed;
        this.changedExtra = changedExtra;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a Composer and obj2 an Integer; any other type throws ClassCastException,
        // and a null obj2 throws NullPointerException on intValue.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // OR-ing 1 sets the lowest bit before updateFlags, so changed 6 goes in as 7; changedExtra
        // gets no such bit.
        int changedFlags = ComposerUtils.updateFlags(this.changed | 1);
        int changedExtraFlags = ComposerUtils.updateFlags(this.changedExtra);
        Failures.inputField(this.text, this.onTextChange, this.modifier, this.enabled, this.label, this.placeholder, this.readOnly, this.isError, this.keyboardOptions, this.singleLine, this.leadingIcon, this.trailingIcon, this.supportingText, this.pageSource, this.visualTransformation, composer == null ? this.colors : this.colors, composer, changedFlags, changedExtraFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
