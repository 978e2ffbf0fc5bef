/*
 * Recipe detail screen for a CTFoodModel passed in the intent. initView reads the model and builds
 * a header that the step list shows above its items. It then starts three independent requests
 * keyed by the model's detailId, for the summary, the ingredients and the steps, and each fills
 * its own part of the screen. The loading indicator is shown once, in requestDetail, and each of
 * the six callbacks dismisses it. The collect icon reflects whether a row with the same detailId
 * is stored, and tapping it saves or deletes that row.
 */
package com.torvirex.deps.activty;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.torvirex.deps.R;
import com.torvirex.deps.adapter.FoodDetailAdapter;
import com.torvirex.deps.ad.AdActivity;
import com.torvirex.deps.decoration.SpacingItemDecoration;
import com.torvirex.deps.entity.CTFoodDetailModel;
import com.torvirex.deps.entity.CTFoodMaterialModel;
import com.torvirex.deps.entity.CTFoodModel;
import com.torvirex.deps.entity.CTFoodStepModel;
import com.rxjava.rxlife.RxLife;

import java.util.List;

import org.litepal.LitePal;

import rxhttp.wrapper.param.RxHttp;

public class FoodDetailActivity extends AdActivity {

    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.topbar)
    RelativeLayout topbar;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.ivCollect)
    ImageView ivCollect;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    /**
     * Header views, looked up from the inflated header in initView rather than bound by
     * ButterKnife, because they are not part of the activity layout.
     */
    ImageView topImage;
    TextView titleView;
    TextView storyView;
    LinearLayout materialLayout;

    /**
     * Starts as the intent's copy; refreshCollectState may swap it for the stored row with the
     * same detailId.
     */
    private CTFoodModel foodModel;
    private FoodDetailAdapter adapter;

    private void refreshCollectState() {
        // Looks up by detailId only; if several rows match, the first one returned is used.
        List<CTFoodModel> saved = LitePal.where("detailId = ?", foodModel.detailId).find(CTFoodModel.class);
        if (saved != null && saved.size() > 0) {
            // The stored row, so that un-collecting deletes it.
            foodModel = saved.get(0);
            ivCollect.setBackgroundResource(R.mipmap.collected);
            foodModel.isCollect = true;
        } else {
            ivCollect.setBackgroundResource(R.mipmap.uncollect);
            foodModel.isCollect = false;
        }
    }

    private void showDetail(CTFoodDetailModel model) {
        // Only the summary fields go into the header here; ingredients and steps are filled by
        // their own requests.
        Glide.with(context).load(model.originalPhotoPath).into(topImage);
        titleView.setText(model.title);
        storyView.setText(model.cookstory);
        dismissLoading();
    }


    private void onDetailError(Throwable throwable) {
        dismissLoading();
        showErrorToast(list, "请求失败");
    }

    private void showMaterials(List<CTFoodMaterialModel> list) {
        for (CTFoodMaterialModel material: list) {
            // Inflated with a null parent, so each row is added to materialLayout with that
            // container's default layout params; an empty list adds no rows.
            View view = LayoutInflater.from(context).inflate(R.layout.materail_item_ui, null, false);
            TextView title = view.findViewById(R.id.name);
            TextView note = view.findViewById(R.id.note);
            title.setText(material.title);
            note.setText(material.note);
            materialLayout.addView(view);
        }
        dismissLoading();
    }

    private void onMaterialsError(Throwable throwable) {
        dismissLoading();
        showErrorToast(list, "请求失败");
    }

    private void showSteps(List<CTFoodStepModel> list) {
        adapter.setList(list);
        dismissLoading();
    }

    private void onStepsError(Throwable throwable) {
        dismissLoading();
        showErrorToast(list, "请求失败");
    }


    private void requestDetail() {
        showLoading("");
        RxHttp request = RxHttp.get("http://recipe-api.example:9001/xzc/api/queryRecipesDetails");
        // The detail endpoint takes the id as cookId, while the ingredient and step endpoints take
        // it as detailid.
        request.add("cookId", foodModel.detailId);
        // RxLife.toMain delivers the result on the main thread and disposes the request with this
        // activity's lifecycle, so the callbacks can touch views.
        request.asClass(CTFoodDetailModel.class).to(RxLife.toMain(this))
                .subscribe(
                        response -> showDetail(response),
                        this::onDetailError);

    }

    /**
     * Does not call showLoading; it relies on the indicator that requestDetail opens just before
     * it.
     */
    private void requestMaterials() {
        RxHttp request = RxHttp.get("http://recipe-api.example:9001/xzc/api/queryRecipesMajors");
        request.add("detailid", foodModel.detailId);
        request.asList(CTFoodMaterialModel.class).to(RxLife.toMain(this))
                .subscribe(
                        response -> showMaterials(response),
                        this::onMaterialsError);
    }

    private void requestSteps() {
        RxHttp request = RxHttp.get("http://recipe-api.example:9001/xzc/api/queryRecipesCooksteps");
        request.add("detailid", foodModel.detailId);
        request.asList(CTFoodStepModel.class).to(RxLife.toMain(this))
                .subscribe(
                        response -> showSteps(response),
                        this::onStepsError);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_food_detail;
    }

    @Override
    protected void initView() {
        showBannerAd(bannerView);
        // Read under the same key that start() writes. Every request below and refreshCollectState
        // dereference it, so this screen must be opened through start or with an equivalent extra.
        foodModel = (CTFoodModel)getIntent().getSerializableExtra("foodModel");
        adapter = new FoodDetailAdapter();
        View topView = LayoutInflater.from(context).inflate(R.layout.food_detail_header_ui, null, false);
        topImage = topView.findViewById(R.id.topIv);
        titleView = topView.findViewById(R.id.title);
        storyView = topView.findViewById(R.id.tvStory);
        materialLayout = topView.findViewById(R.id.materialLayout);
        // The header sits at index 0, above the steps that showSteps sets.
        adapter.addHeaderView(topView, 0);
        list.setLayoutManager(new GridLayoutManager(context, 1));
        list.addItemDecoration(new SpacingItemDecoration(1, 16, 1));
        list.setAdapter(adapter);

        // 滚动超过头图高度后切换标题栏背景和返回图标
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Running sum of the negated scroll deltas; scrolling down makes it negative.
            private int totalDy = 0;
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                int imageHeight = topImage.getHeight();
                totalDy -= dy;
                // Example: with a 600 px header image, scrolling down 250 and then 400 px gives
                // -650, and 650 >= 600 switches to a white bar with the dark back icon. Scrolling
                // back up 100 px gives -550 and restores the transparent bar.
                if (totalDy < 0 && (Math.abs(totalDy)) >= imageHeight) {
                    topbar.setBackgroundColor(Color.WHITE);
                    ivBack.setBackgroundResource(R.mipmap.back_icon);
                } else {
                    topbar.setBackgroundColor(Color.TRANSPARENT);
                    ivBack.setBackgroundResource(R.mipmap.back_white_icon);
                }
            }
        });

        requestDetail();
        requestMaterials();
        requestSteps();
        // Runs after the requests have only been started; it queries the local database
        // synchronously and may replace foodModel with the stored row.
        refreshCollectState();
    }

    @OnClick({R.id.ivBack, R.id.ivCollect})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.ivCollect:
                // Un-collecting deletes the stored row that refreshCollectState loaded, and
                // collecting saves the current model as a new row. The icon and the isCollect flag
                // change together, so the next tap takes the other branch.
                if (foodModel.isCollect) {
                    foodModel.isCollect = false;
                    foodModel.delete();
                    ivCollect.setBackgroundResource(R.mipmap.uncollect);
                } else {
                    foodModel.isCollect = true;
                    ivCollect.setBackgroundResource(R.mipmap.collected);
                    foodModel.save();
                }
                break;
        }
    }

    /**
     * Passes the model as a Serializable extra under "foodModel", the key that initView reads.
     */
    public static void start(Context context, CTFoodModel foodModel) {
        Intent intent = new Intent(context, FoodDetailActivity.class);
        intent.putExtra("foodModel", foodModel);
        context.startActivity(intent);
    }
}
