/*
 * Binds the activity_create_shop_result layout, a LinearLayout root holding a SwipeRefreshLayout,
 * a TitleBarLayout and a TextView, to typed fields. inflate builds the tree and passes it to bind.
 * bind finds the three views by id in that order and throws a NullPointerException naming the
 * first absent one. Otherwise it wraps them in a binding whose fields are all non-null.
 */
package com.telrator.community.shop.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrator.community.shop.base.widget.TitleBarLayout;
import com.telrator.community.shop.shop.R;

public final class ActivityCreateShopResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The binding only holds the SwipeRefreshLayout. Its refresh listener and refreshing state are
   * left for the caller to set.
   */
  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final TitleBarLayout toolbar;

  @NonNull
  public final TextView tvCall;

  private ActivityCreateShopResultBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRefreshLayout refresh, @NonNull TitleBarLayout toolbar, @NonNull TextView tvCall) {
    this.rootView = rootView;
    this.refresh = refresh;
    this.toolbar = toolbar;
    this.tvCall = tvCall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateShopResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateShopResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then adding root by hand means the method returns root
    // itself while still taking layout params from parent. This needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_create_shop_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateShopResultBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, with its id kept in `id`.
    int id;
    missingId: {
      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TitleBarLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_call;
      TextView tvCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      // Casting to LinearLayout means a layout with any other root type fails here with
      // ClassCastException.
      return new ActivityCreateShopResultBinding((LinearLayout) rootView, refresh, toolbar, tvCall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
