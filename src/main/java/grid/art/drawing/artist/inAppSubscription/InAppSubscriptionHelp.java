/*
 * Wraps one private SharedPreferences file named inAppSubscription behind a process-wide instance,
 * with typed save and read helpers and Gson storage of one purchase record. The constructor opens
 * the file and creates the shared editor that every save method uses; each save is applied
 * asynchronously. Reads go straight to the cached SharedPreferences.
 */
package grid.art.drawing.artist.inAppSubscription;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import grid.limurse.iap.DataWrappers;

public class InAppSubscriptionHelp {
    public SharedPreferences sharedpreferences;
    public SharedPreferences.Editor editor;

    private static InAppSubscriptionHelp sp_help;
    Context context;

    public InAppSubscriptionHelp(Context context) {
        this.context = context;
        // The first call caches the SharedPreferences, and the second returns that cached object
        // for getEditor, which creates the editor every save method relies on.
        getsharedprefreences(context);
        getEditor(getsharedprefreences(context));
    }


    /**
     * The first caller's context is kept for the life of the process; later calls ignore their
     * argument and return the same instance.
     */
    public static InAppSubscriptionHelp getInstance(Context context) {

        if (sp_help == null) {
            sp_help = new InAppSubscriptionHelp(context);

        }

        return sp_help;
    }

    public final String MyPREFERENCES = "inAppSubscription";
    public final String subscriptionKey = "subscriptionkey";


    public SharedPreferences getsharedprefreences(Context c) {
        if (sharedpreferences == null) {
            sharedpreferences = c.getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        }
        return sharedpreferences;
    }

    public SharedPreferences.Editor getEditor(SharedPreferences sp) {
        if (sp != null) {
            editor = sp.edit();
        }

        return editor;
    }

    public void saveStringInSp(String key, String vale) {
        editor.putString(key, vale);
        editor.apply();
    }

    public void saveBooleanInSp(String key, boolean vale) {
        editor.putBoolean(key, vale);
        editor.apply();
    }

    public void saveIntInSp(String key, Integer vale) {
        editor.putInt(key, vale);
        editor.apply();
    }

    public void saveLongInSp(String key, Long vale) {
        editor.putLong(key, vale);
        editor.apply();
    }

    public Long getLongFromSp(String key, Long def) {
        return sharedpreferences.getLong(key, def);
    }

    public String getStringFromSp(String key, String def) {
        return sharedpreferences.getString(key, def);
    }

    /**
     * def is auto-unboxed, so passing a null default throws NullPointerException.
     */
    public boolean getBooleanFromSp(String key, Boolean def) {
        boolean aBoolean = sharedpreferences.getBoolean(key, def);
        return aBoolean;
    }

    public int getintFromSp(String key, int def) {
        return sharedpreferences.getInt(key, def);
    }

    public void saveSubscribeItem(DataWrappers.PurchaseInfo subscribe){
        Gson gson = new Gson();
        // The whole PurchaseInfo is stored as JSON text under the fixed key daySelcted, replacing
        // any earlier record.
        String obj = gson.toJson(subscribe);
        editor.putString("daySelcted", obj);
        editor.apply();
    }

    public DataWrappers.PurchaseInfo getSubscribeItem(){
        Gson gson = new Gson();
        // When nothing has been saved, the empty default reaches Gson, which returns null for
        // empty input, so callers get null.
        return gson.fromJson(sharedpreferences.getString("daySelcted", ""), DataWrappers.PurchaseInfo.class);
    }


}
