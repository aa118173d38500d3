/*
 * Shows a two-level expandable dish menu: Level0Item headers expand or collapse their child rows
 * on tap, and Level1Item dish rows show a photo, price and sales count. A dish row's tv_bj opens
 * ActivitySPFB with the dish id for editing. Its tv_xj calls offDishes, which posts the dish to
 * the server and, on a success callback, removes that dish's row from getData and shows the
 * returned message. Because headers and removals change the list in place, positions are read at
 * tap time and rows are found by id when the response arrives.
 */
package com.example.xxmdb.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.example.mylibrary.adapter.base.BaseMultiItemQuickAdapter;
import com.example.mylibrary.adapter.base.BaseViewHolder;
import com.example.mylibrary.adapter.base.entity.MultiItemEntity;
import com.example.xxmdb.R;
import com.example.xxmdb.activity.ActivitySPFB;
import com.example.xxmdb.bean.BaseBean;
import com.example.xxmdb.bean.Level0Item;
import com.example.xxmdb.bean.Level1Item;
import com.example.xxmdb.net.Cofig;
import com.example.xxmdb.net.MovieUtils;
import com.example.xxmdb.net.MyCallBack3;
import com.example.xxmdb.tools.DataUtils;
import com.example.xxmdb.tools.RxToast;
import com.orhanobut.logger.Logger;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

import okhttp3.Call;

/**
 * 菜单详情
 */

public class ExpandableItem2Adapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * View type keys, each registered with its layout in the constructor; convert handles only
     * these two.
     */
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;

    public ExpandableItem2Adapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_LEVEL_0, R.layout.item_expandable_lv0);
        addItemType(TYPE_LEVEL_1, R.layout.item_expandable_lv1);
    }

    @Override
    protected void convert(final BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case TYPE_LEVEL_0:
                final Level0Item lv0 = (Level0Item) item;
                // The arrow shows icon_up while expanded and icon_down while collapsed, read from
                // lv0 at bind time.
                helper.setText(R.id.title, lv0.title)
                        .setImageResource(R.id.iv, lv0.isExpanded() ? R.mipmap.icon_up : R.mipmap.icon_down);
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Read at tap time because earlier expand or collapse calls can shift this
                        // header's position after it was bound.
                        int pos = helper.getAdapterPosition();
                        Logger.d(pos);
                        if (lv0.isExpanded()) {
                            collapse(pos);
                        } else {
                            expand(pos);
                        }
                    }
                });
                break;
            case TYPE_LEVEL_1:
                final Level1Item lv1 = (Level1Item) item;
                helper.setText(R.id.tv_xj, "上架")
                        .setText(R.id.tv_title, lv1.dishes_name)
                        .setText(R.id.tv_price, "￥" + DataUtils.mprice(lv1.dishes_price))
                        .setText(R.id.tv_ys, "已售" + lv1.dishes_sale)
                        .addOnClickListener(R.id.tv_bj)
                        .addOnClickListener(R.id.tv_xj)
                ;
                ImageView view = helper.getView(R.id.iv_photo);
                DataUtils.MyGlide(mContext, view, lv1.dishes_url, 1);

                helper.getView(R.id.tv_xj).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // offDishes removes this dish's row on success, wherever it sits by then.
                        int adapterPosition = helper.getAdapterPosition();
                        offDishes(adapterPosition, lv1.dishes_id);
                    }
                });
                helper.getView(R.id.tv_bj).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
//                        是编辑，进到编辑菜单里面
                        Intent intent = new Intent(mContext, ActivitySPFB.class);
                        // The dish id travels as the "dishes_id" extra; this adapter does not
                        // learn the outcome of the edit.
                        intent.putExtra("dishes_id", lv1.dishes_id);
                        mContext.startActivity(intent);
                    }
                });
                break;
        }
    }

    /**
     * Posts dishes_id with token and device to "onDishes". On success it removes the row of that
     * dish and shows the server's msg.
     */
    public void offDishes(final int position, final String dishes_id) {
        OkHttpUtils
                .post()
                .url(Cofig.url("onDishes"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addParams("dishes_id", dishes_id)
                .build()
                .execute(new MyCallBack3(mContext, false, true) {
                    // The row is looked up again by dishes_id when the response arrives.
                    @Override
                    protected void myResponse(BaseBean response, int id) {
                        {
                            //                            从本地移除
                            for (int i = 0; i < getData().size(); i++) {
                                // Only the first matching dish row is removed, and the loop stops
                                // there because remove shifts later indices. If the dish is no
                                // longer listed, nothing is removed but the message is still
                                // shown.
                                MultiItemEntity entity = getData().get(i);
                                if (entity instanceof Level1Item
                                        && TextUtils.equals(((Level1Item) entity).dishes_id, dishes_id)) {
                                    remove(i);
                                    break;
                                }
                            }
                            RxToast.info(response.getMsg());
                        }
                    }

                    @Override
                    public void myError(Call call, Exception e, int i) {

                    }
                });
    }
}
