/*
 * Turns the activity_add_card_to_order layout into typed view references: inflate builds the tree
 * and passes it to bind, which looks up the RecyclerView, title bar and publish TextView by id. A
 * binding is built only when all three are found; otherwise bind throws, so the public fields are
 * never null.
 */
package com.telrator.community.shop.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrator.community.shop.base.widget.TitleBarLayout;
import com.telrator.community.shop.card.R;

public final class ActivityAddCardToOrderBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final RecyclerView rvCard;

    public final TitleBarLayout toolbar;

    public final TextView tvPublish;

    private ActivityAddCardToOrderBinding(LinearLayout rootView, RecyclerView rvCard, TitleBarLayout toolbar, TextView tvPublish) {
        this.rootView = rootView;
        this.rvCard = rvCard;
        this.toolbar = toolbar;
        this.tvPublish = tvPublish;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityAddCardToOrderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    /**
     * Inflates with attachToRoot false and adds the view by hand; parent only supplies layout
     * parameters, and must be non-null when attachToParent is true or addView throws a
     * NullPointerException.
     */
    public static ActivityAddCardToOrderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_add_card_to_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    public static ActivityAddCardToOrderBinding bind(View rootView) {
        // id is reassigned before each lookup, so when one returns null the thrown message names
        // that view: if rv_card and toolbar are found but tv_publish is missing, it reports
        // tv_publish.
        int id = R.id.rv_card;
        RecyclerView rvCard = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (rvCard != null) {
            id = R.id.toolbar;
            TitleBarLayout toolbar = (TitleBarLayout)ViewBindings.findChildViewById(rootView, id);
            if (toolbar != null) {
                id = R.id.tv_publish;
                TextView tvPublish = (TextView)ViewBindings.findChildViewById(rootView, id);
                if (tvPublish != null) {
                    return new ActivityAddCardToOrderBinding((LinearLayout)rootView, rvCard, toolbar, tvPublish);
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
