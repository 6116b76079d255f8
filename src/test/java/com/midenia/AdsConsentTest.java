/*
 * Checks how consent decides whether ads start and how the banner is sized: each test sets the
 * consent state before starting MainActivity, then counts ad start-ups by their log line and
 * inspects the one banner row.
 */
package com.midenia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.LinearLayout;

import ads.BaseAdView;

import app.screens.ErrorHandler;

import consent.ConsentInformation;
import consent.FormError;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;


public class AdsConsentTest extends AppTestCase {
    private static LinearLayout banners(MainActivity main) {
        return main.findViewById(R.id.banner_ads);
    }

    private static long startUps() {
        return logged("Ads", "Initializing on calling thread");
    }

    @Test
    public void consentNotRequiredStartsAdsOnceWithABannerForTheScreen() {
        MainActivity main = startMain();
        assertTrue(main.consentInformation.canRequestAds());
        assertEquals(1, startUps());
        assertEquals(1, banners(main).getChildCount());
        BaseAdView banner = (BaseAdView) banners(main).getChildAt(0);
        assertEquals(320, banner.size.width);
        assertEquals(50, banner.size.height);
        assertNotNull(banner.request);
    }

    @Test
    public void bannerHeightFollowsWidthBandsScreenCapAndFloor() {
        // Each row is screen width in dp, screen height in dp, and the expected banner height; the
        // banner width is always expected to equal the screen width. At 360 wide the height is 56
        // on an 800 tall screen but 50 on a 300 tall one, so screen height also limits it.
        int[][] screens = {{800, 600, 90}, {640, 800, 81}, {600, 800, 77}, {500, 800, 68}, {360, 800, 56}, {360, 300, 50}};
        for (int[] screen : screens) {
            // The qualifiers must be set before startMain, since the activity is built with the
            // configuration in force when it is created.
            RuntimeEnvironment.setQualifiers("w" + screen[0] + "dp-h" + screen[1] + "dp");
            BaseAdView banner = (BaseAdView) banners(startMain()).getChildAt(0);
            assertEquals(screen[0], banner.size.width);
            assertEquals("width " + screen[0], screen[2], banner.size.height);
        }
    }

    @Test
    public void failingConsentRequestIsLoggedAndStartsNoAds() {
        consent().requestFailure = new FormError(3, "offline");
        MainActivity main = startMain();
        // The failure is logged as code, colon, message, so code 3 and "offline" give "3:
        // offline".
        assertEquals(1, logged("ContentValues", "3: offline"));
        assertFalse(main.consentInformation.canRequestAds());
        assertEquals(0, startUps());
        assertEquals(0, banners(main).getChildCount());
    }

    @Test
    public void formEndingWithAnErrorStillStartsAdsWhenConsentAllowsThem() {
        ConsentInformation consent = consent();
        consent.formRequired = true;
        consent.formError = new FormError(2, "form failed");
        consent.adsAllowed = true;
        MainActivity main = startMain();
        assertEquals(1, logged("ContentValues", "2: form failed"));

        // Resets the started flag and empties the banner row so the two direct handleError calls
        // below are judged only by what each one adds.
        main.initStarted.set(false);
        banners(main).removeAllViews();
        consent.adsAllowed = false;
        // With consent now refusing ads, the same form error must add no banner.
        new ErrorHandler(main).handleError(consent.formError);
        assertEquals(0, banners(main).getChildCount());
        consent.adsAllowed = true;
        new ErrorHandler(main).handleError(consent.formError);
        assertEquals(1, banners(main).getChildCount());
    }
}
