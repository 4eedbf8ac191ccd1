/*
 * Binds the login screen layout, whose root is a ScrollView, to typed references for its card, its
 * email and password input fields and their layouts, a Google image, a button and several text
 * views. inflate builds the view tree and hands its root to bind, which resolves all sixteen child
 * views in a fixed order. The holder is constructed only after each lookup succeeds. A missing
 * view stops the chain at once and becomes a NullPointerException carrying that view's resource
 * name, so a layout edit that drops or renames an ID fails at binding time rather than at first
 * use.
 */
package com.valvotro.earn_money_online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.valvotro.earn_money_online.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot; bind obtains it by casting the view it was
   * given, so this is the same object the caller passed in, not a separate container.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView createAccount;

  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final TextView forgotPassword;

  @NonNull
  public final LinearLayout layoutEmail;

  @NonNull
  public final LinearLayout layoutPassword;

  @NonNull
  public final ImageView loginGoogle;

  @NonNull
  public final TextView newUser;

  @NonNull
  public final TextInputEditText password;

  @NonNull
  public final AppCompatButton procced;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView tbSign;

  @NonNull
  public final TextView terms;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView txtLogIn;

  /**
   * Only bind calls this, passing views in field order; many parameters share the TextView type,
   * so reordering parameters here without changing the call in bind still compiles but silently
   * swaps which view each field holds.
   */
  private ActivityLoginBinding(@NonNull ScrollView rootView, @NonNull CardView cardView,
      @NonNull TextView createAccount, @NonNull TextInputEditText email,
      @NonNull TextView forgotPassword, @NonNull LinearLayout layoutEmail,
      @NonNull LinearLayout layoutPassword, @NonNull ImageView loginGoogle,
      @NonNull TextView newUser, @NonNull TextInputEditText password,
      @NonNull AppCompatButton procced, @NonNull RelativeLayout relativeLayout,
      @NonNull TextView tbSign, @NonNull TextView terms, @NonNull TextView textView,
      @NonNull TextView tv, @NonNull TextView txtLogIn) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.createAccount = createAccount;
    this.email = email;
    this.forgotPassword = forgotPassword;
    this.layoutEmail = layoutEmail;
    this.layoutPassword = layoutPassword;
    this.loginGoogle = loginGoogle;
    this.newUser = newUser;
    this.password = password;
    this.procced = procced;
    this.relativeLayout = relativeLayout;
    this.tbSign = tbSign;
    this.terms = terms;
    this.textView = textView;
    this.tv = tv;
    this.txtLogIn = txtLogIn;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false, so the root is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only provides layout params; the add below is done by
    // hand, and bind always receives the layout's own root. A true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.cardView;
      // findViewById searches rootView and all its descendants, so each of these views may sit at
      // any depth inside the ScrollView, and rootView itself matches if it carries the ID.
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.create_account;
      TextView createAccount = rootView.findViewById(id);
      if (createAccount == null) {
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

      id = R.id.layout_password;
      LinearLayout layoutPassword = rootView.findViewById(id);
      if (layoutPassword == null) {
        break missingId;
      }

      id = R.id.loginGoogle;
      ImageView loginGoogle = rootView.findViewById(id);
      if (loginGoogle == null) {
        break missingId;
      }

      id = R.id.new_user;
      TextView newUser = rootView.findViewById(id);
      if (newUser == null) {
        break missingId;
      }

      id = R.id.password;
      TextInputEditText password = rootView.findViewById(id);
      if (password == null) {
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

      id = R.id.terms;
      TextView terms = rootView.findViewById(id);
      if (terms == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.txt_log_in;
      TextView txtLogIn = rootView.findViewById(id);
      if (txtLogIn == null) {
        break missingId;
      }

      // Every local is non-null here because each null check above breaks out first; the cast
      // needs the layout's root to be a ScrollView, otherwise ClassCastException is thrown.
      return new ActivityLoginBinding((ScrollView) rootView, cardView, createAccount, email,
          forgotPassword, layoutEmail, layoutPassword, loginGoogle, newUser, password, procced,
          relativeLayout, tbSign, terms, textView, tv, txtLogIn);
    }
    // id still holds the ID of the failed lookup; getResourceName turns it into the
    // package:type/entry form, for example ending in id/email when the email field is absent, and
    // throws Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
