/*
 * Rebuilds a string from a rotated array of int codes: toString reads the last offset positions,
 * or all of them when offset reaches the length, each index moved by shift modulo the length.
 */
package com.jaltatec.videoediting;

class CodePointDecoder {
    private int codes[];
    private int shift;
    private int offset;

    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer(codes.length * 11 / 10);
        for (int i = (offset < codes.length ? codes.length - offset : 0); i < codes.length; i++) {
            int code = codes[(shift + i) % codes.length];
            if (code < 0x10000) {
                sb.append((char) code);
            }
            else {
                // Codes at or above 0x10000 become decimal text of their excess, e.g. 0x10007
                // appends "7".
                sb.append(Integer.toString(code - 0x10000));
            }
        }
        return sb.toString();
    }
}
