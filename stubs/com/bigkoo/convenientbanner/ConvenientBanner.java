// Stand-in for the banner library: a ViewPager of pages with indicator dots, page clicks and timed turning.
package com.bigkoo.convenientbanner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.BannerClickListener;
import unnamed.BannerHolderCreator;

public class ConvenientBanner extends RelativeLayout implements Runnable {

    public enum PageIndicatorAlign {
        CENTER_HORIZONTAL(Gravity.CENTER_HORIZONTAL);

        final int gravity;

        PageIndicatorAlign(int gravity) {
            this.gravity = gravity;
        }
    }

    private final ViewPager viewPager;
    private final LinearLayout indicatorBar;
    private int[] indicatorIds;
    private long turningTime;
    private List data = new ArrayList();
    private BannerClickListener clickListener;

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorBar = new LinearLayout(context);
        LayoutParams barParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        barParams.addRule(ALIGN_PARENT_BOTTOM);
        addView(indicatorBar, barParams);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndicator(position);
            }
        });
    }

    /** Sets the indicator drawables: [0] for other pages, [1] for the current one. */
    public void setPageIndicator(int[] indicatorIds) {
        this.indicatorIds = indicatorIds;
        buildIndicators();
    }

    public void setPageIndicatorAlign(PageIndicatorAlign align) {
        indicatorBar.setGravity(align.gravity);
    }

    /** Turns to the next page every turningTime ms, starting now. */
    public void startTurning(long turningTime) {
        this.turningTime = turningTime;
        startTurning();
    }

    public void startTurning() {
        removeCallbacks(this);
        if (turningTime > 0) {
            postDelayed(this, turningTime);
        }
    }

    public void stopTurning() {
        removeCallbacks(this);
    }

    /**
     * Touching the pages does not pause turning here, unlike the library, which stops on touch and
     * resumes on release.
     */
    @Override
    public void run() {
        if (data.size() > 1) {
            // Wrapping by modulo jumps from the last page straight back to the first, whereas the
            // library loops its pages on endlessly in one direction.
            viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % data.size());
        }
        postDelayed(this, turningTime);
    }

    /** Sets the pages: each is the creator's layout filled by its holder. */
    public void setPages(final BannerHolderCreator creator, List data) {
        this.data = data;
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return ConvenientBanner.this.data.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                View page = LayoutInflater.from(getContext()).inflate(creator.getLayoutId(), container, false);
                creator.createHolder(page).updateUI(ConvenientBanner.this.data.get(position));
                page.setOnClickListener(v -> {
                    if (clickListener != null) {
                        clickListener.onItemClick(position);
                    }
                });
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        buildIndicators();
    }

    public void setOnItemClickListener(BannerClickListener clickListener) {
        this.clickListener = clickListener;
    }

    private void buildIndicators() {
        indicatorBar.removeAllViews();
        if (indicatorIds == null) {
            return;
        }
        for (int i = 0; i < data.size(); i++) {
            ImageView dot = new ImageView(getContext());
            dot.setPadding(5, 0, 5, 0);
            indicatorBar.addView(dot);
        }
        showIndicator(viewPager.getCurrentItem());
    }

    private void showIndicator(int position) {
        for (int i = 0; i < indicatorBar.getChildCount(); i++) {
            ((ImageView) indicatorBar.getChildAt(i)).setImageResource(indicatorIds[i == position ? 1 : 0]);
        }
    }
}
