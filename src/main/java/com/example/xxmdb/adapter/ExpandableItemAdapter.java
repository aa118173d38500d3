/*
 * Shows a two-level dish list in which header rows carry a title and an up or down arrow and open
 * or close their children on tap, and child rows show one dish with its picture, price and sales
 * count. Headers and dishes sit together in one flat list of MultiItemEntity, and each row's view
 * type picks both the layout registered in the constructor and the class that convert casts the
 * item to. A dish row's edit button opens ActivitySPFB with the dish id. Its take-down button
 * calls offDishes, which asks the server to take the dish off sale and drops the matching row when
 * the answer arrives.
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
 * des:多级列表菜单适配器
 */
public class ExpandableItemAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {


    /**
     * convert casts TYPE_LEVEL_0 items to Level0Item and TYPE_LEVEL_1 items to Level1Item, so each
     * item's type must agree with its class or binding throws a ClassCastException.
     */
    public ExpandableItemAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_LEVEL_0, R.layout.item_expandable_lv0);
        addItemType(TYPE_LEVEL_1, R.layout.item_expandable_lv1);
    }

    /**
     * Item type values: 0 for a group header, 1 for a dish row.
     */
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;

    @Override
    protected void convert(final BaseViewHolder holder, MultiItemEntity item) {
        // The view type selects the cast and the views to fill; any other type is bound with
        // nothing.
        switch (holder.getItemViewType()) {
            case TYPE_LEVEL_0:
                final Level0Item lv0 = (Level0Item) item;
                // The arrow follows the group's expanded state at bind time, so icon_up marks an
                // open group and icon_down a closed one.
                holder.setText(R.id.title, lv0.title)
                        .setImageResource(R.id.iv, lv0.isExpanded() ? R.mipmap.icon_up : R.mipmap.icon_down);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at tap time rather than captured at bind time,
                        // because opening or closing groups above this header shifts where it
                        // sits.
                        int pos = holder.getAdapterPosition();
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
                holder.setText(R.id.tv_title, lv1.dishes_name)
                        .setText(R.id.tv_price, "￥" + DataUtils.mprice(lv1.dishes_price))
                        .setText(R.id.tv_ys, "已售" + lv1.dishes_sale)
                        .addOnClickListener(R.id.tv_bj)
                        .addOnClickListener(R.id.tv_xj);
                final ImageView view = holder.getView(R.id.iv_photo);
                DataUtils.MyGlide(mContext, view, lv1.dishes_url, 1);
                holder.getView(R.id.tv_xj).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at click time and handed to offDishes, which
                        // removes the row of this dish once the server answers.
                        int postion = holder.getAdapterPosition();
                        offDishes(postion, lv1.dishes_id);
                    }
                });
                holder.getView(R.id.tv_bj).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The editing screen gets only the dish id, under the key dishes_id.
                        Intent intent = new Intent(mContext, ActivitySPFB.class);
                        intent.putExtra("dishes_id", lv1.dishes_id);
                        mContext.startActivity(intent);
                    }
                });

                break;
            default:
                break;
        }
    }

    //下架商品
    public void offDishes(final int position, final String dishes_id) {
        // Posts token, device and dishes_id. On success the row holding this dish is looked up
        // again and removed, and the server message is toasted. myError is empty, so a failed
        // request leaves the row in place.
        OkHttpUtils.post().url(Cofig.url("offDishes"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addParams("dishes_id", dishes_id)
                .build().execute(new MyCallBack3(mContext, false, true) {
            @Override
            protected void myResponse(BaseBean bean, int i) {
                // The search runs at answer time and matches on dish id, so the right row goes
                // even if rows moved while the request was out. Only the first Level1Item with
                // that id is removed, and headers are skipped.
                for (int j = 0; j < getData().size(); j++) {
                    MultiItemEntity entity = getData().get(j);
                    if (entity instanceof Level1Item
                            && TextUtils.equals(((Level1Item) entity).dishes_id, dishes_id)) {
                        remove(j);
                        break;
                    }
                }
                // The message is shown even when no row matched the id.
                RxToast.info(bean.getMsg());

            }

            @Override
            public void myError(Call call, Exception e, int i) {

            }
        });
    }
}
