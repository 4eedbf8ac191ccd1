/*
 * Holds the five child views of the activity_faq layout plus its RelativeLayout root. bind finds
 * ad, layout_no_result, layout_tool, recyclerview and shimmer_view_container by id, in that order.
 * It wraps ad and layout_tool in their nested bindings and throws a NullPointerException naming
 * the first id it cannot find. The inflate overloads differ only in whether the root gets parent
 * layout params and is added to that parent.
 */
package com.valvotro.earn_money_online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valvotro.earn_money_online.R;

public final class ActivityFaqBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final BannerAdBinding ad;

    @NonNull
    public final RelativeLayout layoutNoResult;

    @NonNull
    public final ToolbarBinding layoutTool;

    @NonNull
    public final RecyclerView recyclerview;

    /**
     * Typed as RelativeLayout here; bind casts whatever view carries this id to that type.
     */
    @NonNull
    public final RelativeLayout shimmerViewContainer;

    private ActivityFaqBinding(@NonNull RelativeLayout rootView, @NonNull BannerAdBinding ad,
            @NonNull RelativeLayout layoutNoResult, @NonNull ToolbarBinding layoutTool,
            @NonNull RecyclerView recyclerview, @NonNull RelativeLayout shimmerViewContainer) {
        this.rootView = rootView;
        this.ad = ad;
        this.layoutNoResult = layoutNoResult;
        this.layoutTool = layoutTool;
        this.recyclerview = recyclerview;
        this.shimmerViewContainer = shimmerViewContainer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root's declared layout params are not applied and the root is attached
        // nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false and adding afterwards keeps root as the layout's own root; an attaching
        // inflate would return the parent instead.
        View root = inflater.inflate(R.layout.activity_faq, parent, false);
        // Needs a non-null parent when true; otherwise addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFaqBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be reported by name.
        int id;
        // A break from any null lookup skips the return and reaches the throw with id set to the
        // failed lookup.
        missingId: {
            id = R.id.ad;
            View ad = rootView.findViewById(id);
            if (ad == null) {
                break missingId;
            }
            // Built before layout_no_result and the later views are checked, so it is discarded if
            // any of them is missing.
            BannerAdBinding binding_ad = BannerAdBinding.bind(ad);

            id = R.id.layout_no_result;
            RelativeLayout layoutNoResult = rootView.findViewById(id);
            if (layoutNoResult == null) {
                break missingId;
            }

            id = R.id.layout_tool;
            View layoutTool = rootView.findViewById(id);
            if (layoutTool == null) {
                break missingId;
            }
            ToolbarBinding binding_layoutTool = ToolbarBinding.bind(layoutTool);

            id = R.id.recyclerview;
            RecyclerView recyclerview = rootView.findViewById(id);
            if (recyclerview == null) {
                break missingId;
            }

            id = R.id.shimmer_view_container;
            RelativeLayout shimmerViewContainer = rootView.findViewById(id);
            if (shimmerViewContainer == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if bind was called on a root that is not a
            // RelativeLayout.
            return new ActivityFaqBinding((RelativeLayout) rootView, binding_ad, layoutNoResult, binding_layoutTool,
                    recyclerview, shimmerViewContainer);
        }
        // Only the first missing id, in the alphabetical lookup order, is named, as a
        // package:type/entry string.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
