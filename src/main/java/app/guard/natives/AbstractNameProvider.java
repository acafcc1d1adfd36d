/*
 * Base type whose subclasses supply their names as a string array.
 */
package app.guard.natives;

public abstract class AbstractNameProvider {
    public abstract String[] getNames();
}
