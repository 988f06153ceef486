/*
 * Runs, as a composable body, either the content of one lazy item at a fixed index or an error
 * view. switchId picks the variant: 0 finds the item through a LazyItemProvider and 1 through a
 * SpanHolder. Any other value treats content as a LambdaFunction for CheckoutError.showError. In
 * the first two variants, the global startIndex is mapped to the interval that contains it and to
 * a position inside that interval. The composer may skip the whole group instead.
 */
package lazy;

import app.compose.runtime.Composer;
import app.compose.runtime.ComposerImpl;
import app.compose.runtime.ComposerUtils;

import app.dispatch.IntervalList;

import app.functions.LambdaFunction;

import app.holder.SpanDefaults;
import app.holder.SpanHolder;
import app.holder.SpanItem;

import app.lazy.layout.IntervalInfo;

import app.lazy.scope.ItemScope;

import app.validation3.CheckoutError;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LazyContentLambda implements Function2 {
    public final int startIndex;
    public final Object content;
    public final int switchId;

    public LazyContentLambda(Object content, int i, int switchId) {
        this.switchId = switchId;
        this.content = content;
        this.startIndex = i;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.switchId) {
            case 0: {
                LazyItemProvider provider = (LazyItemProvider) this.content;
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                // The low two bits of changed feed the composer's skip decision. For example,
                // changed 2 gives false here and forced 0, while changed 3 gives true and forced
                // 1.
                boolean shouldUpdate = (changed & 3) != 2;
                int forced = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldUpdate(forced, shouldUpdate)) {
                    IntervalList intervals = provider.intervalScope.intervals;
                    int index = this.startIndex;
                    IntervalInfo interval = intervals.getInterval(index);
                    // Position inside the interval: startIndex 13 in an interval starting at 10
                    // gives 3.
                    int localIndex = index - interval.startIndex;
                    ((LazyItemDescriptor) interval.value).itemScope.invoke(provider.scope, Integer.valueOf(localIndex), composerImpl, Integer.valueOf(0));
                } else {
                    // When the composer declines the update, the group is skipped instead of
                    // running the item content again.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.a;
            }
            case 1: {
                SpanHolder holder = (SpanHolder) this.content;
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                boolean shouldUpdate = (changed & 3) != 2;
                int forced = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldUpdate(forced, shouldUpdate)) {
                    IntervalList intervals = holder.intervalContent.intervals;
                    int index = this.startIndex;
                    IntervalInfo interval = intervals.getInterval(index);
                    int localIndex = index - interval.startIndex;
                    ItemScope itemContent = ((SpanItem) interval.value).content;
                    Integer localIndexValue = localIndex;
                    // The span variant passes SpanDefaults.DEFAULT as the scope and a fixed 6 as
                    // flags, where the provider variant passes its own scope and 0.
                    Integer flags = 6;
                    itemContent.invoke(SpanDefaults.DEFAULT, localIndexValue, composerImpl, flags);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.a;
            }
            default: {
                LambdaFunction content = (LambdaFunction) this.content;
                Composer composer = (Composer) p0;
                ((Integer) p1).getClass();
                // In this variant startIndex carries changed flags, not an index; it is ORed with
                // 1 before changedFlags.
                CheckoutError.showError(content, composer, ComposerUtils.changedFlags(this.startIndex | 1));
                return Unit.a;
            }
        }
    }
}
