/*
 * Binds the adapter_create_pay_code tree to typed references to its three TextViews and its
 * LinearLayout root. inflate creates the tree and delegates to bind, which builds an instance only
 * once all three views are found.
 */
package com.telrator.community.shop.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrator.community.shop.card.R;

public final class AdapterCreatePayCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvInput;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPriceUnit;

  private AdapterCreatePayCodeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvInput,
      @NonNull TextView tvName, @NonNull TextView tvPriceUnit) {
    this.rootView = rootView;
    this.tvInput = tvInput;
    this.tvName = tvName;
    this.tvPriceUnit = tvPriceUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCreatePayCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCreatePayCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the result is always this layout's own root, whether or not a
    // parent is given.
    View root = inflater.inflate(R.layout.adapter_create_pay_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCreatePayCodeBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.tv_input;
      TextView tvInput = ViewBindings.findChildViewById(rootView, id);
      if (tvInput == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price_unit;
      TextView tvPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all three lookups
      // have succeeded.
      return new AdapterCreatePayCodeBinding((LinearLayout) rootView, tvInput, tvName, tvPriceUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Because tv_input is checked first, it is the ID named whenever it is missing, even if the
    // other two views are missing as well.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
