package tortevia.net.mint.modules.logger;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * A logging strategy.
 */
public interface LogStrategy {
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
