/*
 * Shows picked pictures in a grid and adds a trailing add tile while fewer than selectMax pictures
 * are held. Each picture is uploaded to the server when it is bound. Each LocalMedia also serves
 * as its own upload record: isChecked marks a finished upload whose path now holds the server's
 * answer, and isCut is set on failure so that the picture waits for a tap to retry. Binding, the
 * upload callbacks and the delete button all work on the same list and notify the adapter, so the
 * grid follows these states.
 */
package com.example.xxmdb.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.example.xxmdb.R;
import com.example.xxmdb.bean.ApiTPSC;
import com.example.xxmdb.net.Cofig;
import com.example.xxmdb.net.MovieUtils;
import com.example.xxmdb.tools.DataUtils;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.orhanobut.logger.Logger;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.Call;

public class GridImagesAdapter extends RecyclerView.Adapter<GridImagesAdapter.ViewHolder> {
    /**
     * TYPE_CAMERA is the add tile and TYPE_PICTURE is a picture cell.
     */
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;

    private LayoutInflater mInflater;
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * Pictures whose upload is on its way, so a rebind does not send them again.
     */
    private Set<LocalMedia> uploading = new HashSet<>();

    /**
     * Defaults to 9. Once the list holds this many pictures, the add tile is no longer counted.
     */
    private int selectMax = 9;
    private Context context;
    /**
     * 点击添加图片跳转
     */
    private onAddPicClickListener mOnAddPicClickListener;

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public GridImagesAdapter(Context context, onAddPicClickListener mOnAddPicClickListener) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        this.mOnAddPicClickListener = mOnAddPicClickListener;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setList(List<LocalMedia> list) {
        // The caller's list is kept as it is, so deletions made here change that same list.
        this.list = list;
    }

    @Override
    public int getItemCount() {
        // Example: with selectMax 9 and 3 pictures there are 4 cells, the last being the add tile;
        // with 9 pictures there are 9 cells and no tile.
        if (list.size() < selectMax) {
            return list.size() + 1;
        } else {
            return list.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isShowAddItem(position)) {
            return TYPE_CAMERA;
        } else {
            return TYPE_PICTURE;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_filter_images, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }


    /**
     * 创建ViewHolder
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;
        LinearLayout ll_del;
        ProgressBar progressbar;
        TextView tv_state;

        public ViewHolder(View view) {
            super(view);
            progressbar = (ProgressBar) view.findViewById(R.id.progressbar);
            mImg = (ImageView) view.findViewById(R.id.fiv);
            tv_state = (TextView) view.findViewById(R.id.tv_state);
            ll_del = (LinearLayout) view.findViewById(R.id.ll_del);
        }
    }


    /**
     * The add tile is the cell just past the last picture, and getItemCount counts it only while
     * below the limit.
     */
    private boolean isShowAddItem(int position) {
        return position == list.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        //未达到上限时，显示继续添加的图标
        if (getItemViewType(position) == TYPE_CAMERA) {
            viewHolder.mImg.setImageResource(R.mipmap.icon_szk);
            viewHolder.mImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnAddPicClickListener.onAddPicClick();
                }
            });
            viewHolder.progressbar.setVisibility(View.GONE);
            viewHolder.ll_del.setVisibility(View.GONE);
            viewHolder.tv_state.setVisibility(View.GONE);
        } else {
            viewHolder.tv_state.setVisibility(View.VISIBLE);
            viewHolder.progressbar.setVisibility(View.VISIBLE);
            viewHolder.ll_del.setVisibility(View.VISIBLE);
            viewHolder.ll_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int index = viewHolder.getAdapterPosition();
                    // 这里有时会返回-1造成数据下标越界
                    if (index != RecyclerView.NO_POSITION) {
                        list.remove(index);
                        notifyItemRemoved(index);
                        // A full grid gets its add tile back once a picture goes.
                        if (list.size() + 1 == selectMax) {
                            // Example: with selectMax 9 and 9 pictures, deleting one leaves 8, and
                            // 8 + 1 == 9, so the tile is inserted at position 8.
                            notifyItemInserted(list.size());
                        }
                        // Cells from the deleted index onward are rebound so that they show the
                        // pictures that moved into them.
                        notifyItemRangeChanged(index, list.size());
                    }
                }
            });
            final LocalMedia media = list.get(position);
            int mimeType = media.getMimeType();
            String path = "";
            // A path that is cut but not compressed uses the cut path, and any compressed one uses
            // the compress path. Otherwise the plain path is used, and a plain path not starting
            // with http is taken as relative to Cofig.cdn().
            if (media.isCut() && !media.isCompressed()) {
                // 裁剪过
                path = media.getCutPath();
            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                path = media.getCompressPath();
            } else {
                // 原图
                path = media.getPath();
                if (!path.startsWith("http")) {
                    path = Cofig.cdn() + path;
                }
            }
            Logger.d(path);
            // Audio entries show a fixed placeholder instead of being loaded through Glide.
            if (mimeType == PictureMimeType.ofAudio()) {
                viewHolder.mImg.setImageResource(R.drawable.audio_placeholder);
            } else {
                RequestOptions options = new RequestOptions()
                        .centerCrop()
                        .placeholder(R.color.color_f6)
                        .diskCacheStrategy(DiskCacheStrategy.ALL);
                Glide.with(viewHolder.itemView.getContext())
                        .load(path)
                        .apply(options)
                        .into(viewHolder.mImg);
            }


            // The cell click is wired only if a listener was set before this bind.
            if (mItemClickListener != null) {
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int adapterPosition = viewHolder.getAdapterPosition();
                        mItemClickListener.onItemClick(adapterPosition, v);
                    }
                });

            }
            // isChecked marks an uploaded picture. If it is not uploaded and is flagged as cut
            // (upload failures set this too), it waits for a tap and retries from its original
            // path. Otherwise the upload starts during bind from the compress path, unless it is on
            // its way already.
            if (!media.isChecked()) {
                if (media.isCut()) {
                    viewHolder.tv_state.setVisibility(View.VISIBLE);
                    viewHolder.tv_state.setText("点我重新上传");
                    viewHolder.tv_state.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getSCYHTX(media.getPath(), viewHolder.progressbar, viewHolder.tv_state, media);
                        }
                    });
                } else {
                    getSCYHTX(media.getCompressPath(), viewHolder.progressbar, viewHolder.tv_state, media);
                }
            } else {
                // An uploaded picture hides the progress bar and shows success on every later
                // bind.
                viewHolder.progressbar.setVisibility(View.GONE);
                viewHolder.tv_state.setText("上传成功");
            }
        }
    }

    protected OnItemClickListener mItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    /**
     * Receives the cell's adapter position at tap time, which can be RecyclerView.NO_POSITION (-1)
     * while the grid is changing.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    //上传图片
    public void getSCYHTX(String path, final ProgressBar progressbar, final TextView tv_state, final LocalMedia media) {
        // The busy state is shown before the duplicate check, so rebinding a picture whose upload
        // is already on its way still looks busy.
        progressbar.setVisibility(View.VISIBLE);
        tv_state.setText("上传中");
        // Both callbacks remove the media from the set again, so a later retry can go through.
        if (!uploading.add(media)) {
            return;
        }
        File file = new File(DataUtils.getFileUri(path), DataUtils.getFileName(path));
        OkHttpUtils.post().url(Cofig.url("uploadOrderImage"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addFile("file", DataUtils.getFileName(path), file)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                // A failure flags the media as cut, and the rebind shows the tap-to-retry prompt
                // instead of uploading again on its own.
                uploading.remove(media);
                media.setCut(true);
                Logger.e(DataUtils.dataIsEmpty(e.getMessage()));
                notifyDataSetChanged();
            }

            @Override
            public void onResponse(String s, int i) {
                uploading.remove(media);
                Logger.d(s);
                ApiTPSC apiTPSC = JSON.parseObject(s, ApiTPSC.class);
                // isChecked now stops any further upload of this media on later binds, and its
                // path holds the server's data.
                if (apiTPSC.isSuccess()) {
                    progressbar.setVisibility(View.GONE);
                    Logger.d(apiTPSC.getData());
                    media.setPath(apiTPSC.getData());
                    media.setChecked(true);
                    tv_state.setText("上传成功");
                } else {
                    // A refusal from the server is handled like a network error: the cut flag is
                    // set, and the next bind shows the tap-to-retry prompt.
                    media.setCut(true);
                    tv_state.setText("上传失败");
                }
                // The row may have been rebound to other views meanwhile; this shows the outcome on
                // the views it has now.
                notifyDataSetChanged();
            }
        });
    }
}
