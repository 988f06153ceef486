/*
 * Names the platforms a value can be tagged with: ANY, IOS, ANDROID, OTHER.
 */
package app.platform;

public enum Platform {
    ANY,
    IOS,
    ANDROID,
    OTHER
}
