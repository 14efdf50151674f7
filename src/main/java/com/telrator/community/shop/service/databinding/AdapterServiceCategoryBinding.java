/*
 * Wraps a list row whose LinearLayout root must contain one required TextView found by the
 * tv_title id. inflate builds the row and passes it to bind. bind either returns a fully populated
 * instance or throws, so tvTitle is never null.
 */
package com.telrator.community.shop.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrator.community.shop.service.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SuppressWarnings("unused")
public final class AdapterServiceCategoryBinding implements ViewBinding {
    /**
     * bind casts to LinearLayout, so another root type throws ClassCastException.
     */
    @NotNull
    private final LinearLayout rootView;
    
    public final TextView tvTitle;
    
    private AdapterServiceCategoryBinding(@NotNull LinearLayout rootView, @NotNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
    }

    @Override
    @NotNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NotNull
    public static AdapterServiceCategoryBinding inflate(@NotNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NotNull
    public static AdapterServiceCategoryBinding inflate(@NotNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attaching here keeps the returned view as the layout root; addView below attaches it
        // only on request, and needs a non-null parent.
        View root = inflater.inflate(R.layout.adapter_service_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NotNull
    public static AdapterServiceCategoryBinding bind(@NotNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by name.
        int id;
        // The single lookup either reaches the return or breaks out with id still set to tv_title,
        // which the error then names.
        missingId: {
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new AdapterServiceCategoryBinding((LinearLayout) rootView, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
