/*
 * Sets up process-wide state once, in onCreate, before any activity or service of the app is
 * created. It installs a global RxJava error handler and debug-only StrictMode logging. It chains
 * crash reporting onto the existing uncaught-exception handler and registers a receiver for ADB
 * command actions. It then initializes the long sequence of singleton managers, mostly with the
 * application context. A process lifecycle observer toggles LightSensorManager's loading flag as
 * the app enters and leaves the foreground, and initCache empties the image cache directory left
 * from earlier runs.
 */
package com.priteno

import android.annotation.SuppressLint
import android.app.Application
import android.content.ComponentName
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.StrictMode
import androidx.core.content.ContextCompat
import androidx.emoji.bundled.BundledEmojiCompatConfig
import androidx.emoji.text.EmojiCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.priteno.managers.AppSessionManager
import com.priteno.managers.AuthManager
import com.priteno.managers.AuthManagerInstagram
import com.priteno.managers.AppVersionChecker
import com.priteno.managers.BannersManager
import com.priteno.managers.BlindDateManager
import com.priteno.managers.ChatManager
import com.priteno.managers.ConfigManager
import com.priteno.managers.ContactUsManager
import com.priteno.managers.DeepLinkManager
import com.priteno.managers.DatabaseManager
import com.priteno.managers.DownloadManagerHolder
import com.priteno.managers.FacebookLoginManager
import com.priteno.managers.LightSensorManager
import com.priteno.managers.LikeBookManager
import com.priteno.managers.LocationManager
import com.priteno.managers.MediaUploadManager
import com.priteno.managers.NotificationSubscriptionManager
import com.priteno.managers.ProfileActivityManager
import com.priteno.managers.ProfileManager
import com.priteno.managers.PushMessageManager
import com.priteno.managers.PushNotificationManager
import com.priteno.managers.AiAssistantManager
import com.priteno.managers.SplitManager
import com.priteno.managers.SpinStatusManager
import com.priteno.managers.StoryManager
import com.priteno.managers.SubscriptionManager
import com.priteno.managers.SurveyManager
import com.priteno.managers.AnalyticsManager
import com.priteno.managers.TrackingManager
import com.priteno.receivers.AdbCommandReceiver
import com.priteno.receivers.TestReferrerReceiver
import com.priteno.utils.AdbActionsHolder
import com.priteno.utils.ConnectivityReceiver
import com.priteno.utils.DebugLogger
import com.priteno.utils.EmptyHolder
import com.priteno.utils.PhotoUrls
import com.priteno.utils.PrefsStore
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.plugins.RxJavaPlugins
import java.io.File

class App : Application() {
    /**
     * Holds the handler that was the default before App replaced it, so crashes still reach it
     * after being recorded.
     */
    private var previousExceptionHandler: Thread.UncaughtExceptionHandler? = null

    @SuppressLint("CheckResult")
    override fun onCreate() {
        // Set before super.onCreate and every manager, so errors from Rx chains started during
        // initialization already go to RxErrorHandler instead of RxJava's default handling.
        RxJavaPlugins.setErrorHandler(Function1Consumer(RxErrorHandler))
        // Debug builds only, with log penalties only. Slow, network and unbuffered I/O calls and
        // leaked SQLite, closeable, activity and registration objects are reported without
        // crashing the app.
        if (BuildConfig.IS_DEBUG) {
            StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.Builder()
                    .detectCustomSlowCalls()
                    .detectNetwork()
                    .detectResourceMismatches()
                    .detectUnbufferedIo()
                    .penaltyLog()
                    .build())
            StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder()
                    .detectLeakedSqlLiteObjects()
                    .detectLeakedClosableObjects()
                    .detectActivityLeaks()
                    .detectLeakedRegistrationObjects()
                    .penaltyLog()
                    .build())
        }
        super.onCreate()
        FirebaseApp.initializeApp(this)
        // Captured after Firebase is initialized, so the chain forwards to whatever default
        // handler exists at that point.
        previousExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { t, e -> handleUncaughtException(this, t, e) }
        DebugLogger.setEnabled(BuildConfig.IS_DEBUG)
        // With logging off, as in non-debug builds, the TestReferrerReceiver component is disabled
        // through PackageManager. DONT_KILL_APP keeps the running process alive during the change.
        if (!DebugLogger.isEnabled) {
            packageManager.setComponentEnabledSetting(ComponentName(applicationContext, TestReferrerReceiver::class.java),
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP)
        }
        // One receiver covers every AdbCommand value, the EmptyHolder.specAdbCommand action and
        // each action in AdbActionsHolder.registerReceiverServices. It is registered as exported
        // on the application context for the life of the process.
        val adbReceiver = AdbCommandReceiver()
        val adbFilter = IntentFilter()
        for (command in AdbCommandReceiver.AdbCommand.values()) {
            adbFilter.addAction(command.value)
        }
        adbFilter.addAction(EmptyHolder.specAdbCommand)
        for (action in AdbActionsHolder.registerReceiverServices) {
            adbFilter.addAction(action)
        }
        ContextCompat.registerReceiver(applicationContext, adbReceiver, adbFilter, ContextCompat.RECEIVER_EXPORTED)
        ConnectivityReceiver().register(applicationContext)

        // Managers are initialized one after another in this fixed order, starting with PrefsStore
        // and DatabaseManager. Check what an initialize call reads before moving it earlier.
        PrefsStore.initialize(applicationContext)
        DatabaseManager.initialize(applicationContext)
        ProfileManager.initialize(applicationContext)
        AuthManager.initialize(applicationContext)
        MediaUploadManager.initialize(applicationContext)
        LightSensorManager.initialize(applicationContext)
        ChatManager.initialize(applicationContext)
        LikeBookManager.initialize(applicationContext)

        ProfileActivityManager.initialize(applicationContext)
        NotificationSubscriptionManager.initialize(applicationContext)
        ContactUsManager.initialize(applicationContext)
        ProfileManager.initialize(applicationContext)
        LocationManager.initialize(applicationContext)
        AnalyticsManager.init(this)
        TrackingManager.initialize(applicationContext)
        StoryManager.initialize(applicationContext)
        initCache()
        DownloadManagerHolder.initialize(applicationContext)
        ConfigManager.initialize(applicationContext)
        PushMessageManager.initialize(applicationContext)
        AppVersionChecker.initialize(applicationContext)
        PushNotificationManager.initialize(applicationContext)
        DeepLinkManager.initialize(applicationContext)
        EmojiCompat.init(BundledEmojiCompatConfig(this))
        SubscriptionManager.initialize(applicationContext)
        SplitManager.initialize(applicationContext)
        BannersManager.initialize(applicationContext)
        AuthManagerInstagram.initialize(applicationContext)
        com.priteno.managers.FacebookLoginManager.initialize(applicationContext)
        SpinStatusManager.initialize(applicationContext)
        // ProcessLifecycleOwner reports onStart when the first activity starts, and onStop, after
        // a short delay, when the last one stops.
        ProcessLifecycleOwner.get().lifecycle.addObserver(AppLifecycleObserver())
        AppSessionManager.initialize(this)
        PhotoUrls.setAppContext(this)
        AiAssistantManager.initialize(this)
        SurveyManager.initialize(this)
        BlindDateManager.initialize(this)
    }

    // Deletes the files left in the image cache directory
    private fun initCache() {
        // Only direct children are deleted, and File.delete fails silently on a non-empty
        // subdirectory. If listFiles returns null on an I/O error, the loop is skipped.
        val dir = File(applicationContext.cacheDir.path + "/imageCache/")
        if (dir.exists() && dir.isDirectory) {
            dir.listFiles()?.forEach {
                it.delete()
            }
        }
    }

    class AppLifecycleObserver : DefaultLifecycleObserver {
        override fun onStart(owner: LifecycleOwner) {
            LightSensorManager.setLoading(true)
        }

        override fun onStop(owner: LifecycleOwner) {
            LightSensorManager.setLoading(false)
        }
    }

    /**
     * Non-debug builds record the throwable in Crashlytics. The previous default handler, if any,
     * then receives the same thread and throwable.
     */
    private fun handleUncaughtException(app: App, thread: Thread, e: Throwable) {
        if (!BuildConfig.IS_DEBUG) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        app.previousExceptionHandler?.uncaughtException(thread, e)
    }
}
