/*
 * Binds the adapter_dynamic_image layout, a FrameLayout holding two plain ImageViews and one
 * Material ShapeableImageView. The three-argument inflate lets a container supply layout params
 * while leaving attachment to the caller. bind then resolves all three children or throws, so
 * every field is non-null once a binding exists.
 */
package com.telrator.community.shop.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.telrator.community.shop.dynamic.R;

public final class AdapterDynamicImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  /**
   * Declared as ShapeableImageView, so the element with id iv_image must be that type for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final ImageView ivTake;

  private AdapterDynamicImageBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivDelete,
      @NonNull ShapeableImageView ivImage, @NonNull ImageView ivTake) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivImage = ivImage;
    this.ivTake = ivTake;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDynamicImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDynamicImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; addView below attaches the view only on
    // request.
    View root = inflater.inflate(R.layout.adapter_dynamic_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDynamicImageBinding bind(@NonNull View rootView) {
    int id;
    // On any null lookup the block is left with id still holding that view's id. For example, a
    // layout with iv_delete and iv_image but no iv_take reports iv_take.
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

      // The root cast to FrameLayout matches the type of the private rootView field.
      return new AdapterDynamicImageBinding((FrameLayout) rootView, ivDelete, ivImage, ivTake);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
