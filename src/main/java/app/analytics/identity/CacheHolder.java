/*
 * Holds a class-wide lock object and insertion-ordered map, plus one ActionModeHub and one
 * SharedStore per instance, each built with 7.
 */
package app.analytics.identity;

import app.actionmode.ActionModeHub;

import java.util.LinkedHashMap;

import app.shared.SharedStore;

public final class CacheHolder {

    public static final Object lock = new Object();

    public static final LinkedHashMap cache = new LinkedHashMap<>();

    public final ActionModeHub pool = new ActionModeHub(7);
    public final SharedStore store = new SharedStore(7);
}
