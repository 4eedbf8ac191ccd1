/*
 * Shows leaderboard users from LeaderboardResponse.DataItem in row_leaderboard rows, starting from
 * the fourth entry: rows at positions 0 to 2 are bound but hidden. Each visible row shows the
 * user's name, a balance passed through Method.coolNumberFormat and a profile picture. filterList
 * swaps in a new list and redraws every row, and the same position rule applies to the new list.
 */
package com.valvotro.earn_money_online.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.valvotro.earn_money_online.R;
import com.valvotro.earn_money_online.Responsemodel.LeaderboardResponse;
import com.valvotro.earn_money_online.restApi.WebApi;
import com.valvotro.earn_money_online.utils.Method;

import java.util.ArrayList;
import java.util.List;

public class LeaderboardAdapter extends RecyclerView.Adapter<LeaderboardAdapter.MyViewHolder> {

    /**
     * Not final, because filterList replaces it.
     */
    List<LeaderboardResponse.DataItem> itemList;
    /**
     * Only used to get the LayoutInflater for new rows.
     */
    Context c;

    public LeaderboardAdapter(List<LeaderboardResponse.DataItem> dataItems, Context c) {

        this.itemList = dataItems;
        this.c = c;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(c).inflate(R.layout.row_leaderboard, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final LeaderboardResponse.DataItem dataItem = itemList.get(position);

        // The first three entries are not shown in the list
        if (position == 0 || position == 1 || position == 2) {
            // The hidden entries still count in getItemCount and keep their positions; GONE only
            // stops them from taking space.
            holder.layout.setVisibility(View.GONE);
        }

        if (position > 2) {
            // Setting VISIBLE again is needed because a holder hidden at positions 0 to 2 may be
            // recycled for a later row and would otherwise stay hidden.
            holder.layout.setVisibility(View.VISIBLE);

            holder.title.setText(dataItem.getName());
            holder.point.setText(Method.coolNumberFormat(dataItem.getBalance()));
            String profileUrl = "";

            // Users whose type is "google" carry a full picture address. All others store a name
            // that is appended to WebApi.Api.USERTHUMB, so "u1.jpg" becomes USERTHUMB + "u1.jpg".
            // The comparison is case-sensitive.
            if (dataItem.getType().equals("google")){
                profileUrl = dataItem.getProfile();
            }else {
                profileUrl = WebApi.Api.USERTHUMB + dataItem.getProfile();
            }

            Glide.with(holder.itemView.getContext()).load(profileUrl).placeholder(R.drawable.userpro).override(150, 150).into(holder.image);
        }

    }

    // method to access in activity after updating selection
    public void filterList(ArrayList<LeaderboardResponse.DataItem> filterdNames) {
        // The new list is used by reference, and notifyDataSetChanged rebinds every row because no
        // per-item change is reported.
        this.itemList = filterdNames;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    /**
     * View holder class
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public TextView rank;
        public TextView point;
        public RoundedImageView image;
        public RelativeLayout layout;

        public MyViewHolder(View view) {
            super(view);

            title = view.findViewById(R.id.tvName);
            point = view.findViewById(R.id.coins);
            image = view.findViewById(R.id.image);
            layout = view.findViewById(R.id.layout);

        }
    }
}
