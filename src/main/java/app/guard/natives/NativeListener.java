/*
 * Callback contract that receives native events one at a time.
 */
package app.guard.natives;

public interface NativeListener {
    void onEvent(NativeEvent event);
}
