/*
 * Sends real requests through OkHttpUtils with a MyCallBack3 and records which hook each outcome
 * reaches. callBack builds an anonymous subclass whose myResponse and myError append to the two
 * lists. merchantCheck posts a token and then settles the host, so the callback has run before the
 * assertions. The ticl flag decides whether a failed result goes to the sign-out handling or
 * straight to myResponse.
 */
package com.example.xxmdb.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.alibaba.fastjson.JSON;
import com.example.xxmdb.Host;
import com.chuanglan.shanyan_sdk.view.ShanYanOneKeyActivity;
import com.example.xxmdb.bean.BaseBean;
import com.example.xxmdb.tools.PreferencesManager;
import com.zhy.http.okhttp.OkHttpUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/** MyCallBack3's branches, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MyCallBack3Test {

    private Host host;
    private final List<BaseBean> responses = new ArrayList<>();
    private final List<Exception> errors = new ArrayList<>();

    @Before
    public void setUp() {
        host = new Host();
    }

    /**
     * ticl is the third constructor argument; the second is false in every test here.
     */
    private MyCallBack3 callBack(boolean ticl) {
        Application app = RuntimeEnvironment.getApplication();
        return new MyCallBack3(app, false, ticl) {
            @Override
            protected void myResponse(BaseBean bean, int id) {
                responses.add(bean);
            }

            @Override
            public void myError(Call call, Exception e, int id) {
                errors.add(e);
            }
        };
    }

    private void merchantCheck(String token, boolean ticl) {
        OkHttpUtils.post().url(Cofig.url("merchantCheck")).addParams("token", token).build().execute(callBack(ticl));
        // settle runs the pending work, so the lists are filled before the assertions read them.
        host.settle();
    }

    @Test
    public void successReachesMyResponseWithTheRawData() {
        merchantCheck("token-approved", true);
        assertTrue(responses.get(0).isSuccess());
        // getData returns the raw JSON string, parsed here to read merchant_status.
        assertEquals(1, (int) JSON.parseObject(responses.get(0).getData()).getInteger("merchant_status"));
    }

    @Test
    public void failureWithTiclGoesToCmdWhichSignsOut() {
        // The stored token is set to the same stale value, so the sign-out visibly clears it to
        // "".
        PreferencesManager.getInstance().putString(Cofig.TOKEN, "stale");
        merchantCheck("stale", true);
        assertTrue(responses.isEmpty());
        assertEquals("请先登录", Host.toast());
        assertEquals("", MovieUtils.gettk());
        assertTrue(host.top() instanceof ShanYanOneKeyActivity); // ActivityStart without a token
    }

    @Test
    public void failureWithoutTiclReachesMyResponse() {
        merchantCheck("stale", false);
        assertEquals(1, responses.size());
        assertEquals("popup_to_login", responses.get(0).getCmd());
    }

    @Test
    public void bodyThatIsNotJsonCallsNothing() {
        // A PNG body is not JSON, so neither myResponse nor myError gets an entry.
        OkHttpUtils.get().url(Cofig.cdn() + "logo.png").build().execute(callBack(false));
        host.settle();
        assertTrue(responses.isEmpty());
        assertTrue(errors.isEmpty());
    }
}
