/*
 * Thin wrapper over the app's default SharedPreferences. Every call looks the preferences up again
 * through MainApplication.instance's application context, so MainApplication.onCreate must have
 * run first. Each put opens an editor, writes one key and commits. Each get returns a fixed
 * default when the key is absent.
 */
package cn.com.zenvifen.hyne;

import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.preference.PreferenceManager;

public class SharedPrefs {

    SharedPrefs() {
    }

    public void putString(String key, String value) {
        SharedPreferences sp = PreferenceManager
                .getDefaultSharedPreferences(MainApplication.instance.getApplicationContext());
        Editor editor = sp.edit();
        editor.putString(key, value);
        // commit() blocks the calling thread until the write finishes, and its boolean result is
        // not checked.
        editor.commit();
    }

    /**
     * Takes a boxed Long, so a null argument throws NullPointerException when it is unboxed for
     * editor.putLong.
     */
    public void putLong(String key, Long value) {
        SharedPreferences sp = PreferenceManager
                .getDefaultSharedPreferences(MainApplication.instance.getApplicationContext());
        Editor editor = sp.edit();
        editor.putLong(key, value);
        editor.commit();
    }

    public void putInt(String key, int value) {
        SharedPreferences sp = PreferenceManager
                .getDefaultSharedPreferences(MainApplication.instance.getApplicationContext());
        Editor editor = sp.edit();
        editor.putInt(key, value);
        editor.commit();
    }

    public void putBoolean(String key, boolean value) {
        SharedPreferences sp = PreferenceManager
                .getDefaultSharedPreferences(MainApplication.instance.getApplicationContext());
        Editor editor = sp.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    public String getString(String key) {
        String value = "";
        SharedPreferences sp = PreferenceManager
                .getDefaultSharedPreferences(MainApplication.instance.getApplicationContext());
        // An absent key reads as an empty string. A key stored under another type makes the
        // SharedPreferences getter throw ClassCastException.
        value = sp.getString(key, "");
        return value;
    }

    public int getInt(String key) {
        int value = 0;
        SharedPreferences sp = PreferenceManager
                .getDefaultSharedPreferences(MainApplication.instance.getApplicationContext());
        // 0 serves as the absent value for both int and long keys, so a stored 0 cannot be told
        // apart from a missing key.
        value = sp.getInt(key, 0);
        return value;
    }

    public long getLong(String key) {
        long value = 0;
        SharedPreferences sp = PreferenceManager
                .getDefaultSharedPreferences(MainApplication.instance.getApplicationContext());
        value = sp.getLong(key, 0);
        return value;
    }

    public boolean getBoolean(String key) {
        Boolean value = false;
        SharedPreferences sp = PreferenceManager
                .getDefaultSharedPreferences(MainApplication.instance.getApplicationContext());
        value = sp.getBoolean(key, false);
        return value;
    }
}
