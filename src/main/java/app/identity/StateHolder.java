/*
 * Builds an IdentityManager from an IdentityConfiguration through a TypedHolder, beside a
 * class-wide lock and insertion-ordered map shared by every instance.
 */
package app.identity;

import java.util.LinkedHashMap;

import app.holder.TypedHolder;

public final class StateHolder {

    public static final Object lock = new Object();
    public static final LinkedHashMap instances = new LinkedHashMap<>();

    public final IdentityManager store;

    public StateHolder(IdentityConfiguration config) {
        // null check on the storage provider
        config.identityStorageProvider.getClass();
        TypedHolder holder = new TypedHolder(config);
        this.store = new IdentityManager(holder);
    }
}
