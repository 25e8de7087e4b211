/*
 * A plain holder that Gson fills by reflection; keys missing from the JSON leave Java defaults
 * (null strings, false, 0), and readers must cope with those. Each slot field names a network, and
 * that network decides which of the per-network id fields is used. A guide arrives with a locked
 * flag, which Splash overrides from saved state and which watching a rewarded ad clears.
 */
package com.TalnoNia.App.utils;

import java.util.List;

/**
 * The app's config, parsed with Gson from the JSON at LINK.JSON_URL. Field names are the JSON keys.
 */
public class AllJsonData {
    public boolean app_suspended;
    public String suspended_title;
    public String suspended_message;
    public String suspended_URL;

    /**
     * Network serving each ad slot: facebook, admob, unity, ironsource or applovin.
     */
    public String Banner;
    public String Interstitial;
    public String Rewarded;
    public String Native;
    /**
     * Chooses AppLovin's MAX classes (true) or its direct SDK classes (false).
     */
    public boolean max;
    /**
     * ListTest checks that 0 never shows the interstitial, 1 shows it on every tap, and the sample
     * config's value shows it on every third tap.
     */
    public int clicks_to_show_inter;
    public boolean rating_exit_popup;
    public List<Guide> guides;

    public String facebook_banner;
    public String facebook_interstitial;
    public String facebook_rewarded;
    public String facebook_native;
    public String admob_banner;
    public String admob_interstitial;
    public String admob_rewarded;
    public String admob_native;
    public String unity_banner_id;
    public String unity_interstitial_id;
    public String unity_rewarded_id;
    public String ironsource_app_key;
    public String ironsource_banner_id;
    public String ironsource_interstitial_id;
    public String ironsource_rewarded_id;
    public String applovin_banner_id;
    public String applovin_interstitial_id;
    public String applovin_rewarded_id;
    public String applovin_native_id;

    public static class Guide {
        /**
         * Also the SharedPreferences key under which the guide's unlock is saved.
         */
        private String id;
        private String title;
        private String text;
        private String text_two;
        private String image;
        private String btnTXT;
        private String btnURL;
        private boolean showBTN;
        private boolean locked;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getText() {
            return text;
        }

        public String getText_two() {
            return text_two;
        }

        public String getImage() {
            return image;
        }

        public String getBtnTXT() {
            return btnTXT;
        }

        public String getBtnURL() {
            return btnURL;
        }

        public boolean isShowBTN() {
            return showBTN;
        }

        public boolean isLocked() {
            return locked;
        }

        /**
         * The only setter; every other guide field stays as Gson parsed it.
         */
        public void setLocked(boolean locked) {
            this.locked = locked;
        }
    }
}
