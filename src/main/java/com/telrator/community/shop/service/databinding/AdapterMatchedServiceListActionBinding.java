/*
 * Binds the views of the adapter_matched_service_list_action layout to typed final fields on a
 * LinearLayout root. Both inflate overloads inflate the layout, optionally attach it to a parent
 * and delegate to bind. bind looks up eight child views by id in a fixed order. It builds the
 * instance through the private constructor when all are present and otherwise throws, naming the
 * first id that was missing.
 */
package com.telrator.community.shop.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.telrator.community.shop.service.R;

/**
 * A binding holds references to one inflated tree; a new tree needs a new bind call.
 */
public final class AdapterMatchedServiceListActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView ivServiceImage;

  /**
   * llInfo is the only container bound; the rest are the image and six text views.
   */
  @NonNull
  public final LinearLayout llInfo;

  /**
   * tvApply and tvCancel receive no click handling here; the caller attaches it.
   */
  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvServiceAddress;

  @NonNull
  public final TextView tvServiceName;

  /**
   * Private; bind is the only caller and passes each view only after a null check.
   */
  private AdapterMatchedServiceListActionBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView ivServiceImage, @NonNull LinearLayout llInfo,
      @NonNull TextView tvApply, @NonNull TextView tvCancel, @NonNull TextView tvName,
      @NonNull TextView tvPhone, @NonNull TextView tvServiceAddress,
      @NonNull TextView tvServiceName) {
    this.rootView = rootView;
    this.ivServiceImage = ivServiceImage;
    this.llInfo = llInfo;
    this.tvApply = tvApply;
    this.tvCancel = tvCancel;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvServiceAddress = tvServiceAddress;
    this.tvServiceName = tvServiceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMatchedServiceListActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, the inflater uses it to pick matching layout params. Attaching is done
   * by hand only when attachToParent is true, which then needs parent to be non-null.
   */
  @NonNull
  public static AdapterMatchedServiceListActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_matched_service_list_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, or the constructor call fails with ClassCastException once
   * all eight lookups succeed.
   */
  @NonNull
  public static AdapterMatchedServiceListActionBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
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

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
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

      return new AdapterMatchedServiceListActionBinding((LinearLayout) rootView, ivServiceImage,
          llInfo, tvApply, tvCancel, tvName, tvPhone, tvServiceAddress, tvServiceName);
    }
    // Example: if the first seven views exist but tv_service_name does not, id holds
    // R.id.tv_service_name, and its name, of the form package:id/tv_service_name, ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
