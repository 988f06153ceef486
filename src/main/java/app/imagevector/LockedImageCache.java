/*
 * Owns one ImageCache, created with the object, and clears it while holding this object's monitor,
 * so clear calls on the same instance never overlap.
 */
package app.imagevector;

import kotlin.Unit;

import cache.ImageCache;

public final class LockedImageCache {
    public final ImageCache cache = new ImageCache();

    public final void clear() {
        synchronized (this) {
            this.cache.clear();
            Unit unit = Unit.INSTANCE;
        }
    }
}
