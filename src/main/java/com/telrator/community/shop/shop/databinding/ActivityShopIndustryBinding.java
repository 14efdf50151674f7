/*
 * Binds the activity_shop_industry layout, a LinearLayout root with a RecyclerView and a
 * TitleBarLayout, to typed fields. inflate builds the tree and passes it to bind. bind finds both
 * views by id, reporting the first missing one through a NullPointerException. A returned binding
 * therefore always holds both views.
 */
package com.telrator.community.shop.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrator.community.shop.base.widget.TitleBarLayout;
import com.telrator.community.shop.shop.R;

public final class ActivityShopIndustryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvShopType;

  @NonNull
  public final TitleBarLayout toolbar;

  private ActivityShopIndustryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvShopType, @NonNull TitleBarLayout toolbar) {
    this.rootView = rootView;
    this.rvShopType = rvShopType;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopIndustryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopIndustryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the return value while still using parent
    // for its layout params. Adding the view by hand then requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_shop_industry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopIndustryBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, with its id kept in `id`.
    int id;
    missingId: {
      // rv_shop_type is checked before toolbar, so a layout missing both views reports
      // rv_shop_type.
      id = R.id.rv_shop_type;
      RecyclerView rvShopType = ViewBindings.findChildViewById(rootView, id);
      if (rvShopType == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TitleBarLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root. A different root type throws ClassCastException
      // here.
      return new ActivityShopIndustryBinding((LinearLayout) rootView, rvShopType, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
