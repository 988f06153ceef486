/*
 * A single Function1 that serves three separate callbacks, selected by the kind each constructor
 * hard-codes. Kind 0 builds a content transition from four motion specs. Kind 1 recomputes the
 * available height around an anchored view when its layout coordinates arrive. Kind 2 places a
 * column's measured children. All three constructors write into the same four Object slots plus
 * the int offset, and invoke casts the slots back according to kind, so each constructor's
 * argument order fixes the casts in its branch.
 */
package app.ui;

import android.graphics.Rect;
import android.view.View;

import app.animation.ContentSwap;
import app.animation.EnterMotion;
import app.animation.ExitMotion;
import app.animation.SizeBehavior;
import app.animation.TransformDefaults;
import app.animation.TransitionScope;
import app.animation.Transitions;
import app.column.ChildData;
import app.column.ColumnPolicy;
import app.column.CrossAlignment;
import app.convert.Failures;
import app.dispatch.TaggedLambda;
import app.geometry.Rect2;
import app.layout.LayoutCoordinates;
import app.layout.LayoutScope;
import app.layout.MeasureContext;
import app.layout.Measurable;
import app.layout.Placeable;
import app.math.Rounding;
import app.runtime.IntState;
import app.runtime.StateHolder;
import app.state.MotionSpec;
import app.ui.support.AppHelpers;
import app.unit.Direction;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DispatchLambda implements Function1 {
    public final int kind;
    public final Object arg0;
    public final int offset;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    /**
     * Kind 1: offset is the inset subtracted from each end of the visible window frame.
     */
    public DispatchLambda(AnchorView ref, int offset, StateHolder stateHolder, IntState offsetState, IntState heightState) {
        this.kind = 1;
        this.arg0 = ref;
        this.offset = offset;
        this.arg1 = stateHolder;
        this.arg2 = offsetState;
        this.arg3 = heightState;
    }

    /**
     * Kind 0: offset is the value given to OffsetLambda for the sliding part of the transition.
     */
    public DispatchLambda(MotionSpec movementSpec, MotionSpec enterSpec, MotionSpec exitSpec, int offset, MotionSpec sizeSpec) {
        this.kind = 0;
        this.arg0 = movementSpec;
        this.arg1 = enterSpec;
        this.arg2 = exitSpec;
        this.offset = offset;
        this.arg3 = sizeSpec;
    }

    /**
     * Kind 2: offset is the space passed to each child's horizontal alignment, and positions holds
     * one main-axis coordinate per placeable.
     */
    public DispatchLambda(Placeable[] placeables, ColumnPolicy policy, int offset, MeasureContext context, int[] positions) {
        this.kind = 2;
        this.arg0 = placeables;
        this.arg1 = policy;
        this.offset = offset;
        this.arg2 = context;
        this.arg3 = positions;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Object last = this.arg3;
        Object third = this.arg2;
        int offset = this.offset;
        Object second = this.arg1;
        Object first = this.arg0;
        int index = 0;
        switch (kind) {
            case 0: {
                MotionSpec movementSpec = (MotionSpec) first;
                MotionSpec enterSpec = (MotionSpec) second;
                MotionSpec exitSpec = (MotionSpec) third;
                MotionSpec sizeSpec = (MotionSpec) last;
                ContentSwap swap;
                // For target mode 1, entry moves by m(17) and exit by OffsetLambda(offset, 0). Any
                // other mode swaps the two, so the two directions mirror each other. Each movement
                // is combined with the default enter or exit built from its spec with 2.
                if (((ModeState) ((TransitionScope) obj).targetState()).mode == 1) {
                    EnterMotion enter = Transitions.enterBy(new com.appsflyer.internal.m(17), movementSpec).plus(Transitions.enterDefault(enterSpec, 2));
                    ExitMotion exit = Transitions.exitDefault(exitSpec, 2).plus(Transitions.exitBy(new OffsetLambda(offset, 0), movementSpec));
                    int defaults = TransformDefaults.defaultValue;
                    swap = new ContentSwap(enter, exit);
                } else {
                    EnterMotion enter = Transitions.enterBy(new OffsetLambda(offset, 0), movementSpec).plus(Transitions.enterDefault(enterSpec, 2));
                    ExitMotion exit = Transitions.exitBy(new com.appsflyer.internal.m(17), movementSpec).plus(Transitions.exitDefault(exitSpec, 2));
                    int defaults = TransformDefaults.defaultValue;
                    swap = new ContentSwap(enter, exit);
                }
                // Size changes between the two contents animate with sizeSpec, wrapped in a
                // TaggedLambda with tag 4.
                TaggedLambda sizeFactory = new TaggedLambda(sizeSpec, 4);
                swap.sizeTransform = new SizeBehavior(sizeFactory);
                return swap;
            }
            case 1: {
                AnchorView anchor = (AnchorView) first;
                StateHolder state = (StateHolder) second;
                IntState offsetState = (IntState) third;
                IntState heightState = (IntState) last;
                LayoutCoordinates coords = (LayoutCoordinates) obj;
                // The new coordinates are stored first, so the reread through state.getValue below
                // sees them.
                state.setValue(coords);
                // Keeps only the upper 32 bits of the packed size in offsetState.
                offsetState.setInt((int) (coords.size() >> 32));
                View view = anchor.view;
                Rect rect = new Rect();
                // Fills rect with the visible display frame of the view's window, in window
                // coordinates.
                view.getWindowVisibleDisplayFrame(rect);
                int screenTop = rect.top;
                int screenBottom = rect.bottom;
                LayoutCoordinates current = (LayoutCoordinates) state.getValue();
                Rect2 value;
                // Missing or detached coordinates fall back to Rect2.EMPTY, and the overlap test
                // then uses that rectangle's bounds.
                if (current != null && current.isAttached()) {
                    value = AppHelpers.toRect(current.toWindow(0L), Failures.toSize(current.size()));
                } else {
                    value = Rect2.EMPTY;
                }
                // Shrinks the visible frame by offset at the top and at the bottom.
                int minTop = screenTop + offset;
                int maxBottom = screenBottom - offset;
                float top = value.top;
                float bottom;
                int height;
                // If the anchor overlaps the frame vertically, the height is the larger gap above
                // or below it; otherwise the whole inset frame is used. Example: frame 0..2000,
                // offset 50, anchor 800..900 gives gaps 800-50=750 and 1950-900=1050, so the
                // height is 1050.
                if (!(top > screenBottom) && !((bottom = value.bottom) < screenTop)) {
                    height = Rounding.round(Math.max(top - minTop, maxBottom - bottom));
                } else {
                    height = maxBottom - minTop;
                }
                // Clamped at zero because a large offset can make both gaps, or the inset frame,
                // negative.
                heightState.setInt(Math.max(height, 0));
                return Unit.INSTANCE;
            }
            default: {
                Placeable[] placeables = (Placeable[]) first;
                ColumnPolicy policy = (ColumnPolicy) second;
                LayoutScope scope = (MeasureContext) third;
                int[] positions = (int[]) last;
                Measurable placement = (Measurable) obj;
                int itemCount = placeables.length;
                int position = 0;
                // index and position step together, so child i is placed at positions[i].
                while (index < itemCount) {
                    Placeable placeable = placeables[index];
                    int nextPosition = position + 1;
                    Object parentData = placeable.parentData();
                    boolean isChildData = parentData instanceof ChildData;
                    CrossAlignment alignment = null;
                    ChildData childData;
                    if (isChildData) {
                        childData = (ChildData) parentData;
                    } else {
                        childData = null;
                    }
                    Direction direction = scope.getLayoutDirection();
                    // A child's own cross alignment from ChildData parent data overrides the
                    // column policy's horizontal alignment.
                    if (childData != null) {
                        alignment = childData.crossAlignment;
                    }
                    Measurable.place(placement, placeable,
                            alignment != null ? alignment.horizontal.align(placeable.width, offset, direction) : policy.horizontal.align(placeable.width, offset, direction),
                            positions[position]);
                    index++;
                    position = nextPosition;
                }
                return Unit.INSTANCE;
            }
        }
    }
}
