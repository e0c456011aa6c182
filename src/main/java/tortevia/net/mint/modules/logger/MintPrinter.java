/*
 * Builds each log message and fans it out to the adapters held in a list. Tag-less overloads call
 * their tagged twins with a null tag, and each priority method passes its Log constant to print.
 * print formats the message with the arguments, and log appends any stack trace before offering
 * the text to each adapter in the order added.
 */
package tortevia.net.mint.modules.logger;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Default printer of the {@link Logger}: builds each message and hands it to every added adapter
 * that is loggable for its priority and tag.
 */
public class MintPrinter implements Printer {

    /**
     * Insertion order is delivery order, and the same adapter can be held more than once.
     */
    private final List<LogAdapter> logAdapters = new ArrayList<>();

    @Override
    public void addAdapter(@NonNull LogAdapter adapter) {
        logAdapters.add(adapter);
    }

    @Override
    public void clearLogAdapters() {
        logAdapters.clear();
    }

    @Override
    public void v(@NonNull String message, @Nullable Object... args) {
        v(null, message, args);
    }

    @Override
    public void v(@Nullable String tag, @NonNull String message, @Nullable Object... args) {
        print(Log.VERBOSE, tag, null, message, args);
    }

    @Override
    public void d(@NonNull String message, @Nullable Object... args) {
        d(null, message, args);
    }

    @Override
    public void d(@Nullable String tag, @NonNull String message, @Nullable Object... args) {
        print(Log.DEBUG, tag, null, message, args);
    }

    @Override
    public void e(@NonNull String message, @Nullable Object... args) {
        // The e overloads fill in a null tag or throwable and all end in the four-argument form,
        // the only path that hands a throwable to print.
        e(null, null, message, args);
    }

    @Override
    public void e(@Nullable String tag, @NonNull String message, @Nullable Object... args) {
        e(tag, null, message, args);
    }

    @Override
    public void e(@Nullable Throwable throwable, @NonNull String message, @Nullable Object... args) {
        e(null, throwable, message, args);
    }

    @Override
    public void e(@Nullable String tag, @Nullable Throwable throwable, @NonNull String message,
                  @Nullable Object... args) {
        print(Log.ERROR, tag, throwable, message, args);
    }

    @Override
    public void w(@NonNull String message, @Nullable Object... args) {
        w(null, message, args);
    }

    @Override
    public void w(@Nullable String tag, @NonNull String message, @Nullable Object... args) {
        print(Log.WARN, tag, null, message, args);
    }

    @Override
    public void i(@NonNull String message, @Nullable Object... args) {
        i(null, message, args);
    }

    @Override
    public void i(@Nullable String tag, @NonNull String message, @Nullable Object... args) {
        print(Log.INFO, tag, null, message, args);
    }

    @Override
    public void wtf(@NonNull String message, @Nullable Object... args) {
        wtf(null, message, args);
    }

    @Override
    public void wtf(@Nullable String tag, @NonNull String message, @Nullable Object... args) {
        print(Log.ASSERT, tag, null, message, args);
    }

    @Override
    public void d(@NonNull Object object) {
        d(null, object);
    }

    @Override
    public void d(@Nullable String tag, @NonNull Object object) {
        // Wrapped in an array so deepToString prints arrays of any type, nested ones included;
        // collections and other objects print through their own toString.
        String text = Arrays.deepToString(new Object[]{object});
        // deepToString of the one-element wrapper puts the object's text inside one pair of
        // brackets, which substring strips: "abc" stays abc and an int[]{1, 2} becomes [1, 2]. The
        // text goes straight to log, so a '%' in it is never formatted.
        log(Log.DEBUG, tag, text.substring(1, text.length() - 1), null);
    }

    @Override
    public void log(@Logger.PriorityLevel int priority, @Nullable String tag, @NonNull String message,
                    @Nullable Throwable throwable) {
        // The trace is appended once, before the loop, so every adapter gets the same text.
        if (throwable != null) {
            message += "\n" + Log.getStackTraceString(throwable);
        }
        for (LogAdapter adapter : logAdapters) {
            // Each adapter judges the priority and tag itself; one that refuses does not stop the
            // rest.
            if (adapter.isLoggable(priority, tag)) {
                adapter.log(priority, tag, message);
            }
        }
    }

    private void print(int priority, @Nullable String tag, @Nullable Throwable throwable,
                       @NonNull String message, @Nullable Object... args) {
        // Formats only when arguments exist. With none, "100%" prints as is; with arguments, "%d
        // items" and 3 give "3 items". A pattern that does not fit its arguments throws before any
        // adapter is reached.
        log(priority, tag, args == null || args.length == 0 ? message : String.format(message, args),
                throwable);
    }

}
