/*
 * Wraps a layout whose root is a FrameLayout holding three required image views: the main
 * ShapeableImageView and two plain ImageViews. inflate delegates to bind, which resolves all three
 * children before the private constructor runs. Every field of an instance is therefore non-null.
 */
package com.telrator.community.shop.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.telrator.community.shop.service.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SuppressWarnings("unused")
public final class AdapterServiceImageBinding implements ViewBinding {
    /**
     * bind casts the root to FrameLayout, so another root type throws ClassCastException.
     */
    @NotNull
    private final FrameLayout rootView;
    
    public final ImageView ivDelete;
    
    public final ShapeableImageView ivImage;
    
    public final ImageView ivTake;
    
    /**
     * Reached only from bind after all three lookups succeed.
     */
    private AdapterServiceImageBinding(@NotNull FrameLayout rootView, @NotNull ImageView ivDelete,
            @NotNull ShapeableImageView ivImage, @NotNull ImageView ivTake) {
        this.rootView = rootView;
        this.ivDelete = ivDelete;
        this.ivImage = ivImage;
        this.ivTake = ivTake;
    }

    @Override
    @NotNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NotNull
    public static AdapterServiceImageBinding inflate(@NotNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NotNull
    public static AdapterServiceImageBinding inflate(@NotNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the returned view is the inflated FrameLayout, not the parent;
        // attaching is done below only on request.
        View root = inflater.inflate(R.layout.adapter_service_image, parent, false);
        // A true attachToParent with a null parent throws at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NotNull
    public static AdapterServiceImageBinding bind(@NotNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by name.
        int id;
        // The order is iv_delete, iv_image, then iv_take. The first null leaves the block with id
        // naming that view, and later lookups never run.
        missingId: {
            id = R.id.iv_delete;
            ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.iv_image;
            ShapeableImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.iv_take;
            ImageView ivTake = ViewBindings.findChildViewById(rootView, id);
            if (ivTake == null) {
                break missingId;
            }

            return new AdapterServiceImageBinding((FrameLayout) rootView, ivDelete, ivImage, ivTake);
        }
        // For example, if only iv_take is missing, two checks pass and the message ends in
        // id/iv_take.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
