/*
 * Drives the app-list screen, the third bar item, against a Settings package installed into the
 * test device: the order of entries, their labels, the search filter, tapping an entry, and what a
 * crash does after the screen was shown. shownNames reads the list view itself, so it reflects
 * what the adapter shows.
 */
package com.midenia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.widget.TextView;

import app.screens.AppListFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

public class AppListFragmentTest extends AppTestCase {
    private static List<String> shownNames(AppListFragment fragment) {
        List<String> names = new ArrayList<>();
        for (int index = 0; index < fragment.appListView.getCount(); index++) {
            names.add(((ActivityInfo) fragment.appListView.getItemAtPosition(index)).name);
        }
        return names;
    }

    @Test
    public void listsSettingsActivitiesMainEntryFirst() {
        SettingsPackage.install();
        AppListFragment fragment = (AppListFragment) tapTab(startMain(), 2);
        // The package lists Wi-Fi, RadioInfo, Settings and Display in that order; the screen is
        // expected to move the main Settings entry to the front and keep the others in install
        // order.
        assertEquals(List.of("com.android.settings.Settings", "com.android.settings.Settings$WifiSettingsActivity",
                "com.android.settings.RadioInfo", "com.android.settings.Settings$DisplaySettingsActivity"), shownNames(fragment));
        // Row 1 is the Wi-Fi activity, whose shown label comes from its non-localized label.
        TextView label = fragment.adapter.getView(1, null, fragment.appListView).findViewById(R.id.activityName);
        assertEquals("Wi-Fi", label.getText().toString());
    }

    @Test
    public void searchNarrowsByLabelOrClassNameAndTapOpensTheShownEntry() {
        SettingsPackage.install();
        MainActivity main = startMain();
        AppListFragment fragment = (AppListFragment) tapTab(main, 2);
        // Upper-case text still matches, because the query and the names are both lower-cased with
        // Locale.ROOT; only Display has "display" in its label or class name.
        fragment.searchEditText.setText("DISPLAY");
        assertEquals(List.of("com.android.settings.Settings$DisplaySettingsActivity"), shownNames(fragment));
        fragment.searchEditText.setText("");
        assertEquals(4, shownNames(fragment).size());
        // "radioinfo" matches only through the class name, since the label is "Phone information".
        fragment.searchEditText.setText("radioinfo");
        assertEquals(List.of("com.android.settings.RadioInfo"), shownNames(fragment));

        // Position 0 of the filtered list is RadioInfo, so the tap must open that component rather
        // than the first entry of the full list.
        shadowOf(fragment.appListView).performItemClick(0);
        assertEquals(new ComponentName("com.android.settings", "com.android.settings.RadioInfo"),
                shadowOf(main).getNextStartedActivity().getComponent());
    }

    @Test
    public void noSettingsPackageGivesAnEmptyList() {
        AppListFragment fragment = (AppListFragment) tapTab(startMain(), 2);
        assertEquals(0, fragment.appListView.getCount());
    }

    @Test
    public void crashShowsItsTextOnceAndReachesThePreviousHandler() {
        List<Throwable> previous = new ArrayList<>();
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> previous.add(error));
        MainActivity main = startMain();
        tapTab(main, 2);
        // Showing the list screen a second time must not make the crash reach the previous handler
        // twice or start two detail screens.
        tapTab(main, 0);
        tapTab(main, 2);
        IllegalStateException crash = new IllegalStateException("boom");
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), crash);
        assertEquals(List.of(crash), previous);

        ShadowApplication application = shadowOf(RuntimeEnvironment.getApplication());
        Intent intent = application.getNextStartedActivity();
        // Exactly one activity was started for the crash.
        assertNull(application.getNextStartedActivity());
        assertSame(CrashDetailActivity.class.getName(), intent.getComponent().getClassName());
        CrashDetailActivity detail = Robolectric.buildActivity(CrashDetailActivity.class, intent).setup().get();
        assertTrue(detail.detailText.getText().toString().startsWith("java.lang.IllegalStateException: boom"));
    }
}
