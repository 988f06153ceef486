/*
 * One Function2 class serves two composable calls into TwoColorContent, picked by kind. The
 * constructor used sets kind. invoke forwards the stored colours, modifier and contents, with
 * changed combined with 1 through l_2.y.
 */
package ui.tabs;

import components.TwoColorContent;

import j1.l_2;
import j1.r_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import x1.t_2;

public final class TabsContentLambda implements Function2 {
    public final int kind;
    public final long firstColor;
    public final long secondColor;
    public final r1.d_2 firstContent;
    public final r1.d_2 secondContent;
    public final t_2 modifier;
    public final int changed;

    /**
     * Taking both contents before the modifier sets kind 1, which calls secondaryLayout. The two
     * constructors differ only in argument order, so swapping that order changes which layout
     * runs.
     */
    public TabsContentLambda(long firstColor, long secondColor, r1.d_2 firstContent, r1.d_2 secondContent, t_2 modifier, int changed) {
        kind = 1;
        this.firstColor = firstColor;
        this.secondColor = secondColor;
        this.firstContent = firstContent;
        this.secondContent = secondContent;
        this.modifier = modifier;
        this.changed = changed;
    }

    /**
     * Taking the modifier between the two contents sets kind 0, which calls primaryLayout.
     */
    public TabsContentLambda(long firstColor, long secondColor, r1.d_2 firstContent, t_2 modifier, r1.d_2 secondContent, int changed) {
        kind = 0;
        this.firstColor = firstColor;
        this.secondColor = secondColor;
        this.firstContent = firstContent;
        this.modifier = modifier;
        this.secondContent = secondContent;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        switch (kind) {
            case 0:
                {
                    r_2 currentComposer = (r_2) composer;
                    TwoColorContent.primaryLayout(l_2.y(changed | 1), firstColor, this.secondColor, currentComposer, modifier, firstContent, secondContent);
                    return Unit.INSTANCE;
                }
            default:
                {
                    r_2 currentComposer = (r_2) composer;
                    // The secondary branch passes secondContent before firstContent, the reverse
                    // of the primary branch.
                    TwoColorContent.secondaryLayout(l_2.y(changed | 1), firstColor, this.secondColor, currentComposer, modifier, secondContent, firstContent);
                    return Unit.INSTANCE;
                }
        }
    }
}
