package com.google.android.play.core.appupdate;

import android.content.Context;
import android.content.pm.PackageManager;

import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.Task;

/**
 * Stand-in for Play Core's update manager. Its store offers the version code in
 * offeredVersionCode: none (0) unless a caller sets it, or a run sets -Dplaystore.versionCode.
 */
public class AppUpdateManager {
    public static int offeredVersionCode = Integer.getInteger("playstore.versionCode", 0);
    private final Context context;

    AppUpdateManager(Context context) {
        this.context = context;
    }

    public Task<AppUpdateInfo> getAppUpdateInfo() {
        int installed;
        try {
            installed = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        // Compares offeredVersionCode with the installed code instead of asking the Play Store; an
        // equal code means no update.
        return new Task<>(new AppUpdateInfo(offeredVersionCode > installed
                ? UpdateAvailability.UPDATE_AVAILABLE : UpdateAvailability.UPDATE_NOT_AVAILABLE));
    }
}
