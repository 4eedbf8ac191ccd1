/*
 * Gives typed access to the views of the activity_complete_survey layout, whose root is a
 * RelativeLayout. Both inflate overloads end in bind. It looks up each required child by id in a
 * fixed order and hands the views found under ad and layout_tool to their own nested bindings. It
 * builds the instance only when every lookup succeeds. The first id that finds nothing stops the
 * search and is reported by resource name in a NullPointerException. Every field is final and set
 * once by the private constructor, so an instance always holds the views of the tree it was bound
 * from.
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

public final class ActivityCompleteSurveyBinding implements ViewBinding {
    /**
     * Private so callers reach it only through getRoot, which returns it typed as RelativeLayout;
     * it is the same view that was passed to bind.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Not a raw view: the view with id ad, wrapped by BannerAdBinding.bind while this binding is
     * built.
     */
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
     * Likewise a nested binding, made by ToolbarBinding.bind from the view with id layout_tool.
     */
    @NonNull
    public final ToolbarBinding layoutTool;

    @NonNull
    public final Button startoffer;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final ImageView up;

    private ActivityCompleteSurveyBinding(@NonNull RelativeLayout rootView, @NonNull BannerAdBinding ad,
            @NonNull TextView appname, @NonNull TextView desc, @NonNull TextView get, @NonNull ImageView icons,
            @NonNull RoundedImageView images, @NonNull RelativeLayout layoutCoin,
            @NonNull ToolbarBinding layoutTool, @NonNull Button startoffer, @NonNull TextView tvTitle,
            @NonNull ImageView up) {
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
    public static ActivityCompleteSurveyBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root is attached to nothing, and the layout parameters declared
        // on it are not applied by the inflater.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCompleteSurveyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attach set to false even when attaching is requested. Passing parent still
        // gives the root layout params from it. Attaching separately means bind always receives
        // the layout's root, not the parent that an attaching inflate would return.
        View root = inflater.inflate(R.layout.activity_complete_survey, parent, false);
        // If attachToParent is true, parent must not be null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCompleteSurveyBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be reported by name.
        int id;
        // Each failed lookup breaks out of this labeled block to the throw below, so reaching the
        // return means every view was found. If appname is absent, id still holds R.id.appname
        // when control leaves, and that name ends up in the message.
        missingId: {
            id = R.id.ad;
            View ad = rootView.findViewById(id);
            if (ad == null) {
                break missingId;
            }
            // The nested binding is built as soon as ad is found, before the later views are
            // checked. If a later lookup fails, this object is simply discarded.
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

            // The cast throws ClassCastException if rootView is not a RelativeLayout. This
            // happens, for example, when bind is given the root of a different layout.
            return new ActivityCompleteSurveyBinding((RelativeLayout) rootView, binding_ad, appname, desc, get, icons,
                    images, layoutCoin, binding_layoutTool, startoffer, tvTitle, up);
        }
        // getResourceName gives the package:type/entry form of the id. Ids are checked in
        // alphabetical order of their names, so when several are missing only the alphabetically
        // first is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
