/*
 * Combines LoaderCallback and ResourceLoader into one type and adds no members.
 */
package app.guard.natives;

public interface ResourceLoaderCallback
        extends LoaderCallback, ResourceLoader {
}
