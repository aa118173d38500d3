/*
 * Shows a study item row like the first study adapter, on the item_mission_study2 layout, and also
 * fills a time field. The cover address is made absolute when it lacks an "http" prefix, and the
 * type picks the play icon and the label. A tap opens ActivityStudyVideo with the item.
 */
package com.example.xxmdb.adapter.a6_9;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.mylibrary.adapter.base.BaseViewHolder;
import com.example.xxmdb.R;
import com.example.xxmdb.activity.a6_8.study.ActivityStudyVideo;
import com.example.xxmdb.bean.a6.MissionStudy;
import com.example.xxmdb.net.Cofig;
import com.example.xxmdb.tools.DataUtils;
import com.example.xxmdb.tools.DateUtils;

/**
 * 任务中心 学习
 */
public class MissionStudy2Adapter extends BaseQuickAdapter<MissionStudy, BaseViewHolder> {
    
    public MissionStudy2Adapter() {
        super(R.layout.item_mission_study2);
   
    }
    

    @Override
    protected void convert(BaseViewHolder helper,final MissionStudy testBean) {
        // getTime() is turned into a string and formatted by DateUtils.timesTwo for text_time, in
        // addition to the title and the view count with its suffix.
        helper.setText(R.id.text_title,testBean.getName())
                .setText(R.id.text_number,testBean.getLook()+"浏览")
                .setText(R.id.text_time, DateUtils.timesTwo(testBean.getTime()+""));
        final ImageView image_icon=helper.getView(R.id.image_icon);
        final ImageView image_play=helper.getView(R.id.image_play);
    
        String cover=testBean.getCover();
        String coverUrl="";
        // A relative cover path gets Cofig.cdn() prepended. Any value starting with "http",
        // including "https" ones, is loaded as it is.
        if (!cover.startsWith("http")){
            coverUrl=Cofig.cdn()+cover;
        }else{
            coverUrl=cover;
        }
        DataUtils.MyGlide(mContext, image_icon, coverUrl, 1);
        // A type of 1, whether number or string, shows the play icon and the video label; any
        // other value hides the icon and shows the image-text label. Setting visibility in both
        // branches matters because row views are reused.
        if("1".equals(testBean.getType()+"")){
            image_play.setVisibility(View.VISIBLE);
            helper.setText(R.id.text_type,"视频");
        }else{
            image_play.setVisibility(View.GONE);
            helper.setText(R.id.text_type,"图文");
        }
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(mContext, ActivityStudyVideo.class);
                // The item is passed whole under "databen", the same key the first study adapter
                // uses for the same screen.
                intent.putExtra("databen",testBean);
                mContext.startActivity(intent);
            }
        });
    }
}
