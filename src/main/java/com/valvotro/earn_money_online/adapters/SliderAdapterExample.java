/*
 * Supplies the pages of an auto image slider from a list of banners. onCreateViewHolder inflates a
 * view-binding layout for each page, and onBindViewHolder loads the banner image and sets a click
 * handler that may open the banner's link with an ACTION_VIEW intent. The context passed to the
 * constructor starts that intent, not the page view's own context.
 */
package com.valvotro.earn_money_online.adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.smarteist.autoimageslider.SliderViewAdapter;
import com.valvotro.earn_money_online.R;
import com.valvotro.earn_money_online.Responsemodel.BannerResponse;
import com.valvotro.earn_money_online.databinding.ImageSliderLayoutItemBinding;
import com.valvotro.earn_money_online.restApi.WebApi;

import java.util.List;

/**
 * Pages of the home slider: one banner image each. A banner whose onclick is "link" opens its
 * link in the browser.
 */
public class SliderAdapterExample extends SliderViewAdapter<SliderAdapterExample.SliderAdapterVH> {

    Context context;
    List<BannerResponse.DataItem> mSliderItems;

    public SliderAdapterExample(Context context, List<BannerResponse.DataItem> sliderItems) {
        this.context = context;
        this.mSliderItems = sliderItems;
    }

    @Override
    public SliderAdapterVH onCreateViewHolder(ViewGroup parent) {
        return new SliderAdapterVH(ImageSliderLayoutItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(SliderAdapterVH viewHolder, final int position) {
        BannerResponse.DataItem item = mSliderItems.get(position);
        // The address is IMAGES followed by the banner file name. No override is set here, so
        // Glide sizes the image to the target view.
        Glide.with(viewHolder.itemView.getContext()).load(WebApi.Api.IMAGES + item.getBanner())
                .placeholder(R.drawable.placdeholder).into(viewHolder.binding.ivAutoImageSlider);

        // The listener is set again on every bind, so it captures the item for this position.
        viewHolder.itemView.setOnClickListener(v -> {
            // Only a banner whose onclick equals "link" and whose link is non-null reacts to a
            // tap; calling equals on the literal means a null onclick does not throw.
            if ("link".equals(item.getOnclick()) && item.getLink() != null) {
                String url = item.getLink();
                if (!url.startsWith("http://") && !url.startsWith("https://"))
                    url = "http://" + url;
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            }
        });
    }

    @Override
    public int getCount() {
        // One page per banner; an empty list gives no pages.
        return mSliderItems.size();
    }

    static class SliderAdapterVH extends SliderViewAdapter.ViewHolder {
        ImageSliderLayoutItemBinding binding;

        SliderAdapterVH(ImageSliderLayoutItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
