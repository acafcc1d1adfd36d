/*
 * Contract for log output as priority level, tag and message text.
 */
package app.guard.natives;

public interface LogSink {
    void log(int priority, String tag, String msg);
}
