/*
 * Binds the activity_open_vip layout, a LinearLayout root, to twenty typed child views: an
 * EditText, image views, nested LinearLayouts, a RecyclerView, a TitleBarLayout and text labels.
 * Either inflate overload creates the tree and passes its root to bind. bind resolves each ID in a
 * fixed order and builds the binding only when every lookup succeeds. The first absent view stops
 * the search and is reported by resource name in a NullPointerException, so a layout that drops or
 * renames an ID fails at bind time rather than leaving a null field.
 */
package com.telrator.community.shop.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.telrator.community.shop.base.widget.TitleBarLayout;
import com.telrator.community.shop.vip.R;

public final class ActivityOpenVipBinding implements ViewBinding {
  /**
   * Root view, exposed through getRoot with its concrete LinearLayout type so callers need no
   * cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInviteCode;

  @NonNull
  public final ShapeableImageView ivIcon;

  @NonNull
  public final ImageView ivInviteScan;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final ImageView ivWxPay;

  @NonNull
  public final ImageView ivZfbPay;

  @NonNull
  public final LinearLayout llInviteCode;

  @NonNull
  public final LinearLayout llInviteCodeGroup;

  @NonNull
  public final LinearLayout llPay;

  @NonNull
  public final LinearLayout llPayGroup;

  @NonNull
  public final LinearLayout llWxPay;

  @NonNull
  public final LinearLayout llZfbPay;

  @NonNull
  public final RecyclerView rvEquity;

  /**
   * Typed as TitleBarLayout, so the view with ID toolbar has to be that class or a subclass; the
   * generic result of findChildViewById is cast at the assignment in bind and throws
   * ClassCastException on a mismatch.
   */
  @NonNull
  public final TitleBarLayout toolbar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceTip;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvVip;

  /**
   * Private; bind is the only caller and passes arguments in field order, so swapping two
   * same-typed parameters here would mix up their views without any error.
   */
  private ActivityOpenVipBinding(@NonNull LinearLayout rootView, @NonNull EditText etInviteCode,
      @NonNull ShapeableImageView ivIcon, @NonNull ImageView ivInviteScan,
      @NonNull ImageView ivVip, @NonNull ImageView ivWxPay, @NonNull ImageView ivZfbPay,
      @NonNull LinearLayout llInviteCode, @NonNull LinearLayout llInviteCodeGroup,
      @NonNull LinearLayout llPay, @NonNull LinearLayout llPayGroup,
      @NonNull LinearLayout llWxPay, @NonNull LinearLayout llZfbPay,
      @NonNull RecyclerView rvEquity, @NonNull TitleBarLayout toolbar, @NonNull TextView tvName,
      @NonNull TextView tvPay, @NonNull TextView tvPrice, @NonNull TextView tvPriceTip,
      @NonNull TextView tvProtocol, @NonNull TextView tvVip) {
    this.rootView = rootView;
    this.etInviteCode = etInviteCode;
    this.ivIcon = ivIcon;
    this.ivInviteScan = ivInviteScan;
    this.ivVip = ivVip;
    this.ivWxPay = ivWxPay;
    this.ivZfbPay = ivZfbPay;
    this.llInviteCode = llInviteCode;
    this.llInviteCodeGroup = llInviteCodeGroup;
    this.llPay = llPay;
    this.llPayGroup = llPayGroup;
    this.llWxPay = llWxPay;
    this.llZfbPay = llZfbPay;
    this.rvEquity = rvEquity;
    this.toolbar = toolbar;
    this.tvName = tvName;
    this.tvPay = tvPay;
    this.tvPrice = tvPrice;
    this.tvPriceTip = tvPriceTip;
    this.tvProtocol = tvProtocol;
    this.tvVip = tvVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenVipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout_* attributes cannot be turned into LayoutParams, so
    // the caller's container decides them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is forced false so the return value is the inflated root; a true attachToParent then
    // adds it via addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_open_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenVipBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    // Lookups run in constructor-parameter order. The first null one breaks out with id still set
    // to its ID, so one run reports only one missing view even if several are absent.
    missingId: {
      id = R.id.et_invite_code;
      // Only descendants of rootView are searched; a null result means the ID is absent or
      // rootView has no children to search.
      EditText etInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (etInviteCode == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ShapeableImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_invite_scan;
      ImageView ivInviteScan = ViewBindings.findChildViewById(rootView, id);
      if (ivInviteScan == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.iv_wx_pay;
      ImageView ivWxPay = ViewBindings.findChildViewById(rootView, id);
      if (ivWxPay == null) {
        break missingId;
      }

      id = R.id.iv_zfb_pay;
      ImageView ivZfbPay = ViewBindings.findChildViewById(rootView, id);
      if (ivZfbPay == null) {
        break missingId;
      }

      id = R.id.ll_invite_code;
      LinearLayout llInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (llInviteCode == null) {
        break missingId;
      }

      id = R.id.ll_invite_code_group;
      LinearLayout llInviteCodeGroup = ViewBindings.findChildViewById(rootView, id);
      if (llInviteCodeGroup == null) {
        break missingId;
      }

      id = R.id.ll_pay;
      LinearLayout llPay = ViewBindings.findChildViewById(rootView, id);
      if (llPay == null) {
        break missingId;
      }

      id = R.id.ll_pay_group;
      LinearLayout llPayGroup = ViewBindings.findChildViewById(rootView, id);
      if (llPayGroup == null) {
        break missingId;
      }

      id = R.id.ll_wx_pay;
      LinearLayout llWxPay = ViewBindings.findChildViewById(rootView, id);
      if (llWxPay == null) {
        break missingId;
      }

      id = R.id.ll_zfb_pay;
      LinearLayout llZfbPay = ViewBindings.findChildViewById(rootView, id);
      if (llZfbPay == null) {
        break missingId;
      }

      id = R.id.rv_equity;
      // The RecyclerView is only located here; no adapter or layout manager is set by this
      // binding.
      RecyclerView rvEquity = ViewBindings.findChildViewById(rootView, id);
      if (rvEquity == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TitleBarLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_tip;
      TextView tvPriceTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTip == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      TextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      // All twenty lookups succeeded at this point; the cast assumes the root is a LinearLayout
      // and throws ClassCastException otherwise.
      return new ActivityOpenVipBinding((LinearLayout) rootView, etInviteCode, ivIcon, ivInviteScan,
          ivVip, ivWxPay, ivZfbPay, llInviteCode, llInviteCodeGroup, llPay, llPayGroup, llWxPay,
          llZfbPay, rvEquity, toolbar, tvName, tvPay, tvPrice, tvPriceTip, tvProtocol, tvVip);
    }
    // For example, if tv_price_tip were absent, id would equal R.id.tv_price_tip here and the
    // message would end with its resource name, id/tv_price_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
