/*
 * Gives typed access to the selected-employee screen's views: a LinearLayout root with a
 * RecyclerView and a title bar. The inflate methods inflate that layout and pass the root to bind,
 * which finds both children, list first, and builds the object only when both exist.
 */
package com.telrator.community.shop.employee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrator.community.shop.base.widget.TitleBarLayout;
import com.telrator.community.shop.employee.R;

public final class ActivitySelectedEmployeeBinding implements ViewBinding {
    public final RecyclerView rvEmployee;
    private final LinearLayout rootView;
    public final TitleBarLayout toolbar;

    private ActivitySelectedEmployeeBinding(LinearLayout rootView, RecyclerView rvEmployee, TitleBarLayout toolbar) {
        this.rootView = rootView;
        this.rvEmployee = rvEmployee;
        this.toolbar = toolbar;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivitySelectedEmployeeBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    /**
     * Inflation always uses attach false, so the parent only supplies layout parameters. The root
     * is added to viewGroup afterwards when attachToParent is true.
     */
    public static ActivitySelectedEmployeeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.activity_selected_employee, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static ActivitySelectedEmployeeBinding bind(View view) {
        // viewId follows the lookup in progress, so the exception below names the RecyclerView if
        // it is absent and the title bar otherwise.
        int viewId = R.id.rv_employee;
        RecyclerView rvEmployee = (RecyclerView) ViewBindings.findChildViewById(view, viewId);
        if (rvEmployee != null) {
            viewId = R.id.toolbar;
            TitleBarLayout toolbar = (TitleBarLayout) ViewBindings.findChildViewById(view, viewId);
            if (toolbar != null) {
                return new ActivitySelectedEmployeeBinding((LinearLayout) view, rvEmployee, toolbar);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }
}
