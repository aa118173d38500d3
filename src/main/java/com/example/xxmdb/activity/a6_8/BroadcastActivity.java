/*
 * Lets the user enter a device IMEI by typing it or by photographing it for text recognition, then
 * sends it to the server and pushes the server's reply to that device over MQTT. onCreate fills
 * the field from an optional "json" extra and starts fetching the OCR token; the camera opens only
 * once that token has arrived. The camera writes to a file path that onActivityResult reads back
 * for recognition, and the first recognized line goes into the field. Submitting stores the text
 * in imei, which both the server request and the MQTT topic use.
 */
package com.example.xxmdb.activity.a6_8;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.example.xxmdb.R;
import com.example.xxmdb.activity.ActivityBase;
import com.example.xxmdb.bean.BaseBean;
import com.example.xxmdb.net.Cofig;
import com.example.xxmdb.net.MovieUtils;
import com.example.xxmdb.net.MyCallBack3;
import com.example.xxmdb.tools.MyLogin;
import com.example.xxmdb.tools.PreferencesManager;
import com.example.xxmdb.tools.RxToast;
import com.example.xxmdb.tools.a6_8.ConnectionOptionWrapper;
import com.example.xxmdb.tools.a6_8.FileUtil;
import com.example.xxmdb.tools.a6_8.RecognizeService;
import com.vondear.rxtool.RxDataTool;
import com.vondear.rxui.view.RxTitle;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.json.JSONArray;
import org.json.JSONException;

/**
 * 输入或识别IMEI编号并提交
 */
public class BroadcastActivity extends ActivityBase {


    /**
     * Set true only by the OCR token callback; it stays false after a failed fetch, so the camera
     * stays blocked for this screen's lifetime.
     */
    private boolean hasGotToken = false;
    /**
     * Request code that ties the camera launch to its result in onActivityResult.
     */
    private static final int REQUEST_CODE_GENERAL_BASIC = 106;
    /**
     * One builder is reused by every alertText call.
     */
    private AlertDialog.Builder alertDialog;
    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.et_xh)
    EditText etXh;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_broadcast);
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(mContext);
        //拿到intent
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // When extras are present, the "json" extra is parsed with fastjson, jsonObject keeps the
        // result, and its "imei" value pre-fills the field.
        if (!RxDataTool.isEmpty(bundle)) {
            //不为空
            jsonObject = JSON.parseObject(bundle.getString("json"));
            etXh.setText(jsonObject.getString("imei"));
        }
        // The builder must exist before the token request, since that request's failure callback
        // calls alertText.
        alertDialog = new AlertDialog.Builder(this);
        initAccessTokenWithAkSk();
    }

    @OnClick({R.id.look, R.id.tv_sub})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.look:
                //打开相机
                openCream();
                break;
            case R.id.tv_sub:
                // Empty input shows a hint; otherwise the text is kept in imei before add(),
                // because upData later reads that field to build the topic.
                if (TextUtils.isEmpty(etXh.getText().toString())) {
                    RxToast.info("请输入IMEI编号");
                } else {
                    imei = etXh.getText().toString();
                    //调用添加
                    add();
                }
                break;
        }
    }

    private void openCream() {
        // Without a token only a toast is shown.
        if (!checkTokenStatus()) {
            return;
        }
        Intent intent = new Intent(BroadcastActivity.this, CameraActivity.class);
        // The same save-file path is read back in onActivityResult, so both calls must resolve to
        // one file.
        intent.putExtra("outputFilePath",
                FileUtil.getSaveFile(getApplication()).getAbsolutePath());
        intent.putExtra("contentType",
                "general");
        startActivityForResult(intent, REQUEST_CODE_GENERAL_BASIC);
    }

    private boolean checkTokenStatus() {
        if (!hasGotToken) {
            Toast.makeText(getApplicationContext(), "token还未成功获取", Toast.LENGTH_LONG).show();
        }
        return hasGotToken;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 识别成功回调，通用文字识别
        if (requestCode == REQUEST_CODE_GENERAL_BASIC && resultCode == RESULT_OK) {
            RecognizeService.recGeneralBasic(this, FileUtil.getSaveFile(getApplicationContext()).getAbsolutePath(),
                    new RecognizeService.ServiceListener() {
                        @Override
                        public void onResult(String result) {
                            MyLogin.e("pan", result);
                            //解析result
                            try {
                                org.json.JSONObject object = new org.json.JSONObject(result);
                                //获取wordJson
                                JSONArray jsonArray = object.getJSONArray("words_result");
                                // Only the first recognized line is used, e.g.
                                // {"words_result":[{"words":"A1"},{"words":"B2"}]} fills "A1". An
                                // empty array leaves the field as it was, and malformed JSON is
                                // only printed.
                                if (jsonArray.length() > 0) {
                                    org.json.JSONObject jsonObject1 = (org.json.JSONObject) jsonArray.get(0);
                                    String words = jsonObject1.getString("words");
                                    etXh.setText(words);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
        }
    }

    private void infoPopText(String result) {
        alertText("", result);
    }

    private void initAccessTokenWithAkSk() {
        OCR.getInstance(this).initAccessTokenWithAkSk(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken result) {
                // The token value itself is not kept; the flag alone gates the camera.
                result.getAccessToken();
                hasGotToken = true;
            }

            @Override
            public void onError(OCRError error) {
                error.printStackTrace();
                // A failed token fetch is reported in a dialog with the error message.
                alertText("AK，SK方式获取token失败", error.getMessage());
            }
        }, getApplicationContext(), "YOUR_OCR_API_KEY", "YOUR_OCR_SECRET_KEY");
    }

    /**
     * Posts to the UI thread so any caller thread can use it, and shows the reused builder with a
     * single OK button.
     */
    private void alertText(final String title, final String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                alertDialog.setTitle(title)
                        .setMessage(message)
                        .setPositiveButton("确定", null)
                        .show();
            }
        });

    }

    /**
     * Set only on submit; read by add() and by upData() for the topic.
     */
    private String imei;//IMEI编号
    /**
     * Parsed "json" extra; null when the screen starts without extras.
     */
    JSONObject jsonObject;

    /**
     * 添加IMEI编号
     */
    private void add() {
        // On success, shows the server message, publishes the speaker's record to it over MQTT
        // (upData) and closes the screen. The failure handler does
        // nothing, so the screen stays open.
        OkHttpUtils.post().url(Cofig.url("horn/addEditHorn"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addParams("imei", imei)
                .build()
                .execute(new MyCallBack3(mContext, true, true) {
                    @Override
                    protected void myResponse(BaseBean response, int id) {
                        RxToast.success(response.getMsg());
                        upData(response.getData());
                        finish();
                    }

                    @Override
                    public void myError(Call call, Exception e, int id) {

                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 释放内存资源
        OCR.getInstance(this).release();
    }

    /**
     * 通过MQTT推送数据
     */
    private void upData(String json) {
        // Opens a synchronous Paho client, connects, and publishes the JSON once. The finally
        // block releases the client and the executor whether or not publishing succeeded.
        MqttClient createdClient = null;
        ExecutorService createdExecutor = null;
        try {
            String instanceId = "YOUR_MQTT_INSTANCE_ID";
            String groupId = "GID_android1";

            String accessKey = "YOUR_MQTT_ACCESS_KEY";
            String secretKey = "YOUR_MQTT_SECRET_KEY";
            // Client id is the group id, "@@@" and a fixed suffix; the same group prefix is used
            // in the publish topic.
            String clientId = groupId + "@@@" + "22222222";
            ConnectionOptionWrapper connectionOptionWrapper = new ConnectionOptionWrapper(instanceId,accessKey,secretKey,clientId);
            MemoryPersistence persistence = new MemoryPersistence();
            // The broker is the MQTT setting when one is stored (e.g. tcp://127.0.0.1:1883).
            String broker = PreferencesManager.getInstance().getString("MQTT");
            // Without a stored setting, the broker host is built from the instance id, on port
            // 1883.
            final MqttClient mqttClient = new MqttClient(broker.isEmpty() ? "tcp://" + "YOUR_MQTT_INSTANCE_ID" + ".mqtt.aliyuncs.com" + ":1883" : broker, clientId, persistence);
            createdClient = mqttClient;
            // Blocking calls such as connect and publish wait at most 5000 ms.
            mqttClient.setTimeToWait(5000);
            // Single-thread executor so the subscribe in connectComplete runs on a worker thread
            // instead of inside the client's callback.
            final ExecutorService executorService = new ThreadPoolExecutor(1, 1,
                    0L, TimeUnit.MILLISECONDS,
                    new LinkedBlockingQueue<Runnable>());
            createdExecutor = executorService;
            MqttCallbackExtended callback = new MqttCallbackExtended() {
                @Override
                public void connectComplete(boolean reconnect, String serverURI) {
                    MyLogin.e("pan","connect success");
                    executorService.submit(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                String[] topicFilters = new String[]{"android_demo/testMq4Iot"};
                                // Subscribes to one fixed topic at QoS 2.
                                int[] qos = new int[]{2};
                                mqttClient.subscribe(topicFilters, qos);
                            } catch (MqttException e) {
                                e.printStackTrace();
                            }
                        }
                    });

                }

                @Override
                public void connectionLost(Throwable cause) {
                    cause.printStackTrace();
                }

                @Override
                public void messageArrived(String topic, MqttMessage message)
                        throws Exception {
                    MyLogin.e("pan","receive msg from topic " + topic + " , body is " + new String(message.getPayload()));
                }

                @Override
                public void deliveryComplete(IMqttDeliveryToken token) {
                    MyLogin.e("pan","send msg succeed topic is : " + token.getTopics()[0]);

                }
            };
            // The callback is set before connect so connectComplete also fires for this first
            // connection.
            mqttClient.setCallback(callback);
            MqttConnectOptions mqttConnectOptions = connectionOptionWrapper.getMqttConnectOptions();
            mqttClient.connect(mqttConnectOptions);
            // One topic per device, e.g. imei "86123" gives
            // "android_demo/p2p/GID_android1@@@86123"; QoS 2 requests exactly-once delivery.
            String topic = "android_demo/p2p/" + groupId + "@@@" + imei;
            MqttMessage message = new MqttMessage(json.getBytes());
            message.setQos(2);
            mqttClient.publish(topic, message);
        } catch (Exception e) {
            // Any failure, such as an unreachable broker or a timeout, is only printed; finish()
            // in add() still runs afterwards.
            e.printStackTrace();
        } finally {
            releaseMqtt(createdClient, createdExecutor);
        }
    }

    /**
     * Disconnects only while connected, then closes the client; the executor is shut down in
     * finally even if those calls throw. A null argument means that object was never created
     * because an earlier step failed.
     */
    private void releaseMqtt(MqttClient client, ExecutorService executor) {
        try {
            if (client != null) {
                if (client.isConnected()) {
                    client.disconnect();
                }
                client.close();
            }
        } catch (MqttException e) {
            e.printStackTrace();
        } finally {
            if (executor != null) {
                executor.shutdown();
            }
        }
    }
}
