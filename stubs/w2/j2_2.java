package w2;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.hl;

import callbacks.InitListener;

import java.util.ArrayList;

import p2.p_2;

/**
 * Stand-in for the Mobile Ads settings manager. There is no ad server here: start-up runs where it
 * is asked for and then tells the listeners that wait for it.
 */
public final class j2_2 {
    private static j2_2 instance;

    public final Object a = new Object();
    public final ArrayList<InitListener> b = new ArrayList<>();
    public boolean c;
    public boolean d;
    public final Object e = new Object();
    public Service f;
    public final p_2 g = new p_2();

    public static synchronized j2_2 c() {
        if (instance == null) {
            instance = new j2_2();
        }
        return instance;
    }

    /** Opens the service handle once. */
    public final void a(Context context) {
        if (f == null) {
            f = new Service();
        }
    }

    /** Whether start-up has run. */
    public final boolean b() {
        return d;
    }

    /** Start-up: marks the settings started and tells every waiting listener once. */
    public final void e(Context context) {
        ArrayList<InitListener> waiting;
        synchronized (a) {
            c = false;
            d = true;
            waiting = new ArrayList<>(b);
            b.clear();
        }
        for (InitListener listener : waiting) {
            listener.onInitialized();
        }
    }

    /** The handle of the remote ads service, which is not here: each call is taken and dropped. */
    public static final class Service {
        public final void E1(i2_2 callback) throws RemoteException {
        }

        public final void W1(hl adapterCreator) throws RemoteException {
        }

        public final void C1(u2_2 configuration) throws RemoteException {
        }
    }
}
