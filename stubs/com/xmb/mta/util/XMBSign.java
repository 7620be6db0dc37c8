package com.xmb.mta.util;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.math.BigInteger;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.Response;

/** Stand-in for the maker's request signing (com.xmb.mta), which cannot be had: URL-encoded JSON signed by an MD5 over the sorted pairs; answers are JSON with the data in "result_data". */
public class XMBSign {

    public static String buildUrlData(Map<String, String> param) {
        try {
            JSONObject data = new JSONObject();
            StringBuilder pairs = new StringBuilder();
            for (Map.Entry<String, String> e : new TreeMap<>(param).entrySet()) {
                data.put(e.getKey(), e.getValue());
                pairs.append(e.getKey()).append('=').append(e.getValue()).append('&');
            }
            byte[] md5 = MessageDigest.getInstance("MD5").digest(pairs.toString().getBytes("UTF-8"));
            data.put("sign", String.format("%032x", new BigInteger(1, md5)));
            return URLEncoder.encode(data.toString(), "UTF-8");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The answer's data, or null for a failed, empty or non-JSON answer. */
    public static ResultBean deSignByResult4Obj(Response response) throws IOException {
        String body = response.body() != null ? response.body().string() : "";
        if (!response.isSuccessful() || body.isEmpty()) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(body);
            return new ResultBean(json.isNull("result_data") ? null : json.get("result_data").toString());
        } catch (JSONException e) {
            return null;
        }
    }
}
