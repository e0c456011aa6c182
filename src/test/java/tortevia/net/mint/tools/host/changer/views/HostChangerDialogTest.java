/*
 * Drives HostChangerDialog under Robolectric. A four-digit code unlocks the host panel, and Apply
 * hands the edited host to the configured callback and closes the dialog. HostChangerConfig is
 * reached through getInstance, so the validator and callback set here stay on that shared
 * instance. A second test checks that BubbleConstraintLayout's onDraw runs when the view is given
 * no background.
 */
package tortevia.net.mint.tools.host.changer.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import tortevia.net.mint.library.R;
import tortevia.net.mint.tools.host.changer.config.HostChangerConfig;
import tortevia.net.mint.tools.host.changer.widgets.BubbleConstraintLayout;

@RunWith(RobolectricTestRunner.class)
public class HostChangerDialogTest {

    private Dialog dialog;

    /**
     * Only setting text is needed: each change re-runs the code check and switches the panels,
     * with no key events or submit.
     */
    private void type(int id, String text) {
        ((TextView) dialog.findViewById(id)).setText(text);
    }

    private int visibility(int id) {
        return dialog.findViewById(id).getVisibility();
    }

    @Test
    public void anAcceptedCodeOpensTheHostPanelAndApplyHandsOnTheHost() {
        List<String> hosts = new ArrayList<>();
        HostChangerConfig.getInstance()
                .setOnCodeValidatorListener((code, c1, c2, c3, c4) -> code == 1947 && c4 == 7)
                .setHostChangedCallback(hosts::add);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        HostChangerDialog.showDialog(activity, "https://old.host");
        dialog = ShadowDialog.getLatestDialog();
        // Advances the main looper two seconds so work the dialog posted while showing has run
        // before its views are checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        // The dialog opens with the host passed to showDialog already filled in.
        assertEquals("https://old.host", ((TextView) dialog.findViewById(R.id.host)).getText().toString());
        type(R.id.code_1, "1");
        type(R.id.code_2, "2");
        type(R.id.code_3, "3");
        type(R.id.code_4, "4");
        // Code 1234 is refused, so the code panel stays and the host panel stays hidden.
        assertEquals(View.VISIBLE, visibility(R.id.code_panel));
        assertEquals(View.GONE, visibility(R.id.host_panel));

        type(R.id.code_2, "9");
        type(R.id.code_3, "4");
        type(R.id.code_4, "7");
        assertEquals(View.GONE, visibility(R.id.code_panel));
        assertEquals(View.VISIBLE, visibility(R.id.host_panel));

        type(R.id.host, "https://new.host");
        dialog.findViewById(R.id.btn_apply).performClick();

        // Apply calls the callback once with the edited text and then dismisses the dialog.
        assertEquals(1, hosts.size());
        assertEquals("https://new.host", hosts.get(0));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void bubbleLayoutDrawsWithoutABackground() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A one-element array lets the anonymous subclass count draws, since a captured local must
        // be effectively final.
        int[] draws = {0};
        FrameLayout parent = new FrameLayout(activity);
        parent.addView(new BubbleConstraintLayout(activity, null) {
            @Override
            protected void onDraw(Canvas canvas) {
                draws[0]++;
                super.onDraw(canvas);
            }
        });
        activity.setContentView(parent);
        // Lets pending layout run on the main looper before the manual draw.
        shadowOf(Looper.getMainLooper()).idle();

        parent.draw(new Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)));

        // A ViewGroup without a background normally skips onDraw, so a positive count means this
        // layout draws anyway.
        assertTrue(draws[0] > 0);
    }
}
