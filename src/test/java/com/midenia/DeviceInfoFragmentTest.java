/*
 * Checks the device-information screen, the second bar item: rows filled from Build values and the
 * default time zone, the uptime row refreshed on the clock, and reading a CPU frequency file.
 */
package com.midenia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.screens.DeviceInfoFragment;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.TimeZone;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBuild;

public class DeviceInfoFragmentTest extends AppTestCase {
    /**
     * The default zone is changed only while the screen is created and filled, then restored in
     * finally so later tests keep their zone even if tapTab throws.
     */
    private static DeviceInfoFragment showIn(String timeZone) {
        TimeZone before = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone(timeZone));
        try {
            return (DeviceInfoFragment) tapTab(startMain(), 1);
        } finally {
            TimeZone.setDefault(before);
        }
    }

    @Test
    public void rowsComeFromBuildAndTimeZone() {
        ShadowBuild.setBrand("acme");
        ShadowBuild.setModel("Phone 1");
        ShadowBuild.setManufacturer("Acme Inc");
        ShadowBuild.setTags("release-keys");
        DeviceInfoFragment fragment = showIn("America/St_Johns");
        // The brand row is expected upper-cased while the brand label row keeps the raw value.
        assertEquals("ACME", fragment.brandText.getText().toString());
        assertEquals("acme", fragment.brandLabelText.getText().toString());
        assertEquals("Phone 1", fragment.modelText.getText().toString());
        assertEquals("Acme Inc", fragment.manufacturerText.getText().toString());
        assertEquals("35", fragment.sdkLevelText.getText().toString());
        assertEquals("Unknown", fragment.androidNameText.getText().toString());
        assertEquals("No", fragment.testKeysText.getText().toString());
        assertEquals("America/St_Johns", fragment.timeZoneText.getText().toString());
        // A half-hour zone shows the offset as signed hours and minutes; UTC still gets the plus
        // sign, as "GMT +0:00".
        assertEquals("GMT -3:30", fragment.timeZoneOffsetText.getText().toString());
        assertEquals("GMT +0:00", showIn("UTC").timeZoneOffsetText.getText().toString());
    }

    @Test
    public void uptimeFollowsTheClockOnlyWhileResumed() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        DeviceInfoFragment fragment = (DeviceInfoFragment) tapTab(controller.get(), 1);
        // 90061 seconds is 86400 + 3600 + 60 + 1, that is one day, one hour, one minute and one
        // second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(90061));
        Thread.sleep(1500);
        idle();
        assertEquals("1 days 1 hours 1 minutes 1 seconds", fragment.uptimeText.getText().toString());

        // Once paused, another minute of clock time must leave the row unchanged, so the refresh
        // only runs while the activity is resumed.
        controller.pause();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        Thread.sleep(1500);
        idle();
        assertEquals("1 days 1 hours 1 minutes 1 seconds", fragment.uptimeText.getText().toString());
    }

    @Test
    public void cpuFrequencyIsReadInMegahertz() throws Exception {
        File file = File.createTempFile("cpu", null);
        file.deleteOnExit();
        Files.writeString(file.toPath(), "1800000\n");
        // The file holds kilohertz: 1800000 / 1000 gives "1800 MHz".
        assertEquals("1800 MHz", DeviceInfoFragment.readCpuFrequency(file.getPath()));
        Files.writeString(file.toPath(), "fast\n");
        // Text that is not a number is not caught, so the parse error reaches the caller.
        assertThrows(NumberFormatException.class, () -> DeviceInfoFragment.readCpuFrequency(file.getPath()));
    }
}
