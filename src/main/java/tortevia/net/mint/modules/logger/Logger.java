package tortevia.net.mint.modules.logger;

import android.support.annotation.IntDef;
import android.util.Log;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Static entry point of the logger.
 */
public class Logger {

    /**
     * Priorities of android.util.Log, from VERBOSE to ASSERT
     */
    @IntDef({Log.VERBOSE, Log.DEBUG, Log.INFO, Log.WARN, Log.ERROR, Log.ASSERT})
    @Retention(RetentionPolicy.SOURCE)
    public @interface PriorityLevel {
    }

    private Logger() {
        throw new SecurityException();
    }

}
