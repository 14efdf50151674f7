/*
 * Binds the dialog_service_option layout, a LinearLayout root holding a RecyclerView and two text
 * views. Either inflate overload passes the inflated root into bind. bind resolves
 * rv_service_option, tv_cancel and tv_submit in turn. It creates the binding through the private
 * constructor only when all three are present, so callers receive non-null fields.
 */
package com.telrator.community.shop.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrator.community.shop.service.R;

public final class DialogServiceOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvServiceOption;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSubmit;

  private DialogServiceOptionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvServiceOption, @NonNull TextView tvCancel,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.rvServiceOption = rvServiceOption;
    this.tvCancel = tvCancel;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogServiceOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment, which leaves the caller to
    // place the root in a dialog or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogServiceOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the returned view even when a parent is given; attachment, if
    // requested, happens by addView on a parent that must then be non-null.
    View root = inflater.inflate(R.layout.dialog_service_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogServiceOptionBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id naming it.
    int id;
    missingId: {
      id = R.id.rv_service_option;
      // This is the first lookup; if it fails, the message names rv_service_option and tv_cancel
      // and tv_submit are never searched.
      RecyclerView rvServiceOption = ViewBindings.findChildViewById(rootView, id);
      if (rvServiceOption == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new DialogServiceOptionBinding((LinearLayout) rootView, rvServiceOption, tvCancel,
          tvSubmit);
    }
    // Builds the message from the id left by the lookup that broke out, for example the name
    // ending in id/tv_submit when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
