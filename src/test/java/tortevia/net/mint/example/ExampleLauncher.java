package tortevia.net.mint.example;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import tortevia.net.mint.modules.storage.Storage;

/**
 * Starts the example under Robolectric, types an empty and a good name, clicks Save after each and
 * prints what the app logged and stored. Run with: mvn -B test -Dtest=ExampleLauncher
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ExampleApp.class)
public class ExampleLauncher {

    @Test
    public void run() {
        // setup() drives the activity through onCreate, so views exist and ViewBinder has bound
        // them.
        ExampleActivity activity = Robolectric.buildActivity(ExampleActivity.class).setup().get();
        EditText name = activity.findViewById(ExampleActivity.NAME);

        // Empty text fails @NotEmpty and logs a warning. "Ada" passes and logs the stored name.
        // That gives exactly two "Example" entries.
        name.setText("");
        activity.findViewById(ExampleActivity.SAVE).performClick();
        name.setText("Ada");
        activity.findViewById(ExampleActivity.SAVE).performClick();

        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Example")) {
            System.out.println("example logged: " + item.msg);
        }
        System.out.println("example stored: name = " + Storage.getString("name"));
        assertEquals(2, ShadowLog.getLogsForTag("Example").size());
        assertEquals("Ada", Storage.getString("name"));
    }
}
