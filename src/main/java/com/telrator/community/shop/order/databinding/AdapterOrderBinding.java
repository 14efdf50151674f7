/*
 * Holds typed references to the views of the adapter_order layout, which OrderAdapter registers
 * under view type keys 0, 2, 3 and 4. inflate builds the layout and hands it to bind. bind looks
 * up every required child by id and builds the object only if all are found; otherwise it throws
 * with the name of the first id it could not find. The fields are final and set once in the
 * private constructor, so a binding always refers to one inflated tree.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrator.community.shop.order.R;

public final class AdapterOrderBinding implements ViewBinding {
  /**
   * Root of the layout, reachable from outside only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as AppCompatImageView, unlike ivServiceImage, so a view of another type under this id
   * makes bind throw ClassCastException when it assigns the lookup result.
   */
  @NonNull
  public final AppCompatImageView ivServiceNicknameCall;

  @NonNull
  public final ImageView ivServiceImage;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final LinearLayout llCompleteTime;

  @NonNull
  public final TextView tvAppointmentTime;

  @NonNull
  public final TextView tvCompleteTime;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvServiceAddress;

  @NonNull
  public final TextView tvServiceCard;

  @NonNull
  public final TextView tvServiceName;

  @NonNull
  public final TextView tvServiceNickname;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so instances come only from bind, which has already checked every view for null.
   */
  private AdapterOrderBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivServiceNicknameCall, @NonNull ImageView ivServiceImage, @NonNull LinearLayout llCode, @NonNull LinearLayout llCompleteTime, @NonNull TextView tvAppointmentTime, @NonNull TextView tvCompleteTime, @NonNull TextView tvCreateTime, @NonNull TextView tvNickname, @NonNull TextView tvOrder, @NonNull TextView tvRemark, @NonNull TextView tvServiceAddress, @NonNull TextView tvServiceCard, @NonNull TextView tvServiceName, @NonNull TextView tvServiceNickname, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivServiceNicknameCall = ivServiceNicknameCall;
    this.ivServiceImage = ivServiceImage;
    this.llCode = llCode;
    this.llCompleteTime = llCompleteTime;
    this.tvAppointmentTime = tvAppointmentTime;
    this.tvCompleteTime = tvCompleteTime;
    this.tvCreateTime = tvCreateTime;
    this.tvNickname = tvNickname;
    this.tvOrder = tvOrder;
    this.tvRemark = tvRemark;
    this.tvServiceAddress = tvServiceAddress;
    this.tvServiceCard = tvServiceCard;
    this.tvServiceName = tvServiceName;
    this.tvServiceNickname = tvServiceNickname;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the root is added by hand below, and bind
    // runs on it either way.
    View root = inflater.inflate(R.layout.adapter_order, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child in field order, setting id just before each lookup, so the first absent
   * view leaves its id behind for the error. For example, if tv_order is absent, the eight lookups
   * before it succeed, the rest are skipped, and the message names tv_order.
   */
  @NonNull
  public static AdapterOrderBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: break missingId jumps past the return to the error path below.
    missingId: {
      id = R.id.iv_service_nickname_call;
      // findChildViewById searches below rootView, so rootView's own id would not match here.
      AppCompatImageView ivServiceNicknameCall = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceNicknameCall == null) {
        break missingId;
      }

      id = R.id.iv_service_image;
      ImageView ivServiceImage = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceImage == null) {
        break missingId;
      }

      id = R.id.ll_code;
      LinearLayout llCode = ViewBindings.findChildViewById(rootView, id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.ll_complete_time;
      LinearLayout llCompleteTime = ViewBindings.findChildViewById(rootView, id);
      if (llCompleteTime == null) {
        break missingId;
      }

      id = R.id.tv_appointment_time;
      TextView tvAppointmentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointmentTime == null) {
        break missingId;
      }

      id = R.id.tv_complete_time;
      TextView tvCompleteTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteTime == null) {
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

      id = R.id.tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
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

      id = R.id.tv_service_card;
      TextView tvServiceCard = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceCard == null) {
        break missingId;
      }

      id = R.id.tv_service_name;
      TextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      id = R.id.tv_service_nickname;
      TextView tvServiceNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceNickname == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all fifteen views were found. The cast requires the layout's root to be
      // a LinearLayout.
      return new AdapterOrderBinding((LinearLayout) rootView, ivServiceNicknameCall, ivServiceImage, llCode, llCompleteTime, tvAppointmentTime, tvCompleteTime, tvCreateTime, tvNickname, tvOrder, tvRemark, tvServiceAddress, tvServiceCard, tvServiceName, tvServiceNickname, tvType);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException with that name appended to the fixed
    // prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
