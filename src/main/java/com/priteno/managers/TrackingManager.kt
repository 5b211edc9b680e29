/*
 * Reports the app install to the server once, pairing the install referrer with the advertising id
 * and a snapshot of motion-sensor peaks. initialize starts sensor listeners and a referrer
 * connection only while PrefsStore says the install is untracked; the first referrer passed to
 * onReferrerReceived flows through referrerSubject into handleReferrer, which stops the sensors,
 * sends the request and disposes the shared subscription. A delayed advertising-id-only request
 * covers the case where no referrer arrives, and already-tracked installs just get an empty
 * welcome-back value.
 */
package com.priteno.managers

import android.annotation.SuppressLint
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import com.android.installreferrer.api.InstallReferrerClient
import com.priteno.server.model.TrackInstallData
import com.priteno.utils.DebugLogger
import com.priteno.utils.PrefsStore
import com.priteno.utils.analytics.AnalyticsException
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.Arrays
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.abs

@SuppressLint("StaticFieldLeak", "CheckResult")
object TrackingManager : BaseSocketManager(), SensorEventListener {
    private var sensorManager: SensorManager? = null
    private var referrerDisposable: Disposable? = null
    /**
     * A behavior subject, so a referrer pushed before or after the subscription in initialize
     * still reaches it; take(1) there keeps only the first.
     */
    private var referrerSubject: BehaviorSubject<String> = BehaviorSubject.create()
    /**
     * Per-axis peak readings in one mutable instance, written by onSensorChanged and read by
     * handleReferrer.
     */
    private val sensorData: SensorData = SensorData()
    internal val welcomeBackSubject = BehaviorSubject.create<TrackInstallData.WelcomeBackData>()
    /**
     * Starts as false; getIsTrackingReady hands out the subject itself, while observeTrackingReady
     * gives only a read-only view.
     */
    private var isTrackingReady: BehaviorSubject<Boolean> =
        BehaviorSubject.createDefault(false)

    /**
     * Not cached: each read runs fetchAdvertisingId again, including the lookup inside
     * handleReferrer's log line.
     */
    val advertisingId: String
        get() = fetchAdvertisingId()

    fun getIsTrackingReady(): BehaviorSubject<Boolean> = isTrackingReady

    fun getWelcomeBackSubject(): BehaviorSubject<TrackInstallData.WelcomeBackData> =
        welcomeBackSubject

    class SensorData {
        var accelX: Float = 0f
        var accelY: Float = 0f
        var accelZ: Float = 0f
        var gyroX: Float = 0f
        var gyroY: Float = 0f
        var gyroZ: Float = 0f

        /**
         * This exact string is sent as the sensor payload of requestTrackInstall, so changing its
         * labels or order changes what the server receives.
         */
        override fun toString(): String =
            "SensorData{" +
                    "aX=" + accelX +
                    ", aY=" + accelY +
                    ", aZ=" + accelZ +
                    ", rA=" + gyroX +
                    ", rB=" + gyroY +
                    ", rG=" + gyroZ +
                    "}"
    }

    override fun initialize(context: Context) {
        super.initialize(context)
        sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager?

        if (sensorManager != null && !PrefsStore.isInstallTracked) {
            // The readings are only consumed by handleReferrer, which also unregisters this
            // listener.
            val accel = sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
            val gyro = sensorManager?.getDefaultSensor(Sensor.TYPE_GYROSCOPE)
            sensorManager?.registerListener(this, accel, SensorManager.SENSOR_DELAY_UI)
            sensorManager?.registerListener(this, gyro, SensorManager.SENSOR_DELAY_UI)
        }

        if (!PrefsStore.isInstallTracked) {
            referrerClient = InstallReferrerClient.newBuilder(context).build()
            // doOnSubscribe opens the referrer connection only when the merge below subscribes,
            // with the attempt counter at 0; take(1) stops after the first referrer, and handling
            // runs on the IO scheduler.
            val referrerObservable = referrerSubject
                .doOnSubscribe { startReferrerConnection(AtomicInteger(0)) }
                .take(1)
                .observeOn(Schedulers.io())
                .doOnNext { handleReferrer(it) }

            // Fallback: track the install by advertising id only if no referrer arrived in time
            val byIdObservable = Observable.fromCallable { fetchAdvertisingId() }
                .subscribeOn(Schedulers.io())
                .delay(4, java.util.concurrent.TimeUnit.SECONDS)
                .doOnNext { adId ->
                    if (!PrefsStore.isInstallTrackedWithoutReferrer && !PrefsStore.isInstallTracked) {
                        // Both flags are read when the 4-second delay ends, not at setup, so
                        // anything marking the install tracked before then suppresses this
                        // request.
                        logMessage("try track WO ref")
                        manager?.requestTrackInstall(adId, null, null, false)
                            ?.doOnSuccess(TrackInstallHandler)
                            ?.subscribe(TrackInstallLogger, WoRefFailureLogger::invoke)
                    }
                }

            // Stored so handleReferrer can dispose the merged stream, which also cancels the
            // fallback if its delay has not yet run out.
            referrerDisposable = referrerObservable.mergeWith(byIdObservable).subscribe()
        } else {
            // Already-tracked installs still emit a value, so observers of the welcome-back stream
            // are not left waiting.
            welcomeBackSubject.onNext(TrackInstallData.WelcomeBackData.EMPTY_WELCOME_BACK_DATA)
        }
    }

    override fun onSensorChanged(event: SensorEvent) {
        logMessage(Arrays.toString(event.values))
        when (event.sensor.type) {
            Sensor.TYPE_ACCELEROMETER -> {
                // Each axis keeps the reading with the largest magnitude so far, with 0 counting
                // as unset; for example 0, then 0.3 stores 0.3, then -1.2 replaces it (1.2 > 0.3),
                // then 0.5 is ignored.
                if (sensorData.accelX == 0f || abs(event.values[0]) > abs(sensorData.accelX))
                    sensorData.accelX = event.values[0]
                if (sensorData.accelY == 0f || abs(event.values[1]) > abs(sensorData.accelY))
                    sensorData.accelY = event.values[1]
                if (sensorData.accelZ == 0f || abs(event.values[2]) > abs(sensorData.accelZ))
                    sensorData.accelZ = event.values[2]
            }
            Sensor.TYPE_GYROSCOPE -> {
                // Same peak rule for the gyroscope, with values[0], values[1] and values[2] as its
                // three axes.
                if (sensorData.gyroX == 0f || abs(event.values[0]) > abs(sensorData.gyroX))
                    sensorData.gyroX = event.values[0]
                if (sensorData.gyroY == 0f || abs(event.values[1]) > abs(sensorData.gyroY))
                    sensorData.gyroY = event.values[1]
                if (sensorData.gyroZ == 0f || abs(event.values[2]) > abs(sensorData.gyroZ))
                    sensorData.gyroZ = event.values[2]
            }
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    fun observeTrackingReady(): Observable<Boolean> = isTrackingReady.hide()

    fun observeWelcomeBack(): Observable<TrackInstallData.WelcomeBackData> =
        welcomeBackSubject.hide()

    /**
     * Assigned only in initialize while the install is untracked; the connection and receive
     * methods below use it and throw if called before that.
     */
    lateinit var referrerClient: InstallReferrerClient
    fun startReferrerConnection(integer: AtomicInteger) {
        // The shared counter allows at most 4 connection attempts: calls 1 to 4 proceed, and from
        // the fifth on nothing happens.
        if (integer.incrementAndGet() <= 4) {
            try {
                TrackingManager.referrerClient.startConnection(InstallReferrerListener(integer))
            } catch (e: IllegalStateException) {
                val message: String = e.stackTraceToString()
                FirebaseCrashlytics.getInstance()
                    .recordException(AnalyticsException("referrerClient crash with attempt$integer $message"))
            }
        }
    }

    fun onReferrerReceived(referrer: String?) {
        if (referrerClient.isReady) referrerClient.endConnection()
        // A null referrer becomes an empty string, so the pipeline still fires and the request
        // goes out with an empty referrer.
        referrerSubject.onNext(referrer ?: "")
    }

    fun logMessage(message: String) {
        DebugLogger.debug("TrackingManager", message)
    }

    private fun fetchAdvertisingId(): String {
        var adId: String? = ""
        try {
            // Without a context the lookup is skipped and an empty string is returned.
            val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context ?: return "")
            adId = adInfo.id ?: ""
        } catch (e: Exception) {
            // If the Google lookup throws, the Huawei identifier client is tried; if that throws
            // too, only the first exception is logged and the empty default is kept.
            try {
                val adInfo = com.huawei.hms.ads.identifier.AdvertisingIdClient.getAdvertisingIdInfo(
                    context
                )
                adId = adInfo.id
            } catch (ignored: Exception) {
                DebugLogger.logThrowable(e)
            }
        }
        return adId!!
    }

    fun handleReferrer(referrer: String) {
        logMessage("referrerObservable got $referrer")
        // Stopping the sensors first freezes sensorData, so the snapshot sent below cannot change
        // during the request.
        sensorManager?.unregisterListener(this)
        val data = sensorData
        logMessage(data.toString())
        manager?.requestTrackInstall(fetchAdvertisingId(), referrer, data.toString(), false)
            ?.doOnSuccess(InstallDataHandler)
            ?.doOnError(ErrorHandlerA)
            ?.subscribe(TrackRefSuccessHandler, TrackRefFailureHandler::invoke)
        logMessage("get advertisingId = {$advertisingId} and referrer {$referrer}")
        // Disposing the merged stream cancels the still-delayed id-only fallback; this method
        // itself runs inside that stream's doOnNext.
        referrerDisposable?.dispose()
    }
}
