/*
 * Wraps a layout whose root is itself a TextView, so there is no child to look up. bind only
 * checks for null and casts, and inflate delegates to it.
 */
package com.telrator.community.shop.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.telrator.community.shop.service.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SuppressWarnings("unused")
public final class AdapterServiceDetailsTagBinding implements ViewBinding {
    @NotNull
    private final TextView rootView;
    
    private AdapterServiceDetailsTagBinding(@NotNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NotNull
    public TextView getRoot() {
        return rootView;
    }

    @NotNull
    public static AdapterServiceDetailsTagBinding inflate(@NotNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NotNull
    public static AdapterServiceDetailsTagBinding inflate(@NotNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so the returned view is the TextView itself; a true attachToParent
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.adapter_service_details_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NotNull
    public static AdapterServiceDetailsTagBinding bind(@NotNull View rootView) {
        // An explicit check yields a named NullPointerException instead of a failure inside the
        // cast or the constructor.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a TextView throws ClassCastException here.
        return new AdapterServiceDetailsTagBinding((TextView) rootView);
    }
}
