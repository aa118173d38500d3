/*
 * Shows a merchant's revenue summary and a seven-point line chart, both built from one revenueSum
 * response. onCreate binds the views and calls initdata, which posts the token, device and
 * merchant id. The response handler stores the parsed ApiTJXQ in api, fills the headline and
 * detail text views, and derives the y-axis ceiling max from the list prices. It then calls
 * chart(), which sets up the axes and calls setData to plot the first seven list entries. The
 * radio group's listener reuses the stored api to switch the four detail views between the day,
 * yesterday, week and month figures.
 */
package com.example.xxmdb.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.example.xxmdb.R;
import com.example.xxmdb.bean.ApiTJXQ;
import com.example.xxmdb.bean.BaseBean;
import com.example.xxmdb.chart.MyMarkerView;
import com.example.xxmdb.net.Cofig;
import com.example.xxmdb.net.MovieUtils;
import com.example.xxmdb.net.MyCallBack3;
import com.example.xxmdb.tools.Arith;
import com.example.xxmdb.tools.DataUtils;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.vondear.rxui.view.RxTitle;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Call;

/**
 * Implements OnChartValueSelectedListener so chart() can register the activity itself, but
 * selections are only logged.
 */
public class ActivityYSTJ extends ActivityBase implements OnChartValueSelectedListener {
    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.tv_jrys)
    TextView tvJrys;
    @BindView(R.id.tv_byys)
    TextView tvByys;
    @BindView(R.id.tv_ljys)
    TextView tvLjys;
    @BindView(R.id.rb_jr)
    RadioButton rbJr;
    @BindView(R.id.rb_zr)
    RadioButton rbZr;
    @BindView(R.id.rb_j7t)
    RadioButton rbJ7t;
    @BindView(R.id.rb_j30t)
    RadioButton rbJ30t;
    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.tv_cjr)
    TextView tvCjr;
    @BindView(R.id.tv_dds)
    TextView tvDds;
    @BindView(R.id.tv_wms)
    TextView tvWms;
    @BindView(R.id.tv_ddzq)
    TextView tvDdzq;
    /**
     * Not bound by ButterKnife; it is looked up by id in onCreate.
     */
    private LineChart chart;
    /**
     * Stays null until the revenueSum response is parsed, and the radio listener and setData both
     * read from it.
     */
    ApiTJXQ api;
    /**
     * Upper bound of the left y axis, replaced in the response handler before chart() reads it.
     */
    double max = 500.00;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ystj);
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(mContext);
        rxTitle.setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, ActivityYSJL.class));
            }
        });
        // Assigned before initdata starts the request, so the response handler always finds the
        // chart set.
        chart = findViewById(R.id.mLineChar);
        initdata();
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Any tap before a successful response has nothing to show, so it is ignored
                // rather than dereferencing a null api.
                if (api == null) {
                    return;
                }
                // i is the id of the newly checked button, and ids outside these four leave the
                // detail views unchanged.
                switch (i) {
                    case R.id.rb_jr:
                        tvCjr.setText(DataUtils.mprice(api.getDay_total_price()));
                        tvDds.setText(api.getDay_orders());
                        tvWms.setText(api.getWaimai_day_orders());
                        tvDdzq.setText(api.getDaodian_day_orders());
                        break;
                    case R.id.rb_zr:
                        tvCjr.setText(DataUtils.mprice(api.getYesterday_price()));
                        tvDds.setText(api.getAll_yesterday_orders());
                        tvWms.setText(api.getWaimai_yesterday_orders());
                        tvDdzq.setText(api.getDoaidan_yesterday_orders());
                        break;
                    case R.id.rb_j7t:
                        tvCjr.setText(DataUtils.mprice(api.getWeek_price()));
                        tvDds.setText(api.getAll_week_orders());
                        tvWms.setText(api.getWaimai_week_orders());
                        tvDdzq.setText(api.getDaodian_week_orders());
                        break;
                    case R.id.rb_j30t:
                        tvCjr.setText(DataUtils.mprice(api.getMonth_price()));
                        tvDds.setText(api.getAll_month_orders());
                        tvWms.setText(api.getWaimai_month_orders());
                        tvDdzq.setText(api.getDaodian_month_orders());
                        break;
                }
            }
        });
    }

    private void initdata() {
        // One POST carries all figures, so the headline views, the detail views and the chart are
        // all filled from this single response.
        OkHttpUtils.post().url(Cofig.url("revenueSum"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addParams("merchant_id", DataUtils.SJXX("merchant_id"))
                .build().execute(new MyCallBack3(mContext, false, true) {
            @Override
            protected void myResponse(BaseBean response, int id) {
                // Kept in the api field so later radio changes can switch periods without another
                // request.
                api = JSON.parseObject(response.getData(), ApiTJXQ.class);
                tvJrys.setText(DataUtils.mprice(api.getDay_total_price()));
                tvByys.setText(DataUtils.mprice(api.getMonth_total_price()));
                tvLjys.setText(DataUtils.mprice(api.getAll_total_price()));
                // The detail views start with the same day figures that the rb_jr case shows.
                tvCjr.setText(DataUtils.mprice(api.getDay_total_price()));
                tvDds.setText(api.getDay_orders());
                tvWms.setText(api.getWaimai_day_orders());
                tvDdzq.setText(api.getDaodian_day_orders());
                // Collects every list price as a Float only to find the largest one for the axis
                // ceiling.
                List<ApiTJXQ.ListBean> ll = api.getList();
                List<Float> list = new ArrayList<>();
                for (int i = 0; i < ll.size(); i++) {
                    list.add(Float.valueOf(ll.get(i).getY_price()));
                }
                // With all prices 0 the ceiling stays at 500. Otherwise it is the largest price
                // passed through Arith.div with 100.00, the same scaling setData applies to each
                // plotted point, so the highest point reaches the top of the axis.
                max = Collections.max(list) == 0 ? 500.00 : Arith.div(Collections.max(list), 100.00);
                // Runs after max is set, because chart() copies max into the left axis maximum.
                chart();
            }

            // Errors are swallowed, so api stays null, the chart is never built and radio taps do
            // nothing.
            @Override
            public void myError(Call call, Exception e, int id) {
            }
        });

    }

    /**
     * Configures the chart and loads its data, and it is only called from the response handler,
     * once api and max hold the server values.
     */
    private void chart() {
        chart.setBackgroundColor(Color.WHITE);
        chart.getDescription().setEnabled(false);
        chart.setTouchEnabled(true);
        chart.setOnChartValueSelectedListener(this);
        chart.setDrawGridBackground(false);
        MyMarkerView mv = new MyMarkerView(this, R.layout.custom_marker_view);
        mv.setChartView(chart); // For bounds control
        chart.setMarker(mv); // Set the marker to the chart
        chart.setDragEnabled(true);
        chart.setScaleEnabled(true);
        chart.setScaleXEnabled(true);
        chart.setScaleYEnabled(true);
        chart.setPinchZoom(true);
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.enableGridDashedLine(10f, 10f, 0f);
        // The x range 0 to 6 matches the seven entries, with x values 0f to 6f, that setData adds.
        xAxis.setAxisMinimum(0);
        xAxis.setAxisMaximum(6);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                // The float axis value is cast to a list index, so a label at 2.7 would take entry
                // 2 of DataUtils.getOldDate().
                return (String) DataUtils.getOldDate().get((int) value);
            }
        });

        YAxis leftAxis = chart.getAxisLeft();
        YAxis rightAxis = chart.getAxisRight();
        // Only the left axis is shown, and it alone carries the 0 to max range.
        rightAxis.setEnabled(false);
        leftAxis.enableGridDashedLine(10f, 10f, 0f);
        // The float cast of max sets the top, so a point above max would be drawn outside the
        // visible range.
        leftAxis.setAxisMaximum((float) max);
        leftAxis.setAxisMinimum(0f);
        // Must come after the axis bounds are set.
        setData(7, 10);
        // Draws the line in from left to right over 1500 ms.
        chart.animateX(1500);
        Legend l = chart.getLegend();
        // modify the legend ...
        l.setForm(Legend.LegendForm.LINE);
    }

    /**
     * Reads list entries 0 to 6 directly, so api.getList() must hold at least seven items; each
     * price is passed through Arith.div with 100.00, as max is.
     */
    private void setData(int count, float range) {
        // prices of the seven days, divided by 100
        List<ApiTJXQ.ListBean> ll = api.getList();
        ArrayList<Entry> values = new ArrayList<>();
        values.add(new Entry(0f, (float) Arith.div(ll.get(0).getY_price(), 100.00)));
        values.add(new Entry(1f, (float) Arith.div(ll.get(1).getY_price(), 100.00)));
        values.add(new Entry(2f, (float) Arith.div(ll.get(2).getY_price(), 100.00)));
        values.add(new Entry(3f, (float) Arith.div(ll.get(3).getY_price(), 100.00)));
        values.add(new Entry(4f, (float) Arith.div(ll.get(4).getY_price(), 100.00)));
        values.add(new Entry(5f, (float) Arith.div(ll.get(5).getY_price(), 100.00)));
        values.add(new Entry(6f, (float) Arith.div(ll.get(6).getY_price(), 100.00)));
        // If the chart already holds a data set, it is refreshed in place by replacing its values
        // and notifying the set, the data and the chart, in that order.
        if (chart.getData() != null && chart.getData().getDataSetCount() > 0) {
            LineDataSet set1 = (LineDataSet) chart.getData().getDataSetByIndex(0);
            set1.setValues(values);//更新数据集合
            set1.notifyDataSetChanged();
            chart.getData().notifyDataChanged();
            chart.notifyDataSetChanged();
        } else {
            LineDataSet set1;
            //首次设置数据时创建数据集
            set1 = new LineDataSet(values, "订单数据统计");
            set1.setDrawIcons(false);
            set1.setColor(getResources().getColor(R.color.zhuti));
            set1.setCircleColor(getResources().getColor(R.color.zhuti));
            set1.setLineWidth(1f);
            set1.setCircleRadius(1f);
            set1.setDrawCircleHole(false);
            set1.setFormLineWidth(1f);
            set1.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
            set1.setFormSize(15.f);
            set1.setValueTextSize(9f);
            set1.enableDashedHighlightLine(10f, 5f, 0f);
            set1.setDrawFilled(false);
            // The fill boundary follows the left axis minimum, 0 here, though filling is turned
            // off just above.
            set1.setFillFormatter(new IFillFormatter() {
                @Override
                public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                    return chart.getAxisLeft().getAxisMinimum();
                }
            });
            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1); // add the datasets
            // create a data object with the datasets
            LineData data = new LineData(dataSets);
            // set data
            chart.setData(data);
        }
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        // Selection only writes the entry, the visible x range and the chart bounds to the log.
        Log.i("Entry selected", e.toString());
        Log.i("LOW HIGH", "low: " + chart.getLowestVisibleX() + ", high: " + chart.getHighestVisibleX());

        Log.i("MIN MAX", "xMin: " + chart.getXChartMin() + ", xMax: " + chart.getXChartMax() +
                ", yMin: " + chart.getYChartMin() + ", yMax: " + chart.getYChartMax());
    }

    @Override
    public void onNothingSelected() {
        Log.i("Nothing selected", "Nothing selected.");
    }
}
