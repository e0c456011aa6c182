/*
 * Bridges the logger's adapter interface to a format strategy: it accepts every priority and tag
 * and passes each message on untouched. The no-argument form wires in a strategy that tags
 * untagged messages "Mint" and writes them to the platform log.
 */
package tortevia.net.mint.modules.logger;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * Log adapter for Android's log; logs every priority through its {@link FormatStrategy}.
 */
public class AndroidLogAdapter implements LogAdapter {

    private final FormatStrategy formatStrategy;

    public AndroidLogAdapter() {
        this(new PlainFormatStrategy("Mint", new LogcatLogStrategy()));
    }

    public AndroidLogAdapter(@NonNull FormatStrategy formatStrategy) {
        this.formatStrategy = formatStrategy;
    }

    @Override
    public boolean isLoggable(@Logger.PriorityLevel int priority, @Nullable String tag) {
        return true;
    }

    @Override
    public void log(@Logger.PriorityLevel int priority, @Nullable String tag, @NonNull String message) {
        formatStrategy.log(priority, tag, message);
    }

}
