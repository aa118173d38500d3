/*
 * Shows a home screen with a banner made of at most one video followed by images, a horizontal
 * list of the newest courses, and a vertical, pageable list of courses ordered by views.
 * ButterKnife binds the views in initEvent. onLazyLoad then creates both adapters and sets up the
 * refresh, load-more and scroll callbacks, and the network callbacks later fill those adapters.
 * onResume and pull-to-refresh call addData2, which sends three requests; load-more calls addMore.
 * The page field is shared by these paths, and video playback is paused, resumed or released as
 * the banner page changes, the view scrolls or the fragment pauses.
 */
package com.example.xxmdb.fragment.a6;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.alibaba.fastjson.JSON;
import com.example.xxmdb.R;
import com.example.xxmdb.activity.a6_8.ActivitySearch;
import com.example.xxmdb.activity.a6_8.study.ActivityMissionStudyNew;
import com.example.xxmdb.adapter.a6_9.MissionStudy1Adapter;
import com.example.xxmdb.adapter.a6_9.MissionStudy2Adapter;
import com.example.xxmdb.adapter.a6_9.MultipleTypesAdapter;
import com.example.xxmdb.adapter.a6_9.viewholder.VideoHolder;
import com.example.xxmdb.bean.BaseBean;
import com.example.xxmdb.bean.a6.DataBean;
import com.example.xxmdb.bean.a6.MainBannerBean;
import com.example.xxmdb.bean.a6.MissionStudy;
import com.example.xxmdb.fragment.BaseLazyLoadFragment;
import com.example.xxmdb.fragment.a4_12.MyJzvdStd;
import com.example.xxmdb.net.Cofig;
import com.example.xxmdb.net.MyCallBack3;
import com.example.xxmdb.tools.DataUtils;
import com.example.xxmdb.tools.MyLogin;
import com.example.xxmdb.tools.RxToast;
import com.example.xxmdb.tools.a6_8.StatusBarUtil;
import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;
import com.youth.banner.util.BannerUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class FragmentDarkHome extends BaseLazyLoadFragment {

    /**
     * Log tag used by the banner request logs in addData2.
     */
    private String TAG = "FragmentMissionStudy";
    @BindView(R.id.banner)
    Banner banner;
    private MissionStudy1Adapter adapter1;
    private MissionStudy2Adapter adapter2;
    /**
     * One-based page number for the vertical list. Refresh and resume set it to 1, load-more
     * raises it before asking, and a failed load-more lowers it again.
     */
    private int page = 1;
    /**
     * Sent as "limit" for the vertical list only; the horizontal list uses a literal 10.
     */
    private int PAGE_SIZE=10;
    @BindView(R.id.center_smart)
    SmartRefreshLayout smartRefresh;

    @BindView(R.id.recycle_item1)
    RecyclerView recycleItem1;

    @BindView(R.id.recycle_item2)
    RecyclerView recycleItem2;

    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    /**
     * Logs and returns a new instance with no arguments.
     */
    public static FragmentDarkHome newInstance() {
        MyLogin.e("pan", "打开教程中心" );
        FragmentDarkHome fragment = new FragmentDarkHome();
        return fragment;
    }

    @Override
    protected int setView() {
        // Layout resource for this fragment; every id bound in the ViewBinding class and used by
        // onViewClicked must exist in it.
        return R.layout.fragment_mission_study;
    }

    @Override
    public void initEvent(View view) {
        StatusBarUtil.setStatusBarMode(getActivity(), true, R.color.greey_color);
        // Binding has to happen here because onLazyLoad and all network callbacks read the bound
        // fields.
        ButterKnife.bind(this, view);
    }


    @Override
    public void onLazyLoad() {
        // The newest courses scroll sideways, while the popular list scrolls vertically inside the
        // NestedScrollView.
        recycleItem1.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        recycleItem2.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter1 = new MissionStudy1Adapter();
        adapter2 = new MissionStudy2Adapter();
        recycleItem1.setAdapter(adapter1);
        recycleItem2.setAdapter(adapter2);
        smartRefresh.setRefreshHeader(new MaterialHeader(getContext()));
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incrementing before the request makes addMore ask for the next page. For
                // example, after page 1 is shown, load-more sends page=2, and if that fails page
                // returns to 1, so a retry asks for page 2 again.
                page++;
                addMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh reloads the banner and both lists and starts the vertical list over from
                // the first page.
                page = 1;
                addData2();
            }
        });
        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                Log.e("=====", "滑倒顶部"+scrollY );
                // Once the content is scrolled more than 480 px down, every Jzvd player is
                // released.
                if (scrollY>480){
                    Jzvd.releaseAllVideos();
                }
            }
        });


    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads from page 1, so rows that load-more appended are replaced by the
        // first page.
        page = 1;
        addData2();
    }

    /**
     * Player taken from the banner's VideoHolder the first time onPageSelected finds one; it is
     * set only while null.
     */
    MyJzvdStd player;


    /**
     * Banner items, rebuilt on each banner response; clearing first keeps repeated refreshes from
     * stacking duplicates.
     */
    List<DataBean> list_path = new ArrayList<>();

    protected void addData2() {
        MyLogin.e(TAG, "province=" + "河南" + ",city=" + "郑州" + ",country=" + "管城");
        OkHttpUtils.get().url(Cofig.url("banner/getBannerList")).build().execute(new MyCallBack3(mContext, true, true) {


            @Override
            protected void myResponse(BaseBean bean, int id) {
                MyLogin.e(TAG, "data" + bean.toString());
                list_path.clear();

                // The data holds separate picture and video lists, and either may be null.
                MainBannerBean.DataBean dataBeanAll = JSON.parseObject(bean.getData(), MainBannerBean.DataBean.class);
                List<MainBannerBean.DataBean.PicBean> dataBeans = dataBeanAll.getPic();
                List<MainBannerBean.DataBean.VideoBean> videoBeans = dataBeanAll.getVideo();
                if (videoBeans != null && videoBeans.size() > 0) {
                    String video_url = videoBeans.get(0).getVideo_url();
                    String video_cover = videoBeans.get(0).getVideo_cover();
                    // Relative paths get the CDN prefix and paths starting with "http" are kept.
                    // For example, "img/a.jpg" becomes Cofig.cdn() + "img/a.jpg".
                    if (!video_cover.startsWith("http")) {
                        video_cover = Cofig.cdn() + video_cover;
                    }

                    if (!video_url.startsWith("http")) {
                        video_url = Cofig.cdn() + video_url;
                    }
                    MyLogin.e(TAG, "video_cover" + video_cover + ",video_url" + video_url);

                    // Only the first video is used, and it is added before the images, so it is
                    // always banner page 0. An empty banner_type leaves the type out.
                    if (TextUtils.isEmpty(videoBeans.get(0).getBanner_type())) {
                        list_path.add(new DataBean(video_cover, video_url, 4));
                    } else {
                        list_path.add(new DataBean(video_cover, video_url, 4, Integer.parseInt(videoBeans.get(0).getBanner_type())));
                    }
                }
                // Images follow the video as type 1 items with an empty video URL. With one video
                // and three images, list_path holds the video at index 0 and the images at 1 to 3.
                if (dataBeans != null) {
                    for (int i = 0; i < dataBeans.size(); i++) {
                        //图片
                        String banner_pic = dataBeans.get(i).getBanner_pic();
                        if (!banner_pic.startsWith("http")) {
                            banner_pic = Cofig.cdn() + banner_pic;
                        }
                        list_path.add(new DataBean(banner_pic, "", 1));
                    }
                }
                // A new adapter is built for each response, and the listeners and indicator
                // settings below are applied to the same banner again.
                MultipleTypesAdapter adapter = new MultipleTypesAdapter(mContext, list_path);
                banner.addBannerLifecycleObserver(getActivity())//添加生命周期观察者

                        .setAdapter(adapter, false)
                        .setIndicatorGravity(2)
                        .addOnPageChangeListener(new OnPageChangeListener() {
                            @Override
                            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                            }

                            @Override
                            public void onPageSelected(int position) {
                                Log.e("--", "position:" + position);
                                // Because the video can only sit at index 0, leaving page 0 pauses
                                // playback and returning to it resumes it.
                                if (position != 0) {
                                    JzvdStd.goOnPlayOnPause();
                                } else {
                                    JzvdStd.goOnPlayOnResume();
                                }
                                if (player == null) {
                                    // Reads the adapter's current view holder and keeps its player
                                    // only if it is a VideoHolder.
                                    RecyclerView.ViewHolder viewHolder = banner.getAdapter().getViewHolder();
                                    if (viewHolder instanceof VideoHolder) {

                                        VideoHolder videoHolder = (VideoHolder) viewHolder;
                                        player = videoHolder.player;
                                    }
                                }
                            }

                            @Override
                            public void onPageScrollStateChanged(int state) {

                            }
                        });
                banner.setIndicator(new RectangleIndicator(getContext()));
                banner.setIndicatorSelectedWidth((int) BannerUtils.dp2px(15));
                banner.setIndicatorNormalWidth((int) BannerUtils.dp2px(15));
                banner.setIndicatorSelectedColor(Color.parseColor("#F5f5f5"));
                // Same colour as the selected indicator, with alpha 0x7f (127 of 255), so
                // unselected dots are about half transparent.
                banner.setIndicatorNormalColor(Color.parseColor("#7fF5f5f5"));
                banner.setIndicatorSpace((int) BannerUtils.dp2px(4));

                banner.setIndicatorRadius((int) BannerUtils.dp2px(5));
                banner.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(Object data, int position) {
                        // the video, when present, takes the first page
                        if (videoBeans != null && videoBeans.size() > 0 && !TextUtils.isEmpty(videoBeans.get(0).getBanner_type())) {
                            // A click on the video page is ignored here; clicks on the video go
                            // through the adapter listener set below.
                            if (position == 0) {
                                return;
                            }
                            // Shifts the banner position to an index into dataBeans. For example,
                            // banner position 2 maps to dataBeans[1].
                            position = position - 1;
                        }

                        String type = dataBeans.get(position).getBanner_type();
                        // Only type "2" opens the banner's URL through DataUtils.weburl; "3" and
                        // any other value do nothing.
                        switch (type) {
                            case "2":
                                //广告图片
                                DataUtils.weburl(mContext, dataBeans.get(position).getUrl());
                                break;
                            case "3":
                            default:
                                break;

                        }

                    }
                });
                adapter.setListener(new MultipleTypesAdapter.onImageLookUrlOnClickListener() {
                    @Override
                    public void onClickListener() {
                        // Uses the first video's banner_type and URL, because that video is the
                        // only one placed in the banner.
                        switch (videoBeans.get(0).getBanner_type()) {
                            case "2":
                                DataUtils.weburl(getActivity(), videoBeans.get(0).getUrl());

                                break;
                            case "3":
                            default:
                                break;
                        }
                    }
                });

                // The refresh spinner stops when the banner response arrives, without waiting for
                // the two course lists.
                smartRefresh.finishRefresh();

            }

            @Override
            public void myError(Call call, Exception e, int id) {
                // Stopping here too keeps a failed banner request from leaving the spinner
                // running.
                smartRefresh.finishRefresh();
            }
        });

        // The newest list always asks for page 1 with 10 rows in time-descending order and is
        // never paged.
        OkHttpUtils.post().url(Cofig.url("course/getCourseList")).addParams("page", "1")
                .addParams("limit", "10")
                .addParams("order", "time desc")
                .build().execute(new MyCallBack3(mContext, false, false) {
            @Override
            protected void myResponse(BaseBean bean, int id) {
                if (bean.isSuccess()) {
                    List<MissionStudy> beans = JSON.parseArray(bean.getData(), MissionStudy.class);
                    // Replaces the list contents, so each reload shows only the latest first page.
                    adapter1.setNewData(beans);
                } else {
                    ToastUtils.show(bean.getMsg());
                }
            }

            // Errors are ignored, and the horizontal list keeps whatever it showed before.
            @Override
            public void myError(Call call, Exception e, int id) {

            }
        });

        // The popular list asks for the current page in look-descending order; setNewData below
        // replaces its rows because this path runs with page reset to 1.
        OkHttpUtils.post().url(Cofig.url("course/getCourseList")).addParams("order", "look desc")
                .addParams("page", "" + page).addParams("limit", "" + PAGE_SIZE)
                .build().execute(new MyCallBack3(mContext, false, false) {
            @Override
            protected void myResponse(BaseBean bean, int id) {
                if (bean.isSuccess()) {
                    List<MissionStudy> beans = JSON.parseArray(bean.getData(), MissionStudy.class);
                    adapter2.setNewData(beans);
                } else {
                    RxToast.error(bean.getMsg());
                }
            }

            @Override
            public void myError(Call call, Exception e, int id) {

            }
        });
    }

    /**
     * Fetches the page that onLoadMore just selected and appends it to the vertical list.
     */
    private void addMore() {
        OkHttpUtils.post().url(Cofig.url("course/getCourseList")).addParams("order", "look desc")
                .addParams("page", "" + page).addParams("limit", "" + PAGE_SIZE)
                .build().execute(new MyCallBack3(mContext, false, false) {

            @Override
            protected void myResponse(BaseBean bean, int id) {
                if (bean.isSuccess()) {
                    List<MissionStudy> beans = JSON.parseArray(bean.getData(), MissionStudy.class);
                    // Appends rather than replaces, then ends the load-more indicator.
                    adapter2.addData(beans);
                    smartRefresh.finishLoadMore();

                } else {
                    RxToast.error(bean.getMsg());
                    // Undoes the increment from onLoadMore so the same page is asked for again
                    // next time.
                    page--;
                    smartRefresh.finishLoadMore();
                }
            }

            @Override
            public void myError(Call call, Exception e, int id) {
                page--;
                // A network error also rolls page back and stops the load-more indicator.
                smartRefresh.finishLoadMore();
            }
        });
    }

    /**
     * The search text opens the search screen, and both "more" texts open the same course list
     * screen, told apart only by the "title" extra.
     */
    @OnClick({ R.id.text_find, R.id.text_more, R.id.text_all})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {

            case R.id.text_find:
                intent = new Intent(mContext, ActivitySearch.class);
                mContext.startActivity(intent);
                break;
            case R.id.text_more://最新教程的更多
                intent= new Intent(mContext, ActivityMissionStudyNew.class);
                intent.putExtra("title", "最新教程");
                mContext.startActivity(intent);
                break;

            case R.id.text_all://全部教程

                intent= new Intent(mContext, ActivityMissionStudyNew.class);
                intent.putExtra("title", "全部教程");
                mContext.startActivity(intent);
                break;
        }

    }
    @Override
    public void onPause() {
        super.onPause();

        // Releasing on pause stops banner video playback once the fragment leaves the screen.
        Jzvd.releaseAllVideos();

    }
}
