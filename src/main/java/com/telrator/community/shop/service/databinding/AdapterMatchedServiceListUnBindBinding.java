/*
 * Wraps one inflated row layout and exposes its ConstraintLayout root and nine required child
 * views as final fields, so callers reach them without repeated id lookups. Both inflate overloads
 * inflate the layout resource and hand the result to bind. bind can also wrap a view the caller
 * already inflated, and it is the only caller of the private constructor. Because bind checks
 * every child before constructing, each field of an instance is non-null and stays tied to the
 * same view for the instance's life.
 */
package com.telrator.community.shop.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.telrator.community.shop.service.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SuppressWarnings("unused")
public final class AdapterMatchedServiceListUnBindBinding implements ViewBinding {
    /**
     * bind casts the given view to ConstraintLayout, so a root of any other type fails there with
     * ClassCastException rather than later.
     */
    @NotNull
    private final ConstraintLayout rootView;
    
    public final ShapeableImageView ivIcon;
    
    public final ShapeableImageView ivServiceImage;
    
    public final TextView tvAngAndSex;
    
    public final TextView tvApply;
    
    public final TextView tvName;
    
    public final TextView tvPrice;
    
    public final TextView tvRemark;
    
    public final TextView tvServiceAddress;
    
    public final View vLine;
    
    /**
     * Private so that an instance exists only after bind has found all nine children; the
     * arguments are stored as given.
     */
    private AdapterMatchedServiceListUnBindBinding(@NotNull ConstraintLayout rootView,
            @NotNull ShapeableImageView ivIcon, @NotNull ShapeableImageView ivServiceImage,
            @NotNull TextView tvAngAndSex, @NotNull TextView tvApply, @NotNull TextView tvName,
            @NotNull TextView tvPrice, @NotNull TextView tvRemark,
            @NotNull TextView tvServiceAddress, @NotNull View vLine) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.ivServiceImage = ivServiceImage;
        this.tvAngAndSex = tvAngAndSex;
        this.tvApply = tvApply;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
        this.tvRemark = tvRemark;
        this.tvServiceAddress = tvServiceAddress;
        this.vLine = vLine;
    }

    /**
     * Narrows the ViewBinding return type to ConstraintLayout so callers need no cast.
     */
    @Override
    @NotNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root is neither attached nor given layout params from a container.
     */
    @NotNull
    public static AdapterMatchedServiceListUnBindBinding inflate(
            @NotNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NotNull
    public static AdapterMatchedServiceListUnBindBinding inflate(@NotNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes parent with attach set to false so the inflater can build layout params for the
        // root from the parent yet still return the layout's own root, which bind needs; attaching
        // here would return the parent instead.
        View root = inflater.inflate(R.layout.adapter_matched_service_list_un_bind, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NotNull
    public static AdapterMatchedServiceListUnBindBinding bind(@NotNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by name.
        int id;
        // A failed lookup breaks out of this block and skips the return, while id keeps the value
        // last tried. So if several views are absent, only the first in this order is reported.
        missingId: {
            id = R.id.iv_icon;
            ShapeableImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.iv_service_image;
            ShapeableImageView ivServiceImage = ViewBindings.findChildViewById(rootView, id);
            if (ivServiceImage == null) {
                break missingId;
            }

            id = R.id.tv_ang_and_sex;
            TextView tvAngAndSex = ViewBindings.findChildViewById(rootView, id);
            if (tvAngAndSex == null) {
                break missingId;
            }

            id = R.id.tv_apply;
            TextView tvApply = ViewBindings.findChildViewById(rootView, id);
            if (tvApply == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_remark;
            TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
            if (tvRemark == null) {
                break missingId;
            }

            id = R.id.tv_service_address;
            TextView tvServiceAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvServiceAddress == null) {
                break missingId;
            }

            id = R.id.v_line;
            View vLine = ViewBindings.findChildViewById(rootView, id);
            if (vLine == null) {
                break missingId;
            }

            return new AdapterMatchedServiceListUnBindBinding((ConstraintLayout) rootView, ivIcon,
                    ivServiceImage, tvAngAndSex, tvApply, tvName, tvPrice, tvRemark,
                    tvServiceAddress, vLine);
        }
        // getResourceName gives the full resource name. For example, if the first three lookups
        // succeed and tv_apply is absent, the message ends in id/tv_apply.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
