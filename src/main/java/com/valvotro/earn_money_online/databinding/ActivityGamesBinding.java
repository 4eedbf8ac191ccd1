/*
 * Maps the activity_games layout, rooted at a RelativeLayout, onto typed final fields. bind looks
 * up eight children by id in alphabetical order and wraps ad and layout_tool in nested bindings.
 * It creates the instance only when none is missing; the first missing id is reported by name in a
 * NullPointerException. Either inflate overload builds the tree and passes its root to bind,
 * attaching it to a parent only on request.
 */
package com.valvotro.earn_money_online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valvotro.earn_money_online.R;

public final class ActivityGamesBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final BannerAdBinding ad;

    @NonNull
    public final ImageView img;

    /**
     * Typed as CardView; bind casts the view with id info to that class.
     */
    @NonNull
    public final CardView info;

    @NonNull
    public final RelativeLayout layoutNoResult;

    @NonNull
    public final ToolbarBinding layoutTool;

    @NonNull
    public final TextView msg;

    @NonNull
    public final RecyclerView recyclerview;

    /**
     * Typed as LinearLayout here, so the view with id shimmer_view_container in this layout must
     * be a LinearLayout or a subclass.
     */
    @NonNull
    public final LinearLayout shimmerViewContainer;

    private ActivityGamesBinding(@NonNull RelativeLayout rootView, @NonNull BannerAdBinding ad,
            @NonNull ImageView img, @NonNull CardView info, @NonNull RelativeLayout layoutNoResult,
            @NonNull ToolbarBinding layoutTool, @NonNull TextView msg, @NonNull RecyclerView recyclerview,
            @NonNull LinearLayout shimmerViewContainer) {
        this.rootView = rootView;
        this.ad = ad;
        this.img = img;
        this.info = info;
        this.layoutNoResult = layoutNoResult;
        this.layoutTool = layoutTool;
        this.msg = msg;
        this.recyclerview = recyclerview;
        this.shimmerViewContainer = shimmerViewContainer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGamesBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and no attach: the root's layout params are not
        // applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGamesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating detached and adding afterwards means root is always the layout's
        // RelativeLayout, which the cast in bind needs.
        View root = inflater.inflate(R.layout.activity_games, parent, false);
        // parent must be non-null when this is true, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGamesBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be reported by name.
        int id;
        // Any null lookup breaks here, leaving id set to the failing lookup and skipping the
        // constructor, so no partly bound instance escapes.
        missingId: {
            id = R.id.ad;
            View ad = rootView.findViewById(id);
            if (ad == null) {
                break missingId;
            }
            // Created before img and the later ids are checked. A later failure drops it along
            // with the partial results.
            BannerAdBinding binding_ad = BannerAdBinding.bind(ad);

            id = R.id.img;
            ImageView img = rootView.findViewById(id);
            if (img == null) {
                break missingId;
            }

            id = R.id.info;
            CardView info = rootView.findViewById(id);
            if (info == null) {
                break missingId;
            }

            id = R.id.layout_no_result;
            RelativeLayout layoutNoResult = rootView.findViewById(id);
            if (layoutNoResult == null) {
                break missingId;
            }

            id = R.id.layout_tool;
            // Fetched as a plain View because only the nested ToolbarBinding needs it. That
            // binding is built from this child, not from rootView.
            View layoutTool = rootView.findViewById(id);
            if (layoutTool == null) {
                break missingId;
            }
            ToolbarBinding binding_layoutTool = ToolbarBinding.bind(layoutTool);

            id = R.id.msg;
            TextView msg = rootView.findViewById(id);
            if (msg == null) {
                break missingId;
            }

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

            // Reached only after all eight lookups succeed. The cast to RelativeLayout throws
            // ClassCastException for a root of another type.
            return new ActivityGamesBinding((RelativeLayout) rootView, binding_ad, img, info, layoutNoResult,
                    binding_layoutTool, msg, recyclerview, shimmerViewContainer);
        }
        // For example, if msg and recyclerview are both absent, id is R.id.msg here and only msg
        // is named, in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
