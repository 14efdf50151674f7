/*
 * Wraps the dialog_service_price_unit layout; no child views are exposed, only the LinearLayout
 * root through getRoot. inflate produces the root, and bind checks it and casts it.
 */
package com.telrator.community.shop.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telrator.community.shop.service.R;

public final class DialogServicePriceUnitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DialogServicePriceUnitBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogServicePriceUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogServicePriceUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_service_price_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogServicePriceUnitBinding bind(@NonNull View rootView) {
    // There are no ids to look up, so a null root is the only failure checked; a non-null root
    // that is not a LinearLayout fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DialogServicePriceUnitBinding((LinearLayout) rootView);
  }
}
