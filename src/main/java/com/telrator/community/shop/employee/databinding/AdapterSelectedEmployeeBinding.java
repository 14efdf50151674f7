/*
 * Gives typed access to a selected-employee row: a CardView root with an image and two text views,
 * and no action view, unlike the employee list row. inflate builds the row and hands its root to
 * bind. bind checks the icon, name and phone children in that order and returns a binding only
 * when all three are found.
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

public final class AdapterSelectedEmployeeBinding implements ViewBinding {
    public final ShapeableImageView ivIcon;
    private final CardView rootView;
    public final TextView tvName;
    public final TextView tvPhone;

    private AdapterSelectedEmployeeBinding(CardView rootView, ShapeableImageView ivIcon, TextView tvName, TextView tvPhone) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
    }

    @Override // androidx.viewbinding.ViewBinding
    public CardView getRoot() {
        return this.rootView;
    }

    public static AdapterSelectedEmployeeBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    /**
     * attachToParent true adds the row to viewGroup after inflation, so that combination needs a
     * non-null viewGroup. Passing the parent even when not attaching lets the root take layout
     * parameters from it.
     */
    public static AdapterSelectedEmployeeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.adapter_selected_employee, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static AdapterSelectedEmployeeBinding bind(View view) {
        int viewId = R.id.iv_icon;
        ShapeableImageView ivIcon = (ShapeableImageView) ViewBindings.findChildViewById(view, viewId);
        if (ivIcon != null) {
            viewId = R.id.tv_name;
            TextView tvName = (TextView) ViewBindings.findChildViewById(view, viewId);
            if (tvName != null) {
                viewId = R.id.tv_phone;
                TextView tvPhone = (TextView) ViewBindings.findChildViewById(view, viewId);
                if (tvPhone != null) {
                    return new AdapterSelectedEmployeeBinding((CardView) view, ivIcon, tvName, tvPhone);
                }
            }
        }
        // viewId still holds the lookup that failed, for example tv_name when the icon exists but
        // the name view does not.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }
}
