/*
 * Binds a list of offer wall items into RecyclerView tiles. onCreateViewHolder inflates one tile
 * per holder, the holder caches the tile's image and title views, and onBindViewHolder fills them
 * from the item at the given position. The adapter keeps the caller's list by reference, so edits
 * to that list appear only after the caller notifies the adapter.
 */
package com.valvotro.earn_money_online.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.valvotro.earn_money_online.R;
import com.valvotro.earn_money_online.Responsemodel.OfferwallResponse;

import java.util.List;

/**
 * Shows the offer walls as row_game tiles (thumb and title). Taps are handled by the host's
 * RecyclerTouchListener.
 */
public class OfferwallAdapter extends RecyclerView.Adapter<OfferwallAdapter.ViewHolder> {

    LayoutInflater inflater;
    List<OfferwallResponse.DataItem> offerList;

    /**
     * The inflater is taken from the given context once and reused for every tile.
     */
    public OfferwallAdapter(Context ctx, List<OfferwallResponse.DataItem> offerList) {
        this.inflater = LayoutInflater.from(ctx);
        this.offerList = offerList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.row_game, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.title.setText(offerList.get(position).getTitle());
        // Glide shows the placeholder until the thumb address loads, and override(200, 200)
        // decodes the image at 200 by 200 pixels instead of its source size.
        Glide.with(holder.itemView.getContext()).load(offerList.get(position).getThumb()).placeholder(R.drawable.placdeholder).override(200, 200).into(holder.image);
    }

    @Override
    public int getItemCount() {
        // The tile count is the list size, so an empty list shows no tiles.
        return offerList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        RoundedImageView image;
        TextView title;

        ViewHolder(final View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            title = itemView.findViewById(R.id.title);
        }
    }
}
