/*
 * Binds the activity_create_money_card layout, giving typed access to three EditTexts, a nested
 * LinearLayout, a title bar and three TextViews. inflate builds the tree and passes it to bind,
 * which finds the eight views in turn and either returns a fully populated binding or throws for
 * the first view absent.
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

public final class ActivityCreateMoneyCardBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final EditText etClient;

    public final EditText etName;

    public final EditText etShop;

    public final LinearLayout llRoot;

    public final TitleBarLayout toolbar;

    public final TextView tvApply;

    public final TextView tvClient;

    public final TextView tvShop;

    /**
     * Private: instances come only from bind, which passes each argument already checked as
     * non-null.
     */
    private ActivityCreateMoneyCardBinding(LinearLayout rootView, EditText etClient, EditText etName, EditText etShop, LinearLayout llRoot, TitleBarLayout toolbar, TextView tvApply, TextView tvClient, TextView tvShop) {
        this.rootView = rootView;
        this.etClient = etClient;
        this.etName = etName;
        this.etShop = etShop;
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

    public static ActivityCreateMoneyCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    /**
     * Inflation never attaches on its own; the root is added to parent only when attachToParent is
     * true, which requires a non-null parent or addView throws a NullPointerException.
     */
    public static ActivityCreateMoneyCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_create_money_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    public static ActivityCreateMoneyCardBinding bind(View rootView) {
        // Views are looked up below rootView in a fixed order, et_client through tv_shop, with id
        // set before each lookup; if only tv_client is missing, the check for it fails, the
        // exception names tv_client, and tv_shop is never looked up.
        int id = R.id.et_client;
        EditText etClient = (EditText)ViewBindings.findChildViewById(rootView, id);
        if (etClient != null) {
            id = R.id.et_name;
            EditText etName = (EditText)ViewBindings.findChildViewById(rootView, id);
            if (etName != null) {
                id = R.id.et_shop;
                EditText etShop = (EditText)ViewBindings.findChildViewById(rootView, id);
                if (etShop != null) {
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
                                        // rootView must be a LinearLayout for this cast to
                                        // succeed; otherwise a ClassCastException is thrown
                                        // instead of the missing-view error.
                                        return new ActivityCreateMoneyCardBinding((LinearLayout)rootView, etClient, etName, etShop, llRoot, toolbar, tvApply, tvClient, tvShop);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only after a failed lookup; the message is built from the resource name of the
        // id being searched.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
