package com.xmb.mta.util;

/** Stand-in for the maker's server answer (com.xmb.mta), which cannot be had: the data the answer carries. */
public class ResultBean {
    private final String result_data;

    public ResultBean(String result_data) {
        this.result_data = result_data;
    }

    public String getResult_data() {
        return result_data;
    }
}
