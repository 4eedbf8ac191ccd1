/*
 * Binds a list of history records into row_history rows, one row per item. Each row shows the
 * item's total, its insertion date formatted by Method.getFormatedDateSimple, and a remark chosen
 * from the record's ids.
 */
package com.valvotro.earn_money_online.activities;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valvotro.earn_money_online.R;
import com.valvotro.earn_money_online.Responsemodel.ReportAppResponse;
import com.valvotro.earn_money_online.utils.Method;

import java.util.List;

class ReportAppAdapter extends RecyclerView.Adapter<ReportAppAdapter.ViewHolder> {
    List<ReportAppResponse.DataItem> dataItems;
    LayoutInflater inflater;
    Activity ctx;

    public ReportAppAdapter(Context ctx, List<ReportAppResponse.DataItem> dataItems) {
        inflater = LayoutInflater.from(ctx);
        this.dataItems = dataItems;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.row_history, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        holder.install.setText(dataItems.get(position).getTotal());
        holder.date.setText(Method.getFormatedDateSimple(dataItems.get(position).getInsertedAt()));
        // The video id is checked first, so a record with both a video id and a task id is
        // labelled as a watched video; when both ids are 0 the row is labelled a website visit.
        if (dataItems.get(position).getVideoId() != 0) {
            holder.remark.setText(holder.itemView.getContext().getString(R.string.video_watched));
        } else if (dataItems.get(position).getTaskId() != 0) {
            holder.remark.setText(holder.itemView.getContext().getString(R.string.app_install_get));
        } else {
            holder.remark.setText(holder.itemView.getContext().getString(R.string.website_visited));
        }
    }

    @Override
    public int getItemCount() {
        // The list passed to the constructor must not be null, since its size is read directly.
        return dataItems.size();
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }


    /**
     * Looks up the three row views once per holder; the amount view is stored in the field named
     * install.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView remark, install, date;

        ViewHolder(final View item) {
            super(item);
            remark = item.findViewById(R.id.remark);
            install = item.findViewById(R.id.amount);
            date = item.findViewById(R.id.date);
        }
    }
}
