/*
 * Binds the views of the adapter_employee_service_list layout, a LinearLayout root holding an
 * image and four text views, to typed final fields. Both inflate overloads inflate the layout,
 * optionally attach it to a parent and pass the root to bind. bind looks up the five children by
 * id in a fixed order and throws at the first one missing, so every field of a returned binding is
 * set.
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
 * No data or listeners are applied here; the caller fills the image and text views after obtaining
 * the binding.
 */
public final class AdapterEmployeeServiceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView ivServiceImage;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvServiceAddress;

  @NonNull
  public final TextView tvServiceName;

  @NonNull
  public final TextView tvStatus;

  private AdapterEmployeeServiceListBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView ivServiceImage, @NonNull TextView tvOpen,
      @NonNull TextView tvServiceAddress, @NonNull TextView tvServiceName,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivServiceImage = ivServiceImage;
    this.tvOpen = tvOpen;
    this.tvServiceAddress = tvServiceAddress;
    this.tvServiceName = tvServiceName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterEmployeeServiceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true and parent is null, addView throws NullPointerException. If it is
   * false, parent only shapes the root's layout params.
   */
  @NonNull
  public static AdapterEmployeeServiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_employee_service_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterEmployeeServiceListBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // id always holds the id being looked up, so a break leaves the failing id in it for the
    // message below.
    missingId: {
      id = R.id.iv_service_image;
      ShapeableImageView ivServiceImage = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceImage == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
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

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      return new AdapterEmployeeServiceListBinding((LinearLayout) rootView, ivServiceImage, tvOpen,
          tvServiceAddress, tvServiceName, tvStatus);
    }
    // Example: if iv_service_image and tv_open are found but tv_service_address is not, id is
    // R.id.tv_service_address and the message names it as package:id/tv_service_address.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
