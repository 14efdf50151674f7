/*
 * Wraps an inflated list row whose root is a LinearLayout and holds seven required child views,
 * one of them a nested LinearLayout. inflate always delegates to bind, which resolves every child
 * before it calls the private constructor. An instance therefore never holds a null view, and its
 * fields keep pointing at the same views.
 */
package com.telrator.community.shop.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.telrator.community.shop.service.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SuppressWarnings("unused")
public final class AdapterMatchedServiceListWaitBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind's cast to LinearLayout throws ClassCastException if the row's root
     * is some other view type.
     */
    @NotNull
    private final LinearLayout rootView;
    
    public final ShapeableImageView ivServiceImage;
    
    public final LinearLayout llInfo;
    
    public final TextView tvApply;
    
    public final TextView tvName;
    
    public final TextView tvPhone;
    
    public final TextView tvServiceAddress;
    
    public final TextView tvServiceName;
    
    /**
     * Only bind calls this, and only after all seven lookups returned non-null views.
     */
    private AdapterMatchedServiceListWaitBinding(@NotNull LinearLayout rootView,
            @NotNull ShapeableImageView ivServiceImage, @NotNull LinearLayout llInfo,
            @NotNull TextView tvApply, @NotNull TextView tvName, @NotNull TextView tvPhone,
            @NotNull TextView tvServiceAddress, @NotNull TextView tvServiceName) {
        this.rootView = rootView;
        this.ivServiceImage = ivServiceImage;
        this.llInfo = llInfo;
        this.tvApply = tvApply;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
        this.tvServiceAddress = tvServiceAddress;
        this.tvServiceName = tvServiceName;
    }

    @Override
    @NotNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Produces a detached row with no layout params from any container.
     */
    @NotNull
    public static AdapterMatchedServiceListWaitBinding inflate(@NotNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NotNull
    public static AdapterMatchedServiceListWaitBinding inflate(@NotNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so that the returned view is the inflated root itself and not the
        // parent; the parent, when given, is used only for layout params.
        View root = inflater.inflate(R.layout.adapter_matched_service_list_wait, parent, false);
        // Calling with attachToParent true and a null parent throws at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NotNull
    public static AdapterMatchedServiceListWaitBinding bind(@NotNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by name.
        int id;
        // Lookups run in field order, iv_service_image first and tv_service_name last. Each null
        // jumps past the return with id set to the failing lookup, so the error names the first
        // absent view.
        missingId: {
            id = R.id.iv_service_image;
            ShapeableImageView ivServiceImage = ViewBindings.findChildViewById(rootView, id);
            if (ivServiceImage == null) {
                break missingId;
            }

            id = R.id.ll_info;
            LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
            if (llInfo == null) {
                break missingId;
            }

            id = R.id.tv_apply;
            TextView tvApply = ViewBindings.findChildViewById(rootView, id);
            if (tvApply == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_phone;
            TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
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

            return new AdapterMatchedServiceListWaitBinding((LinearLayout) rootView,
                    ivServiceImage, llInfo, tvApply, tvName, tvPhone, tvServiceAddress,
                    tvServiceName);
        }
        // For example, a layout that lacks only tv_phone passes the first four checks and fails
        // with a message ending in id/tv_phone.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
