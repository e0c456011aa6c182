package tortevia.net.mint.modules.logger;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * Leaves the message as it is and puts the default tag where none was given.
 */
public class PlainFormatStrategy implements FormatStrategy {

    /**
     * Used for every message that arrives with a null tag.
     */
    private final String defaultTag;

    private final LogStrategy logStrategy;

    public PlainFormatStrategy(@NonNull String defaultTag, @NonNull LogStrategy logStrategy) {
        this.defaultTag = defaultTag;
        this.logStrategy = logStrategy;
    }

    @Override
    public void log(@Logger.PriorityLevel int priority, @Nullable String tag, @NonNull String message) {
        // Only null is replaced. An empty tag is passed on unchanged.
        logStrategy.log(priority, tag == null ? defaultTag : tag, message);
    }

}
