/*
 * Binds the activity_shop_business_type layout, a LinearLayout root, to seven typed view fields:
 * two ImageViews, two LinearLayouts, a TitleBarLayout, a TextView and an AppCompatTextView.
 * inflate builds the view tree and bind looks the views up one by one. If a view is absent, bind
 * breaks to a NullPointerException that names that id. The binding is constructed only when all
 * seven views are present.
 */
package com.telrator.community.shop.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrator.community.shop.base.widget.TitleBarLayout;
import com.telrator.community.shop.shop.R;

public final class ActivityShopBusinessTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivShopClose;

  @NonNull
  public final ImageView ivShopOpen;

  /**
   * This LinearLayout is found by id below the root, so it is a different view from rootView even
   * though both share a type.
   */
  @NonNull
  public final LinearLayout llShopClose;

  @NonNull
  public final LinearLayout llShopOpen;

  @NonNull
  public final TitleBarLayout toolbar;

  @NonNull
  public final TextView tvSubmit;

  /**
   * The AppCompatTextView type means the tv_tip view must be that class or a subclass. Otherwise
   * the typed assignment in bind throws ClassCastException instead of reporting a missing view.
   */
  @NonNull
  public final AppCompatTextView tvTip;

  /**
   * The constructor is private, so only bind creates instances, and it does so only after every
   * lookup has returned non-null.
   */
  private ActivityShopBusinessTypeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivShopClose, @NonNull ImageView ivShopOpen,
      @NonNull LinearLayout llShopClose, @NonNull LinearLayout llShopOpen,
      @NonNull TitleBarLayout toolbar, @NonNull TextView tvSubmit, @NonNull AppCompatTextView tvTip) {
    this.rootView = rootView;
    this.ivShopClose = ivShopClose;
    this.ivShopOpen = ivShopOpen;
    this.llShopClose = llShopClose;
    this.llShopOpen = llShopOpen;
    this.toolbar = toolbar;
    this.tvSubmit = tvSubmit;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopBusinessTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopBusinessTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives root its layout params while keeping root as
    // the returned view. The manual addView then attaches it, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_shop_business_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopBusinessTypeBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, with its id kept in `id`.
    int id;
    // The order of the lookups decides which id is reported. For example, if both ll_shop_open and
    // tv_submit are absent, id was last set to ll_shop_open before the break, so that is the name
    // in the message.
    missingId: {
      id = R.id.iv_shop_close;
      ImageView ivShopClose = ViewBindings.findChildViewById(rootView, id);
      if (ivShopClose == null) {
        break missingId;
      }

      id = R.id.iv_shop_open;
      ImageView ivShopOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivShopOpen == null) {
        break missingId;
      }

      id = R.id.ll_shop_close;
      LinearLayout llShopClose = ViewBindings.findChildViewById(rootView, id);
      if (llShopClose == null) {
        break missingId;
      }

      id = R.id.ll_shop_open;
      LinearLayout llShopOpen = ViewBindings.findChildViewById(rootView, id);
      if (llShopOpen == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TitleBarLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      AppCompatTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout and runs only after all seven
      // views were found.
      return new ActivityShopBusinessTypeBinding((LinearLayout) rootView, ivShopClose, ivShopOpen,
          llShopClose, llShopOpen, toolbar, tvSubmit, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
