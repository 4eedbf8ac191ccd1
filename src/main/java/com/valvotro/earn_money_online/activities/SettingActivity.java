/*
 * Settings screen that shows the combined size of the app's internal and external cache
 * directories and can delete both in the background, plus links for rating, terms, about, FAQ,
 * guide, privacy, support email and logout. The cache size is measured once in onCreate by walking
 * both directories recursively and formatted in 1024-based units; after clearing, the label is
 * reset to "0 MB" rather than measured again. A shared loading dialog surrounds the clear task,
 * and logout asks for confirmation before resetting the session and opening the login screen. A
 * banner ad is added according to the configured banner type.
 */
package com.valvotro.earn_money_online.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.valvotro.earn_money_online.R;
import com.valvotro.earn_money_online.databinding.ActivitySettingBinding;
import com.valvotro.earn_money_online.utils.Constant;
import com.valvotro.earn_money_online.utils.Method;
import com.valvotro.earn_money_online.utils.Session;

import java.io.File;
import java.text.DecimalFormat;

import org.apache.commons.io.FileUtils;

public class SettingActivity extends AppCompatActivity implements MaxAdViewAdListener, MaxAdRevenueListener {
    ActivitySettingBinding binding;
    Activity activity;
    private MaxAdView adView;
    Session session;
    /**
     * Created once in onCreate and shared by showLoading and dismisLoading.
     */
    AlertDialog loadingDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=ActivitySettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.layoutTool.toolbar.setTitle(getString(R.string.Activity_SETTING));
        setSupportActionBar(binding.layoutTool.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        activity=SettingActivity.this;
        session=new Session(this);
        // Runs on the main thread and walks both cache trees before the screen is shown.
        initializeCache();
        loadingDialog=Method.loading(activity);
        binding.llCache.setOnClickListener(v->
                Clearcache()
        );

        binding.tvRateapp.setOnClickListener(v-> {
            final String appPackageName = getPackageName();
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
        });

        binding.cvFeedback.setOnClickListener(v-> {
            getPackageName();
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.app-terms.example/Terms.htm")));
        });
        binding.tvAbout.setOnClickListener(v->
                startActivity(new Intent(activity, AboutusActivity.class))
        );

        binding.tvFaq.setOnClickListener(v-> {
            Intent intent=new Intent(activity, FaqActivity.class);
            intent.putExtra("type","faq");
            startActivity(intent);
        });
        binding.tvGuide.setOnClickListener(v-> {
            Intent intent=new Intent(activity, FaqActivity.class);
            intent.putExtra("type","howto");
            startActivity(intent);
        });

        binding.tvPrivacy.setOnClickListener(v->
                Method.launchCustomTabs(activity, Constant.PRIVACY_POLICY_URL)
        );
        binding.cvLogout.setOnClickListener(v->
                Logout()
        );
        binding.cvSupport.setOnClickListener(v->
                emailsend()
        );
        initad();
    }
    void showLoading(){
        loadingDialog.show();
    }
    void dismisLoading(){
        // Checking isShowing first lets this be called when the dialog is already closed.
        if (loadingDialog.isShowing()){
            loadingDialog.dismiss();
        }
    }


    public void emailsend() {
        // If no app handles the mailto intent, the exception is caught and the tap has no visible
        // effect.
        try {
            // ACTION_VIEW with a bare mailto: URI opens a mail app, and the recipient is passed
            // through EXTRA_EMAIL.
            Intent emailIntent = new Intent(android.content.Intent.ACTION_VIEW);
            emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] {
                    Constant.APP_EMAIL
            } );
            emailIntent.setData(Uri .parse("mailto:" ));
            startActivity(emailIntent);
        } catch (android.content.ActivityNotFoundException ex) {
            // No app available to handle the e-mail intent
        }
    }


    private void Logout() {

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View dialogView = LayoutInflater.from(activity).inflate(R.layout.layout_logout, null);
        builder.setView(dialogView);

        final AlertDialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawableResource(R.color.transprent);
        dialog.getWindow().setWindowAnimations(R.style.Dialoganimation);

        dialog.show();

        dialogView.findViewById(R.id.yes).setOnClickListener(v -> {
                    // The login flag is cleared and the session reset before this screen finishes
                    // and the login screen is started.
                    session.setBoolean("login", false);
                    session.Logout(activity);
                    finish();
                    startActivity(new Intent(activity,FrontLogin.class));
                }
        );
        // No and close only dismiss the dialog, leaving the session untouched.
        dialogView.findViewById(R.id.no).setOnClickListener(v -> dialog.dismiss());

        dialogView.findViewById(R.id.close).setOnClickListener(v -> dialog.dismiss());
    }
    private void Clearcache() {
        @SuppressLint("StaticFieldLeak")
        AsyncTask<String, String, String> clearcache=new AsyncTask<String, String, String>() {
            @Override
            protected void onPreExecute() {
                showLoading();
                super.onPreExecute();
            }

            @Override
            protected String doInBackground(String... strings) {

                // deleteQuietly removes each directory with its contents and ignores failures; a
                // null external cache directory just returns false.
                FileUtils.deleteQuietly(activity.getCacheDir());
                FileUtils.deleteQuietly(activity.getExternalCacheDir());
                return null;
            }

            @Override
            protected void onPostExecute(String s) {
                // onPostExecute runs on the main thread, so the dialog and the label can be
                // updated here.
                dismisLoading();
                Method.ToastSuccess(activity,getString(R.string.cache_cleared));
                // The label is set directly instead of being recomputed, and reads "0 MB" where
                // readableFileSize(0) would give "0 Bytes".
                binding.tvCachesize.setText("0 MB");
                super.onPostExecute(s);
            }
        }.execute();

    }
    private void initializeCache() {
        long cacheSize = 0L;
        cacheSize += getDirSize(activity.getCacheDir());
        cacheSize += getDirSize(activity.getExternalCacheDir());
       binding.tvCachesize.setText(readableFileSize(cacheSize));
    }

    /**
     * Sums file lengths recursively; a null directory, which getExternalCacheDir can return, or a
     * null listFiles result, as for an unreadable path, counts as 0.
     */
    public long getDirSize(File directory) {
        long size = 0;
        if (directory == null) return size;
        File[] files = directory.listFiles();
        if (files == null) return size;
        for (File file : files) {
            if (file != null && file.isDirectory()) {
                size += getDirSize(file);
            } else if (file != null && file.isFile()) {
                size += file.length();
            }
        }
        return size;
    }
    public static String readableFileSize(long size) {
        // Zero and negative sizes return early, which also keeps log10 from being called on 0.
        if (size <= 0) return "0 Bytes";
        final String[] units = new String[]{"Bytes", "kB", "MB", "GB", "TB"};
        // digitGroups is the power of 1024: for 1536, log10(1536)/log10(1024) ≈ 1.06 truncates to
        // 1, so 1536/1024 = 1.5 and the result is "1.5 kB"; 1023 gives 0 and "1,023 Bytes".
        int digitGroups = (int) (Math.log10(size) / Math.log10(1024));
        return new DecimalFormat("#,##0.#").format(size / Math.pow(1024, digitGroups)) + " " + units[digitGroups];
    }
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Every menu item, in practice the toolbar's up arrow, acts as back.
        onBackPressed();
        return true;
    }

    /**
     * One banner provider is used, chosen by Constant.BANNER_TYPE; any other value leaves the
     * banner container empty and adView null.
     */
    private void initad() {
        if (Constant.BANNER_TYPE.equals(Constant.TYPE_STARTAPP)){
            Method.STARTAPP_Banner(activity,binding.ad.BANNER);
        }
        else if (Constant.BANNER_TYPE.equals(Constant.TYPE_UNITY)){
            Method.UNITY_Banner(activity,binding.ad.BANNER);
        }
        else if (Constant.BANNER_TYPE.equals(Constant.TYPE_APPLOVIN)) {
            adView = new MaxAdView(Constant.BANNER_ID, this);
            adView.setListener(this);

            // Stretch the banner to the full width of its container
            int width =ViewGroup.LayoutParams.MATCH_PARENT;

            // Banner height from the dimension resource
            int heightPx = getResources().getDimensionPixelSize(R.dimen.banner_height);

            // The width matches the container and the height is banner_height converted to pixels.
            adView.setLayoutParams(new FrameLayout.LayoutParams(width, heightPx));

            binding.ad.BANNER.addView(adView);
            adView.loadAd();
        }
    }


    @Override
    public void onAdLoaded(@NonNull MaxAd ad) {

    }

    @Override
    public void onAdLoadFailed(@NonNull String adUnitId, @NonNull MaxError error) {

    }

    @Override
    public void onAdDisplayed(@NonNull MaxAd ad) {

    }

    @Override
    public void onAdHidden(@NonNull MaxAd ad) {

    }

    @Override
    public void onAdClicked(@NonNull MaxAd ad) {

    }

    @Override
    public void onAdDisplayFailed(@NonNull MaxAd ad, @NonNull MaxError error) {

    }

    @Override
    public void onAdExpanded(@NonNull MaxAd ad) {

    }

    @Override
    public void onAdCollapsed(@NonNull MaxAd ad) {

    }

    @Override
    public void onAdRevenuePaid(@NonNull MaxAd ad) {

    }
}
