/*
 * Emits a selection handle inside a composition unless the composer skips it. A startOffset other
 * than the unspecified sentinel sets the width and height of a box node that holds the handle
 * surface; otherwise the surface takes the caller's modifier directly. Both paths remember a
 * CrossedCheck built from onSelected and pass it, with useAnimation, to
 * AppHelpers.surfaceContainer.
 */
package app.dispatch;

import app.layout.ButtonColors;
import app.layout.ButtonDefaults;
import app.layout.ModifierFactory;
import app.layout.ScaffoldDefaults;
import app.layout.ScaffoldState;
import app.locals.CompositionContext;
import app.node.NodeConstructor;
import app.node.NodeUpdaters;
import app.runtime.Composer;
import app.runtime.ComposerDefaults;
import app.runtime.ComposerImpl;
import app.runtime.ComposerUtils;
import app.runtime.EmptyMarker;
import app.ui.Alignment;
import app.ui.BoxLayout;
import app.ui.Modifier2;
import app.ui.ModifierCompanion;
import app.ui.support.AppHelpers;
import app.unit.DpSizes;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Composable content for a selection handle; wraps it in a sized box when a size is specified.
public final class CrossedHandleContent implements Function2 {

    public final long startOffset;
    public final boolean useAnimation;
    public final Modifier2 container;
    public final OffsetProvider onSelected;

    public CrossedHandleContent(long p4, boolean p2, Modifier2 p3, OffsetProvider callback) {
        this.startOffset = p4;
        this.useAnimation = p2;
        this.container = p3;
        this.onSelected = callback;
    }

    @Override
    public final Object invoke(Object p, Object q) {
        Composer composer;
        composer = (Composer) p;
        int flags = ((Integer) q).intValue();
        ComposerImpl impl = (ComposerImpl) composer;
        // shouldExecute gets the lowest bit of flags and whether the two low bits differ from 2; a
        // false answer skips to the group end, which leaves earlier output in place.
        if (impl.shouldExecute(flags & 1, (flags & 3) != 2)) {
            long offset = this.startOffset;
            boolean flag = this.useAnimation;
            Modifier2 modifier = this.container;
            OffsetProvider cb = this.onSelected;
            EmptyMarker empty = ComposerDefaults.empty;
            // sentinel for an unspecified size
            long nullVal = 9205357640488583168L;
            if (offset != nullVal) {
                // The two branches open groups with different keys, so each branch keeps its
                // remembered CrossedCheck under its own group.
                impl.startGroup(3458246);
                // A true useAnimation picks the alternate color set; false picks the standard one.
                ButtonColors colors = flag ? ModifierFactory.alternate : ModifierFactory.standard;
                // Width and height both come from the same packed offset through DpSizes, and the
                // caller's modifier goes on the box, not on the surface inside it.
                Modifier2 m1 = ButtonDefaults.withSize(modifier, DpSizes.width(offset), DpSizes.height(offset), 0.0F, 0.0F, 12);
                ScaffoldState state = ScaffoldDefaults.create(colors, Alignment.defaultAlign, impl, 0);
                int hash = Long.hashCode(impl.compoundKeyHash);
                CompositionContext ctx = impl.currentLocals();
                Modifier2 m2 = BoxLayout.materialize(impl, m1);
                NodeConstructor outer = NodeUpdaters.nodeConstructor;

                impl.startNode();
                // A new node is created only while inserting; otherwise the existing node is
                // reused and the updaters below are applied to it.
                if (impl.inserting) {
                    impl.createNode(outer);
                } else {
                    impl.useNode();
                }
                ComposerUtils.update(impl, state, NodeUpdaters.setMeasurePolicy);
                ComposerUtils.update(impl, ctx, NodeUpdaters.setLocals);
                ComposerUtils.updateKey(impl, hash, NodeUpdaters.setKeyHash);
                ComposerUtils.applyBlock(impl, NodeUpdaters.applyDefaults);
                ComposerUtils.update(impl, m2, NodeUpdaters.setModifier);
                // The CrossedCheck is rebuilt when onSelected is a different instance or nothing
                // has been remembered yet; otherwise the stored one is reused.
                boolean ch = impl.changedInstance(cb);
                Object tmp = impl.rememberedValue();
                if (ch || tmp == empty) {
                    tmp = new CrossedCheck(cb, 0);
                    impl.updateRememberedValue(tmp);
                }
                // The empty modifier is passed here because the box already carries the sizing.
                AppHelpers.surfaceContainer(6, impl, (Function0) tmp, ModifierCompanion.empty, flag);
                // end(true) closes the node started above and end(false) then closes the group, in
                // that order.
                impl.end(true);
                impl.end(false);
            } else {
                impl.startGroup(4389176);
                boolean ch2 = impl.changedInstance(cb);
                Object tmp2 = impl.rememberedValue();
                if (ch2 || tmp2 == empty) {
                    tmp2 = new CrossedCheck(cb, 1);
                    impl.updateRememberedValue(tmp2);
                }
                AppHelpers.surfaceContainer(0, impl, (Function0) tmp2, modifier, flag);
                impl.end(false);
            }
        } else {
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
