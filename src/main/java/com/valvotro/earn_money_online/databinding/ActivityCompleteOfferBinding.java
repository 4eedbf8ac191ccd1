/*
 * Binds the views of the complete-offer screen layout, rooted in a RelativeLayout, to typed
 * fields, with the banner ad and toolbar includes held as nested bindings. The inflate overloads
 * load the layout and call bind. bind searches for eleven ids in declaration order and stops at
 * the first absent view with a NullPointerException naming it. Otherwise it builds the binding
 * through the private constructor.
 */
package com.valvotro.earn_money_online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.valvotro.earn_money_online.R;

public final class ActivityCompleteOfferBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final BannerAdBinding ad;

    @NonNull
    public final TextView appname;

    @NonNull
    public final TextView desc;

    @NonNull
    public final TextView get;

    @NonNull
    public final ImageView icons;

    @NonNull
    public final RoundedImageView images;

    @NonNull
    public final RelativeLayout layoutCoin;

    /**
     * Nested binding for the included toolbar; its own fields come from ToolbarBinding.bind, run
     * on the view with id layout_tool.
     */
    @NonNull
    public final ToolbarBinding layoutTool;

    /**
     * A plain android.widget.Button here, whereas the CPI screen binds an AppCompatButton under
     * the same id; since AppCompatButton extends Button, code handling both screens can treat
     * either as a Button.
     */
    @NonNull
    public final Button startoffer;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final ImageView up;

    /**
     * Constructor arguments follow the same order as the lookups in bind, with the two includes
     * passed as their bindings rather than as raw views.
     */
    private ActivityCompleteOfferBinding(@NonNull RelativeLayout rootView,
            @NonNull BannerAdBinding ad, @NonNull TextView appname, @NonNull TextView desc,
            @NonNull TextView get, @NonNull ImageView icons, @NonNull RoundedImageView images,
            @NonNull RelativeLayout layoutCoin, @NonNull ToolbarBinding layoutTool,
            @NonNull Button startoffer, @NonNull TextView tvTitle, @NonNull ImageView up) {
        this.rootView = rootView;
        this.ad = ad;
        this.appname = appname;
        this.desc = desc;
        this.get = get;
        this.icons = icons;
        this.images = images;
        this.layoutCoin = layoutCoin;
        this.layoutTool = layoutTool;
        this.startoffer = startoffer;
        this.tvTitle = tvTitle;
        this.up = up;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCompleteOfferBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCompleteOfferBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false inflates the tree with parent-derived layout parameters but
        // leaves adding it to the next line, which runs only when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_complete_offer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCompleteOfferBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error below.
        int id;
        // For example, if layout_tool is missing, the ad binding and six plain views are already
        // found. The block breaks with id set to R.id.layout_tool, and the error names that id,
        // not a view inside the toolbar.
        missingId: {
            id = R.id.ad;
            View ad = rootView.findViewById(id);
            if (ad == null) {
                break missingId;
            }
            BannerAdBinding binding_ad = BannerAdBinding.bind(ad);

            id = R.id.appname;
            TextView appname = rootView.findViewById(id);
            if (appname == null) {
                break missingId;
            }

            id = R.id.desc;
            TextView desc = rootView.findViewById(id);
            if (desc == null) {
                break missingId;
            }

            id = R.id.get;
            TextView get = rootView.findViewById(id);
            if (get == null) {
                break missingId;
            }

            id = R.id.icons;
            ImageView icons = rootView.findViewById(id);
            if (icons == null) {
                break missingId;
            }

            id = R.id.images;
            RoundedImageView images = rootView.findViewById(id);
            if (images == null) {
                break missingId;
            }

            id = R.id.layout_coin;
            RelativeLayout layoutCoin = rootView.findViewById(id);
            if (layoutCoin == null) {
                break missingId;
            }

            id = R.id.layout_tool;
            View layoutTool = rootView.findViewById(id);
            if (layoutTool == null) {
                break missingId;
            }
            // Built right after its include root is found and before startoffer, tvTitle and up
            // are checked, so a missing later view discards this binding along with the others.
            ToolbarBinding binding_layoutTool = ToolbarBinding.bind(layoutTool);

            id = R.id.startoffer;
            Button startoffer = rootView.findViewById(id);
            if (startoffer == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.up;
            ImageView up = rootView.findViewById(id);
            if (up == null) {
                break missingId;
            }

            return new ActivityCompleteOfferBinding((RelativeLayout) rootView, binding_ad, appname,
                    desc, get, icons, images, layoutCoin, binding_layoutTool, startoffer, tvTitle,
                    up);
        }
        // getResourceName reports the id as a package:type/entry string. The exception type is
        // NullPointerException, so callers catching other exception types will not see it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
