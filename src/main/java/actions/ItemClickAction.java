package actions;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.AdapterView;

import app.screens.AppListFragment;

/**
 * The list's item-click listener; kind 2 selects the app-list behaviour.
 */
public final class ItemClickAction implements AdapterView.OnItemClickListener {
    public final int kind;
    public final Object object;

    public ItemClickAction(int kind, Object object) {
        this.kind = kind;
        this.object = object;
    }

    /** Opens the tapped activity by its package and class name. */
    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        AppListFragment fragment = (AppListFragment) object;
        // position indexes filteredActivities, the list the adapter shows, so a tap after a search
        // starts the visible entry rather than the one at that place in allActivities.
        ActivityInfo activity = fragment.filteredActivities.get(position);
        Intent intent = new Intent();
        intent.setClassName(activity.packageName, activity.name);
        fragment.startActivity(intent);
    }
}
