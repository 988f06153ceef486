/*
 * Marker type for authentication outcomes; AuthSuccess is one implementation.
 */
package app.payment2;

public interface AuthResult {
}
