/*
 * Lists app-install offers from AppsResponse.DataItem in row_apps cards, and hides any offer whose
 * getUrl value names a package already installed on the device. The check runs through
 * appInstalledOrNot each time a row is bound, so an app installed later hides its offer on the
 * next bind. Tapping a visible card starts CompleteOffer with the offer's id, points, image,
 * details, url, appurl and name as extras, read at the holder's current position. Hidden rows
 * still count in getItemCount; they only take no space.
 */
package com.valvotro.earn_money_online.adapters;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.valvotro.earn_money_online.R;
import com.valvotro.earn_money_online.Responsemodel.AppsResponse;
import com.valvotro.earn_money_online.activities.CompleteOffer;

import java.util.List;

public class AppsAdapter extends RecyclerView.Adapter<AppsAdapter.ViewHolder> {


    LayoutInflater inflater;
    List<AppsResponse.DataItem> appsItemList;
    Context contx;

    public AppsAdapter(Context ctx, List<AppsResponse.DataItem> appsItemList) {
        this.inflater = LayoutInflater.from(ctx);
        this.appsItemList = appsItemList;
        this.contx = ctx;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.row_apps, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // Offers for apps that are already installed are hidden
        if (appInstalledOrNot(appsItemList.get(position).getUrl())) {

            // The children are removed and the card is set to GONE so the row takes no height in
            // the list. The emptied holder is never reused for another row.
            holder.layout.removeAllViews();
            holder.layout.setVisibility(View.GONE);
            holder.setIsRecyclable(false);
        } else {
            holder.title.setText(appsItemList.get(position).getAppName());
            try {
                // When fromHtml throws, the catch leaves the subtitle with its previous text and
                // size.
                holder.subtitle.setText(Html.fromHtml(appsItemList.get(position).getDetails()));
                // The size 13 is in sp, the unit setTextSize(float) uses by default, and it is
                // only applied when the HTML parse succeeds.
                holder.subtitle.setTextSize(13);
            } catch (Exception e) {
            }
            // An offer worth 100 points shows " +100".
            holder.coins.setText(" +"+appsItemList.get(position).getPoints());
            // Images are decoded at 150×150 pixels, with placdeholder shown while loading.
            Glide.with(holder.itemView.getContext()).load(appsItemList.get(position).getImage()).placeholder(R.drawable.placdeholder).override(150, 150).into(holder.imageView);
        }
    }


    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public int getItemCount() {
        return appsItemList.size();
    }

    /**
     * Takes a package name, so the offer's getUrl value must hold a package name.
     * getPackageInfo throws NameNotFoundException when no package by that name is installed, and
     * that maps to false.
     */
    public boolean appInstalledOrNot(String packageName) {
        boolean app_installed;
        final PackageManager pm = contx.getPackageManager();
        try {
            // GET_ACTIVITIES asks for activity details in the result, but only whether the call
            // throws matters here.
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView subtitle;
        TextView coins;
        RoundedImageView imageView;
        TextView title;
        CardView layout;

        ViewHolder(final View itemView) {
            super(itemView);

            title = itemView.findViewById(R.id.tvTitle);
            imageView = itemView.findViewById(R.id.image);
            coins = itemView.findViewById(R.id.coins);
            subtitle = itemView.findViewById(R.id.subtitle);
            layout = itemView.findViewById(R.id.cv);


            itemView.setOnClickListener(v -> {
                // getAdapterPosition reads the position at tap time, so the extras match the row
                // the user tapped even after the list has shifted.
                int position = getAdapterPosition();
                // The extra keys ("id", "coins", "image", "detail", "url", "appurl", "name") are
                // what CompleteOffer has to read, so renaming one here means changing it there
                // too.
                Intent intent = new Intent(itemView.getContext(), CompleteOffer.class);
                intent.putExtra("id", appsItemList.get(position).getId());
                intent.putExtra("coins", appsItemList.get(position).getPoints());
                intent.putExtra("image", appsItemList.get(position).getImage());
                intent.putExtra("detail", appsItemList.get(position).getDetails());
                intent.putExtra("url", appsItemList.get(position).getUrl());
                intent.putExtra("appurl", appsItemList.get(position).getAppurl());
                intent.putExtra("name", appsItemList.get(position).getAppName());
                itemView.getContext().startActivity(intent);

            });



        }


    }
}
