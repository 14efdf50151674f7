/*
 * Holds typed references to the nine views of the adapter_subscribe_order layout, which
 * OrderAdapter registers under view type key 1 and fills with the order's details plus cancel and
 * submit buttons. bind checks each child id in turn and returns a binding only when all are
 * present; the first absent one ends the lookups and is named in a NullPointerException. inflate
 * always inflates detached and attaches the root itself only when asked.
 */
package com.telrator.community.shop.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrator.community.shop.order.R;

public final class AdapterSubscribeOrderBinding implements ViewBinding {
  /**
   * Layout root, reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivServiceImage;

  @NonNull
  public final TextView tvAppointmentTime;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvServiceAddress;

  @NonNull
  public final TextView tvServiceName;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Only bind calls this, after every view has passed its null check.
   */
  private AdapterSubscribeOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivServiceImage, @NonNull TextView tvAppointmentTime, @NonNull TextView tvCancel, @NonNull TextView tvCreateTime, @NonNull TextView tvNickname, @NonNull TextView tvRemark, @NonNull TextView tvServiceAddress, @NonNull TextView tvServiceName, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.ivServiceImage = ivServiceImage;
    this.tvAppointmentTime = tvAppointmentTime;
    this.tvCancel = tvCancel;
    this.tvCreateTime = tvCreateTime;
    this.tvNickname = tvNickname;
    this.tvRemark = tvRemark;
    this.tvServiceAddress = tvServiceAddress;
    this.tvServiceName = tvServiceName;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSubscribeOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSubscribeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, and attaching happens on the next lines when
    // attachToParent is set, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_subscribe_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSubscribeOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_service_image;
      // Each lookup searches rootView's descendants, not rootView itself.
      ImageView ivServiceImage = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceImage == null) {
        break missingId;
      }

      id = R.id.tv_appointment_time;
      TextView tvAppointmentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointmentTime == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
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

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // All nine views exist here. rootView is cast to LinearLayout, so another root type throws
      // ClassCastException.
      return new AdapterSubscribeOrderBinding((LinearLayout) rootView, ivServiceImage, tvAppointmentTime, tvCancel, tvCreateTime, tvNickname, tvRemark, tvServiceAddress, tvServiceName, tvSubmit);
    }
    // id still holds the id that failed, and getResourceName gives its readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
