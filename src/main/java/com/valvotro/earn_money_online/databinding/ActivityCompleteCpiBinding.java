/*
 * Binds the views of the complete-CPI screen layout, a RelativeLayout root holding sixteen
 * required views: a close icon, desc, get and info texts, three ic images, three rule texts, icon
 * and rounded images, a coin layout, a start-offer button, a title and an up image. inflate loads
 * the layout and hands it to bind. bind looks up each id in declaration order and stops at the
 * first one not found, throwing a NullPointerException that carries that id's resource name.
 * Otherwise it passes every view to the private constructor, which stores them in final fields.
 */
package com.valvotro.earn_money_online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.valvotro.earn_money_online.R;

public final class ActivityCompleteCpiBinding implements ViewBinding {
    /**
     * Private, with no setter; getRoot is the only way out, and it returns this same instance on
     * each call.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView close;

    @NonNull
    public final TextView desc;

    @NonNull
    public final TextView get;

    /**
     * ic1, ic2 and ic3 are three distinct ImageViews, each bound from the id of the same name;
     * likewise rule1 to rule3 below are three separate TextViews.
     */
    @NonNull
    public final ImageView ic1;

    @NonNull
    public final ImageView ic2;

    @NonNull
    public final ImageView ic3;

    @NonNull
    public final ImageView icons;

    @NonNull
    public final RoundedImageView images;

    @NonNull
    public final TextView info;

    @NonNull
    public final RelativeLayout layoutCoin;

    @NonNull
    public final TextView rule1;

    @NonNull
    public final TextView rule2;

    @NonNull
    public final TextView rule3;

    /**
     * Typed as AppCompatButton, so the view with id startoffer must be one; any other view type
     * there makes the generic findViewById assignment throw a ClassCastException.
     */
    @NonNull
    public final AppCompatButton startoffer;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final ImageView up;

    /**
     * Seventeen positional parameters of repeating types, several of them ImageViews and
     * TextViews, so only the argument order in bind decides which view lands in which field.
     */
    private ActivityCompleteCpiBinding(@NonNull RelativeLayout rootView, @NonNull ImageView close,
            @NonNull TextView desc, @NonNull TextView get, @NonNull ImageView ic1,
            @NonNull ImageView ic2, @NonNull ImageView ic3, @NonNull ImageView icons,
            @NonNull RoundedImageView images, @NonNull TextView info,
            @NonNull RelativeLayout layoutCoin, @NonNull TextView rule1, @NonNull TextView rule2,
            @NonNull TextView rule3, @NonNull AppCompatButton startoffer, @NonNull TextView tvTitle,
            @NonNull ImageView up) {
        this.rootView = rootView;
        this.close = close;
        this.desc = desc;
        this.get = get;
        this.ic1 = ic1;
        this.ic2 = ic2;
        this.ic3 = ic3;
        this.icons = icons;
        this.images = images;
        this.info = info;
        this.layoutCoin = layoutCoin;
        this.rule1 = rule1;
        this.rule2 = rule2;
        this.rule3 = rule3;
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
    public static ActivityCompleteCpiBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the result is a detached tree the caller
        // must place, for example through setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCompleteCpiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated against parent without attaching, so parent can supply layout
        // parameters; a null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.activity_complete_cpi, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCompleteCpiBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error below.
        int id;
        // With no included layouts, each step is one findViewById and a null check. For example,
        // if rule2 is missing, the block breaks after eleven views were found, id holds
        // R.id.rule2, and the exception message names rule2's resource.
        missingId: {
            id = R.id.close;
            ImageView close = rootView.findViewById(id);
            if (close == null) {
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

            id = R.id.ic1;
            ImageView ic1 = rootView.findViewById(id);
            if (ic1 == null) {
                break missingId;
            }

            id = R.id.ic2;
            ImageView ic2 = rootView.findViewById(id);
            if (ic2 == null) {
                break missingId;
            }

            id = R.id.ic3;
            ImageView ic3 = rootView.findViewById(id);
            if (ic3 == null) {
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

            id = R.id.info;
            TextView info = rootView.findViewById(id);
            if (info == null) {
                break missingId;
            }

            id = R.id.layout_coin;
            RelativeLayout layoutCoin = rootView.findViewById(id);
            if (layoutCoin == null) {
                break missingId;
            }

            id = R.id.rule1;
            TextView rule1 = rootView.findViewById(id);
            if (rule1 == null) {
                break missingId;
            }

            id = R.id.rule2;
            TextView rule2 = rootView.findViewById(id);
            if (rule2 == null) {
                break missingId;
            }

            id = R.id.rule3;
            TextView rule3 = rootView.findViewById(id);
            if (rule3 == null) {
                break missingId;
            }

            id = R.id.startoffer;
            AppCompatButton startoffer = rootView.findViewById(id);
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

            // Reached only when all sixteen lookups succeeded; the cast of rootView assumes the
            // layout root is a RelativeLayout.
            return new ActivityCompleteCpiBinding((RelativeLayout) rootView, close, desc, get, ic1,
                    ic2, ic3, icons, images, info, layoutCoin, rule1, rule2, rule3, startoffer,
                    tvTitle, up);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
