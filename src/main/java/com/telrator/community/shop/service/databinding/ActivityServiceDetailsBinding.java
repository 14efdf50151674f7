/*
 * Binds the views of the activity_service_details layout to typed final fields so callers reach
 * them without their own id lookups. Both inflate overloads inflate that layout, optionally attach
 * it to a parent and hand the root to bind. bind looks up twelve child views by id in a fixed
 * order and builds the instance through the private constructor. Lookup stops at the first missing
 * view and throws, so a returned binding never holds a null field.
 */
package com.telrator.community.shop.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrator.community.shop.base.widget.TitleBarLayout;
import com.telrator.community.shop.service.R;

/**
 * Implements ViewBinding by returning the inflated root from getRoot, narrowed to LinearLayout.
 */
public final class ActivityServiceDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvServiceElse;

  @NonNull
  public final CardView cvServiceQualification;

  /**
   * This class sets no adapter or item data on any of the five RecyclerView fields; the caller
   * must supply them.
   */
  @NonNull
  public final RecyclerView rvServiceElse;

  @NonNull
  public final RecyclerView rvServiceImage;

  @NonNull
  public final RecyclerView rvServiceOption;

  @NonNull
  public final RecyclerView rvServiceQualification;

  @NonNull
  public final RecyclerView rvServiceTag;

  /**
   * Typed as the module's own TitleBarLayout, so a view of another class under R.id.toolbar makes
   * bind fail with ClassCastException when the generic lookup result is assigned.
   */
  @NonNull
  public final TitleBarLayout toolbar;

  @NonNull
  public final TextView tvDetails;

  /**
   * Unlike the other text fields this one is AppCompatTextView, so the view under
   * R.id.tv_service_location must be that class or a subclass.
   */
  @NonNull
  public final AppCompatTextView tvServiceLocation;

  @NonNull
  public final TextView tvServiceName;

  @NonNull
  public final TextView tvServicePrice;

  private ActivityServiceDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvServiceElse, @NonNull CardView cvServiceQualification,
      @NonNull RecyclerView rvServiceElse, @NonNull RecyclerView rvServiceImage,
      @NonNull RecyclerView rvServiceOption, @NonNull RecyclerView rvServiceQualification,
      @NonNull RecyclerView rvServiceTag, @NonNull TitleBarLayout toolbar,
      @NonNull TextView tvDetails, @NonNull AppCompatTextView tvServiceLocation,
      @NonNull TextView tvServiceName, @NonNull TextView tvServicePrice) {
    this.rootView = rootView;
    this.cvServiceElse = cvServiceElse;
    this.cvServiceQualification = cvServiceQualification;
    this.rvServiceElse = rvServiceElse;
    this.rvServiceImage = rvServiceImage;
    this.rvServiceOption = rvServiceOption;
    this.rvServiceQualification = rvServiceQualification;
    this.rvServiceTag = rvServiceTag;
    this.toolbar = toolbar;
    this.tvDetails = tvDetails;
    this.tvServiceLocation = tvServiceLocation;
    this.tvServiceName = tvServiceName;
    this.tvServicePrice = tvServicePrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the root gets no layout params derived from a
   * parent.
   */
  @NonNull
  public static ActivityServiceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater with attachToRoot false, so it only shapes the root's layout
   * params, and attaching is then done by hand. When attachToParent is true, parent must be
   * non-null or addView throws NullPointerException.
   */
  @NonNull
  public static ActivityServiceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_service_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is already in parent by now, so if bind throws for a missing child the root stays
    // attached.
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere. rootView must be a LinearLayout, or the cast at the
   * end throws ClassCastException after all lookups succeed.
   */
  @NonNull
  public static ActivityServiceDetailsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // id is set before each lookup, so after a break it still holds the id that failed; lookups
    // after the failing one never run.
    missingId: {
      id = R.id.cv_service_else;
      CardView cvServiceElse = ViewBindings.findChildViewById(rootView, id);
      if (cvServiceElse == null) {
        break missingId;
      }

      id = R.id.cv_service_qualification;
      CardView cvServiceQualification = ViewBindings.findChildViewById(rootView, id);
      if (cvServiceQualification == null) {
        break missingId;
      }

      id = R.id.rv_service_else;
      RecyclerView rvServiceElse = ViewBindings.findChildViewById(rootView, id);
      if (rvServiceElse == null) {
        break missingId;
      }

      id = R.id.rv_service_image;
      RecyclerView rvServiceImage = ViewBindings.findChildViewById(rootView, id);
      if (rvServiceImage == null) {
        break missingId;
      }

      id = R.id.rv_service_option;
      RecyclerView rvServiceOption = ViewBindings.findChildViewById(rootView, id);
      if (rvServiceOption == null) {
        break missingId;
      }

      id = R.id.rv_service_qualification;
      RecyclerView rvServiceQualification = ViewBindings.findChildViewById(rootView, id);
      if (rvServiceQualification == null) {
        break missingId;
      }

      id = R.id.rv_service_tag;
      RecyclerView rvServiceTag = ViewBindings.findChildViewById(rootView, id);
      if (rvServiceTag == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TitleBarLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_details;
      TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tv_service_location;
      AppCompatTextView tvServiceLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceLocation == null) {
        break missingId;
      }

      id = R.id.tv_service_name;
      TextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      id = R.id.tv_service_price;
      TextView tvServicePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvServicePrice == null) {
        break missingId;
      }

      return new ActivityServiceDetailsBinding((LinearLayout) rootView, cvServiceElse,
          cvServiceQualification, rvServiceElse, rvServiceImage, rvServiceOption,
          rvServiceQualification, rvServiceTag, toolbar, tvDetails, tvServiceLocation, tvServiceName,
          tvServicePrice);
    }
    // Example: if the eight lookups before tv_details succeed and tv_details is absent, id holds
    // R.id.tv_details and the message ends with a name of the form package:id/tv_details.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
