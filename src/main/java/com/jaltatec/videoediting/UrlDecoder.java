/*
 * Instance wrapper that passes string decoding through to the static DecodeUtil.decode.
 */
package com.jaltatec.videoediting;

public class UrlDecoder {
    public String decode(String str){
        return DecodeUtil.decode(str);
    }
}
