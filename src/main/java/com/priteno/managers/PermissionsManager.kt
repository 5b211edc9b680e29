/*
 * Checks and requests runtime permissions, keeping the activity passed to initialize for
 * RxPermissions and for checks that need an activity. initialize must run before
 * requestPermissions, or before isGranted with a live activity, since rxPermissions is lateinit.
 * hasPermission and hasAllPermissions work from any Context. getMediaPermissions picks media
 * permission names by SDK level.
 */
package com.priteno.managers

import android.content.Context
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import com.priteno.App
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

object PermissionsManager {
    private var currentActivity: FragmentActivity? = null
    private lateinit var rxPermissions: RxPermissions

    /**
     * Stops at the first permission that is not granted; an empty list gives true.
     */
    fun areAllGranted(permissions: List<String>): Boolean {
        for (it in permissions) {
            if (!isGranted(it)) {
                return false
            }
        }
        return true
    }

    fun isGranted(permission: String): Boolean {
        val act = currentActivity
        // Only asks while the activity is resumed and its state is not saved.
        return if (act != null && !act.supportFragmentManager.isStateSaved &&
            act.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
        ) {
            rxPermissions.a(permission)
        } else {
            false
        }
    }

    fun isNotificationPermissionGranted(): Boolean {
        val act = currentActivity ?: return false
        // Below SDK 33 this returns true without checking anything.
        return if (Build.VERSION.SDK_INT >= 33) {
            ActivityCompat.shouldShowRequestPermissionRationale(act, "android.permission.POST_NOTIFICATIONS")
        } else {
            true
        }
    }

    fun getMediaPermissions(includeVideo: Boolean): List<String> {
        // From SDK 33, images and video have their own permission names; earlier levels use one
        // storage permission for both.
        if (Build.VERSION.SDK_INT >= 33) {
            return if (includeVideo) {
                listOf("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO")
            } else {
                listOf("android.permission.READ_MEDIA_IMAGES")
            }
        }
        return listOf("android.permission.READ_EXTERNAL_STORAGE")
    }

    fun requestPermissions(permissionList: List<String>): Observable<Boolean> {
        val strings = permissionList.toTypedArray()
        // Results arrive on the main thread; this throws if initialize has not run yet.
        return rxPermissions.request(*strings).observeOn(AndroidSchedulers.mainThread())
    }

    fun hasPermission(context: Context, permission: String): Boolean {
        // 0 is PackageManager.PERMISSION_GRANTED.
        return ContextCompat.checkSelfPermission(context, permission) == 0
    }

    fun hasAllPermissions(context: App, permissions: List<String>): Boolean {
        for (it in permissions) {
            if (!hasPermission(context, it)) {
                return false
            }
        }
        return true
    }

    fun initialize(activity: FragmentActivity) {
        rxPermissions = RxPermissions(activity)
        currentActivity = activity
    }
}
