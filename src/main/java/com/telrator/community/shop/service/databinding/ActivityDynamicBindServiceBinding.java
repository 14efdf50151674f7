/*
 * Holds typed references to the views of the activity_dynamic_bind_service layout: a RecyclerView,
 * a title bar and a publish TextView under a LinearLayout root. Both inflate overloads inflate the
 * layout and then hand its root to bind, and callers with an already inflated root can call bind
 * directly. bind finds each required child by ID and builds the holder only when all three exist;
 * otherwise it throws, naming the first absent ID.
 */
package com.telrator.community.shop.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrator.community.shop.base.widget.TitleBarLayout;
import com.telrator.community.shop.service.R;

public final class ActivityDynamicBindServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvService;

  @NonNull
  public final TitleBarLayout toolbar;

  @NonNull
  public final TextView tvPublish;

  /**
   * Private, so instances come only from bind, which has already checked that each view is
   * non-null.
   */
  private ActivityDynamicBindServiceBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvService, @NonNull TitleBarLayout toolbar,
      @NonNull TextView tvPublish) {
    this.rootView = rootView;
    this.rvService = rvService;
    this.toolbar = toolbar;
    this.tvPublish = tvPublish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDynamicBindServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDynamicBindServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root itself, which is
    // what bind needs; attaching is done by hand below. When attachToParent is true, parent must
    // be non-null or addView fails.
    View root = inflater.inflate(R.layout.activity_dynamic_bind_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDynamicBindServiceBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break out of this labelled block
    // leaves id holding the first missing view, checked in the order rv_service, toolbar,
    // tv_publish.
    missingId: {
      id = R.id.rv_service;
      RecyclerView rvService = ViewBindings.findChildViewById(rootView, id);
      if (rvService == null) {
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

      // Assumes the root is a LinearLayout; a root of any other type throws ClassCastException
      // here.
      return new ActivityDynamicBindServiceBinding((LinearLayout) rootView, rvService, toolbar,
          tvPublish);
    }
    // Reached only through a break; turns the numeric ID into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
