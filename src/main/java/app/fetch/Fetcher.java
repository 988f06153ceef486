/*
 * One fetch step that takes a Continuation2 and returns an untyped result.
 */
package app.fetch;

import app.async.Continuation2;

public interface Fetcher {
    Object fetch(Continuation2 continuation);
}
