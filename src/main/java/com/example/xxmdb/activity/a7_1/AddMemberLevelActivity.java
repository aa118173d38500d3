/*
 * Lets the user create or edit a member level made of a name, an icon, a discount ratio, a
 * validity period and a spending amount, all posted together to one endpoint. onCreate binds the
 * views and calls initData. When editing, initData fills the form from a MemberLevel passed as the
 * "data" extra, then shows the icon. Taps go through onViewClicked: the icon opens the gallery,
 * whose result comes back in onActivityResult and is uploaded by upDateImage; the period row opens
 * a bottom list; submit runs isNotNull and then save. The fields selectUrl and selectTime carry
 * the chosen icon path and period from these steps into save.
 */
package com.example.xxmdb.activity.a7_1;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.example.xxmdb.R;
import com.example.xxmdb.activity.ActivityBase;
import com.example.xxmdb.bean.ApiTPSC;
import com.example.xxmdb.bean.BaseBean;
import com.example.xxmdb.bean.a7_1.MemberLevel;
import com.example.xxmdb.dialog.LoadingDialog;
import com.example.xxmdb.net.Cofig;
import com.example.xxmdb.net.MovieUtils;
import com.example.xxmdb.net.MyCallBack3;
import com.example.xxmdb.tools.DataUtils;
import com.example.xxmdb.tools.RxToast;
import com.hjq.toast.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.orhanobut.logger.Logger;
import com.vondear.rxui.view.RxTitle;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class AddMemberLevelActivity extends ActivityBase {


    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.text_name)
    EditText textName;
    @BindView(R.id.iv_dptx)
    ImageView ivDptx;
    @BindView(R.id.text_ratio)
    EditText textRatio;
    @BindView(R.id.tv_nation)
    TextView tvNation;
    @BindView(R.id.text_money)
    EditText textMoney;

    /**
     * Set only when editing. Its values prefill the form and its rank index is sent back by save;
     * for a new level rankIndex stays empty.
     */
    private MemberLevel memberLevel;

    /**
     * imgUrl is the address used for display and may get the CDN prefix, while selectUrl keeps the
     * unprefixed path that save sends as rank_pic.
     */
    private String imgUrl = "/offstore/icon/rank.png";
    private String rankIndex = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_member_level);
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(this);
        initData();

    }

    private void initData() {
        memberLevel = (MemberLevel) getIntent().getSerializableExtra("data");
        if (memberLevel != null) {
            rankIndex = memberLevel.getRank_index();
            imgUrl = memberLevel.getRank_pic();
            textName.setText(memberLevel.getRank_name());
            textRatio.setText(memberLevel.getDiscount());
            textMoney.setText(DataUtils.mprice(memberLevel.getMoney()));
            // The stored rank_time code maps to the labels in the same order as the bottom list in
            // onViewClicked, so "2" shows two years. A code outside 0 to 3 leaves the label as the
            // layout set it.
            selectTime = memberLevel.getRank_time();
            switch (selectTime) {
                case "0":
                    tvNation.setText("永久");
                    break;
                case "1":
                    tvNation.setText("1年");
                    break;
                case "2":
                    tvNation.setText("2年");
                    break;
                case "3":
                    tvNation.setText("3年");
                    break;
            }
        }
        // selectUrl is copied before the prefix is added, so the server gets the path as stored.
        // For example, with the default, selectUrl stays /offstore/icon/rank.png while imgUrl
        // becomes Cofig.cdn() followed by that path. A value already starting with http is shown
        // unchanged.
        selectUrl = imgUrl;
        if (!imgUrl.startsWith("http")) {
            imgUrl = Cofig.cdn() + imgUrl;
        }
        DataUtils.MyGlide(this, ivDptx, imgUrl, 0);
    }

    /**
     * Initialised at construction, before initData runs; "-1" marks that no period has been
     * picked, and isNotNull rejects it.
     */
    private String selectTime = "-1";
    private String selectUrl = "";

    @OnClick({R.id.iv_dptx, R.id.linear_nation, R.id.tv_sub})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_dptx:
                picture();
                break;
            case R.id.linear_nation:
                // The list order fixes the codes: position 0 is permanent and positions 1 to 3 are
                // years, matching the switch in initData.
                List<String> list = new ArrayList<>();
                list.add("永久");
                list.add("1年");
                list.add("2年");
                list.add("3年");
                new XPopup.Builder(this)
                        .asBottomList("请选择一项", list.toArray(new String[list.size()]),
                                new OnSelectListener() {
                                    @Override
                                    public void onSelect(int position, String text) {
                                        tvNation.setText(text);
                                        tvNation.setTextColor(Color.parseColor("#333333"));
                                        // Stores the position as a string, so picking the third
                                        // entry gives "2".
                                        selectTime = position + "";
                                    }
                                }).show();
                break;
            case R.id.tv_sub:
                if (isNotNull()) {
                    save();
                }
                break;
        }
    }

    /**
     * Checks the fields in form order and stops at the first gap, showing one message and
     * returning false. Only emptiness is checked, so any non-empty ratio or amount passes.
     */
    private boolean isNotNull() {
        if(TextUtils.isEmpty(textName.getText().toString())){
            RxToast.success("请输入等级名称");
            return false;
        }
        // Because selectUrl starts from the default icon path, this passes for a new level even if
        // no image was picked.
        if(TextUtils.isEmpty(selectUrl)){
            RxToast.success("请选择等级图标");
            return false;
        }
        if(TextUtils.isEmpty(textRatio.getText().toString())){
            RxToast.success("请输入优惠比例");
            return false;
        }
        if(selectTime.equals("-1")){
            RxToast.success("请选择有效期");
            return false;
        }
        if(TextUtils.isEmpty(textMoney.getText().toString())){
            RxToast.success("请输入累计消费升级");
            return false;
        }
        return true;

    }

    /**
     * Create and edit both go to addEditUserRank, told apart only by rank_index, which is empty
     * for a new level. The amount is passed through DataUtils.mul100 before sending. On success
     * the activity closes; otherwise the server message is shown.
     */
    private void save() {
        OkHttpUtils.post()
                .url(Cofig.url("mer_user_rank/addEditUserRank"))
                .addParams("token", MovieUtils.gettk())
                .addParams("rank_index", rankIndex)
                .addParams("rank_name", textName.getText().toString())
                .addParams("discount", textRatio.getText().toString())
                .addParams("money", DataUtils.mul100(textMoney.getText().toString()))
                .addParams("rank_time", selectTime)
                .addParams("rank_pic", selectUrl)
                .build()
                .execute(new MyCallBack3(mContext, false, false) {
                    @Override
                    protected void myResponse(BaseBean bean, int i) {
                        RxToast.success(bean.getMsg());
                        if (bean.isSuccess()) {
                            finish();
                        } else {
                            ToastUtils.show(bean.getMsg());
                        }
                    }

                    @Override
                    public void myError(Call call, Exception e, int i) {

                    }
                });
    }

    /**
     * Opens the gallery for exactly one image, cropped to a square and compressed. The result
     * arrives in onActivityResult under CHOOSE_REQUEST.
     */
    private void picture() {
        PictureSelector.create(mContext)
                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .enableCrop(true)
                .compress(true)
                .withAspectRatio(1, 1)
                .hideBottomControls(false)
                .selectionMode(PictureConfig.MULTIPLE)
                .forResult(CHOOSE_REQUEST);
    }

    /**
     * Request code that ties the gallery result back to this screen in onActivityResult.
     */
    public static final int CHOOSE_REQUEST = 0xbb;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored. The compressed path is taken because compression was
        // enabled in picture.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case CHOOSE_REQUEST:
                    List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
                    String path = images.get(0).getCompressPath();
                    upDateImage(path);
                    break;
            }
        }
    }

    /**
     * Uploads the local image while a loading dialog is shown, and the dialog is cancelled on
     * every path. On success the returned address replaces both selectUrl and imgUrl and is shown
     * in the icon view, so a later save sends it as rank_pic. On any failure the previous icon
     * stays and a retry message appears.
     */
    public void upDateImage(final String localUrl) {
        final LoadingDialog loadingDialog = new LoadingDialog(mContext);
        loadingDialog.getTvTitle().setText("上传图片中...");
        loadingDialog.show();
        loadingDialog.show();
        File file = new File(DataUtils.getFileUri(localUrl), DataUtils.getFileName(localUrl));
        OkHttpUtils.post()
                .url(Cofig.url("uploadOrderImage"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addFile("file", DataUtils.getFileName(localUrl), file)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        Logger.e(DataUtils.dataIsEmpty(e.getMessage()));
                        loadingDialog.cancel();
                        RxToast.info("上传失败请重新上传");
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        Logger.d(s);
                        ApiTPSC apiTPSC = JSON.parseObject(s, ApiTPSC.class);
                        if (apiTPSC.isSuccess()) {
                            loadingDialog.cancel();
                            selectUrl = apiTPSC.getData();
                            imgUrl = selectUrl;
                            DataUtils.MyGlide(mContext, ivDptx, apiTPSC.getData(), 0);
                        } else {
                            loadingDialog.cancel();
                            RxToast.info("上传失败请重新上传");
                        }
                    }
                });
    }
}
