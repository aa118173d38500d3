/*
 * Renders review rows for a moderation list. A row shows the reviewer avatar, nickname, time,
 * text, a star rating with a label, a grid of review photos that opens a full-screen preview, up
 * to four ordered-dish thumbnails, and a bottom bar whose buttons depend on the list mode. convert
 * rebinds the shared view fields to the row through ButterKnife.bind and builds a new photo
 * adapter for the row. It then registers text_sure, text_reject and fl_sp as child clicks so the
 * owning screen handles them. setSelect picks the mode and does not refresh rows already bound.
 */
package com.example.xxmdb.adapter.a4_12;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cc.shinichi.library.ImagePreview;

import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.mylibrary.adapter.base.BaseViewHolder;
import com.example.xxmdb.R;
import com.example.xxmdb.adapter.PJLBSonAdapter;
import com.example.xxmdb.bean.a4_12.EvalauationAudit;
import com.example.xxmdb.net.Cofig;
import com.example.xxmdb.tools.DataUtils;
import com.example.xxmdb.tools.DateUtils;
import com.example.xxmdb.tools.MyLogin;

import java.util.ArrayList;
import java.util.List;

public class EvaluationAuditAdapter extends BaseQuickAdapter<EvalauationAudit, BaseViewHolder> {
    @BindView(R.id.image_icon)
    ImageView imageIcon;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_kcname)
    TextView tvKcname;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.text_reply_item)
    TextView textReplyItem;
    @BindView(R.id.text_reply)
    TextView textReply;
    @BindView(R.id.image_icon1)
    ImageView imageIcon1;
    @BindView(R.id.image_icon2)
    ImageView imageIcon2;
    @BindView(R.id.image_icon3)
    ImageView imageIcon3;
    @BindView(R.id.image_icon4)
    ImageView imageIcon4;
    @BindView(R.id.text_more)
    TextView textMore;
    @BindView(R.id.ratingBar)
    RatingBar ratingBar;
    /**
     * Shown and hidden together with the bottom bar relative in every mode.
     */
    @BindView(R.id.view)
    View ceiew;
    @BindView(R.id.text_sure)
    TextView textSure;
    @BindView(R.id.text_reject)
    TextView textReject;
    @BindView(R.id.relative_bottom)
    RelativeLayout relative;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.fl_sp)
    LinearLayout flSp;

    //0未审核 1已审核
    private int select = 0;

    public EvaluationAuditAdapter() {
        super(R.layout.item_evaluation_audit);
    }

    public void setSelect(int my_select) {
        this.select = my_select;
    }
    @Override
    protected void convert(BaseViewHolder baseViewHolder, EvalauationAudit item) {
        MyLogin.e("pan","更新数据");
        ButterKnife.bind(this, baseViewHolder.itemView);
        // icon must be non-null; values starting with "http" pass through, and other values get
        // the Cofig.cdn() prefix.
        String icon = item.getIcon();
        String my_icon;
        if (icon.startsWith("http")) {
            my_icon = icon;
        } else {
            my_icon = Cofig.cdn() + item.getIcon();
        }
        DataUtils.MyGlide(mContext, imageIcon, my_icon, 2, false);
        tvName.setText(item.getComment_nick());
        tvTime.setText(DateUtils.timesTwo("" + item.getComment_time()));
        tvContent.setText(item.getComment_content());

        // The score sets both the stars and the label. 4 or more gives the first label, 2 up to
        // below 4 the second, and anything lower the third; e.g. 3.5 falls in the middle band.
        float fl = Float.valueOf(item.getComment_score());
        ratingBar.setRating(fl);

        if(fl>=4){
            tvKcname.setText("好评");
        }else if(fl>=2){
            tvKcname.setText("一般");
        }else {
            tvKcname.setText("心碎");
        }


        // A fresh layout manager and photo adapter are attached on every bind, so the grid always
        // shows this row's images, three per line.
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        mRecyclerView.setHasFixedSize(true);
        PJLBSonAdapter pjlbSonAdapter = new PJLBSonAdapter();

        mRecyclerView.setAdapter(pjlbSonAdapter);
        // comment_images must be non-null. Its paths become full URLs by the same http-or-CDN rule
        // as the avatar.
        List<String> comment_images = item.getComment_images();
        List<String> urllist = new ArrayList<>();
        for (int i = 0; i < comment_images.size(); i++) {
            String path = comment_images.get(i);
            if (!path.startsWith("http")) {
                urllist.add(Cofig.cdn() + path);
            } else {
                urllist.add(path);
            }
        }
        pjlbSonAdapter.setNewData(urllist);
        // The listener keeps urllist, so the preview opens this row's photos at the tapped
        // position, with icon_zwt shown for images that fail to load.
        pjlbSonAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
                ImagePreview.getInstance()
                        .setContext(mContext)
                        .setIndex(position)
                        .setImageList(urllist)
                        .setEnableDragClose(true)
                        .setErrorPlaceHolder(R.mipmap.icon_zwt)
                        .start();
            }
        });


        // All thumbnails and the more label are hidden first. A recycled row then shows only the
        // dishes of its own record, and none when the list is null.
        imageIcon1.setVisibility(View.GONE);
        imageIcon2.setVisibility(View.GONE);
        imageIcon3.setVisibility(View.GONE);
        imageIcon4.setVisibility(View.GONE);
        textMore.setVisibility(View.GONE);

        List<EvalauationAudit.DishesOrderListBean> dishes_order_list = item.getDishesOrderList();
        if (dishes_order_list != null) {
            MyLogin.e("pan","图片地址=1111111111");
            // Each check reveals one more slot: with 6 dishes, all four thumbnails show and the
            // more label appears; with 2, only the first two show.
            if (dishes_order_list.size() > 0) {
                imageIcon1.setVisibility(View.VISIBLE);
                String dishes_url = dishes_order_list.get(0).getDishes_url();
                // Dish URLs follow the same rule: a value starting with "http" is kept, otherwise
                // the CDN prefix is added; a null dishes_url throws.
                if (!dishes_url.startsWith("http")) {
                    dishes_url = Cofig.cdn() + dishes_order_list.get(0).getDishes_url();
                }
                MyLogin.e("pan","图片地址="+dishes_url);
                DataUtils.MyGlide(mContext, imageIcon1, dishes_url, 1, false);
            }
            if (dishes_order_list.size() > 1) {
                imageIcon2.setVisibility(View.VISIBLE);
                String dishes_url = dishes_order_list.get(1).getDishes_url();
                if (!dishes_url.startsWith("http")) {
                    dishes_url = Cofig.cdn() + dishes_order_list.get(1).getDishes_url();
                }
                MyLogin.e("pan","图片地址2="+dishes_url);
                DataUtils.MyGlide(mContext, imageIcon2, dishes_url, 1, false);
            }
            if (dishes_order_list.size() > 2) {
                imageIcon3.setVisibility(View.VISIBLE);
                String dishes_url = dishes_order_list.get(2).getDishes_url();
                if (!dishes_url.startsWith("http")) {
                    dishes_url = Cofig.cdn() + dishes_order_list.get(2).getDishes_url();
                }
                MyLogin.e("pan","图片地址3="+dishes_url);
                DataUtils.MyGlide(mContext, imageIcon3, dishes_url, 1, false);
            }
            if (dishes_order_list.size() > 3) {
                imageIcon4.setVisibility(View.VISIBLE);
                String dishes_url = dishes_order_list.get(3).getDishes_url();
                if (!dishes_url.startsWith("http")) {
                    dishes_url = Cofig.cdn() + dishes_order_list.get(3).getDishes_url();
                }

                MyLogin.e("pan","图片地址4="+dishes_url);
                DataUtils.MyGlide(mContext, imageIcon4, dishes_url, 1, false);
            }

            if (dishes_order_list.size() > 4) {
                textMore.setVisibility(View.VISIBLE);
            }
        }

        switch (select) {
            case 2:
                ceiew.setVisibility(View.GONE);
                relative.setVisibility(View.GONE);
                textReplyItem.setVisibility(View.GONE);
                textReply.setVisibility(View.GONE);
                break;
            // In mode 1 the reject button is hidden. While no reply exists, text_sure becomes a
            // reply button; once a reply exists, text_sure is hidden and the reply is shown
            // instead.
            case 1:
                //已审核
                ceiew.setVisibility(View.VISIBLE);
                relative.setVisibility(View.VISIBLE);
                textReject.setVisibility(View.GONE);
                if (TextUtils.isEmpty(item.getComment_reply())) {
                    //未回复
                    textSure.setText("回复");
                    textSure.setVisibility(View.VISIBLE);
                    textReplyItem.setVisibility(View.GONE);
                    textReply.setVisibility(View.GONE);
                } else {
                    //已回复
                    textReply.setText(item.getComment_reply());
                    textSure.setVisibility(View.GONE);
                    textReplyItem.setVisibility(View.VISIBLE);
                    textReply.setVisibility(View.VISIBLE);
                }
                break;
            // Mode 0 shows both buttons with the labels set here and hides any reply.
            case 0:
                //未审核
                ceiew.setVisibility(View.VISIBLE);
                relative.setVisibility(View.VISIBLE);
                textSure.setText("通过");
                textReject.setText("拒绝");
                textSure.setVisibility(View.VISIBLE);
                textReject.setVisibility(View.VISIBLE);
                textReject.setVisibility(View.VISIBLE);
                textReplyItem.setVisibility(View.GONE);
                textReply.setVisibility(View.GONE);
                break;
        }
        baseViewHolder.addOnClickListener(R.id.text_sure)
                .addOnClickListener(R.id.text_reject)
                .addOnClickListener(R.id.fl_sp);
    }
}
