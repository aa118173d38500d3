/*
 * Shows a dialog for picking a province, then a city, then a district, with one tab per level over
 * a single list. Each level is loaded from a region endpoint on the server. Picking a province
 * requests its cities and moves to the city tab, and picking a city requests its districts and
 * moves to the district tab. Picking at a higher level clears the lower selections and their
 * lists. The tab listener swaps the stored list into the shared adapter, and the confirm button
 * passes the three names and ids to a listener once all three are chosen.
 */
package com.example.xxmdb.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.mylibrary.adapter.base.BaseViewHolder;
import com.example.xxmdb.R;
import com.example.xxmdb.bean.ApiS;
import com.example.xxmdb.net.Cofig;
import com.example.xxmdb.net.MovieUtils;
import com.example.xxmdb.net.MyCallBack;
import com.example.xxmdb.tools.DataUtils;
import com.example.xxmdb.tools.MyLogin;
import com.example.xxmdb.tools.RxToast;
import com.google.android.material.tabs.TabLayout;
import com.orhanobut.logger.Logger;
import com.vondear.rxui.view.dialog.RxDialog;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class SSQDialog extends RxDialog {
    private TabLayout mTabLayout;
    private TextView mTvSure;
    private RecyclerView mRvList;
    //默认颜色设置
    private int defaultSelectedColor = Color.parseColor("#50AA00");
    private int defaultUnSelectedColor = Color.parseColor("#262626");
    private int defaultSureUnClickColor = Color.parseColor("#7F7F7F");
    private int defaultSureCanClickColor = Color.parseColor("#FFC500");
    private int defaultTabCount = 3;
    private String defaultProvince = "省份";
    private String defaultCity = "城市";
    private String defaultDistrict = "区县";
    private OnAddressPickerSureListener mOnAddressPickerSureListener;
    /**
     * Last clicked row on each tab, used only to scroll back to it when the tab is shown again. A
     * new province resets the city and district positions to 0, and a new city resets the district
     * position to 0.
     */
    private int mSelectProvicePosition = 0;
    private int mSelectCityPosition = 0;
    private int mSelectDistrictPosition = 0;
    SSQAdapter mAdapter;
    /**
     * Current pick at each level, where null means not yet chosen. The confirm handler requires
     * all three to be non-null.
     */
    private ApiS.DataBean.ListBean mSelectProvice;
    private ApiS.DataBean.ListBean mSelectCity;
    private ApiS.DataBean.ListBean mSelectDistrict;
    /**
     * Data behind each tab, each replaced as a whole by its request's response. CityLists and
     * DistrictLists are reset to fresh empty lists when the level above changes, so opening a
     * lower tab before its response arrives shows nothing.
     */
    List<ApiS.DataBean.ListBean> ProviceLists = new ArrayList<>();
    List<ApiS.DataBean.ListBean> CityLists = new ArrayList<>();
    List<ApiS.DataBean.ListBean> DistrictLists = new ArrayList<>();

    public SSQDialog(Activity activity) {
        super(activity);
        initView();
    }

    public SSQDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView();
    }

    public SSQDialog(Context context) {
        super(context);
        initView();

    }

    public SSQDialog(Context context, float widthScale, int gravity) {
        super(context, widthScale, gravity);
        initView();

    }

    public SSQDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView();

    }

    private void initView() {
        // The layout is inflated with no parent and then set as the dialog content at the end of
        // initView.
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_ssq, (ViewGroup) null);
        mTabLayout = (TabLayout) contentView.findViewById(R.id.tlTabLayout);
        mTvSure = (TextView) contentView.findViewById(R.id.tvSure);
        mRvList = (RecyclerView) contentView.findViewById(R.id.rvList);
        mRvList.setLayoutManager(new LinearLayoutManager(mContext));
        // Starts grey. The colour only signals whether the address is complete, and the click
        // handler runs its own check.
        mTvSure.setTextColor(defaultSureUnClickColor);

        mTvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any missing level shows an error toast and nothing is sent, whatever colour the
                // button shows.
                if (mSelectProvice == null || mSelectCity == null || mSelectDistrict == null) {
                    RxToast.error("地址还没有选完整哦");
                    return;
                }
                if (mOnAddressPickerSureListener != null) {
                    // The address is the three names joined by spaces with a trailing space, e.g.
                    // "A B C ". The individual names and region ids follow.
                    mOnAddressPickerSureListener.onSureClick(
                            mSelectProvice.getRegion_name() +
                                    " " + mSelectCity.getRegion_name() +
                                    " " + mSelectDistrict.getRegion_name() + " ",
                            mSelectProvice.getRegion_name(), mSelectProvice.getRegion_id(),
                            mSelectCity.getRegion_name(), mSelectCity.getRegion_id(),
                            mSelectDistrict.getRegion_name(), mSelectDistrict.getRegion_id());
                }
            }
        });
        mTabLayout.addOnTabSelectedListener(tabSelectedListener);
        mAdapter = new SSQAdapter(getContext());
        mRvList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // The same click means province, city or district depending on which tab is
                // showing.
                int selectedTabPosition = mTabLayout.getSelectedTabPosition();
                ApiS.DataBean.ListBean listBean = (ApiS.DataBean.ListBean) adapter.getItem(position);
                switch (selectedTabPosition) {
                    case 0:
                        // The city request starts before the tab switch. Its response replaces the
                        // adapter data if the city tab is still shown when it arrives.
                        getss(listBean.getRegion_id());
                        // Reads from ProviceLists rather than the clicked item. Both are the same
                        // list, because the province tab and initData hand ProviceLists to the
                        // adapter.
                        mSelectProvice = ProviceLists.get(position);
                        mSelectCity = null;
                        mSelectDistrict = null;
                        CityLists = new ArrayList<>();

                        mSelectCityPosition = 0;
                        mSelectDistrictPosition = 0;
                        // Relies on the layout's TabLayout having at least three tabs, since tabs
                        // 1 and 2 are dereferenced without a null check.
                        mTabLayout.getTabAt(1).setText(defaultCity);
                        mTabLayout.getTabAt(2).setText(defaultDistrict);
                        mTabLayout.getTabAt(0).setText(mSelectProvice.getRegion_name());
                        // Selecting tab 1 fires onTabSelected, which loads the new empty CityLists
                        // into the adapter until getss stores the real list.
                        mTabLayout.getTabAt(1).select();
                        mTvSure.setTextColor(defaultSureUnClickColor);
                        mSelectProvicePosition = position;
                        Logger.d(mSelectProvice.getRegion_name());

                        break;
                    case 1:
                        // Same flow one level down: request districts for the clicked city, clear
                        // the district pick and move to tab 2.
                        getssq(listBean.getRegion_id());
                        mSelectCity = CityLists.get(position);
                        mSelectDistrict = null;
                        mSelectDistrictPosition = 0;
                        DistrictLists = new ArrayList<>();
                        mTabLayout.getTabAt(2).setText(defaultDistrict);
                        mTabLayout.getTabAt(1).setText(mSelectCity.getRegion_name());
                        mTabLayout.getTabAt(2).select();
                        mTvSure.setTextColor(defaultSureUnClickColor);
                        mSelectCityPosition = position;
                        Logger.d(mSelectCity.getRegion_name());
                        break;
                    case 2:
                        // The last level makes no request. Choosing a district is what completes
                        // the address and lights up the confirm button.
                        mSelectDistrict = DistrictLists.get(position);
                        mTabLayout.getTabAt(2).setText(mSelectDistrict.getRegion_name());
                        mAdapter.notifyDataSetChanged();
                        mTvSure.setTextColor(defaultSureCanClickColor);
                        mSelectDistrictPosition = position;
                        Logger.d(mSelectDistrict.getRegion_name());
                        break;
                }
            }
        });

        // Posting to the list view makes the province request run after initView returns and the
        // content view has been set.
        mRvList.post(new Runnable() {
            @Override
            public void run() {
                initData();
            }
        });
        setContentView(contentView);

    }

    /**
     * 获取省份列表
     */
    private void initData() {
        // Logs the request address and parameters. The actual request below passes them through
        // addParams.
        MyLogin.e("pan", "url=" + Cofig.cdns() + "api/region.php?c=getProvinceList" + "?token=" + MovieUtils.gettk() + "&device=" + MovieUtils.getDevice() + "&p=" + Cofig.P);
        OkHttpUtils.get().url(Cofig.cdns() + "api/region.php?c=getProvinceList").
                addParams("token", MovieUtils.gettk()).
                addParams("device", MovieUtils.getDevice()).
                addParams("p", Cofig.P)
                .build()
                .execute(new MyCallBack<ApiS>(ApiS.class, getContext(), true) {
                    @Override
                    public void onResponse(ApiS response, int id) {
                        if (response.isSuccess()) {
                            List<ApiS.DataBean.ListBean> tmpData = response.getData().getList();
                            ProviceLists = tmpData;
                            Logger.json(JSON.toJSONString(tmpData));

                            // The adapter gets the same list object that ProviceLists now refers
                            // to. The item-click handler depends on this when it indexes
                            // ProviceLists by adapter position.
                            mAdapter.setNewData(tmpData);

                        } else {
                            // A response that is not a success is passed with its cmd and msg to
                            // DataUtils.cmd, and the lists stay as they were.
                            DataUtils.cmd(mContext, response.getCmd(), response.getMsg());
                        }
                    }

                    // A failed request is ignored, so the tab keeps whatever list it already had.
                    @Override
                    public void myError(Call call, Exception e, int id) {
                    }
                });
    }

    /**
     * 获取城市列表
     */
    private void getss(String p) {
        OkHttpUtils.get().url(Cofig.cdns() + "api/region.php?c=getCityList").
                addParams("token", MovieUtils.gettk()).
                addParams("device", MovieUtils.getDevice()).
                addParams("p", Cofig.P)
                .addParams("province_id", p)
                .build()
                .execute(new MyCallBack<ApiS>(ApiS.class, getContext(), true) {
                    @Override
                    public void onResponse(ApiS response, int id) {
                        if (response.isSuccess()) {
                            List<ApiS.DataBean.ListBean> tmpData = response.getData().getList();

                            CityLists = tmpData;
                            // The list is always stored, but it is shown only if the city tab is
                            // still selected. Otherwise onTabSelected shows it when the user
                            // returns to that tab.
                            if (mTabLayout.getSelectedTabPosition() == 1) {
                                mAdapter.setNewData(tmpData);
                            }
                            Logger.json(JSON.toJSONString(tmpData));

                        } else {
                            DataUtils.cmd(mContext, response.getCmd(), response.getMsg());
                        }
                    }

                    @Override
                    public void myError(Call call, Exception e, int id) {
                    }
                });
    }

    /**
     * 获取区县列表
     */
    private void getssq(String p) {
        OkHttpUtils.get().url(Cofig.cdns() + "api/region.php?c=getCountryList").
                addParams("token", MovieUtils.gettk()).
                addParams("device", MovieUtils.getDevice()).
                addParams("p", Cofig.P)
                .addParams("city_id", p)
                .build()
                .execute(new MyCallBack<ApiS>(ApiS.class, getContext(), true) {
                    @Override
                    public void onResponse(ApiS response, int id) {
                        if (response.isSuccess()) {
                            List<ApiS.DataBean.ListBean> tmpData = response.getData().getList();

                            DistrictLists = tmpData;
                            // Same rule as the city request: store the list always, show it only
                            // while tab 2 is selected.
                            if (mTabLayout.getSelectedTabPosition() == 2) {
                                mAdapter.setNewData(tmpData);
                            }
                            Logger.json(JSON.toJSONString(tmpData));

                        } else {
                            DataUtils.cmd(mContext, response.getCmd(), response.getMsg());
                        }
                    }

                    @Override
                    public void myError(Call call, Exception e, int id) {
                    }
                });
    }

    //tab选择监听事件
    TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // Every tab switch, including the programmatic ones in the click handler, swaps the
            // stored list for that level into the one shared adapter.
            int position = tab.getPosition();
            switch (position) {
                case 0:
                    mAdapter.setNewData(ProviceLists);
                    // Scrolls to the last clicked row on that level, which is 0 after a higher
                    // level changed.
                    mRvList.smoothScrollToPosition(mSelectProvicePosition);
                    break;
                case 1:
                    mAdapter.setNewData(CityLists);
                    mRvList.smoothScrollToPosition(mSelectCityPosition);
                    break;
                case 2:
                    mAdapter.setNewData(DistrictLists);
                    mRvList.smoothScrollToPosition(mSelectDistrictPosition);
                    break;
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }
    };

    /**
     * Row adapter shared by all three tabs. Its data is replaced through setNewData whenever the
     * tab or a response changes.
     */
    public class SSQAdapter extends BaseQuickAdapter<ApiS.DataBean.ListBean, BaseViewHolder> {

        public SSQAdapter(Context context) {
            super(R.layout.item_address_text);
        }

        @Override
        protected void convert(BaseViewHolder helper, ApiS.DataBean.ListBean itemData) {
            TextView textView = (TextView) helper.getView(R.id.itemTvTitle);
            // Each row shows only the region name.
            textView.setText(itemData.getRegion_name());

            // The position is used to index the list of the selected tab, so it assumes the
            // adapter currently holds that same list.
            int position = helper.getPosition();
            int selectedTabPosition = mTabLayout.getSelectedTabPosition();
            switch (selectedTabPosition) {
                case 0:
                    if (ProviceLists.get(position) != null && mSelectProvice != null) {
                        if (mSelectProvice.getRegion_name().equals(itemData.getRegion_name())) {
                            Logger.e("ProviceLists" +mSelectProvice.getRegion_name());
                        }
                    }
                    break;
                case 1:
                    if (CityLists.get(position) != null && mSelectCity != null) {
                        if (mSelectCity.getRegion_name().equals(itemData.getRegion_name())) {
                            Logger.e("CityLists" +mSelectProvice.getRegion_name());
                        }
                    }
                    break;
                case 2:
                    if (DistrictLists.get(position) != null && mSelectDistrict != null) {
                        if (mSelectDistrict.getRegion_name().equals(itemData.getRegion_name())) {
                            Logger.d("DistrictLists" +mSelectProvice.getRegion_name());
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Only one listener is kept, and a later call replaces it. With no listener, a complete
     * selection does nothing on confirm.
     */
    public void setOnAddressPickerSure(OnAddressPickerSureListener listener) {
        mOnAddressPickerSureListener = listener;
    }

    /**
     * Receives the joined address string, then the name and id for each of the three levels.
     */
    public interface OnAddressPickerSureListener {
        void onSureClick(String address,
                         String province_name, String province_id,
                         String city_name, String city_id,
                         String country_name, String country_name_id
        );
    }

}
