/*
 * Lets the user file a loss report for one goods item passed in as a JSON extra, and posts it to
 * the setMerchantLoss endpoint. onCreate parses the "json" extra into jsonObject and fills in the
 * goods name, spec and quantity. The grid's add-picture cell opens the gallery picker through
 * showXC, and onActivityResult appends the chosen images to selectList, which the adapter
 * displays. On submit, onViewClicked checks the quantity, reason and time, joins the image paths
 * into comment_images and calls updata only when that string is non-empty. A successful response
 * closes the screen.
 */
package com.example.xxmdb.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.xxmdb.R;
import com.example.xxmdb.adapter.GridImagesAdapter;
import com.example.xxmdb.bean.BaseBean;
import com.example.xxmdb.net.Cofig;
import com.example.xxmdb.net.MovieUtils;
import com.example.xxmdb.net.MyCallBack3;
import com.example.xxmdb.tools.DataUtils;
import com.example.xxmdb.tools.FullyGridLayoutManager;
import com.example.xxmdb.tools.RxToast;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.orhanobut.logger.Logger;
import com.vondear.rxtool.RxDataTool;
import com.vondear.rxui.view.RxTitle;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ActivityTZKC extends ActivityBase {
    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.btn_sub)
    Button btnSub;
    private GridImagesAdapter adapter;
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Starts at 9, which is the adapter's overall cap; showXC later overwrites it with the number
     * of slots that are still free.
     */
    private int maxSelectNum = 9;
    /**
     * Rebuilt from the picked paths on every submit, and sent as loss_pic by updata.
     */
    private String comment_images = "";
    @BindView(R.id.tv_bssp)
    TextView tvBssp;
    @BindView(R.id.tv_spgg)
    TextView tvSpgg;
    @BindView(R.id.ev_bssl)
    EditText evBssl;
    @BindView(R.id.tv_bsyy)
    TextView tvBsyy;
    @BindView(R.id.tv_bssj)
    TextView tvBssj;
    @BindView(R.id.fl_bssj)
    FrameLayout flBssj;
    @BindView(R.id.fl_bsyy)
    FrameLayout flBsyy;
    @BindView(R.id.et_bz)
    EditText etBz;
    /**
     * Parsed once in onCreate; updata reads goods_id and sku_id from it, so it has to stay set for
     * the activity's life.
     */
    JSONObject jsonObject;
    @BindView(R.id.fl_gg)
    FrameLayout flGg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tzkc);
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(mContext);
        // The getString calls that follow need the "json" extra to parse to an object.
        jsonObject = JSON.parseObject(getIntent().getStringExtra("json"));
        tvBssp.setText(jsonObject.getString("goods_name"));
        // Hides the spec row when sku_name is empty; the text below is set in both cases.
        if (RxDataTool.isEmpty(jsonObject.getString("sku_name"))){
            flGg.setVisibility(View.GONE);
        }else {
            flGg.setVisibility(View.VISIBLE);
        }
        tvSpgg.setText(jsonObject.getString("sku_name"));
        evBssl.setText(jsonObject.getString("loss_number"));

        initWidget();
    }

    private void updata() {
        // Every form value is read from its widget at call time, and loss_pic is the
        // comment_images string built in onViewClicked, so this must run after that step.
        OkHttpUtils.post().url(Cofig.url("setMerchantLoss"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addParams("goods_id", jsonObject.getString("goods_id"))
                .addParams("sku_id", jsonObject.getString("sku_id"))
                .addParams("loss_reason", tvBsyy.getText().toString())
                .addParams("loss_number", evBssl.getText().toString())
                .addParams("loss_time", tvBssj.getText().toString())
                .addParams("loss_remarks", etBz.getText().toString())
                .addParams("loss_pic", comment_images)
                .build().execute(new MyCallBack3(mContext, false, true) {
            @Override
            protected void myResponse(BaseBean bean, int id) {
                // Closes the screen only on a successful response; otherwise the form stays open
                // as it is.
                if (bean.isSuccess()) {
                    finish();
                }
            }

            @Override
            public void myError(Call call, Exception e, int id) {

            }
        });
    }


    /**
     * The validation order matters: the first empty field, checked as quantity, then reason, then
     * time, shows its prompt, and nothing is sent.
     */
    @OnClick({R.id.btn_sub, R.id.fl_bssj, R.id.fl_bsyy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_sub:

                if (RxDataTool.isEmpty(evBssl.getText().toString())) {
                    RxToast.success("请输入报损数量");
                } else if (RxDataTool.isEmpty(tvBsyy.getText().toString())) {
                    RxToast.success("请选择报损原因");

                } else if (RxDataTool.isEmpty(tvBssj.getText().toString())) {
                    RxToast.success("请选择报损时间");

                } else {
                    // imgs is cleared before it is refilled, so repeated submit attempts don't
                    // pile up paths from earlier tries.
                    imgs.clear();
                    for (int i = 0; i < selectList.size(); i++) {
                        imgs.add(selectList.get(i).getPath());
                    }
                    comment_images = DataUtils.mList(imgs);
                    Logger.d(comment_images);
                    // When no picture is selected the joined string is empty, so the user is
                    // prompted for an image instead of the request being sent.
                    if (RxDataTool.isEmpty(comment_images)) {
                        RxToast.success("上传图片凭证");
                    } else {
                        updata();
                    }
                }
                break;
            case R.id.fl_bssj:
                // The chosen date is written into tvBssj, which is the field the submit check
                // reads.
                DataUtils.initWheelYearMonthDayDialog(mContext, tvBssj);
                break;
            case R.id.fl_bsyy:
                // Offers a fixed list of three reasons; the chosen one is written into tvBsyy for
                // the submit check and for loss_reason.
                List<String> list = new ArrayList<>();
                list.add("物流损坏");
                list.add("质量问题");
                list.add("其它");
                DataUtils.myDialogList(mContext, tvBsyy, list);
                break;
        }
    }

    private void initWidget() {

        //设置表格布局的管理器
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, FullyGridLayoutManager.VERTICAL, false);
        // The grid uses three columns; with the cap of 9, at most three rows of pictures are
        // shown.
        mRecyclerView.setLayoutManager(manager);
        adapter = new GridImagesAdapter(mContext, onAddPicClickListener);
        // The adapter gets selectList and the cap of 9, so the add cell and the picture count
        // follow that list.
        adapter.setList(selectList);
        adapter.setSelectMax(maxSelectNum);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new GridImagesAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {

            }
        });
    }

    //九宫格的添加按钮的点击事件
    private GridImagesAdapter.onAddPicClickListener onAddPicClickListener = new GridImagesAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            showXC();
        }

    };

    /**
     * A reused buffer of paths, filled from selectList on each submit.
     */
    ArrayList<String> imgs = new ArrayList<>();

    private void showXC() {
        // Requests only the free slots; for example, with 4 pictures already picked, the gallery
        // allows 9 − 4 = 5 more.
        maxSelectNum = 9 - selectList.size();
        Logger.d(maxSelectNum);
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(maxSelectNum)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .imageSpanCount(4)// 每行显示个数 int
                .compress(true)// 是否压缩 true or false
                .cropCompressQuality(100)
                .hideBottomControls(false)
                .selectionMode(PictureConfig.MULTIPLE)
                .forResult(PictureConfig.CHOOSE_REQUEST);

    }

    //获取选中的图片的url的地址的请求返回
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick has no RESULT_OK and changes nothing; only the gallery request code is
        // handled.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    List<LocalMedia> imageList = PictureSelector.obtainMultipleResult(data);
                    // New picks are appended, so picks from several gallery trips add up, and the
                    // per-trip limit from showXC keeps the total at 9.
                    selectList.addAll(imageList);
                    // The list is handed over again and the adapter is notified, so the grid
                    // redraws with the new pictures.
                    adapter.setList(selectList);
                    adapter.notifyDataSetChanged();
                    break;
            }
        }
    }

}
