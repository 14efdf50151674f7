/*
 * Gives typed access to the employee list fragment's layout, a FrameLayout root whose only
 * required child is a RecyclerView. The inflate methods inflate the layout and pass its root to
 * bind, which returns the binding only when that list is found.
 */
package com.telrator.community.shop.employee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrator.community.shop.employee.R;

public final class FragmentEmployeeListBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final RecyclerView rvEmployee;

    private FragmentEmployeeListBinding(FrameLayout rootView, RecyclerView rvEmployee) {
        this.rootView = rootView;
        this.rvEmployee = rvEmployee;
    }

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static FragmentEmployeeListBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static FragmentEmployeeListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.fragment_employee_list, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * With just one required view, the ID is used directly rather than tracked in a variable, and
     * the same ID feeds both the lookup and the error message.
     */
    public static FragmentEmployeeListBinding bind(View view) {
        RecyclerView rvEmployee = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_employee);
        if (rvEmployee != null) {
            // A root that is not a FrameLayout raises ClassCastException here.
            return new FragmentEmployeeListBinding((FrameLayout) view, rvEmployee);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.rv_employee)));
    }
}
