/*
 * Generic interface that declares only its type parameter A, with no methods.
 */
package app.guard.natives;

public interface ResultSink<A> {
}
