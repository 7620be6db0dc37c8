package com.lansosdk;

/** Stand-in for the Lansong video engine's start-up (com.lansosdk), which is not rebuilt: there is nothing to load. */
public class LansongInit {

    public static void initLanSo() {
    }
}
