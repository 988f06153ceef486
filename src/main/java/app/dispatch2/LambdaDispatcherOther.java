/*
 * Runs one of several unrelated two-argument bodies chosen by kind: save steps that turn a value
 * pair, an orientation holder, a snapshot state or a nested map into a savable form; composable
 * bodies that draw a drop-down, verified-check, redirect or date-range icon or skip their group;
 * SequenceItem checks; and coroutine-context folds. Each case casts p1 and p2 to the types it
 * reads, so other argument types throw ClassCastException. A kind with no case, negative or above
 * 28 included, reaches the default body, which adds one element to a context. The date-range icon
 * is cached in a static field shared by all calls.
 */
package app.dispatch2;

import app.collection.ScatterMap;

import app.context.InterceptorKey;

import app.coroutine.Orientation;

import app.graphics.ColorKt;
import app.graphics.SolidBrush;

import app.painter.Painter;

import app.pickers.DateRangeIcon;

import app.runtime.AppLogger;
import app.runtime.Composer;
import app.runtime.ComposerImpl;
import app.runtime.MutationPolicy;
import app.runtime.SnapshotMutableState;
import app.runtime.StateHolder;

import app.saveable.NestedMap;
import app.saveable.NestedMapState;
import app.saveable.SaverScope;

import app.scroll.OrientationHolder;

import app.shared.ButtonComposable;

import app.snapshot.SnapshotState;

import app.text.LongBox;
import app.text.SaverKt;

import app.theme.DefaultThemes;
import app.theme.ThemeState;

import app.ui.ColorScheme2;
import app.ui.Icons;
import app.ui.TextComponent;
import app.ui.ThemeColors;

import app.ui.layout.ImageVector;
import app.ui.layout.ImageVectorBuilder;
import app.ui.layout.PathDataKt;

import app.ui.support.AppHelpers;

import app.ui.util.SharedUtils;

import app.util.iter.SequenceItem;

import app.vector.PathBuilder;

import app.widgets.CloseIcon;

import java.util.ArrayList;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.i0_2;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * The kinds of the R8-merged app/dispatch2/LambdaDispatcher other than the CVC icon (kind 2), the
 * Google Pay web checkout's icon (kind 4), the close icon (kind 7), the email block's icons and
 * log-out label (kinds 11 to 14), the payment method selector's drop-down arrow (kind 22) and the
 * saved option's menu (kinds 23 to 27), moved here verbatim: Compose saveable, snapshot and date-picker internals, and icons and labels of
 * checkout screens that are not built yet. Not built (see README).
 */
public final class LambdaDispatcherOther implements Function2 {
    /**
     * Fixed at construction; every call to invoke runs the same case.
     */
    public final int kind;

    public LambdaDispatcherOther(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: {
                var saverScope = (SaverScope) p1;
                var savedValue = (SavedValue) p2;
                // Saves value with valueSaver, and raw boxed in LongBox with longBoxSaver, in the
                // given scope. The two results are passed to z_2.e in that order, value first.
                return kotlin.collections.z_2.e(
                        new Object[] {
                                SaverKt.save(savedValue.value, SaverKt.valueSaver, saverScope),
                                SaverKt.save(new LongBox(savedValue.raw), SaverKt.longBoxSaver, saverScope) });
            }
            case 1: {
                var saverScopeTab = (SaverScope) p1;
                var holder = (OrientationHolder) p2;
                // The second part is true only when the holder's orientation state equals
                // Orientation.Vertical; the index comes first.
                return kotlin.collections.z_2.h(holder
                        .state.getIndex(), (Orientation) ((SnapshotMutableState) holder.orientation).getValue() == Orientation.Vertical
                        ? true
                        : false);
            }
            case 3: {
                var composer = (Composer) p1;
                int changedDefaultInt = (Integer) p2;
                // Decodes the composer's changed flags. With changed 2, force is false and applied
                // is 0, so shouldExecute decides from its own state; with 3, force is true and
                // applied is 1. When shouldExecute returns false the group is skipped and nothing
                // is drawn. Kinds 5, 6, 8, 9 and 10 decode the flags the same way.
                boolean forceExecute = (changedDefaultInt & 3) != 2;
                int applied = changedDefaultInt & 1;
                var composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(applied, forceExecute)) {
                    // Kinds 3, 6 and 10 draw the same drop-down arrow, labelled by the dropdown
                    // content description string.
                    Icons.vectorIcon(SharedUtils.createArrowDropDownIcon(), android.support.v4.media.session.b_2.O(composerImpl, com.pribezo.shooter.galaxy.attack.R.string.dropdown_content_description), null, 0L, composerImpl, 0, 12);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                var composer = (Composer) p1;
                int changed = (Integer) p2;
                boolean force = (changed & 3) != 2;
                int applied = changed & 1;
                var composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(applied, force)) {
                    // The verified check drawable is loaded as a vector painter and labelled by
                    // the verified-payment description string.
                    Icons.painterIcon(AppHelpers
                            .loadVectorPainter(com.pribezo.shooter.galaxy.attack.R.drawable.ic_check_verified, 0, composerImpl), android.support.v4.media.session.b_2.O(composerImpl, com.pribezo.shooter.galaxy.attack.R.string.payment_verified_icon_description), null, 0L, composerImpl, 8, 12);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                var composer = (Composer) p1;
                int changed = (Integer) p2;
                boolean force = (changed & 3) != 2;
                int applied = changed & 1;
                var composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(applied, force)) {
                    Icons.vectorIcon(SharedUtils.createArrowDropDownIcon(), android.support.v4.media.session.b_2.O(composerImpl, com.pribezo.shooter.galaxy.attack.R.string.dropdown_content_description), null, 0L, composerImpl, 0, 12);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                var prev = (Composer) p1;
                int ctrStart = (Integer) p2;
                boolean force = (ctrStart & 3) != 2;
                int applied = ctrStart & 1;
                var composerImpl = (ComposerImpl) prev;
                if (composerImpl.shouldExecute(applied, force)) {
                    // Same pattern as kind 5 with the redirect drawable, labelled by the web
                    // checkout label string.
                    Icons.painterIcon(AppHelpers
                            .loadVectorPainter(com.pribezo.shooter.galaxy.attack.R.drawable.ic_redirect, 0, composerImpl), android.support.v4.media.session.b_2.O(composerImpl, com.pribezo.shooter.galaxy.attack.R.string.go_to_web_checkout_label), null, 0L, composerImpl, 8, 12);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                var comp = (Composer) p1;
                int countStart = (Integer) p2;
                boolean force = (countStart & 3) != 2;
                int applied = countStart & 1;
                var composerImpl = (ComposerImpl) comp;
                if (composerImpl.shouldExecute(applied, force)) {
                    // DateRangeIcon.cached is a static shared by every call. A call that finds it
                    // null builds the vector and stores it, and calls after that reuse the stored
                    // one.
                    ImageVector dateRangeIcon = DateRangeIcon.cached;
                    // Built once, then cached
                    if (dateRangeIcon == null) {
                        // All four dimensions are 24, so the path coordinates below fall between 0
                        // and 24.
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.DateRange", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        i0_2 emptyPath = PathDataKt.emptyPath;
                        SolidBrush brush = new SolidBrush(ColorKt.black);
                        PathBuilder path = new PathBuilder(28);
                        // Three 2 by 2 squares in the row from y 11 to 13: x 7 to 9, 11 to 13 and
                        // 15 to 17.
                        path.moveTo(9.0F, 11.0F);
                        path.lineTo(7.0F, 11.0F);
                        path.verticalLineToRelative(2.0F);
                        path.horizontalLineToRelative(2.0F);
                        path.verticalLineToRelative(-2.0F);
                        path.close();
                        path.moveTo(13.0F, 11.0F);
                        path.horizontalLineToRelative(-2.0F);
                        path.verticalLineToRelative(2.0F);
                        path.horizontalLineToRelative(2.0F);
                        path.verticalLineToRelative(-2.0F);
                        path.close();
                        path.moveTo(17.0F, 11.0F);
                        path.horizontalLineToRelative(-2.0F);
                        path.verticalLineToRelative(2.0F);
                        path.horizontalLineToRelative(2.0F);
                        path.verticalLineToRelative(-2.0F);
                        path.close();
                        // Outer outline from x 3 to 21 and y 4 to 22 with corners of radius about
                        // 2, plus two tabs rising to y 2 at x 6 to 8 and x 16 to 18.
                        path.moveTo(19.0F, 4.0F);
                        path.horizontalLineToRelative(-1.0F);
                        path.lineTo(18.0F, 2.0F);
                        path.horizontalLineToRelative(-2.0F);
                        path.verticalLineToRelative(2.0F);
                        path.lineTo(8.0F, 4.0F);
                        path.lineTo(8.0F, 2.0F);
                        path.lineTo(6.0F, 2.0F);
                        path.verticalLineToRelative(2.0F);
                        path.lineTo(5.0F, 4.0F);
                        path.curveToRelative(-1.11F, 0.0F, -1.99F, 0.9F, -1.99F, 2.0F);
                        path.lineTo(3.0F, 20.0F);
                        path.curveToRelative(0.0F, 1.1F, 0.89F, 2.0F, 2.0F, 2.0F);
                        path.horizontalLineToRelative(14.0F);
                        path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        path.lineTo(21.0F, 6.0F);
                        path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                        path.close();
                        // A separate closed rectangle from x 5 to 19 and y 9 to 20, lying inside
                        // the outline.
                        path.moveTo(19.0F, 20.0F);
                        path.lineTo(5.0F, 20.0F);
                        path.lineTo(5.0F, 9.0F);
                        path.horizontalLineToRelative(14.0F);
                        path.verticalLineToRelative(11.0F);
                        path.close();
                        // All five subpaths go into one path filled with a solid black brush.
                        ImageVectorBuilder.addPath(builder, (ArrayList) path.nodes, brush);
                        dateRangeIcon = builder.build();
                        DateRangeIcon.cached = dateRangeIcon;
                    }
                    Icons.vectorIcon(dateRangeIcon, android.support.v4.media.session.b_2.O(composerImpl, com.pribezo.shooter.galaxy.attack.R.string.date_picker_content_description), null, 0L, composerImpl, 0, 12);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                var composer7 = (Composer) p1;
                int maskedVal = (Integer) p2;
                boolean force = (maskedVal & 3) != 2;
                int applied = maskedVal & 1;
                var composerImpl = (ComposerImpl) composer7;
                if (composerImpl.shouldExecute(applied, force)) {
                    Icons.vectorIcon(SharedUtils.createArrowDropDownIcon(), android.support.v4.media.session.b_2.O(composerImpl, com.pribezo.shooter.galaxy.attack.R.string.dropdown_content_description), null, 0L, composerImpl, 0, 12);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                var savesc = (SaverScope) p1;
                var saved = (StateHolder) p2;
                Object newSt = null;
                // Only SnapshotState values can be saved here. The inner value goes through
                // SavedValue.saver.save, and when that returns non-null the result is passed with
                // the original mutation policy to d_2.i. Any other StateHolder reports an error
                // and the case returns null, as it also does when the inner save returns null.
                if (saved instanceof SnapshotState) {
                    var snapshotState = (SnapshotState) saved;
                    var stateValue = snapshotState.getValue();
                    var savedItem = ((Function2) SavedValue.saver.save).invoke(savesc, stateValue);
                    if (savedItem != null) {
                        MutationPolicy policy = snapshotState.getPolicy();
                        newSt = androidx.compose.runtime.d_2.i(savedItem, policy);
                    }
                } else {
                    AppLogger.reportError("If you use a custom MutableState implementation you have to write a custom Saver and pass it as a saver param to rememberSaveable()");
                }
                return newSt;
            }
            case 16: {
                var configSaverScope = (SaverScope) p1;
                var nested = (NestedMapState) p2;
                // Walks the entries ScatterMap group by group. Each metadata long holds eight
                // one-byte slot markers, and only slots whose byte is below 128 are read; their
                // key and value sit at index group times 8 plus slot. end is metadata.length minus
                // 2, so with metadata of length 3, groups 0 and 1 are visited.
                Map savedMap = nested.saved;
                ScatterMap archMap = nested.entries;
                Object[] keys = archMap.keys;
                Object[] values = archMap.values;
                long[] metadata = archMap.metadata;
                int end = metadata.length - 2;
                if (end >= 0) {
                    int group = 0;
                    while (true) {
                        long slots = metadata[group];
                        // Groups whose slots are all empty or deleted are skipped
                        if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                            // Evaluates to 8 for every group before end and to 7 for group end.
                            // When group equals end, ~0 is -1, whose top bit shifted down gives 1.
                            int slotCount = 8 - (~(group - end) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                if ((0xffL & slots) < 128L) {
                                    int index = (group << 3) + slot;
                                    Object key = keys[index];
                                    // Each nested value saves its own map. An empty one removes
                                    // the key from saved and a non-empty one replaces the entry,
                                    // so keys whose nested map is now empty drop out.
                                    Map map = ((NestedMap) values[index]).save();
                                    if (map.isEmpty()) {
                                        savedMap.remove(key);
                                    } else {
                                        savedMap.put(key, map);
                                    }
                                }
                                slots >>= 8;
                            }
                            // Only the group at end has fewer than 8 slots, so the walk stops
                            // after it.
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        if (group == end) {
                            break;
                        }
                        group++;
                    }
                }
                // An empty result is reported as null rather than as an empty map.
                return !savedMap.isEmpty() ? savedMap : null;
            }
            case 17: {
                var saverScope = (SaverScope) p1;
                // Returns p2 unchanged; the scope is only type-checked by the cast.
                return p2;
            }
            case 18: {
                var first = (SequenceItem) p1;
                var second = (SequenceItem) p2;
                // Cases 18 to 21 return TRUE whatever the two items hold; the casts only check
                // that both are SequenceItem.
                return Boolean.TRUE;
            }
            case 19: {
                var first = (SequenceItem) p1;
                var second = (SequenceItem) p2;
                return Boolean.TRUE;
            }
            case 20: {
                var first = (SequenceItem) p1;
                var second = (SequenceItem) p2;
                return Boolean.TRUE;
            }
            case 21: {
                var lDev = (SequenceItem) p1;
                var tRDev = (SequenceItem) p2;
                return Boolean.TRUE;
            }
            case 28: {
                var accumulated = (String) p1;
                var element = (CoroutineContext.Element) p2;
                // Fold step for a context's string form: the first element appears alone and later
                // ones are joined with a comma and a space. Folding A and then B from an empty
                // string gives A, B.
                return accumulated.length() == 0 ? element.toString() : accumulated + ", " + element;
            }
            default: {
                // Adds element to the context while keeping the interceptor as the last element
                var context = (CoroutineContext) p1;
                var element = (CoroutineContext.Element) p2;
                CoroutineContext result = element;
                // Removing the element's key first means an element with the same key already in
                // context is replaced, not duplicated.
                CoroutineContext removed = context.minusKey(element.getKey());
                kotlin.coroutines.g_2 empty = kotlin.coroutines.g_2.a;
                // When nothing else remains, the result is element alone.
                if (removed != empty) {
                    InterceptorKey interceptorKey = kotlin.coroutines.d_2.e9;
                    var interceptor = (kotlin.coroutines.d_2) removed.get(interceptorKey);
                    // Without an interceptor, element and the remaining context are paired
                    // directly.
                    if (interceptor == null) {
                        result = new kotlin.coroutines.c_2(element, removed);
                    } else {
                        CoroutineContext left = removed.minusKey(interceptorKey);
                        // If the interceptor was the only other entry, it is paired with element
                        // alone. Otherwise element joins the remaining entries and the interceptor
                        // is paired with that pair.
                        if (left == empty) {
                            result = new kotlin.coroutines.c_2(interceptor, result);
                        } else {
                            result = new kotlin.coroutines.c_2(interceptor, new kotlin.coroutines.c_2(element, left));
                        }
                    }
                }
                return result;
            }
        }
    }
}
