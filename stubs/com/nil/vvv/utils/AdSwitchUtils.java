package com.nil.vvv.utils;

/**
 * Stand-in for the maker's remote switches (com.nil.vvv), which cannot be had. No switch server is
 * asked: every switch starts off and every value empty.
 */
public class AdSwitchUtils {

    public enum Sws {
        Ys2, C2, C3, C4, C5, C6;

        public boolean flag;
    }

    public enum Vs {
        kf_qq, kf_wx;

        public String value = "";
    }
}
