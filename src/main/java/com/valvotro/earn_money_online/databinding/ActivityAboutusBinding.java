/*
 * Binds the views of the about-us screen layout to typed fields so callers get them without
 * repeated lookups. Either inflate overload loads the layout and hands the root to bind. bind
 * finds each required view by id in a fixed order, wraps the banner ad and toolbar includes in
 * their own bindings, and builds the instance. The first view not found ends the search with an
 * exception naming its id. Every field is final, so a binding keeps the views it was built with.
 */
package com.valvotro.earn_money_online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvotro.earn_money_online.R;

public final class ActivityAboutusBinding implements ViewBinding {
    /**
     * Root of the inflated tree; it is kept private and exposed through getRoot, which the
     * ViewBinding interface requires.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Nested binding for the included banner ad layout, built by BannerAdBinding.bind from the
     * view with id ad rather than holding the raw view.
     */
    @NonNull
    public final BannerAdBinding ad;

    @NonNull
    public final LinearLayout facebook;

    @NonNull
    public final ImageView ivAppicon;

    @NonNull
    public final ToolbarBinding layoutTool;

    @NonNull
    public final LinearLayout telegram;

    @NonNull
    public final TextView txtAboutus;

    @NonNull
    public final TextView txtAppname;

    @NonNull
    public final TextView txtCompanyname;

    @NonNull
    public final TextView txtEmail;

    @NonNull
    public final TextView txtWebsite;

    @NonNull
    public final LinearLayout youtube;

    /**
     * Private, so instances come only from bind, which has already checked that no argument is
     * null.
     */
    private ActivityAboutusBinding(@NonNull LinearLayout rootView, @NonNull BannerAdBinding ad,
            @NonNull LinearLayout facebook, @NonNull ImageView ivAppicon,
            @NonNull ToolbarBinding layoutTool, @NonNull LinearLayout telegram,
            @NonNull TextView txtAboutus, @NonNull TextView txtAppname,
            @NonNull TextView txtCompanyname, @NonNull TextView txtEmail,
            @NonNull TextView txtWebsite, @NonNull LinearLayout youtube) {
        this.rootView = rootView;
        this.ad = ad;
        this.facebook = facebook;
        this.ivAppicon = ivAppicon;
        this.layoutTool = layoutTool;
        this.telegram = telegram;
        this.txtAboutus = txtAboutus;
        this.txtAppname = txtAppname;
        this.txtCompanyname = txtCompanyname;
        this.txtEmail = txtEmail;
        this.txtWebsite = txtWebsite;
        this.youtube = youtube;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAboutusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAboutusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching lets the parent supply layout parameters for
        // the root, and attachment, if asked for, is done by hand next. If attachToParent is true
        // and parent is null, addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.activity_aboutus, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in declaration order, so with both facebook and youtube absent the error names
     * facebook, the first one tried. If only telegram is missing, the ad and toolbar bindings are
     * already built when the search breaks with id set to R.id.telegram, and the message ends with
     * that id's resource name, ending in id/telegram.
     */
    @NonNull
    public static ActivityAboutusBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error below.
        int id;
        missingId: {
            id = R.id.ad;
            View ad = rootView.findViewById(id);
            if (ad == null) {
                break missingId;
            }
            BannerAdBinding binding_ad = BannerAdBinding.bind(ad);

            id = R.id.facebook;
            LinearLayout facebook = rootView.findViewById(id);
            if (facebook == null) {
                break missingId;
            }

            id = R.id.ivAppicon;
            ImageView ivAppicon = rootView.findViewById(id);
            if (ivAppicon == null) {
                break missingId;
            }

            id = R.id.layout_tool;
            View layoutTool = rootView.findViewById(id);
            if (layoutTool == null) {
                break missingId;
            }
            ToolbarBinding binding_layoutTool = ToolbarBinding.bind(layoutTool);

            id = R.id.telegram;
            LinearLayout telegram = rootView.findViewById(id);
            if (telegram == null) {
                break missingId;
            }

            id = R.id.txtAboutus;
            TextView txtAboutus = rootView.findViewById(id);
            if (txtAboutus == null) {
                break missingId;
            }

            id = R.id.txtAppname;
            TextView txtAppname = rootView.findViewById(id);
            if (txtAppname == null) {
                break missingId;
            }

            id = R.id.txtCompanyname;
            TextView txtCompanyname = rootView.findViewById(id);
            if (txtCompanyname == null) {
                break missingId;
            }

            id = R.id.txtEmail;
            TextView txtEmail = rootView.findViewById(id);
            if (txtEmail == null) {
                break missingId;
            }

            id = R.id.txtWebsite;
            TextView txtWebsite = rootView.findViewById(id);
            if (txtWebsite == null) {
                break missingId;
            }

            id = R.id.youtube;
            LinearLayout youtube = rootView.findViewById(id);
            if (youtube == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout; any other root type gives a
            // ClassCastException here rather than the missing-view error.
            return new ActivityAboutusBinding((LinearLayout) rootView, binding_ad, facebook,
                    ivAppicon, binding_layoutTool, telegram, txtAboutus, txtAppname,
                    txtCompanyname, txtEmail, txtWebsite, youtube);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
