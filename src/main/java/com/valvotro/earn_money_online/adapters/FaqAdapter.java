/*
 * Binds FaqResponse.DataItem entries into row_faq rows, each a question above its answer, with no
 * click handling. The list passed to the constructor is kept by reference and read on every bind
 * and count.
 */
package com.valvotro.earn_money_online.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvotro.earn_money_online.R;
import com.valvotro.earn_money_online.Responsemodel.FaqResponse;

import java.util.List;

public class FaqAdapter extends RecyclerView.Adapter<FaqAdapter.ViewHolder> {


    LayoutInflater inflater;
    List<FaqResponse.DataItem> faqModelList;

    Activity ctx;

    public FaqAdapter(Context ctx, List<FaqResponse.DataItem> faqModelList) {
        this.inflater = LayoutInflater.from(ctx);

        this.faqModelList = faqModelList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.row_faq, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        holder.faq.setText(faqModelList.get(position).getQuestion());
        // The answer is prefixed with a pointing-hand emoji and a space, so an answer "Yes" shows
        // as "👉🏻 Yes".
        holder.answer.setText("👉🏻 " + faqModelList.get(position).getAnswer());


    }

    public long getItemId(int position) {
        return 0;
    }

    @Override
    public int getItemCount() {
        return faqModelList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView faq;
        TextView answer;

        ViewHolder(final View itemView) {
            super(itemView);
            faq = itemView.findViewById(R.id.faq);
            answer = itemView.findViewById(R.id.answer);


        }


    }
}
