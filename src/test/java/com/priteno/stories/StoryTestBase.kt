package com.priteno.stories

import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.io.FileOutputStream
import androidx.fragment.app.Fragment
import com.priteno.StartProgramTest
import com.priteno.activities.MainActivity
import com.priteno.managers.AuthManager
import com.priteno.stub.server.BackendStub
import com.priteno.utils.PrefsStore
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Starts the backend stand-in and signs a new user into MainActivity, as the phone would. */
abstract class StoryTestBase {

    companion object {
        lateinit var backend: BackendStub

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
    }

    private val suffix = System.nanoTime()
    lateinit var meId: String
    lateinit var main: MainActivity
    var controller: ActivityController<MainActivity>? = null

    fun email(name: String) = "$name$suffix@test.example"

    fun addUser(name: String, gender: String = "female"): String = backend.addUser(email(name), "secret1", name.replaceFirstChar { it.uppercase() }, gender, 28)

    /** Signs in as [name], a user the test added before, or a new one. */
    fun signIn(name: String = "max") {
        StartProgramTest.connect()
        val app = RuntimeEnvironment.getApplication()
        // As on a phone, androidx.startup starts the process lifecycle (the app-in-foreground flag).
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider::class.java, app.packageName + ".androidx-startup")
        // The tutorial was seen.
        PrefsStore.markFirstLaunchDone()
        // Frames come with the clock, as on a phone (the host's unpaused choreographer runs a whole
        // animation, such as a story's 15 s progress, inside one idle): a story stays on screen its full time.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true)
        if (!::meId.isInitialized) meId = addUser(name, "male")
        AuthManager.login(email(name), "secret1", AuthManager.AuthType.EMAIL)
        runFor(2)
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        main = controller!!.get()
        runFor(4)
    }

    @After
    fun closeMain() {
        controller?.pause()?.stop()?.destroy()
    }

    fun runFor(seconds: Int) = StartProgramTest.runFor(seconds)

    /** Opens the own profile tab, which brings the user's own photos from the server. */
    fun awaitOwnPhotos() {
        com.priteno.managers.AppManager.openOwnProfile()
        runFor(3)
    }

    inline fun <reified F : Fragment> shown(): F =
        main.supportFragmentManager.fragments.filterIsInstance<F>().lastOrNull()
            ?: throw AssertionError("${F::class.simpleName} not shown; fragments: " + main.supportFragmentManager.fragments.map { it.javaClass.simpleName })

    fun texts(view: View) = StartProgramTest.visibleTexts(view)

    /** Clicks the visible view showing [text], as a finger would. */
    fun click(root: View, text: String) {
        fun find(v: View): View? = when {
            !v.isShown -> null
            v is TextView && v.text.toString() == text -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        val target = find(root) ?: throw AssertionError("no \"$text\" among " + texts(root))
        var clickable: View? = target
        while (clickable != null && !clickable.hasOnClickListeners()) clickable = clickable.parent as? View
        (clickable ?: target).performClick()
    }

    /** A JPEG photo in the app's files, as the gallery or camera would hand it over. */
    fun photoUri(): Uri {
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "pick${System.nanoTime()}.jpg")
        val bitmap = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(Color.rgb(200, 120, 40))
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return Uri.fromFile(file)
    }
}
