/*
 * Binds the dialog_service_type layout, a LinearLayout root holding the text views tv_all, tv_Call
 * and tv_home. inflate hands the inflated root to bind. bind checks the three ids in that order
 * and constructs the instance only when all are found, so no field is null.
 */
package com.telrator.community.shop.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrator.community.shop.service.R;

public final class DialogServiceTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvHome;

  private DialogServiceTypeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAll,
      @NonNull TextView tvCall, @NonNull TextView tvHome) {
    this.rootView = rootView;
    this.tvAll = tvAll;
    this.tvCall = tvCall;
    this.tvHome = tvHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogServiceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogServiceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_service_type, parent, false);
    // Attachment is done here rather than by the inflater, so the returned binding's root is the
    // inflated view; a null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogServiceTypeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id naming it.
    int id;
    missingId: {
      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      // The id is spelled tv_Call with a capital C; resource names are case-sensitive, so it must
      // match the layout exactly for this lookup to succeed.
      id = R.id.tv_Call;
      TextView tvCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tv_home;
      TextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      return new DialogServiceTypeBinding((LinearLayout) rootView, tvAll, tvCall, tvHome);
    }
    // id still holds the last id tried, so a layout lacking only tv_home reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
