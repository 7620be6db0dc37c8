package com.xvx.sdk.payment.db;

/** Stand-in for the maker's sign-in store (com.xvx.sdk.payment): sign-in is not rebuilt, so nobody is signed in. */
public class UserLoginDb {

    public static String getUserName() {
        return "";
    }
}
