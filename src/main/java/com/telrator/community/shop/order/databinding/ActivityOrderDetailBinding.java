/*
 * Binds the order detail screen layout and exposes its thirteen required child views as typed
 * fields alongside a LinearLayout root. Both inflate overloads funnel into bind, which resolves
 * the children in a fixed order and returns a binding only when every one is found. When one is
 * missing it stops at once and throws with that view's resource name, so a binding that exists
 * always has all fields set.
 */
package com.telrator.community.shop.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.telrator.community.shop.base.widget.TitleBarLayout;
import com.telrator.community.shop.order.R;

public final class ActivityOrderDetailBinding implements ViewBinding {
    /**
     * LinearLayout root of the screen, which getRoot returns; bind fills it by casting the view it
     * is given.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each field is found by ID anywhere below the root, so nesting inside containers such as
     * clTop does not change how bind finds it.
     */
    @NonNull
    public final ConstraintLayout clTop;

    /**
     * Declared as ShapeableImageView, so the layout element with iv_code must be that class or a
     * subclass, or bind fails with ClassCastException at its lookup.
     */
    @NonNull
    public final ShapeableImageView ivCode;

    @NonNull
    public final ShapeableImageView ivServiceImage;

    @NonNull
    public final TitleBarLayout toolbar;

    /**
     * The three time fields are separate TextViews, and bind requires each of them to be present
     * in the layout.
     */
    @NonNull
    public final TextView tvAppointmentTime;

    @NonNull
    public final TextView tvCompleteTime;

    @NonNull
    public final TextView tvCreateTime;

    @NonNull
    public final TextView tvNickname;

    @NonNull
    public final TextView tvOrder;

    @NonNull
    public final TextView tvServiceAddress;

    @NonNull
    public final TextView tvServiceName;

    @NonNull
    public final TextView tvServiceNickname;

    @NonNull
    public final TextView tvTip;

    private ActivityOrderDetailBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout clTop, @NonNull ShapeableImageView ivCode,
            @NonNull ShapeableImageView ivServiceImage, @NonNull TitleBarLayout toolbar,
            @NonNull TextView tvAppointmentTime, @NonNull TextView tvCompleteTime,
            @NonNull TextView tvCreateTime, @NonNull TextView tvNickname, @NonNull TextView tvOrder,
            @NonNull TextView tvServiceAddress, @NonNull TextView tvServiceName,
            @NonNull TextView tvServiceNickname, @NonNull TextView tvTip) {
        this.rootView = rootView;
        this.clTop = clTop;
        this.ivCode = ivCode;
        this.ivServiceImage = ivServiceImage;
        this.toolbar = toolbar;
        this.tvAppointmentTime = tvAppointmentTime;
        this.tvCompleteTime = tvCompleteTime;
        this.tvCreateTime = tvCreateTime;
        this.tvNickname = tvNickname;
        this.tvOrder = tvOrder;
        this.tvServiceAddress = tvServiceAddress;
        this.tvServiceName = tvServiceName;
        this.tvServiceNickname = tvServiceNickname;
        this.tvTip = tvTip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Single-argument form: no parent, so no container layout params and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving parent with attachToRoot false sizes root for that container without adding it,
        // so bind sees the layout root; a true attachToParent needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
        // Stops at the first missing child; id then holds its ID for the error message.
        int id;
        missingId: {
            // Thirteen lookups run in declaration order. Example: if cl_top is present but iv_code
            // and tv_tip are both absent, the break after iv_code fires first, so only iv_code is
            // reported.
            id = R.id.cl_top;
            ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
            if (clTop == null) {
                break missingId;
            }

            id = R.id.iv_code;
            ShapeableImageView ivCode = ViewBindings.findChildViewById(rootView, id);
            if (ivCode == null) {
                break missingId;
            }

            id = R.id.iv_service_image;
            ShapeableImageView ivServiceImage = ViewBindings.findChildViewById(rootView, id);
            if (ivServiceImage == null) {
                break missingId;
            }

            // Expected to be a TitleBarLayout, checked by the assignment just as the
            // ShapeableImageView fields are.
            id = R.id.toolbar;
            TitleBarLayout toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_appointment_time;
            TextView tvAppointmentTime = ViewBindings.findChildViewById(rootView, id);
            if (tvAppointmentTime == null) {
                break missingId;
            }

            id = R.id.tv_complete_time;
            TextView tvCompleteTime = ViewBindings.findChildViewById(rootView, id);
            if (tvCompleteTime == null) {
                break missingId;
            }

            id = R.id.tv_create_time;
            TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
            if (tvCreateTime == null) {
                break missingId;
            }

            id = R.id.tv_nickname;
            TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
            if (tvNickname == null) {
                break missingId;
            }

            id = R.id.tv_order;
            TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
            if (tvOrder == null) {
                break missingId;
            }

            id = R.id.tv_service_address;
            TextView tvServiceAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvServiceAddress == null) {
                break missingId;
            }

            id = R.id.tv_service_name;
            TextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
            if (tvServiceName == null) {
                break missingId;
            }

            id = R.id.tv_service_nickname;
            TextView tvServiceNickname = ViewBindings.findChildViewById(rootView, id);
            if (tvServiceNickname == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            TextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups returned non-null views, matching the NonNull
            // fields; the cast requires a LinearLayout root.
            return new ActivityOrderDetailBinding((LinearLayout) rootView, clTop, ivCode,
                    ivServiceImage, toolbar, tvAppointmentTime, tvCompleteTime, tvCreateTime,
                    tvNickname, tvOrder, tvServiceAddress, tvServiceName, tvServiceNickname, tvTip);
        }
        // The resource name of the failed ID becomes part of the message, so a missing view
        // surfaces as NullPointerException here, not at a later use of the field.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
