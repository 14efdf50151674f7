/*
 * Binds the fragment_card_list layout, a FrameLayout root containing an ImageView and a
 * RecyclerView, to public final fields. inflate creates the view tree and delegates to bind. bind
 * looks up both children by id and throws if either is absent, so a caller never receives a partly
 * filled binding. The root is kept private and exposed through getRoot.
 */
package com.telrator.community.shop.card.databinding;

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

import com.telrator.community.shop.card.R;

public final class FragmentCardListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView fabCreateCard;

  @NonNull
  public final RecyclerView rvCard;

  private FragmentCardListBinding(@NonNull FrameLayout rootView, @NonNull ImageView fabCreateCard,
      @NonNull RecyclerView rvCard) {
    this.rootView = rootView;
    this.fabCreateCard = fabCreateCard;
    this.rvCard = rvCard;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere; the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_card_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fab_create_card;
      // The lookup searches below rootView. Because fab_create_card is checked before rv_card, it
      // is the id reported when both are absent.
      ImageView fabCreateCard = ViewBindings.findChildViewById(rootView, id);
      if (fabCreateCard == null) {
        break missingId;
      }

      id = R.id.rv_card;
      RecyclerView rvCard = ViewBindings.findChildViewById(rootView, id);
      if (rvCard == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root type fails here with
      // ClassCastException.
      return new FragmentCardListBinding((FrameLayout) rootView, fabCreateCard, rvCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
