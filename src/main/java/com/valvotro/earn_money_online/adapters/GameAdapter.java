/*
 * Shows games from GameResponse.DataItem as row_game tiles with a title and a thumbnail. The
 * thumbnail address is built by prefixing the item's image value with WebApi.Api.GAME_THUMB.
 * Tapping a tile starts PlayGames with the game's id and link as the "id" and "url" extras.
 */
package com.valvotro.earn_money_online.adapters;

import android.app.Activity;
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
import com.valvotro.earn_money_online.Responsemodel.GameResponse;
import com.valvotro.earn_money_online.activities.PlayGames;
import com.valvotro.earn_money_online.restApi.WebApi;

import java.util.List;

public class GameAdapter extends RecyclerView.Adapter<GameAdapter.ViewHolder> {


    LayoutInflater inflater;
    List<GameResponse.DataItem> gameModelList;

    Activity ctx;

    public GameAdapter(Context ctx, List<GameResponse.DataItem> gameModelList) {
        this.inflater = LayoutInflater.from(ctx);

        this.gameModelList = gameModelList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.row_game, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        holder.title.setText(gameModelList.get(position).getTitle());
        // Image values are names appended to GAME_THUMB, so an item with image "a.png" loads
        // GAME_THUMB + "a.png". Glide decodes it at 200×200 pixels and shows placdeholder
        // meanwhile.
        Glide.with(holder.itemView.getContext()).load(WebApi.Api.GAME_THUMB + gameModelList.get(position).getImage()).placeholder(R.drawable.placdeholder).override(200, 200).into(holder.image);


    }


    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public int getItemCount() {
        return gameModelList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        RoundedImageView image;
        TextView title;


        ViewHolder(final View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            title = itemView.findViewById(R.id.title);

            itemView.setOnClickListener(v -> {
                Intent intent = new Intent(itemView.getContext(), PlayGames.class);
                // getAdapterPosition is read at tap time for each extra, so both values come from
                // the same row as long as the list does not change between the two calls.
                intent.putExtra("id", gameModelList.get(getAdapterPosition()).getId());
                intent.putExtra("url", gameModelList.get(getAdapterPosition()).getLink());
                // FLAG_ACTIVITY_NEW_TASK lets the start work from a context that is not an
                // Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                itemView.getContext().startActivity(intent);


            });


        }


    }
}
