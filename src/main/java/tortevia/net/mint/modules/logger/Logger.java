/*
 * Static front of the logger: every method forwards unchanged to one MintPrinter held in a static
 * field, so all callers share that printer's list of adapters. A message goes from these methods
 * to the printer, which formats it, and then to each added adapter that accepts its priority and
 * tag. Until addLogAdapter is called, nothing is output.
 */
package tortevia.net.mint.modules.logger;

import android.support.annotation.IntDef;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Static entry point of the logger. Every call is delegated to one {@link Printer}, which hands the
 * message to the added {@link LogAdapter}s; nothing is logged until an adapter is added.
 *
 * see {@link #MintPrinter}
 * see {@link #AndroidLogAdapter}
 */
public class Logger {

    /**
     * Priorities of android.util.Log, from VERBOSE to ASSERT
     */
    @IntDef({Log.VERBOSE, Log.DEBUG, Log.INFO, Log.WARN, Log.ERROR, Log.ASSERT})
    @Retention(RetentionPolicy.SOURCE)
    public @interface PriorityLevel {
    }

    /*####################
    #      FIELDS        #
    ####################*/

    private static final Printer printer = new MintPrinter();

    /*####################
    #       METHODS      #
    ####################*/

    private Logger() {
        // Throwing even from the private constructor also stops reflective instantiation; the
        // class is used only through its static methods.
        throw new SecurityException();
    }

    /**
     * The shared list keeps duplicates, so an adapter added twice receives each message twice.
     */
    public static void addLogAdapter(@NonNull LogAdapter adapter) {
        printer.addAdapter(adapter);
    }

    /**
     * After this, messages are dropped until an adapter is added again.
     */
    public static void clearLogAdapters() {
        printer.clearLogAdapters();
    }

    /**
     * Tag-less overloads send a null tag, which the default adapter's strategy replaces with
     * "Mint". With no args, or null, the message stays literal; otherwise String.format(message,
     * args) builds it.
     */
    public static void v(@NonNull String message, @Nullable Object... args) {
        printer.v(message, args);
    }

    public static void v(@Nullable String tag, @NonNull String message, @Nullable Object... args) {
        printer.v(tag, message, args);
    }

    public static void d(@NonNull String message, @Nullable Object... args) {
        printer.d(message, args);
    }

    public static void d(@Nullable String tag, @NonNull String message, @Nullable Object... args) {
        printer.d(tag, message, args);
    }

    /**
     * Prints the object's string form at DEBUG, and arrays element by element: new int[]{1, 2}
     * logs "[1, 2]".
     */
    public static void d(@NonNull Object object) {
        printer.d(object);
    }

    public static void d(@Nullable String tag, @NonNull Object object) {
        printer.d(tag, object);
    }

    public static void i(@NonNull String message, @Nullable Object... args) {
        printer.i(message, args);
    }

    public static void i(@Nullable String tag, @NonNull String message, @Nullable Object... args) {
        printer.i(tag, message, args);
    }

    public static void w(@NonNull String message, @Nullable Object... args) {
        printer.w(message, args);
    }

    public static void w(@Nullable String tag, @NonNull String message, @Nullable Object... args) {
        printer.w(tag, message, args);
    }

    public static void e(@NonNull String message, @Nullable Object... args) {
        printer.e(message, args);
    }

    public static void e(@Nullable String tag, @NonNull String message, @Nullable Object... args) {
        printer.e(tag, message, args);
    }

    /**
     * A non-null throwable's stack trace is appended to the message after a newline.
     */
    public static void e(@Nullable Throwable throwable, @NonNull String message, @Nullable Object... args) {
        printer.e(throwable, message, args);
    }

    public static void e(@Nullable String tag, @Nullable Throwable throwable, @NonNull String message,
                         @Nullable Object... args) {
        printer.e(tag, throwable, message, args);
    }

    public static void wtf(@NonNull String message, @Nullable Object... args) {
        printer.wtf(message, args);
    }

    public static void wtf(@Nullable String tag, @NonNull String message, @Nullable Object... args) {
        printer.wtf(tag, message, args);
    }

    /**
     * The message is final text here: no formatting runs, so a '%' in it is printed as is.
     */
    public static void log(@PriorityLevel int priority, @Nullable String tag, @NonNull String message,
                           @Nullable Throwable throwable) {
        printer.log(priority, tag, message, throwable);
    }

}
