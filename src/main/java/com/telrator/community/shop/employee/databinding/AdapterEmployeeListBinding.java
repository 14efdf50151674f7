/*
 * Gives typed access to the views of one employee list row: a CardView root holding an image and
 * three text views, one of them for an action. A row is made through inflate, which passes the
 * inflated root to bind, or by handing an existing root to bind directly. bind requires all four
 * children and checks them in a fixed order.
 */
package com.telrator.community.shop.employee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.telrator.community.shop.employee.R;

public final class AdapterEmployeeListBinding implements ViewBinding {
    public final ShapeableImageView ivIcon;
    private final CardView rootView;
    public final TextView tvAction;
    public final TextView tvName;
    public final TextView tvPhone;

    private AdapterEmployeeListBinding(CardView rootView, ShapeableImageView ivIcon, TextView tvAction, TextView tvName, TextView tvPhone) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvAction = tvAction;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
    }

    @Override // androidx.viewbinding.ViewBinding
    public CardView getRoot() {
        return this.rootView;
    }

    /**
     * Without a parent the inflater has no container to build layout parameters from, so the
     * root's own layout attributes are not applied.
     */
    public static AdapterEmployeeListBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static AdapterEmployeeListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.adapter_employee_list, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks run icon, action, name, phone. viewId holds the ID being checked so that the
     * exception reports the first one found missing.
     */
    public static AdapterEmployeeListBinding bind(View view) {
        int viewId = R.id.iv_icon;
        ShapeableImageView ivIcon = (ShapeableImageView) ViewBindings.findChildViewById(view, viewId);
        if (ivIcon != null) {
            viewId = R.id.tv_action;
            TextView tvAction = (TextView) ViewBindings.findChildViewById(view, viewId);
            if (tvAction != null) {
                viewId = R.id.tv_name;
                TextView tvName = (TextView) ViewBindings.findChildViewById(view, viewId);
                if (tvName != null) {
                    viewId = R.id.tv_phone;
                    TextView tvPhone = (TextView) ViewBindings.findChildViewById(view, viewId);
                    if (tvPhone != null) {
                        // The root must be a CardView; any other type raises ClassCastException.
                        return new AdapterEmployeeListBinding((CardView) view, ivIcon, tvAction, tvName, tvPhone);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }
}
