/*
 * Wraps a row whose LinearLayout root must hold one required TextView found by the tv_title id.
 * inflate delegates to bind, and bind either returns an instance with tvTitle set or throws. No
 * field is null once construction succeeds.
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
public final class AdapterServiceOptionBinding implements ViewBinding {
    /**
     * bind's cast requires a LinearLayout root and throws ClassCastException for any other type.
     */
    @NotNull
    private final LinearLayout rootView;
    
    public final TextView tvTitle;
    
    private AdapterServiceOptionBinding(@NotNull LinearLayout rootView,
            @NotNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
    }

    @Override
    @NotNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NotNull
    public static AdapterServiceOptionBinding inflate(@NotNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NotNull
    public static AdapterServiceOptionBinding inflate(@NotNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The returned view stays the inflated root because attach is false; addView below runs
        // only when asked and needs a non-null parent.
        View root = inflater.inflate(R.layout.adapter_service_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NotNull
    public static AdapterServiceOptionBinding bind(@NotNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by name.
        int id;
        // With a single lookup, a failure always leaves id as tv_title, so the error names that
        // view.
        missingId: {
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new AdapterServiceOptionBinding((LinearLayout) rootView, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
