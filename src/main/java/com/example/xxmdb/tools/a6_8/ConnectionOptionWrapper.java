/*
 * Builds one Paho MqttConnectOptions in the constructor and hands that same object out through the
 * getter. The password comes from sign, so a missing HMAC algorithm or an unusable key makes
 * construction throw and no options object is made.
 */
package com.example.xxmdb.tools.a6_8;

import android.util.Base64;

import org.eclipse.paho.client.mqttv3.MqttConnectOptions;

import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * MQTT connect options for the cloud MQTT instance in signature mode: the user name is
 * "Signature|accessKey|instanceId" and the password the Base64 HmacSHA1 of the client id keyed
 * with the secret key.
 */
public class ConnectionOptionWrapper {

    private final MqttConnectOptions mqttConnectOptions;

    public ConnectionOptionWrapper(String instanceId, String accessKey, String secretKey, String clientId)
            throws NoSuchAlgorithmException, InvalidKeyException {
        mqttConnectOptions = new MqttConnectOptions();
        mqttConnectOptions.setUserName("Signature|" + accessKey + "|" + instanceId);
        // The password depends only on clientId and secretKey, with no time or nonce in it, so it
        // stays the same across connects and reconnects.
        mqttConnectOptions.setPassword(sign(clientId, secretKey).toCharArray());
        mqttConnectOptions.setCleanSession(true);
        // Paho counts keep-alive and connection timeout in seconds: 90 s between pings and 5 s to
        // connect; automatic reconnect reuses these same options.
        mqttConnectOptions.setKeepAliveInterval(90);
        mqttConnectOptions.setAutomaticReconnect(true);
        mqttConnectOptions.setMqttVersion(MqttConnectOptions.MQTT_VERSION_3_1_1);
        mqttConnectOptions.setConnectionTimeout(5);
    }

    public MqttConnectOptions getMqttConnectOptions() {
        return mqttConnectOptions;
    }

    private static String sign(String text, String secretKey) throws NoSuchAlgorithmException, InvalidKeyException {
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(secretKey.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
        byte[] digest = mac.doFinal(text.getBytes(StandardCharsets.UTF_8));
        // NO_WRAP keeps the Base64 on one line with no newline; a 20-byte SHA1 digest gives 28
        // characters.
        return Base64.encodeToString(digest, Base64.NO_WRAP);
    }
}
