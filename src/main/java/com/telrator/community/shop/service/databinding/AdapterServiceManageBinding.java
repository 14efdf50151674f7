/*
 * Wraps a row whose root is a CardView holding six required children: two image views and four
 * text views. Two of the text views are typed as AppCompatTextView. inflate delegates to bind,
 * which finds each child before calling the private constructor, so no field is ever null.
 */
package com.telrator.community.shop.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.telrator.community.shop.service.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SuppressWarnings("unused")
public final class AdapterServiceManageBinding implements ViewBinding {
    /**
     * bind casts the root to CardView, so a layout with a different root type throws
     * ClassCastException.
     */
    @NotNull
    private final CardView rootView;
    
    public final ImageView ivEditService;
    
    public final ShapeableImageView ivIcon;
    
    public final AppCompatTextView tvBind;
    
    public final TextView tvOpen;
    
    public final AppCompatTextView tvOrder;
    
    public final TextView tvParentName;
    
    /**
     * Private, so only bind builds instances, and only once all six children have been found.
     */
    private AdapterServiceManageBinding(@NotNull CardView rootView,
            @NotNull ImageView ivEditService, @NotNull ShapeableImageView ivIcon,
            @NotNull AppCompatTextView tvBind, @NotNull TextView tvOpen,
            @NotNull AppCompatTextView tvOrder, @NotNull TextView tvParentName) {
        this.rootView = rootView;
        this.ivEditService = ivEditService;
        this.ivIcon = ivIcon;
        this.tvBind = tvBind;
        this.tvOpen = tvOpen;
        this.tvOrder = tvOrder;
        this.tvParentName = tvParentName;
    }

    /**
     * Returns the root as a CardView, so callers need no cast.
     */
    @Override
    @NotNull
    public CardView getRoot() {
        return rootView;
    }

    @NotNull
    public static AdapterServiceManageBinding inflate(@NotNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NotNull
    public static AdapterServiceManageBinding inflate(@NotNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attaching keeps the returned view as the CardView root; the parent, if given, is
        // used only to build layout params.
        View root = inflater.inflate(R.layout.adapter_service_manage, parent, false);
        // attachToParent true needs a non-null parent here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NotNull
    public static AdapterServiceManageBinding bind(@NotNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by name.
        int id;
        // The lookups run in order from iv_edit_service to tv_parent_name, and the first null
        // leaves the block with id naming that view. Each found view is assigned to its declared
        // type, so a view with the right id but an unsuitable class throws ClassCastException
        // instead of being reported as missing.
        missingId: {
            id = R.id.iv_edit_service;
            ImageView ivEditService = ViewBindings.findChildViewById(rootView, id);
            if (ivEditService == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ShapeableImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tv_bind;
            // tv_bind must be an AppCompatTextView or a subclass, which is narrower than the plain
            // TextView accepted for tv_open.
            AppCompatTextView tvBind = ViewBindings.findChildViewById(rootView, id);
            if (tvBind == null) {
                break missingId;
            }

            id = R.id.tv_open;
            TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
            if (tvOpen == null) {
                break missingId;
            }

            id = R.id.tv_order;
            AppCompatTextView tvOrder = ViewBindings.findChildViewById(rootView, id);
            if (tvOrder == null) {
                break missingId;
            }

            id = R.id.tv_parent_name;
            TextView tvParentName = ViewBindings.findChildViewById(rootView, id);
            if (tvParentName == null) {
                break missingId;
            }

            return new AdapterServiceManageBinding((CardView) rootView, ivEditService, ivIcon,
                    tvBind, tvOpen, tvOrder, tvParentName);
        }
        // If tv_order alone is missing, four lookups succeed first and the message ends in
        // id/tv_order.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
