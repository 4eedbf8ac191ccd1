/*
 * Binds mixed task items into RecyclerView cards. onCreateViewHolder inflates a row_apps card, its
 * holder caches the four views, and onBindViewHolder fills them from the ApiModel at the given
 * position. The list is held by reference and read on every bind.
 */
package com.valvotro.earn_money_online.adapters;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.valvotro.earn_money_online.R;
import com.valvotro.earn_money_online.Responsemodel.ApiModel;

import java.util.List;

/**
 * Shows surveys, articles and videos in row_apps cards: title, HTML description, coins and icon.
 * Taps are handled by the host's RecyclerTouchListener.
 */
public class TaskAdapter extends RecyclerView.Adapter<TaskAdapter.ViewHolder> {

    LayoutInflater inflater;
    List<ApiModel> itemList;

    public TaskAdapter(Context ctx, List<ApiModel> itemList) {
        this.inflater = LayoutInflater.from(ctx);
        this.itemList = itemList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.row_apps, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        ApiModel item = itemList.get(position);
        holder.title.setText(item.getTitle());
        // A null description becomes an empty string. Otherwise Html.fromHtml turns the markup
        // into styled text, so tags render as formatting rather than appearing as text.
        holder.subtitle.setText(item.getDescription() == null ? "" : Html.fromHtml(item.getDescription()));
        // The amount is shown after a space and a plus sign; an amount of 50 reads " +50".
        holder.coins.setText(" +" + item.getAmount());
        // Icons are decoded at 150 by 150 pixels, with the placeholder shown until they load.
        Glide.with(holder.itemView.getContext()).load(item.getIcon()).placeholder(R.drawable.placdeholder).override(150, 150).into(holder.imageView);
    }

    @Override
    public int getItemCount() {
        // The card count is the list size.
        return itemList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView subtitle;
        TextView coins;
        RoundedImageView imageView;

        ViewHolder(final View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tvTitle);
            subtitle = itemView.findViewById(R.id.subtitle);
            coins = itemView.findViewById(R.id.coins);
            imageView = itemView.findViewById(R.id.image);
        }
    }
}
