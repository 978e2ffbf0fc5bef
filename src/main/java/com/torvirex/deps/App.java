/*
 * Application subclass that keeps a static reference to itself for code that has no Context of its
 * own, installs MultiDex before anything else runs, and in onCreate sets up LitePal, QMUI
 * swipe-back tracking, ComponentInitializer and the Umeng pre-initialization, in that order.
 */
package com.torvirex.deps;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

import com.torvirex.deps.ad.AdManager;
import com.torvirex.deps.util.ComponentInitializer;
import com.qmuiteam.qmui.arch.QMUISwipeBackActivityManager;
import com.umeng.commonsdk.UMConfigure;

import org.litepal.LitePal;

public class App extends Application {

    private static Context appContext;

    public static Context getContext() {
        return appContext;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // attachBaseContext runs before onCreate, so classes from secondary dex files can be
        // loaded by the time the libraries below initialize.
        MultiDex.install(this);
    }
    @Override
    public void onCreate() {
        super.onCreate();
        // Set first in onCreate, so getContext returns null only before the application has been
        // created.
        appContext = this;
        f.c.a.a.a(true);
        LitePal.initialize(this);
        QMUISwipeBackActivityManager.init(this);
        ComponentInitializer.init(this);
        // 友盟初始化
        UMConfigure.preInit(this, AdManager.UMENG_APP_KEY, getString(R.string.channel));

    }
}
