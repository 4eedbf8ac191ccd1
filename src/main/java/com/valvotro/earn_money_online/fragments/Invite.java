/*
 * Inflates the invite screen, reads the saved refer code once from Session, and wires three
 * clicks: copy puts that code on the clipboard, share sends the refer text, the code and the app's
 * store link through a chooser, and back swaps FragmentMain into R.id.container.
 */
package com.valvotro.earn_money_online.fragments;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.valvotro.earn_money_online.R;
import com.valvotro.earn_money_online.databinding.FragmentInviteBinding;
import com.valvotro.earn_money_online.utils.Constant;
import com.valvotro.earn_money_online.utils.Session;

/**
 * Shows the user's own refer code with copy and share actions, and the server's refer message
 * (Constant.REFER_MSG) as a page in the web view. The shared text is Constant.REFER_TEXT followed
 * by the code.
 */
public class Invite extends Fragment {

    FragmentInviteBinding binding;
    Session session;
    Activity activity;

    public Invite() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentInviteBinding.inflate(inflater, container, false);
        activity = getActivity();
        session = new Session(activity);

        // The click lambdas below capture this value, so a code saved after the view is built is
        // not seen until the view is rebuilt.
        String code = session.getData(session.REFER_ID);
        binding.txtcode.setText(code);
        binding.webvew.loadDataWithBaseURL(null, Constant.REFER_MSG, "text/html", "UTF-8", null);

        binding.txtcopy.setOnClickListener(v -> {
            ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("refer code", code));
            Toast.makeText(activity, "Copied", Toast.LENGTH_SHORT).show();
        });

        binding.txtinvite.setOnClickListener(v -> {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            // The store link is built from the running package name, so it points at whatever
            // application id this build has.
            share.putExtra(Intent.EXTRA_TEXT, Constant.REFER_TEXT + code
                    + "\nhttps://play.google.com/store/apps/details?id=" + activity.getPackageName());
            startActivity(Intent.createChooser(share, "Share"));
        });

        binding.back.setOnClickListener(v -> loadFragment(new FragmentMain()));

        return binding.getRoot();
    }

    private void loadFragment(Fragment fragment) {
        // replace drops the current fragment from the container rather than stacking on it, and
        // with no addToBackStack the system back button does not return to this screen.
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.container, fragment);
        transaction.commit();
    }
}
