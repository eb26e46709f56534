/*
 * Carries a single int tag as an event value, with named constants for the tags used here. The
 * constants are all distinct and fall in bands: 1 to 15, 21 to 22, 30 to 33 and 101 to 115. This
 * leaves gaps, such as 16 to 20 and 34 to 100, with no name. Neither the constructor nor setTag
 * checks the value against these constants. Any int can be stored, and the tag can be changed
 * after construction.
 */
package com.velvifen.entity;

public class NormalEvent {
    public static final int TAG_FINANCES_OPEN = 1;
    public static final int TAG_FINANCES_CLOSE = 2;
    public static final int TAG_COIN_N_OK = 3;
    public static final int TAG_COIN_U_OK = 4;
    public static final int TAG_COIN_B_OK = 5;
    public static final int TAG_COIN_S_OK = 6;
    public static final int TAG_COIN_O_OK = 7;
    public static final int TAG_COIN_FAV_OK = 8;
    public static final int TAG_COIN_NOTIFY = 9;
    public static final int TAG_COIN_OK = 10;
    public static final int TAG_COIN_O_COIN_OK = 11;
    public static final int TAG_COIN_W_OK = 12;
    public static final int TAG_CHANGE_DOMAIN = 13;
    public static final int TAG_REFRESH_KLINE = 14;
    public static final int TAG_REFRESH_FAV_U_LIST = 15;
    public static final int TAG_REFRESH_INVITE_FRIENDS_LIST = 21;
    public static final int TAG_REFRESH_INVITE_URL = 22;


    public static final int TAG_REFRESH_COINS = 30;

    public static final int TAG_REFRESH_SPOT_SYMBOL = 31;
    public static final int TAG_REFRESH_SWAP_SYMBOL = 32;

    public static final int TAG_REFRESH_BASE_SYMBOL = 33;


    public static final int TAG_REFRESH_SPOT_ORDER = 101;
    public static final int TAG_REFRESH_SWAP_ORDER = 102;
    public static final int TAG_REFRESH_SWAP_POSITION = 103;


    public static final int TAG_REFRESH_LEVERAGE_SETTING = 104;
    public static final int TAG_REFRESH_MGNMODE_SETTING = 105;
    public static final int TAG_REFRESH_POSMODE_SETTING = 106;

    public static final int TAG_REFRESH_SYMBOLOPTIONAL_SETTING = 107;
    public static final int TAG_REFRESH_THEMEMODE_SETTING = 108;
    public static final int TAG_REFRESH_TRADINGUNIT_SETTING = 109;

    public static final int TAG_REFRESH_NOTICE_SETTING = 110;
    public static final int TAG_REFRESH_LANGUAGE_SETTING = 111;
    public static final int TAG_REFRESH_SWITCH_SETTING = 112;

    public static final int TAG_REFRESH_ACCOUNT_LEVERAGE = 113;
    public static final int TAG_REFRESH_ACCOUNT_MGNMODE = 114;
    public static final int TAG_REFRESH_ACCOUNT_POSMODE = 115;

    /**
     * Not final, so setTag rewrites it in place and every holder of the same instance sees the new
     * tag.
     */
    private int tag;

    /**
     * Stores the tag exactly as given, including 0 or a value that matches no constant.
     */
    public NormalEvent(int tag) {
        this.tag = tag;
    }

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }
}
