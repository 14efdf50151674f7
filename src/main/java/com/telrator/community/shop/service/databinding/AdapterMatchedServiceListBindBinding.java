/*
 * Binds the views of the adapter_matched_service_list_bind layout, whose root is a CardView, to
 * typed final fields. Both inflate overloads inflate the layout, optionally attach it to a parent
 * and pass the root to bind. bind looks up eight child views by id in a fixed order and only then
 * calls the private constructor. The first view not found ends the lookups with an error naming
 * its id.
 */
package com.telrator.community.shop.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.telrator.community.shop.service.R;

/**
 * getRoot returns the CardView itself, the same object bind received.
 */
public final class AdapterMatchedServiceListBindBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This class sets no image on it; the caller supplies the content.
   */
  @NonNull
  public final ShapeableImageView ivIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvServiceAddress;

  @NonNull
  public final TextView tvServiceName;

  @NonNull
  public final TextView tvStatus;

  /**
   * Held as a plain View, so any view class under R.id.v_line passes the lookup; only View-level
   * properties such as visibility are available without a cast.
   */
  @NonNull
  public final View vLine;

  private AdapterMatchedServiceListBindBinding(@NonNull CardView rootView,
      @NonNull ShapeableImageView ivIcon, @NonNull TextView tvName, @NonNull TextView tvOpen,
      @NonNull TextView tvPhone, @NonNull TextView tvServiceAddress,
      @NonNull TextView tvServiceName, @NonNull TextView tvStatus, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
    this.tvOpen = tvOpen;
    this.tvPhone = tvPhone;
    this.tvServiceAddress = tvServiceAddress;
    this.tvServiceName = tvServiceName;
    this.tvStatus = tvStatus;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMatchedServiceListBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, parent only shapes layout params. With true, parent must be
   * non-null, because addView is called on it directly.
   */
  @NonNull
  public static AdapterMatchedServiceListBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_matched_service_list_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a CardView; otherwise the final cast throws ClassCastException even though
   * every lookup succeeded.
   */
  @NonNull
  public static AdapterMatchedServiceListBindBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ShapeableImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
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

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Last lookup; reaching the constructor call means all eight views were found.
      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new AdapterMatchedServiceListBindBinding((CardView) rootView, ivIcon, tvName, tvOpen,
          tvPhone, tvServiceAddress, tvServiceName, tvStatus, vLine);
    }
    // Example: if the seven image and text views are found but v_line is missing, id holds
    // R.id.v_line and the message ends with a name of the form package:id/v_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
