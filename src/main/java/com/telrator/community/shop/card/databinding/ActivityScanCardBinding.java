/*
 * Wraps an inflated activity_scan_card tree in typed, final references to fifteen child views and
 * the LinearLayout root. The children are two ConstraintLayouts, two EditTexts, an ImageView, four
 * LinearLayouts, a TitleBarLayout and five TextViews. The inflate overloads create the tree and
 * delegate to bind, which resolves every child before calling the private constructor, so a partly
 * bound instance cannot exist. Callers that already hold the inflated tree can call bind on it
 * directly.
 */
package com.telrator.community.shop.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrator.community.shop.base.widget.TitleBarLayout;
import com.telrator.community.shop.card.R;

public final class ActivityScanCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clCode;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final EditText etTime;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final TitleBarLayout toolbar;

  @NonNull
  public final TextView tvClient;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvInfoDis;

  @NonNull
  public final TextView tvInfoTip;

  @NonNull
  public final TextView tvName;

  private ActivityScanCardBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clCode, @NonNull ConstraintLayout clInfo, @NonNull EditText etMoney,
      @NonNull EditText etTime, @NonNull ImageView ivCode, @NonNull LinearLayout llInfo,
      @NonNull LinearLayout llMoney, @NonNull LinearLayout llName, @NonNull LinearLayout llTime,
      @NonNull TitleBarLayout toolbar, @NonNull TextView tvClient, @NonNull TextView tvInfo,
      @NonNull TextView tvInfoDis, @NonNull TextView tvInfoTip, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clCode = clCode;
    this.clInfo = clInfo;
    this.etMoney = etMoney;
    this.etTime = etTime;
    this.ivCode = ivCode;
    this.llInfo = llInfo;
    this.llMoney = llMoney;
    this.llName = llName;
    this.llTime = llTime;
    this.toolbar = toolbar;
    this.tvClient = tvClient;
    this.tvInfo = tvInfo;
    this.tvInfoDis = tvInfoDis;
    this.tvInfoTip = tvInfoTip;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root gets no layout parameters from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned root is the inflated view itself even
    // when a parent is given; attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_scan_card, parent, false);
    if (attachToParent) {
      // Attaching by hand only when asked means a null parent is accepted as long as
      // attachToParent is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanCardBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.cl_code;
      // findChildViewById looks through rootView's children one by one and returns the first
      // match, so rootView itself is never matched. If rootView is not a ViewGroup, every lookup
      // returns null and bind throws for cl_code, the first ID checked.
      ConstraintLayout clCode = ViewBindings.findChildViewById(rootView, id);
      if (clCode == null) {
        break missingId;
      }

      id = R.id.cl_info;
      ConstraintLayout clInfo = ViewBindings.findChildViewById(rootView, id);
      if (clInfo == null) {
        break missingId;
      }

      id = R.id.et_money;
      EditText etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.et_time;
      EditText etTime = ViewBindings.findChildViewById(rootView, id);
      if (etTime == null) {
        break missingId;
      }

      id = R.id.iv_code;
      // The returned view is cast to the declared type at this assignment, so a view with the
      // iv_code ID that is not an ImageView throws ClassCastException rather than the missing-view
      // error.
      ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_money;
      LinearLayout llMoney = ViewBindings.findChildViewById(rootView, id);
      if (llMoney == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TitleBarLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_client;
      TextView tvClient = ViewBindings.findChildViewById(rootView, id);
      if (tvClient == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_info_dis;
      TextView tvInfoDis = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoDis == null) {
        break missingId;
      }

      id = R.id.tv_info_tip;
      TextView tvInfoTip = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoTip == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException only after all fifteen lookups have succeeded.
      return new ActivityScanCardBinding((LinearLayout) rootView, clCode, clInfo, etMoney, etTime,
          ivCode, llInfo, llMoney, llName, llTime, toolbar, tvClient, tvInfo, tvInfoDis, tvInfoTip,
          tvName);
    }
    // Only the first missing ID in check order is reported: with both ll_time and tv_name absent,
    // the loop stops at ll_time and the message names it. getResourceName gives the full
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
