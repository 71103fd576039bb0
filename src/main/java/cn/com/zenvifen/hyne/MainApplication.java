/*
 * Sets up process-wide state once at startup: Fresco, the vibrator service, the Baidu map SDK,
 * Stetho inspection, and the static objects that other classes reach through this class. The
 * static fields stay null until onCreate runs.
 */
package cn.com.zenvifen.hyne;

import android.app.Application;
import android.app.Service;
import android.os.Vibrator;

import com.baidu.mapapi.SDKInitializer;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.stetho.Stetho;

public class MainApplication extends Application{

    private static final Boolean DEBUG = false;

    private static AppHelper helper = null;
    private static AppSettings settings = null;
    /**
     * Package-private so that AppSettings can reach it; it is null before onCreate.
     */
    static SharedPrefs prefs = null;
    public static AppSettings getSettings() {
        return settings;
    }
    public Vibrator vibrator = null;
    static MainApplication instance = null;
    @Override
    public void onCreate() {
        super.onCreate();

        Fresco.initialize(this);
        //震动初始化
        vibrator = (Vibrator) getApplicationContext().getSystemService(Service.VIBRATOR_SERVICE);

        SDKInitializer.initialize(this);
        // Must be assigned before prefs is used, because every SharedPrefs call gets its context
        // through instance.
        instance = this;

        prefs = new SharedPrefs();
        settings = new AppSettings();
        helper = new AppHelper();

        Stetho.initialize(Stetho.newInitializerBuilder(this).enableDumpapp(Stetho.defaultDumperPluginsProvider(this)).enableWebKitInspector(Stetho.defaultInspectorModulesProvider(this)).build());
    }

}
