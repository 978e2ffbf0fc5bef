/*
 * Robolectric tests for the search, recipe list, recipe detail and saved-recipe screens. Each runs
 * with the recipe service that AppTest starts. Screens are launched from intents and followed
 * through the intents they start. waitFor idles the main looper until replies from the service
 * appear on screen. Recipes saved through LitePal on one screen are read back on later screens
 * within the same test.
 */
package com.torvirex.deps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import com.torvirex.deps.activty.CollectMenuActivity;
import com.torvirex.deps.activty.FoodDetailActivity;
import com.torvirex.deps.activty.FoodListActivity;
import com.torvirex.deps.activty.SearchFoodActivity;
import com.torvirex.deps.entity.CTFoodModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class FoodScreensTest extends AppTest {

    /**
     * Opens the recipe list directly, with the keyword passed as the title extra, the same extra
     * that search taps set.
     */
    private static FoodListActivity foodList(String keyword) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FoodListActivity.class);
        return launch(FoodListActivity.class, intent.putExtra("title", keyword));
    }

    /**
     * Opens a detail screen for a recipe with the given detail id and the title 红烧肉. The id
     * decides what the service returns, and 9999 leads to a failed request.
     */
    private static FoodDetailActivity detail(String detailId) {
        CTFoodModel model = new CTFoodModel();
        model.detailId = detailId;
        model.title = "红烧肉";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FoodDetailActivity.class);
        return launch(FoodDetailActivity.class, intent.putExtra("foodModel", model));
    }

    /**
     * Identifies the star's current icon by the drawable resource its background was created from.
     */
    private static int star(FoodDetailActivity detail) {
        return shadowOf(((ImageView) detail.findViewById(R.id.ivCollect)).getBackground()).getCreatedFromResId();
    }

    /** A typed keyword or a suggested row opens its list; an empty box opens nothing. */
    @Test
    public void searchOpensFoodList() {
        MainActivity main = launch(MainActivity.class, null);
        tap(main.findViewById(R.id.search));
        SearchFoodActivity search = next(main, SearchFoodActivity.class);
        EditText box = search.findViewById(R.id.etKeyword);
        // While the box is still empty, a tap on search must start nothing and show the 请输入菜名 tip.
        search.findViewById(R.id.btnSearch).performClick();
        assertNull(shadowOf(search).getNextStartedActivity());
        assertTrue(tip().contains("请输入菜名"));
        box.setText("海鲜");
        search.findViewById(R.id.btnSearch).performClick();
        assertEquals("海鲜", shadowOf(search).getNextStartedActivity().getStringExtra("title"));
        // The intent from the typed search was already taken above, so next sees only the one
        // started by suggestion row 1, whose keyword is 海鲜.
        clickRow(search.findViewById(R.id.list), 1);
        assertEquals("海鲜", title(next(search, FoodListActivity.class)));
    }

    /** The results in two columns, a tap opens the recipe; no results show the empty image. */
    @Test
    public void foodListShowsResultsOrEmptyImage() {
        FoodListActivity list = foodList("海鲜");
        RecyclerView foods = list.findViewById(R.id.list);
        // The 海鲜 search yields two results. clickRow also lays the list out, so its rows exist
        // when the texts are read.
        waitFor(() -> foods.getAdapter().getItemCount() == 2);
        clickRow(foods, 1);
        assertEquals(Arrays.asList("清蒸鲈鱼", "蒜蓉粉丝蒸虾"), texts(foods));
        assertEquals(View.GONE, list.findViewById(R.id.noCookMenu).getVisibility());
        FoodDetailActivity detail = next(list, FoodDetailActivity.class);
        // The opened detail loads the tapped recipe's own title from the service.
        waitFor(() -> "蒜蓉粉丝蒸虾".equals(((TextView) detail.findViewById(R.id.title)).getText().toString()));

        // A keyword with no results must end with the noCookMenu image visible.
        FoodListActivity none = foodList("没有这道菜");
        waitFor(() -> none.findViewById(R.id.noCookMenu).getVisibility() == View.VISIBLE);
    }

    /** Photo, title, story, ingredients and numbered steps; an unknown recipe fails. */
    @Test
    public void detailShowsRecipe() {
        FoodDetailActivity detail = detail("1001");
        RecyclerView steps = detail.findViewById(R.id.list);
        LinearLayout materials = detail.findViewById(R.id.materialLayout);
        // Waits for four step rows and more than one ingredient view. The checks below expect 红烧肉
        // among the rows and step labels counting up to 3.
        waitFor(() -> steps.getAdapter().getItemCount() == 4 && materials.getChildCount() > 1);
        clickRow(steps, 0);
        assertTrue(texts(steps).containsAll(Arrays.asList("红烧肉", "步骤（1/3）", "步骤（3/3）")));
        // Each ingredient view is expected to hold exactly two texts, so the text count is twice
        // the child count.
        assertTrue(texts(materials).size() == 2 * materials.getChildCount());
        assertTrue(((TextView) detail.findViewById(R.id.tvStory)).getText().length() > 0);
        tap(detail.findViewById(R.id.ivBack));
        assertTrue(detail.isFinishing());

        // Detail id 9999 makes the request fail, and the 请求失败 tip must appear.
        detail("9999");
        waitFor(() -> tip().contains("请求失败"));
    }

    /** The star saves and removes the recipe, also when it was saved on an earlier visit. */
    @Test
    public void starTogglesSavedRecipe() {
        FoodDetailActivity first = detail("1001");
        assertEquals(R.mipmap.uncollect, star(first));
        tap(first.findViewById(R.id.ivCollect));
        assertEquals(R.mipmap.collected, star(first));
        // Saving stores a CTFoodModel row that carries the detail id.
        assertEquals("1001", LitePal.findAll(CTFoodModel.class).get(0).detailId);
        tap(first.findViewById(R.id.ivCollect));
        assertTrue(LitePal.findAll(CTFoodModel.class).isEmpty());
        // A third tap saves the recipe again, so the next visit finds it stored.
        tap(first.findViewById(R.id.ivCollect));

        // A new detail screen for the same id must read the saved state, show the filled star, and
        // delete the row on one tap.
        FoodDetailActivity again = detail("1001");
        assertEquals(R.mipmap.collected, star(again));
        tap(again.findViewById(R.id.ivCollect));
        assertTrue(LitePal.findAll(CTFoodModel.class).isEmpty());
    }

    /** 菜谱收藏 lists the saved recipes, and a tap opens the detail with the star filled. */
    @Test
    public void collectionsListSavedRecipes() {
        // Saves recipe 1004 under the helper's title 红烧肉, which the collection list must then
        // show.
        tap(detail("1004").findViewById(R.id.ivCollect));
        MainActivity main = launch(MainActivity.class, null);
        // Tab 3 of the main pager is 我的, which holds the menuCollect entry.
        tap(page(main, 3).getView().findViewById(R.id.menuCollect));
        CollectMenuActivity collect = next(main, CollectMenuActivity.class);
        RecyclerView list = collect.findViewById(R.id.recyclerView);
        clickRow(list, 0);
        assertEquals(Arrays.asList("红烧肉"), texts(list));
        FoodDetailActivity detail = next(collect, FoodDetailActivity.class);
        // The detail opened from the collection must show the filled star.
        assertEquals(R.mipmap.collected, star(detail));
    }
}
