/*
 * Pairs a page layout id with the holder built from that layout's view.
 */
package unnamed;

import android.view.View;

import com.bigkoo.convenientbanner.holder.Holder;

/**
 * Makes the page holder of a ConvenientBanner from the page layout that getLayoutId names.
 */
public interface BannerHolderCreator {
    Holder createHolder(View itemView);

    int getLayoutId();
}
