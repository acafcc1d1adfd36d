/*
 * Interface with no methods, so it serves only as a type.
 */
package app.guard.natives;

public interface LoaderCallback {
}
