package com.priteno.stories

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.priteno.ProgramTest
import com.priteno.StartProgramTest.Companion.runFor
import com.priteno.StartProgramTest.Companion.visibleTexts
import com.priteno.activities.MainActivity
import com.priteno.managers.AppManager
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowChoreographer
import java.io.File
import java.io.FileOutputStream

// What only the stories tests add to ProgramTest.

private val suffix = System.nanoTime()

fun email(name: String) = "$name$suffix@test.example"

/** A user in the backend stand-in named [name] (capitalised), 28; their id. */
fun addUser(name: String, gender: String = "female"): String =
    ProgramTest.backend.addUser(email(name), "secret1", name.replaceFirstChar { it.uppercase() }, gender, 28)

/**
 * Signs [name] in, with frames coming with the clock as on a phone (the host's unpaused
 * choreographer runs a whole animation, such as a story's 15 s progress, inside one idle).
 */
fun ProgramTest.signInAs(name: String): MainActivity {
    ShadowChoreographer.setPaused(true)
    return signIn(email(name))
}

/** Opens the own profile tab, which brings the user's own photos from the server. */
fun awaitOwnPhotos() {
    AppManager.openOwnProfile()
    runFor(3)
}

/** The shown view under [root] whose text is [text]. */
private fun shown(root: View, text: String): View {
    fun find(v: View): View? = when {
        !v.isShown -> null
        v is TextView && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
        else -> null
    }
    return find(root) ?: throw AssertionError("no \"$text\" among " + visibleTexts(root))
}

/** Clicks the visible view showing [text], as a finger would. */
fun click(root: View, text: String) {
    val target = shown(root, text)
    var clickable: View? = target
    while (clickable != null && !clickable.hasOnClickListeners()) clickable = clickable.parent as? View
    (clickable ?: target).performClick()
}

/** A finger's touch at the middle of the shown word [text]: it goes to whatever is on top there. */
fun touch(root: View, text: String) {
    val word = shown(root, text)
    assertTrue("\"$text\" has no room on the screen", word.getGlobalVisibleRect(Rect()))
    touch(word)
}

/** A finger's touch at the middle of the shown part of [view]: down and up there, to whatever is on top. */
fun touch(view: View) {
    val r = Rect().also { view.getGlobalVisibleRect(it) }
    val t = SystemClock.uptimeMillis()
    for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
        val e = MotionEvent.obtain(t, t + 50, action, r.exactCenterX(), r.exactCenterY(), 0)
        view.rootView.dispatchTouchEvent(e); e.recycle()
    }
}

/** A JPEG photo in the app's files, as the gallery or camera would hand it over. */
fun photoUri(): Uri {
    val file = File(RuntimeEnvironment.getApplication().cacheDir, "pick${System.nanoTime()}.jpg")
    val bitmap = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888)
    bitmap.eraseColor(Color.rgb(200, 120, 40))
    FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
    return Uri.fromFile(file)
}
