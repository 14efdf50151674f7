/*
 * Gives typed access to the views of the employee detail layout: a LinearLayout root holding a
 * fragment container, an image, a title bar and two text views. Both inflate methods end in bind,
 * which can also take a root built elsewhere. bind checks the five required children in a fixed
 * order and builds the object only when all of them exist.
 */
package com.telrator.community.shop.employee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.telrator.community.shop.base.widget.TitleBarLayout;
import com.telrator.community.shop.employee.R;

public final class ActivityEmployeeDetailBinding implements ViewBinding {
    public final FrameLayout flFragment;
    public final ShapeableImageView ivIcon;
    private final LinearLayout rootView;
    public final TitleBarLayout toolbar;
    public final TextView tvName;
    public final TextView tvPhone;

    private ActivityEmployeeDetailBinding(LinearLayout rootView, FrameLayout flFragment, ShapeableImageView ivIcon, TitleBarLayout toolbar, TextView tvName, TextView tvPhone) {
        this.rootView = rootView;
        this.flFragment = flFragment;
        this.ivIcon = ivIcon;
        this.toolbar = toolbar;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityEmployeeDetailBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    /**
     * The parent goes to the inflater with attach set to false, so the root still gets layout
     * parameters from it. The root is added by hand only when attachToParent is true, so a null
     * parent with that flag set fails at addView.
     */
    public static ActivityEmployeeDetailBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.activity_employee_detail, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static ActivityEmployeeDetailBinding bind(View view) {
        // viewId is updated before each lookup so that, when one returns null, it still names that
        // first missing view for the exception.
        int viewId = R.id.fl_fragment;
        FrameLayout flFragment = (FrameLayout) ViewBindings.findChildViewById(view, viewId);
        if (flFragment != null) {
            viewId = R.id.iv_icon;
            ShapeableImageView ivIcon = (ShapeableImageView) ViewBindings.findChildViewById(view, viewId);
            if (ivIcon != null) {
                viewId = R.id.toolbar;
                TitleBarLayout toolbar = (TitleBarLayout) ViewBindings.findChildViewById(view, viewId);
                if (toolbar != null) {
                    viewId = R.id.tv_name;
                    TextView tvName = (TextView) ViewBindings.findChildViewById(view, viewId);
                    if (tvName != null) {
                        viewId = R.id.tv_phone;
                        TextView tvPhone = (TextView) ViewBindings.findChildViewById(view, viewId);
                        if (tvPhone != null) {
                            // A root of any type other than LinearLayout raises ClassCastException
                            // here.
                            return new ActivityEmployeeDetailBinding((LinearLayout) view, flFragment, ivIcon, toolbar, tvName, tvPhone);
                        }
                    }
                }
            }
        }
        // For example, a layout lacking tv_phone passes the first four checks, and the message
        // carries tv_phone's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }
}
