/*
 * Turns the activity_card_manager layout into a binding holding its swipe-refresh container,
 * TabLayout, title bar and ViewPager2. Both inflate overloads end in bind, which looks up the four
 * views in that order and throws on the first one absent, so a returned binding always has every
 * field set.
 */
package com.telrator.community.shop.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.telrator.community.shop.base.widget.TitleBarLayout;
import com.telrator.community.shop.card.R;

public final class ActivityCardManagerBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final SwipeRefreshLayout refresh;

    public final TabLayout tabLayout;

    public final TitleBarLayout toolbar;

    public final ViewPager2 viewPager2;

    private ActivityCardManagerBinding(LinearLayout rootView, SwipeRefreshLayout refresh, TabLayout tabLayout, TitleBarLayout toolbar, ViewPager2 viewPager2) {
        this.rootView = rootView;
        this.refresh = refresh;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager2 = viewPager2;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityCardManagerBinding inflate(LayoutInflater inflater) {
        // A null parent means the root element's layout parameters are not applied against any
        // container and the view stays detached.
        return inflate(inflater, (ViewGroup)null, false);
    }

    public static ActivityCardManagerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_card_manager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    public static ActivityCardManagerBinding bind(View rootView) {
        int id = R.id.refresh;
        // findChildViewById searches below rootView and returns null when no view carries the id;
        // the nested checks stop at the first null, leaving id pointing at the missing view for
        // the message.
        SwipeRefreshLayout refresh = (SwipeRefreshLayout)ViewBindings.findChildViewById(rootView, id);
        if (refresh != null) {
            id = R.id.tab_layout;
            TabLayout tabLayout = (TabLayout)ViewBindings.findChildViewById(rootView, id);
            if (tabLayout != null) {
                id = R.id.toolbar;
                TitleBarLayout toolbar = (TitleBarLayout)ViewBindings.findChildViewById(rootView, id);
                if (toolbar != null) {
                    id = R.id.view_pager2;
                    ViewPager2 viewPager2 = (ViewPager2)ViewBindings.findChildViewById(rootView, id);
                    if (viewPager2 != null) {
                        // The root itself must be a LinearLayout; any other root type makes this
                        // cast throw ClassCastException even though all four children were found.
                        return new ActivityCardManagerBinding((LinearLayout)rootView, refresh, tabLayout, toolbar, viewPager2);
                    }
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
