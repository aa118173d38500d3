/*
 * Fills each study item row with its title, view count, cover image and a video or image-text
 * label, and opens ActivityStudyVideo with the tapped item. The cover address is made absolute
 * before loading, and the type field controls both the play icon and the label.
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

/**
 * 任务中心 学习
 */
public class MissionStudy1Adapter extends BaseQuickAdapter<MissionStudy, BaseViewHolder> {
    
    public MissionStudy1Adapter() {
        super(R.layout.item_mission_study1);
   
    }
    

    @Override
    protected void convert(BaseViewHolder helper,final  MissionStudy testBean) {
        // The view count is shown with a suffix appended. For example, getLook() of 25 becomes
        // "25" followed by that suffix.
        helper.setText(R.id.text_title,testBean.getName())
                .setText(R.id.text_number,testBean.getLook()+"浏览");
        final ImageView image_icon=helper.getView(R.id.image_icon);
        final ImageView image_play=helper.getView(R.id.image_play);
    
        String cover=testBean.getCover();
        String coverUrl="";
        // A cover that does not start with "http" is treated as a path and prefixed with
        // Cofig.cdn(). A value starting with "https" also passes this test and is used unchanged.
        if (!cover.startsWith("http")){
            coverUrl=Cofig.cdn()+cover;
        }else{
            coverUrl=cover;
        }
        DataUtils.MyGlide(mContext, image_icon, coverUrl, 1);
        // getType()+"" turns the type into a string, so a numeric 1 and a string "1" both match.
        // Both branches set the play icon's visibility, which keeps a recycled row from keeping
        // the icon of a previous item.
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
                // The whole item travels as the "databen" extra, so the receiving screen must read
                // it under this same key.
                intent.putExtra("databen",testBean);
                mContext.startActivity(intent);
            }
        });
    }
}
