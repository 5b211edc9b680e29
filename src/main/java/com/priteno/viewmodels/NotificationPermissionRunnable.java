/*
 * Asks for the notification posting permission when the platform requires it at runtime, and
 * otherwise lets AppManager continue without any request. On the request path, the Observable from
 * PermissionsManager.requestPermissions is subscribed with a PermissionResultConsumer wrapping
 * LikeBookVM's denied handler.
 */
package com.priteno.viewmodels;

import android.os.Build;

import com.priteno.managers.AppManager;
import com.priteno.managers.PermissionsManager;

import io.reactivex.Observable;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class NotificationPermissionRunnable implements Runnable {
    @Override
    public final void run() {
        int i = Build.VERSION.SDK_INT;
        // API level 33 is the first where posting notifications is a runtime permission.
        if (i >= 33) {
            PermissionsManager permissionsManager = PermissionsManager.instance;
            List<String> permissions = CollectionsKt.listOf("android.permission.POST_NOTIFICATIONS");
            permissionsManager.getClass();
            Observable observable = PermissionsManager.requestPermissions(permissions);
            LikeBookVM.PermissionDeniedHandler handler = LikeBookVM.PermissionDeniedHandler.INSTANCE;
            observable.subscribe(new PermissionResultConsumer(handler));
            return;
        }
        AppManager.INSTANCE.getClass();
        AppManager.INSTANCE.proceedWithoutPermissionRequest();
    }
}
