/*
 * Wraps a row whose LinearLayout root holds two required children, an image and a title text.
 * inflate delegates to bind, which resolves both children before it calls the private constructor.
 * Both fields of an instance are therefore non-null.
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
public final class AdapterServiceSubcategoryBinding implements ViewBinding {
    /**
     * The cast in bind throws ClassCastException if the row's root is not a LinearLayout.
     */
    @NotNull
    private final LinearLayout rootView;
    
    public final ShapeableImageView ivImage;
    
    public final TextView tvTitle;
    
    private AdapterServiceSubcategoryBinding(@NotNull LinearLayout rootView,
            @NotNull ShapeableImageView ivImage, @NotNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.tvTitle = tvTitle;
    }

    @Override
    @NotNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NotNull
    public static AdapterServiceSubcategoryBinding inflate(@NotNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NotNull
    public static AdapterServiceSubcategoryBinding inflate(@NotNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching returns the row root itself; attaching only happens below
        // and needs a non-null parent.
        View root = inflater.inflate(R.layout.adapter_service_subcategory, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NotNull
    public static AdapterServiceSubcategoryBinding bind(@NotNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by name.
        int id;
        // iv_image is checked first. If it is absent, tv_title is never looked up, and the error
        // names iv_image even when both views are missing.
        missingId: {
            id = R.id.iv_image;
            ShapeableImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new AdapterServiceSubcategoryBinding((LinearLayout) rootView, ivImage, tvTitle);
        }
        // A row missing only tv_title gets past the image check, and the message ends in
        // id/tv_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
