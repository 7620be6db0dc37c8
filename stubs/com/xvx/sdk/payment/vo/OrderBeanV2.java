package com.xvx.sdk.payment.vo;

/** Stand-in for the maker's order record (com.xvx.sdk.payment): billing is not rebuilt, so nobody has paid. */
public class OrderBeanV2 {
    private static boolean paid;

    public static boolean hasPay() {
        return paid;
    }
}
