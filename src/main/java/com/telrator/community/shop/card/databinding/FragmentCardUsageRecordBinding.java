/*
 * Wraps the fragment_card_usage_record layout, whose root is itself a RecyclerView with no bound
 * children. inflate produces the tree and hands it to bind. bind only rejects null and casts the
 * root, so getRoot is the single view a caller can reach.
 */
package com.telrator.community.shop.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telrator.community.shop.card.R;

public final class FragmentCardUsageRecordBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  private FragmentCardUsageRecordBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardUsageRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardUsageRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_card_usage_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardUsageRecordBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so without this check a binding holding a null root could be
    // created.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RecyclerView throws ClassCastException here.
    return new FragmentCardUsageRecordBinding((RecyclerView) rootView);
  }
}
