/*
 * Binds the service order screen layout, whose one required child is a FrameLayout, so the binding
 * carries just the root and that view. inflate creates the tree and bind checks for the
 * FrameLayout before building the binding.
 */
package com.telrator.community.shop.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrator.community.shop.order.R;

public final class ActivityServiceOrderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Resolved by bind from fl_fragment; a binding cannot exist without it.
     */
    @NonNull
    public final FrameLayout flFragment;

    private ActivityServiceOrderBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout flFragment) {
        this.rootView = rootView;
        this.flFragment = flFragment;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityServiceOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root is neither sized for a container nor attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityServiceOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so bind gets the layout root; a true attachToParent relies
        // on parent being non-null.
        View root = inflater.inflate(R.layout.activity_service_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityServiceOrderBinding bind(@NonNull View rootView) {
        // Stops at the first missing child; id then holds its ID for the error message.
        int id;
        missingId: {
            // The only lookup, so any failure reports fl_fragment.
            id = R.id.fl_fragment;
            FrameLayout flFragment = ViewBindings.findChildViewById(rootView, id);
            if (flFragment == null) {
                break missingId;
            }

            // The cast assumes a LinearLayout root, matching rootView.
            return new ActivityServiceOrderBinding((LinearLayout) rootView, flFragment);
        }
        // Reached only when fl_fragment is absent; its resource name goes into the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
