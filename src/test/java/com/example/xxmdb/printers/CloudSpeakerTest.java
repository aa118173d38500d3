package com.example.xxmdb.printers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.xxmdb.Host;
import com.example.xxmdb.activity.a6_8.BroadcastActivity;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/** The cloud speaker (the centre's 云喇叭): the speaker is a device on the local MQTT broker. */
@RunWith(RobolectricTestRunner.class)
public class CloudSpeakerTest {

    private Host host;

    @Before
    public void setUp() throws Exception {
        host = PrintersTest.seeded();
        host.tap("home_me");
        host.tap("btn_ylb");
    }

    @Test
    public void aSpeakerAddedByImeiGetsItsRecordOverMqtt() throws Exception {
        BlockingQueue<String> got = new LinkedBlockingQueue<>();
        // The client subscribes before 添加 is tapped, so the publish cannot arrive before anyone is
        // listening; messages are queued and read with a 5-second timeout.
        MqttClient speaker = new MqttClient("tcp://127.0.0.1:1883", "speaker-test", new MemoryPersistence());
        speaker.connect();
        speaker.subscribe("android_demo/p2p/GID_android1@@@860000000000002", (t, m) -> got.add(new String(m.getPayload(), StandardCharsets.UTF_8)));
        host.tap("添加");
        host.tap("确定"); // the recognition stand-in's alert: no token
        host.type("et_xh", "860000000000002");
        host.tap("tv_sub");
        assertTrue(host.texts().contains("IMEI:860000000000002"));
        // poll returns null if nothing arrives within 5 seconds.
        JSONObject sent = JSON.parseObject(got.poll(5, TimeUnit.SECONDS));
        speaker.disconnect();
        assertEquals("860000000000002", sent.getString("imei"));
        // "1" is the signed-in merchant's id, the same merchant_id that ProfileTest reads.
        assertEquals("1", sent.getString("mer_id"));
    }

    @Test
    public void anEmptyOrMalformedImeiIsRefusedAndRecognitionIsUnavailable() {
        host.tap("添加");
        host.tap("确定");
        host.tap("tv_sub");
        assertEquals("请输入IMEI编号", Host.toast());
        // Five digits are refused; only a 15-digit IMEI is accepted.
        host.type("et_xh", "86000");
        host.tap("tv_sub");
        assertEquals("IMEI编号应为15位数字", Host.toast());
        host.tap("look");
        // Tapping look without a token only shows a toast, and the screen stays on top.
        assertEquals("token还未成功获取", Host.toast());
        assertTrue(host.top() instanceof BroadcastActivity);
    }

    @Test
    public void aTestAnnouncementReachesTheSpeaker() {
        host.tap("测试播报");
        assertEquals("小雅餐厅 测试播报", PrintersTest.table("horn_plays").getJSONObject(0).getString("text"));
    }

    @Test
    public void deleteASpeaker() {
        host.tap("删除");
        host.tap("确认");
        assertTrue(host.texts().contains("暂无云喇叭"));
        assertTrue(PrintersTest.table("horns").isEmpty());
    }
}
