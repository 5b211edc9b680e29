package com.priteno

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.priteno.activities.AuthActivity
import com.priteno.activities.StartActivity
import com.priteno.stub.server.BackendStub
import com.priteno.stub.store.PlayStoreBilling
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.TimeUnit

/**
 * Starts the program as a new user's phone would: the backend stand-in, then App and the launcher
 * activity under Robolectric. After the splash, the first screen is drawn to
 * target/first-screen.png and its visible texts are printed. The README's start command runs this.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartProgramTest {

    companion object {
        private lateinit var backend: BackendStub

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend = BackendStub.startOnTestPort()
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            backend.stop()
        }

        /** Runs the main looper, letting the app's requests to the stand-in answer meanwhile. */
        fun runFor(seconds: Int) {
            repeat(seconds * 10) {
                Thread.sleep(20)
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            }
        }

        /** The phone as the app finds it after an install: the app installed from a store (its billing service there), the network up. */
        fun connect() {
            val context: Context = RuntimeEnvironment.getApplication()
            shadowOf(context.packageManager).setInstallSourceInfo(context.packageName, null, null)
            PlayStoreBilling.install(context)
            val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val wifi = ShadowNetworkCapabilities.newInstance()
            shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, wifi)
        }

        fun visibleTexts(view: View): List<String> = when {
            !view.isShown -> emptyList()
            view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
            view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
            else -> emptyList()
        }
    }

    @Test
    fun aNewUserIsTakenFromTheSplashToTheAuthScreen() {
        connect()
        val start = Robolectric.buildActivity(StartActivity::class.java).setup()
        runFor(12)

        val next = shadowOf(start.get()).nextStartedActivity
        assertEquals(AuthActivity::class.java.name, next.component?.className)

        val auth = Robolectric.buildActivity(AuthActivity::class.java, next).setup()
        runFor(3)
        val root = auth.get().window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File("target/first-screen.png")
        FileOutputStream(png).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val texts = visibleTexts(root)
        println("First screen (${png.absolutePath}): " + texts.joinToString(" | "))
        val words = listOf(R.string.auth_sign_up_with_email, R.string.auth_sign_up_with_phone, R.string.auth_log_in)
        assertTrue(texts.containsAll(words.map { auth.get().getString(it) }))
        // The app's managers outlive this App: closed screens stop acting on later tests' events.
        auth.close()
        start.close()
    }
}
