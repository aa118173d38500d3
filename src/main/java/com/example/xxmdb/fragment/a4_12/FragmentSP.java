package com.example.xxmdb.fragment.a4_12;

import android.os.Bundle;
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
     * The two-argument form sets the video and thumbnail URLs and keeps them as arguments, from
     * which a fragment the system recreates with the no-argument form reads them again.
     */
    public FragmentSP(String videourl, String url) {
        this.videourl = videourl;
        this.url = url;
        Bundle bundle = new Bundle();
        bundle.putString("videourl", videourl);
        bundle.putString("url", url);
        setArguments(bundle);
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
        if (getArguments() != null) {
            videourl = getArguments().getString("videourl");
            url = getArguments().getString("url");
        }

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
