/*
 * Binds the fragment_service_subcategory layout, a LinearLayout root with one RecyclerView, to a
 * typed field. inflate builds the tree and passes it to bind. bind finds the RecyclerView by id
 * and throws if it is absent, so a returned binding never holds a null view.
 */
package com.telrator.community.shop.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrator.community.shop.service.R;

public final class FragmentServiceSubcategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvServiceTypeParticle;

  private FragmentServiceSubcategoryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvServiceTypeParticle) {
    this.rootView = rootView;
    this.rvServiceTypeParticle = rvServiceTypeParticle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiceSubcategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout_ attributes produce no LayoutParams, so its size
    // is set by whatever container it is later added to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceSubcategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_service_subcategory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceSubcategoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, with its id kept in `id`.
    int id;
    missingId: {
      id = R.id.rv_service_type_particle;
      RecyclerView rvServiceTypeParticle = ViewBindings.findChildViewById(rootView, id);
      if (rvServiceTypeParticle == null) {
        break missingId;
      }

      return new FragmentServiceSubcategoryBinding((LinearLayout) rootView, rvServiceTypeParticle);
    }
    // getResourceName returns the full package:type/entry name, so the message reads like "Missing
    // required view with ID: <package>:id/rv_service_type_particle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
