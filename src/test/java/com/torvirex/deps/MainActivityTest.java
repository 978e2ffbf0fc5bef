/*
 * Robolectric tests for MainActivity's four tabs: the home list and its pull-to-refresh, the
 * category buttons, the category tab and the video tab that opens SimplePlayer. Each test first
 * launches MainActivity and waits for the home list's reply from the recipe service. Taps are then
 * followed through the intents they start. AdManager.adDisabled is changed only inside
 * try/finally, so later tests see ads enabled again.
 */
package com.torvirex.deps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qmuiteam.qmui.widget.pullLayout.QMUIPullLayout;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.torvirex.deps.activty.FoodListActivity;
import com.torvirex.deps.activty.SimplePlayer;
import com.torvirex.deps.ad.AdManager;
import com.torvirex.deps.adapter.CateAdapter;
import com.torvirex.deps.adapter.HomeFoodAdapter;
import com.torvirex.deps.adapter.TabSegAdapter;
import com.torvirex.deps.view.HorizontalListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import recipeservice.RecipeServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends AppTest {

    /**
     * Set by startHome and used by each test.
     */
    private MainActivity main;
    private RecyclerView homeList;

    private void startHome() {
        main = launch(MainActivity.class, null);
        homeList = main.findViewById(R.id.list);
        // Waits until the adapter holds more than one item, meaning recipes from the service have
        // arrived.
        waitFor(() -> homeList.getAdapter().getItemCount() > 1);
    }

    /** The README's start: prints the tabs and the home list's titles. */
    @Test
    public void startShowsTabsAndHomeList() {
        startHome();
        QMUITabSegment tabs = main.findViewById(R.id.tabs);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(tabs.getTab(i).getText().toString());
        }
        System.out.println("tabs: " + titles);
        assertEquals(Arrays.asList("推荐", "分类", "教程", "我的"), titles);
        homeList.measure(0, 0);
        // A tall layout makes every row exist, so texts sees the whole list.
        homeList.layout(0, 0, 1080, 20000);
        List<String> home = texts(homeList);
        System.out.println("home list: " + home);
        // The first nine texts come from the header above the rows, and the five recipe titles
        // follow.
        assertEquals(Arrays.asList("红烧肉", "青椒炒肉丝", "清蒸鲈鱼", "蒜蓉粉丝蒸虾", "清炒西兰花"), home.subList(9, home.size()));
        // Tabs are selected from last to first, so each page must become resumed and visible after
        // another page was current.
        for (int i = 3; i >= 0; i--) {
            Fragment page = page(main, i);
            assertEquals(i, ((ViewPager) main.findViewById(R.id.pager)).getCurrentItem());
            assertTrue(page.isResumed() && page.getView().isShown());
        }
        // The banner slot is expected to be empty, as it is whenever no banner is showing.
        assertEquals(0, ((ViewGroup) main.findViewById(R.id.bannerView)).getChildCount());
    }

    private void pull() {
        QMUIPullLayout pullLayout = main.findViewById(R.id.pull_layout);
        // Calls QMUIPullLayout's nested-scroll callbacks directly. Ten unconsumed scrolls of -40
        // pull 400 pixels past the list's top, and stopping releases the pull.
        pullLayout.onStartNestedScroll(homeList, homeList, ViewCompat.SCROLL_AXIS_VERTICAL, ViewCompat.TYPE_TOUCH);
        pullLayout.onNestedScrollAccepted(homeList, homeList, ViewCompat.SCROLL_AXIS_VERTICAL, ViewCompat.TYPE_TOUCH);
        for (int i = 0; i < 10; i++) {
            pullLayout.onNestedScroll(homeList, 0, 0, 0, -40, ViewCompat.TYPE_TOUCH, new int[2]);
        }
        pullLayout.onStopNestedScroll(homeList, ViewCompat.TYPE_TOUCH);
    }

    /** Pulling loads the list again; a failed request shows 请求失败. */
    @Test
    public void pullReloadsHomeListAndShowsErrors() {
        startHome();
        HomeFoodAdapter adapter = (HomeFoodAdapter) homeList.getAdapter();
        // Emptying the adapter first shows that the pull, not the startup request, refills it with
        // five recipes.
        adapter.setList(new ArrayList<>());
        pull();
        waitFor(() -> adapter.getData().size() == 5);
        // With the service stopped, the second pull's request fails, so the tip appears and the
        // five rows already shown remain.
        RecipeServer.stop();
        pull();
        waitFor(() -> tip().contains("请求失败"));
        assertEquals(5, adapter.getData().size());
    }

    /** Each header button opens its list, through the interstitial, also with ads disabled. */
    @Test
    public void categoryButtonsOpenFoodLists() {
        startHome();
        // menu4 is the 海鲜 button, and its list opens once the interstitial step completes.
        main.findViewById(R.id.menu4).performClick();
        FoodListActivity list = next(main, FoodListActivity.class);
        assertEquals("海鲜", title(list));
        RecyclerView foods = list.findViewById(R.id.list);
        waitFor(() -> foods.getAdapter().getItemCount() == 2);
        // With ads disabled, the interstitial step runs the action at once, so the 蔬菜 list starts
        // without any callback.
        AdManager.adDisabled = true;
        try {
            main.findViewById(R.id.menu9).performClick();
            assertEquals("蔬菜", shadowOf(main).getNextStartedActivity().getStringExtra("title"));
        } finally {
            // Restored in finally, because the switch is static and would otherwise carry into
            // other tests.
            AdManager.adDisabled = false;
        }
    }

    /** The icon strip and the pages stay in step; a name or a tag opens its list. */
    @Test
    public void categoryTabPagesAndIcons() {
        startHome();
        Fragment tab2 = page(main, 1);
        HorizontalListView icons = tab2.getView().findViewById(R.id.horizontalListView);
        ViewPager pager = tab2.getView().findViewById(R.id.pager);
        // The pager's first child is page 0 of the category tab, built from getList1, whose items
        // are 家常菜 and 小炒.
        RecyclerView firstPage = pager.getChildAt(0).findViewById(R.id.recyclerView);
        assertTrue(texts(firstPage).containsAll(Arrays.asList("家常菜", "红烧肉", "小炒")));
        // A row that showed three tags, bound again to a category of two, hides its third slot.
        RecyclerView.ViewHolder row = firstPage.findViewHolderForAdapterPosition(0);
        ((CateAdapter) firstPage.getAdapter()).onBindViewHolder((BaseViewHolder) row, 1);
        // Binding position 1, 小炒 with two tags, into the row that showed 家常菜's three tags must
        // leave tv3 INVISIBLE.
        assertEquals(View.INVISIBLE, row.itemView.findViewById(R.id.tv3).getVisibility());
        // Tapping icon 3 must move the pager to page 3 and mark that icon as selected in the
        // strip's adapter.
        tap(icons.getChildAt(3));
        assertEquals(3, pager.getCurrentItem());
        assertEquals(3, ((TabSegAdapter) icons.getAdapter()).selectedPosition);
        // Page 3 shows getList4, whose first category is 饼干, with the tags 曲奇 and 黄油.
        Fragment page4 = ((FragmentPagerAdapter) pager.getAdapter()).getItem(3);
        RecyclerView cates = page4.getView().findViewById(R.id.recyclerView);
        clickRow(cates, 0);
        // Tapping a category name opens its list with the name as keyword. That intent is taken
        // here, so next sees only the one started by tv1.
        cates.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.title).performClick();
        assertEquals("饼干", shadowOf(main).getNextStartedActivity().getStringExtra("title"));
        cates.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv1).performClick();
        FoodListActivity list = next(main, FoodListActivity.class);
        // tv1 holds the first tag, 曲奇, which becomes the list's title.
        assertEquals("曲奇", title(list));
        RecyclerView foods = list.findViewById(R.id.list);
        // The 曲奇 search must return a recipe titled 黄油曲奇饼干.
        waitFor(() -> texts(foods).contains("黄油曲奇饼干"));
    }

    /** A tapped video plays in SimplePlayer under its title. */
    @Test
    public void videoTapOpensPlayer() {
        startHome();
        RecyclerView videos = page(main, 2).getView().findViewById(R.id.list);
        // The video tab is a two-column grid, and row 1 is the second video, 清蒸鲈鱼的做法.
        assertEquals(2, ((GridLayoutManager) videos.getLayoutManager()).getSpanCount());
        clickRow(videos, 1);
        assertTrue(texts(videos).contains("清蒸鲈鱼的做法"));
        // peek reads the intent without taking it, so next below can still launch the player from
        // the same intent.
        Intent intent = shadowOf(main).peekNextStartedActivity();
        SimplePlayer player = next(main, SimplePlayer.class);
        assertEquals("清蒸鲈鱼的做法", title(player));
        VideoView video = player.findViewById(R.id.videoView);
        // The player's URI must end with the raw id, the same id carried in the intent's rawId
        // extra.
        assertTrue(shadowOf(video).getVideoURIString().endsWith("/" + R.raw.video_cook2));
        assertEquals(R.raw.video_cook2, intent.getIntExtra("rawId", 0));
    }
}
