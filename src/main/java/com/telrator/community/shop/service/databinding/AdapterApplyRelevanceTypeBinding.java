/*
 * Binds the views of the adapter_apply_relevance_type layout, whose root is a CardView, to typed
 * final fields. Both inflate overloads inflate the layout, optionally attach it to a parent and
 * pass the root to bind. bind looks up thirteen child views by id in a fixed order and calls the
 * private constructor only when all are found. The first missing view stops the lookups and raises
 * an error naming that view's id.
 */
package com.telrator.community.shop.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.telrator.community.shop.service.R;

/**
 * getRoot returns the CardView root, so callers holding the binding can set card properties
 * without casting.
 */
public final class AdapterApplyRelevanceTypeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This class loads no image into it; the caller sets its content.
   */
  @NonNull
  public final ShapeableImageView ivServiceImage;

  /**
   * The five LinearLayout fields are containers exposed next to their text views, so a caller can
   * act on a whole group, such as hiding it, instead of on each child.
   */
  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final LinearLayout llNickname;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llService;

  @NonNull
  public final LinearLayout llServiceInfo;

  /**
   * tvApply, tvCancel and tvWait get no listeners or text here; any handling is attached by the
   * caller through these fields.
   */
  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvServiceAddress;

  @NonNull
  public final TextView tvServiceName;

  @NonNull
  public final TextView tvWait;

  /**
   * Private, so the only way to build one is through bind, which passes non-null views only.
   */
  private AdapterApplyRelevanceTypeBinding(@NonNull CardView rootView,
      @NonNull ShapeableImageView ivServiceImage, @NonNull LinearLayout llAction,
      @NonNull LinearLayout llNickname, @NonNull LinearLayout llPhone,
      @NonNull LinearLayout llService, @NonNull LinearLayout llServiceInfo,
      @NonNull TextView tvApply, @NonNull TextView tvCancel, @NonNull TextView tvNickname,
      @NonNull TextView tvPhone, @NonNull TextView tvServiceAddress, @NonNull TextView tvServiceName,
      @NonNull TextView tvWait) {
    this.rootView = rootView;
    this.ivServiceImage = ivServiceImage;
    this.llAction = llAction;
    this.llNickname = llNickname;
    this.llPhone = llPhone;
    this.llService = llService;
    this.llServiceInfo = llServiceInfo;
    this.tvApply = tvApply;
    this.tvCancel = tvCancel;
    this.tvNickname = tvNickname;
    this.tvPhone = tvPhone;
    this.tvServiceAddress = tvServiceAddress;
    this.tvServiceName = tvServiceName;
    this.tvWait = tvWait;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterApplyRelevanceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is handed to the inflater with attachToRoot false, so it only supplies layout params.
   * addView then attaches the root when asked, which needs parent to be non-null.
   */
  @NonNull
  public static AdapterApplyRelevanceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_apply_relevance_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the CardView at the layout's root; another view class passes the lookups but
   * fails with ClassCastException at the constructor call.
   */
  @NonNull
  public static AdapterApplyRelevanceTypeBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // Lookups run in this fixed order, and the first one returning null decides which id the
      // error reports.
      id = R.id.iv_service_image;
      ShapeableImageView ivServiceImage = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceImage == null) {
        break missingId;
      }

      id = R.id.ll_action;
      LinearLayout llAction = ViewBindings.findChildViewById(rootView, id);
      if (llAction == null) {
        break missingId;
      }

      id = R.id.ll_nickname;
      LinearLayout llNickname = ViewBindings.findChildViewById(rootView, id);
      if (llNickname == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.ll_service;
      LinearLayout llService = ViewBindings.findChildViewById(rootView, id);
      if (llService == null) {
        break missingId;
      }

      id = R.id.ll_service_info;
      LinearLayout llServiceInfo = ViewBindings.findChildViewById(rootView, id);
      if (llServiceInfo == null) {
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

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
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

      id = R.id.tv_wait;
      TextView tvWait = ViewBindings.findChildViewById(rootView, id);
      if (tvWait == null) {
        break missingId;
      }

      return new AdapterApplyRelevanceTypeBinding((CardView) rootView, ivServiceImage, llAction,
          llNickname, llPhone, llService, llServiceInfo, tvApply, tvCancel, tvNickname, tvPhone,
          tvServiceAddress, tvServiceName, tvWait);
    }
    // Example: with every earlier view present but tv_wait absent, the last lookup breaks with id
    // equal to R.id.tv_wait, so the message ends with a name of the form package:id/tv_wait.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
