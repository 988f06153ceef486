/*
 * Empty final class with no fields or methods, so it carries no state or behavior.
 */
package com.selbenor.android.sdk.internal.data.serializer;

public final class SerializerMarker {
}
