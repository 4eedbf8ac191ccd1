/*
 * Shows a list of ApiModel offers as cards inflated from row_apps, each with a title, an HTML
 * description, a "+amount" reward and an icon loaded by Glide. Tapping a card reads the model at
 * the holder's current adapter position and passes its fields to showdialog. That method opens a
 * bottom sheet with the same details and a button that hands the offer's link to any app that can
 * view it. The adapter keeps the list it was given by reference, so changes to that list show only
 * after the caller notifies the adapter.
 */
package com.valvotro.earn_money_online.adapters;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.makeramen.roundedimageview.RoundedImageView;
import com.valvotro.earn_money_online.R;
import com.valvotro.earn_money_online.Responsemodel.ApiModel;

import java.util.List;

public class ApiAdapter extends RecyclerView.Adapter<ApiAdapter.ViewHolder> {


    LayoutInflater inflater;
    List<ApiModel> appsItemList;
    /**
     * Kept because showdialog builds its BottomSheetDialog and starts the link's activity from
     * this context, not from a view.
     */
    Context contx;

    public ApiAdapter(Context ctx, List<ApiModel> appsItemList) {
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

        holder.title.setText(appsItemList.get(position).getTitle());
        // The description is rendered as HTML. If parsing throws, it is shown as plain text.
        try {
            holder.subtitle.setText(Html.fromHtml(appsItemList.get(position).getDescription()));
        } catch (Exception e) {
            holder.subtitle.setText(appsItemList.get(position).getDescription());
        }
        // The leading space and plus sign turn an amount of "50" into " +50".
        holder.coins.setText(" +"+appsItemList.get(position).getAmount());
        // override(150, 150) makes Glide decode the icon at 150×150 pixels, and the loading
        // drawable shows until the image arrives.
        Glide.with(holder.itemView.getContext()).load(appsItemList.get(position).getIcon()).placeholder(R.drawable.loading).override(150, 150).into(holder.imageView);


    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public int getItemCount() {
        return appsItemList.size();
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
                // getAdapterPosition gives the row's position at tap time rather than at bind
                // time, so the model read matches the tapped row even after rows have moved.
                int position = getAdapterPosition();
                ApiModel model = appsItemList.get(position);

                showdialog(model.getTitle(),model.getDescription(),model.getAmount(),model.getIcon(),model.getLink());



            });



        }


    }

    /**
     * Takes the offer's fields as plain strings rather than the model. The dialog is shown first,
     * and its views are then looked up in the content layout set just before.
     */
    private void showdialog(String titles, String descs, String amount, String image, String url) {
        BottomSheetDialog dialog = new BottomSheetDialog(contx);
        dialog.setContentView(R.layout.activity_complete_cpi);
        dialog.getWindow().setBackgroundDrawableResource(R.color.transprent);
        dialog.show();

        RoundedImageView images = dialog.findViewById(R.id.images);
        TextView title = dialog.findViewById(R.id.tvTitle);
        TextView get = dialog.findViewById(R.id.get);
        TextView desc = dialog.findViewById(R.id.desc);

        title.setText(titles);
        // The amount gets a "+" with no leading space here, unlike the list row, so "50" reads
        // "+50".
        get.setText("+" + amount);
        desc.setText(Html.fromHtml(descs));
        Glide.with(contx).load(image).into(images);

        // Close only dismisses the sheet; nothing else is kept from the dialog.
        dialog.findViewById(R.id.close).setOnClickListener(v -> dialog.dismiss());

        dialog.findViewById(R.id.startoffer).setOnClickListener(v -> {
            // Uri.parse does no validation. When no app can handle the URI (an empty link, say),
            // the tap does nothing.
            try {
                contx.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (ActivityNotFoundException e) {
            }

        });
    }

}
