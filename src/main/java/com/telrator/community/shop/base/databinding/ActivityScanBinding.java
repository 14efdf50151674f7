/*
 * Binds the views of the activity_scan layout: a ConstraintLayout root holding a FrameLayout
 * container, two ImageViews and a TitleBarLayout. Both inflate overloads inflate the layout and
 * pass its root to bind. bind finds each child by id and either builds the holder or throws,
 * naming the first id it could not find. Callers read the public final view fields after
 * construction, and the object keeps no other state.
 */
package com.telrator.community.shop.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrator.community.shop.base.R;
import com.telrator.community.shop.base.widget.TitleBarLayout;

public final class ActivityScanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flFragment;

  @NonNull
  public final ImageView ivFlashlight;

  @NonNull
  public final ImageView ivOpenGalley;

  @NonNull
  public final TitleBarLayout toolbar;

  private ActivityScanBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flFragment,
      @NonNull ImageView ivFlashlight, @NonNull ImageView ivOpenGalley,
      @NonNull TitleBarLayout toolbar) {
    this.rootView = rootView;
    this.flFragment = flFragment;
    this.ivFlashlight = ivFlashlight;
    this.ivOpenGalley = ivOpenGalley;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false, so the returned View is the layout root and
    // not the parent, while parent still supplies layout params. If attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches, so a break leaves id holding the first missing view
    // and skips the remaining lookups. The lookups run in field order.
    missingId: {
      id = R.id.fl_fragment;
      FrameLayout flFragment = ViewBindings.findChildViewById(rootView, id);
      if (flFragment == null) {
        break missingId;
      }

      id = R.id.iv_flashlight;
      ImageView ivFlashlight = ViewBindings.findChildViewById(rootView, id);
      if (ivFlashlight == null) {
        break missingId;
      }

      id = R.id.iv_open_galley;
      ImageView ivOpenGalley = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenGalley == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TitleBarLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a ConstraintLayout, and any other root type fails
      // with ClassCastException.
      return new ActivityScanBinding((ConstraintLayout) rootView, flFragment, ivFlashlight,
          ivOpenGalley, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
