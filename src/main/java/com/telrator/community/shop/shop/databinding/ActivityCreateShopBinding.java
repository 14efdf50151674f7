/*
 * Binds the activity_create_shop layout, a LinearLayout root, to thirteen typed view fields: two
 * EditTexts, two RecyclerViews, a TitleBarLayout, a TextView, two AppCompatTextViews and six tip
 * TextViews. inflate creates the view tree and hands it to bind. bind resolves each field by id in
 * a fixed order and stops with a NullPointerException at the first view it cannot find. A binding
 * therefore exists only when all thirteen views were found, and callers read the public final
 * fields directly, with getRoot returning the LinearLayout the tree was built from.
 */
package com.telrator.community.shop.shop.databinding;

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

import com.telrator.community.shop.base.widget.TitleBarLayout;
import com.telrator.community.shop.shop.R;

public final class ActivityCreateShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etShopAddress;

  @NonNull
  public final EditText etShopName;

  @NonNull
  public final RecyclerView rvShopIcon;

  @NonNull
  public final RecyclerView rvShopLicence;

  /**
   * The same R.id.toolbar is also looked up by the result, business-type and industry bindings, so
   * each of those layouts must use that id for its TitleBarLayout.
   */
  @NonNull
  public final TitleBarLayout toolbar;

  @NonNull
  public final TextView tvApply;

  /**
   * The field is typed as AppCompatTextView, so the tv_shop_location view in the layout must be
   * that class or a subclass. Otherwise the typed assignment in bind fails with ClassCastException
   * rather than reporting a missing view.
   */
  @NonNull
  public final AppCompatTextView tvShopLocation;

  @NonNull
  public final AppCompatTextView tvShopType;

  @NonNull
  public final TextView tvTipShopAddress;

  @NonNull
  public final TextView tvTipShopIcon;

  @NonNull
  public final TextView tvTipShopLicence;

  @NonNull
  public final TextView tvTipShopLocation;

  @NonNull
  public final TextView tvTipShopName;

  @NonNull
  public final TextView tvTipShopType;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument is non-null before calling it.
   */
  private ActivityCreateShopBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etShopAddress, @NonNull EditText etShopName, @NonNull RecyclerView rvShopIcon,
      @NonNull RecyclerView rvShopLicence, @NonNull TitleBarLayout toolbar,
      @NonNull TextView tvApply, @NonNull AppCompatTextView tvShopLocation,
      @NonNull AppCompatTextView tvShopType, @NonNull TextView tvTipShopAddress,
      @NonNull TextView tvTipShopIcon, @NonNull TextView tvTipShopLicence,
      @NonNull TextView tvTipShopLocation, @NonNull TextView tvTipShopName,
      @NonNull TextView tvTipShopType) {
    this.rootView = rootView;
    this.etShopAddress = etShopAddress;
    this.etShopName = etShopName;
    this.rvShopIcon = rvShopIcon;
    this.rvShopLicence = rvShopLicence;
    this.toolbar = toolbar;
    this.tvApply = tvApply;
    this.tvShopLocation = tvShopLocation;
    this.tvShopType = tvShopType;
    this.tvTipShopAddress = tvTipShopAddress;
    this.tvTipShopIcon = tvTipShopIcon;
    this.tvTipShopLicence = tvTipShopLicence;
    this.tvTipShopLocation = tvTipShopLocation;
    this.tvTipShopName = tvTipShopName;
    this.tvTipShopType = tvTipShopType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateShopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes create no LayoutParams until the view is
    // placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns root itself, not parent, and the view is
    // added by hand only on request. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_create_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateShopBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, with its id kept in `id`.
    int id;
    // The lookups run in field order, so when several views are missing the message names the
    // first one. For example, if et_shop_name and toolbar are both absent, id still holds
    // et_shop_name at the break, and that is the name reported.
    missingId: {
      id = R.id.et_shop_address;
      EditText etShopAddress = ViewBindings.findChildViewById(rootView, id);
      if (etShopAddress == null) {
        break missingId;
      }

      id = R.id.et_shop_name;
      EditText etShopName = ViewBindings.findChildViewById(rootView, id);
      if (etShopName == null) {
        break missingId;
      }

      id = R.id.rv_shop_icon;
      RecyclerView rvShopIcon = ViewBindings.findChildViewById(rootView, id);
      if (rvShopIcon == null) {
        break missingId;
      }

      id = R.id.rv_shop_licence;
      RecyclerView rvShopLicence = ViewBindings.findChildViewById(rootView, id);
      if (rvShopLicence == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TitleBarLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_shop_location;
      AppCompatTextView tvShopLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvShopLocation == null) {
        break missingId;
      }

      id = R.id.tv_shop_type;
      AppCompatTextView tvShopType = ViewBindings.findChildViewById(rootView, id);
      if (tvShopType == null) {
        break missingId;
      }

      id = R.id.tv_tip_shop_address;
      TextView tvTipShopAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvTipShopAddress == null) {
        break missingId;
      }

      id = R.id.tv_tip_shop_icon;
      TextView tvTipShopIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvTipShopIcon == null) {
        break missingId;
      }

      id = R.id.tv_tip_shop_licence;
      TextView tvTipShopLicence = ViewBindings.findChildViewById(rootView, id);
      if (tvTipShopLicence == null) {
        break missingId;
      }

      id = R.id.tv_tip_shop_location;
      TextView tvTipShopLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvTipShopLocation == null) {
        break missingId;
      }

      id = R.id.tv_tip_shop_name;
      TextView tvTipShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvTipShopName == null) {
        break missingId;
      }

      id = R.id.tv_tip_shop_type;
      TextView tvTipShopType = ViewBindings.findChildViewById(rootView, id);
      if (tvTipShopType == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. It runs only after all thirteen
      // lookups have succeeded.
      return new ActivityCreateShopBinding((LinearLayout) rootView, etShopAddress, etShopName,
          rvShopIcon, rvShopLicence, toolbar, tvApply, tvShopLocation, tvShopType, tvTipShopAddress,
          tvTipShopIcon, tvTipShopLicence, tvTipShopLocation, tvTipShopName, tvTipShopType);
    }
    // The reported name takes the form package:id/entry, built from the id that was last assigned
    // before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
