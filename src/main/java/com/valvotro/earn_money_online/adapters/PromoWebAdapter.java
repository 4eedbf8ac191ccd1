/*
 * Shows a list of web promotions in RecyclerView rows, each with a title, thumbnail, status badge
 * and a server-reported progress count. A bind first sets the static fields Constant.P1 to "web"
 * and Constant.TID to the row's id. It then starts an asynchronous promoCount() call, and the
 * call's success callback updates the count text, progress bar and percent on the holder. Tapping
 * a row's report button opens PromoReport with that row's id and the type "web". The list given to
 * the constructor is used directly and indexed by position throughout.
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
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.valvotro.earn_money_online.R;
import com.valvotro.earn_money_online.Responsemodel.BonusResponse;
import com.valvotro.earn_money_online.Responsemodel.WebResponse;
import com.valvotro.earn_money_online.activities.PromoReport;
import com.valvotro.earn_money_online.restApi.ApiClient;
import com.valvotro.earn_money_online.restApi.ApiInterface;
import com.valvotro.earn_money_online.utils.Constant;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PromoWebAdapter extends RecyclerView.Adapter<PromoWebAdapter.ViewHolder> {
    LayoutInflater inflater;
    /**
     * Holds web items; binds, network callbacks and report clicks all look rows up here by
     * position.
     */
    List<WebResponse.DataItem> appsItemList;
    Context contx;

    public PromoWebAdapter(Context ctx, List<WebResponse.DataItem> appsItemList) {
        inflater = LayoutInflater.from(ctx);
        this.appsItemList = appsItemList;
        contx = ctx;
    }

    @NonNull
    @Override
    public PromoWebAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.row_promotion, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n, ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // These shared static fields take the values of each row as it binds, and they are set
        // before promoCount() is built. After several binds they reflect the last row bound.
        Constant.P1 = "web";
        Constant.TID = appsItemList.get(position).getId();

        // Casting the row's context to Activity means the list must live in an Activity, or this
        // line throws ClassCastException. Every bind issues its own request.
        Call<BonusResponse> callPromo = ApiClient.getClient((Activity) holder.itemView.getContext()).create(ApiInterface.class).promoCount();
        callPromo.enqueue(new Callback<BonusResponse>() {
            @Override
            public void onResponse(Call<BonusResponse> call, Response<BonusResponse> response) {
                // A holder rebound to another row while the request was out is left alone.
                if (response.isSuccessful() && holder.getAdapterPosition() == position) {
                    int sum = response.body().getStatus();
                    // The percent uses truncating integer division. A count of 7 with a limit of 9
                    // gives 700 / 9 = 77, displayed as "7/9" and "77%". The limit has to be
                    // nonzero, or ArithmeticException is thrown.
                    int result = (sum * 100) / appsItemList.get(position).getTask_limit();
                    // The callback writes to the holder captured at bind time. A failed call
                    // leaves these views untouched.
                    holder.install.setText(sum + "/" + appsItemList.get(position).getTask_limit());
                    holder.progress_limit.setProgress(result);
                    holder.percent.setText(result + "%");
                }
            }

            @Override
            public void onFailure(Call<BonusResponse> call, Throwable t) {

            }
        });


        holder.title.setText(appsItemList.get(position).getTitle());


        // The thumbnail is decoded at 75 by 75 pixels, and the placeholder stays up until loading
        // finishes.
        Glide.with(holder.itemView.getContext())
                .load(appsItemList.get(position).getThumb())
                .placeholder(R.drawable.placdeholder)
                .override(75, 75)
                .into(holder.imageView);
        // Status 0 shows the active badge. Status 1 shows the completed badge and is the only
        // branch that sets the check icon. Any other value leaves the badge from the layout or the
        // previous bind.
        int view_status = appsItemList.get(position).getStatus();
        if (view_status == 0) {
            holder.status.setText(holder.itemView.getContext().getString(R.string.active));
            holder.statuslayout.setBackground(holder.itemView.getResources().getDrawable(R.drawable.bg_success));
        } else if (view_status == 1) {
            holder.statusicon.setImageDrawable(holder.itemView.getResources().getDrawable(R.drawable.ic_checked));
            holder.status.setText(holder.itemView.getContext().getString(R.string.completed));
            holder.statuslayout.setBackground(holder.itemView.getResources().getDrawable(R.drawable.bg_compelte));

        }


    }

    @Override
    public int getItemCount() {
        return appsItemList.size();
    }

    @Override
    public long getItemId(int position) {
        // Each row's id is 0.
        return 0;
    }

    /**
     * Finds the row's views once per holder, so each bind only updates their content.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView title;
        RoundedImageView imageView;
        TextView status;
        TextView install;
        TextView percent;
        ProgressBar progress_limit;
        RelativeLayout statuslayout;
        ImageView statusicon;

        @SuppressLint("ClickableViewAccessibility")
        ViewHolder(final View itemView) {

            super(itemView);

            title = itemView.findViewById(R.id.tvTitle);
            imageView = itemView.findViewById(R.id.image);
            status = itemView.findViewById(R.id.status);
            install = itemView.findViewById(R.id.install);
            percent = itemView.findViewById(R.id.percent);
            statusicon = itemView.findViewById(R.id.icons);
            statuslayout = itemView.findViewById(R.id.layout_status);
            progress_limit = itemView.findViewById(R.id.progress_limit);

            // The tapped row's position is taken when the click happens, so the id in the intent
            // matches what the user sees.
            itemView.findViewById(R.id.layout_report).setOnClickListener(view -> {
                Intent intent = new Intent(itemView.getContext(), PromoReport.class);
                intent.putExtra("id", appsItemList.get(getAdapterPosition()).getId());
                intent.putExtra("type", "web");
                itemView.getContext().startActivity(intent);
            });

        }
    }

}
