/*
 * Inflates or wraps the message list item layout and exposes its seven child views as typed,
 * non-null fields. Both inflate overloads end in bind, which looks up each child by ID in a fixed
 * order and either builds the binding or throws, naming the first ID it could not find. Callers
 * then reach the views through the fields and hand getRoot to whatever hosts the item.
 */
package com.telrator.community.shop.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrator.community.shop.message.R;

public final class AdapterMessageBinding implements ViewBinding {
    /**
     * Root of the item layout, which getRoot returns; bind fills it by casting the view it is
     * given to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvDetail;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View vLine;

    @NonNull
    public final View vRed;

    private AdapterMessageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
            @NonNull TextView tvDetail, @NonNull TextView tvTime, @NonNull TextView tvTip,
            @NonNull TextView tvTitle, @NonNull View vLine, @NonNull View vRed) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvDetail = tvDetail;
        this.tvTime = tvTime;
        this.tvTip = tvTip;
        this.tvTitle = tvTitle;
        this.vLine = vLine;
        this.vRed = vRed;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attachToRoot is false lets the inflater give root layout params
        // that suit parent without adding it. Attaching separately below means bind always
        // receives the layout's own root rather than the parent, so a true attachToParent needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.adapter_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterMessageBinding bind(@NonNull View rootView) {
        // Stops at the first missing child; id then holds its ID for the error message.
        int id;
        missingId: {
            id = R.id.iv_icon;
            // A null result from any lookup jumps past the constructor call straight to the throw
            // at the end.
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tv_detail;
            TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvDetail == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            TextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.v_line;
            View vLine = ViewBindings.findChildViewById(rootView, id);
            if (vLine == null) {
                break missingId;
            }

            id = R.id.v_red;
            View vRed = ViewBindings.findChildViewById(rootView, id);
            if (vRed == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout; any other root type fails
            // here with ClassCastException instead of the missing-view error.
            return new AdapterMessageBinding((ConstraintLayout) rootView, ivIcon, tvDetail, tvTime,
                    tvTip, tvTitle, vLine, vRed);
        }
        // Example: if iv_icon and tv_detail are found but tv_time is not, id still holds
        // R.id.tv_time, so the message ends with that ID's full resource name in
        // package:id/tv_time form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
