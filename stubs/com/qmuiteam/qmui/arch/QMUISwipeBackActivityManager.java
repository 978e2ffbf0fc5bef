// Stands in for QMUI arch's swipe-back manager; swipe-back itself is not rebuilt, so init only keeps the application.
package com.qmuiteam.qmui.arch;

import android.app.Application;

public final class QMUISwipeBackActivityManager {
    private static Application application;

    public static void init(Application app) { application = app; }
}
