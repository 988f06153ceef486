/*
 * Composable wrapper that forwards its captured state, values, label, content slots, leading and
 * trailing click callbacks, text style and enabled flag to InfoScreenKt.InfoSectionList, together
 * with the composer it is invoked with. Both switch branches make the same call with the same
 * arguments. changedArg is never read; the flags value comes from construction instead.
 */
package app.checkout.ui;

import app.state.DynamicFieldsState;

import fieldvalues.DynamicFieldValues;

import j1.r_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import x1.t_2;

public final class ContentBlockComposable implements Function2 {

    /**
     * Any value other than 0 takes the default branch of invoke.
     */
    public final int kind;
    public final DynamicFieldsState config;
    public final DynamicFieldValues items;
    public final String label;
    public final Function2 content;
    public final Function1 onLeadingClick;
    public final Function1 onTrailingClick;
    public final Function2 extraContent;
    public final t_2 textStyle;
    public final boolean enabled;
    public final int flags;

    public ContentBlockComposable( DynamicFieldsState config, DynamicFieldValues items, String label, Function2 content, Function1 onLeadingClick, Function1 onTrailingClick, Function2 extraContent, t_2 textStyle, boolean enabled, int flags, int kind) {
        this.kind = kind;
        this.config = config;
        this.items = items;
        this.label = label;
        this.content = content;
        this.onLeadingClick = onLeadingClick;
        this.onTrailingClick = onTrailingClick;
        this.extraContent = extraContent;
        this.textStyle = textStyle;
        this.enabled = enabled;
        this.flags = flags;
    }

    @Override
    public final Object invoke( Object composerArg, Object changedArg) {
        int i = this.kind;
        r_2 composer = (r_2) composerArg;
        switch (i) {
            case 0:
                // flags | 1 forces bit 0 on before j1.l_2.y: a stored 6 becomes 7, and a stored 7
                // stays 7.
                int flags = this.flags;
                InfoScreenKt.InfoSectionList(this.config, this.items, this.label, this.content, this.onLeadingClick, this.onTrailingClick, this.extraContent, this.textStyle, this.enabled, composer, j1.l_2.y(flags | 1));
                return Unit.INSTANCE;
            default:
                int flags2 = this.flags;
                InfoScreenKt.InfoSectionList(this.config, this.items, this.label, this.content, this.onLeadingClick, this.onTrailingClick, this.extraContent, this.textStyle, this.enabled, composer, j1.l_2.y(flags2 | 1));
                return Unit.INSTANCE;
        }
    }
}
