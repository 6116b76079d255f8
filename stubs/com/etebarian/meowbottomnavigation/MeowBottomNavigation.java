package com.etebarian.meowbottomnavigation;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import functions.ObjectFunction;

import navigation.FragmentRequest;

/**
 * Stand-in for the bottom-bar library's view: a row of icons, the shown one on a lighter
 * background. Tapping an item shows it and calls the listener with its model.
 */
public class MeowBottomNavigation extends LinearLayout {
    private ObjectFunction listener;

    public MeowBottomNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.DKGRAY);
    }

    /** Adds an item showing its icon. */
    public final void add(FragmentRequest model) {
        ImageView item = new ImageView(getContext());
        item.setImageResource(model.icon);
        item.setTag(model);
        int padding = Math.round(12 * getResources().getDisplayMetrics().density);
        item.setPadding(padding, padding, padding, padding);
        item.setOnClickListener(view -> {
            show(model.id, true);
            if (listener != null) {
                listener.createFragment(model);
            }
        });
        addView(item, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    /** Marks the item with this id as shown, without calling the listener. */
    public final void show(int id, boolean animate) {
        // The animate flag is ignored in this stub; the library animates the change when it is
        // true.
        for (int index = 0; index < getChildCount(); index++) {
            ImageView item = (ImageView) getChildAt(index);
            boolean shown = ((FragmentRequest) item.getTag()).id == id;
            item.setBackgroundColor(shown ? Color.GRAY : Color.TRANSPARENT);
            item.setSelected(shown);
        }
    }

    public final void setOnClickMenuListener(ObjectFunction listener) {
        this.listener = listener;
    }
}
