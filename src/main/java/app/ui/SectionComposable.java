/*
 * Composable that shows a dialog for a DialogRequest, using the request's action, its window
 * options and a content lambda wrapping SectionContent. It follows the restartable-group pattern:
 * start a group, compose or skip, end the group, and register a ComposableLambda so the scope can
 * rerun renderSection with the same request and flags.
 */
package app.ui;

import app.composable.ComposableLambdaFactory;
import app.composables.Screens;
import app.dialog.DialogRequest;
import app.dispatch.ComposableLambda;
import app.runtime.Composer;
import app.runtime.ComposerImpl;
import app.runtime.RecomposeScope;
import app.window.WindowOptions;
import kotlin.jvm.functions.Function0;

public final class SectionComposable {
    public static final SectionComposable INSTANCE = new SectionComposable();

    public final void renderSection(DialogRequest drawable, Composer composer, int changed) {
        ComposerImpl composer_impl = (ComposerImpl)composer;
        composer_impl.startGroup(1565826668);
        // A changed request adds 4 and an unchanged one adds 2 to the caller's flags.
        int dirty = (composer_impl.changed(drawable) == false ? 2 : 4) | changed;
        // shouldRun receives bit 0 of dirty and whether the low two bits differ from 2; when it
        // returns false, skipGroup reuses the previous output.
        if(composer_impl.shouldRun(dirty & 1, (dirty & 3) != 2)) {
            Screens.dialog(((Function0)drawable.action), ((WindowOptions)drawable.options), ComposableLambdaFactory.create(1163527043, new SectionContent(drawable, 1), composer_impl), composer_impl, 0x180);
        }
        else {
            composer_impl.skipGroup();
        }
        RecomposeScope recomposeScope = composer_impl.endGroup();
        if(recomposeScope != null) {
            // Tag 6 selects the branch that calls this method again with the same request and the
            // original flags.
            recomposeScope.block = new ComposableLambda(this, drawable, changed, 6);
        }
    }
}
