/*
 * Page holder for a ConvenientBanner. The constructor finds the page's ImageView once, and
 * updateUI is called for each page with its BannerBeans, loading that page's image through Glide.
 */
package com.alletor.mvp.ui.widget.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.alletor.R;
import com.alletor.mvp.model.entity.BannerBeans;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.Glide;

/**
 * 首页广告页: loads the banner's image into the page's ImageView.
 */
public class HomeImageLoadHolder extends Holder<BannerBeans> {
    private Context context;
    private ImageView imageView;

    public HomeImageLoadHolder(View itemView, Context context) {
        super(itemView);
        this.context = context;
        imageView = itemView.findViewById(R.id.iv_localimage);
    }

    @Override
    public void updateUI(BannerBeans data) {
        // The Glide request is tied to the stored context, so loads follow that context's
        // lifecycle. Each call replaces what the view showed before.
        Glide.with(context).load(data.getImageUrl()).into(imageView);
    }
}
