/*
 * Loads the current share configuration from the server into a form (cover image, title,
 * description, a page switch and two grids of up to five images each), lets the user edit it and
 * posts it back. onCreate binds the views and builds both grids in initWidget before initData
 * requests the saved values, so the response always has adapters to fill. Tapping the cover opens
 * a single-image cropping picker, and its result is uploaded at once by upDateImage, whose
 * returned path becomes dishes_url. The grid add buttons open multi-image pickers limited to the
 * remaining slots; onActivityResult tells the three pickers apart by request code. Submitting
 * validates the cover, title and description, turns both grids into path strings and posts
 * everything in upDate.
 */
package com.example.xxmdb.activity.a4_12;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.example.xxmdb.R;
import com.example.xxmdb.activity.ActivityBase;
import com.example.xxmdb.adapter.GridImagesAdapter;
import com.example.xxmdb.bean.ApiTPSC;
import com.example.xxmdb.bean.BaseBean;
import com.example.xxmdb.dialog.LoadingDialog;
import com.example.xxmdb.net.Cofig;
import com.example.xxmdb.net.MovieUtils;
import com.example.xxmdb.net.MyCallBack3;
import com.example.xxmdb.tools.DataUtils;
import com.example.xxmdb.tools.FullyGridLayoutManager;
import com.example.xxmdb.tools.MyLogin;
import com.example.xxmdb.tools.RxToast;
import com.hjq.toast.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.orhanobut.logger.Logger;
import com.vondear.rxui.view.RxTitle;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 分享设置
 */
public class ShareSetActivity extends ActivityBase {


    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.iv_dptx)
    ImageView ivDptx;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.edit_title)
    EditText editTitle;
    @BindView(R.id.ed_info)
    EditText edInfo;
    @BindView(R.id.id_editor_detail_font_count)
    TextView idEditorDetailFontCount;
    @BindView(R.id.switch2)
    Switch switch2;
    /**
     * Grid for the first image list; its contents are sent as share_env.
     */
    private GridImagesAdapter adapter;
    /**
     * Grid for the second image list; its contents are sent as share_des_pic.
     */
    private GridImagesAdapter adapter2;
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.recycler2)
    RecyclerView mRecyclerView2;
    /**
     * Starts at 5 for the grid limit; showXC recomputes it as the number of free slots before each
     * picker launch.
     */
    private int maxSelectNum = 5;
    private int maxSelectNum2 = 5;
    /**
     * Backing list for adapter: filled from share_env on load and extended with picker results.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private List<LocalMedia> selectList2 = new ArrayList<>();
    /**
     * Request codes passed to PictureSelector.forResult so onActivityResult can route each result:
     * cover image, first grid, second grid.
     */
    public static final int CHOOSE_REQUEST = 187;
    public static final int CHOOSE_REQUEST1 = 188;
    public static final int CHOOSE_REQUEST2 = 189;
    private String originalPath;
    /**
     * Scratch path lists, cleared and rebuilt on every submit.
     */
    ArrayList<String> imgs = new ArrayList<>();
    ArrayList<String> imgs2 = new ArrayList<>();
    /**
     * Strings built from imgs and imgs2 by DataUtils.mList and posted as share_env and
     * share_des_pic.
     */
    private String comment_images = "";
    private String comment_images2 = "";
    /**
     * Server path of the cover image. It is set from the loaded config or from an upload response,
     * and it is sent without the CDN prefix. While it is empty, submission is refused.
     */
    private String dishes_url = "";
    /**
     * 0/1 mirror of switch2, posted as share_page.
     */
    private int isCheck = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_set);
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(this);

        // Must run before initData, because the config response calls setList on both adapters.
        initWidget();
        // Caps the description at 100 characters and keeps the counter label current.
        edInfo.addTextChangedListener(new TextWatcher() {
            private CharSequence wordNum;
            private int selectionStart;
            private int selectionEnd;

            @Override
            public void onTextChanged(CharSequence s, int start, int count, int after) {
                wordNum = s;           //实时记录输入的内容
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int number = s.length();
                // Counter text is "length/100", e.g. "37/100".
                idEditorDetailFontCount.setText(number + "/" + 100);
                selectionStart = edInfo.getSelectionStart();
                selectionEnd = edInfo.getSelectionEnd();

                // 超过100字时删除光标前的字符
                if (wordNum.length() > 100) {
                    s.delete(selectionStart - 1, selectionEnd);
                    int tempSelection = selectionEnd;
                    edInfo.setText(s);
                    edInfo.setSelection(tempSelection);
                }
            }
        });

        // Keeps isCheck in step with the switch. The listener also fires when initData calls
        // setChecked and the state changes.
        switch2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    isCheck = 1;
                } else {
                    isCheck = 0;
                }
            }
        });
        initData();
    }

    private void initWidget() {
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 5, GridLayoutManager.VERTICAL, false);
        FullyGridLayoutManager manager2 = new FullyGridLayoutManager(this, 5, GridLayoutManager.VERTICAL, false);

        mRecyclerView.setLayoutManager(manager);
        mRecyclerView2.setLayoutManager(manager2);
        adapter = new GridImagesAdapter(this, onAddPicClickListener);
        adapter.setList(selectList);
        adapter.setSelectMax(maxSelectNum);
        mRecyclerView.setAdapter(adapter);

        adapter2 = new GridImagesAdapter(this, onAddPicClickListener2);
        adapter2.setList(selectList2);
        adapter2.setSelectMax(maxSelectNum2);
        mRecyclerView2.setAdapter(adapter2);
    }

    private void initData() {
        // Fetches the saved share configuration with the user token. Nothing is done on network
        // error.
        OkHttpUtils.get()
                .url(Cofig.url("share_config/getShareConfig"))
                .addParams("token", MovieUtils.gettk())
                .build()
                .execute(new MyCallBack3(mContext, false, false) {
                    @Override
                    protected void myResponse(BaseBean bean, int id) {
                        if (bean.isSuccess()) {
                            JSONObject jsonObject = JSON.parseObject(bean.getData());
                            // A relative share_pic is prefixed with Cofig.cdn() only for display,
                            // and dishes_url keeps the raw value. For example, "img/a.jpg" is
                            // loaded from cdn()+"img/a.jpg", while a value starting with "http" is
                            // used as is.
                            if (!TextUtils.isEmpty(jsonObject.getString("share_pic"))) {
                                dishes_url = jsonObject.getString("share_pic");
                                String s = jsonObject.getString("share_pic");
                                if (!s.startsWith("http")) {
                                    s = Cofig.cdn() + s;
                                }
                                Glide.with(ShareSetActivity.this).load(s).into(ivDptx);
                                // The state label is shown only once a cover image exists.
                                tvState.setVisibility(View.VISIBLE);
                            }
                            editTitle.setText(jsonObject.getString("share_title"));
                            edInfo.setText(jsonObject.getString("share_desc"));

                            // share_page is parsed as an integer: 0 unchecks the switch and any
                            // other value checks it.
                            if (!TextUtils.isEmpty(jsonObject.getString("share_page"))) {
                                isCheck = Integer.parseInt(jsonObject.getString("share_page"));
                                if (isCheck == 0) {
                                    switch2.setChecked(false);
                                } else {
                                    switch2.setChecked(true);
                                }
                            }


                            // share_env is a comma-separated list of paths. For example,
                            // "a.jpg,b.jpg" replaces the grid with two image entries marked
                            // checked. An empty or missing value leaves the list as it was.
                            if (!TextUtils.isEmpty(jsonObject.getString("share_env"))) {
                                String[] arrSplit = jsonObject.getString("share_env").split(",");
                                selectList.clear();
                                for (int i = 0; i < arrSplit.length; i++) {
                                    String str = arrSplit[i];
                                    LocalMedia localMedia = new LocalMedia();
                                    localMedia.setPath(str);
                                    localMedia.setChecked(true);
                                    localMedia.setMimeType(PictureMimeType.ofImage());
                                    selectList.add(localMedia);
                                }
                                adapter.setList(selectList);
                                adapter.notifyDataSetChanged();
                            }

                            // Same as above for share_des_pic and the second grid.
                            if (!TextUtils.isEmpty(jsonObject.getString("share_des_pic"))) {
                                String[] arrSplit = jsonObject.getString("share_des_pic").split(",");
                                selectList2.clear();
                                for (int i = 0; i < arrSplit.length; i++) {
                                    String str = arrSplit[i];
                                    LocalMedia localMedia = new LocalMedia();
                                    localMedia.setPath(str);
                                    localMedia.setChecked(true);
                                    localMedia.setMimeType(PictureMimeType.ofImage());
                                    selectList2.add(localMedia);
                                }
                                adapter2.setList(selectList2);
                                adapter2.notifyDataSetChanged();
                            }


                        } else {
                            // On a failed response, the server message is shown and the form keeps
                            // its current values.
                            RxToast.error(bean.getMsg());
                        }
                    }

                    @Override
                    public void myError(Call call, Exception e, int id) {

                    }
                });
    }

    /**
     * The cover image and the state label both open the cover picker. tv_sub checks the cover,
     * then the title, then the description, and shows the prompt for the first one missing without
     * posting.
     */
    @OnClick({R.id.iv_dptx, R.id.tv_state, R.id.tv_sub})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_dptx:
            case R.id.tv_state:
                picture();
                break;
            case R.id.tv_sub:
                if (TextUtils.isEmpty(dishes_url)) {
                    RxToast.success("请上传店铺头像");
                } else if (TextUtils.isEmpty(editTitle.getText().toString())) {
                    RxToast.success("请输入分享的标题");

                } else if (TextUtils.isEmpty(edInfo.getText().toString())) {
                    RxToast.success("请输入分享的描述");
                } else {

                    // Lists are cleared first so repeated submits don't accumulate paths. Entries
                    // loaded in initData carry the server strings; picked entries carry the path
                    // PictureSelector set.
                    imgs.clear();
                    imgs2.clear();
                    for (int i = 0; i < selectList.size(); i++) {
                        imgs.add(selectList.get(i).getPath());
                    }
                    for (int i = 0; i < selectList2.size(); i++) {
                        imgs2.add(selectList2.get(i).getPath());
                    }

                    // Each grid's paths are turned by DataUtils.mList into the single string
                    // posted for that field.
                    comment_images = DataUtils.mList(imgs);
                    comment_images2 = DataUtils.mList(imgs2);
                    upDate();
                }

                break;
        }
    }

    private void upDate() {
        // Logs every value about to be posted.
        MyLogin.e("pan", "share_pic=" + dishes_url
                + "\nshare_title=" + editTitle.getText().toString()
                + "\nshare_desc=" + edInfo.getText().toString()
                + "\nshare_page=" + isCheck
                + "\nshare_env=" + comment_images
                + "\nshare_des_pic=" + comment_images2

        );
        // Posts the edited configuration; share_page is sent as "0" or "1".
        OkHttpUtils.post().url(Cofig.url("share_config/editShareConfig"))
                .addParams("token", MovieUtils.gettk())
                .addParams("share_pic", dishes_url)
                .addParams("share_title", editTitle.getText().toString())
                .addParams("share_desc", edInfo.getText().toString())
                .addParams("share_page", isCheck + "")
                .addParams("share_env", comment_images)
                .addParams("share_des_pic", comment_images2)
                .build()
                .execute(new MyCallBack3(mContext, false, true) {
                    @Override
                    protected void myResponse(BaseBean bean, int id) {
                        // The server message is always shown. On success the screen closes; on
                        // failure the message is shown again with ToastUtils and the form stays
                        // open.
                        RxToast.info(bean.getMsg());
                        if (bean.isSuccess()) {
                            finish();
                        } else {
                            ToastUtils.show(bean.getMsg());
                        }
                    }

                    @Override
                    public void myError(Call call, Exception e, int id) {

                    }
                });
    }

    //图片选择组件
    private void picture() {
        // Picks exactly one image, cropped to 1:1 and compressed. The result returns under
        // CHOOSE_REQUEST, and its compressed path is uploaded.
        PictureSelector.create(mContext)
                .openGallery(PictureMimeType.ofImage())//图片
                .maxSelectNum(1)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .imageSpanCount(4)// 每行显示个数 int
                .enableCrop(true)//是否裁剪
                .compress(true)//是否压缩
                .withAspectRatio(1, 1)// 裁剪比例 1:1
                .hideBottomControls(false)// 是否隐藏uCrop工具栏 true or false
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                .forResult(CHOOSE_REQUEST);
    }

    /**
     * Routes the add button of each grid to its own picker, so results land in the matching list.
     */
    private GridImagesAdapter.onAddPicClickListener onAddPicClickListener = new GridImagesAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            showXC();
        }
    };
    private GridImagesAdapter.onAddPicClickListener onAddPicClickListener2 = new GridImagesAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            showXC2();
        }
    };

    private void showXC() {
        // Free slots are 5 minus the images already in the grid. For example, with 3 images the
        // picker allows at most 2 more.
        maxSelectNum = 5 - selectList.size();
        Logger.d(maxSelectNum);
        PictureSelector.create(ShareSetActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(maxSelectNum)    // 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .imageSpanCount(4)// 每行显示个数 int
                .compress(true)// 是否压缩 true or false
                .cropCompressQuality(100)// 裁剪压缩质量 int
                .hideBottomControls(false)// 是否隐藏uCrop工具栏 true or false
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                .forResult(CHOOSE_REQUEST1);//结果回调onActivityResult code
    }

    /**
     * Same slot calculation for the second grid, returning under CHOOSE_REQUEST2.
     */
    private void showXC2() {
        maxSelectNum2 = 5 - selectList2.size();
        Logger.d(maxSelectNum2);
        PictureSelector.create(ShareSetActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(maxSelectNum2)    // 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .imageSpanCount(4)// 每行显示个数 int
                .compress(true)// 是否压缩 true or false
                .cropCompressQuality(100)// 裁剪压缩质量 int
                .hideBottomControls(false)// 是否隐藏uCrop工具栏 true or false
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                .forResult(CHOOSE_REQUEST2);//结果回调onActivityResult code
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored, so the lists and cover stay unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case CHOOSE_REQUEST:
                    // This local selectList shadows the field, which is why the other cases use
                    // ShareSetActivity.this. Only the first item's compressed path is used,
                    // matching the single compressed pick in picture().
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    LocalMedia media = selectList.get(0);
                    String path = media.getCompressPath();
                    upDateImage(path);
                    break;
                case CHOOSE_REQUEST1:
                    List<LocalMedia> selectList1 = PictureSelector.obtainMultipleResult(data);
                    // New picks are appended after the existing entries rather than replacing
                    // them.
                    ShareSetActivity.this.selectList.addAll(selectList1);
                    adapter.setList(ShareSetActivity.this.selectList);
                    adapter.notifyDataSetChanged();
                    break;
                case CHOOSE_REQUEST2:
                    List<LocalMedia> selectList2 = PictureSelector.obtainMultipleResult(data);
                    ShareSetActivity.this.selectList2.addAll(selectList2);
                    adapter2.setList(ShareSetActivity.this.selectList2);
                    adapter2.notifyDataSetChanged();
                    break;
            }
        }
    }

    /**
     * Uploads one cover image with the token and device as form fields and the file under "file".
     * On success the returned path becomes dishes_url and is shown in ivDptx. Every outcome closes
     * the loading dialog.
     */
    public void upDateImage(String filePath) {
        //加入加载框
        LoadingDialog loadingDialog = new LoadingDialog(mContext);
        loadingDialog.getTvTitle().setText("上传图片中...");
        loadingDialog.show();
        loadingDialog.show();
        // Builds the File from the directory and file name that DataUtils derives from the path.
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
                        // The response's data field carries the uploaded image's server path.
                        ApiTPSC apiTPSC = JSON.parseObject(response, ApiTPSC.class);
                        if (apiTPSC.isSuccess()) {
                            loadingDialog.cancel();
                            // dishes_url changes only on success, so a failed upload keeps the
                            // previous cover.
                            dishes_url = apiTPSC.getData();
                            DataUtils.MyGlide(mContext, ivDptx, apiTPSC.getData(), 0);
                        } else {
                            loadingDialog.cancel();
                            RxToast.info("上传失败请重新上传");
                        }
                    }
                });
    }
}
