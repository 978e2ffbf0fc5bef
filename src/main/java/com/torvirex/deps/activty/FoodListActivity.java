/*
 * Search results screen: the keyword from the intent becomes the title and the name field of a
 * form POST, and the returned items fill a two-column grid. Tapping an item does not navigate
 * directly. It remembers the item and calls showInterstitialAd, and onAdClosed then opens the
 * detail screen for it.
 */
package com.torvirex.deps.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.torvirex.deps.R;
import com.torvirex.deps.ad.AdActivity;
import com.torvirex.deps.adapter.FoodItemAdapter;
import com.torvirex.deps.decoration.SpacingItemDecoration;
import com.torvirex.deps.entity.CTFoodModel;
import com.torvirex.deps.entity.RequestModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.rxjava.rxlife.RxLife;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import rxhttp.wrapper.param.RxHttp;

public class FoodListActivity extends AdActivity {


    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;
    @BindView(R.id.noCookMenu)
    ImageView noCookMenu;
    private String keyword;
    private FoodItemAdapter adapter;
    /**
     * The item waiting for the ad to close; null when no tap is pending.
     */
    private CTFoodModel selectedFood;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_food_list;
    }

    @Override
    protected void initView() {
        // The "title" key matches the one start() writes.
        keyword = getIntent().getStringExtra("title");
        topBar.addLeftImageButton(R.mipmap.back_icon, R.id.qmui_topbar_item_left_back).setOnClickListener(this::onBackClick);
        topBar.setTitle(keyword);
        adapter = new FoodItemAdapter();
        adapter.setOnItemClickListener(this::onItemClick);
        list.setLayoutManager(new GridLayoutManager(context, 2));
        list.addItemDecoration(new SpacingItemDecoration(2, 16, 16));
        list.setAdapter(adapter);

        requestFoods();

        showBannerAd(bannerView);
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Navigation is deferred to onAdClosed, so the ad comes before the detail screen.
     */
    private void onItemClick(BaseQuickAdapter<?, ?> baseAdapter, View view, int position) {
        selectedFood = this.adapter.getItem(position);
        showInterstitialAd();
    }

    @Override
    protected void onAdClosed() {
        super.onAdClosed();
        // The null check stops an ad that closes without a preceding tap from navigating, and
        // clearing the field afterwards stops the next ad close from reopening the same item.
        if (selectedFood != null) {
            FoodDetailActivity.start(FoodListActivity.this, selectedFood);
            selectedFood = null;
        }
    }

    private void showResults(RequestModel model) {
        // Any list, including an empty one, replaces the adapter data, while a missing info or
        // listItems leaves the previous items in place. In both empty cases the noCookMenu
        // placeholder is shown, and it is hidden once at least one item arrives.
        if (model.info != null && model.info.listItems != null) {
            adapter.setList(model.info.listItems);
            if (model.info.listItems.size() != 0) {
                noCookMenu.setVisibility(View.GONE);
            } else {
                noCookMenu.setVisibility(View.VISIBLE);
            }
        } else {
            noCookMenu.setVisibility(View.VISIBLE);
        }
        dismissLoading();
    }

    private void onLoadError(Throwable throwable) {
        dismissLoading();
        showErrorToast(list, "请求失败");
    }

    private void requestFoods() {
        showLoading("");
        try {
            String content = URLEncoder.encode(keyword, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        RxHttp request = RxHttp.postForm("http://203.0.113.10:8095/juhe/food/listBill.do");
        request.add("name", keyword);
        request.add("key", "food");
        // One request for page 0 with pageSize 100; no further pages are fetched.
        request.add("page", 0);
        request.add("pageSize", 100);
        request.asClass(RequestModel.class).to(RxLife.toMain(this))
                .subscribe(
                        response -> showResults(response),
                        this::onLoadError);
    }

    /**
     * Starts the screen with the keyword under the "title" extra.
     */
    public static void start(Context context, String keyword) {
        Intent intent = new Intent(context, FoodListActivity.class);
        intent.putExtra("title", keyword);
        context.startActivity(intent);
    }
}
