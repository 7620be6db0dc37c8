/*
 * Sets up the application once at start: it stores a static context, sets the editor's debug
 * settings, initialises the LanSo SDK, installs a VM policy and starts a `JlspBusUtil`. These
 * steps run in that order after `CrashApp`'s own `onCreate`.
 */
package com.jaltatec.videoeditings;

import android.content.Context;
import android.os.StrictMode;

import com.android.vy.JlspBusUtil;
import com.jaltatec.videoediting.DebugLogger;
import com.lansosdk.LansongInit;
import com.nil.crash.utils.CrashApp;

public class MyApp extends CrashApp {

    public static String flavor = "V";

    private JlspBusUtil busUtil;
    public static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();

        // Assigned first, so code run by the later setup steps can already read
        // `MyApp.appContext`.
        appContext = this;

        configureEditor();
        LansongInit.initLanSo();

        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();


        // Kept in a field, so the instance lives as long as the application.
        busUtil = new JlspBusUtil();
        busUtil.onAppStart();
    }

    /**
     * Changes the settings object returned by `DebugLogger.getSettings()`, turning debug and
     * logging on with the tag "VEdit".
     */
    private void configureEditor() {
        DebugLogger.EditorSettings editorSettings = DebugLogger.getSettings();
        editorSettings.setDebugEnabled(true);
        editorSettings.setLogEnabled(true);
        editorSettings.setTag("VEdit");
    }

}
