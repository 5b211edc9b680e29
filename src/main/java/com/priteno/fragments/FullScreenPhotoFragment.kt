/*
 * Shows a full-screen photo gallery whose shared-element enter transition is held back until a
 * shared flag signals readiness. The photo list, start position and own-profile flag are stored in
 * the fragment arguments by the companion setters and read in onViewCreated to initialize the view
 * model. onCreate postpones the transition. onViewCreated tracks the current page, maps the shared
 * element to that page's photo and starts the transition on the first true from
 * PaymentStateHolder.
 */
package com.priteno.fragments

import android.os.Bundle
import android.view.View
import androidx.core.app.SharedElementCallback
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.priteno.R
import com.priteno.databinding.FullScreenPhotoFragmentBinding
import com.priteno.getBundleValue
import com.priteno.managers.PaymentStateHolder
import com.priteno.putAnyValue
import com.priteno.server.model.profile.Photo
import com.priteno.utils.LayoutSpacing
import com.priteno.utils.ScreenInsets
import com.priteno.viewmodels.PhotoGalleryViewModel
import com.priteno.views.GlideImageView
import io.reactivex.disposables.Disposable
import kotlin.jvm.internal.Ref
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import com.priteno.managers.ProfileManager

@ScreenInsets(LayoutSpacing.Fullscreen)
class FullScreenPhotoFragment: BaseBindingFragment<PhotoGalleryViewModel>() {

    /**
     * Held so onDestroyView can dispose the page-position and readiness subscriptions.
     */
    private var photosDisposable: Disposable? = null
    private var readyDisposable: Disposable? = null

    private var photos: ArrayList<Photo> by argument()
    private var position: Int by argument()
    private var isOwnProfile: Boolean by argument()

    private val fullScreenBinding get() = binding as? FullScreenPhotoFragmentBinding

    override val layoutId: Int = R.layout.full_screen_photo_fragment
    override val viewModelClass: Class<PhotoGalleryViewModel> = PhotoGalleryViewModel::class.java

    // Keeps the property in the fragment arguments under the property's name.
    private inline fun <reified T : Any> argument(): ReadWriteProperty<Fragment, T> =
        object : ReadWriteProperty<Fragment, T> {
            override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
                val value = thisRef.arguments?.let { getBundleValue(it, property.name) }
                // Throws instead of returning null when there are no arguments or the stored value
                // is missing or not a T; reading position before setPosition ran, for example,
                // fails here.
                return value as? T ?: throw IllegalStateException("Property ${property.name} could not be read")
            }

            override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
                // Creates and attaches a Bundle on first write, so a setter also works on a fresh
                // fragment that has no arguments.
                val arguments = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
                putAnyValue(property.name, value, arguments)
            }
        }

    companion object {
        /**
         * Each setter writes into the fragment arguments, so it must run before onViewCreated
         * reads the value.
         */
        fun setPhotos(fragment: FullScreenPhotoFragment, photos: ArrayList<Photo>) {
            fragment.photos = photos
        }

        fun setPosition(fragment: FullScreenPhotoFragment, position: Int) {
            fragment.position = position
        }

        fun setOwnProfile(fragment: FullScreenPhotoFragment, isOwnProfile: Boolean) {
            fragment.isOwnProfile = isOwnProfile
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        postponeEnterTransition()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        photosDisposable?.dispose()
        readyDisposable?.dispose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sets the shared flag to false before the wait below, which reacts only to a true value.
        PaymentStateHolder.emitPrimary(false)

        // A mutable box shared by the position subscription and the shared-element callback; it
        // holds 0 until the first position arrives.
        val currentPosition = Ref.IntRef()
        photosDisposable =
            ProfileManager.observePosition().subscribe { position -> currentPosition.element = position }
        setEnterSharedElementCallback(object : SharedElementCallback() {
            override fun onMapSharedElements(
                names: MutableList<String>?,
                sharedElements: MutableMap<String, View>?
            ) {
                if (!names.isNullOrEmpty()) {
                    // Treats the pager's first child as a RecyclerView and asks it for the holder
                    // at the current page; the holder is null if that page is not laid out.
                    val selectedViewHolder = (fullScreenBinding?.photoPager?.getChildAt(0) as RecyclerView)
                        .findViewHolderForAdapterPosition(currentPosition.element)

                    val view = selectedViewHolder?.itemView?.findViewById<GlideImageView>(R.id.photo)
                    if(view != null && sharedElements != null){
                        // Points the first transition name at the photo on the shown page; when no
                        // view is found, the map is left unchanged.
                        sharedElements[names[0]] = view
                    }
                }
            }
        })

        viewModel?.initialize(photos, position, isOwnProfile)
        readyDisposable = PaymentStateHolder.observePrimary()
            .filter { it }
            .take(1)
            .subscribe {
                startPostponedEnterTransition()
            }

        fullScreenBinding?.executePendingBindings()
    }
}
