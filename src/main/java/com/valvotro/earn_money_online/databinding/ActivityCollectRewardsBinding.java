/*
 * Binds the views of the collect-rewards screen layout to typed fields: detail and info panels, an
 * email input, a rounded image, a layout, a submit button and a title. Every field here is a plain
 * view found directly by id, with no included layouts. bind therefore performs seven lookups in
 * declaration order and fails with a named-id exception on the first missing one.
 */
package com.valvotro.earn_money_online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.valvotro.earn_money_online.R;

public final class ActivityCollectRewardsBinding implements ViewBinding {
    /**
     * The tree's top view. bind casts the given root to RelativeLayout, so passing a view of
     * another type fails with a ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout detailLayout;

    /**
     * Text input on the screen; this binding neither reads nor checks its content.
     */
    @NonNull
    public final EditText email;

    @NonNull
    public final RoundedImageView image;

    @NonNull
    public final RelativeLayout infoLyout;

    @NonNull
    public final LinearLayout layout;

    /**
     * Typed as AppCompatButton rather than a plain Button, so the layout must declare a view of
     * that type under submit_redeem, or the assignment in bind fails with a ClassCastException.
     */
    @NonNull
    public final AppCompatButton submitRedeem;

    @NonNull
    public final TextView title;

    private ActivityCollectRewardsBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout detailLayout, @NonNull EditText email,
            @NonNull RoundedImageView image, @NonNull RelativeLayout infoLyout,
            @NonNull LinearLayout layout, @NonNull AppCompatButton submitRedeem,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.detailLayout = detailLayout;
        this.email = email;
        this.image = image;
        this.infoLyout = infoLyout;
        this.layout = layout;
        this.submitRedeem = submitRedeem;
        this.title = title;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCollectRewardsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCollectRewardsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets its type generate the root's layout parameters, while false defers
        // attaching; the next step adds root itself, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_collect_rewards, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCollectRewardsBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error below.
        int id;
        // For example, if email and title are both missing, the block breaks at email with
        // detailLayout already found, and the exception names email only.
        missingId: {
            id = R.id.detail_layout;
            RelativeLayout detailLayout = rootView.findViewById(id);
            if (detailLayout == null) {
                break missingId;
            }

            id = R.id.email;
            EditText email = rootView.findViewById(id);
            if (email == null) {
                break missingId;
            }

            id = R.id.image;
            RoundedImageView image = rootView.findViewById(id);
            if (image == null) {
                break missingId;
            }

            id = R.id.infoLyout;
            RelativeLayout infoLyout = rootView.findViewById(id);
            if (infoLyout == null) {
                break missingId;
            }

            id = R.id.layout;
            LinearLayout layout = rootView.findViewById(id);
            if (layout == null) {
                break missingId;
            }

            id = R.id.submit_redeem;
            AppCompatButton submitRedeem = rootView.findViewById(id);
            if (submitRedeem == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            return new ActivityCollectRewardsBinding((RelativeLayout) rootView, detailLayout, email,
                    image, infoLyout, layout, submitRedeem, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
