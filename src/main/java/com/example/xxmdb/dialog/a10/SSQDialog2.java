/*
 * A three-level address picker dialog. A TabLayout with tabs at positions 0, 1 and 2 (province,
 * city, district) sits over one RecyclerView, and its adapter is refilled with the list of the
 * selected tab. Tapping a province or city records it, clears the deeper levels, moves to the next
 * tab and requests the child list from getAddressList using the item's id; a district tap sends no
 * request. The province list loads through mRvList.post after construction, and replies update the
 * adapter only if the matching tab is still selected. The sure button passes the district code to
 * the listener once all three levels are set.
 */
package com.example.xxmdb.dialog.a10;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.mylibrary.adapter.base.BaseViewHolder;
import com.example.xxmdb.R;
import com.example.xxmdb.bean.a10_20.ApiS2;
import com.example.xxmdb.net.Cofig;
import com.example.xxmdb.net.MyCallBack;
import com.example.xxmdb.tools.DataUtils;
import com.example.xxmdb.tools.RxToast;
import com.google.android.material.tabs.TabLayout;
import com.orhanobut.logger.Logger;
import com.vondear.rxui.view.dialog.RxDialog;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class SSQDialog2 extends RxDialog {
    //字体被选中时的颜色
    private int defaultSelectedColor = Color.parseColor("#50AA00");

    //字体默认的颜色
    private int defaultUnSelectedColor = Color.parseColor("#262626");
    //确定按钮不可以点击时的颜色
    private int defaultSureUnClickColor = Color.parseColor("#7F7F7F");

    //确定按钮可以点击时的颜色
    private int defaultSureCanClickColor = Color.parseColor("#FFC500");
    //滑动TAB的个数
    private int defaultTabCount = 3;
    private String defaultProvince = "省份";
    /**
     * These captions are written back onto tabs 1 and 2 when a higher level is picked again, so
     * the tabs stop showing a stale choice.
     */
    private String defaultCity = "城市";
    private String defaultDistrict = "区县";
    private TabLayout mTabLayout;
    private TextView mTvSure;
    private RecyclerView mRvList;

    //记录三个位置的position
    private int mSelectProvicePosition = 0;
    private int mSelectCityPosition = 0;
    private int mSelectDistrictPosition = 0;
    /**
     * The lists are swapped wholesale and never edited in place: item taps replace the deeper
     * lists with new empty ArrayLists, and replies replace them with the response data. The
     * adapter therefore sees a change only when setNewData is called again.
     */
    List<ApiS2.DataBean>  ProviceLists = new ArrayList<>();
    List<ApiS2.DataBean>  CityLists = new ArrayList<>();
    List<ApiS2.DataBean>  DistrictLists = new ArrayList<>();


    /**
     * A null value means that level is not chosen yet. Picking a higher level resets the lower
     * ones to null, so a district from a previous city cannot reach the sure listener.
     */
    private ApiS2.DataBean mSelectProvice;
    private ApiS2.DataBean mSelectCity;
    private ApiS2.DataBean mSelectDistrict;

    /**
     * This may stay null; a complete selection then does nothing when sure is tapped.
     */
    private OnAddressPickerSureListener mOnAddressPickerSureListener;
    SSQAdapter mAdapter;
    public SSQDialog2(Activity context) {
        super(context);
        initView();
    }

    public SSQDialog2(Context context) {
        super(context);
        initView();
    }

    public SSQDialog2(Context context, float dimAmount, int themeResId) {
        super(context, dimAmount, themeResId);
        initView();
    }

    public SSQDialog2(Context context, int themeResId) {
        super(context, themeResId);
        initView();
    }

    public SSQDialog2(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_ssq, null);
        mTabLayout = view.findViewById(R.id.tlTabLayout);
        mTvSure = view.findViewById(R.id.tvSure);
        mRvList = view.findViewById(R.id.rvList);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        mRvList.setLayoutManager(linearLayoutManager);
        // The disabled colour is only visual. The click handler below does its own completeness
        // check, and the colour turns to defaultSureCanClickColor only on a district tap.
        mTvSure.setTextColor(defaultSureUnClickColor);
        mTvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All three must be non-null. For example, after a new province is chosen, city
                // and district are null again, so the toast shows even if a district had been
                // picked before.
                if (mSelectProvice == null || mSelectCity == null || mSelectDistrict == null) {
                    RxToast.error("地址还没有选完整哦");
                } else
                {
                    if (mOnAddressPickerSureListener != null) {
                        // Only the district code is reported; the province and city beans are not
                        // passed on.
                        mOnAddressPickerSureListener.onSureClick(mSelectDistrict.getCode());

                    }
                }

            }
        });

        //选择TabLayout的Item监听
        mTabLayout.addOnTabSelectedListener(tabSelectedListener);
        mAdapter = new SSQAdapter(getContext());
        mRvList.setAdapter(mAdapter);

        //Item点击事件
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
                // The selected tab, not the item, decides which level was tapped. This relies on
                // the adapter holding that tab's list, which onTabSelected and the fetch callbacks
                // keep in sync.
                int selectTabPos = mTabLayout.getSelectedTabPosition();
                ApiS2.DataBean value = (ApiS2.DataBean) adapter.getItem(position);


                switch (selectTabPos) {
                    // The city fetch is asynchronous. Tab 1 first shows an emptied CityLists,
                    // then the adapter takes the new list when it arrives, if tab 1 is still
                    // selected.
                    case 0:
                        //选择省份
                        getss(value.getId());
                        // The bean is read from ProviceLists by adapter position, so it matches
                        // the tapped row only while the adapter holds this same list.
                        mSelectProvice = ProviceLists.get(position);
                        //选择后重置
                        mSelectCity = null;
                        mSelectDistrict = null;
                        mSelectCityPosition = 0;
                        mSelectDistrictPosition = 0;
                        // New lists are assigned instead of calling clear(), so any list the
                        // adapter still holds is left untouched. The select() below then shows the
                        // empty CityLists until the reply arrives.
                        CityLists = new ArrayList<>();
                        DistrictLists = new ArrayList<>();

                        //还原tab的name
                        mTabLayout.getTabAt(1).setText(defaultCity);
                        mTabLayout.getTabAt(2).setText(defaultDistrict);

                        mTabLayout.getTabAt(0).setText(mSelectProvice.getValue());
                        // Selecting tab 1 fires onTabSelected, which loads CityLists and scrolls
                        // to mSelectCityPosition, now 0.
                        mTabLayout.getTabAt(1).select();
                        mTvSure.setTextColor(defaultSureUnClickColor);
                        mSelectProvicePosition = position;
                        Logger.d(mSelectProvice.getValue());

                        break;

                    case 1:
                        //选择城市
                        getssq( value.getId());
                        // The district request goes out before the city is recorded; its reply
                        // fills DistrictLists and shows it only if tab 2 is still selected.
                        mSelectCity = CityLists.get(position);
                        //选择后重置
                        mSelectDistrict = null;
                        mSelectDistrictPosition = 0;
                        DistrictLists = new ArrayList<>();

                        //还原tab的name
                        mTabLayout.getTabAt(2).setText(defaultDistrict);
                        mTabLayout.getTabAt(1).setText(mSelectCity.getValue());
                        // Through onTabSelected, this shows the emptied DistrictLists until
                        // getssq's reply arrives.
                        mTabLayout.getTabAt(2).select();
                        mTvSure.setTextColor(defaultSureUnClickColor);
                        mSelectCityPosition = position;
                        Logger.d(mSelectCity.getValue());
                        break;

                    case 2:
                        //选择区县
                        mSelectDistrict = DistrictLists.get(position);
                        mTabLayout.getTabAt(2).setText(mSelectDistrict.getValue());

                        //Item 的select
                        mAdapter.notifyDataSetChanged();
                        // This is the only place the sure text gets the clickable colour; any
                        // province or city tap sets it back.
                        mTvSure.setTextColor(defaultSureCanClickColor);
                        mSelectDistrictPosition = position;
                        Logger.d(mSelectDistrict.getValue());

                        break;

                    default:

                        break;
                }

            }
        });

        //初始化列表
        mRvList.post(new Runnable() {
            @Override
            public void run() {
              // Because this runs from mRvList.post, the province request starts after the
              // constructor returns rather than inside it.
              initData();
            }
        });

        // The content view is set last, after every listener and the adapter are wired.
        setContentView(view);
    }

    /**
     * 得到省份
     */


    private void initData() {

        // Parent id 0 requests the top level, giving getAddressList&id=0. The reply replaces
        // ProviceLists and goes to the adapter without a tab check. A non-success reply goes to
        // DataUtils.cmd with its cmd and msg, and an empty myError leaves the list as it was.
        OkHttpUtils.get().url(Cofig.url("getAddressList&id=" + 0)).build().execute(new MyCallBack<ApiS2>(ApiS2.class, getContext(), true) {
            @Override
            public void onResponse(ApiS2 response, int id) {
                if (response.isSuccess()) {
                    List<ApiS2.DataBean> data = response.getData();
                    ProviceLists = data;
                    Logger.json(JSON.toJSONString(data));
                    mAdapter.setNewData(data);
                } else {
                    DataUtils.cmd(mContext,response.getCmd(),response.getMsg());
                }

            }

            @Override
            public void myError(Call call, Exception e, int id) {

            }
        });

    }

    /**
     * 得到城市
     */

    private void getss(String id) {
        // The id is appended as-is: an id of 11 gives getAddressList&id=11. CityLists is updated
        // even when another tab is shown, so switching to tab 1 later still displays it, but the
        // adapter is refilled only while tab 1 is selected.
        OkHttpUtils.get().url(Cofig.url("getAddressList&id=" + id)).build().execute(new MyCallBack<ApiS2>(ApiS2.class, getContext(), true) {
            @Override
            public void onResponse(ApiS2 response, int id) {
                if (response.isSuccess()) {
                    List<ApiS2.DataBean> data = response.getData();
                    CityLists = data;
                    if (mTabLayout.getSelectedTabPosition() == 1) {
                        mAdapter.setNewData(data);
                    }
                    Logger.json(JSON.toJSONString(data));
                } else {
                    DataUtils.cmd(mContext,response.getCmd(),response.getMsg());
                }
            }

            @Override
            public void myError(Call call, Exception e, int id) {

            }
        });
    }

    /**
     * 得到区县
     */
    private void getssq(String id) {

        // This works the same way as getss one level down: DistrictLists always takes the reply,
        // and the adapter only while tab 2 is selected.
        OkHttpUtils.get().url(Cofig.url("getAddressList&id=" + id)).build().execute(new MyCallBack<ApiS2>(ApiS2.class, getContext(), true) {
            @Override
            public void onResponse(ApiS2 response, int id) {
                if (response.isSuccess()) {
                    List<ApiS2.DataBean> data = response.getData();
                    DistrictLists = data;
                    if (mTabLayout.getSelectedTabPosition() == 2) {
                        mAdapter.setNewData(data);
                    }
                    Logger.json(JSON.toJSONString(data));
                } else {
                    DataUtils.cmd(mContext,response.getCmd(),response.getMsg());
                }


            }


            @Override
            public void myError(Call call, Exception e, int id) {

            }
        });
    }


    //TAB选择的监听
    TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(final TabLayout.Tab tab) {
            // Both user taps and the select() calls in the item handler land here. For example,
            // returning to tab 0 after picking province row 5 reloads ProviceLists and scrolls
            // back to row 5.
            int postion = tab.getPosition();
            switch (postion) {
                case 0:
                    mAdapter.setNewData(ProviceLists);
                    mRvList.smoothScrollToPosition(mSelectProvicePosition);
                    break;
                case 1:
                    mAdapter.setNewData( CityLists);
                    mRvList.smoothScrollToPosition(mSelectCityPosition);
                    break;
                case 2:
                    mAdapter.setNewData( DistrictLists);
                    mRvList.smoothScrollToPosition(mSelectDistrictPosition);
                    break;

            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        // Tapping the current tab again does nothing, so the list is neither reloaded nor
        // scrolled.
        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };

    /**
     * It receives the selected district's code when sure is tapped and all three levels are set.
     */
    public interface OnAddressPickerSureListener {
        void onSureClick( String code);
    }

    /**
     * A later call replaces the earlier listener; passing null makes sure taps do nothing.
     */
    public void setOnAddressPickerSure(OnAddressPickerSureListener listener) {
        mOnAddressPickerSureListener = listener;
    }



    //列表适配器
    public class SSQAdapter extends BaseQuickAdapter<ApiS2.DataBean, BaseViewHolder> {

        public SSQAdapter(Context context) {
            super(R.layout.item_address_text);
        }

        @Override
        protected void convert(BaseViewHolder helper, ApiS2.DataBean item) {
            // Recycled rows can keep an earlier colour, so the colour is reset before the check
            // below. A row is highlighted when its value string equals the selected bean's value
            // for the current tab, so two rows with equal values would both be highlighted.
            TextView tvTitle = helper.getView(R.id.itemTvTitle);
            tvTitle.setText(item.getValue());
            //复用的Item先还原默认颜色
            tvTitle.setTextColor(defaultUnSelectedColor);
            int mPosition = helper.getPosition();
            // The tab position picks which selected bean is compared, matching how the item click
            // handler maps tabs to levels.
            int selectTabPos = mTabLayout.getSelectedTabPosition();


            switch (selectTabPos) {
                case 0:
                    if (ProviceLists.get(mPosition) != null && mSelectProvice != null && mSelectProvice.getValue().equals(item.getValue())) {
                        tvTitle.setTextColor(defaultSelectedColor);
                        Logger.e("ProviceLists" + mSelectProvice.getValue());

                    }
                    break;
                case 1:
                    if (CityLists.get(mPosition) != null && mSelectCity != null && mSelectCity.getValue().equals(item.getValue())) {
                        tvTitle.setTextColor(defaultSelectedColor);
                        Logger.e("CityLists" + mSelectProvice.getValue());
                    }
                    break;
                case 2:
                    if (DistrictLists.get(mPosition) != null && mSelectDistrict != null && mSelectDistrict.getValue().equals(item.getValue())) {
                        tvTitle.setTextColor(defaultSelectedColor);
                        Logger.d("DistrictLists" + mSelectProvice.getValue());
                    }
                    break;

            }
        }
    }
}
