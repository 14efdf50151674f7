/*
 * Binds the fragment_dynamic_list layout, a FrameLayout root with an ImageView, a RecyclerView and
 * a TitleBarLayout. Its fab_create_card id is resolved through the dynamic module's R class, not
 * the card module's R used by FragmentCardListBinding. inflate produces the tree and calls bind.
 * bind looks up the three children in order and throws for the first one missing.
 */
package com.telrator.community.shop.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrator.community.shop.base.widget.TitleBarLayout;
import com.telrator.community.shop.dynamic.R;

public final class FragmentDynamicListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView fabCreateCard;

  @NonNull
  public final RecyclerView rvDynamic;

  /**
   * The toolbar child must be a TitleBarLayout; a different view class under that id makes bind
   * fail with ClassCastException.
   */
  @NonNull
  public final TitleBarLayout toolbar;

  private FragmentDynamicListBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView fabCreateCard, @NonNull RecyclerView rvDynamic,
      @NonNull TitleBarLayout toolbar) {
    this.rootView = rootView;
    this.fabCreateCard = fabCreateCard;
    this.rvDynamic = rvDynamic;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDynamicListBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the caller is responsible for placing getRoot() in a view
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDynamicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dynamic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDynamicListBinding bind(@NonNull View rootView) {
    int id;
    // If rv_dynamic is absent, id already holds R.id.rv_dynamic when the block breaks, and toolbar
    // is never looked up.
    missingId: {
      id = R.id.fab_create_card;
      ImageView fabCreateCard = ViewBindings.findChildViewById(rootView, id);
      if (fabCreateCard == null) {
        break missingId;
      }

      id = R.id.rv_dynamic;
      RecyclerView rvDynamic = ViewBindings.findChildViewById(rootView, id);
      if (rvDynamic == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TitleBarLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentDynamicListBinding((FrameLayout) rootView, fabCreateCard, rvDynamic,
          toolbar);
    }
    // The exception message ends with the resource name of the missing view, such as the one for
    // rv_dynamic in the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
