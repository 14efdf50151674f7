/*
 * Binds the activity_app layout and exposes only its ConstraintLayout root through getRoot.
 * inflate builds the tree and hands it to bind. bind only null-checks and casts the root, so no
 * child views are looked up or stored.
 */
package com.telrator.community.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telrator.community.shop.R;

public final class ActivityAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityAppBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppBinding bind(@NonNull View rootView) {
    // bind can also be called with a root obtained elsewhere. Since a cast of null would pass,
    // this check stops a binding with a null root from being created.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityAppBinding((ConstraintLayout) rootView);
  }
}
