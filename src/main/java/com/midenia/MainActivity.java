/*
 * Hosts the main screen: onCreate gets an AppUpdateManager from a shared component, runs
 * setupUpdate, requests consent information, starts ads when consent allows, switches the window
 * to immersive full screen, and fills a three-item bottom navigation whose clicks go to
 * FragmentCreator while the dashboard is shown first. onResume asks for update info again on every
 * resume, and onDestroy unregisters the listener that setupUpdate stored in installStateListener,
 * so setupUpdate must have run first. initializeAds starts the shared ads settings once and loads
 * an adaptive banner. showUpdateSnackbar queues an indefinite snackbar with an INSTALL action
 * through SnackbarManager, and showFragment swaps the fragment in frag_main.
 */
package com.midenia;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import actions.ClickAction;

import ads.AdRequest;
import ads.AdRequestBuilder;
import ads.AdSize;
import ads.AdView;
import ads.AdsClient;
import ads.AdsLog;
import ads.BaseAdView;
import ads.MobileAdsSettingManager;
import ads.RequestConfiguration;
import ads.RequestConfigurationParcel;
import ads.StartupCallback;
import ads.StartupTask;

import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import consent.ConsentComponent;
import consent.ConsentInformation;
import consent.ConsentRequestParameters;

import com.etebarian.meowbottomnavigation.MeowBottomNavigation;
import com.google.android.gms.internal.ads.AdapterCreator;
import com.google.android.gms.internal.ads.AdsExecutors;
import com.google.android.gms.internal.ads.AdsFlags;
import com.google.android.gms.internal.ads.AdsSwitch;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.SnackbarContentLayout;

import java.util.concurrent.atomic.AtomicBoolean;

import navigation.FragmentRequest;

import screens.AdsInitListener;
import screens.ConsentFailureListener;
import app.screens.ActivityCallback;
import app.screens.ActivityResultListener;
import app.screens.DashboardFragment;
import app.screens.FragmentCreator;

import snackbar.ActionClickListener;
import snackbar.Snackbar;
import snackbar.SnackbarCallback;
import snackbar.SnackbarManager;
import snackbar.SnackbarRecord;

import tasks.MainThreadExecutor;
import tasks.SuccessCompletionListener;
import tasks.Task;
import tasks.TaskExecutors;

import update.AppUpdateManager;
import update.AppUpdateManagerFactory;
import update.ContextModule;
import update.UpdateComponent;

public class MainActivity extends AppCompatActivity {

    /**
     * Filled in onCreate with item ids 1 to 3; its click listener is a FragmentCreator that holds
     * this activity.
     */
    public MeowBottomNavigation bottomNavigation;


    // ADS
    public ConsentInformation consentInformation;
    /**
     * Set in onCreate before setupUpdate runs, and read by setupUpdate, onResume and onDestroy, so
     * none of them may run before it is assigned.
     */
    public AppUpdateManager updateManager;
    /**
     * One flag per activity instance, so a recreated activity starts at false and builds its own
     * banner again; the shared start-up is guarded separately under the settings lock.
     */
    public final AtomicBoolean initStarted = new AtomicBoolean(false);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        // ADS
        UpdateComponent component;
        // Lazily creates the shared AppUpdateManagerFactory.component once, under the class lock.
        // The application context is preferred, and the activity is the fallback when that is null.
        synchronized (AppUpdateManagerFactory.class) {
            if (AppUpdateManagerFactory.component == null) {
                Context applicationContext = getApplicationContext();
                ContextModule module = new ContextModule(applicationContext == null ? this : applicationContext, 1);
                AppUpdateManagerFactory.component = new UpdateComponent(module);
            }
            component = AppUpdateManagerFactory.component;
        }
        updateManager = component.managerProvider.get();
        // Must follow the assignment above, because setupUpdate reads updateManager for both its
        // request and its listener registration.
        setupUpdate();

        ConsentRequestParameters paramsBuilder = new ConsentRequestParameters();
        paramsBuilder.tagForUnderAgeOfConsent = false;
        // params is built from paramsBuilder, so tagForUnderAgeOfConsent has to be set on the
        // builder before this line.
        ConsentRequestParameters params = new ConsentRequestParameters(paramsBuilder);

        consentInformation = ConsentComponent.getInstance(this).informationProvider.get();
        consentInformation.requestConsentInfoUpdate(this, params, new ActivityCallback(this), new ConsentFailureListener());
        // Ads start only once consent allows them; where the consent callbacks above started them
        // already, this call is a no-op through initStarted.
        if (consentInformation.canRequestAds()) {
            initializeAds();
        }

        // Full Screen Support
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().setNavigationBarColor(Color.BLACK);
        // Android applies the status and navigation bar colors set above only while the window has
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        bottomNavigation = findViewById(R.id.bottomNavigation);
        bottomNavigation.add(new FragmentRequest(1, R.drawable.switcher));
        bottomNavigation.add(new FragmentRequest(2, R.drawable.device_info));
        bottomNavigation.add(new FragmentRequest(3, R.drawable.activity));
        // Selects item 1 without animation. The dashboard is then shown directly, and the click
        // listener is attached only at the end of onCreate.
        bottomNavigation.show(1, false);
        // onCreate always runs this, so after a recreation the fragment restored in frag_main is
        // replaced by a new DashboardFragment.
        showFragment(new DashboardFragment());

        bottomNavigation.setOnClickMenuListener(new FragmentCreator(this));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Repeats the update-info request on every resume. The listener is appended to the task's
        // queue before flush is called, and it runs on the main-thread executor.
        Task task = updateManager.getAppUpdateInfo();
        ActivityResultListener listener = new ActivityResultListener(this, 1);
        MainThreadExecutor executor = TaskExecutors.MAIN_THREAD;
        SuccessCompletionListener successCallback = new SuccessCompletionListener(executor, listener);
        task.listenerQueue.add(successCallback);
        task.flush();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        AppUpdateManager manager = updateManager;
        // Removes the same listener instance that setupUpdate registered, under the manager's
        // lock, as registration does.
        ActivityResultListener listener = installStateListener;
        synchronized (manager) {
            manager.listeners.unregister(listener);
        }
    }

    // ADS
    public ActivityResultListener installStateListener;
    /**
     * Does two things with two separate ActivityResultListener instances. The one built with 2
     * gets the result of a single update-info request, and the one built with 1 is registered on
     * the manager for later updates.
     */
    public final void setupUpdate() {
        Task task = updateManager.getAppUpdateInfo();
        ActivityResultListener listener = new ActivityResultListener(this, 2);
        MainThreadExecutor executor = TaskExecutors.MAIN_THREAD;
        SuccessCompletionListener successCallback = new SuccessCompletionListener(executor, listener);
        task.listenerQueue.add(successCallback);
        task.flush();

        // The field keeps this instance so onDestroy can unregister exactly it.
        ActivityResultListener stateListener = installStateListener = new ActivityResultListener(this, 1);
        AppUpdateManager manager = updateManager;
        // Uses the same monitor as the unregister call in onDestroy, so register and unregister on
        // manager.listeners never overlap.
        synchronized (manager) {
            manager.listeners.register(stateListener);
        }
    }

    /**
     * Does the shared SDK start-up through MobileAdsSettingManager and then adds an anchored
     * adaptive banner to banner_ads and loads it.
     */
    public final void initializeAds() {
        // The flag is set on the first call and every later call returns at once. The consent
        // callbacks and onCreate may both call this, and the banner is built only once.
        if (initStarted.getAndSet(true)) return;

        AdsInitListener initListener = new AdsInitListener();
        MobileAdsSettingManager settings = MobileAdsSettingManager.getInstance();
        boolean startInitialization = false;
        // Under the settings lock, a listener either joins an init already in progress, starts a
        // new one, or takes the done branch when initialized is set. Only the starter runs the
        // block below.
        synchronized (settings.lock) {
            if (settings.initializing) {
                settings.listeners.add(initListener);
            } else if (!settings.initialized) {
                settings.initializing = true;
                settings.listeners.add(initListener);
                startInitialization = true;
            } else {
                settings.isInitialized();
            }
        }
        if (startInitialization) {
            // serviceLock is held for the whole service setup, so a second thread cannot open or
            // configure settings.service at the same time.
            synchronized (settings.serviceLock) {
                try {
                    // If openService or a later service call throws RemoteException, the outer
                    // catch logs it, and execution still goes on to AdsFlags.load and the init
                    // choice below.
                    settings.openService(this);
                    settings.service.setInitializationCallback(new StartupCallback(settings));
                    settings.service.setAdapterCreator(new AdapterCreator());
                    RequestConfiguration requestConfiguration = settings.requestConfiguration;
                    // The configuration parcel is sent only when at least one of the two tags
                    // differs from -1. A failure to send it is logged as a warning, not as an
                    // error.
                    if (requestConfiguration.tagForChildDirectedTreatment != -1 || requestConfiguration.tagForUnderAgeOfConsent != -1) {
                        try {
                            settings.service.setRequestConfiguration(new RequestConfigurationParcel(requestConfiguration));
                        } catch (RemoteException e) {
                            AdsLog.warn("Unable to set request configuration parcel.", e);
                        }
                    }
                } catch (RemoteException e) {
                    AdsLog.error("MobileAdsSettingManager initialization failed", e);
                }
                // The flags must be loaded here because the branch conditions below read
                // AdsFlags.BACKGROUND_INIT.
                AdsFlags.load(this);
                // Each background path also needs the AdsFlags.BACKGROUND_INIT flag to be true;
                // otherwise init runs on the calling thread.
                if (AdsSwitch.BACKGROUND_INIT.get() && AdsClient.INSTANCE.flags.get(AdsFlags.BACKGROUND_INIT)) {
                    AdsLog.debug("Initializing on bg thread");
                    AdsExecutors.BACKGROUND.execute(new StartupTask(settings, this, 0));
                } else if (AdsSwitch.SECOND_BACKGROUND_INIT.get() && AdsClient.INSTANCE.flags.get(AdsFlags.BACKGROUND_INIT)) {
                    AdsExecutors.SECOND_BACKGROUND.execute(new StartupTask(settings, this, 1));
                } else {
                    AdsLog.debug("Initializing on calling thread");
                    settings.initialize(this);
                }
            }
        }

        // The banner is built whether this call started the init, joined one already running, or
        // found it done.
        LinearLayout bannerContainer = findViewById(R.id.banner_ads);

        BaseAdView bannerAd = new AdView(this);

        // Adaptive banner size for the current screen width
        Display defaultDisplay = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        defaultDisplay.getMetrics(outMetrics);
        // Width in dp, truncated. For example, 1080 px at density 2.75 gives 392.
        int adWidth = (int) (outMetrics.widthPixels / outMetrics.density);
        Resources resources = (getApplicationContext() != null ? getApplicationContext() : this).getResources();
        DisplayMetrics displayMetrics;
        int screenHeight;
        if (resources != null && (displayMetrics = resources.getDisplayMetrics()) != null
                && resources.getConfiguration() != null) {
            // Height in dp, rounded. For example, 2340 px at density 2.75 gives 851.
            screenHeight = Math.round(displayMetrics.heightPixels / displayMetrics.density);
        } else {
            screenHeight = -1;
        }
        AdSize adSize;
        // With no usable resources or metrics, the fixed fallback size AdSize.INVALID is used
        // instead of a computed one.
        if (screenHeight == -1) {
            adSize = AdSize.INVALID;
        } else {
            // The cap is the smaller of 90 and 15% of the screen height. For 851 dp, round(127.65)
            // is 128, so the cap is 90.
            int maxHeight = Math.min(90, Math.round(screenHeight * 0.15F));
            int height;
            // Wide screens scale the 728x90 shape, the 633 to 655 dp band gets a fixed 81, the 527
            // to 632 band scales 468x60, the 433 to 526 band gets a fixed 68, and narrower screens
            // scale 320x50.
            if (adWidth > 655) {
                height = Math.round(adWidth / 728.0F * 90.0F);
            } else if (adWidth > 632) {
                height = 81;
            } else if (adWidth > 526) {
                height = Math.round(adWidth / 468.0F * 60.0F);
            } else if (adWidth > 432) {
                height = 68;
            } else {
                // For 392 dp this gives round(61.25), which is 61.
                height = Math.round(adWidth / 320.0F * 50.0F);
            }
            // The minimum of 50 is applied last, so it wins over the cap. Below about 330 dp of
            // screen height the cap drops under 50 and the banner is 50 tall. The example gives
            // 392x61.
            adSize = new AdSize(adWidth, Math.max(Math.min(height, maxHeight), 50));
        }
        // Set in both branches, so the fallback size is also marked anchored adaptive.
        adSize.anchoredAdaptive = true;
        bannerAd.setAdSize(adSize);
        bannerAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

        AdRequestBuilder requestBuilder = new AdRequestBuilder(11);
        AdRequest request = new AdRequest(requestBuilder);
        bannerContainer.addView(bannerAd);
        bannerAd.loadAd(request);
    }

    /**
     * Throws IllegalArgumentException when no CoordinatorLayout or FrameLayout is found above the
     * content view.
     */
    public final void showUpdateSnackbar() {
        View view = findViewById(android.R.id.content);
        int[] attrs = Snackbar.SNACKBAR_CONTENT_STYLE_ATTRS;
        ViewGroup parent = null;
        // The walk starts at the content view itself. The first CoordinatorLayout ends it. A
        // FrameLayout is remembered as a fallback and ends the walk only if it has the content id,
        // so an ordinary FrameLayout is replaced by any suitable view further up.
        do {
            if (view instanceof CoordinatorLayout) {
                parent = (ViewGroup) view;
                break;
            }
            if (view instanceof FrameLayout) {
                parent = (ViewGroup) view;
                if (view.getId() == android.R.id.content) {
                    break;
                }
            }
            if (view != null) {
                ViewParent viewParent = view.getParent();
                view = viewParent instanceof View ? (View) viewParent : null;
            }
        } while (view != null);
        if (parent == null) throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");

        Context context = parent.getContext();

        LayoutInflater inflater = LayoutInflater.from(context);
        TypedArray a = context.obtainStyledAttributes(attrs);
        // Both attributes have to resolve for the mtrl layout to be used. If either lookup returns
        // -1, the design layout is inflated instead.
        int snackbarLayoutResId = a.getResourceId(0, -1);
        int maxWidthSnackbarLayoutResId = a.getResourceId(1, -1);
        // The TypedArray is released after its two values are read and before it could be reused.
        a.recycle();

        SnackbarContentLayout content =
                (SnackbarContentLayout)
                        inflater.inflate(
                                (snackbarLayoutResId == -1 || maxWidthSnackbarLayoutResId == -1)
                                        ? R.layout.design_layout_snackbar_include
                                        : R.layout.mtrl_layout_snackbar_include,
                                parent,
                                false);
        Snackbar snackbar = new Snackbar(context, parent, content, content);

        // Set the text and the action button text
        ((SnackbarContentLayout) snackbar.view.getChildAt(0)).getMessageView().setText("An update has just been downloaded.");
        // Shown until dismissed
        snackbar.duration = BaseTransientBottomBar.LENGTH_INDEFINITE;
        ClickAction actionListener = new ClickAction(4, this);

        Button actionTextView = ((SnackbarContentLayout) snackbar.view.getChildAt(0)).getActionView();

        CharSequence text = "INSTALL";
        if (TextUtils.isEmpty(text)) {
            actionTextView.setVisibility(View.GONE);
            actionTextView.setOnClickListener(null);
            snackbar.hasAction = false;
        } else {
            // hasAction is set here because the timeout calculation below reads it.
            snackbar.hasAction = true;
            actionTextView.setVisibility(View.VISIBLE);
            actionTextView.setText(text);
            actionTextView.setOnClickListener(
                    new ActionClickListener(snackbar, actionListener));
        }
        int actionTextColor = getResources().getColor(android.R.color.holo_blue_bright);
            ((SnackbarContentLayout) snackbar.view.getChildAt(0)).getActionView().setTextColor(actionTextColor);

        SnackbarManager manager = SnackbarManager.getInstance();
        // Read back from the snackbar, so it is the LENGTH_INDEFINITE set above, and
        // accessibilityTimeout keeps that value.
        int duration = snackbar.duration;
        int accessibilityTimeout = BaseTransientBottomBar.LENGTH_INDEFINITE;
        // An indefinite duration is passed on unchanged. Timed durations may be stretched by the
        // accessibility service on API 29+. Before 29, touch exploration together with an action
        // makes the snackbar indefinite.
        if (duration != BaseTransientBottomBar.LENGTH_INDEFINITE) {
            accessibilityTimeout = duration;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                accessibilityTimeout =
                        snackbar.accessibilityManager.getRecommendedTimeoutMillis(
                                duration,
                                (snackbar.hasAction
                                        ? AccessibilityManager.FLAG_CONTENT_CONTROLS
                                        : 0)
                                        | AccessibilityManager.FLAG_CONTENT_ICONS
                                        | AccessibilityManager.FLAG_CONTENT_TEXT);
            } else if (snackbar.hasAction && snackbar.accessibilityManager.isTouchExplorationEnabled()) {
                accessibilityTimeout = BaseTransientBottomBar.LENGTH_INDEFINITE;
            }
        }
        SnackbarCallback callback = snackbar.managerCallback;
        // Everything below reads and changes the manager's current and next records, so it runs
        // under manager.lock.
        synchronized (manager.lock) {
            // If this snackbar is already showing, only its duration is updated and its timeout is
            // rescheduled. The old pending messages for the record are removed first, so only the
            // new timeout fires.
            if (manager.isCurrent(callback)) {
                SnackbarRecord record = manager.currentSnackbar;
                record.duration = accessibilityTimeout;
                manager.handler.removeCallbacksAndMessages(record);
                manager.scheduleTimeout(manager.currentSnackbar);
                return;
            }
            SnackbarRecord next = manager.nextSnackbar;
            // A queued record is reused only if its callback is this exact instance. A null
            // callback never matches, so a new record replaces whatever was queued.
            if (next != null && callback != null && next.callback.get() == callback) {
                manager.nextSnackbar.duration = accessibilityTimeout;
            } else {
                manager.nextSnackbar = new SnackbarRecord(accessibilityTimeout, callback);
            }
            // The queued record is shown when nothing is current or the current one cannot be
            // dismissed as followed by another.
            if (manager.currentSnackbar == null || !manager.cancelSnackbar(manager.currentSnackbar, BaseTransientBottomBar.BaseCallback.DISMISS_EVENT_CONSECUTIVE)) {
                // The current record is cleared before showNextSnackbar, so the queued record
                // becomes the current one.
                manager.currentSnackbar = null;
                manager.showNextSnackbar();
            }
        }
    }

    /**
     * Only request code 100 with a result other than RESULT_OK logs a warning. Every other result
     * is passed to super only.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode != RESULT_OK) {
            Log.w("MainActivity", "Update flow failed with result code: " + resultCode);
        }
    }

    /**
     * replace removes whatever fragment is in frag_main. commit schedules the transaction instead
     * of running it at once, and it throws IllegalStateException if called after the activity
     * state has been saved.
     */
    public final void showFragment(Fragment fragment) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(R.id.frag_main, fragment, null);
        transaction.commit();
    }

    public static final int defaultTab = 0;
}
