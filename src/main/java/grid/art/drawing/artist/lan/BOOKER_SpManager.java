package grid.art.drawing.artist.lan;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored settings, in one preferences file. initializingSharedPreference must run before
 * any setter; until it has run, the getters give their defaults.
 */
public class BOOKER_SpManager {

    private static final String PREFS_NAME = "grid_art_prefs";
    private static final String LANGUAGE_SELECTED = "language_selected";
    private static final String GUIDE_COMPLETED = "guide_completed";
    /**
     * The display name of the chosen language, e.g. "Spanish(Español)".
     */
    private static final String LANGUAGE_CODE = "language_code";
    /**
     * The short code of the chosen language, e.g. "es", which the locale is built from.
     */
    private static final String LANGUAGE_CODE_SNIP = "language_code_snip";
    private static final String PREMIUM_SHOWN = "premium_shown";

    static SharedPreferences sharedPreferences;

    /**
     * Opens the preferences through the application context, so holding them statically keeps no
     * activity alive.
     */
    public static void initializingSharedPreference(Context context) {
        sharedPreferences = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static boolean getLanguageSelected() {
        return sharedPreferences != null && sharedPreferences.getBoolean(LANGUAGE_SELECTED, false);
    }

    public static void setLanguageSelected(boolean selected) {
        sharedPreferences.edit().putBoolean(LANGUAGE_SELECTED, selected).apply();
    }

    /**
     * False until the introduction's last Next.
     */
    public static boolean getGuideCompleted() {
        return sharedPreferences != null && sharedPreferences.getBoolean(GUIDE_COMPLETED, false);
    }

    public static void setGuideCompleted(boolean completed) {
        sharedPreferences.edit().putBoolean(GUIDE_COMPLETED, completed).apply();
    }

    public static void setLanguageCode(String languageCode) {
        sharedPreferences.edit().putString(LANGUAGE_CODE, languageCode).apply();
    }

    /**
     * "en" until a language is stored, so English is preselected on the first run.
     */
    public static String getLanguageCodeSnip() {
        if (sharedPreferences == null) {
            return "en";
        }
        return sharedPreferences.getString(LANGUAGE_CODE_SNIP, "en");
    }

    public static void setLanguageCodeSnip(String languageCodeSnip) {
        sharedPreferences.edit().putString(LANGUAGE_CODE_SNIP, languageCodeSnip).apply();
    }

    /**
     * Whether the subscription screen has been left once; only that first exit opens the main
     * screen.
     */
    public static boolean isPREMIUM_SHOWN() {
        return sharedPreferences != null && sharedPreferences.getBoolean(PREMIUM_SHOWN, false);
    }

    public static void setPREMIUM_SHOWN(boolean shown) {
        sharedPreferences.edit().putBoolean(PREMIUM_SHOWN, shown).apply();
    }
}
