/*
 * Wraps the `XSE` calls so that callers pass only a message, or a context and a message. Each
 * encode or decode variant forwards four things to its matching `XSE` method: the context, the
 * `jsk_sign` and `pkg_sign` strings read from resources, and the message. It returns whatever
 * string that method returns. The overloads that take no context use
 * `AppContextHolder.getContext()`, so they depend on that holder already having a context.
 */
package com.jaltatec.videoediting;

import android.content.Context;

import com.android.OpenMtaSDK.R;
import com.android.core.XSE;

/**
 * XSE 加密解密工具类
 */
public class XseCodec {


    public static boolean init(Context context, String jsk, String pkg) {
        return XSE.IAgent(context, jsk, pkg);
    }

    /**
     * Reads both values from string resources and passes them to the three-argument `init`, which
     * returns the `IAgent` result unchanged.
     */
    public static boolean init(Context context) {
        return init(context, getS(context, R.string.jsk_sign), getS(context, R.string.pkg_sign));
    }

    public static boolean free() {
        return XSE.FAgent();
    }

    public static String decode(Context context, String msg) {
        return XSE.DAgent(context, getS(context, R.string.jsk_sign), getS(context, R.string.pkg_sign), msg);
    }

    public static String encode(Context context, String msg) {
        return XSE.EAgent(context, getS(context, R.string.jsk_sign), getS(context, R.string.pkg_sign), msg);
    }

    /**
     * Like every overload without a context, this fetches the context on each call instead of
     * storing one.
     */
    public static String encode(String msg) {
        return encode(AppContextHolder.getContext(), msg);
    }

    public static String mtaDecode(Context context, String msg) {
        return XSE.MtaDAgent(context, getS(context, R.string.jsk_sign), getS(context, R.string.pkg_sign), msg);
    }

    public static String mtaEncode(Context context, String msg) {
        return XSE.MtaEAgent(context, getS(context, R.string.jsk_sign), getS(context, R.string.pkg_sign), msg);
    }

    public static String dataDecode(Context context, String msg) {
        return XSE.DataDAgent(context, getS(context, R.string.jsk_sign), getS(context, R.string.pkg_sign), msg);
    }

    public static String dataEncode(Context context, String msg) {
        return XSE.DataEAgent(context, getS(context, R.string.jsk_sign), getS(context, R.string.pkg_sign), msg);
    }

    public static String mixDecode(Context context, String msg) {
        return XSE.MixDAgent(context, getS(context, R.string.jsk_sign), getS(context, R.string.pkg_sign), msg);
    }

    public static String mixEncode(Context context, String msg) {
        return XSE.MixEAgent(context, getS(context, R.string.jsk_sign), getS(context, R.string.pkg_sign), msg);
    }

    public static String decode(String msg) {
        return decode(AppContextHolder.getContext(), msg);
    }

    public static String mtaDecode(String msg) {
        return mtaDecode(AppContextHolder.getContext(), msg);
    }

    public static String mtaEncode(String msg) {
        return mtaEncode(AppContextHolder.getContext(), msg);
    }

    public static String dataDecode(String msg) {
        return dataDecode(AppContextHolder.getContext(), msg);
    }

    public static String dataEncode(String msg) {
        return dataEncode(AppContextHolder.getContext(), msg);
    }

    public static String mixDecode(String msg) {
        return mixDecode(AppContextHolder.getContext(), msg);
    }

    public static String mixEncode(String msg) {
        return mixEncode(AppContextHolder.getContext(), msg);
    }

    /**
     * Turns a value into a string: a `String` is returned as is, and an `Integer` is looked up as
     * a string resource id. The `R.string` ids passed here are `int`s boxed to `Integer`, so they
     * take the resource path. If the lookup throws, the stack trace is printed and null is
     * returned, as it is for any other type; that null then goes on to the `XSE` call.
     */
    private static String getS(Context context, Object str) {
        if (str instanceof String) {
            return (String) str;
        }

        if (str instanceof Integer) {
            try {
                return context.getResources().getString((int) str);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

}
