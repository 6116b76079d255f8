package ads;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.AdapterCreator;

import callbacks.InitListener;

import java.util.ArrayList;

/**
 * Stand-in for the Mobile Ads settings manager. There is no ad server here: start-up runs where it
 * is asked for and then tells the listeners that wait for it.
 */
public final class MobileAdsSettingManager {
    private static MobileAdsSettingManager instance;

    public final Object lock = new Object();
    public final ArrayList<InitListener> listeners = new ArrayList<>();
    public boolean initializing;
    public boolean initialized;
    public final Object serviceLock = new Object();
    public Service service;
    public final RequestConfiguration requestConfiguration = new RequestConfiguration();

    public static synchronized MobileAdsSettingManager getInstance() {
        if (instance == null) {
            instance = new MobileAdsSettingManager();
        }
        return instance;
    }

    /** Opens the service handle once. */
    public final void openService(Context context) {
        if (service == null) {
            service = new Service();
        }
    }

    /** Whether start-up has run. */
    public final boolean isInitialized() {
        return initialized;
    }

    /** Start-up: marks the settings started and tells every waiting listener once. */
    public final void initialize(Context context) {
        ArrayList<InitListener> waiting;
        synchronized (lock) {
            initializing = false;
            initialized = true;
            waiting = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (InitListener listener : waiting) {
            listener.onInitialized();
        }
    }

    /** The handle of the remote ads service, which is not here: each call is taken and dropped. */
    public static final class Service {
        public final void setInitializationCallback(StartupCallback callback) throws RemoteException {
        }

        public final void setAdapterCreator(AdapterCreator adapterCreator) throws RemoteException {
        }

        public final void setRequestConfiguration(RequestConfigurationParcel configuration) throws RemoteException {
        }
    }
}
