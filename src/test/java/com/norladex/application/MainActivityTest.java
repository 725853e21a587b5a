/*
 * Robolectric tests of the main screen. Most tests start it through the manifest's launch intent,
 * then check the topic list and that tapping a row starts ViewActivity with the row index as a
 * string extra. Other tests check the info, feedback and rate menu actions, and that home or back
 * finish the screen. Menu taps and started activities are driven and read through Robolectric
 * shadows, so nothing is actually launched.
 */
package com.norladex.application;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.support.v7.app.ActionBar;
import android.widget.ListView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;

    /** Starts the activity that the manifest names as the launcher. */
    @Before
    public void startFromLauncher() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Resolving the launcher through the package manager ties these tests to the manifest.
        // asSubclass throws ClassCastException unless the launch entry is MainActivity or a
        // subclass, and that failure in setup fails every test.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<?> launcher = Class.forName(launch.getComponent().getClassName());
        // setup() runs the create, start and resume steps, so the list and the options menu exist
        // before any test body runs.
        activity = Robolectric.buildActivity(launcher.asSubclass(MainActivity.class), launch)
                .setup().get();
    }

    private ListView list() {
        return activity.findViewById(R.id.lister);
    }

    private Intent tapRow(int position) {
        // No row view is passed, and the position doubles as the row id. The shadow records the
        // intent that the click starts, and getNextStartedActivity hands it back.
        list().performItemClick(null, position, position);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void listsTheSeventeenTitlesInOrderUnderTheAppName() {
        assertEquals("Trigonometry", activity.getSupportActionBar().getTitle());
        ListView list = list();
        assertEquals(17, list.getAdapter().getCount());
        TextView first = (TextView) list.getAdapter().getView(0, null, list);
        assertEquals("Angles and radians", first.getText().toString());
        // Passing row 0's view as convertView checks that a recycled view is rebound to row 16's
        // title rather than keeping the old text.
        TextView recycled = (TextView) list.getAdapter().getView(16, first, list);
        assertEquals("Trigonometric equations", recycled.getText().toString());
        // The adapter's items are the title strings themselves.
        assertEquals("Trigonometric equations", list.getItemAtPosition(16));
    }

    @Test
    public void tappingARowOpensItsTopic() {
        // Rows 0 and 16 are the two ends of the 17-row range.
        for (int row : new int[] {0, 16}) {
            Intent opened = tapRow(row);
            assertEquals(ViewActivity.class.getName(), opened.getComponent().getClassName());
            // The row position is sent as decimal text, so row 16 sends "16".
            assertEquals(String.valueOf(row), opened.getStringExtra("defStrID"));
        }
    }

    @Test
    public void infoOpensTheInfoDialog() {
        // clickMenuItem calls the activity's item handler directly, with no need to open the
        // overflow.
        shadowOf(activity).clickMenuItem(R.id.btn_info);
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.info_dialog_title), dialog.getTitleView().getText().toString());
        assertEquals(activity.getString(R.string.dlg_content), dialog.getContentView().getText().toString());
        assertEquals("ok", dialog.getActionButton(DialogAction.POSITIVE).getText().toString());
    }

    @Test
    public void feedbackOpensAnEmailChooser() {
        shadowOf(activity).clickMenuItem(R.id.btn_email);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(activity.getString(R.string.email_dialog_title), chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The chooser carries the actual send intent as its EXTRA_INTENT.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertArrayEquals(new String[] {"feedback@mail.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Trigonometry android app", mail.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void rateOpensTheStorePage() {
        shadowOf(activity).clickMenuItem(R.id.rate_menu_item);
        Intent surf = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, surf.getAction());
        assertEquals("http://play.google.com/store/apps/details?id=com.norladex.application", surf.getDataString());
    }

    @Test
    public void homeIsShownAndHomeOrBackClosesTheScreen() {
        // The home-as-up flag is one bit of the display options, and BaseActivity sets it.
        assertTrue((activity.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());

        // A second fresh instance is needed because the first one is already finishing. It is
        // built directly from the class, not through the launcher.
        MainActivity other = Robolectric.buildActivity(MainActivity.class).setup().get();
        other.onBackPressed();
        assertTrue(other.isFinishing());
    }
}
