/*
 * Collects the eight views of the activity_publish_dynamic layout under a LinearLayout root: two
 * EditTexts, a RecyclerView, a TitleBarLayout and four TextViews. Ids are resolved against the
 * dynamic module's R class. inflate builds the tree and calls bind, which walks the ids in a fixed
 * order. It either returns a fully populated binding or throws, so code using the fields needs no
 * null checks. The private constructor only stores references and performs no lookups.
 */
package com.telrator.community.shop.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrator.community.shop.base.widget.TitleBarLayout;
import com.telrator.community.shop.dynamic.R;

public final class ActivityPublishDynamicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDynamicDetails;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final RecyclerView rvDynamicImage;

  /**
   * Typed as TitleBarLayout, so the view with id toolbar must be that class or a subclass.
   * Otherwise bind throws ClassCastException when the found view is assigned.
   */
  @NonNull
  public final TitleBarLayout toolbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvMaxInput;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvService;

  private ActivityPublishDynamicBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etDynamicDetails, @NonNull EditText etTitle,
      @NonNull RecyclerView rvDynamicImage, @NonNull TitleBarLayout toolbar,
      @NonNull TextView tvAddress, @NonNull TextView tvMaxInput, @NonNull TextView tvPublish,
      @NonNull TextView tvService) {
    this.rootView = rootView;
    this.etDynamicDetails = etDynamicDetails;
    this.etTitle = etTitle;
    this.rvDynamicImage = rvDynamicImage;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvMaxInput = tvMaxInput;
    this.tvPublish = tvPublish;
    this.tvService = tvService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned root carries layout params computed for parent, if one is given, but stays
    // detached until the addView below.
    View root = inflater.inflate(R.layout.activity_publish_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishDynamicBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so its last assigned value survives the break and
    // can be turned into a name for the exception.
    int id;
    missingId: {
      // Lookups run in field order. For example, with tv_address and tv_service both missing, the
      // block breaks at tv_address, so only that id is reported and tv_service is never searched.
      id = R.id.et_dynamic_details;
      EditText etDynamicDetails = ViewBindings.findChildViewById(rootView, id);
      if (etDynamicDetails == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.rv_dynamic_image;
      RecyclerView rvDynamicImage = ViewBindings.findChildViewById(rootView, id);
      if (rvDynamicImage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TitleBarLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_max_input;
      TextView tvMaxInput = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxInput == null) {
        break missingId;
      }

      id = R.id.tv_publish;
      TextView tvPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null; the cast requires the root to be a
      // LinearLayout.
      return new ActivityPublishDynamicBinding((LinearLayout) rootView, etDynamicDetails, etTitle,
          rvDynamicImage, toolbar, tvAddress, tvMaxInput, tvPublish, tvService);
    }
    // getResourceName turns the numeric id into its full resource name, so the message points at
    // the missing layout element rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
