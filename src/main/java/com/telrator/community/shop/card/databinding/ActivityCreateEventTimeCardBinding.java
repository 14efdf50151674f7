/*
 * Binds the activity_create_event_time_card layout, which holds four EditTexts, a nested
 * LinearLayout, a title bar and three TextViews. Callers either inflate, which creates the tree
 * and then calls bind, or call bind on a view they already have; bind resolves the nine views by
 * id and returns the binding only when every lookup succeeds, otherwise it throws.
 */
package com.telrator.community.shop.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrator.community.shop.base.widget.TitleBarLayout;
import com.telrator.community.shop.card.R;

/**
 * Holds fixed references for the binding's lifetime; no field is reassigned after construction, so
 * callers can keep the binding alongside the view tree.
 */
public final class ActivityCreateEventTimeCardBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final EditText etClient;

    public final EditText etName;

    public final EditText etShop;

    public final EditText etTime;

    public final LinearLayout llRoot;

    public final TitleBarLayout toolbar;

    public final TextView tvApply;

    public final TextView tvClient;

    public final TextView tvShop;

    private ActivityCreateEventTimeCardBinding(LinearLayout rootView, EditText etClient, EditText etName, EditText etShop, EditText etTime, LinearLayout llRoot, TitleBarLayout toolbar, TextView tvApply, TextView tvClient, TextView tvShop) {
        this.rootView = rootView;
        this.etClient = etClient;
        this.etName = etName;
        this.etShop = etShop;
        this.etTime = etTime;
        this.llRoot = llRoot;
        this.toolbar = toolbar;
        this.tvApply = tvApply;
        this.tvClient = tvClient;
        this.tvShop = tvShop;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityCreateEventTimeCardBinding inflate(LayoutInflater inflater) {
        // Equivalent to inflating with no parent and no attachment; the returned root is detached
        // until the caller adds it.
        return inflate(inflater, (ViewGroup)null, false);
    }

    /**
     * parent is used for layout parameters only during inflation; when attachToParent is true it
     * must be non-null, since addView is called on it directly.
     */
    public static ActivityCreateEventTimeCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_create_event_time_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    public static ActivityCreateEventTimeCardBinding bind(View rootView) {
        // Each nested check only runs if the previous view was found, and id is updated just
        // before each lookup; e.g. a layout lacking et_time fails with et_time named even if later
        // views such as tv_shop would be missing too.
        int id = R.id.et_client;
        EditText etClient = (EditText)ViewBindings.findChildViewById(rootView, id);
        if (etClient != null) {
            id = R.id.et_name;
            EditText etName = (EditText)ViewBindings.findChildViewById(rootView, id);
            if (etName != null) {
                id = R.id.et_shop;
                EditText etShop = (EditText)ViewBindings.findChildViewById(rootView, id);
                if (etShop != null) {
                    id = R.id.et_time;
                    EditText etTime = (EditText)ViewBindings.findChildViewById(rootView, id);
                    if (etTime != null) {
                        id = R.id.ll_root;
                        LinearLayout llRoot = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                        if (llRoot != null) {
                            id = R.id.toolbar;
                            TitleBarLayout toolbar = (TitleBarLayout)ViewBindings.findChildViewById(rootView, id);
                            if (toolbar != null) {
                                id = R.id.tv_apply;
                                TextView tvApply = (TextView)ViewBindings.findChildViewById(rootView, id);
                                if (tvApply != null) {
                                    id = R.id.tv_client;
                                    TextView tvClient = (TextView)ViewBindings.findChildViewById(rootView, id);
                                    if (tvClient != null) {
                                        id = R.id.tv_shop;
                                        TextView tvShop = (TextView)ViewBindings.findChildViewById(rootView, id);
                                        if (tvShop != null) {
                                            // Casting requires a LinearLayout root; the nine views
                                            // are then stored exactly as found, with no further
                                            // checks.
                                            return new ActivityCreateEventTimeCardBinding((LinearLayout)rootView, etClient, etName, etShop, etTime, llRoot, toolbar, tvApply, tvClient, tvShop);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Only reached after a null lookup, so id holds the first missing view and the message
        // gives its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
