/*
 * Binds the message screen layout, whose root holds a refresh container, a message list, a title
 * bar and a text view for clearing. inflate creates the view tree, and bind checks that all four
 * children exist before handing them out as typed fields, throwing with the first missing ID
 * otherwise.
 */
package com.telrator.community.shop.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrator.community.shop.base.widget.TitleBarLayout;
import com.telrator.community.shop.message.R;

public final class FragmentMessageBinding implements ViewBinding {
    /**
     * LinearLayout root of the screen, which getRoot returns to the host that displays it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SwipeRefreshLayout refresh;

    @NonNull
    public final RecyclerView rvMessage;

    @NonNull
    public final TitleBarLayout toolbar;

    @NonNull
    public final TextView tvClear;

    private FragmentMessageBinding(@NonNull LinearLayout rootView,
            @NonNull SwipeRefreshLayout refresh, @NonNull RecyclerView rvMessage,
            @NonNull TitleBarLayout toolbar, @NonNull TextView tvClear) {
        this.rootView = rootView;
        this.refresh = refresh;
        this.rvMessage = rvMessage;
        this.toolbar = toolbar;
        this.tvClear = tvClear;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, so bind gets the layout root rather than parent;
        // attaching happens only through addView, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMessageBinding bind(@NonNull View rootView) {
        // Stops at the first missing child; id then holds its ID for the error message.
        int id;
        missingId: {
            // The lookup order decides which ID is reported when several are absent: a layout
            // missing both refresh and tv_clear reports refresh.
            id = R.id.refresh;
            SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
            if (refresh == null) {
                break missingId;
            }

            id = R.id.rv_message;
            RecyclerView rvMessage = ViewBindings.findChildViewById(rootView, id);
            if (rvMessage == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // The local's type means the view with this ID must be a TitleBarLayout or a subclass,
            // or the assignment throws ClassCastException.
            TitleBarLayout toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_clear;
            TextView tvClear = ViewBindings.findChildViewById(rootView, id);
            if (tvClear == null) {
                break missingId;
            }

            // Every lookup succeeded at this point, so the constructor receives no nulls, in
            // keeping with the NonNull fields.
            return new FragmentMessageBinding((LinearLayout) rootView, refresh, rvMessage, toolbar,
                    tvClear);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
