/*
 * Interface that declares no methods, so it serves only as a type.
 */
package app.guard.natives;

public interface TableHeader {
}
