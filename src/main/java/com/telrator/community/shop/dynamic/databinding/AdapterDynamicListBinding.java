/*
 * Binds the adapter_dynamic_list layout, a ConstraintLayout root with a ShapeableImageView, a
 * LinearLayout and six TextViews. All ids come from the dynamic module's R class. These include
 * iv_image and tv_address, which ActivityPublishDynamicBinding and AdapterDynamicImageBinding also
 * look up, each in its own layout. inflate creates the view tree and passes it to bind. bind
 * resolves the eight children in declaration order and constructs the binding only after all are
 * found; otherwise it throws, naming the first absent id.
 */
package com.telrator.community.shop.dynamic.databinding;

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
import com.telrator.community.shop.dynamic.R;

public final class AdapterDynamicListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivImage;

  /**
   * Bound only as a LinearLayout container. Any child it holds that carries one of the ids below
   * is still found by bind, because the lookups search the whole subtree under rootView.
   */
  @NonNull
  public final LinearLayout llShop;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private AdapterDynamicListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivImage, @NonNull LinearLayout llShop,
      @NonNull TextView tvAddress, @NonNull TextView tvDelete, @NonNull TextView tvEdit,
      @NonNull TextView tvShopName, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    // The fields are final and assigned once here, so a binding always refers to views of the
    // single tree that was passed to bind.
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.llShop = llShop;
    this.tvAddress = tvAddress;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvShopName = tvShopName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDynamicListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent, so the root's layout attributes are not turned
    // into parent-specific LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDynamicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_dynamic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDynamicListBinding bind(@NonNull View rootView) {
    int id;
    // Worked case: if tv_delete is missing, ivImage, llShop and tvAddress are found first. id then
    // equals R.id.tv_delete at the break, and tv_edit onward is never searched.
    missingId: {
      id = R.id.iv_image;
      ShapeableImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_shop;
      LinearLayout llShop = ViewBindings.findChildViewById(rootView, id);
      if (llShop == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, and the cast requires a
      // ConstraintLayout root.
      return new AdapterDynamicListBinding((ConstraintLayout) rootView, ivImage, llShop, tvAddress,
          tvDelete, tvEdit, tvShopName, tvTime, tvTitle);
    }
    // Only reachable through a break, so id always belongs to a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
