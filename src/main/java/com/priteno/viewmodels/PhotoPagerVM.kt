/*
 * Drives a ViewPager2 photo viewer. loadPhotos fills the adapter and sets the starting page, the
 * page callback keeps a "current / total" label in pageText, and each item click flips
 * toggleState.
 */
package com.priteno.viewmodels

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.viewpager2.widget.ViewPager2
import com.priteno.adapters.SocialMediaAdapter
import com.priteno.adapters.SocialMediaAdapter3
import com.priteno.server.model.social.SocialMedia

class PhotoPagerVM(application: Application) : BaseViewModel2(application), SocialMediaAdapter.SocialMediaClickListener {
    private var currentPosition = 0
    val adapter = SocialMediaAdapter3(this)
    val pageText = ObservableField<String>()
    val visibleFlag = ObservableBoolean(false)
    val pageIndex = ObservableInt()
    val toggleState = ObservableBoolean(true)
    val pageChangeListener: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        // Positions are 0-based, so selecting position 3 of 10 shows "4 / 10". Selections made
        // while the adapter is empty leave the label and position unchanged.
        override fun onPageSelected(position: Int) {
            if (!adapter.items.isEmpty()) {
                setCurrentPosition(position)
                pageText.set(
                    buildPageText(
                        position + 1,
                        photoCount
                    )
                )
            }
        }
    }
    var photoCount = 0
        private set

    private fun formatPageText(current: Int, total: Int): String {
        return java.lang.String.format("%s / %s", current.toString(), total.toString())
    }

    private fun buildPageText(current: Int, total: Int): String {
        return formatPageText(current, total)
    }

    fun setCurrentPosition(position: Int) {
        currentPosition = position
    }

    override fun onSocialMediaClicked(item: SocialMedia) {
        toggleState.set(!toggleState.get())
    }

    /**
     * This applies only while currentPosition is 0, so any later call made while page 0 is current
     * replaces the list again. Example: startIndex 2 with 5 photos sets pageText to "3 / 5" and
     * pageIndex to 2.
     */
    fun loadPhotos(photos: ArrayList<SocialMedia>, startIndex: Int, show: Boolean) {
        if (currentPosition == 0) {
            currentPosition = startIndex
            photoCount = photos.size
            visibleFlag.set(show)
            adapter.items = photos
            val pageInfo = formatPageText(startIndex + 1, photos.size)
            pageText.set(pageInfo)
            pageIndex.set(startIndex)
        }
    }
}
