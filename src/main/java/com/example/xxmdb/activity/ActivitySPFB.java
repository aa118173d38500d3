/*
 * Drives a form that creates or edits a dish record and sends it to the server in one POST.
 * onCreate reads an optional dishes_id extra. When that extra is present, info() loads the stored
 * record into the fields and then chains ggdata() and sxdata() to show the linked SKU and
 * attribute groups. classify() either loads the classification grid or adds a new entry to it, and
 * the current choice is kept both in dishes_classify_id and as a "1" in the matching list item's
 * dishes_del flag. Images come back through onActivityResult and are uploaded, and the Next button
 * checks the fields in a fixed order before initdata() submits them.
 */
package com.example.xxmdb.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.example.xxmdb.R;
import com.example.xxmdb.adapter.GGAdapter;
import com.example.xxmdb.adapter.GriditemAdapter;
import com.example.xxmdb.adapter.SXHXAdapter;
import com.example.xxmdb.bean.ApiCPXQ;
import com.example.xxmdb.bean.ApiGG;
import com.example.xxmdb.bean.ApiSPFL;
import com.example.xxmdb.bean.ApiSXLB;
import com.example.xxmdb.bean.ApiTPSC;
import com.example.xxmdb.bean.BaseBean;
import com.example.xxmdb.dialog.LoadingDialog;
import com.example.xxmdb.dialog.SureETDialog;
import com.example.xxmdb.net.Cofig;
import com.example.xxmdb.net.MovieUtils;
import com.example.xxmdb.net.MyCallBack3;
import com.example.xxmdb.tools.DataUtils;
import com.example.xxmdb.tools.PreferencesManager;
import com.example.xxmdb.tools.RxToast;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.orhanobut.logger.Logger;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxDataTool;
import com.vondear.rxui.view.RxTitle;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ActivitySPFB extends ActivityBase {

    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.iv_spzst)
    ImageView ivSpzst;
    @BindView(R.id.et_cpmc)
    EditText etCpmc;
    @BindView(R.id.et_csjg)
    EditText etCsjg;
    @BindView(R.id.fl_xl)
    FrameLayout flXl;
    @BindView(R.id.et_spms)
    EditText etSpms;
    @BindView(R.id.fl_spgg)
    FrameLayout flSpgg;
    @BindView(R.id.fl_spsx)
    FrameLayout flSpsx;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.fl_rv)
    RecyclerView flRv;
    @BindView(R.id.fl_bxl)
    FrameLayout flBxl;
    @BindView(R.id.fl_sjtp)
    FrameLayout flSjtp;
    @BindView(R.id.tv_spfl)
    TextView tvSpfl;
    @BindView(R.id.fl_xzspfl)
    FrameLayout flXzspfl;
    @BindView(R.id.tv_gg)
    TextView tvGg;
    @BindView(R.id.tv_spsx)
    TextView tvSpsx;
    @BindView(R.id.rv_gg)
    RecyclerView rvGg;
    @BindView(R.id.tv_sx_name)
    TextView tvSxName;
    @BindView(R.id.rv_sx)
    RecyclerView rvSx;
    @BindView(R.id.tv_spgg)
    TextView tvSpgg;
    /**
     * Shows the classification list in a three-column grid and reports taps, plus an extra add
     * action that opens the name dialog.
     */
    GriditemAdapter griditemAdapter;
    /**
     * An empty string means a new record and any other value means an edit. The value decides
     * whether onCreate calls info() and which branch runs after initdata() succeeds.
     */
    String dishes_id;
    /**
     * Set only by a successful upload in getSCYHTX or by info(). Next refuses to submit while it
     * is empty.
     */
    String dishes_url = "";
    String dishes_classify_name = "";
    /**
     * Id of the chosen classification. It is sent on submit and also passed to classify(), where a
     * blank value lets the first list item become the default.
     */
    String dishes_classify_id = "";
    /**
     * info() treats "0" as no SKU group and skips ggdata() for it; ActivitySPGG can replace the
     * value through request code 2.
     */
    String sku_id = "";
    /**
     * info() treats "0" as no attribute group and skips sxdata() for it; ActivitySPSX can replace
     * the value through request code 3.
     */
    String attributes_id = "";
    /**
     * "0" means no daily limit and "1" means a limit; the two checkbox images toggle it. While it
     * is "0", the submitted count is forced to "0" whatever etNumber holds.
     */
    String dishes_limit = "0";
    /**
     * Filled by info() and logged on submit. initdata() builds the count it sends from
     * dishes_limit and etNumber instead of this field.
     */
    String dishes_count = "0";
    @BindView(R.id.iv_checkbox)
    ImageView ivCheckbox;
    @BindView(R.id.iv_checkbox1)
    ImageView ivCheckbox1;
    @BindView(R.id.et_number)
    EditText etNumber;
    SureETDialog sureETDialog;
    GGAdapter ggAdapter;
    SXHXAdapter sxhxAdapter;
    @BindView(R.id.ll_gg)
    LinearLayout llGg;
    @BindView(R.id.ll_sx)
    LinearLayout llSx;
    /**
     * Starts as an empty list so the click handlers and info() can loop over it before the first
     * classify("0") reply. That reply swaps in the server list and hands it to griditemAdapter,
     * and later changes modify that same instance in place.
     */
    List<ApiSPFL.ListBean> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cpfb);
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(mContext);

        dishes_id = getIntent().getStringExtra("dishes_id");
        // A missing or blank extra is stored as "" so the dishes_id request parameter always gets
        // a string; otherwise the stored record is fetched.
        if (RxDataTool.isEmpty(dishes_id)) {
            dishes_id = "";
        } else {
            //编辑商品
            info();
        }
        list = new ArrayList<>();
        griditemAdapter = new GriditemAdapter(mContext);
        flRv.setLayoutManager(new GridLayoutManager(mContext, 3));
        flRv.setAdapter(griditemAdapter);

        rvGg.setLayoutManager(new LinearLayoutManager(mContext));
        ggAdapter = new GGAdapter();
        rvGg.setAdapter(ggAdapter);

        //商品属性
        rvSx.setLayoutManager(new GridLayoutManager(mContext, 3));
        sxhxAdapter = new SXHXAdapter();
        rvSx.setAdapter(sxhxAdapter);

        griditemAdapter.setOnItemClickListener(new GriditemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Makes the choice single-select. For example, with three items and position 1 the
                // flags become "0","1","0", and dishes_classify_id takes that item's id.
                for (int i = 0; i < list.size(); i++) {
                    if (position == i) {
                        list.get(i).setDishes_del("1");
                    } else {
                        list.get(i).setDishes_del("0");
                    }
                }
                dishes_classify_id = list.get(position).getDishes_classify_id();
                griditemAdapter.notifyDataSetChanged();
            }

            @Override
            public void onAddClick() {
                // sureETDialog is created near the end of onCreate, before any grid tap can reach
                // this callback. The listeners are attached again on every add click.
                sureETDialog.show();
                sureETDialog.setData("添加商品分类", "文案不超4个汉字", "输入分类名称", 4);
                sureETDialog.setSureListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Rejects input that is blank or contains a space anywhere, so "a b"
                        // fails. Accepted text becomes dishes_classify_name for classify("2"),
                        // which closes the dialog only after the server replies.
                        if (RxDataTool.isEmpty(sureETDialog.getEtInput().getText().toString()) || (sureETDialog.getEtInput().getText().toString().contains(" "))) {
                            RxToast.error("内容不能为空和有空格");
                        } else {
                            dishes_classify_name = sureETDialog.getEtInput().getText().toString();
                            classify("2");
                        }
                    }
                });
                sureETDialog.setCancelListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        sureETDialog.cancel();
                    }
                });
            }
        });
        sureETDialog = new SureETDialog(mContext);
        // The initial grid load. It sends whatever dishes_classify_id is at that moment, usually
        // "" because info() has not answered yet.
        classify("0");
    }

    /**
     * 商品添加
     */
    private void initdata() {
        // Sends every form value in one request. An empty dishes_id creates a record and any other
        // value updates one. For the count, limit "0" gives "0", while limit "1" with etNumber
        // "20" gives "20".
        OkHttpUtils.post().url(Cofig.url("new/addModifyDishes"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addParams("dishes_id", dishes_id)
                .addParams("dishes_classify_id", dishes_classify_id)
                .addParams("dishes_name", etCpmc.getText().toString())
                .addParams("dishes_price", DataUtils.mul100(etCsjg.getText().toString()))
                .addParams("dishes_desc", etSpms.getText().toString())
                .addParams("dishes_url", dishes_url)
                .addParams("sku_id", sku_id)
                .addParams("attributes_id", attributes_id)
                .addParams("dishes_limit", dishes_limit)
                .addParams("dishes_count", dishes_limit.equals("0") ? "0" : etNumber.getText().toString())
                .build().execute(new MyCallBack3(mContext, false, true) {
            @Override
            protected void myResponse(BaseBean bean, int id) {
                // For a new record, the id returned in data is saved under "dishes_id" in
                // preferences before ActivityResult opens. An edit only shows the server message
                // and closes the screen.
                if (RxDataTool.isEmpty(dishes_id)) {
                    PreferencesManager.getInstance().putString("dishes_id", bean.getData());
                    startActivity(new Intent(mContext, ActivityResult.class));
                    finish();
                } else {
                    RxToast.info(bean.getMsg());
                    finish();
                }
            }

            @Override
            public void myError(Call call, Exception e, int id) {

            }
        });
    }

    /**
     * 商品信息
     */
    private void info() {
        // Loads the stored record for dishes_id and copies it into the fields and the id fields
        // used on submit.
        OkHttpUtils.post().url(Cofig.url("new/getDishesInfo"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addParams("dishes_id", dishes_id)
                .build().execute(new MyCallBack3(mContext, false, true) {
            @Override
            protected void myResponse(BaseBean bean, int id) {
                ApiCPXQ apiCPXQ = JSON.parseObject(bean.getData(), ApiCPXQ.class);
                dishes_classify_id = apiCPXQ.getDishes_classify_id();
                // Marks the stored classification as selected in whatever list is loaded. If the
                // grid list is still empty, this loop does nothing, and classify("0") later
                // matches dishes_classify_id by itself.
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setDishes_del(dishes_classify_id.equals(list.get(i).getDishes_classify_id()) ? "1" : "0");
                }
                griditemAdapter.notifyDataSetChanged();
                dishes_url = apiCPXQ.getDishes_url();
                sku_id = apiCPXQ.getSku_id();
                attributes_id = apiCPXQ.getAttributes_id();
                dishes_limit = apiCPXQ.getDishes_limit();
                // Mirrors the saved limit in the checkboxes. "0" ticks the first box and zeroes
                // the count, and any other value ticks the second box and copies the count into
                // etNumber.
                if (dishes_limit.equals("0")) {
                    ivCheckbox.setBackgroundResource(R.drawable.checkbox_true);
                    ivCheckbox1.setBackgroundResource(R.drawable.checkbox_false);
                    dishes_count = "0";
                } else {
                    ivCheckbox.setBackgroundResource(R.drawable.checkbox_false);
                    ivCheckbox1.setBackgroundResource(R.drawable.checkbox_true);
                    dishes_count = apiCPXQ.getDishes_count();
                    etNumber.setText(dishes_count);
                }
                DataUtils.MyGlide(mContext, ivSpzst, apiCPXQ.getDishes_url(), 1);
                etCpmc.setText(apiCPXQ.getDishes_name());
                etCsjg.setText(DataUtils.mprice(apiCPXQ.getDishes_price()));
                etSpms.setText(apiCPXQ.getDishes_desc());
                // Each follow-up request runs only when its id is something other than "0", so a
                // record without a SKU or attribute group leaves those sections as they were.
                if (!"0".equals(sku_id)) {
                    ggdata();
                }
                if (!"0".equals(attributes_id)) {
                    sxdata();
                }
            }

            @Override
            public void myError(Call call, Exception e, int id) {

            }
        });
    }

    /**
     * 商品分类列表
     */
    private void classify(final String merchant_type) {
        // merchant_type "0" fetches the classification list. Any other value (the dialog passes
        // "2") adds a classification named dishes_classify_name. Both requests also carry the
        // current dishes_classify_id.
        OkHttpUtils.post().url(Cofig.url("addDishesClassify"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addParams("merchant_id", DataUtils.SJXX("merchant_id"))
                .addParams("merchant_type", merchant_type)
                .addParams("dishes_classify_name", dishes_classify_name)
                .addParams("dishes_classify_id", dishes_classify_id)
                .build().execute(new MyCallBack3(mContext, false, true) {
            @Override
            protected void myResponse(BaseBean bean, int id) {
                if ("0".equals(merchant_type)) {
                    ApiSPFL apiSPFL = JSON.parseObject(bean.getData(), ApiSPFL.class);
                    list = apiSPFL.getList();
                    if (list.size() != 0) {
                        for (int i = 0; i < list.size(); i++) {
                            // Flags the item whose id equals the current choice, so a choice set
                            // earlier by info() or by a tap survives a reload such as the one
                            // after returning from ActivitySPFL.
                            if (dishes_classify_id.equals(list.get(i).getDishes_classify_id())) {
                                list.get(i).setDishes_del("1");
                                dishes_classify_id = list.get(i).getDishes_classify_id();
                            } else {
                                list.get(i).setDishes_del("0");
                            }
                        }
                        // The first item becomes the default only when the id is blank. A
                        // non-blank id that matches no item is kept, and then no item is flagged.
                        if (RxDataTool.isEmpty(dishes_classify_id)) {
                            //默认第一个
                            list.get(0).setDishes_del("1");
                            dishes_classify_id = list.get(0).getDishes_classify_id();
                        }
                        griditemAdapter.setList(list);
                        tvSpfl.setText("分类设置");
                        tvSpfl.setVisibility(View.VISIBLE);
                    } else {
                        // With no classifications the settings label is hidden, and the empty list
                        // still goes to the adapter, so the grid shows no items.
                        tvSpfl.setVisibility(View.GONE);
                        griditemAdapter.setList(list);
                    }
                } else {
                    // On the add path, all flags are cleared and the new entry is appended with
                    // the id from the response's data JSON and flag "1". It becomes the choice and
                    // the dialog closes.
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setDishes_del("0");
                    }
                    ApiSPFL.ListBean listBean = new ApiSPFL.ListBean();
                    listBean.setDishes_classify_name(dishes_classify_name);
                    dishes_classify_id = JSON.parseObject(bean.getData()).getString("dishes_classify_id");
                    listBean.setDishes_classify_id(dishes_classify_id);
                    listBean.setDishes_del("1");
                    list.add(listBean);
                    griditemAdapter.setList(list);
                    sureETDialog.cancel();
                }
            }

            @Override
            public void myError(Call call, Exception e, int id) {

            }
        });
    }

    /**
     * 商品规格
     */
    private void ggdata() {
        // Fetches the SKU group for sku_id with type "3". The title always goes to tvGg, while the
        // list section shows only when the group has entries.
        OkHttpUtils.post().url(Cofig.url("new/addModifySku"))
                .addParams("token", MovieUtils.gettk())
                .addParams("sku_id", sku_id)
                .addParams("type", "3")
                .build().execute(new MyCallBack3(mContext, false, true) {
            @Override
            protected void myResponse(BaseBean bean, int id) {
                ApiGG apiGG = JSON.parseObject(bean.getData(), ApiGG.class);
                tvGg.setText(apiGG.getSku_title());
                List<ApiGG.SkuBean> sku = apiGG.getSku();
                // An empty SKU list hides the section and clears the label. Otherwise the adapter
                // gets the entries and the label offers editing.
                if (sku.size() == 0) {
                    llGg.setVisibility(View.GONE);
                    tvSpgg.setText("");
                } else {
                    llGg.setVisibility(View.VISIBLE);
                    ggAdapter.setNewData(sku);
                    tvSpgg.setText("修改");
                }
            }

            @Override
            public void myError(Call call, Exception e, int id) {

            }
        });
    }

    /**
     * 商品属性
     */
    private void sxdata() {
        // Fetches the attribute group for attributes_id. The title goes to tvSxName and the chosen
        // entries go to sxhxAdapter.
        OkHttpUtils.post().url(Cofig.url("new/getAttributesList"))
                .addParams("token", MovieUtils.gettk())
                .addParams("attributes_id", attributes_id)
                .build().execute(new MyCallBack3(mContext, false, true) {
            @Override
            protected void myResponse(BaseBean bean, int id) {
                ApiSXLB apiSXLB = JSON.parseObject(bean.getData(), ApiSXLB.class);
                tvSxName.setText(apiSXLB.getAttributes_title());
                List<ApiSXLB.ListBean> listBeanList = apiSXLB.getList();
                if (listBeanList.size() == 0) {
                    llSx.setVisibility(View.GONE);
                    tvSpsx.setText("");
                } else {
                    llSx.setVisibility(View.VISIBLE);
                    List<ApiSXLB.ListBean> listBeans = new ArrayList<>();

                    // Keeps only entries whose selected value equals "1". For example, five
                    // entries with two flagged show two items in the grid.
                    for (int i = 0; i < listBeanList.size(); i++) {
                        if (listBeanList.get(i).getSelected().equals("1")) {
                            listBeans.add(listBeanList.get(i));
                        }
                    }
                    tvSpsx.setText("修改");
                    sxhxAdapter.setNewData(listBeans);
                }
            }

            @Override
            public void myError(Call call, Exception e, int id) {

            }
        });
    }

    /**
     * Request codes 1, 2 and 3 used here are matched in onActivityResult, and the image picker
     * uses 188.
     */
    @OnClick({R.id.fl_sjtp, R.id.fl_spgg, R.id.fl_spsx, R.id.btn_next, R.id.tv_spfl, R.id.iv_spzst, R.id.iv_checkbox, R.id.iv_checkbox1})
    public void onViewClicked(View view) {
        Bundle parms;
        switch (view.getId()) {
            case R.id.tv_spfl:
                RxActivityTool.skipActivityForResult(mContext, ActivitySPFL.class, 1);
                break;
            case R.id.fl_spgg:
                parms = new Bundle();
                parms.putString("sku_id", sku_id);
                RxActivityTool.skipActivityForResult(mContext, ActivitySPGG.class, parms, 2);
                break;
            case R.id.fl_spsx:
                parms = new Bundle();
                parms.putString("attributes_id", attributes_id);
                RxActivityTool.skipActivityForResult(mContext, ActivitySPSX.class, parms, 3);
                break;
            case R.id.btn_next:
                // Checks run in this order and the first failure shows a toast and stops: name,
                // price, classification, image, description, then, only when dishes_limit is "1",
                // a count that is neither empty nor exactly "0".
                if (RxDataTool.isEmpty(etCpmc.getText().toString())) {
                    RxToast.info("请输入商品名称");
                } else if (RxDataTool.isEmpty(etCsjg.getText().toString())) {
                    RxToast.info("请输入商品价格");
                } else if (RxDataTool.isEmpty(dishes_classify_id)) {
                    RxToast.info("请选择商品分类");
                } else if (RxDataTool.isEmpty(dishes_url)) {
                    RxToast.info("请上传商品展示图");
                } else if (RxDataTool.isEmpty(etSpms.getText().toString())) {
                    RxToast.info("请输入商品描述");
                } else if (dishes_limit.equals("1") && RxDataTool.isEmpty(etNumber.getText().toString())) {
                    RxToast.info("请输入每日限量的数量");
                } else if (dishes_limit.equals("1") && etNumber.getText().toString().equals("0")) {
                    RxToast.info("请输入每日限量的数量");
                } else {
                    Logger.d(etCpmc.getText().toString());
                    Logger.d(etCsjg.getText().toString());
                    Logger.d(dishes_classify_id);
                    Logger.d(dishes_url);
                    Logger.d(etSpms.getText().toString());
                    Logger.d(sku_id);
                    Logger.d(attributes_id);
                    Logger.d(dishes_limit);
                    Logger.d(dishes_count);
                    initdata();
                }
                break;
            case R.id.iv_spzst:
                // picture() opens the gallery for one image with cropping and compression, and
                // passes 16 by 16 as the crop aspect ratio, which gives a square. The result
                // arrives in onActivityResult under request code 188.
                picture(16, 16);
                break;
            // The two images act as one radio pair. Each tap sets both backgrounds and
            // dishes_limit, and the count field is read only at submit.
            case R.id.iv_checkbox:
                ivCheckbox.setBackgroundResource(R.drawable.checkbox_true);
                ivCheckbox1.setBackgroundResource(R.drawable.checkbox_false);
                dishes_limit = "0";
                break;
            case R.id.iv_checkbox1:
                ivCheckbox.setBackgroundResource(R.drawable.checkbox_false);
                ivCheckbox1.setBackgroundResource(R.drawable.checkbox_true);
                dishes_limit = "1";
                break;
            default:
                break;
        }
    }

    /**
     * 图片选择
     */
    private void picture(int aspectRatioX, int aspectRatioY) {
        // 进入相册
        PictureSelector.create(mContext)
                .openGallery(PictureMimeType.ofImage())// 图片
                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                // 是否开启图片编辑功能
                .enableCrop(true)
                // 是否压缩
                .compress(true)
                // 设置选择图片裁剪比列
                .withAspectRatio(aspectRatioX, aspectRatioY)
                // 设置是否显示uCrop工具栏
                .hideBottomControls(false)
                // 设置图片选择模式
                .selectionMode(2)
                // 结果回调onActivityResult code
                .forResult(188);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A gallery result uploads the compressed path of the first chosen item. The switch below
        // still runs afterwards, and for 188 it falls to default.
        if (resultCode == RESULT_OK && requestCode == 188) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            String filePath = selectList.get(0).getCompressPath();
            getSCYHTX(filePath);
        }
        switch (requestCode) {
            // Returning from the classification screen reloads the grid whatever the result code,
            // so edits made there show up here.
            case 1:
                classify("0");
                break;
            case 2:
                // That screen signals a new value with result code 1 rather than RESULT_OK, then
                // the SKU section is refreshed from the new id.
                if (resultCode == 1) {
                    Logger.d(data.getStringExtra("sku_id"));
                    sku_id = data.getStringExtra("sku_id");
                    ggdata();
                }
                break;
            case 3:
                // Same result-code rule as the SKU case. The new attributes_id replaces the old
                // one and sxdata() reloads the shown entries.
                if (resultCode == 1) {
                    Logger.d(data.getStringExtra("attributes_id"));
                    attributes_id = data.getStringExtra("attributes_id");
                    sxdata();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 上传图片
     */
    public void getSCYHTX(String filePath) {
        // Shows a loading dialog, rebuilds the file from the directory and name that DataUtils
        // derives from the path, and posts it as multipart field "file". Both callbacks close the
        // dialog.
        final LoadingDialog loadingDialog = new LoadingDialog(mContext);
        loadingDialog.getTvTitle().setText("上传图片中...");
        loadingDialog.show();
        loadingDialog.show();
        File file = new File(DataUtils.getFileUri(filePath), DataUtils.getFileName(filePath));
        OkHttpUtils.post().url(Cofig.url("uploadOrderImage"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addFile("file", DataUtils.getFileName(filePath), file)
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Logger.e(DataUtils.dataIsEmpty(e.getMessage()));
                        loadingDialog.cancel();
                        RxToast.info("上传失败请重新上传");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Logger.d(response);
                        ApiTPSC apiTPSC = JSON.parseObject(response, ApiTPSC.class);
                        // Only a success response stores the returned URL in dishes_url and shows
                        // it in ivSpzst. A failure response or a network error keeps the old URL
                        // and asks the user to upload again.
                        if (apiTPSC.isSuccess()) {
                            loadingDialog.cancel();
                            dishes_url = apiTPSC.getData();
                            DataUtils.MyGlide(mContext, ivSpzst, apiTPSC.getData(), 0);
                        } else {
                            loadingDialog.cancel();
                            RxToast.info("上传失败请重新上传");
                        }
                    }
                });
    }
}
