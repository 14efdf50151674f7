/*
 * Maps the fragment_mine_shop layout, whose root is a SwipeRefreshLayout, onto twelve typed child
 * views that callers reach as public final fields. Both inflate overloads funnel into bind. bind
 * resolves each child by ID in declaration order and constructs the binding only once all twelve
 * are found. The binding holds view references and no other state, and getRoot returns the swipe
 * container itself.
 */
package com.telrator.community.shop.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.telrator.community.shop.shop.R;

public final class FragmentMineShopBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private so the only way to it is getRoot, which returns it as
   * SwipeRefreshLayout rather than plain View.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final LinearLayout flVip;

  @NonNull
  public final ShapeableImageView ivShopImage;

  @NonNull
  public final ShapeableImageView ivShopOpen;

  @NonNull
  public final LinearLayout llDynamic;

  @NonNull
  public final Space toolbar;

  @NonNull
  public final AppCompatTextView tvShopAddress;

  @NonNull
  public final TextView tvShopEdit;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final AppCompatTextView tvShopOpen;

  @NonNull
  public final TextView tvUnLogin;

  @NonNull
  public final TextView tvVip;

  @NonNull
  public final TextView tvVipTip;

  private FragmentMineShopBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LinearLayout flVip, @NonNull ShapeableImageView ivShopImage,
      @NonNull ShapeableImageView ivShopOpen, @NonNull LinearLayout llDynamic,
      @NonNull Space toolbar, @NonNull AppCompatTextView tvShopAddress,
      @NonNull TextView tvShopEdit, @NonNull TextView tvShopName,
      @NonNull AppCompatTextView tvShopOpen, @NonNull TextView tvUnLogin, @NonNull TextView tvVip,
      @NonNull TextView tvVipTip) {
    this.rootView = rootView;
    this.flVip = flVip;
    this.ivShopImage = ivShopImage;
    this.ivShopOpen = ivShopOpen;
    this.llDynamic = llDynamic;
    this.toolbar = toolbar;
    this.tvShopAddress = tvShopAddress;
    this.tvShopEdit = tvShopEdit;
    this.tvShopName = tvShopName;
    this.tvShopOpen = tvShopOpen;
    this.tvUnLogin = tvUnLogin;
    this.tvVip = tvVip;
    this.tvVipTip = tvVipTip;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineShopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout_* attributes cannot be turned into LayoutParams, so
    // the container the caller later adds it to decides them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; attach stays false so inflate returns the new root
    // instead of the parent. attachToParent is honoured by the explicit addView below, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mine_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry the twelve IDs; the view itself must be a
   * SwipeRefreshLayout or the final cast throws ClassCastException.
   */
  @NonNull
  public static FragmentMineShopBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it still names the view that failed.
      // For example, if tv_shop_address is absent, the five earlier lookups succeed and the
      // exception reports tv_shop_address.
      id = R.id.fl_vip;
      // findChildViewById searches below rootView, not rootView itself, and returns null when
      // nothing matches, which is what drives each break.
      LinearLayout flVip = ViewBindings.findChildViewById(rootView, id);
      if (flVip == null) {
        break missingId;
      }

      id = R.id.iv_shop_image;
      ShapeableImageView ivShopImage = ViewBindings.findChildViewById(rootView, id);
      if (ivShopImage == null) {
        break missingId;
      }

      id = R.id.iv_shop_open;
      ShapeableImageView ivShopOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivShopOpen == null) {
        break missingId;
      }

      id = R.id.ll_dynamic;
      LinearLayout llDynamic = ViewBindings.findChildViewById(rootView, id);
      if (llDynamic == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Space toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_shop_address;
      AppCompatTextView tvShopAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvShopAddress == null) {
        break missingId;
      }

      id = R.id.tv_shop_edit;
      TextView tvShopEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvShopEdit == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_shop_open;
      AppCompatTextView tvShopOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvShopOpen == null) {
        break missingId;
      }

      id = R.id.tv_un_login;
      TextView tvUnLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvUnLogin == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      TextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      id = R.id.tv_vip_tip;
      TextView tvVipTip = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTip == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null, which is what lets every public
      // field carry @NonNull.
      return new FragmentMineShopBinding((SwipeRefreshLayout) rootView, flVip, ivShopImage,
          ivShopOpen, llDynamic, toolbar, tvShopAddress, tvShopEdit, tvShopName, tvShopOpen,
          tvUnLogin, tvVip, tvVipTip);
    }
    // getResourceName yields the full package:type/entry name, so the message identifies the exact
    // ID that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
