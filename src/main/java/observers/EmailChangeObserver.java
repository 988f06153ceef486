/*
 * This is an observer-stage pipeline handler. On an email change, it looks up the cache holder for
 * the tracker's document id and stores a new UserIdentity built from the tracker's vertical and
 * app ids. It returns null from execute and does nothing on dispose.
 */
package observers;

import app.analytics.identity.CacheHolder;
import app.analytics.identity.UserIdentity;

import events.TrackedEvent;

import fields.CheckoutFieldKt;

import pipeline.PipelineHandler;
import pipeline.PipelineType;

import text.ServiceLocator;

import tracking.AnalyticsTracker;

public final class EmailChangeObserver implements PipelineHandler {
    public CacheHolder holder;
    public final PipelineType type = PipelineType.Observe;

    @Override
    public final PipelineType getType() {
        return this.type;
    }

    @Override
    public final void onEmailChanged(AnalyticsTracker model) {
        String documentId = model.options.documentId;
        // Only read; the value is not used.
        Object lock = CacheHolder.lock;
        // The holder is replaced on every call, so the update below always targets the current
        // document's cache.
        this.holder = CheckoutFieldKt.cacheHolder(documentId);
        ServiceLocator cfg = model.config;
        this.holder.store.update(new UserIdentity((String) cfg.verticalId, (String) cfg.appId, 4));
    }

    @Override
    public final TrackedEvent execute(TrackedEvent event) {
        // No event is passed on: the result is null for every input.
        return null;
    }

    @Override
    public final void onDispose(AnalyticsTracker model) {
    }
}
