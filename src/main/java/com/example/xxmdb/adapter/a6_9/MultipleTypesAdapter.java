/*
 * Feeds a banner with mixed pages, where each DataBean's viewType picks both the layout and how
 * the page is bound. Types 0 and 1 are images, with 1 getting rounded corners, and types 2 to 4
 * are video pages on three layouts. Binding a video page sets up the player, loads its thumbnail,
 * taps its start button, and stores the player in a public field that callers read through
 * getPlayer. Video pages whose banner_type is not 1 show an extra button that reports taps to an
 * optional listener.
 */
package com.example.xxmdb.adapter.a6_9;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.example.xxmdb.R;
import com.example.xxmdb.adapter.a6_9.viewholder.ImageHolder;
import com.example.xxmdb.adapter.a6_9.viewholder.VideoHolder;
import com.example.xxmdb.bean.a6.DataBean;
import com.example.xxmdb.fragment.a4_12.MyJzvdStd;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class MultipleTypesAdapter extends BannerAdapter<DataBean, RecyclerView.ViewHolder> {

    private Context context;

    public MyJzvdStd getPlayer() {
        return player;
    }

    /**
     * Holds the player from the most recent video bind and stays null until a video page is bound.
     * With several video pages, it refers to whichever one was bound last.
     */
    public MyJzvdStd player;

    public MultipleTypesAdapter(Context context, List<DataBean> datas) {
        super(datas);
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Types 2, 3 and 4 share VideoHolder and differ only in layout. Types 0 and 1 share the
        // image layout. Any other value also falls through to the image layout below.
        switch (viewType) {
            case 2:
                return new VideoHolder(BannerUtils.getView(parent, R.layout.banner_video));
            case 3:
                return new VideoHolder(BannerUtils.getView(parent, R.layout.banner_video2));
            case 4:
                return new VideoHolder(BannerUtils.getView(parent, R.layout.banner_video3));
            case 1:
            case 0:
                return new ImageHolder(BannerUtils.getView(parent, R.layout.banner_image));

        }
        return new ImageHolder(BannerUtils.getView(parent, R.layout.banner_image));
    }

    @Override
    public int getItemViewType(int position) {
        // Converts the banner position with getRealPosition before reading the data, so the view
        // type always comes from the data item being shown.
        return getData(getRealPosition(position)).viewType;
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, final DataBean data, int position, int size) {
        // Switches on the type reported by getItemViewType, so each cast matches the holder that
        // onCreateHolder built for that type. An image holder created for an unlisted type gets
        // nothing loaded here.
        switch (holder.getItemViewType()) {
            case 0:
                //图片
                ImageHolder imageHolder = (ImageHolder) holder;
                // The loading drawable is shown as a thumbnail until the banner image arrives.
                Glide.with(holder.itemView)
                        .load(data.imageUrl) //轮播图的图片资源
                        .thumbnail(Glide.with(holder.itemView).load(R.drawable.loading))
                        .into(imageHolder.imageView);
                break;
            case 1:
                //圆角
                ImageHolder imageHolder1 = (ImageHolder) holder;
                // Rounds the corners with a radius of 30 pixels and shows icon_zwt if the image
                // fails to load. Type 0 above has no error image.
                Glide.with(holder.itemView)
                        .load(data.imageUrl) //轮播图的图片资源
                        .thumbnail(Glide.with(holder.itemView).load(R.drawable.loading))
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(30)).error(R.mipmap.icon_zwt))
                        .into(imageHolder1.imageView);
                break;
            case 2:
            case 3:
            case 4:
                //视频
                VideoHolder videoHolder = (VideoHolder) holder;
                MyJzvdStd standardgsyVideoPlayer = videoHolder.player;
                // Called on the class rather than on this player instance.
                MyJzvdStd.setVideoImageDisplayType(0);
                standardgsyVideoPlayer.setUp(data.imageVideoUrl, "");
                Glide.with(standardgsyVideoPlayer.getContext()).load(data.imageUrl).into(standardgsyVideoPlayer.thumbImageView);
                // Simulates a tap on the start button, so playback is set off when the page is
                // bound rather than by the user.
                standardgsyVideoPlayer.startButton.performClick();
                player = standardgsyVideoPlayer;
                // A banner_type of 1 hides the extra button. Any other value shows it and wires
                // its tap to the shared listener.
                if (data.banner_type==1){
                    videoHolder.imageLookUrl.setVisibility(View.GONE);
                }else{
                    videoHolder.imageLookUrl.setVisibility(View.VISIBLE);
                    videoHolder.imageLookUrl.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // With no listener set, a tap on the button does nothing.
                            if (listener!=null){
                                listener.onClickListener();
                            }
                        }
                    });
                }
                break;
        }
    }
    /**
     * A single listener serves every video page, and its callback carries no page or data, so the
     * receiver cannot tell which page was tapped.
     */
    public onImageLookUrlOnClickListener listener;

    public void setListener(onImageLookUrlOnClickListener listener) {
        this.listener = listener;
    }

    public interface onImageLookUrlOnClickListener{
        void onClickListener();
    }

}
