/*
 * Checks Logger through AndroidLogAdapter against the Android log that Robolectric captures. It
 * covers printf-style formatting, the default tag, array and collection rendering, per-adapter
 * filtering by isLoggable, stack traces appended to the message, and silence after the adapters
 * are cleared. Each test starts from an empty captured log with one adapter added. The adapters
 * are cleared afterwards, because adapters added through the static calls would otherwise pile up
 * across tests.
 */
package tortevia.net.mint.modules.logger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LoggerTest {

    @Before
    public void setUp() {
        ShadowLog.clear();
        Logger.addLogAdapter(new AndroidLogAdapter());
    }

    @After
    public void tearDown() {
        Logger.clearLogAdapters();
    }

    /**
     * Flattens every captured entry to "priority/tag: message" lines so a whole test's output
     * compares as one string; the priority is the numeric Log constant, so a debug entry tagged
     * Shop reads "3/Shop: ...".
     */
    private static String logged() {
        StringBuilder lines = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            lines.append(item.type).append('/').append(item.tag).append(": ").append(item.msg).append('\n');
        }
        return lines.toString();
    }

    @Test
    public void messagesReachAndroidsLogWithPriorityAndTag() {
        Logger.d("Shop", "%d items in %s", 3, "cart");
        Logger.w("no tag given");
        // Without a tag argument the nested array goes out under the default tag Mint, printed
        // element by element as [[1, 2], [3]].
        Logger.d(new int[][]{{1, 2}, {3}});
        // With a tag and one object, the object's text, here [a, b], becomes the message.
        Logger.d("List", (Object) Arrays.asList("a", "b"));

        assertEquals(Log.DEBUG + "/Shop: 3 items in cart\n"
                + Log.WARN + "/Mint: no tag given\n"
                + Log.DEBUG + "/Mint: [[1, 2], [3]]\n"
                + Log.DEBUG + "/List: [a, b]\n", logged());
    }

    @Test
    public void anAdapterGetsOnlyWhatItCanLog() {
        Logger.clearLogAdapters();
        // The replacing adapter accepts only ERROR and above, so the INFO call never reaches
        // Android's log.
        Logger.addLogAdapter(new AndroidLogAdapter() {
            @Override
            public boolean isLoggable(int priority, String tag) {
                return priority >= Log.ERROR;
            }
        });

        Logger.i("dropped");
        Logger.e("kept");

        assertEquals(Log.ERROR + "/Mint: kept\n", logged());
    }

    @Test
    public void aThrowablesTraceFollowsTheMessage() {
        Logger.e("Net", new IllegalStateException("offline"), "request %s failed", "42");

        List<ShadowLog.LogItem> logs = ShadowLog.getLogs();
        assertEquals(1, logs.size());
        // The trace follows the formatted message after a newline, starting with the exception's
        // toString and then tab-indented frames.
        assertTrue(logs.get(0).msg.startsWith(
                "request 42 failed\njava.lang.IllegalStateException: offline\n\tat "));
    }

    @Test
    public void nothingIsLoggedAfterClearLogAdapters() {
        Logger.clearLogAdapters();

        // Even wtf, the highest priority, produces nothing while no adapter is registered.
        Logger.wtf("lost");

        assertEquals("", logged());
    }
}
