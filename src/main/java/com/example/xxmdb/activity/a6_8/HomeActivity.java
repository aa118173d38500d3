/*
 * Hosts the main screen: a bottom navigation bar whose item selection replaces the single
 * R.id.fragment container with one of four fragments. The starting tab index comes from the "main"
 * intent extra. selectItemShow applies it by selecting a navigation item, which runs
 * onNavigationItemSelected, and types keeps that index as tabs change. Startup also asks for
 * READ_PHONE_STATE if it is missing and stores the merchantIntro response under "SJXX". It then
 * posts the app version to androidmer and shows ShowDialogBBGX on success. Leaving by the back key
 * needs a second press.
 */
package com.example.xxmdb.activity.a6_8;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.jzvd.Jzvd;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.xxmdb.R;
import com.example.xxmdb.activity.ActivityBase;
import com.example.xxmdb.bean.BaseBean;
import com.example.xxmdb.dialog.ShowDialogBBGX;
import com.example.xxmdb.fragment.a6.FragmentDarkHome;
import com.example.xxmdb.fragment.a6.FragmentDarkMyCenter;
import com.example.xxmdb.fragment.a6.FragmentGoodsMessage;
import com.example.xxmdb.fragment.a6.FragmentOrderList;
import com.example.xxmdb.net.Cofig;
import com.example.xxmdb.net.MovieUtils;
import com.example.xxmdb.net.MyCallBack3;
import com.example.xxmdb.tools.MyLogin;
import com.example.xxmdb.tools.PreferencesManager;
import com.example.xxmdb.tools.RxToast;
import com.example.xxmdb.tools.a6_8.ActivityStackManager;
import com.example.xxmdb.tools.a6_8.DoubleClickHelper;
import com.example.xxmdb.tools.a6_8.HandlerAction;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.vondear.rxtool.RxAppTool;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;

import okhttp3.Call;

public class HomeActivity extends ActivityBase implements BottomNavigationView.OnNavigationItemSelectedListener, HandlerAction {


    private String TAG = "HomeActivity";


    private Unbinder bind;

    /**
     * Static handle to the current activity, set in onCreate and cleared in onDestroy only while
     * it still points at this instance.
     */
    public static HomeActivity instance;


    /**
     * Tab index in the numbering of selectItemShow (0 home, 1 found, 2 message, 3 me), read from
     * the "main" extra and updated as tabs are chosen.
     */
    public int types = 0;


    /**
     * Time of the last back-key release that showed the exit prompt; it starts at zero, so the
     * first press always falls outside the 2000 ms window.
     */
    private long firstTime = 0;


    @BindView(R.id.bv_home_navigation)
    BottomNavigationView mBottomNavigationView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        bind = ButterKnife.bind(this);
        instance = this;
        // initView must run first, because initData selects a tab and that selection only loads a
        // fragment once this activity is registered as the listener.
        initView();
        // Any exception from initData is caught and dropped, so onCreate still completes.
        try {
            initData();
        } catch (Exception e) {

        }


    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls see this intent; the new index is only stored, and
        // the visible tab changes when selectItemShow is next called, for example from
        // onActivityResult.
        setIntent(intent);
        types = getIntent().getIntExtra("main", 0);
    }

    private void initView() {

        // A null tint list leaves the menu icons in their own drawable colours.
        mBottomNavigationView.setItemIconTintList(null);
        mBottomNavigationView.setOnNavigationItemSelectedListener(this);
    }

    private void initData() {
        types = getIntent().getIntExtra("main", 0);
        selectItemShow(types);

        initPermission();
        getData();
        checkUpdate();
        MyLogin.e("pan", "++++++++++++" + false + "++++++++++++++");

    }

    //获取商家信息
    private void getData() {
        // Posts token and device to merchantIntro; on success the raw data string is saved under
        // "SJXX", and errors are ignored so nothing is stored.
        OkHttpUtils.post().url(Cofig.url("merchantIntro"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .build().execute(new MyCallBack3(mContext, false, false) {
            @Override
            protected void myResponse(BaseBean data, int id) {
                if (data.isSuccess()) {
                    PreferencesManager.getInstance().putString("SJXX", data.getData());

                }
            }

            @Override
            public void myError(Call call, Exception e, int id) {

            }
        });
    }


    /**
     * 检查更新
     */
    private void checkUpdate() {
        // Sends the installed version name; a successful response's data is parsed as a JSON
        // object and shown at once in ShowDialogBBGX, while a failure or error shows nothing.
        OkHttpUtils.post()
                .url(Cofig.url("androidmer"))
                .addParams("version", RxAppTool.getAppVersionName(mContext))
                .build()
                .execute(new MyCallBack3(mContext, false, false) {
                    @Override
                    protected void myResponse(BaseBean data, int id) {
                        if (data.isSuccess()) {
                            JSONObject json = JSON.parseObject(data.getData());
                            ShowDialogBBGX dialog = new ShowDialogBBGX(HomeActivity.this.mContext, json);
                            dialog.show();

                        }
                    }

                    @Override
                    public void myError(Call call, Exception e, int id) {

                    }
                });
    }

    /**
     * 权限获取
     */
    private void initPermission() {
        // Only permissions not yet granted are collected, so no request is made when
        // READ_PHONE_STATE is already granted.
        String permissions[] = {
                Manifest.permission.READ_PHONE_STATE,
        };
        ArrayList<String> toApplyList = new ArrayList<String>();

        for (String perm : permissions) {
            if (PackageManager.PERMISSION_GRANTED != ContextCompat.checkSelfPermission(this, perm)) {
                toApplyList.add(perm);
                //进入到这里代表没有权限.

            }
        }
        String[] tmpList = new String[toApplyList.size()];
        if (!toApplyList.isEmpty()) {
            ActivityCompat.requestPermissions(this, toApplyList.toArray(tmpList), 123);
        }
    }


    /**
     * Each known item puts a freshly created fragment into the container and returns true so the
     * bar highlights it; unknown ids return false and leave the selection as it was.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case R.id.home_found:
                types = 1;
                getSupportFragmentManager().beginTransaction().replace(R.id.fragment, FragmentOrderList.newInstance()).commit();
                return true;
            // This case does not set types, so types keeps the index of the previously chosen tab.
            case R.id.home_message:
                getSupportFragmentManager().beginTransaction().replace(R.id.fragment, FragmentGoodsMessage.newInstance()).commit();
                return true;
            case R.id.home_me:
                types = 3;

                // When DoubleClickHelper.isOnDoubleClick(1500) is true the item is still selected
                // but the current my-center fragment is not replaced.
                if (DoubleClickHelper.isOnDoubleClick(1500)) {
                    return true;
                }
                getSupportFragmentManager().beginTransaction().replace(R.id.fragment, FragmentDarkMyCenter.newInstance()).commit();

                return true;

            case R.id.menu_home:      //首页
                types = 0;
                getSupportFragmentManager().beginTransaction().replace(R.id.fragment, FragmentDarkHome.newInstance()).commit();
                return true;
            default:
                break;
        }

        return false;
    }

    /**
     * 隐藏所有fragment
     */
    private void hideFragment(FragmentTransaction fragmentTransaction) {
        if (fragment1 != null) {
            fragmentTransaction.hide(fragment1);
        }
        if (fragment2 != null) {
            fragmentTransaction.hide(fragment2);
        }
        if (fragment3 != null) {
            fragmentTransaction.hide(fragment3);
        }
        if (fragment4 != null) {
            fragmentTransaction.hide(fragment4);
        }
    }


    /**
     * 选中底部导航中对应位置的项
     */
    public void selectItemShow(int types) {

        switch (types) {
            case 0:
                mBottomNavigationView.setSelectedItemId(R.id.menu_home);
                break;
            case 1:
                mBottomNavigationView.setSelectedItemId(R.id.home_found);
                break;
            case 2:
                mBottomNavigationView.setSelectedItemId(R.id.home_message);
                break;
            case 3:
                mBottomNavigationView.setSelectedItemId(R.id.home_me);

                break;

        }
    }


    @Override
    public void onBackPressed() {


        if (DoubleClickHelper.isOnDoubleClick()) {
            moveTaskToBack(false);
            postDelayed(() -> {
                // 销毁掉所有的界面
                ActivityStackManager.getInstance().finishAllActivities();
            }, 300);

        } else {
            RxToast.success("再按一次退出");
        }
    }


    @Override
    protected void onDestroy() {
        mBottomNavigationView.setOnNavigationItemSelectedListener(null);
        super.onDestroy();

        if (bind != null)
            bind.unbind();
        // Clears the static handle only if it still refers to this activity, so destroying an
        // older instance does not wipe a newer one's reference.
        if (instance == this)
            instance = null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 111 re-applies types to the bar, reloading the tab recorded there,
        // including one stored by onNewIntent.
        switch (requestCode) {
            case 111:
                selectItemShow(types);
                break;

        }

    }

    private Fragment fragment1;
    private Fragment fragment2;
    private Fragment fragment3;
    private Fragment fragment4;

    /**
     * In one transaction, adds fragment1 to the container when the field is null, hides all tab
     * fragments and shows fragment1, then commits and releases any Jzvd video players.
     */
    private void initFragment1() {
        FragmentTransaction mTransaction = getSupportFragmentManager().beginTransaction();

        if (fragment1 == null) {
            mTransaction.add(R.id.fragment, fragment1);
        }
        hideFragment(mTransaction);
        mTransaction.show(fragment1);
        mTransaction.commit();
        Jzvd.releaseAllVideos();
    }

    private void initFragment2() {
        FragmentTransaction mTransaction = getSupportFragmentManager().beginTransaction();

        if (fragment2 == null) {
            mTransaction.add(R.id.fragment, fragment2);
        }
        hideFragment(mTransaction);
        mTransaction.show(fragment2);
        mTransaction.commit();
        Jzvd.releaseAllVideos();
    }

    private void initFragment3() {
        FragmentTransaction mTransaction = getSupportFragmentManager().beginTransaction();

        if (fragment3 == null) {
            mTransaction.add(R.id.fragment, fragment3);
        }
        hideFragment(mTransaction);
        mTransaction.show(fragment3);
        mTransaction.commit();
        Jzvd.releaseAllVideos();
    }

    private void initFragment4() {
        // Same sequence for fragment4, but any exception while building or committing is caught
        // and ignored.
        try {
            FragmentTransaction mTransaction = getSupportFragmentManager().beginTransaction();

            if (fragment4 == null) {
                mTransaction.add(R.id.fragment, fragment4);
            }
            hideFragment(mTransaction);
            mTransaction.show(fragment4);
            mTransaction.commit();
            Jzvd.releaseAllVideos();
        } catch (Exception e) {

        }
    }


    /**
     * A back-key release within 2000 ms of the last prompted one finishes this activity; otherwise
     * the time is recorded and the prompt shown. Example: releases at 10000 and 11500 ms differ by
     * 1500, so the second one finishes; at 10000 and 13000 the second prompts again. Both paths
     * return true, so super.onKeyUp is not called for back-key releases.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                long secondTime = System.currentTimeMillis();
                if (secondTime - firstTime > 2000) {
                    RxToast.success("再按一次退出程序");
                    firstTime = secondTime;
                    return true;
                } else {
                    finish();
                    return true;
                }
            }
        }
        return super.onKeyUp(keyCode, event);
    }

}
