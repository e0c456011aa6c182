package tortevia.net.mint.modules.logger;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * Printer for outputting logs
 */
public interface Printer {

    /**
     * Add a log adapter printer
     *
     * @param adapter the {@link LogAdapter}'s implementation
     */
    void addAdapter(@NonNull LogAdapter adapter);

    /**
     * Clear all log adapters
     */
    void clearLogAdapters();

    /**
     * Log a VERBOSE message
     *
     * @param message The message to log
     */
    void v (@NonNull String message, @Nullable Object... args);

    /**
     * Log a VERBOSE message
     *
     * @param tag logging tag
     * @param message The message to log
     */
    void v (@Nullable String tag, @NonNull String message, @Nullable Object... args);

    /**
     * Log a DEBUG message
     *
     * @param message The message to log
     */
    void d (@NonNull String message, @Nullable Object... args);

    /**
     * Log a DEBUG message
     *
     * @param tag logging tag
     * @param message The message to log
     */
    void d (@Nullable String tag, @NonNull String message, @Nullable Object... args);

    /**
     * Log an ERROR message
     *
     * @param message The message to log
     */
    void e (@NonNull String message, @Nullable Object... args);

    /**
     * Log an ERROR message
     *
     * @param tag logging tag
     * @param message The message to log
     */
    void e (@Nullable String tag, @NonNull String message, @Nullable Object... args);

    /**
     * Log an ERROR message
     *
     * @param throwable exception to log
     * @param message The message to log
     */
    void e (@Nullable Throwable throwable, @NonNull String message, @Nullable Object... args);

    /**
     * Log an ERROR message
     *
     * @param tag logging tag
     * @param throwable exception to log
     * @param message The message to log
     */
    void e (@Nullable String tag, @Nullable Throwable throwable, @NonNull String message, @Nullable Object... args);

    /**
     * Log a WARNING message
     *
     * @param message The message to log
     */
    void w (@NonNull String message, @Nullable Object... args);


    /**
     * Log a WARNING message
     *
     * @param tag logging tag
     * @param message The message to log
     */
    void w (@Nullable String tag, @NonNull String message, @Nullable Object... args);

    /**
     * Log an INFO message
     *
     * @param message The message to log
     */
    void i (@NonNull String message, @Nullable Object... args);

    /**
     * Log an INFO message
     *
     * @param tag logging tag
     * @param message The message to log
     */
    void i (@Nullable String tag, @NonNull String message, @Nullable Object... args);

    /**
     * Log an ASSERT message
     *
     * @param message The message to log
     */
    void wtf (@NonNull String message, @Nullable Object... args);


    /**
     * Log an ASSERT message
     *
     * @param tag logging tag
     * @param message The message to log
     */
    void wtf (@Nullable String tag, @NonNull String message, @Nullable Object... args);

    /**
     * Log an object as a DEBUG message
     *
     * @param object The object to log
     */
    void d (@NonNull Object object);

    /**
     * Log an object as a DEBUG message
     *
     * @param tag logging tag
     * @param object The object to log
     */
    void d (@Nullable String tag, @NonNull Object object);

    /**
     * Log message with specific priority
     *
     * @param priority The priority use for this log
     * @param tag       The tag use for this log
     * @param message   The message to log
     * @param throwable Throwable to be log
     */
    void log (@Logger.PriorityLevel int priority,
                           @Nullable String tag,
                           @NonNull String message,
                           @Nullable Throwable throwable);
}
