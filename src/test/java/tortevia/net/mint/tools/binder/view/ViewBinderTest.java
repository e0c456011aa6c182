/*
 * Tests ViewBinder against a LinearLayout holding a title TextView and OK and Cancel buttons with
 * fixed ids. It covers single and multiple view binding, click binding and ViewWorker runs. Screen
 * is bound to the layout given explicitly, and TitleActivity through its content view. setUp
 * builds fresh views for each test, so click listeners and text do not carry over between tests.
 */
package tortevia.net.mint.tools.binder.view;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ViewBinderTest {

    private static final int TITLE = 21;
    private static final int OK = 22;
    private static final int CANCEL = 23;

    public static class TitleActivity extends Activity {
        @BindView(TITLE) TextView title;
    }

    static class Screen {
        /**
         * Both Prefix entries run, each prepending the work value, so "Mint" with "> " becomes ">
         * > Mint".
         */
        @BindView(TITLE) @Worker({Prefix.class, Prefix.class}) TextView title;
        /**
         * Views are filled in the order the ids are listed, not layout order: {CANCEL, OK} gives
         * [cancel, ok].
         */
        @BindViews({CANCEL, OK}) Button[] buttons;
        /**
         * A List field is filled in the same way, in id order: [ok, title].
         */
        @BindViews({OK, TITLE}) List<View> views;
        final List<Object> clicks = new ArrayList<>();

        /**
         * One method can serve several ids; since it takes a View it receives the clicked button,
         * while onTitle, taking nothing, is called without one.
         */
        @OnClick({OK, CANCEL})
        void onButton(View view) {
            clicks.add(view);
        }

        @OnClick(TITLE)
        void onTitle() {
            clicks.add("title");
        }
    }

    /**
     * The value passed to ViewBinder.work arrives as param, and the view is the annotated field's
     * bound view.
     */
    static class Prefix implements ViewWorker<TextView, String> {
        @Override
        public void doWork(TextView view, String param) {
            view.setText(param + view.getText());
        }
    }

    private LinearLayout root;
    private TextView title;
    private Button ok;
    private Button cancel;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        root = new LinearLayout(context);
        title = new TextView(context);
        title.setId(TITLE);
        ok = new Button(context);
        ok.setId(OK);
        cancel = new Button(context);
        cancel.setId(CANCEL);
        root.addView(title);
        root.addView(ok);
        root.addView(cancel);
    }

    @Test
    public void fieldsAndListsAreBound() {
        Screen screen = new Screen();
        ViewBinder.bind(screen, root);

        assertSame(title, screen.title);
        assertArrayEquals(new Button[]{cancel, ok}, screen.buttons);
        assertEquals(Arrays.asList(ok, title), screen.views);

        // Binding an activity without a root finds the title in its content view, so
        // setContentView comes before bind.
        TitleActivity activity = Robolectric.buildActivity(TitleActivity.class).setup().get();
        activity.setContentView(root);
        ViewBinder.bind(activity);
        assertSame(title, activity.title);
    }

    @Test
    public void aClickCallsTheMethodWithTheViewWhereItTakesOne() {
        Screen screen = new Screen();
        ViewBinder.bind(screen, root);

        cancel.performClick();
        title.performClick();
        ok.performClick();

        // The clicks are recorded in the order performed, with the View-taking method receiving
        // each button itself.
        assertEquals(Arrays.asList(cancel, "title", ok), screen.clicks);
    }

    @Test
    public void workersGetTheFieldsViewAndTheValue() {
        Screen screen = new Screen();
        ViewBinder.bind(screen, root);
        title.setText("Mint");

        ViewBinder.work(screen, "> ");

        assertEquals("> > Mint", title.getText().toString());
    }
}
