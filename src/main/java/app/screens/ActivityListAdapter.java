/*
 * Binds each row of a list to one activity entry, showing its icon, its label and its class name,
 * and reuses row views that the list hands back. Rows are read from the owning fragment's filtered
 * list rather than from the adapter's own list, so the two must be the same list object for the
 * row count and the row contents to agree.
 */
package app.screens;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.midenia.R;

import java.util.List;

public final class ActivityListAdapter extends ArrayAdapter<ActivityInfo> {
    /**
     * Supplies the layout inflater, the package manager used to load icons and labels, and the
     * list that rows are read from.
     */
    public final AppListFragment fragment;
    public ActivityListAdapter(AppListFragment fragment, Context context, List<ActivityInfo> activities) {
        super(context, R.layout.item, activities);
        this.fragment = fragment;
    }

    @Override
    public final View getView(int position, View view, ViewGroup parent) {
        ActivityInfo activityInfo;
        // A null view means no recycled row is available, so a new one is inflated; otherwise the
        // old row's views are reused and their contents overwritten below.
        if (view == null) {
            // The fragment creates its inflater lazily and caches it, so later rows skip creation.
            LayoutInflater inflater = fragment.getLayoutInflater();

            view = inflater.inflate(R.layout.item, parent, false);
        }

        ImageView icon = view.findViewById(R.id.icon);
        TextView activityName = view.findViewById(R.id.activityName);
        TextView fullName = view.findViewById(R.id.fullName);
        activityInfo = fragment.filteredActivities.get(position);
        // Each lookup returns null if the layout lacks that id, and that field is then skipped
        // instead of failing.
        if (icon != null) {
            icon.setImageDrawable(activityInfo.loadIcon(fragment.packageManager));
        }

        if (activityName != null) {
            activityName.setText(activityInfo.loadLabel(fragment.packageManager).toString());
        }

        if (fullName != null) {
            fullName.setText(activityInfo.name);
        }

        return view;
    }
}
