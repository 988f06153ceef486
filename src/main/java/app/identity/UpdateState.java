/*
 * Enumerates two states, Initialized then Updated, with ordinals 0 and 1.
 */
package app.identity;

public enum UpdateState {

    Initialized,
    Updated
}
