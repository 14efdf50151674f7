/*
 * Binds fragment_publish_service, a LinearLayout root holding two edit fields, three nested
 * LinearLayouts, two RecyclerViews and five text views. Either inflate overload produces the root
 * and passes it to bind. bind looks up the twelve ids in field order and calls the private
 * constructor only when every one is present, so a binding never has a null field. The first id
 * not found stops the search and is reported in a NullPointerException, and the root itself must
 * be a LinearLayout for the final cast.
 */
package com.telrator.community.shop.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrator.community.shop.service.R;

public final class FragmentPublishServiceBinding implements ViewBinding {
  /**
   * Same type as the three ll fields, but this one is the layout's root returned by getRoot, while
   * llPrice, llServiceOption and llServiceType are nested views found by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final EditText etServiceDetails;

  /**
   * Declared as LinearLayout, so the view with id ll_price must be a LinearLayout or a subclass;
   * the same holds for llServiceOption and llServiceType.
   */
  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llServiceOption;

  @NonNull
  public final LinearLayout llServiceType;

  @NonNull
  public final RecyclerView rvServiceImage;

  @NonNull
  public final RecyclerView rvServiceQualification;

  @NonNull
  public final TextView tvMaxInput;

  /**
   * tvPriceUnit, tvServiceOption and tvServiceType are AppCompatTextView while the other text
   * fields are plain TextView; bind assigns each lookup to its declared type, so the matching
   * layout views must be at least that class.
   */
  @NonNull
  public final AppCompatTextView tvPriceUnit;

  @NonNull
  public final TextView tvQualificationTips;

  @NonNull
  public final AppCompatTextView tvServiceOption;

  @NonNull
  public final AppCompatTextView tvServiceType;

  /**
   * The parameter order follows the order in which bind finds the views, which is also the field
   * order; bind is the only caller.
   */
  private FragmentPublishServiceBinding(@NonNull LinearLayout rootView, @NonNull EditText etPrice,
      @NonNull EditText etServiceDetails, @NonNull LinearLayout llPrice,
      @NonNull LinearLayout llServiceOption, @NonNull LinearLayout llServiceType,
      @NonNull RecyclerView rvServiceImage, @NonNull RecyclerView rvServiceQualification,
      @NonNull TextView tvMaxInput, @NonNull AppCompatTextView tvPriceUnit,
      @NonNull TextView tvQualificationTips, @NonNull AppCompatTextView tvServiceOption,
      @NonNull AppCompatTextView tvServiceType) {
    this.rootView = rootView;
    this.etPrice = etPrice;
    this.etServiceDetails = etServiceDetails;
    this.llPrice = llPrice;
    this.llServiceOption = llServiceOption;
    this.llServiceType = llServiceType;
    this.rvServiceImage = rvServiceImage;
    this.rvServiceQualification = rvServiceQualification;
    this.tvMaxInput = tvMaxInput;
    this.tvPriceUnit = tvPriceUnit;
    this.tvQualificationTips = tvQualificationTips;
    this.tvServiceOption = tvServiceOption;
    this.tvServiceType = tvServiceType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPublishServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPublishServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the binding's root is always the inflated
    // LinearLayout and never parent; with attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_publish_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPublishServiceBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id naming it.
    int id;
    missingId: {
      // The search starts at et_price, so a layout missing both et_price and tv_service_type
      // reports only et_price.
      id = R.id.et_price;
      EditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.et_service_details;
      EditText etServiceDetails = ViewBindings.findChildViewById(rootView, id);
      if (etServiceDetails == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.ll_service_option;
      LinearLayout llServiceOption = ViewBindings.findChildViewById(rootView, id);
      if (llServiceOption == null) {
        break missingId;
      }

      id = R.id.ll_service_type;
      LinearLayout llServiceType = ViewBindings.findChildViewById(rootView, id);
      if (llServiceType == null) {
        break missingId;
      }

      id = R.id.rv_service_image;
      RecyclerView rvServiceImage = ViewBindings.findChildViewById(rootView, id);
      if (rvServiceImage == null) {
        break missingId;
      }

      id = R.id.rv_service_qualification;
      RecyclerView rvServiceQualification = ViewBindings.findChildViewById(rootView, id);
      if (rvServiceQualification == null) {
        break missingId;
      }

      id = R.id.tv_max_input;
      TextView tvMaxInput = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxInput == null) {
        break missingId;
      }

      id = R.id.tv_price_unit;
      AppCompatTextView tvPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_qualification_tips;
      TextView tvQualificationTips = ViewBindings.findChildViewById(rootView, id);
      if (tvQualificationTips == null) {
        break missingId;
      }

      id = R.id.tv_service_option;
      AppCompatTextView tvServiceOption = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceOption == null) {
        break missingId;
      }

      id = R.id.tv_service_type;
      AppCompatTextView tvServiceType = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceType == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new FragmentPublishServiceBinding((LinearLayout) rootView, etPrice, etServiceDetails,
          llPrice, llServiceOption, llServiceType, rvServiceImage, rvServiceQualification,
          tvMaxInput, tvPriceUnit, tvQualificationTips, tvServiceOption, tvServiceType);
    }
    // Resolves the stored id to its full package:id/name resource name for the message, which ends
    // in id/tv_max_input when that view alone is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
