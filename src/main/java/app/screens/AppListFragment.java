/*
 * Builds a searchable list of the activities declared by the com.android.settings package, with
 * the main Settings activity moved to the top. Every activity found is kept in allActivities, and
 * a copy goes into filteredActivities, which the adapter displays. The click and search listeners
 * are given this fragment and work from those lists.
 */
package app.screens;

import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import actions.ItemClickAction;
import actions.SearchWatcher;

import androidx.fragment.app.Fragment;

import com.midenia.R;

import java.util.ArrayList;

public class AppListFragment extends Fragment {
    public PackageManager packageManager;
    public ArrayList<ActivityInfo> allActivities;
    /**
     * The list the adapter shows and indexes by row position; it starts as a full copy of
     * allActivities.
     */
    public ArrayList<ActivityInfo> filteredActivities;
    public ActivityListAdapter adapter;
    public ListView appListView;
    public EditText searchEditText;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.settings_activity_xml, container, false);
        appListView = rootView.findViewById(R.id.listView);
        searchEditText = rootView.findViewById(R.id.searchEditText);
        allActivities = new ArrayList<>();
        filteredActivities = new ArrayList<>();
        packageManager = requireActivity().getPackageManager();

        try {
            PackageInfo packageInfo = packageManager.getPackageInfo("com.android.settings", PackageManager.GET_ACTIVITIES);
            ActivityInfo[] activities = packageInfo.activities;
            for (ActivityInfo activity : activities) {
                allActivities.add(activity);
            }

            // Moves the first entry named com.android.settings.Settings to index 0. The break
            // matters because the removal shifts every later index. With no match, the order is
            // left unchanged.
            for (int i = 0; i < allActivities.size(); i++) {
                if (allActivities.get(i).name.equals("com.android.settings.Settings")) {
                    ActivityInfo settingsActivity = allActivities.remove(i);
                    allActivities.add(0, settingsActivity);
                    break;
                }
            }
            filteredActivities.addAll(allActivities);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Installed once, with the application context, so a recreated view neither chains a
        // second handler nor keeps an old screen's context.
        if (!(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashHandler)) {
            Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(requireContext().getApplicationContext()));
        }

        // The adapter is given filteredActivities itself, the same list it later reads rows from
        // through this fragment. Both listeners are created with kind 2 and this fragment.
        adapter = new ActivityListAdapter(this, requireContext(), filteredActivities);
        appListView.setAdapter(adapter);
        appListView.setOnItemClickListener(new ItemClickAction(2, this));
        searchEditText.addTextChangedListener(new SearchWatcher(2, this));
        return rootView;
    }
}
