/*
 * Lists coin packs from CoinStoreResponse.DataItem in row_coinstore cards and shows only packs
 * offered in the user's country. Each bind compares the pack's country string with the value the
 * Session stores under "COUNTRY", or with "ALL", and hides the card otherwise. Visible cards show
 * the title, the coin count and a buy button labelled with the pack's currency symbol followed by
 * its amount. Tapping buy starts PaymentActivity with the pack's id, title, coin, amount and
 * currency.
 */
package com.valvotro.earn_money_online.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.valvotro.earn_money_online.R;
import com.valvotro.earn_money_online.Responsemodel.CoinStoreResponse;
import com.valvotro.earn_money_online.activities.PaymentActivity;
import com.valvotro.earn_money_online.utils.Session;

import java.text.DecimalFormat;
import java.util.Currency;
import java.util.List;

public class CoinstoreAdapter extends RecyclerView.Adapter<CoinstoreAdapter.ViewHolder> {


    LayoutInflater inflater;
    List<CoinStoreResponse.DataItem> dataItemList;

    Activity ctx;

    public CoinstoreAdapter(Context ctx, List<CoinStoreResponse.DataItem> dataItemList) {
        this.inflater = LayoutInflater.from(ctx);

        this.dataItemList = dataItemList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.row_coinstore, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // A new Session is built on every bind from the row's context.
        Session session = new Session(holder.itemView.getContext());

        final CoinStoreResponse.DataItem dataItem = dataItemList.get(position);

        // Currency.getInstance needs an ISO 4217 code such as "USD" and throws
        // IllegalArgumentException for anything else, so an unknown currency value fails the bind.
        Currency currency = Currency.getInstance(dataItem.getCurrency());
        DecimalFormat df = new DecimalFormat("#¤"); // ¤ is currency sign
        df.setCurrency(currency);

        System.out.println("mycountry=>"+session.getData("COUNTRY"));
        // contains is a substring test, so a pack whose country field is "IN,US" matches a stored
        // country of "US", and a field containing "ALL" matches every user.
        if (dataItem.getCountry().contains(session.getData("COUNTRY")) || dataItem.getCountry().contains("ALL")) {
            holder.title.setText(dataItem.getTitle());
            holder.coin.setText(dataItem.getCoin());

            // Keep only the currency symbol
            String cur = df.format(0L);
            // format(0) gives the zero before the symbol: "0.00$", "0,00$" where the decimal
            // separator is a comma, or "0$" without decimals. In locales where the dollar symbol
            // is "US$" it gives "0.00US$", and stripping the zero and "US" leaves "$".
            if (cur.contains("US")){
                // replaceFirst removes only the first match: the zero, its separator, any zeros
                // after it and "US".
                cur = cur.replaceFirst("0[.,]?0*US","");
            }else {
                cur = cur.replaceFirst("0[.,]?0*","");
            }
            // The amount is appended as given, so a symbol "$" and an amount "4.99" label the
            // button "$4.99".
            holder.buy.setText(cur + dataItemList.get(position).getAmount());

        } else {
            // The emptied holder is never reused for another pack.
            holder.cv.removeAllViews();
            holder.cv.setVisibility(View.GONE);
            holder.setIsRecyclable(false);
        }


    }


    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public int getItemCount() {
        return dataItemList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        Button buy;
        TextView coin;
        CardView cv;

        ViewHolder(final View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            buy = itemView.findViewById(R.id.buy);
            coin = itemView.findViewById(R.id.coin);
            cv = itemView.findViewById(R.id.cv);

            buy.setOnClickListener(v -> {
                int position = getAdapterPosition();

                Intent intent = new Intent(itemView.getContext(), PaymentActivity.class);
                // The id is sent as a String, so it arrives as a string extra rather than a
                // number.
                intent.putExtra("id", String.valueOf(dataItemList.get(position).getId()));
                intent.putExtra("title", dataItemList.get(position).getTitle());
                intent.putExtra("coin", dataItemList.get(position).getCoin());
                intent.putExtra("amount", dataItemList.get(position).getAmount());
                intent.putExtra("currency", dataItemList.get(position).getCurrency());
                // FLAG_ACTIVITY_NEW_TASK lets the start succeed when the view's context is not an
                // Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                itemView.getContext().startActivity(intent);


            });


        }


    }
}
