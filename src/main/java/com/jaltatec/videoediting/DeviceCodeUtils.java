package com.jaltatec.videoediting;

import android.provider.Settings;

import com.jaltatec.videoeditings.MyApp;

import java.math.BigInteger;
import java.security.MessageDigest;

public class DeviceCodeUtils {

    /** A code that names this device to customer service: 16 hex digits of the MD5 of its ANDROID_ID. */
    public static String getMachineCode() {
        String id = Settings.Secure.getString(MyApp.appContext.getContentResolver(), Settings.Secure.ANDROID_ID);
        try {
            byte[] md5 = MessageDigest.getInstance("MD5").digest(String.valueOf(id).getBytes("UTF-8"));
            return String.format("%032X", new BigInteger(1, md5)).substring(0, 16);
        } catch (Exception e) {
            return String.valueOf(id);
        }
    }
}
