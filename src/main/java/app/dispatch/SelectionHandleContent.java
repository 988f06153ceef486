/*
 * Captures the arguments of a handle composable so it can be called again as a Function2 of
 * composer and flags. The constructor used decides which composable runs. The incoming flags
 * argument is never read.
 */
package app.dispatch;

import app.handles.Handles;
import app.runtime.Composer;
import app.runtime.ComposerUtils;
import app.ui.Modifier2;
import app.ui.support.AppHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Re-invokes a selection handle composable with updated changed flags.
public final class SelectionHandleContent implements Function2 {

    public final int variant;
    public final Function0 sink;
    public final boolean enabled;
    public final Modifier2 layoutModel;
    public final int flags;

    /**
     * This parameter order, with the content first, selects variant 1, which calls Handles.draw.
     */
    public SelectionHandleContent(Function0 contentFactory, boolean isStartHandle, Modifier2 modifier, int i) {
        this.variant = 1;
        this.sink = contentFactory;
        this.enabled = isStartHandle;
        this.layoutModel = modifier;
        this.flags = i;
    }

    /**
     * This parameter order, with the modifier first, selects variant 0, which calls
     * AppHelpers.surfaceContainer.
     */
    public SelectionHandleContent(Modifier2 modifier, Function0 content, boolean isStartHandle, int i) {
        this.variant = 0;
        this.layoutModel = modifier;
        this.sink = content;
        this.enabled = isStartHandle;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object p, Object q) {
        Composer composer;
        composer = (Composer) p;
        switch (this.variant) {
            case 0:
                // The captured flags get their lowest bit set before conversion through
                // ComposerUtils.changedFlags, and both variants use the same adjusted value.
                AppHelpers.surfaceContainer(ComposerUtils.changedFlags(this.flags | 1), composer, this.sink, this.layoutModel, this.enabled);
                return Unit.INSTANCE;
            default:
                Handles.draw(ComposerUtils.changedFlags(this.flags | 1), composer, this.sink, this.layoutModel, this.enabled);
                return Unit.INSTANCE;
        }
    }
}
