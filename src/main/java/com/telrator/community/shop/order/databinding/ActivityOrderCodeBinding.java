/*
 * Wraps the order code screen layout: a LinearLayout root holding an image view, a nested
 * LinearLayout and a title bar. The inflate overloads build the view tree and bind resolves the
 * three children, so a caller gets either a fully populated binding or an exception naming the
 * missing ID.
 */
package com.telrator.community.shop.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrator.community.shop.base.widget.TitleBarLayout;
import com.telrator.community.shop.order.R;

public final class ActivityOrderCodeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivCode;

    @NonNull
    public final LinearLayout llCode;

    @NonNull
    public final TitleBarLayout toolbar;

    private ActivityOrderCodeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCode,
            @NonNull LinearLayout llCode, @NonNull TitleBarLayout toolbar) {
        this.rootView = rootView;
        this.ivCode = ivCode;
        this.llCode = llCode;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOrderCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root has no container layout params until someone
        // attaches it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOrderCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand rather than by the inflater, so bind still receives the layout
        // root; a true attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_order_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOrderCodeBinding bind(@NonNull View rootView) {
        // Stops at the first missing child; id then holds its ID for the error message.
        int id;
        missingId: {
            // Lookups run iv_code, ll_code, then toolbar; if both ll_code and toolbar are absent,
            // the error names ll_code.
            id = R.id.iv_code;
            ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
            if (ivCode == null) {
                break missingId;
            }

            id = R.id.ll_code;
            LinearLayout llCode = ViewBindings.findChildViewById(rootView, id);
            if (llCode == null) {
                break missingId;
            }

            id = R.id.toolbar;
            TitleBarLayout toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Casting assumes the layout root is a LinearLayout, matching the rootView field.
            return new ActivityOrderCodeBinding((LinearLayout) rootView, ivCode, llCode, toolbar);
        }
        // id holds whichever lookup failed last, and getResourceName turns it into a readable name
        // for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
