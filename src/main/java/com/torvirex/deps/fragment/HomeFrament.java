/*
 * Home screen: a one-column list of food entries under a header of nine menu buttons, filled from
 * one form POST and refreshed by pulling the QMUIPullLayout. Each tap, whether on a header menu,
 * the search button or a food entry, first records its target in the shared fields selectedId and
 * selectedFood and then calls triggerAction. onAction reads those two fields to decide which
 * screen to open. Because of this hand-off, each click handler must set both fields before it
 * calls triggerAction.
 */
package com.torvirex.deps.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvirex.deps.R;
import com.torvirex.deps.activty.FoodListActivity;
import com.torvirex.deps.activty.SearchFoodActivity;
import com.torvirex.deps.activty.FoodDetailActivity;
import com.torvirex.deps.ad.AdFragment;
import com.torvirex.deps.adapter.HomeFoodAdapter;
import com.torvirex.deps.decoration.SpacingItemDecoration;
import com.torvirex.deps.entity.CTFoodModel;
import com.torvirex.deps.entity.RequestModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.qmuiteam.qmui.widget.pullLayout.QMUIPullLayout;
import com.rxjava.rxlife.RxLife;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.param.RxHttpFormParam;

public class HomeFrament extends AdFragment implements View.OnClickListener {
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.pull_layout)
    QMUIPullLayout mPullLayout;
    /**
     * Id of the last tapped view, or View.NO_ID for a food entry; read by onAction.
     */
    private int selectedId;
    private HomeFoodAdapter foodAdapter;
    /**
     * Entry tapped in the list; menu and search taps reset it to null.
     */
    private CTFoodModel selectedFood;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_ui;
    }

    @Override
    protected void initView() {
        setupViews();
        // A null action marks the first load, which shows the loading dialog instead of a pull
        // animation.
        loadFoodList(null);
    }

    /**
     * action is null for the first load and is the pull action for a refresh. On every outcome
     * (success, empty reply or error) the loading dialog is dismissed and a non-null action is
     * finished, so the pull layout can close.
     */
    private void loadFoodList(final QMUIPullLayout.PullAction action) {
        if(action == null) {
            showLoading("");
        }
        RxHttpFormParam request = RxHttp.postForm("http://203.0.113.10:8095/juhe/food/listBill.do");
        request.add("name", "今日精选");
        request.add("key", "food");
        // Asks for page 0 with page size 100; no other page is requested here.
        request.add("page", 0);
        request.add("pageSize", 100);
        // RxLife.toMain delivers results on the main thread and ties the subscription to this
        // fragment's lifecycle, which lets the callbacks touch views.
        request.asClass(RequestModel.class).to(RxLife.toMain(this)).subscribe(new Consumer<RequestModel>() {
            @Override
            public void accept(RequestModel data) {
                RequestModel.Info dataInfo = data.info;
                // A reply without info or without listItems counts as a failure and leaves the
                // current list untouched.
                if (dataInfo != null && dataInfo.listItems != null) {
                    List<CTFoodModel> foodData = dataInfo.listItems;
                    // Replaces the whole list with the entries from this reply.
                    foodAdapter.setList(foodData);
                } else {
                    showToast(list, "请求失败");
                }
                dismissLoading();
                if (action != null) {
                    mPullLayout.finishActionRun(action);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                dismissLoading();
                showToast(list, "请求失败");
                if (action != null) {
                    mPullLayout.finishActionRun(action);
                }
            }
        });
    }

    private void setupViews() {
        // Inflated with no parent and then attached as the header at index 0; each menu button is
        // routed to onClick.
        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.home_header_ui, null, false);
        headerView.findViewById(R.id.menu1).setOnClickListener(this);
        headerView.findViewById(R.id.menu2).setOnClickListener(this);
        headerView.findViewById(R.id.menu3).setOnClickListener(this);
        headerView.findViewById(R.id.menu4).setOnClickListener(this);
        headerView.findViewById(R.id.menu5).setOnClickListener(this);
        headerView.findViewById(R.id.menu6).setOnClickListener(this);
        headerView.findViewById(R.id.menu7).setOnClickListener(this);
        headerView.findViewById(R.id.menu8).setOnClickListener(this);
        headerView.findViewById(R.id.menu9).setOnClickListener(this);

        foodAdapter = new HomeFoodAdapter();
        foodAdapter.addHeaderView(headerView, 0);
        foodAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                onFoodItemClick(adapter, view, position);
            }
        });
        list.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        list.addItemDecoration(new SpacingItemDecoration(1, 16, 1));
        list.setAdapter(foodAdapter);
        // A pull runs the same load with its own action, so the request callbacks finish the pull.
        mPullLayout.setActionListener(new QMUIPullLayout.ActionListener() {
            @Override
            public void onActionTriggered(QMUIPullLayout.PullAction action) {
                loadFoodList(action);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Header menus land here; the search button goes through onViewClick instead.
        selectedId = v.getId();
        selectedFood = null;
        triggerAction();
    }

    @OnClick(R.id.search)
    public void onViewClick(View view) {
        selectedId = view.getId();
        selectedFood = null;
        triggerAction();
    }

    private void onFoodItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        selectedFood = foodAdapter.getItem(position);
        // No view id marks a food-item choice, which sends onAction to the selectedFood branch.
        selectedId = View.NO_ID;
        triggerAction();
    }

    @Override
    protected void onAction() {
        // A clicked view with no id also reads as View.NO_ID and then opens nothing, because
        // selectedFood is null. Ids without a case do nothing.
        if (selectedId != View.NO_ID) {
            // Each menu id opens FoodListActivity with a fixed category name, and search opens
            // SearchFoodActivity.
            switch (selectedId) {
                case R.id.search:
                    startActivity(new Intent(getActivity(), SearchFoodActivity.class));
                    break;
                case R.id.menu1:
                    FoodListActivity.start(getActivity(), "家常菜");
                    break;
                case R.id.menu2:
                    FoodListActivity.start(getActivity(), "小炒");
                    break;
                case R.id.menu3:
                    FoodListActivity.start(getActivity(), "饼干");
                    break;
                case R.id.menu4:
                    FoodListActivity.start(getActivity(), "海鲜");
                    break;
                case R.id.menu5:
                    FoodListActivity.start(getActivity(), "肉");
                    break;
                case R.id.menu6:
                    FoodListActivity.start(getActivity(), "主食");
                    break;
                case R.id.menu7:
                    FoodListActivity.start(getActivity(), "菜系");
                    break;
                case R.id.menu8:
                    FoodListActivity.start(getActivity(), "食疗");
                    break;
                case R.id.menu9:
                    FoodListActivity.start(getActivity(), "蔬菜");
                    break;
            }
        } else {
            if (selectedFood != null) {
                FoodDetailActivity.start(getActivity(), selectedFood);
            }
        }
    }
}
