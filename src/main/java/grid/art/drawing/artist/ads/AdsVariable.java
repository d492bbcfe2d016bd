/*
 * Holds process-wide ad settings as public static, mutable fields with built-in defaults: flag
 * strings, ad-unit strings for each screen and tier, app-open values, three shared AdsPreloadUtils
 * holders and native-ad colour strings. No write is checked or synchronized, so any code can
 * overwrite a value, and later readers in the same process see whatever was assigned last.
 */
package grid.art.drawing.artist.ads;

public class AdsVariable {
    /**
     * Flags are strings rather than booleans, so readers must compare text values.
     */
    public static String ads_loading_flg="1";
    public static String ads_loading_flg_all ="1";
    public static String gridAdFlagOnline ="1";
    public static String saveCollectionAdFlagOnline ="1";

    /**
     * Ad-unit strings come in Normal and High variants for each screen, and every one starts at
     * the same default until it is reassigned.
     */
    public static String native_Normal_main_activity="11";
    public static String native_Normal_intro_screen_activity="11";
    public static String native_Normal_language_activity="11";
    public static String native_High_main_activity="11";
    public static String native_High_intro_screen_activity="11";
    public static String native_High_language_activity="11";


    public static String fullscreen_grid_normal_activity="11";
    public static String fullscreen_grid_high_activity="11";

    public static String fullscreen_preload_high="11";
    public static String fullscreen_preload_normal="11";

    public static String full_Splash_Activity_normal= "11";
    public static String full_Splash_Activity_medium= "11";
    public static String full_Splash_Activity_high= "11";

    public static String fullscreen_save_collection_normal_activity="11";
    public static String fullscreen_save_collection_high_activity="11";

    public static String fullscreen_grid_back_normal_activity="11";
    public static String fullscreen_grid_back_high_activity="11";
    public static String fullscreen_save_collection_back_normal_activity="11";
    public static String fullscreen_save_collection_back_high_activity="11";


    public static String fullscreen_reward_interstitial_preload_normal="11";
    public static String fullscreen_reward_interstitial_preload_medium="11";
    public static String fullscreen_reward_interstitial_preload_high="11";
    public static String fullscreen_reward_preload_normal="11";
    public static String fullscreen_reward_preload_medium="11";
    public static String fullscreen_reward_preload_high="11";

    /**
     * The only boolean flag here; it defaults to false.
     */
    public static boolean isUserPremium=false;


    public static String pubId= "11";
    public static String appOpen= "11";
    public static String appOpen_on_splash= "11";

    /**
     * A long, unlike the string settings around it, so it can be used directly in numeric timing
     * code.
     */
    public static long appOpenSplashTime= 30;
    /**
     * These holders are never assigned here and stay null until other code sets them, so readers
     * must check for null first.
     */
    public static AdsPreloadUtils adsPreload_main_native;
    public static AdsPreloadUtils adsPreload_language_native;
    public static AdsPreloadUtils adsPreload_intro_native;
    /**
     * The colour strings use hex #RRGGBB or #AARRGGBB form; "#FF000000" carries an FF alpha byte
     * before its RGB bytes.
     */
    public static String native_bg_color="#F8F8F9";
    public static String native_text_color_title="#FF000000";
    public static String native_text_color_body="#8e8da8";
    public static String native_text_color_sp_con="#ACACAC";
    public static String native_text_color_app_name="#3f3f3f";
    public static String native_button_color="#F54748";
    public static String native_button_text_color="#f1f0f3";
    public static String native_ad_tag_text="#f1f0f3";
    public static String native_ad_tag_bg="#F54748";

 
    /**
     * This string flag defaults to "0", unlike the "1" flags above.
     */
    public static String first_time_inAppPurchase_screen="0";


}
