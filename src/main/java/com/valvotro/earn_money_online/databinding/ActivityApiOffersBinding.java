/*
 * Binds the views of the API offers screen layout, whose root is a RelativeLayout, to typed
 * fields. inflate loads the layout and passes the root to bind. bind looks up the banner ad, a
 * no-result panel, the toolbar, a RecyclerView and a shimmer container in that order, wraps the
 * two includes in their own bindings, and throws on the first missing id.
 */
package com.valvotro.earn_money_online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valvotro.earn_money_online.R;

public final class ActivityApiOffersBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final BannerAdBinding ad;

    @NonNull
    public final RelativeLayout layoutNoResult;

    @NonNull
    public final ToolbarBinding layoutTool;

    /**
     * The list view itself; no adapter or layout manager is set here, so the code using this
     * binding has to supply them before items can show.
     */
    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final LinearLayout shimmerViewContainer;

    private ActivityApiOffersBinding(@NonNull RelativeLayout rootView, @NonNull BannerAdBinding ad,
            @NonNull RelativeLayout layoutNoResult, @NonNull ToolbarBinding layoutTool,
            @NonNull RecyclerView recyclerview, @NonNull LinearLayout shimmerViewContainer) {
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
    public static ActivityApiOffersBinding inflate(@NonNull LayoutInflater inflater) {
        // Single-argument form: inflates with no parent and no attachment, so the root gets no
        // parent layout parameters until it is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityApiOffersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_api_offers, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityApiOffersBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error below.
        int id;
        missingId: {
            id = R.id.ad;
            View ad = rootView.findViewById(id);
            if (ad == null) {
                break missingId;
            }
            // Built as soon as the ad view is found, so any error inside BannerAdBinding.bind
            // surfaces before the later ids are checked.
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
            LinearLayout shimmerViewContainer = rootView.findViewById(id);
            if (shimmerViewContainer == null) {
                break missingId;
            }

            return new ActivityApiOffersBinding((RelativeLayout) rootView, binding_ad,
                    layoutNoResult, binding_layoutTool, recyclerview, shimmerViewContainer);
        }
        // Reached only by a break, with id still holding the lookup that failed; getResourceName
        // turns it into a readable package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
