/*
 * Robolectric tests of WelcomeActivity: the pager's two slides, the dot row recoloured on each
 * page change, Next moving on and then finishing on the last slide, and Skip finishing from the
 * first slide.
 */
package app.beldabex.qurankareemproject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.beldabex.qurankareemproject.IntroSlider.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IntroTest {

    /**
     * Checks that there are exactly two dots and that only the dot at current has the active
     * colour. The check compares resolved colour values, not resource ids.
     */
    private static void assertDots(WelcomeActivity activity, int current) {
        LinearLayout dots = activity.findViewById(R.id.layoutDots);
        assertEquals(2, dots.getChildCount());
        for (int i = 0; i < 2; i++) {
            int colour = activity.getColor(i == current ? R.color.dot_active : R.color.dot_inactive);
            assertEquals(colour, ((TextView) dots.getChildAt(i)).getCurrentTextColor());
        }
    }

    @Test
    public void nextWalksTheSlidesWithTheirDotsThenFinishes() {
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.view_pager);
        assertEquals(2, pager.getAdapter().getCount());
        assertDots(activity, 0);
        activity.findViewById(R.id.btn_next).performClick();
        // Idles the main looper so that anything the pager posted for the page change has run
        // before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, pager.getCurrentItem());
        assertDots(activity, 1);
        assertFalse(activity.isFinishing());
        // On the last slide, current + 1 equals the slide count, so Next finishes instead of
        // moving.
        activity.findViewById(R.id.btn_next).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void skipFinishesOnTheFirstSlide() {
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        activity.findViewById(R.id.btn_skip).performClick();
        assertTrue(activity.isFinishing());
    }
}
