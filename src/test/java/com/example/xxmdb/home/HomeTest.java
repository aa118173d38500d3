/*
 * Checks the home tab and the tutorial screens: the bottom tabs, browsing course categories and
 * opening courses, paging of course lists, the course search history, and the update check made at
 * sign-in. Each test starts from a new Host signed in with the approved token. It then reads
 * either the fragment class in R.id.fragment, or list sizes and texts on screen, or the "home"
 * tables of Host.backend(). Tests that change shared backend data put it back in a finally block,
 * so later tests see the original courses and version.
 */
package com.example.xxmdb.home;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.xxmdb.Host;
import com.example.xxmdb.R;
import com.example.xxmdb.activity.a6_8.study.ActivityStudyVideo;
import com.example.xxmdb.adapter.a6_9.MissionStudy2Adapter;
import com.example.xxmdb.dialog.ShowDialogBBGX;
import com.example.xxmdb.fragment.a6.FragmentDarkHome;
import com.example.xxmdb.fragment.a6.FragmentDarkMyCenter;
import com.example.xxmdb.fragment.a6.FragmentGoodsMessage;
import com.example.xxmdb.fragment.a6.FragmentOrderList;
import com.youth.banner.Banner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The home tab and tutorials: tabs, browsing courses, course search, the update check. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private Host host;

    @Before
    public void setUp() {
        host = new Host();
        host.signIn("token-approved");
    }

    private Class<?> tab() {
        // The class of whatever fragment the top activity now shows in its R.id.fragment
        // container.
        return ((FragmentActivity) host.top()).getSupportFragmentManager().findFragmentById(R.id.fragment).getClass();
    }

    private int rows(String list) {
        // The number of items the adapter reports, not only those on screen.
        return ((RecyclerView) host.find(list)).getAdapter().getItemCount();
    }

    private JSONObject course(String name) {
        // A linear scan of the courses table that returns the first course with this name, or
        // null.
        for (Object o : Host.backend().table("home", "courses")) {
            if (name.equals(((JSONObject) o).getString("name"))) return (JSONObject) o;
        }
        return null;
    }

    @Test
    public void bottomTabsShowTheirFragments() {
        // After sign-in the home fragment is shown before any tab is tapped.
        assertEquals(FragmentDarkHome.class, tab());
        host.tap("home_found");
        assertEquals(FragmentOrderList.class, tab());
        host.tap("home_message");
        assertEquals(FragmentGoodsMessage.class, tab());
        host.tap("home_me");
        assertEquals(FragmentDarkMyCenter.class, tab());
        host.tap("menu_home");
        assertEquals(FragmentDarkHome.class, tab());
    }

    @Test
    public void browseCategoriesAndCoursesAndViewsReorderTheHotList() {
        assertEquals(3, ((Banner) host.find("banner")).getRealCount()); // the video, then two pictures
        assertEquals("满减活动玩法", host.texts().get(host.texts().indexOf("最新教程") + 2)); // the newest first
        host.tap("text_all");
        // A category's article opens in a WebView loaded from the article's HTML file.
        host.tap("订单");
        host.tap("如何处理退款申请");
        assertTrue(shadowOf((WebView) host.find("description")).getLastLoadedUrl().endsWith("files/home/article/107.html"));
        host.back();
        host.back();
        // Opening a course raises its stored view count by exactly one.
        int looks = course("认识首页和底部四个标签").getIntValue("look");
        host.tap("认识首页和底部四个标签");
        assertTrue(host.top() instanceof ActivityStudyVideo);
        assertEquals(View.VISIBLE, host.find("jz_video").getVisibility());
        assertEquals(looks + 1, course("认识首页和底部四个标签").getIntValue("look"));
        host.back();
        assertEquals("认识首页和底部四个标签", host.texts().get(host.texts().indexOf("全部教程 >") + 1)); // the most viewed first
    }

    @Test
    public void theVideoBannersLinkOpensItsPage() {
        JSONObject video = Host.backend().table("home", "banner_videos").getJSONObject(0);
        // Turning the first banner video into a link and signing in again reloads the home screen
        // with the changed banner.
        video.put("banner_type", "2");
        video.put("url", "https://www.example.com/video-week");
        host.signIn("token-approved");
        host.tap("image_look_url");
        StringBuilder screen = new StringBuilder();
        host.print(screen);
        // Host.print writes out the screen, and that text records that the link left the app as a
        // VIEW intent.
        assertTrue(screen.toString().contains("opened outside the app: android.intent.action.VIEW https://www.example.com/video-week"));
    }

    @Test
    public void theHotListLoadsTheNextPage() {
        // The hot list shows 10 courses at first and all of them after the scroll view reaches the
        // bottom.
        assertEquals(10, rows("recycle_item2"));
        host.scroll("nestedScrollView");
        assertEquals(Host.backend().table("home", "courses").size(), rows("recycle_item2"));
    }

    @Test
    public void aCategoryListPagesFromOne() {
        JSONArray courses = Host.backend().table("home", "courses");
        for (int i = 0; i < 20; i++) {
            // Twenty copies of one course are added, marked with course_index t0 to t19 so the
            // finally block can remove exactly these.
            JSONObject c = (JSONObject) course("满减活动玩法").clone();
            c.put("course_index", "t" + i);
            courses.add(c);
        }
        try {
            host.tap("text_more");
            host.tap("营销");
            View list = host.find("如何设置会员等级"); // a row of this category's page
            while (!(list instanceof RecyclerView)) list = (View) list.getParent();
            ((RecyclerView) list).scrollToPosition(20); // the load-more row under the first page
            // Idling the main looper for a second lets delayed load-more work run before settle.
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
            host.settle();
            assertEquals(23, ((MissionStudy2Adapter) ((RecyclerView) list).getAdapter()).getData().size()); // 20 + 3, none twice
        } finally {
            courses.removeIf(o -> ((JSONObject) o).getString("course_index").startsWith("t"));
        }
    }

    @Test
    public void searchCoursesKeepsAndClearsTheKeywordHistory() {
        host.tap("text_find");
        host.tap("搜索");
        // An empty keyword is refused before any search is made.
        assertEquals("搜索内容不能为空", Host.toast());
        host.type("et_input", "如何");
        host.tap("搜索");
        // Results come 10 at a time: 10 first, then 12 after loading more.
        assertEquals(10, rows("recycler"));
        host.scroll("center_smart");
        assertEquals(12, rows("recycler"));
        host.back();
        // Searching stored the keyword as a history tag, and tapping the tag runs the search again
        // with the keyword filled in.
        host.tap("如何"); // the history tag searches again
        assertEquals("如何", ((TextView) host.find("text_find")).getText().toString());
        host.back();
        host.tap("iv_delete");
        // Clearing asks for confirmation, then empties the stored searches and shows the no-data
        // view.
        host.tap("确认");
        assertTrue(Host.backend().table("home", "searches").isEmpty());
        assertEquals(View.VISIBLE, host.find("text_no_data").getVisibility());
    }

    @Test
    public void aNewerVersionShowsTheUpdateDialog() {
        assertNull(Host.topDialog()); // the app is the newest version
        JSONObject newest = Host.backend().db.getJSONObject("home").getJSONObject("app_version");
        // Raising the backend version above the app's own makes the next sign-in find an update;
        // the finally block lowers it back to 1.0.
        newest.put("version", "1.1");
        try {
            host.signIn("token-approved");
            assertTrue(Host.topDialog() instanceof ShowDialogBBGX);
            // The dialog shows the release notes that come with the version.
            assertTrue(host.texts().toString().contains("新增教程中心"));
        } finally {
            newest.put("version", "1.0");
        }
    }
}
