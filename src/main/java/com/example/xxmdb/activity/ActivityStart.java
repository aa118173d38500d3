package com.example.xxmdb.activity;

/**
 * The launcher, and the page sign-out returns to.
 */
public class ActivityStart extends ActivityBase {

    /**
     * true picks the production hosts in Cofig when no BASEURL is stored, false the test hosts.
     */
    public static boolean flog = true;
}
