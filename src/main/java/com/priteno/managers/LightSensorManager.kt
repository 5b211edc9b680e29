/*
 * Holds UI state streams that screens share, and turns the activity's ambient light sensor into a
 * bright or dark signal. Screens push the enabled, loading, keyboard and visibility flags in
 * through setters and read them back as hidden observables. The sensor works only after
 * attachActivity has stored the activity and looked up the light sensor. registerSensor and
 * unregisterSensor start and stop the readings. On each AUTH session event the manager subscribes
 * to the screen-record protection setting and passes it on through InverseBooleanForwarder.
 */
package com.priteno.managers

import android.annotation.SuppressLint
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.view.DisplayCutout
import com.priteno.activities.BaseActivity
import com.priteno.utils.KeyboardVisibilityListener
import io.reactivex.Observable
import io.reactivex.internal.functions.Functions
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

@SuppressLint("StaticFieldLeak", "CheckResult")
object LightSensorManager : BaseSocketManager(), SensorEventListener {
    /**
     * Kept until the next attachActivity replaces it. displayCutout reads this activity's window
     * insets, so it is null before the first attach.
     */
    private var activity: BaseActivity? = null
    private val enabledSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    private val loadingSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    /**
     * PublishSubject, so a subscriber gets only the changes that come after it subscribes, never
     * the current brightness.
     */
    private val brightnessSubject: PublishSubject<Boolean> = PublishSubject.create()
    val brightness: Observable<Boolean> get() = brightnessSubject.hide()
    val readySubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    private val stateSubject: BehaviorSubject<KeyboardVisibilityListener.KeyboardState> = BehaviorSubject.create()
    val visibilitySubject = BehaviorSubject.create<Boolean>()
    val visibilityObservable: Observable<Boolean> = visibilitySubject.hide()
    val loading: Observable<Boolean> get() = loadingSubject.hide()

    private var sensorManager: SensorManager? = null
    private var sensor: Sensor? = null

    val displayCutout: DisplayCutout? get() = activity?.let { it.window.decorView.rootWindowInsets?.displayCutout }
    val enabled: Observable<Boolean> get() = enabledSubject.hide()
    val stateObservable: Observable<KeyboardVisibilityListener.KeyboardState> get() = stateSubject.hide()

    fun setLoading(value: Boolean) {
        loadingSubject.onNext(value)
    }

    override fun initialize(context: Context) {
        super.initialize(context)
        AuthManager.observeSessionEvents().filter { it == AuthManager.SessionEvent.AUTH }.subscribe {
            ConfigManager.observeScreenRecordProtect()
                .subscribe(InverseBooleanForwarder::invoke, Functions.emptyConsumer())
        }
    }

    /**
     * Must run before registerSensor. Until it does, sensorManager is null and registerSensor does
     * nothing.
     */
    fun attachActivity(activity: BaseActivity) {
        this.activity = activity
        sensorManager = activity.getSystemService(Context.SENSOR_SERVICE) as SensorManager?
        sensorManager?.let { sensor = it.getDefaultSensor(Sensor.TYPE_LIGHT) }
    }

    fun setEnabled(value: Boolean) {
        enabledSubject.onNext(value)
    }

    fun setState(state: KeyboardVisibilityListener.KeyboardState) {
        stateSubject.onNext(state)
    }

    fun setVisibility(value: Boolean) {
        visibilitySubject.onNext(value)
    }

    fun unregisterSensor() {
        sensorManager?.unregisterListener(this)
    }

    fun registerSensor() {
        sensorManager?.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL)
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

    /**
     * Starts as true. A first reading of 50 lux therefore emits false, while a first reading of
     * 300 lux emits nothing. After that, only a crossing of the 100 lux line emits.
     */
    @Volatile
    private var isBright: Boolean = true

    override fun onSensorChanged(event: SensorEvent) {
        if (event.sensor.type == Sensor.TYPE_LIGHT) {
            // Ambient light above 100 lux counts as bright
            val newIsBright = event.values[0] > 100f
            if (isBright != newIsBright) {
                isBright = newIsBright
                brightnessSubject.onNext(newIsBright)
            }
        }
    }
}
