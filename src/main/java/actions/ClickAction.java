package actions;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.midenia.MainActivity;

/**
 * One click class serves two buttons, selected by kind.
 */
public final class ClickAction implements View.OnClickListener {
    public final int kind;
    public final Object object;

    public ClickAction(int kind, Object object) {
        this.kind = kind;
        this.object = object;
    }

    @Override
    public final void onClick(View view) {
        // Any kind but 3 takes the default branch, so object must be a MainActivity there; for
        // kind 3 it must be a Fragment, or the cast throws ClassCastException.
        switch (kind) {
            // Kind 3: the dashboard's switch-mode button opens the phone-information screen, where
            // the preferred network type is set.
            case 3 -> {
                Intent intent = new Intent();
                intent.setClassName("com.android.settings", "com.android.settings.RadioInfo");
                ((Fragment) object).startActivity(intent);
            }
            // Kind 4: the update snackbar's INSTALL action.
            default -> ((MainActivity) object).updateManager.completeUpdate();
        }
    }
}
