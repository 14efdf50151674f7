/*
 * Binds the activity_service_category layout, giving typed access to a FrameLayout container, a
 * RecyclerView and a title bar under a LinearLayout root. Both inflate overloads end in bind,
 * which finds each child by ID. It returns the holder only when all three exist and otherwise
 * throws, naming the missing ID.
 */
package com.telrator.community.shop.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrator.community.shop.base.widget.TitleBarLayout;
import com.telrator.community.shop.service.R;

public final class ActivityServiceCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flFragment;

  @NonNull
  public final RecyclerView rvServiceType;

  @NonNull
  public final TitleBarLayout toolbar;

  /**
   * Private constructor; instances come only from bind, after its null checks.
   */
  private ActivityServiceCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flFragment, @NonNull RecyclerView rvServiceType,
      @NonNull TitleBarLayout toolbar) {
    this.rootView = rootView;
    this.flFragment = flFragment;
    this.rvServiceType = rvServiceType;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that inflates with no parent and does no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the returned view is the layout root; it is added to
    // parent by hand when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_service_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceCategoryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order fl_fragment, rv_service_type, toolbar; each sets id first, so the
    // error path after this block names the first missing one.
    missingId: {
      id = R.id.fl_fragment;
      FrameLayout flFragment = ViewBindings.findChildViewById(rootView, id);
      if (flFragment == null) {
        break missingId;
      }

      id = R.id.rv_service_type;
      RecyclerView rvServiceType = ViewBindings.findChildViewById(rootView, id);
      if (rvServiceType == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TitleBarLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast of rootView assumes the layout root is a LinearLayout.
      return new ActivityServiceCategoryBinding((LinearLayout) rootView, flFragment, rvServiceType,
          toolbar);
    }
    // Reached only through a break; converts id to its resource name and throws
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
