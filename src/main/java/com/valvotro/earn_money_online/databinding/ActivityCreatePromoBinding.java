/*
 * Binds the activity_create_promo layout, rooted at a LinearLayout, to final typed fields. The
 * inflate overloads only create the view tree and pass it on. bind does the work: it finds
 * eighteen children by id, wraps ad and layout_tool in nested bindings, and calls the private
 * constructor once all are present. A missing id aborts the whole bind with a NullPointerException
 * naming that id, so no partial binding is ever returned. Callers read views from the public
 * fields and the root from getRoot.
 */
package com.valvotro.earn_money_online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.valvotro.earn_money_online.R;

public final class ActivityCreatePromoBinding implements ViewBinding {
    /**
     * The layout's own root, returned by getRoot as a LinearLayout. bind casts the view it is
     * given to this type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final BannerAdBinding ad;

    @NonNull
    public final TextView coins;

    @NonNull
    public final Button create;

    /**
     * Filled from the id enter_your_; the field name drops the underscores, so search the layout
     * for enter_your_, not enterYour.
     */
    @NonNull
    public final TextView enterYour;

    @NonNull
    public final EditText etinstall;

    @NonNull
    public final EditText etlink;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ImageView icons;

    @NonNull
    public final TextView installcoin;

    @NonNull
    public final LinearLayout layoutApinfo;

    @NonNull
    public final RelativeLayout layoutCoin;

    @NonNull
    public final ToolbarBinding layoutTool;

    @NonNull
    public final TextView maxinstall;

    @NonNull
    public final TextView name;

    @NonNull
    public final Button search;

    /**
     * Typed as TextInputLayout, not EditText. If the layout declares a different class under this
     * id, bind fails with ClassCastException rather than the missing-view error.
     */
    @NonNull
    public final TextInputLayout tvinstall;

    @NonNull
    public final TextInputLayout tvlink;

    private ActivityCreatePromoBinding(@NonNull LinearLayout rootView, @NonNull BannerAdBinding ad,
            @NonNull TextView coins, @NonNull Button create, @NonNull TextView enterYour,
            @NonNull EditText etinstall, @NonNull EditText etlink, @NonNull ImageView icon,
            @NonNull ImageView icons, @NonNull TextView installcoin, @NonNull LinearLayout layoutApinfo,
            @NonNull RelativeLayout layoutCoin, @NonNull ToolbarBinding layoutTool, @NonNull TextView maxinstall,
            @NonNull TextView name, @NonNull Button search, @NonNull TextInputLayout tvinstall,
            @NonNull TextInputLayout tvlink) {
        this.rootView = rootView;
        this.ad = ad;
        this.coins = coins;
        this.create = create;
        this.enterYour = enterYour;
        this.etinstall = etinstall;
        this.etlink = etlink;
        this.icon = icon;
        this.icons = icons;
        this.installcoin = installcoin;
        this.layoutApinfo = layoutApinfo;
        this.layoutCoin = layoutCoin;
        this.layoutTool = layoutTool;
        this.maxinstall = maxinstall;
        this.name = name;
        this.search = search;
        this.tvinstall = tvinstall;
        this.tvlink = tvlink;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCreatePromoBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form is the no-parent, no-attach case: layout params declared on the
        // root are not applied, and the caller must place the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCreatePromoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates detached. attachToParent is honoured by the explicit addView below,
        // which keeps the value handed to bind equal to the layout root.
        View root = inflater.inflate(R.layout.activity_create_promo, parent, false);
        // A true attachToParent requires a non-null parent; with null, addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCreatePromoBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be reported by name.
        int id;
        // Every lookup assigns id before searching. A break therefore leaves the id of the failed
        // lookup in place for the message after the block.
        missingId: {
            id = R.id.ad;
            View ad = rootView.findViewById(id);
            if (ad == null) {
                break missingId;
            }
            // The ad view is wrapped right away, before the sixteen later lookups. If one of those
            // fails, the nested binding is thrown away with the rest.
            BannerAdBinding binding_ad = BannerAdBinding.bind(ad);

            id = R.id.coins;
            TextView coins = rootView.findViewById(id);
            if (coins == null) {
                break missingId;
            }

            id = R.id.create;
            Button create = rootView.findViewById(id);
            if (create == null) {
                break missingId;
            }

            id = R.id.enter_your_;
            TextView enterYour = rootView.findViewById(id);
            if (enterYour == null) {
                break missingId;
            }

            id = R.id.etinstall;
            // findViewById infers its return type from the assignment. A view of another class
            // under this id causes ClassCastException here rather than a null result.
            EditText etinstall = rootView.findViewById(id);
            if (etinstall == null) {
                break missingId;
            }

            id = R.id.etlink;
            EditText etlink = rootView.findViewById(id);
            if (etlink == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.icons;
            ImageView icons = rootView.findViewById(id);
            if (icons == null) {
                break missingId;
            }

            id = R.id.installcoin;
            TextView installcoin = rootView.findViewById(id);
            if (installcoin == null) {
                break missingId;
            }

            id = R.id.layout_apinfo;
            LinearLayout layoutApinfo = rootView.findViewById(id);
            if (layoutApinfo == null) {
                break missingId;
            }

            id = R.id.layout_coin;
            RelativeLayout layoutCoin = rootView.findViewById(id);
            if (layoutCoin == null) {
                break missingId;
            }

            // layout_tool is fetched as a plain View and only then given to ToolbarBinding.bind,
            // which receives this view, not the root.
            id = R.id.layout_tool;
            View layoutTool = rootView.findViewById(id);
            if (layoutTool == null) {
                break missingId;
            }
            ToolbarBinding binding_layoutTool = ToolbarBinding.bind(layoutTool);

            id = R.id.maxinstall;
            TextView maxinstall = rootView.findViewById(id);
            if (maxinstall == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }

            id = R.id.search;
            Button search = rootView.findViewById(id);
            if (search == null) {
                break missingId;
            }

            id = R.id.tvinstall;
            TextInputLayout tvinstall = rootView.findViewById(id);
            if (tvinstall == null) {
                break missingId;
            }

            id = R.id.tvlink;
            TextInputLayout tvlink = rootView.findViewById(id);
            if (tvlink == null) {
                break missingId;
            }

            // Reached only when all eighteen lookups found a view. The cast to LinearLayout throws
            // if bind was handed a root of another type.
            return new ActivityCreatePromoBinding((LinearLayout) rootView, binding_ad, coins, create, enterYour,
                    etinstall, etlink, icon, icons, installcoin, layoutApinfo, layoutCoin, binding_layoutTool,
                    maxinstall, name, search, tvinstall, tvlink);
        }
        // If etinstall is found but etlink is missing, id holds R.id.etlink here. The message then
        // ends with that id's full package:type/entry name, and no later id is checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
