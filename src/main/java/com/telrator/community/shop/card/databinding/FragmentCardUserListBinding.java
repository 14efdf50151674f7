/*
 * Gives typed access to the fragment_card_user_list layout, where a RecyclerView is both the root
 * and the only view exposed. Both inflate overloads funnel into bind. bind performs no id lookups;
 * it rejects a null root and casts it.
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

public final class FragmentCardUserListBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  private FragmentCardUserListBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params during inflation. The root is added to
    // it afterwards, and only when attachToParent is true, which then requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_card_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardUserListBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast succeeds only if the inflated layout's root really is a RecyclerView.
    return new FragmentCardUserListBinding((RecyclerView) rootView);
  }
}
