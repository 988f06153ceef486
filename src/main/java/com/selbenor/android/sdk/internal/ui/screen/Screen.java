/*
 * Abstract base that makes every screen Parcelable; it adds no members of its own.
 */
package com.selbenor.android.sdk.internal.ui.screen;

import android.os.Parcelable;

public abstract class Screen implements Parcelable {
}
