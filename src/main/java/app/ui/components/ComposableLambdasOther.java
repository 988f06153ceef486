package app.ui.components;

import com.pribezo.shooter.galaxy.attack.R;

import app.ui.support.AppHelpers;

import app.browser.dispatch.ImageKt;

import app.ui.TextComponent;

import app.ui.util.SharedUtils;

import app.coroutine.StringBuilderFormatter;

import layout.ActionScope;
import layout.ImageScope;

import runtime.Composer;
import runtime.ComposerImpl;

import functions.LambdaFunction;

import kotlin.Unit;

import dimens.SizeSpec;

import scopes.ColumnScope;

/**
 * The kinds of the R8-merged ComposableLambdas other than 14 (the email field's "Log in" text,
 * built there), moved here verbatim: design-system sizes and the confirm, cancel and placeholder
 * contents of screens that are not built. Not built (see README).
 *
 * Picks one composable body per instance. The kind is fixed at construction, so one class can
 * stand in for many lambdas of the same arity.
 */
public final class ComposableLambdasOther implements LambdaFunction {
    public final int kind;

    public ComposableLambdasOther(int kind) {
        this.kind = kind;
    }

    /**
     * For every kind, one must be the scope or spec and two must be a Composer that is also a
     * ComposerImpl, or the casts throw. Only kinds 11, 12, 14 and 26 read three, and there it must
     * be a non-null Integer, since unboxing null throws.
     */
    @Override
    public final Object invoke(Object one, Object two, Object three) {
        switch (kind) {
            case 0: {
                SizeSpec spec = (SizeSpec) one;
                Composer composer = (Composer) two;
                // The field read on the next line happens after this call, so a null spec throws
                // only once the action has already run.
                SharedUtils.runComposeAction(spec, composer, 2130188405);
                return StringBuilderFormatter.format((ComposerImpl) composer, false, spec.size);
            }
            case 1: {
                SizeSpec spec = (SizeSpec) one;
                Composer composer = (Composer) two;
                SharedUtils.runComposeAction(spec, composer, -1120990922);
                return StringBuilderFormatter.format((ComposerImpl) composer, false, spec.weight);
            }
            case 2: {
                ColumnScope scope = (ColumnScope) one;
                Composer composer = (Composer) two;
                // getClass() forces a NullPointerException on a null scope before anything is
                // composed; the scope itself is otherwise unused.
                scope.getClass();
                SharedUtils.RotatingSpinner(composer, 0);
                return Unit.INSTANCE;
            }
            case 3: {
                SizeSpec spec = (SizeSpec) one;
                Composer composer = (Composer) two;
                SharedUtils.runComposeAction(spec, composer, -2126238536);
                return StringBuilderFormatter.format((ComposerImpl) composer, false, spec.size);
            }
            case 4: {
                SizeSpec spec = (SizeSpec) one;
                Composer composer = (Composer) two;
                SharedUtils.runComposeAction(spec, composer, -1780292689);
                return StringBuilderFormatter.format((ComposerImpl) composer, false, spec.weight);
            }
            case 5: {
                SizeSpec spec = (SizeSpec) one;
                Composer composer = (Composer) two;
                SharedUtils.runComposeAction(spec, composer, -2043338513);
                return StringBuilderFormatter.format((ComposerImpl) composer, false, spec.weight);
            }
            case 6: {
                SizeSpec spec = (SizeSpec) one;
                Composer composer = (Composer) two;
                SharedUtils.runComposeAction(spec, composer, 1505216714);
                return StringBuilderFormatter.format((ComposerImpl) composer, false, spec.size);
            }
            case 7: {
                SizeSpec spec = (SizeSpec) one;
                Composer composer = (Composer) two;
                SharedUtils.runComposeAction(spec, composer, 223189158);
                return StringBuilderFormatter.format((ComposerImpl) composer, false, spec.weight);
            }
            case 8: {
                SizeSpec spec = (SizeSpec) one;
                Composer composer = (Composer) two;
                SharedUtils.runComposeAction(spec, composer, 1774843687);
                return StringBuilderFormatter.format((ComposerImpl) composer, false, spec.weight);
            }
            case 9: {
                SizeSpec spec = (SizeSpec) one;
                Composer composer = (Composer) two;
                SharedUtils.runComposeAction(spec, composer, -968469080);
                return StringBuilderFormatter.format((ComposerImpl) composer, false, spec.padding);
            }
            case 10: {
                SizeSpec spec = (SizeSpec) one;
                Composer composer = (Composer) two;
                SharedUtils.runComposeAction(spec, composer, 583185449);
                return StringBuilderFormatter.format((ComposerImpl) composer, false, spec.weight);
            }
            case 11: {
                ActionScope scope = (ActionScope) one;
                Composer composer = (Composer) two;
                int changed = ((Integer) three).intValue();
                scope.getClass();
                // Renders unless bit 4 is set and bit 0 is clear. For example, changed = 16 gives
                // 16 & 17 = 16, so the body is skipped, while changed = 17 gives 17, so it
                // renders.
                boolean shouldRender = (changed & 17) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Bit 0 of the flags is passed on separately as 0 or 1 along with the render
                // decision.
                if (composerImpl.shouldExecute((changed & 1) != 0 ? 1 : 0, shouldRender)) {
                    // The trailing 262142 is passed unchanged to TextComponent.show together with
                    // the many zero and null arguments. Keep it paired with that argument list if
                    // the list changes.
                    TextComponent.show(android.support.v4.media.session.b_2.O(composerImpl, R.string.confirm_button), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    // When the body does not run, the current group is skipped so the composer's
                    // slot positions stay aligned with the previous pass.
                    composerImpl.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                ActionScope scope = (ActionScope) one;
                Composer composer = (Composer) two;
                int changed = ((Integer) three).intValue();
                scope.getClass();
                boolean shouldRender = (changed & 17) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute((changed & 1) != 0 ? 1 : 0, shouldRender)) {
                    TextComponent.show(android.support.v4.media.session.b_2.O(composerImpl, R.string.cancel_button), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                SizeSpec spec = (SizeSpec) one;
                Composer composer = (Composer) two;
                SharedUtils.runComposeAction(spec, composer, 2090978437);
                return StringBuilderFormatter.format((ComposerImpl) composer, false, spec.size);
            }
            case 15: {
                SizeSpec spec = (SizeSpec) one;
                Composer composer = (Composer) two;
                SharedUtils.runComposeAction(spec, composer, 70558669);
                return StringBuilderFormatter.format((ComposerImpl) composer, false, spec.padding);
            }
            case 16: {
                SizeSpec spec = (SizeSpec) one;
                Composer composer = (Composer) two;
                SharedUtils.runComposeAction(spec, composer, 663066358);
                return StringBuilderFormatter.format((ComposerImpl) composer, false, spec.radius);
            }
            case 17: {
                SizeSpec spec = (SizeSpec) one;
                Composer composer = (Composer) two;
                SharedUtils.runComposeAction(spec, composer, 1820751683);
                return StringBuilderFormatter.format((ComposerImpl) composer, false, spec.spacing);
            }
            case 18: {
                SizeSpec spec = (SizeSpec) one;
                Composer composer = (Composer) two;
                SharedUtils.runComposeAction(spec, composer, 398409839);
                return StringBuilderFormatter.format((ComposerImpl) composer, false, spec.radius);
            }
            case 19: {
                SizeSpec spec = (SizeSpec) one;
                Composer composer = (Composer) two;
                SharedUtils.runComposeAction(spec, composer, 1429716504);
                return StringBuilderFormatter.format((ComposerImpl) composer, false, spec.radius);
            }
            case 20: {
                SizeSpec spec = (SizeSpec) one;
                Composer composer = (Composer) two;
                SharedUtils.runComposeAction(spec, composer, -841751241);
                return StringBuilderFormatter.format((ComposerImpl) composer, false, spec.radius);
            }
            case 21: {
                SizeSpec spec = (SizeSpec) one;
                Composer composer = (Composer) two;
                SharedUtils.runComposeAction(spec, composer, -1234662513);
                return StringBuilderFormatter.format((ComposerImpl) composer, false, spec.radius);
            }
            case 22: {
                SizeSpec spec = (SizeSpec) one;
                Composer composer = (Composer) two;
                SharedUtils.runComposeAction(spec, composer, -279953584);
                return StringBuilderFormatter.format((ComposerImpl) composer, false, spec.offset);
            }
            case 23: {
                SizeSpec spec = (SizeSpec) one;
                Composer composer = (Composer) two;
                SharedUtils.runComposeAction(spec, composer, -1018597550);
                return StringBuilderFormatter.format((ComposerImpl) composer, false, spec.offset);
            }
            case 24: {
                SizeSpec spec = (SizeSpec) one;
                Composer composer = (Composer) two;
                SharedUtils.runComposeAction(spec, composer, 1445093769);
                return StringBuilderFormatter.format((ComposerImpl) composer, false, spec.padding);
            }
            case 25: {
                SizeSpec spec = (SizeSpec) one;
                Composer composer = (Composer) two;
                SharedUtils.runComposeAction(spec, composer, 534029069);
                return StringBuilderFormatter.format((ComposerImpl) composer, false, spec.padding);
            }
            case 26: {
                ImageScope scope = (ImageScope) one;
                Composer composer = (Composer) two;
                int changed = ((Integer) three).intValue();
                scope.getClass();
                boolean shouldRender = (changed & 17) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute((changed & 1) != 0 ? 1 : 0, shouldRender)) {
                    // Same skip rule as the text buttons above, but the body draws the placeholder
                    // vector drawable instead of text.
                    ImageKt.Image(AppHelpers.loadVectorPainter(R.drawable.ic_order_item_placeholder, 0, composerImpl), null, null, null, null, 0.0f, null, composerImpl, 56, 124);
                } else {
                    composerImpl.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 27: {
                SizeSpec spec = (SizeSpec) one;
                Composer composer = (Composer) two;
                SharedUtils.runComposeAction(spec, composer, 655096032);
                return StringBuilderFormatter.format((ComposerImpl) composer, false, spec.offset);
            }
            case 28: {
                SizeSpec spec = (SizeSpec) one;
                Composer composer = (Composer) two;
                SharedUtils.runComposeAction(spec, composer, -96213792);
                return StringBuilderFormatter.format((ComposerImpl) composer, false, spec.offset);
            }
            // Covers kind 28 onward as well as any value outside 0 to 28, including negatives, so
            // an unexpected kind still runs this body rather than failing.
            default: {
                SizeSpec spec = (SizeSpec) one;
                Composer composer = (Composer) two;
                SharedUtils.runComposeAction(spec, composer, -1794956315);
                return StringBuilderFormatter.format((ComposerImpl) composer, false, spec.padding);
            }
        }
    }
}
