/*
 * Maps a request id to a new screen: 1 to the dashboard, 2 to device information and 3 to the app
 * list, which the activity then shows. Any other id shows nothing, and the result is null in every
 * case.
 */
package app.screens;

import androidx.fragment.app.Fragment;

import com.midenia.MainActivity;

import functions.ObjectFunction;

import navigation.FragmentRequest;

public final class FragmentCreator implements ObjectFunction {
    public final MainActivity activity;

    public FragmentCreator(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object createFragment(Object object) {
        int id = ((FragmentRequest)object).id;
        Fragment fragment;
        if (id == 1) {
            fragment = new DashboardFragment();
        } else if (id == 2) {
            fragment = new DeviceInfoFragment();
        } else if (id == 3) {
            fragment = new AppListFragment();
        } else {
            return null;
        }
        activity.showFragment(fragment);
        return null;
    }
}
