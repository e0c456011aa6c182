/*
 * Last step of the default logging chain: writes each message to the platform log through
 * Log.println, passing priority and tag on as given.
 */
package tortevia.net.mint.modules.logger;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;

/**
 * Writes each message to Android's log.
 */
public class LogcatLogStrategy implements LogStrategy {

    @Override
    public void log(@Logger.PriorityLevel int priority, @Nullable String tag, @NonNull String message) {
        Log.println(priority, tag, message);
    }

}
