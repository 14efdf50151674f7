/*
 * Binds the activity_create_event_money_card layout: five EditTexts, a nested LinearLayout, a
 * title bar and three TextViews. inflate creates the tree from that layout and delegates to bind,
 * which checks the ten required views one after another and constructs the binding only after all
 * are found; the first missing one aborts with a NullPointerException naming its id resource.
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

public final class ActivityCreateEventMoneyCardBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final EditText etClient;

    public final EditText etDiscount;

    public final EditText etMoney;

    public final EditText etName;

    public final EditText etShop;

    /**
     * Found by id below the root, so llRoot is a separate view from the object getRoot returns.
     */
    public final LinearLayout llRoot;

    public final TitleBarLayout toolbar;

    public final TextView tvApply;

    public final TextView tvClient;

    public final TextView tvShop;

    private ActivityCreateEventMoneyCardBinding(LinearLayout rootView, EditText etClient, EditText etDiscount, EditText etMoney, EditText etName, EditText etShop, LinearLayout llRoot, TitleBarLayout toolbar, TextView tvApply, TextView tvClient, TextView tvShop) {
        this.rootView = rootView;
        this.etClient = etClient;
        this.etDiscount = etDiscount;
        this.etMoney = etMoney;
        this.etName = etName;
        this.etShop = etShop;
        this.llRoot = llRoot;
        this.toolbar = toolbar;
        this.tvApply = tvApply;
        this.tvClient = tvClient;
        this.tvShop = tvShop;
    }

    /**
     * Returns the view passed to bind, the outermost element of the inflated layout, not llRoot.
     */
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityCreateEventMoneyCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    public static ActivityCreateEventMoneyCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false; attaching is done separately below, so the root
        // is added at most once. Passing attachToParent true with a null parent throws a
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_create_event_money_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    public static ActivityCreateEventMoneyCardBinding bind(View rootView) {
        // Lookups run in a fixed order, et_client first and tv_shop last, and id tracks the
        // current one; e.g. if the seven views up to toolbar exist but tv_apply does not, the
        // exception names tv_apply and later views are never searched.
        int id = R.id.et_client;
        EditText etClient = (EditText)ViewBindings.findChildViewById(rootView, id);
        if (etClient != null) {
            id = R.id.et_discount;
            EditText etDiscount = (EditText)ViewBindings.findChildViewById(rootView, id);
            if (etDiscount != null) {
                id = R.id.et_money;
                EditText etMoney = (EditText)ViewBindings.findChildViewById(rootView, id);
                if (etMoney != null) {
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
                                                // The cast requires the inflated root to be a
                                                // LinearLayout; all ten children are passed in the
                                                // constructor's parameter order.
                                                return new ActivityCreateEventMoneyCardBinding((LinearLayout)rootView, etClient, etDiscount, etMoney, etName, etShop, llRoot, toolbar, tvApply, tvClient, tvShop);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when some lookup returned null; getResourceName turns the stored id back
        // into its package:type/entry resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
