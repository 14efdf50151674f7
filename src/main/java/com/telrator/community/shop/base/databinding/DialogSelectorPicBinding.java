/*
 * Binds dialog_selector_pic, a LinearLayout root with two TextViews, tv_selector and tv_take. bind
 * finds both by id and returns the holder, or throws naming whichever was missing first, and
 * inflate routes through bind.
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

public final class DialogSelectorPicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSelector;

  @NonNull
  public final TextView tvTake;

  private DialogSelectorPicBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSelector,
      @NonNull TextView tvTake) {
    this.rootView = rootView;
    this.tvSelector = tvSelector;
    this.tvTake = tvTake;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectorPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectorPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A manual addView after an inflate that does not attach keeps the returned root the inflated
    // layout. parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.dialog_selector_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectorPicBinding bind(@NonNull View rootView) {
    int id;
    // tv_selector is checked before tv_take, so when both are absent the message names
    // tv_selector.
    missingId: {
      id = R.id.tv_selector;
      TextView tvSelector = ViewBindings.findChildViewById(rootView, id);
      if (tvSelector == null) {
        break missingId;
      }

      id = R.id.tv_take;
      TextView tvTake = ViewBindings.findChildViewById(rootView, id);
      if (tvTake == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, and anything else throws
      // ClassCastException.
      return new DialogSelectorPicBinding((LinearLayout) rootView, tvSelector, tvTake);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
