/*
 * Binds the activity_publish_service_homemaking layout and holds the seven views a caller needs:
 * an open-price EditText and its LinearLayout row, a FrameLayout container, an ImageView with its
 * LinearLayout row, a title bar and a publish TextView. Every instance is created through bind,
 * either directly on an existing root or by way of the inflate overloads. bind resolves each child
 * by ID in a fixed order and either returns a fully populated instance or throws for the first
 * view not found.
 */
package com.telrator.community.shop.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrator.community.shop.base.widget.TitleBarLayout;
import com.telrator.community.shop.service.R;

public final class ActivityPublishServiceHomemakingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etOpenPrice;

  @NonNull
  public final FrameLayout flFragment;

  @NonNull
  public final ImageView ivIsInHome;

  @NonNull
  public final LinearLayout llIsInHome;

  @NonNull
  public final LinearLayout llOpenPrice;

  @NonNull
  public final TitleBarLayout toolbar;

  @NonNull
  public final TextView tvPublish;

  /**
   * Private; every argument is non-null because bind checks each lookup before calling it.
   */
  private ActivityPublishServiceHomemakingBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etOpenPrice, @NonNull FrameLayout flFragment,
      @NonNull ImageView ivIsInHome, @NonNull LinearLayout llIsInHome,
      @NonNull LinearLayout llOpenPrice, @NonNull TitleBarLayout toolbar,
      @NonNull TextView tvPublish) {
    this.rootView = rootView;
    this.etOpenPrice = etOpenPrice;
    this.flFragment = flFragment;
    this.ivIsInHome = ivIsInHome;
    this.llIsInHome = llIsInHome;
    this.llOpenPrice = llOpenPrice;
    this.toolbar = toolbar;
    this.tvPublish = tvPublish;
  }

  /**
   * Returns the same LinearLayout root that bind received and cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishServiceHomemakingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishServiceHomemakingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that inflate returns the layout root rather than the
    // parent. When attachToParent is true, the root is added to parent afterward, which requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.activity_publish_service_homemaking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishServiceHomemakingBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with id still
    // holding the ID just searched. For example, if fl_fragment is absent, id is R.id.fl_fragment
    // and the five later views are never looked up.
    missingId: {
      id = R.id.et_open_price;
      EditText etOpenPrice = ViewBindings.findChildViewById(rootView, id);
      if (etOpenPrice == null) {
        break missingId;
      }

      id = R.id.fl_fragment;
      FrameLayout flFragment = ViewBindings.findChildViewById(rootView, id);
      if (flFragment == null) {
        break missingId;
      }

      id = R.id.iv_is_in_home;
      ImageView ivIsInHome = ViewBindings.findChildViewById(rootView, id);
      if (ivIsInHome == null) {
        break missingId;
      }

      id = R.id.ll_is_in_home;
      LinearLayout llIsInHome = ViewBindings.findChildViewById(rootView, id);
      if (llIsInHome == null) {
        break missingId;
      }

      id = R.id.ll_open_price;
      LinearLayout llOpenPrice = ViewBindings.findChildViewById(rootView, id);
      if (llOpenPrice == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TitleBarLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_publish;
      TextView tvPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvPublish == null) {
        break missingId;
      }

      // The cast assumes the root view is a LinearLayout; otherwise ClassCastException is thrown
      // here instead of the missing-view error.
      return new ActivityPublishServiceHomemakingBinding((LinearLayout) rootView, etOpenPrice,
          flFragment, ivIsInHome, llIsInHome, llOpenPrice, toolbar, tvPublish);
    }
    // The resource name of the missing ID goes into the NullPointerException message, so the
    // failure names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
