/*
 * Sets up app-wide preferences when the process starts and exposes them through a static
 * SharedPreferences field with read helpers. onCreate first applies the default values from the
 * settings XML and then stores the default shared preferences in sp. Every static getter reads sp,
 * so the getters work only after onCreate has run. The string constants name preference keys and
 * the default language name.
 */
package com.gb.hindialp;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class HindiAlphaApp extends Application {


    public static SharedPreferences sp;

	// Constants used by the Settings preference.
    public static final String LANG_FORMAT   = "meaning_lang";
    public static final String ENGLISH_PHONIC   = "english_phonic";
    public static final String ENGLISH_MEANING   = "english_meaning";
    public static final String DEFAULT_LANG_FORMAT = "English";

    public static final String V1_OPTION = "v1_option";
	public static final String V2_OPTION = "v2_option";
	public static final String V3_OPTION = "v3_option";
	public static final String V4_OPTION = "v4_option";
	public static final String V6_OPTION = "v6_option";

	public static final String S6_OPTION = "s6_option";
	public static final String S8_OPTION = "s8_option";
	public static final String S11_OPTION = "s11_option";

	public static final String V8_OPTION = "v8_option";
	public static final String V9_OPTION = "v9_option";
	public static final String V12_OPTION = "v12_option";
	public static final String V13_OPTION = "v13_option";
	public static final String V16_OPTION = "v16_option";
	public static final String V18_OPTION = "v18_option";
	public static final String V23_OPTION = "v23_option";
	public static final String V26_OPTION = "v26_option";
	public static final String V27_OPTION = "v27_option";
	public static final String V28_OPTION = "v28_option";
	public static final String V29_OPTION = "v29_option";
	public static final String V30_OPTION = "v30_option";
	public static final String V32_OPTION = "v32_option";
	public static final String V33_OPTION = "v33_option";
	private static final int PERMISSION_REQUEST_CODE = 1;

    @Override
    public void onCreate() {
        super.onCreate();

        // Set up shared preferences
        PreferenceManager.setDefaultValues(this, R.xml.settings, false);
        // With readAgain false, setDefaultValues writes the XML defaults only the first time, so
        // later launches keep values the user has changed; sp is assigned afterwards, so the
        // getters see those defaults.
        sp = PreferenceManager.getDefaultSharedPreferences(this);

    } // End - onCreate

    /**
     * Both display flags read as true while their key has never been stored.
     */
    public static boolean isEnglishPhonicDisplay() {
        return sp.getBoolean(ENGLISH_PHONIC, true);
    }

    public static boolean isEnglishMeaningDisplay() {
        return sp.getBoolean(ENGLISH_MEANING, true);
    }

    /**
     * Maps the stored language name to its two-letter ISO 639-1 code; a missing key reads as
     * "English" and gives "en", and any unlisted name also falls through to "en". Example:
     * "Malaysian" returns "ms".
     */
    public static String getLangFormat() {
        // Maps the selected meaning language to its language code
        switch (sp.getString(LANG_FORMAT, HindiAlphaApp.DEFAULT_LANG_FORMAT)) {
        
            case "English"    : return "en";
            case "Chinese"    : return "zh";
            case "Spanish"    : return "es";
            case "Arabic"     : return "ar";
            case "Portuguese" : return "pt";
            case "Russian"    : return "ru";
            case "Japanese"   : return "ja";
            case "Malaysian"  : return "ms";
            case "French"     : return "fr";
            case "Korean"     : return "ko";
            case "German"     : return "de";
            case "Bengali"    : return "bn";
            case "Telugu"     : return "te";
            case "Marathi"    : return "mr";
            case "Tamil"      : return "ta";
            case "Urdu"       : return "ur";
            case "Gujarati"   : return "gu";
            case "Kannada"    : return "kn";
            case "Malayalam"  : return "ml";
            case "Punjabi"    : return "pa";
            default           : return "en";
        }
    }

} // End - HindiAlphaApp
