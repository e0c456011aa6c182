package tortevia.net.mint.modules.logger;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * LogAdapter for outputting log messages.
 */
public interface LogAdapter {
    /**
     * Checks if the given priority is loggable by this LogAdapter
     *
     * @param priority priority level
     * @param tag optional tag
     * @return <code>true</code> if adapter loggable or <code>false</code> otherwise
     */
    boolean isLoggable (@Logger.PriorityLevel int priority, @Nullable String tag);

    /**
     * Logs the given message
     *
     * @param priority logging priority
     * @param tag optional tag for the logged message
     * @param message message to be logged. Messages form adapters will be formatted before logging
     */
    void log (
            @Logger.PriorityLevel int priority,
            @Nullable String tag,
            @NonNull String message
    );
}
