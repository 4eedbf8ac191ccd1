/*
 * Lists past reward redemptions, each with its type, the coins used, a formatted date and a
 * colored status badge. onBindViewHolder picks one of three badge looks from the status string:
 * success, rejected, or a neutral look for anything else. The date passes through
 * Method.getFormatedDateSimple before display. The caller's list is kept and read by position
 * whenever a row is bound or tapped.
 */
package com.valvotro.earn_money_online.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valvotro.earn_money_online.R;
import com.valvotro.earn_money_online.Responsemodel.RewardHistoryResponse;
import com.valvotro.earn_money_online.utils.Method;

import java.util.List;

public class RewardHistoryAdapter extends RecyclerView.Adapter<RewardHistoryAdapter.ViewHolder> {

    LayoutInflater inflater;
    List<RewardHistoryResponse.DataItem> item_historyList;
    Activity ctx;

    public RewardHistoryAdapter(Context ctx, List<RewardHistoryResponse.DataItem> item_historyList) {
        inflater = LayoutInflater.from(ctx);
        this.item_historyList = item_historyList;
    }

    @NonNull
    @Override
    public RewardHistoryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.row_reward_history, parent, false);
        return new RewardHistoryAdapter.ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final RewardHistoryAdapter.ViewHolder holder, final int position) {


        holder.tvTitle.setText(item_historyList.get(position).getType());
        // The amount is appended to a fixed English label, so an amount of 250 shows as "Coin Used
        // 250".
        holder.subtitle.setText("Coin Used "+item_historyList.get(position).getAmount());
        // The formatted date is shown with one leading space.
        holder.tvDate.setText(" " + Method.getFormatedDateSimple(item_historyList.get(position).getDate()));



        // These are exact, case-sensitive matches on "Success" and "Reject". Any other status
        // shows in the layout's neutral badge. A null status throws NullPointerException here.
        if (item_historyList.get(position).getStatus().equals("Success")) {
            holder.layouts.setBackground(holder.itemView.getResources().getDrawable(R.drawable.bg_success));
            holder.status.setText(item_historyList.get(position).getStatus());
            holder.ic_status.setImageDrawable(holder.itemView.getContext().getResources().getDrawable(R.drawable.ic_checkmark_circle_2));
            // Only the Success and Reject branches force the badge visible. The fallback branch
            // leaves visibility as the layout or a previous bind set it.
            holder.layouts.setVisibility(View.VISIBLE);
        } else if (item_historyList.get(position).getStatus().equals("Reject")) {
            holder.status.setText(item_historyList.get(position).getStatus());
            holder.layouts.setBackground(holder.itemView.getResources().getDrawable(R.drawable.bg_danger));
            holder.ic_status.setImageDrawable(holder.itemView.getContext().getResources().getDrawable(R.drawable.ic_close_circle_outline));
            holder.layouts.setVisibility(View.VISIBLE);
        } else {
            // Any other status text is shown verbatim, with the info icon and the bg_compelte
            // background.
            holder.status.setText(item_historyList.get(position).getStatus());
            holder.layouts.setBackground(holder.itemView.getResources().getDrawable(R.drawable.bg_compelte));
            holder.ic_status.setImageDrawable(holder.itemView.getContext().getResources().getDrawable(R.drawable.ic_info));
        }

    }

    @Override
    public int getItemCount() {
        return item_historyList.size();
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    /**
     * Caches the row's views once per holder. The badge is made of the layout_status container,
     * its icon and its status text.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvDate;
        TextView subtitle;
        TextView tvTitle;
        RelativeLayout layouts;
        ImageView ic_status;
        TextView status;

        ViewHolder(final View itemView) {
            super(itemView);
            tvDate = itemView.findViewById(R.id.date);
            subtitle = itemView.findViewById(R.id.subtitle);
            tvTitle = itemView.findViewById(R.id.tvTitle);

            layouts = itemView.findViewById(R.id.layout_status);
            ic_status = itemView.findViewById(R.id.icons);
            status = itemView.findViewById(R.id.status);

            itemView.setOnClickListener(view -> {
                final int position = getAdapterPosition();

                item_historyList.get(position).getType();
                item_historyList.get(position).getStatus();
                item_historyList.get(position).getRemarks();
                item_historyList.get(position).getDate();
                item_historyList.get(position).getUpdatedAt();

            });

        }
    }
}
