/*
 * Category browser: a pager of nine ClassificationFragment pages, with indexes 0 to 8, kept in
 * step with a horizontal strip of nine icon tabs. Tapping a tab moves the pager, and a page change
 * scrolls and highlights the strip. This fragment listens to every page: a chosen category is
 * stored in selectedCategory and triggerAction is called, after which onAction opens
 * FoodListActivity for that category. The search icon opens SearchFoodActivity.
 */
package com.torvirex.deps.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvirex.deps.R;
import com.torvirex.deps.activty.FoodListActivity;
import com.torvirex.deps.activty.SearchFoodActivity;
import com.torvirex.deps.ad.AdFragment;
import com.torvirex.deps.adapter.TabSegAdapter;
import com.torvirex.deps.base.BaseFragment;
import com.torvirex.deps.util.DensityUtil;
import com.torvirex.deps.view.HorizontalListView;
import com.qmuiteam.qmui.widget.QMUIViewPager;

import java.util.ArrayList;
import java.util.List;

public class Tab2Frament extends AdFragment implements ClassificationFragment.OnCategorySelectedListener {
    @BindView(R.id.pager)
    QMUIViewPager viewPager;
    @BindView(R.id.horizontalListView)
    HorizontalListView horizontalListView;
    /**
     * Last category chosen on any page; it stays set after onAction runs.
     */
    private String selectedCategory;

    private void setupTabs() {
        // Pager position n holds the page built with index n and lines up with tabIcons[n], so
        // adding a page also means adding an icon.
        List<BaseFragment> fragments = new ArrayList<>();
        ClassificationFragment classificationFragment1 = ClassificationFragment.newInstance(0);
        ClassificationFragment classificationFragment2 = ClassificationFragment.newInstance(1);
        ClassificationFragment classificationFragment3 = ClassificationFragment.newInstance(2);
        ClassificationFragment classificationFragment4 = ClassificationFragment.newInstance(3);
        ClassificationFragment classificationFragment5 = ClassificationFragment.newInstance(4);
        ClassificationFragment classificationFragment6 = ClassificationFragment.newInstance(5);
        ClassificationFragment classificationFragment7 = ClassificationFragment.newInstance(6);
        ClassificationFragment classificationFragment8 = ClassificationFragment.newInstance(7);
        ClassificationFragment classificationFragment9 = ClassificationFragment.newInstance(8);

        // Every page reports back to this fragment; without these calls, taps on entries would go
        // nowhere.
        classificationFragment1.setListener(this);
        classificationFragment2.setListener(this);
        classificationFragment3.setListener(this);
        classificationFragment4.setListener(this);
        classificationFragment5.setListener(this);
        classificationFragment6.setListener(this);
        classificationFragment7.setListener(this);
        classificationFragment8.setListener(this);
        classificationFragment9.setListener(this);

        fragments.add(classificationFragment1);
        fragments.add(classificationFragment2);
        fragments.add(classificationFragment3);
        fragments.add(classificationFragment4);
        fragments.add(classificationFragment5);
        fragments.add(classificationFragment6);
        fragments.add(classificationFragment7);
        fragments.add(classificationFragment8);
        fragments.add(classificationFragment9);

        TabPagerAdapter pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
        // The page listener is attached only after this call, so it is not notified about the
        // initial page.
        viewPager.setCurrentItem(0, false);
        // Width of one tab, 118 dp converted to pixels; onPageSelected scrolls the strip to
        // position times this width, so page 3 scrolls three tab widths in.
        final int itemWidth = DensityUtil.dp2px(getActivity(), 118.0F);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keep the tab strip in step with the selected page
                horizontalListView.setSelection(position);
                horizontalListView.scrollTo(itemWidth * position);
                // tabAdapter is read when the callback runs; the field is assigned below, before
                // any user can change the page.
                tabAdapter.selectedPosition = position;
                // Redraws the strip so the highlight follows selectedPosition.
                tabAdapter.notifyDataSetChanged();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        Integer[] tabIcons = new Integer[]{
                R.mipmap.tab1,
                R.mipmap.tab2,
                R.mipmap.tab3,
                R.mipmap.tab4,
                R.mipmap.tab5,
                R.mipmap.tab6,
                R.mipmap.tab7,
                R.mipmap.tab8,
                R.mipmap.tab9
        };
        tabAdapter = new TabSegAdapter(getActivity(), tabIcons);
        horizontalListView.setAdapter(tabAdapter);
        horizontalListView.setOnItemClickListener((parent, view, position, id)
                -> onTabClick(parent, view, position, id));
    }

    private TabSegAdapter tabAdapter;

    /**
     * Only moves the pager; the strip is updated by onPageSelected when the page actually changes.
     */
    private void onTabClick(AdapterView<?> parent, View view, int position, long id) {
        viewPager.setCurrentItem(position);
    }

    /**
     * Serves the prebuilt fragments in list order; getCount is the list size, nine here.
     */
    private class TabPagerAdapter extends FragmentPagerAdapter {
        private List<BaseFragment> fragments;

        public TabPagerAdapter(FragmentManager fm, List<BaseFragment> data) {
            super(fm);
            fragments = data;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab2_ui;
    }

    @Override
    protected void initView() {
        setupTabs();
    }

    @OnClick(R.id.ivSearch)
    public void onViewClick(View view) {
        // Only ivSearch is bound to this method, so the check holds for every bound click.
        if (R.id.ivSearch == view.getId()) {
            startActivity(new Intent(getActivity(), SearchFoodActivity.class));
        }
    }

    @Override
    public void onCategorySelected(String category) {
        selectedCategory = category;
        triggerAction();
    }

    @Override
    protected void onAction() {
        // Nothing opens until a page has reported a non-empty category.
        if (!TextUtils.isEmpty(selectedCategory)) {
            FoodListActivity.start(getActivity(), selectedCategory);
        }
    }
}
