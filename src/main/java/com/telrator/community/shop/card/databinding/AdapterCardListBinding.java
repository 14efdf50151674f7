/*
 * Binds the adapter_card_list tree, whose root is a CardView, to typed final references to its
 * nine children. These are a FrameLayout, two LinearLayouts and six TextViews. Both inflate
 * overloads funnel into bind, which must find every child before the private constructor runs. A
 * tree inflated elsewhere can be passed to bind directly.
 */
package com.telrator.community.shop.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrator.community.shop.card.R;

public final class AdapterCardListBinding implements ViewBinding {
  /**
   * Typed as CardView because bind casts the given root to that class; getRoot returns it without
   * any further cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FrameLayout flScan;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final TextView tvClient;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvInfoTip;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvScan;

  private AdapterCardListBinding(@NonNull CardView rootView, @NonNull FrameLayout flScan,
      @NonNull LinearLayout llInfo, @NonNull LinearLayout llName, @NonNull TextView tvClient,
      @NonNull TextView tvInfo, @NonNull TextView tvInfoTip, @NonNull TextView tvName,
      @NonNull TextView tvRemark, @NonNull TextView tvScan) {
    this.rootView = rootView;
    this.flScan = flScan;
    this.llInfo = llInfo;
    this.llName = llName;
    this.tvClient = tvClient;
    this.tvInfo = tvInfo;
    this.tvInfoTip = tvInfoTip;
    this.tvName = tvName;
    this.tvRemark = tvRemark;
    this.tvScan = tvScan;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Overrides the ViewBinding method with the narrower CardView return type, so callers can use
    // card-specific methods on the root directly.
    return rootView;
  }

  @NonNull
  public static AdapterCardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_card_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCardListBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.fl_scan;
      // The search covers only views below rootView. When several descendants share an ID, the one
      // under the earliest child wins.
      FrameLayout flScan = ViewBindings.findChildViewById(rootView, id);
      if (flScan == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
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

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_scan;
      TextView tvScan = ViewBindings.findChildViewById(rootView, id);
      if (tvScan == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException here, after all nine lookups have
      // already passed.
      return new AdapterCardListBinding((CardView) rootView, flScan, llInfo, llName, tvClient,
          tvInfo, tvInfoTip, tvName, tvRemark, tvScan);
    }
    // With fl_scan and tv_scan both missing, the block exits at fl_scan, the first check, so only
    // fl_scan is named in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
