/*
 * Acts as a lazily built, shared property delegate for a preferences data store. getValue casts
 * the receiver to a Context and forwards to getStore. getStore returns cachedStore if it is set,
 * and otherwise builds it once under lock from config, scope, the corruption handler and a
 * ClickHandlerLambda holding the application context and this provider. Later calls on the same
 * provider return that same store.
 */
package app.datastore.lazy;

import android.content.Context;

import app.dispatch.ClickHandlerLambda;
import app.dispatch.ProducerLambda;

import app.migration.Migrations;

import app.ui.util.SharedUtils;

import app.tasks.g_2;

import app.functional.a_2;

import f5.d_2;

import kotlin.collections.i0_2;
import kotlin.reflect.KProperty;

import mn.c_2;

public final class DataStoreProvider implements c_2 {
    /**
     * Volatile so that the unlocked read in getStore sees a store fully published by the thread
     * that built it.
     */
    public volatile d_2 cachedStore;
    public final a_2 config;
    public final ProducerLambda corruptionHandler;
    public final String fileName;
    public final Migrations migrations;
    public final Object lock;
    public final fo.d_2 scope;

    public DataStoreProvider(
            final a_2 function,
            final ProducerLambda function1,
            final fo.d_2 sw,
            final String text,
            final Migrations list,
            final ProducerLambda function2
    ) {
        super();
        // getClass here only forces a NullPointerException when list is null.
        list.getClass();
        this.config = function;
        this.scope = sw;
        this.fileName = text;
        this.migrations = list;
        this.corruptionHandler = function2;
        this.lock = new Object();
    }

    public g_2 getStore(final Context context, final KProperty property) {
        context.getClass();
        property.getClass();
        d_2 local = this.cachedStore;
        if (local != null) {
            return local;
        } else synchronized (this.lock) {
            // Checked again inside the lock, because another thread may have built the store after
            // the fast-path read saw null.
            if (this.cachedStore == null) {
                // The store outlives this call, so it is given the application context rather than
                // the context passed in.
                final Context applicationContext = context.getApplicationContext();
                applicationContext.getClass();
                this.cachedStore = SharedUtils.createPreferencesDataStore(
                        this.config,
                        i0_2.a,
                        this.scope,
                        this.corruptionHandler,
                        new ClickHandlerLambda(2, applicationContext, this)
                );
            }
            final d_2 local2 = this.cachedStore;
            local2.getClass();
            return local2;
        }
    }

    @Override
    public Object getValue(final Object obj, final KProperty property) {
        return this.getStore((Context) obj, property);
    }
}
