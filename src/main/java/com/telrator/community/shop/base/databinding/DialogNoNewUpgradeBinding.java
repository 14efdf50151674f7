/*
 * Binds dialog_no_new_upgrade: a LinearLayout root with submit, tip and version TextViews. bind
 * checks the three ids in that order and throws on the first one absent. Otherwise it returns a
 * holder whose public fields give direct access to each view. inflate only inflates and, if asked,
 * attaches before calling bind.
 */
package com.telrator.community.shop.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrator.community.shop.base.R;

public final class DialogNoNewUpgradeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvVersion;

  private DialogNoNewUpgradeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSubmit,
      @NonNull TextView tvTip, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.tvSubmit = tvSubmit;
    this.tvTip = tvTip;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoNewUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoNewUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false on inflate so the layout root, not parent, is returned. A true
    // attachToParent adds the root afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_no_new_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoNewUpgradeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before each search so the code after the block can report which view was
      // missing. If tv_tip is absent, tv_version is not searched and the message names tv_tip.
      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      return new DialogNoNewUpgradeBinding((LinearLayout) rootView, tvSubmit, tvTip, tvVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
