/*
 * Shows a server-loaded text page, such as privacy or terms, as styled HTML with a title, a
 * loading flag and scroll tracking. openPage or a tapped link sets pageType, then loadPage fetches
 * by the type's path. On success it resets the scroll and publishes the content. Back navigation
 * pops the fragment.
 */
package com.priteno.viewmodels

import android.annotation.SuppressLint
import android.app.Application
import android.text.Spanned
import android.util.Base64
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.priteno.managers.AppManager
import com.priteno.managers.ProfileManager
import com.priteno.model.PageType
import com.priteno.utils.DebugLogger
import com.priteno.utils.TextSpanUtils
import java.nio.charset.Charset

class PageViewModel(application: Application) : BaseViewModel(application) {

    val scrollRequest = ObservableInt()

    /**
     * isScrolled turns true only after scrolling past one full view height; with a height of 800,
     * scrollY 801 is true and 800 is false.
     */
    val scrollListener = View.OnScrollChangeListener { v, _, scrollY, _, _ ->
        isScrolled.set(scrollY > v.height)
    }

    val isScrolled = ObservableBoolean()

    private val pageTitle = ObservableField("")
    val pageContent = ObservableField<Spanned>()
    val isLoading = ObservableBoolean(true)

    private var pageType: PageType? = null

    override val text2: ObservableField<String> get() = pageTitle

    // Links carry a Base64-encoded page path after their first character
    val urlHandler: (String) -> Unit
        get() = {
            try {
                // Input that is not valid Base64 throws, and the catch below logs it.
                val url = String(Base64.decode(it.drop(1), Base64.DEFAULT), Charset.forName("UTF-8"))
                // Matching is by prefix, and paths that match neither type are ignored.
                when {
                    url.startsWith(PageType.PRIVACY.path) -> {
                        pageType = PageType.PRIVACY
                        loadPage()
                    }
                    url.startsWith(PageType.TERMS.path) -> {
                        pageType = PageType.TERMS
                        loadPage()
                    }
                }
            } catch (e: Exception) {
                DebugLogger.logThrowable(e)
            }
        }

    fun resetScroll() {
        scrollRequest.set(View.FOCUS_UP)
        // ObservableInt.set does not notify when the value is unchanged, so notifyChange forces a
        // repeat scroll request.
        scrollRequest.notifyChange()
    }

    @SuppressLint("CheckResult")
    private fun loadPage() {
        val type = pageType ?: return
        pageTitle.set(app.getString(type.title))
        isLoading.set(true)
        // If loadPage returns null, isLoading stays true.
        ProfileManager.loadPage(type.path)?.subscribe({
            // A response with null data keeps the previous content but still ends loading.
            it.data?.run {
                resetScroll()
                pageContent.set(TextSpanUtils.fromHtml2(this))
            }
            isLoading.set(false)
        },
                { e ->
                    DebugLogger.logThrowable(e)
                    // On failure the old content is cleared rather than kept.
                    pageContent.set(null)
                    isLoading.set(false)
                })
    }

    fun openPage(type: PageType) {
        pageType = type
        loadPage()
    }

    override fun onNavigateBack() {
        AppManager.popFragmentIfPossible()
    }
}
