/*
 * Exercises BaseQuickAdapter through GGLBAdapter inside a real RecyclerView on a bare Robolectric
 * activity. setUp wires item and child click listeners that append to events, so a test can assert
 * the exact order of callbacks. layout() forces a measure, a layout and a looper idle, so rows
 * exist before they are read. One test covers binding, clicks and removal; the other covers the
 * empty view and the load-more footer.
 */
package com.example.xxmdb.adapter;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.xxmdb.R;
import com.example.xxmdb.bean.ApiGG;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** BaseQuickAdapter's data, click, empty-view and load-more paths, through the spec list adapter. */
@RunWith(RobolectricTestRunner.class)
public class BaseQuickAdapterTest {

    private RecyclerView list;
    /**
     * JUnit builds a new instance for each test method, so the adapter and events are fresh every
     * time.
     */
    private final GGLBAdapter adapter = new GGLBAdapter();
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        adapter.setOnItemClickListener((a, v, position) -> events.add("item " + position));
        adapter.setOnItemChildClickListener((a, v, position) -> events.add("child " + position));
    }

    private static ApiGG.SkuBean sku(String name) {
        ApiGG.SkuBean s = new ApiGG.SkuBean();
        s.setSku_name(name);
        // The price is given in fen: 150 shows as 1.50 in the row's et_price.
        s.setSku_price("150");
        s.setSku_spell("0");
        return s;
    }

    private void layout() {
        // Plain ints act as MeasureSpecs with mode UNSPECIFIED and sizes 1000 and 2000, enough
        // room to lay out every row here.
        list.measure(1000, 2000);
        list.layout(0, 0, 1000, 2000);
        // Idling the main looper runs work the adapter posted, such as the load-more request,
        // before anything is asserted.
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void rowsShowTheDataAndReportTaps() {
        adapter.setNewData(new ArrayList<>(Arrays.asList(sku("大份"), sku("中份"), sku("小份"))));
        layout();
        assertEquals(3, adapter.getItemCount());
        assertEquals("中份", ((EditText) list.getChildAt(1).findViewById(R.id.et_name)).getText().toString());
        assertEquals("1.50", ((EditText) list.getChildAt(1).findViewById(R.id.et_price)).getText().toString());
        list.getChildAt(1).performClick();
        // Tapping the delete icon fires the child listener, not the item listener, so the events
        // read item 1 then child 2.
        list.getChildAt(2).findViewById(R.id.iv_delete).performClick();
        assertEquals(Arrays.asList("item 1", "child 2"), events);
        // Removing position 0 shifts the rest up, so 中份 becomes item 0.
        adapter.remove(0);
        assertEquals("中份", adapter.getItem(0).getSku_name());
    }

    @Test
    public void emptyListShowsTheEmptyViewAndLoadMoreAsksUntilTheEnd() {
        TextView empty = new TextView(list.getContext());
        adapter.setEmptyView(empty);
        adapter.setNewData(new ArrayList<>());
        layout();
        // With no data and an empty view set, the adapter reports one item: the holder that wraps
        // the empty view.
        assertEquals(1, adapter.getItemCount());
        assertEquals(list.getChildAt(0), empty.getParent());

        adapter.setOnLoadMoreListener(() -> events.add("more"));
        adapter.setNewData(new ArrayList<>(Arrays.asList(sku("大份"))));
        layout();
        // Laying out one row with a listener set triggers exactly one load-more request.
        assertEquals(Arrays.asList("more"), events);
        adapter.addData(Arrays.asList(sku("小份")));
        adapter.loadMoreEnd();
        layout();
        // After loadMoreEnd no further request follows. The footer at position 2, after the two
        // rows, shows the end text.
        assertEquals(Arrays.asList("more"), events);
        assertEquals("没有更多数据了", ((TextView) list.getChildAt(2)).getText().toString());
    }
}
