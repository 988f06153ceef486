/*
 * Names four select outcomes: successful, reregister, cancelled and already selected.
 */
package io;

public enum SelectResult {
    SUCCESSFUL, REREGISTER, CANCELLED, ALREADY_SELECTED;

}
