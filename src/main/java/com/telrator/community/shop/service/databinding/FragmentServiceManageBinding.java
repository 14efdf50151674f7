/*
 * Binds the fragment_service_manage layout, a FrameLayout root holding an ImageView and a
 * RecyclerView, to typed fields. Both inflate overloads build the view tree and pass it to bind.
 * bind looks up the two children by id and throws if either is absent, so every field of a
 * returned binding is non-null. bind can also be called on its own for a view inflated elsewhere.
 */
package com.telrator.community.shop.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrator.community.shop.service.R;

public final class FragmentServiceManageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView fabCreateCard;

  @NonNull
  public final RecyclerView rvServiceManage;

  private FragmentServiceManageBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView fabCreateCard, @NonNull RecyclerView rvServiceManage) {
    this.rootView = rootView;
    this.fabCreateCard = fabCreateCard;
    this.rvServiceManage = rvServiceManage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiceManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then adding the view by hand lets root take layout
    // params from parent, while the method still gets back root itself rather than parent. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_service_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceManageBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, with its id kept in `id`.
    int id;
    missingId: {
      id = R.id.fab_create_card;
      ImageView fabCreateCard = ViewBindings.findChildViewById(rootView, id);
      if (fabCreateCard == null) {
        break missingId;
      }

      id = R.id.rv_service_manage;
      RecyclerView rvServiceManage = ViewBindings.findChildViewById(rootView, id);
      if (rvServiceManage == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a FrameLayout. Any other root type throws
      // ClassCastException here, after both lookups have already succeeded.
      return new FragmentServiceManageBinding((FrameLayout) rootView, fabCreateCard,
          rvServiceManage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
