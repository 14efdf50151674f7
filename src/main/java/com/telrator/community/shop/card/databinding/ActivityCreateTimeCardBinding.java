/*
 * Gives typed access to the views of the activity_create_time_card layout: three EditText fields,
 * three TextViews, a nested LinearLayout, a TitleBarLayout and the LinearLayout root. Either
 * inflate overload builds the view tree and passes its root to bind. bind finds every child by ID
 * and calls the private constructor only after all of them are found, so an instance always holds
 * all nine views. bind can also wrap a tree inflated elsewhere, and the final fields are never
 * reassigned afterwards.
 */
package com.telrator.community.shop.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrator.community.shop.base.widget.TitleBarLayout;
import com.telrator.community.shop.card.R;

public final class ActivityCreateTimeCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etClient;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etShop;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TitleBarLayout toolbar;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvClient;

  @NonNull
  public final TextView tvShop;

  private ActivityCreateTimeCardBinding(@NonNull LinearLayout rootView, @NonNull EditText etClient,
      @NonNull EditText etName, @NonNull EditText etShop, @NonNull LinearLayout llRoot,
      @NonNull TitleBarLayout toolbar, @NonNull TextView tvApply, @NonNull TextView tvClient,
      @NonNull TextView tvShop) {
    this.rootView = rootView;
    this.etClient = etClient;
    this.etName = etName;
    this.etShop = etShop;
    this.llRoot = llRoot;
    this.toolbar = toolbar;
    this.tvApply = tvApply;
    this.tvClient = tvClient;
    this.tvShop = tvShop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateTimeCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater has no container to build layout parameters from, so the
    // root's own layout_ attributes are dropped; use the three-argument overload when the target
    // container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateTimeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout parameters, while
    // attachToRoot stays false; attaching is done by hand below, so the returned root is always
    // the inflated view and never the parent.
    View root = inflater.inflate(R.layout.activity_create_time_card, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true fails here with NullPointerException, so a
      // parent is required whenever attachment is requested.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateTimeCardBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.et_client;
      EditText etClient = ViewBindings.findChildViewById(rootView, id);
      if (etClient == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_shop;
      EditText etShop = ViewBindings.findChildViewById(rootView, id);
      if (etShop == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TitleBarLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_client;
      TextView tvClient = ViewBindings.findChildViewById(rootView, id);
      if (tvClient == null) {
        break missingId;
      }

      id = R.id.tv_shop;
      TextView tvShop = ViewBindings.findChildViewById(rootView, id);
      if (tvShop == null) {
        break missingId;
      }

      return new ActivityCreateTimeCardBinding((LinearLayout) rootView, etClient, etName, etShop,
          llRoot, toolbar, tvApply, tvClient, tvShop);
    }
    // id still holds the ID of the lookup that broke out of the block. Checks run in a fixed
    // order, so when several views are missing only the earliest is named: with ll_root and
    // tv_shop both absent, the message names ll_root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
