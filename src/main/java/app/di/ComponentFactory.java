/*
 * Collects the inputs for an ImageLoader: the application context, default image settings, an
 * optional reader cache and a new cache config. build wraps three components through m.b and
 * passes them, together with the stored fields, to the ImageLoader constructor.
 */
package app.di;

import android.content.Context;

import app.request.ImageSettings;
import app.time.CacheConfig;
import app.time.Defaults;

import kotlin.collections.EmptyList;

import vm.m;
import vm.v_2;

public final class ComponentFactory {
    public final Context appContext;
    public final ImageSettings imageSettings;
    public ReaderCache cachedReader;
    public final CacheConfig cache;

    public ComponentFactory(Context context) {
        // getApplicationContext returns the process-wide context, so the factory does not keep the
        // passed context, for example an Activity, alive.
        this.appContext = context.getApplicationContext();
        this.imageSettings = Defaults.IMAGE_SETTINGS;
        this.cachedReader = null;
        this.cache = new CacheConfig();
    }

    public final ImageLoader build() {
        // Both d_2 instances receive this factory and differ only in their int argument, 0 or 1.
        v_2 fetcher = m.b(new d_2(this, 0));
        v_2 decoder = m.b(new d_2(this, 1));
        v_2 mapper = m.b(new p0.c_2(3));
        ReaderCache cache2 = this.cachedReader;
        // Without a configured reader, fall back to one with empty lists.
        if (cache2 == null) {
            EmptyList empty = EmptyList.INSTANCE;
            // cachedReader is not updated here, so every build without a configured reader creates
            // a new fallback that shares the single EmptyList instance for all five lists.
            cache2 = new ReaderCache(empty, empty, empty, empty, empty);
        }
        return new ImageLoader(this.appContext, this.imageSettings, fetcher, decoder, mapper, cache2, this.cache);
    }
}
