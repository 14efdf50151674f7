/*
 * Binds the activity_search_location layout, exposing its text input, location list and title bar
 * as non-null fields beside the LinearLayout root. The inflate variants create the tree and call
 * bind. bind resolves et_input, rv_location and toolbar in that order, and either constructs the
 * binding or throws a NullPointerException naming the first id it could not find.
 */
package com.telrator.community.shop.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrator.community.shop.base.widget.TitleBarLayout;
import com.telrator.community.shop.map.R;

public final class ActivitySearchLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final RecyclerView rvLocation;

  @NonNull
  public final TitleBarLayout toolbar;

  private ActivitySearchLocationBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etInput, @NonNull RecyclerView rvLocation,
      @NonNull TitleBarLayout toolbar) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.rvLocation = rvLocation;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchLocationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Leaving the labeled block skips the return and falls through to the throw. For example, a
    // layout without rv_location throws with id set to rv_location, even though et_input was
    // found.
    missingId: {
      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.rv_location;
      RecyclerView rvLocation = ViewBindings.findChildViewById(rootView, id);
      if (rvLocation == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TitleBarLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivitySearchLocationBinding((LinearLayout) rootView, etInput, rvLocation,
          toolbar);
    }
    // Converting the id to its resource name makes the message readable, such as one ending in
    // id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
