/*
 * Wraps a row with a LinearLayout root holding two required children, an image and a name text.
 * inflate inflates the row and always passes it to bind. bind finds both children before calling
 * the private constructor, so the fields are never null.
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
public final class AdapterServiceElseBinding implements ViewBinding {
    /**
     * The cast in bind requires a LinearLayout root and throws ClassCastException otherwise.
     */
    @NotNull
    private final LinearLayout rootView;
    
    public final ShapeableImageView ivImage;
    
    public final TextView tvName;
    
    private AdapterServiceElseBinding(@NotNull LinearLayout rootView,
            @NotNull ShapeableImageView ivImage, @NotNull TextView tvName) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.tvName = tvName;
    }

    @Override
    @NotNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NotNull
    public static AdapterServiceElseBinding inflate(@NotNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NotNull
    public static AdapterServiceElseBinding inflate(@NotNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching keeps the returned view as the row root; attachToParent true
        // needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.adapter_service_else, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NotNull
    public static AdapterServiceElseBinding bind(@NotNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by name.
        int id;
        // iv_image is checked before tv_name. If both are absent, id is still iv_image when the
        // block is left, so only iv_image is named.
        missingId: {
            id = R.id.iv_image;
            ShapeableImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            return new AdapterServiceElseBinding((LinearLayout) rootView, ivImage, tvName);
        }
        // A row that lacks only tv_name passes the first check, and the message then ends in
        // id/tv_name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
