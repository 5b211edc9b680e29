/*
 * A base for the app's activities. onCreate binds the activity to several managers, sets the
 * content view and draws behind the system bars with a transparent status bar. For NetworkObserver
 * subclasses it keeps a single connectivity subscription, renewed in onResume and disposed in
 * onPause and onDestroy. Activity results are republished through getResults.
 */
package com.priteno.activities

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import com.priteno.managers.DialogManager
import com.priteno.managers.FacebookLoginManager
import com.priteno.managers.LightSensorManager
import com.priteno.managers.AppManager
import com.priteno.managers.PaymentManager
import com.priteno.managers.PermissionsManager
import com.priteno.managers.WordReplacer
import com.priteno.managers.BiometricAuthManager
import com.priteno.utils.ConnectivityReceiver
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

@SuppressLint("CheckResult")
abstract class BaseActivity : AppCompatActivity() {

    private var networkDisposable: Disposable? = null

    private val resultSubject: PublishSubject<ActivityResult2> = PublishSubject.create()

    /**
     * Disposes any earlier subscription first, so only one stays live even though both onCreate
     * and onResume call this.
     */
    private fun observeNetworkState() {
        networkDisposable?.dispose()

        // Connection states go to NetworkStateHandler and errors to NetworkErrorHandler, each
        // wrapped in a FunctionConsumer.
        networkDisposable = ConnectivityReceiver.observeConnection()
                .subscribe(FunctionConsumer(NetworkStateHandler.instance), FunctionConsumer(NetworkErrorHandler.instance))
    }

    @LayoutRes
    abstract fun getLayoutResId(): Int

    /**
     * hide() exposes a read-only view; subscribers see only results delivered after they
     * subscribe.
     */
    fun getResults(): Observable<ActivityResult2> = resultSubject.hide()

    /**
     * A resource id of 0 means no layout is set here; subclasses such as AuthActivity override
     * this to inflate a binding.
     */
    protected open fun setupContentView() {
        if (getLayoutResId() != 0) setContentView(getLayoutResId())
    }

    /**
     * Final, so subclasses receive results only through getResults.
     */
    final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        resultSubject.onNext(ActivityResult2(requestCode, resultCode, data))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        PaymentManager.observeConnection(this)
        FacebookLoginManager.bindActivity(this)
        BiometricAuthManager.setActivity(this)
        setupContentView()

        window?.run {
            WindowCompat.setDecorFitsSystemWindows(this, false)
            // A colour of 0 is fully transparent, letting content show under the status bar.
            statusBarColor = 0
        }

        AppManager.setActivity(this)
        DialogManager.initialize(this)
        PermissionsManager.initialize(this)
        LightSensorManager.attachActivity(this)
        WordReplacer.loadReplacements(this)
        // Only activities that implement the marker interface watch connectivity.
        if (this is NetworkObserver) observeNetworkState()
    }

    override fun onDestroy() {
        super.onDestroy()
        networkDisposable?.dispose()
    }

    override fun onPause() {
        super.onPause()
        // Stops connectivity updates while the activity is in the background; onResume subscribes
        // again.
        networkDisposable?.dispose()

        LightSensorManager.unregisterSensor()
    }

    override fun onResume() {
        super.onResume()

        AppManager.dismissKeyboard()
        LightSensorManager.registerSensor()

        if (this is NetworkObserver) observeNetworkState()
    }

    /**
     * Holds one onActivityResult call; as an inner class, each instance keeps a reference to its
     * activity.
     */
    inner class ActivityResult2(
            private val requestCode: Int,
            private val resultCode: Int,
            private val data: Intent?
    ) {
        fun getData() = data
        fun getRequestCode() = requestCode
        fun getResultCode() = resultCode
    }

    /**
     * A marker with no members, checked with "is" to enable network observation.
     */
    interface NetworkObserver
}
