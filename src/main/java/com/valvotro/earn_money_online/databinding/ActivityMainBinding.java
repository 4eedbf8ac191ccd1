/*
 * Binds the main screen, whose root is a DrawerLayout, together with the app bar layout it
 * includes. bind finds the include by ID, wraps it with AppBarMainBinding.bind, and reuses the
 * root itself as the drawer reference, so the app bar is the only view this method can report
 * missing.
 */
package com.valvotro.earn_money_online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.valvotro.earn_money_online.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AppBarMainBinding appbar;

  @NonNull
  public final DrawerLayout drawerLayout;

  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull AppBarMainBinding appbar,
      @NonNull DrawerLayout drawerLayout) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.drawerLayout = drawerLayout;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID for the error message.
    int id;
    missingId: {
      // Looked up as a plain View because the nested binding resolves its inner views; whatever
      // AppBarMainBinding.bind throws is not caught and passes straight to the caller.
      id = R.id.appbar;
      View appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }
      AppBarMainBinding binding_appbar = AppBarMainBinding.bind(appbar);

      // No lookup is done: drawerLayout and rootView are the same object, and the cast requires
      // the layout root to be a DrawerLayout, else ClassCastException.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      return new ActivityMainBinding((DrawerLayout) rootView, binding_appbar, drawerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
