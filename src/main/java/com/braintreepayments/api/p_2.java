package com.braintreepayments.api;

import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * browser-switch's BrowserSwitchRequest under the name the PayPal return calls it by (R8 put it at
 * androidx.room.p_2). The library keeps the class and its JSON form package-private, so this
 * forwarder sits in the library's package and only hands on to them.
 */
public final class p_2 {
    private final BrowserSwitchRequest request;
    /** The return URL scheme; the library keeps it without a getter, so it is read from the same JSON. */
    public final String e;
    /** The app link the return may come back on instead. */
    public final Uri f;

    private p_2(BrowserSwitchRequest request, String returnUrlScheme) {
        this.request = request;
        this.e = returnUrlScheme;
        this.f = request.getAppLinkUri();
    }

    /** The stored request; JSON the library cannot read is its BrowserSwitchException. */
    public static p_2 o(String json) throws BrowserSwitchException {
        try {
            JSONObject object = new JSONObject(json);
            return new p_2(BrowserSwitchRequest.fromJson(json), object.has("returnUrlScheme") ? object.getString("returnUrlScheme") : null);
        } catch (JSONException e) {
            throw new BrowserSwitchException("Unreadable browser switch request: " + e.getMessage());
        }
    }

    /** The stored form of a new request that comes back on returnUrlScheme, as o reads it. */
    public static String toJson(int requestCode, Uri url, JSONObject metadata, String returnUrlScheme) throws JSONException {
        return new BrowserSwitchRequest(requestCode, url, metadata, returnUrlScheme, null, true).toJson();
    }

    public int getRequestCode() {
        return request.getRequestCode();
    }

    public JSONObject getMetadata() {
        return request.getMetadata();
    }
}
