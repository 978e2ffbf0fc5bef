/*
 * Main screen with four fragment pages in a pager that cannot be swiped, a bottom QMUI tab segment
 * that drives it, and an optional banner ad. initView builds the tabs first, then the pages, and
 * then links the two, so the tab at index i selects fragment i. Reordering one list without the
 * other mismatches icons and pages. The banner step is skipped entirely when ads are disabled.
 */
package com.torvirex.deps;

import android.graphics.Typeface;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.torvirex.deps.ad.AdActivity;
import com.torvirex.deps.ad.AdHelper;
import com.torvirex.deps.ad.AdManager;
import com.torvirex.deps.base.BaseFragment;
import com.torvirex.deps.fragment.HomeFrament;
import com.torvirex.deps.fragment.SettingFragment;
import com.torvirex.deps.fragment.Tab2Frament;
import com.torvirex.deps.fragment.Tab3Frament;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITab;
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainActivity extends AdActivity {

    @BindView(R.id.bannerView)
    FrameLayout bannerView;
    @BindView(R.id.pager)
    QMUIViewPager viewPager;
    @BindView(R.id.tabs)
    QMUITabSegment tabSegment;

    /**
     * Fragments in tab order: HomeFrament, Tab2Frament, Tab3Frament, SettingFragment; filled in
     * initViewPager.
     */
    private ArrayList<BaseFragment> fragments;
    /**
     * Positions the user has selected, keyed by the index as a decimal string, so position 2 is
     * stored under "2"; a page gets one entry however often it is selected.
     */
    private Map<String, Boolean> visitedPages = new HashMap<>();

    /**
     * Serves the fixed fragment list by position; the page count equals the list size, so the
     * four-entry list yields four pages.
     */
    private class FragmentAdapter extends FragmentPagerAdapter {

        private List<BaseFragment> pages;

        public FragmentAdapter(FragmentManager fm, List<BaseFragment> pages) {
            super(fm);
            this.pages = pages;
        }

        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public Fragment getItem(int position) {
            return pages.get(position);
        }

    }

    private void initViewPager() {
        fragments = new ArrayList<>();
        fragments.add(new HomeFrament());
        fragments.add(new Tab2Frament());
        fragments.add(new Tab3Frament());
        fragments.add(new SettingFragment());

        viewPager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), fragments));
        // With swiping off, pages change only through the tab segment.
        viewPager.setSwipeable(false);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageSelected(int position) {
                if (!visitedPages.containsKey(String.valueOf(position))) {
                    visitedPages.put(String.valueOf(position), true);
                }
            }
        });

        // Passing false keeps the tabs added in initTabs instead of rebuilding them from adapter
        // page titles, which this adapter does not provide.
        tabSegment.setupWithViewPager(viewPager, false);
    }

    private void initTabs() {
        // One builder is reused for all four tabs, and each build takes its current settings. The
        // typeface, icon scale and text size set before the first build therefore apply to every
        // tab, while drawables and text are replaced before each build.
        QMUITabBuilder builder = tabSegment.tabBuilder();
        builder.setTypeface(null, Typeface.DEFAULT_BOLD);
        builder.setSelectedIconScale(1.f);
        // 13sp converted to pixels and used for both normal and selected text, so labels keep
        // their size when a tab is selected.
        int smallSize = QMUIDisplayHelper.sp2px(this, 13);
        builder.setTextSize(smallSize, smallSize);

        builder.setDynamicChangeIconColor(false);
        builder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab1_uncheck));
        builder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab1_checked));
        builder.setText("推荐");
        // Opaque ARGB colours: the first for the unselected state, the second for the selected
        // one.
        builder.setColor(0xff3d3d3d, 0xfff92c2c);
        builder.setDynamicChangeIconColor(false);
        builder.skinChangeWithTintColor(false);
        QMUITab home = builder.build(this);

        builder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab2_uncheck));
        builder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab2_checked));
        builder.setText("分类");
        builder.setColor(0xff3d3d3d, 0xfff92c2c);
        builder.setDynamicChangeIconColor(false);
        builder.skinChangeWithTintColor(false);
        QMUITab menu = builder.build(this);

        builder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab3_uncheck));
        builder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab3_checked));
        builder.setText("教程");
        builder.setColor(0xff3d3d3d, 0xfff92c2c);
        builder.setDynamicChangeIconColor(false);
        builder.skinChangeWithTintColor(false);
        QMUITab health = builder.build(this);

        builder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.me_uncheck));
        builder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.me_checked));
        builder.setText("我的");
        builder.setColor(0xff3d3d3d, 0xfff92c2c);
        builder.setDynamicChangeIconColor(false);
        builder.skinChangeWithTintColor(false);
        QMUITab fav = builder.build(this);

        // Added in the same order as the fragments in initViewPager; notifyDataChanged then
        // refreshes the segment so it shows them.
        tabSegment.addTab(home);
        tabSegment.addTab(menu);
        tabSegment.addTab(health);
        tabSegment.addTab(fav);
        tabSegment.notifyDataChanged();
    }

    private void initBannerAd() {
        // With ads disabled, nothing is configured and bannerView is left untouched.
        if (AdManager.adDisabled) {
            return;
        }
        // Configures the shared AdHelper with this activity before the banner is requested.
        AdHelper adHelper = AdHelper.getInstance();
        adHelper.setActivity(this);
        adHelper.setEnabled(false);
        showBannerAd(bannerView);
    }

    @Override
    protected int getLayoutId() {
        // The layout must contain the pager, tabs and bannerView ids, because the binding class
        // requires all three.
        return R.layout.activity_main;
    }
    /**
     * Order matters: the tabs must exist before setupWithViewPager links them to the pager, and
     * the banner is set up last.
     */
    @Override
    protected void initView() {
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        initTabs();
        initViewPager();
        initBannerAd();
    }



}
