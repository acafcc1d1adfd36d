/*
 * Event type with no methods; listeners receive it through onEvent.
 */
package app.guard.natives;

public interface NativeEvent {
}
