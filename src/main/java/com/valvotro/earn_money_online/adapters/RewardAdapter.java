/*
 * Shows reward items in RecyclerView rows, each with a title, the coins it needs and an image
 * loaded from the server's image path. Rows are display only, with no click handling. The caller's
 * list is kept and read by position on each bind.
 */
package com.valvotro.earn_money_online.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.valvotro.earn_money_online.R;
import com.valvotro.earn_money_online.Responsemodel.RewardResponse;
import com.valvotro.earn_money_online.restApi.WebApi;

import java.util.List;

public class RewardAdapter extends RecyclerView.Adapter<RewardAdapter.ViewHolder> {

    LayoutInflater inflater;
    List<RewardResponse.DataItem> redeemModelList;
    Activity ctx;

    public RewardAdapter(Context ctx, List<RewardResponse.DataItem> redeemModelList) {
        inflater = LayoutInflater.from(ctx);
        this.redeemModelList = redeemModelList;
    }

    @Override
    public RewardAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.row_rewards, parent, false);
        return new RewardAdapter.ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final RewardAdapter.ViewHolder holder, final int position) {

        holder.title.setText(redeemModelList.get(position).getTitle());
        // The label is the localized required_coin string, then one space, then the points value;
        // 500 points therefore end in " 500".
        holder.coin.setText(holder.itemView.getContext().getString(R.string.required_coin) + " " + redeemModelList.get(position).getPoints());

        Glide.with(holder.itemView.getContext())
                .load(WebApi.Api.IMAGES + redeemModelList.get(position).getImage())
                .placeholder(R.drawable.placdeholder)
                .into(holder.image);


    }

    @Override
    public int getItemCount() {
        return redeemModelList.size();
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    /**
     * Finds the title, image and coin views once per holder. The coin text goes into the view with
     * id tvdesc.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        RoundedImageView image;
        TextView coin;

        ViewHolder(final View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tvTitle);
            image = itemView.findViewById(R.id.image);
            coin = itemView.findViewById(R.id.tvdesc);



        }
    }
}
