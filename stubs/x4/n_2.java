package x4;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.widget.FrameLayout;

import com.google.android.material.R;
import com.google.android.material.snackbar.ContentViewCallback;

/**
 * Stand-in for the snackbar. Its view i holds the content layout; shown, it is added at the bottom
 * of the parent, and dismissed, it is removed. It does not animate.
 */
public final class n_2 {
    /** The styles of the content's button and text; both set means the newer content layout. */
    public static final int[] C = {R.attr.snackbarButtonStyle, R.attr.snackbarTextViewStyle};

    public final ViewGroup parent;
    public final FrameLayout i;
    public final AccessibilityManager A;
    public int k;
    public boolean B;
    public final h_2 t = new h_2() {
        @Override
        public void show() {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            parent.addView(i, params);
        }

        @Override
        public void dismiss(int event) {
            parent.removeView(i);
            p_2.b().dismissed(this);
        }
    };

    public n_2(Context context, ViewGroup parent, View content, ContentViewCallback callback) {
        this.parent = parent;
        i = new FrameLayout(context);
        i.setBackgroundColor(Color.DKGRAY);
        i.addView(content);
        A = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
    }
}
