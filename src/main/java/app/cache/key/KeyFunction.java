/*
 * Maps a data object and an options value to a string key.
 */
package app.cache.key;

import a8.m;

public interface KeyFunction {
    String key(Object data, m options);
}
