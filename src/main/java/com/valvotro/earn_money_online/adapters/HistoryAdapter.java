/*
 * Shows transaction history entries from HistoryResponse.DataItem in row_history rows. Each bind
 * fills in the remark, a date line and an amount whose sign and color come from the entry's
 * transaction type.
 */
package com.valvotro.earn_money_online.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvotro.earn_money_online.R;
import com.valvotro.earn_money_online.Responsemodel.HistoryResponse;
import com.valvotro.earn_money_online.utils.Method;

import java.util.List;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.ViewHolder> {


    LayoutInflater inflater;
    List<HistoryResponse.DataItem> item_historyList;


    Activity ctx;

    public HistoryAdapter(Context ctx, List<HistoryResponse.DataItem> item_historyList) {
        this.inflater = LayoutInflater.from(ctx);

        this.item_historyList = item_historyList;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.row_history, parent, false);
        return new ViewHolder(view);
    }


    /**
     * SetTextI18n is suppressed because the displayed texts are built by string concatenation in
     * code.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        holder.tvRemarks.setText(item_historyList.get(position).getRemarks());
        // The date line repeats the remark, then two spaces, then the getInsertedAt value as
        // formatted by Method.getFormatedDateSimple.
        holder.tvDate.setText(item_historyList.get(position).getRemarks() + "  " + Method.getFormatedDateSimple(item_historyList.get(position).getInsertedAt()));


        // Both colors are parsed from hex strings on every bind.
        final int green = Color.parseColor("#2ABF88");
        final int red = Color.parseColor("#ff0000");
        String tranType  = item_historyList.get(position).getTranType();
        // "credit" shows the amount in green with a plus, so 20 reads "+20"; "debit" shows it in
        // red with a minus, "-20". The comparison is case-sensitive, and any other type leaves the
        // amount view's text and color as they were.
        if (tranType.equals("credit")) {
            holder.tvAmt.setTextColor(green);
            holder.tvAmt.setText("+" + item_historyList.get(position).getAmount());
        }else if (tranType.equals("debit")){
            holder.tvAmt.setTextColor(red);
            holder.tvAmt.setText("-" + item_historyList.get(position).getAmount());

        }


    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public int getItemCount() {
        return item_historyList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvAmt;
        TextView tvDate;
        TextView tvRemarks;


        ViewHolder(final View itemView) {
            super(itemView);
            tvAmt = itemView.findViewById(R.id.amount);
            tvDate = itemView.findViewById(R.id.date);
            tvRemarks = itemView.findViewById(R.id.remark);


        }

    }
}
