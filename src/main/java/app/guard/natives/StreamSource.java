/*
 * Generic interface with two type parameters, A and B, and no methods.
 */
package app.guard.natives;

public interface StreamSource<A, B> {
}
