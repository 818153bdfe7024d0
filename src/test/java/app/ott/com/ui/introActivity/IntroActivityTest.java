/*
 * Robolectric tests that launch IntroActivity through the package launcher intent and drive it
 * with clicks and tab selection. For each page they check the text shown, the selected tab, the
 * next-button label and the skip visibility. Shared helpers launch the activity, check one page's
 * state, and check that a button starts Login, finishes the activity and stores the intro flag.
 * Further tests cover device type by resource qualifier and starting the intro from the
 * application context.
 */
package app.ott.com.ui.introActivity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import app.ott.com.R;
import app.ott.com.ZalApp;
import app.ott.com.ui.login.Login;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class IntroActivityTest {

    static ActivityController<IntroActivity> launch() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("app.ott.com");
        // Fails early if the manifest's launcher activity is not IntroActivity.
        assertEquals(IntroActivity.class.getName(), intent.getComponent().getClassName());
        // setup drives the activity through create, start, resume and visible before it is
        // returned.
        return Robolectric.buildActivity(IntroActivity.class, intent).setup();
    }

    static void assertPage(IntroActivity activity, int page) {
        ArrayList<View> shown = new ArrayList<>();
        // Exactly one view under the pager may carry this page's description text.
        activity.findViewById(R.id.screen_viewpager)
                .findViewsWithText(shown, activity.introViewPagerAdapter.mListScreen.get(page).description, View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, shown.size());
        assertEquals(page, activity.tabIndicator.getSelectedTabPosition());
        // Page 3 is the last of four pages: its button reads CONTINUE and skip is hidden, while
        // every other page reads PRÓXIMO and shows skip.
        assertEquals(page == 3 ? "CONTINUE" : "PRÓXIMO", activity.btnNext.getText().toString());
        assertEquals(page == 3 ? View.INVISIBLE : View.VISIBLE, activity.tvSkip.getVisibility());
    }

    static void assertOpensLogin(IntroActivity activity, View button) {
        button.performClick();
        assertEquals(Login.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Reads the same file and key that PreferencesHelper writes, with false as the default, so
        // this only passes if the click stored true.
        assertTrue(activity.isFinishing() && activity.getSharedPreferences("myPrefs", 0).getBoolean("isIntroOpnend", false));
    }

    @Test
    public void launcherOpensTheFirstPage() {
        IntroActivity activity = launch().get();
        assertPage(activity, 0);
        assertNotNull(activity.<ImageView>findViewById(R.id.intro_img).getDrawable());
    }

    @Test
    public void nextWalksThePagesThenOpensLogin() {
        IntroActivity activity = launch().get();
        // Three clicks move from page 0 to page 3; the fourth click, in assertOpensLogin, leaves
        // the intro.
        for (int page = 1; page < 4; page++) {
            activity.btnNext.performClick();
            assertPage(activity, page);
        }
        assertOpensLogin(activity, activity.btnNext);
    }

    @Test
    public void skipOpensLogin() {
        IntroActivity activity = launch().get();
        assertOpensLogin(activity, activity.tvSkip);
    }

    @Test
    public void previousAndTabTapsShowTheirPageWithItsLabels() {
        ActivityController<IntroActivity> controller = launch();
        IntroActivity activity = controller.get();
        // Previous on the first page must stay on page 0.
        activity.tv_previous.performClick();
        assertPage(activity, 0);
        activity.tabIndicator.getTabAt(3).select();
        assertPage(activity, 3);
        activity.tv_previous.performClick();
        assertPage(activity, 2);
        activity.tabIndicator.getTabAt(3).select();
        // After the activity is recreated, page 3 must still be selected.
        assertPage(controller.recreate().get(), 3);
    }

    @Test
    public void phoneTelevisionAndLargeScreenGiveTheirDeviceType() {
        // Each qualifier's index is the device type it should yield.
        String[] qualifiers = {"", "television", "large"};
        for (int type = 0; type < 3; type++) {
            RuntimeEnvironment.setQualifiers(qualifiers[type]);
            // The next button must hold focus after launch for every device type.
            assertTrue(launch().get().btnNext.isFocused());
            assertEquals(type, ZalApp.getDeviceType(RuntimeEnvironment.getApplication()));
        }
    }

    @Test
    public void startOpensTheIntroFromAnyContext() {
        // Started from the application context, not from an activity.
        IntroActivity.start(RuntimeEnvironment.getApplication());
        assertEquals(IntroActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
