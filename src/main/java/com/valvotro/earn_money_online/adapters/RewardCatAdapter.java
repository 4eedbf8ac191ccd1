/*
 * Lists reward categories by name and image and opens the Rewards screen for a category when its
 * row is tapped. The click handler passes the category id and image name as intent extras. It also
 * stores the category name in the static Constant.REWARD_CAT_TYPE before starting that screen. The
 * caller's list is kept and indexed by position both when binding and when a row is tapped.
 */
package com.valvotro.earn_money_online.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valvotro.earn_money_online.R;
import com.valvotro.earn_money_online.Responsemodel.RewardCatResponse;
import com.valvotro.earn_money_online.activities.Rewards;
import com.valvotro.earn_money_online.restApi.WebApi;
import com.valvotro.earn_money_online.utils.Constant;

import java.util.List;

public class RewardCatAdapter extends RecyclerView.Adapter<RewardCatAdapter.ViewHolder> {

    LayoutInflater inflater;
    List<RewardCatResponse.DataItem> rewardCatModelList;
    Activity ctx;

    public RewardCatAdapter(Context ctx, List<RewardCatResponse.DataItem> rewardCatModelList) {
        inflater = LayoutInflater.from(ctx);
        this.rewardCatModelList = rewardCatModelList;
    }

    @Override
    public RewardCatAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.row_reward_cat, parent, false);
        return new RewardCatAdapter.ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final RewardCatAdapter.ViewHolder holder, final int position) {

        holder.title.setText(rewardCatModelList.get(position).getName());

        Glide.with(holder.itemView.getContext())
                .load(WebApi.Api.IMAGES + rewardCatModelList.get(position).getImage())
                .placeholder(R.drawable.placdeholder)
                .into(holder.image);

    }

    @Override
    public int getItemCount() {
        return rewardCatModelList.size();
    }

    @Override
    public long getItemId(int position) {
        // All rows report id 0.
        return 0;
    }

    /**
     * Views are found once per holder, and the tap handler is attached here rather than in each
     * bind, so it is set up a single time per holder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        ImageView image;

        ViewHolder(final View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tvTitle);
            image = itemView.findViewById(R.id.image);

            itemView.setOnClickListener(view -> {
                // The position is read at click time so the extras match the row tapped. It is -1
                // while the row has no adapter position, and the tap then does nothing.
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) return;

                Intent intent = new Intent(itemView.getContext(), Rewards.class);
                // The id is converted with String.valueOf, so a category id of 7 arrives as the
                // String extra "7".
                intent.putExtra("id", String.valueOf(rewardCatModelList.get(position).getId()));
                intent.putExtra("image", rewardCatModelList.get(position).getImage());
                // This shared static field is written before startActivity, so it already holds
                // the tapped category's name when the new screen is started.
                Constant.REWARD_CAT_TYPE = rewardCatModelList.get(position).getName();
                // Starting an activity from a context that is not an Activity needs this flag, and
                // the row view's context may be either kind.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                itemView.getContext().startActivity(intent);

            });

        }
    }
}
