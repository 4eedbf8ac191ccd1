/*
 * Shows missions from MissionModel in row_mission rows, each with a title, an info text, a button
 * label, a win text and an icon. None of the views gets a click handler here, so the button only
 * shows its label. The icon value is a string that is parsed to an integer and handed to Glide,
 * which loads an Integer as an Android resource id.
 */
package com.valvotro.earn_money_online.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.valvotro.earn_money_online.R;
import com.valvotro.earn_money_online.Responsemodel.MissionModel;

import java.util.List;

public class MisssionAdapter extends RecyclerView.Adapter<MisssionAdapter.ViewHolder> {


    LayoutInflater inflater;
    List<MissionModel> dataItems;

    Context contx;



    public MisssionAdapter(Context ctx, List<MissionModel> dataItems) {
        this.inflater = LayoutInflater.from(ctx);

        this.dataItems = dataItems;
        this.contx = ctx;

    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.row_mission, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        holder.title.setText(dataItems.get(position).getTitle());
        holder.info.setText(dataItems.get(position).getInfo());
        holder.btn.setText(dataItems.get(position).getBtn());
        holder.win.setText(dataItems.get(position).getWin());

        // Integer.valueOf throws NumberFormatException when the icon string is not a decimal
        // integer, and that fails the bind. A drawable's id stored as text loads that drawable. No
        // override size is set, so Glide sizes the image to the icon view.
        Glide.with(holder.itemView.getContext()).load(Integer.valueOf(dataItems.get(position).getIcon())).placeholder(R.drawable.placdeholder).into(holder.icon);


    }


    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public int getItemCount() {
        return dataItems.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView title, info;
        RoundedImageView icon;
        Button btn;
        TextView win;


        ViewHolder(final View itemView) {
            super(itemView);

            title = itemView.findViewById(R.id.tvTitle);
            info = itemView.findViewById(R.id.info);
            icon = itemView.findViewById(R.id.icon);
            btn = itemView.findViewById(R.id.btn);
            win = itemView.findViewById(R.id.win);


        }


    }
}
