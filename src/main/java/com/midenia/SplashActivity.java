/*
 * Splash screen: it shows the app's version name in vr_version, schedules a PostedAction for this
 * activity after 2000 ms, and gives the status bar a white background with dark icons.
 */
package com.midenia;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import actions.PostedAction;

public class SplashActivity extends Activity {
    public TextView versionView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        versionView = findViewById(R.id.vr_version);

        String version = "";

        try {
            String packageName = getPackageName();
            version = getPackageManager().getPackageInfo(packageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // versionName may be null, and in that case the TextView keeps its layout text.
        if (version != null) {
            versionView.setText(version);
        }

        // After 2000 ms the handler runs a PostedAction bound to this activity.
        new Handler().postDelayed(new PostedAction(24, this), 2000);

        // LIGHT_STATUS_BAR draws dark status bar icons so they stay visible on the white bar color
        // set next.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        getWindow().setStatusBarColor(Color.WHITE);
    }
}
