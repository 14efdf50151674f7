/*
 * Binds the adapter_open_vip_equity layout, a ConstraintLayout root with one ImageView and three
 * TextViews, to typed fields. inflate creates the tree and delegates to bind. bind looks up the
 * four IDs in order and throws on the first one that is missing.
 */
package com.telrator.community.shop.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrator.community.shop.vip.R;

public final class AdapterOpenVipEquityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvTops1;

  @NonNull
  public final TextView tvTops2;

  @NonNull
  public final TextView tvTops3;

  private AdapterOpenVipEquityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivImage, @NonNull TextView tvTops1, @NonNull TextView tvTops2,
      @NonNull TextView tvTops3) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvTops1 = tvTops1;
    this.tvTops2 = tvTops2;
    this.tvTops3 = tvTops3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterOpenVipEquityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent with attachToParent false gives the root parent-derived layout params while
   * leaving it unattached, ready for another component to add later.
   */
  @NonNull
  public static AdapterOpenVipEquityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_open_vip_equity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterOpenVipEquityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    // Checks run iv_image, tv_tops_1, tv_tops_2, tv_tops_3. If tv_tops_2 is missing, the first two
    // have already matched, and id holds R.id.tv_tops_2 when the break jumps to the throw.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_tops_1;
      TextView tvTops1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTops1 == null) {
        break missingId;
      }

      id = R.id.tv_tops_2;
      TextView tvTops2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTops2 == null) {
        break missingId;
      }

      id = R.id.tv_tops_3;
      TextView tvTops3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTops3 == null) {
        break missingId;
      }

      // Built only after all four children resolve; the cast requires the bound view itself to be
      // a ConstraintLayout.
      return new AdapterOpenVipEquityBinding((ConstraintLayout) rootView, ivImage, tvTops1, tvTops2,
          tvTops3);
    }
    // Resolving the int ID back to its resource name makes the error readable instead of a raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
