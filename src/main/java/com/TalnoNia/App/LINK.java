/*
 * Holds fixed lowercase ad network name constants, a remote JSON config address, and one shared
 * static holder for parsed config data.
 */
package com.TalnoNia.App;

import com.TalnoNia.App.utils.AllJsonData;

public class LINK {


    public static final String facebook = "facebook";
    public static final String admob = "admob";
    public static final String unity = "unity";
    public static final String ironSource = "ironsource";
    public static final String applovin = "applovin";
    public final static String JSON_URL = "https://config.example/ads/main/TalnoNia.json";

    /**
     * Mutable and static, so every reader sees the last assigned value; it stays null until
     * something assigns it.
     */
    public static AllJsonData allJsonData;


}
