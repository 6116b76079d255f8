package actions;

import android.content.pm.ActivityInfo;
import android.text.Editable;
import android.text.TextWatcher;

import app.screens.AppListFragment;

import java.util.Locale;

/**
 * The search field's watcher; kind 2 selects the app-list behaviour.
 */
public final class SearchWatcher implements TextWatcher {
    public final int kind;
    public final Object object;

    public SearchWatcher(int kind, Object object) {
        this.kind = kind;
        this.object = object;
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    /**
     * Refills the filtered list in place, since the adapter holds that very list: the entries whose
     * label or class name contains the text, ignoring case, or all of them for an empty text.
     */
    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
        AppListFragment fragment = (AppListFragment) object;
        // Locale.ROOT keeps lower-casing the same on every device language; with a Turkish default
        // locale "I" would lower to a dotless i and miss matches.
        String query = text.toString().toLowerCase(Locale.ROOT);
        fragment.filteredActivities.clear();
        for (ActivityInfo activity : fragment.allActivities) {
            String label = activity.loadLabel(fragment.packageManager).toString().toLowerCase(Locale.ROOT);
            if (label.contains(query) || activity.name.toLowerCase(Locale.ROOT).contains(query)) {
                fragment.filteredActivities.add(activity);
            }
        }
        // Without this the list view keeps showing the old rows although the list changed
        // underneath it.
        fragment.adapter.notifyDataSetChanged();
    }

    @Override
    public final void afterTextChanged(Editable text) {
    }
}
