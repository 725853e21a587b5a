/*
 * Robolectric tests of the topic screen. Topics are opened as a user would: build the main screen,
 * tap a row, then start the intent that the tap recorded. The tests check the title and the
 * pager's pages in order, and that dragging the pager or setting the indicator leaves both on the
 * same page. They also cover an out-of-range topic id and closing by home or back.
 */
package com.norladex.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ViewActivityTest {

    /** Taps the topic's row on the main screen and starts the screen that the tap asks for. */
    private static ViewActivity openTopic(int row) {
        // Each call builds a fresh main screen, so no started intent left over from an earlier
        // call is picked up.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ListView) main.findViewById(R.id.lister)).performItemClick(null, row, row);
        return open(shadowOf(main).getNextStartedActivity());
    }

    private static ViewActivity open(Intent intent) {
        ViewActivity activity = Robolectric.buildActivity(ViewActivity.class, intent).setup().get();
        // Idling the main looper runs work that the pager and indicator posted during setup, so
        // later assertions see the laid-out state.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static ViewPager pager(ViewActivity activity) {
        return activity.findViewById(R.id.pager);
    }

    private static CirclePageIndicator indicator(ViewActivity activity) {
        return activity.findViewById(R.id.indicator);
    }

    /** The text of the page that the pager has scrolled into view. */
    private static String shownPage(ViewPager pager) {
        // The pager keeps neighbouring pages as children too. The shown page is the child whose
        // left edge equals the pager's horizontal scroll offset.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View child = pager.getChildAt(i);
            if (child.getLeft() == pager.getScrollX()) return ((TextView) child).getText().toString();
        }
        // Null means no child lined up with the scroll, for example while a scroll is still under
        // way.
        return null;
    }

    private static int indicatorPage(CirclePageIndicator indicator) throws Exception {
        // The indicator's current page is a private field of the library class. It is looked up on
        // that class because declared fields are not found through the subclass.
        Field current = com.viewpagerindicator.CirclePageIndicator.class.getDeclaredField("mCurrentPage");
        current.setAccessible(true);
        return current.getInt(indicator);
    }

    @Test
    public void openingATopicShowsItsTitleAndPagesInOrder() {
        ViewActivity activity = openTopic(13);
        assertEquals("Solving triangles", activity.getSupportActionBar().getTitle());
        ViewPager pager = pager(activity);
        assertEquals(4, pager.getAdapter().getCount());
        // Row 13 is expected to have exactly these four pages, in this order.
        int[] pages = {R.string.page_13_1, R.string.page_13_2, R.string.page_13_3, R.string.page_13_4};
        for (int i = 0; i < pages.length; i++) {
            // Jumping without smooth scroll puts the scroll at the target at once, so one idle is
            // enough before reading the shown page.
            pager.setCurrentItem(i, false);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(activity.getString(pages[i]), shownPage(pager));
        }

        // Row 4 checks the single-page case.
        ViewActivity single = openTopic(4);
        assertEquals("Signs by quadrant", single.getSupportActionBar().getTitle());
        assertEquals(1, pager(single).getAdapter().getCount());
        assertEquals(single.getString(R.string.page_4_1), shownPage(pager(single)));
    }

    @Test
    public void swipingOrTheIndicatorMovesBoth() throws Exception {
        ViewActivity activity = openTopic(2);
        ViewPager pager = pager(activity);
        CirclePageIndicator indicator = indicator(activity);
        assertEquals(0, indicatorPage(indicator));

        pager.beginFakeDrag();
        // A negative drag moves toward the next page. Seventy percent of the width is well past
        // halfway, so on release the pager settles on page 1.
        pager.fakeDragBy(-0.7f * pager.getWidth());
        pager.endFakeDrag();
        // Sixty 16 ms frames give about one second. computeScroll advances the pager's scroller
        // once per frame until it reaches the page.
        for (int frame = 0; frame < 60; frame++) { // the frames in which the pager settles
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            pager.computeScroll();
        }
        assertEquals(1, pager.getCurrentItem());
        assertEquals(1, indicatorPage(indicator));

        // Setting the indicator forwards to the pager, which then notifies the indicator back, so
        // both end on page 2.
        indicator.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, pager.getCurrentItem());
        assertEquals(2, indicatorPage(indicator));
    }

    @Test
    public void anUnknownTopicOpensWithNoPages() {
        // Topic rows run from 0 to 16, so "17" matches no topic. The screen falls back to the app
        // title and sets no adapter.
        ViewActivity activity = open(new Intent().putExtra("defStrID", "17"));
        assertEquals("Trigonometry", activity.getSupportActionBar().getTitle());
        assertNull(pager(activity).getAdapter());
    }

    @Test
    public void homeOrBackClosesTheScreen() {
        ViewActivity activity = openTopic(0);
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());

        // A new screen is opened because the first one is already finishing. Row 16 also exercises
        // the last topic.
        ViewActivity other = openTopic(16);
        other.onBackPressed();
        assertTrue(other.isFinishing());
    }
}
