/*
 * Binds the dialog_create_card tree to its LinearLayout root and four TextViews. The inflate
 * overloads build the tree and delegate to bind, and bind returns an instance only after every
 * view is found. A tree inflated elsewhere can be passed to bind directly.
 */
package com.telrator.community.shop.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrator.community.shop.card.R;

/**
 * Typed references to the four choices in the dialog_create_card layout, tvMoneyCard,
 * tvTimeCard, tvEventMoneyCard and tvEventTimeCard.
 */
public final class DialogCreateCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMoneyCard;

  @NonNull
  public final TextView tvTimeCard;

  @NonNull
  public final TextView tvEventMoneyCard;

  @NonNull
  public final TextView tvEventTimeCard;

  private DialogCreateCardBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMoneyCard,
      @NonNull TextView tvTimeCard, @NonNull TextView tvEventMoneyCard,
      @NonNull TextView tvEventTimeCard) {
    this.rootView = rootView;
    this.tvMoneyCard = tvMoneyCard;
    this.tvTimeCard = tvTimeCard;
    this.tvEventMoneyCard = tvEventMoneyCard;
    this.tvEventTimeCard = tvEventTimeCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, typed for direct use as the dialog
    // content.
    return rootView;
  }

  @NonNull
  public static DialogCreateCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreateCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters for the root; it is never attached during
    // inflation itself.
    View root = inflater.inflate(R.layout.dialog_create_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreateCardBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.tv_money_card;
      // A match is looked for only among rootView's descendants. A view with this ID that is not a
      // TextView throws ClassCastException at this assignment.
      TextView tvMoneyCard = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyCard == null) {
        break missingId;
      }

      id = R.id.tv_time_card;
      TextView tvTimeCard = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeCard == null) {
        break missingId;
      }

      id = R.id.tv_event_money_card;
      TextView tvEventMoneyCard = ViewBindings.findChildViewById(rootView, id);
      if (tvEventMoneyCard == null) {
        break missingId;
      }

      id = R.id.tv_event_time_card;
      TextView tvEventTimeCard = ViewBindings.findChildViewById(rootView, id);
      if (tvEventTimeCard == null) {
        break missingId;
      }

      // All four text views must exist and the root must be a LinearLayout, otherwise bind throws.
      return new DialogCreateCardBinding((LinearLayout) rootView, tvMoneyCard, tvTimeCard,
          tvEventMoneyCard, tvEventTimeCard);
    }
    // Checks run money, time, event money, then event time: with tv_time_card and
    // tv_event_time_card both absent, only tv_time_card is named in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
