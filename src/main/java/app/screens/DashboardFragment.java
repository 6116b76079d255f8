/*
 * Shows the dashboard layout and hands clicks on its switch button to a click action created with
 * kind 3 and this fragment.
 */
package app.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import actions.ClickAction;

import androidx.fragment.app.Fragment;

import com.google.android.material.button.MaterialButton;
import com.midenia.R;

public class DashboardFragment extends Fragment {
    public static final int FRAGMENT_INDEX = 0;
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dashboard_xml, container, false);
        // Returns null if the layout lacks switchmodde, and the next line would then throw.
        MaterialButton switchButton = rootView.findViewById(R.id.switchmodde);
        switchButton.setOnClickListener(new ClickAction(3, this));
        return rootView;
    }
}
