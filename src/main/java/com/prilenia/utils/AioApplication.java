/*
 * Keeps the app in the language stored by Pref. At startup it passes the saved code back through
 * Pref.setLanguage, which applies it to the app's resources. After each configuration change,
 * setLocale applies it again, because a new configuration can bring back the device locale.
 */
package com.prilenia.utils;

import android.app.Application;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

public class AioApplication extends Application {

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        setLocale(new Locale(Pref.getLanguage(this)));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Writes the same value back; the point of the call is the locale update that setLanguage
        // makes.
        Pref.setLanguage(this, Pref.getLanguage(this));
    }

    private void setLocale(Locale locale) {
        Configuration config = getBaseContext().getResources().getConfiguration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config,
                getResources().getDisplayMetrics());
        // Besides the app's own resources, this also changes the system Resources and the JVM
        // default locale, so formatting that relies on Locale.getDefault follows the chosen
        // language.
        Configuration sysConfig = Resources.getSystem().getConfiguration();
        sysConfig.locale = locale;
        Resources.getSystem().updateConfiguration(sysConfig,
                Resources.getSystem().getDisplayMetrics());
        Locale.setDefault(locale);
    }
}
