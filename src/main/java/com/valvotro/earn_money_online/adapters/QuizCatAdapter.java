/*
 * Binds quiz categories into RecyclerView tiles and opens the quiz screen when one is tapped.
 * onBindViewHolder fills the title and loads the category image from an address built out of
 * WebApi constants. The click listener is set once in each ViewHolder's constructor and reads the
 * list when tapped, so binding and clicks share the same category list by reference.
 */
package com.valvotro.earn_money_online.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.valvotro.earn_money_online.R;
import com.valvotro.earn_money_online.Responsemodel.QuizCatResponse;
import com.valvotro.earn_money_online.activities.PlayQuiz;
import com.valvotro.earn_money_online.restApi.WebApi;

import java.util.List;

/**
 * Shows the quiz categories as row_game tiles. Tapping one opens PlayQuiz with the category's id,
 * title ("cat") and coins.
 */
public class QuizCatAdapter extends RecyclerView.Adapter<QuizCatAdapter.ViewHolder> {

    LayoutInflater inflater;
    List<QuizCatResponse.DataItem> catList;

    public QuizCatAdapter(Context ctx, List<QuizCatResponse.DataItem> catList) {
        this.inflater = LayoutInflater.from(ctx);
        this.catList = catList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.row_game, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.title.setText(catList.get(position).getTitle());
        // The image address is BASE, then QUIZ_THUMB, then the item's image name, joined with
        // nothing added between them, so any slash has to come from the constants or the name
        // itself.
        Glide.with(holder.itemView.getContext()).load(WebApi.Api.BASE + WebApi.Api.QUIZ_THUMB + catList.get(position).getImage()).placeholder(R.drawable.placdeholder).override(200, 200).into(holder.image);
    }

    @Override
    public int getItemCount() {
        return catList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        RoundedImageView image;
        TextView title;

        ViewHolder(final View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            title = itemView.findViewById(R.id.title);

            // The listener is attached once per holder, not on each bind, so it looks up the
            // position when tapped; a recycled holder therefore opens the category it currently
            // shows.
            itemView.setOnClickListener(v -> {
                QuizCatResponse.DataItem item = catList.get(getAdapterPosition());
                Intent intent = new Intent(itemView.getContext(), PlayQuiz.class);
                // The extras go under the keys id, cat and coin; renaming a key here changes what
                // the receiving screen finds under it.
                intent.putExtra("id", item.getId());
                intent.putExtra("cat", item.getTitle());
                intent.putExtra("coin", item.getCoin());
                itemView.getContext().startActivity(intent);
            });
        }
    }
}
