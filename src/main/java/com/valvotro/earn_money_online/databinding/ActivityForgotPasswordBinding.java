/*
 * Exposes the views of the activity_forgot_password layout, whose root is a ScrollView, as final
 * typed fields. Unlike a binding with nested parts, every field here is a plain view found
 * directly by id. bind checks thirteen ids in alphabetical order of their names and builds the
 * object only if all are present. Otherwise it throws a NullPointerException naming the first
 * absent id. Both inflate overloads produce the tree and delegate to bind.
 */
package com.valvotro.earn_money_online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.google.android.material.textfield.TextInputEditText;
import com.valvotro.earn_money_online.R;

public final class ActivityForgotPasswordBinding implements ViewBinding {
    /**
     * The ScrollView root, handed out by getRoot. bind requires the view it is given to be a
     * ScrollView.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final CardView cardView;

    /**
     * These three text inputs are TextInputEditText. A plain EditText under one of these ids would
     * fail the lookup with ClassCastException.
     */
    @NonNull
    public final TextInputEditText confirmPassword;

    @NonNull
    public final TextInputEditText email;

    @NonNull
    public final TextView forgotPassword;

    /**
     * layoutEmail, layoutOtp and layoutPassword are kept as separate LinearLayout fields, so each
     * group can be reached on its own from this binding.
     */
    @NonNull
    public final LinearLayout layoutEmail;

    @NonNull
    public final LinearLayout layoutOtp;

    @NonNull
    public final LinearLayout layoutPassword;

    @NonNull
    public final TextInputEditText newPassword;

    /**
     * Typed as PinEntryEditText from the pin library. The view under id otp must be that class or
     * a subclass for bind to succeed.
     */
    @NonNull
    public final PinEntryEditText otp;

    /**
     * The field keeps the id's own spelling, procced. Renaming either the id or the field without
     * the other breaks the lookup or the callers.
     */
    @NonNull
    public final AppCompatButton procced;

    @NonNull
    public final RelativeLayout relativeLayout;

    @NonNull
    public final TextView tbSign;

    @NonNull
    public final TextView tv;

    private ActivityForgotPasswordBinding(@NonNull ScrollView rootView, @NonNull CardView cardView,
            @NonNull TextInputEditText confirmPassword, @NonNull TextInputEditText email,
            @NonNull TextView forgotPassword, @NonNull LinearLayout layoutEmail, @NonNull LinearLayout layoutOtp,
            @NonNull LinearLayout layoutPassword, @NonNull TextInputEditText newPassword,
            @NonNull PinEntryEditText otp, @NonNull AppCompatButton procced, @NonNull RelativeLayout relativeLayout,
            @NonNull TextView tbSign, @NonNull TextView tv) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.confirmPassword = confirmPassword;
        this.email = email;
        this.forgotPassword = forgotPassword;
        this.layoutEmail = layoutEmail;
        this.layoutOtp = layoutOtp;
        this.layoutPassword = layoutPassword;
        this.newPassword = newPassword;
        this.otp = otp;
        this.procced = procced;
        this.relativeLayout = relativeLayout;
        this.tbSign = tbSign;
        this.tv = tv;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from one, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is always false here. Attaching, when asked for, happens after inflation, so bind
        // is given the ScrollView itself and its cast succeeds.
        View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
        // A true attachToParent with a null parent throws NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be reported by name.
        int id;
        // Each lookup sets id first. The first null breaks out of the block and skips the
        // constructor, so no binding with a null field can be created.
        missingId: {
            // cardView is checked first because lookups run alphabetically. If both cardView and
            // tv were missing, only cardView would be reported.
            id = R.id.cardView;
            CardView cardView = rootView.findViewById(id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.confirm_password;
            TextInputEditText confirmPassword = rootView.findViewById(id);
            if (confirmPassword == null) {
                break missingId;
            }

            id = R.id.email;
            TextInputEditText email = rootView.findViewById(id);
            if (email == null) {
                break missingId;
            }

            id = R.id.forgot_password;
            TextView forgotPassword = rootView.findViewById(id);
            if (forgotPassword == null) {
                break missingId;
            }

            id = R.id.layout_email;
            LinearLayout layoutEmail = rootView.findViewById(id);
            if (layoutEmail == null) {
                break missingId;
            }

            id = R.id.layout_otp;
            LinearLayout layoutOtp = rootView.findViewById(id);
            if (layoutOtp == null) {
                break missingId;
            }

            id = R.id.layout_password;
            LinearLayout layoutPassword = rootView.findViewById(id);
            if (layoutPassword == null) {
                break missingId;
            }

            id = R.id.new_password;
            TextInputEditText newPassword = rootView.findViewById(id);
            if (newPassword == null) {
                break missingId;
            }

            id = R.id.otp;
            // Like every lookup here, the assignment decides the cast. A view of another class
            // under id otp causes ClassCastException, not the missing-view error.
            PinEntryEditText otp = rootView.findViewById(id);
            if (otp == null) {
                break missingId;
            }

            id = R.id.procced;
            AppCompatButton procced = rootView.findViewById(id);
            if (procced == null) {
                break missingId;
            }

            id = R.id.relativeLayout;
            RelativeLayout relativeLayout = rootView.findViewById(id);
            if (relativeLayout == null) {
                break missingId;
            }

            id = R.id.tb_sign;
            TextView tbSign = rootView.findViewById(id);
            if (tbSign == null) {
                break missingId;
            }

            id = R.id.tv;
            TextView tv = rootView.findViewById(id);
            if (tv == null) {
                break missingId;
            }

            // All thirteen views were found. The cast of rootView to ScrollView throws if bind was
            // called on a view of another type.
            return new ActivityForgotPasswordBinding((ScrollView) rootView, cardView, confirmPassword, email,
                    forgotPassword, layoutEmail, layoutOtp, layoutPassword, newPassword, otp, procced, relativeLayout,
                    tbSign, tv);
        }
        // id still holds the failed lookup. For example, if tb_sign is absent, the message names
        // tb_sign in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
