package com.example.xxmdb.fragment.a4_12;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.example.xxmdb.R;

public class FragmentSP extends BaseLazyLoadFragment {


    private String videourl;
    @BindView(R.id.jz_video)
    MyJzvdStd jzvdStd;
    private String url;

    public FragmentSP() {
    }

    /**
     * The two-argument form sets the video and thumbnail URLs; the no-argument form leaves both
     * null.
     */
    public FragmentSP(String videourl, String url) {
        this.videourl = videourl;
        this.url = url;
    }

    @Override
    public void initEvent(View view) {
        ButterKnife.bind(this, view);
    }

    @Override
    public void onLazyLoad() {
        initdata();

    }

    private void initdata() {

        // Called on the class, so this setting is not tied to jzvdStd.
        MyJzvdStd.setVideoImageDisplayType(0);
        jzvdStd.setUp(videourl, "");
        Glide.with(jzvdStd.getContext()).load(url).into(jzvdStd.thumbImageView);
    }

    @Override
    protected int setView() {
        return R.layout.fragment_spxq_sp;
    }
}
