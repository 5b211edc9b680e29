/*
 * Binds a PreviewViewModel to a preview card made of two images, a video view, two Lottie loaders,
 * text labels and clickable panels, and sends clicks on four of those views back to the view
 * model. Changes come in through setVariable, which swaps the view model, or through
 * onFieldChange, which reacts to any of nine registered observables. Both paths set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * lock, reads and re-registers only the observables whose bits are set, and writes only the views
 * whose inputs changed. invalidateAll sets one bit that every update path checks, so the first
 * pass after construction applies every value and also sets up the one-time listeners and assets.
 */
package com.priteno.databinding

import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.priteno.databinding.CallbackListener
import com.airbnb.lottie.LottieAnimationView
import com.priteno.BR
import com.priteno.playOrPause
import com.priteno.setLottieAsset
import com.priteno.R
import com.priteno.utils.WindowInsetsHelper
import com.priteno.viewmodels.PreviewViewModel
import com.priteno.views.GlideImageBindings
import com.priteno.views.GlideImageView
import com.priteno.views.ScalableVideoView
import com.google.android.exoplayer2.ui.PlayerView

/**
 * Bits 0x1 to 0x100 of mDirtyFlags match local field slots 0 to 8, 0x200 marks a new view model
 * and 0x400 marks a full invalidation. Bits from 0x800 upward are set only inside executeBindings,
 * to record which branch of a conditional was chosen.
 */
open class VideoLoaderBinding : GlideVideoCardBinding, CallbackListener.OnClickListener {

    /**
     * Starts with every bit set, but the constructor's call to invalidateAll replaces this with
     * 0x400 before any binding runs.
     */
    private var mDirtyFlags = -0x1L
    private val mCallback163: CallbackListener
    private val mCallback161: CallbackListener
    private val mCallback160: CallbackListener
    private val mCallback162: CallbackListener

    /**
     * Finds 15 views under root. Three of them are looked up by id through sViewsWithIds;
     * mapBindings locates the rest by their layout tags.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds))

    /**
     * Only variable id 92 is accepted. Any other id returns false, which tells the caller that
     * this binding has no such variable.
     */
    final override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (92 == variableId) {
            this.viewModel = variable as PreviewViewModel?
            synchronized(this) {
                // Bit 0x200 is part of every update mask in executeBindings, so a new view model
                // makes each observable be read again and registered again.
                mDirtyFlags = mDirtyFlags or 0x200L
            }
            notifyPropertyChanged(92)
            super.requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * The 9 passed to super is the number of observable slots that updateRegistration uses, 0 to
     * 8. The index of each element in bindings decides which view fills which slot in the parent
     * binding.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<out Any?>) : super(bindingComponent, root, 9
            , bindings[12] as CardView?
            , bindings[3] as GlideImageView?
            , bindings[2] as GlideImageView?
            , bindings[4] as ImageView?
            , bindings[0] as LinearLayout?
            , bindings[9] as LinearLayout?
            , bindings[6] as LottieAnimationView?
            , bindings[10] as LottieAnimationView?
            , bindings[13] as RelativeLayout?
            , bindings[14] as RelativeLayout?
            , bindings[11] as TextView?
            , bindings[5] as View?
            , bindings[8] as TextView?
            , bindings[1] as ScalableVideoView?
            , bindings[7] as TextView?
    ) {
        // Clears the layout tags that mapBindings used to find these views, so the tags no longer
        // stay on the live views.
        this.primaryImage.setTag(null)
        this.secondaryImage.setTag(null)
        this.icon.setTag(null)
        this.leftPanel.setTag(null)
        this.rightPanel.setTag(null)
        this.likeAnimation.setTag(null)
        this.superLikeAnimation.setTag(null)
        this.titleText.setTag(null)
        this.divider.setTag(null)
        this.subtitleText.setTag(null)
        this.videoView.setTag(null)
        this.badgeText.setTag(null)
        // marks the root view as bound to this binding
        root.setTag(R.id.dataBinding, this)
        // The second argument is the source id that onClick receives. Ids 1 to 4 go to icon,
        // badgeText, subtitleText and rightPanel, in the order they are attached in
        // executeBindings.
        this.mCallback163 = CallbackListener(this, 4)
        this.mCallback161 = CallbackListener(this, 2)
        this.mCallback160 = CallbackListener(this, 1)
        this.mCallback162 = CallbackListener(this, 3)
        // Sets up the first full pass. Nothing is drawn from the view model until that rebind
        // runs.
        invalidateAll()
    }

    /**
     * localFieldId is the slot that was passed to updateRegistration for that observable. Each
     * handler sets bit 1 shl localFieldId, so slot 6 (photoUrl) sets 0x40. An unknown slot returns
     * false and no rebind follows.
     */
    protected final override fun onFieldChange(localFieldId: Int, `object`: Any?,
                                               fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelThumbnailUri(`object` as ObservableField<*>?, fieldId)
            1 -> return onChangeViewModelIsPlaying(`object` as ObservableBoolean?, fieldId)
            2 -> return onChangeViewModelVideoUri(`object` as ObservableField<*>?, fieldId)
            3 -> return onChangeViewModelIsUploading(`object` as ObservableBoolean?, fieldId)
            4 -> return onChangeViewModelIsVideo(`object` as ObservableBoolean?, fieldId)
            5 -> return onChangeViewModelIsLoading(`object` as ObservableBoolean?, fieldId)
            6 -> return onChangeViewModelPhotoUrl(`object` as ObservableField<*>?, fieldId)
            7 -> return onChangeViewModelStoryUri(`object` as ObservableField<*>?, fieldId)
            8 -> return onChangeViewModelTitle(`object` as ObservableField<*>?, fieldId)
        }
        return false
    }

    /**
     * Like the eight handlers that follow, it reacts only to BR._all, the id sent when the whole
     * observable value changes. Any other fieldId returns false and leaves the flags as they were.
     */
    private fun onChangeViewModelThumbnailUri(ViewModelThumbnailUri: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelIsPlaying(ViewModelIsPlaying: ObservableBoolean?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelVideoUri(ViewModelVideoUri: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelIsUploading(ViewModelIsUploading: ObservableBoolean?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelIsVideo(ViewModelIsVideo: ObservableBoolean?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelIsLoading(ViewModelIsLoading: ObservableBoolean?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelPhotoUrl(ViewModelPhotoUrl: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelStoryUri(ViewModelStoryUri: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x80L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelTitle(ViewModelTitle: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x100L
            }
            return true
        }
        return false
    }

    /**
     * The view model is read once into a local, and each case checks it for null. A click that
     * arrives before a view model is set, or after it is cleared, does nothing.
     */
    final override fun onClick(sourceId: Int) {
        var viewModel = this.viewModel
        when (sourceId) {
            // Id 1 comes from mCallback160, which executeBindings attaches to icon.
            1 -> {
                val viewModelNotNull = viewModel != null

                if (viewModelNotNull) run { viewModel?.togglePlaying() }
            }
            // badgeText, the photo/video badge, leaves the preview through submit.
            2 -> {
                val viewModelNotNull = viewModel != null

                if (viewModelNotNull) run { viewModel?.submit() }
            }
            // subtitleText shows the play/pause text and icon and toggles playback the same way
            // the icon does.
            3 -> {
                val viewModelNotNull = viewModel != null

                if (viewModelNotNull) run { viewModel?.togglePlaying() }
            }
            // Id 4 comes from mCallback163 on rightPanel and publishes through the view model.
            4 -> {
                val viewModelNotNull = viewModel != null

                if (viewModelNotNull) run { viewModel?.publish() }
            }
        }
    }

    /**
     * Runs in three stages. First it reads the changed observables and records branch bits for
     * each conditional. Next it reads the values that only the chosen branches need. Last it
     * writes to the views. The dirty bits are copied and cleared inside the lock, so a change that
     * arrives during the pass sets fresh bits and causes another rebind instead of being lost.
     */
    protected final override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val viewModel = this.viewModel
        var currentViewModelPlayerListener: ScalableVideoView.OnPlayerStartedListener? = null
        var viewModelIsVideoBooleanTrueViewVisibleViewGONE: Int = 0
        var textViewAndroidStringPauseIconViewAndroidStringPlayIcon: String? = null
        var viewModelStopListener: ScalableVideoView.OnPlayerReadyListener? = null
        var viewModelIsUploading: Boolean = false
        var viewModelIsUploadingField: ObservableBoolean? = null
        var viewModelIsUploadingInt1int0: Int = 0
        var javaLangStringSubtitleTextViewAndroidDrawableIconSubtitleTextViewAndroidDrawablePauseIcon: Drawable? = null
        var viewModelIsUploadingBooleanTrue: Boolean = false
        var viewModelPhotoUrl: ObservableField<String>? = null
        var viewModelPhotoUrlValue: String? = null
        var viewModelVideoUriValue: Uri? = null
        var viewModelStoryUriValue: Uri? = null
        var viewModelStoryUriNull: Boolean = false
        var viewModelThumbnailUriValue: Uri? = null
        var viewModelThumbnailUriNull: Boolean = false
        var viewModelStoryUriElseViewModelThumbnailUri: Uri? = null
        var viewModelPhotoUrlNull: Boolean = false
        var viewModelTitleValue: String? = null
        var viewModelIsUploadingBooleanFalseViewVisibleViewGONE: Int = 0
        var viewModelIsVideoBooleanTrueSecondaryImageViewVisibleViewGONE: Int = 0
        var viewModelIsVideo: Boolean = false
        var viewModelIsVideoBooleanTrueDrawablePhotoVideoRoundedDrawablePhotoVideo: Drawable? = null
        var viewModelIsPlaying: Boolean = false
        var viewModelIsLoading: Boolean = false
        var viewModelIsLoadingBooleanTrueViewVisibleViewGONE: Int = 0
        var viewModelIsVideoBooleanTruePrimaryImageViewVisibleViewGONE: Int = 0
        var viewModelIsVideoNotUploadingViewVisibleViewGONE: Int = 0

        // 0x7ff covers all eleven input bits, 0x1 to 0x400. If none of them are set, this whole
        // first stage is skipped.
        if (dirtyFlags and 0x7ffL != 0L) {

            if (dirtyFlags and 0x602L != 0L) {
                // With a null view model, the field is null and playing is treated as false. The
                // registration in slot 1 is then dropped, or moved to the new observable.
                val viewModelIsPlayingField = viewModel?.isPlaying
                updateRegistration(1, viewModelIsPlayingField)
                viewModelIsPlaying = viewModelIsPlayingField?.get() ?: false
                if (dirtyFlags and 0x602L != 0L) {
                    if (viewModelIsPlaying) {
                        dirtyFlags = dirtyFlags or 0x400000L or 0x1000000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x200000L or 0x800000L
                    }
                }

                // Playing picks the first drawable and the first string for subtitleText, and
                // paused picks the others. Both are resolved from subtitleText's own context.
                javaLangStringSubtitleTextViewAndroidDrawableIconSubtitleTextViewAndroidDrawablePauseIcon =
                    AppCompatResources.getDrawable(this.subtitleText.context, if (viewModelIsPlaying) R.drawable.drawable_157d else R.drawable.drawable_159a)
                textViewAndroidStringPauseIconViewAndroidStringPlayIcon =
                    this.subtitleText.resources.getString(if (viewModelIsPlaying) R.string.execute_bindings_text_0586 else R.string.execute_bindings_text_05b0)
            }

            if (dirtyFlags and 0x604L != 0L) {
                val viewModelVideoUri = viewModel?.videoUri
                updateRegistration(2, viewModelVideoUri)
                viewModelVideoUriValue = viewModelVideoUri?.get()
            }

            if (dirtyFlags and 0x608L != 0L) {
                viewModelIsUploadingField = viewModel?.isUploading
                updateRegistration(3, viewModelIsUploadingField)
                viewModelIsUploading = viewModelIsUploadingField?.get() ?: false
                if (dirtyFlags and 0x608L != 0L) {
                    if (viewModelIsUploading) {
                        dirtyFlags = dirtyFlags or 0x10000L or 0x40000000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x8000L or 0x20000000L
                    }
                }

                // While uploading, superLikeAnimation and divider are shown and icon is made
                // unclickable. The other two values hide titleText and badgeText while uploading
                // and show them otherwise.
                viewModelIsUploadingInt1int0 = if (viewModelIsUploading)
                    View.VISIBLE
                else
                    View.GONE
                viewModelIsUploadingBooleanTrue = !viewModelIsUploading
                viewModelIsUploadingBooleanFalseViewVisibleViewGONE = if (viewModelIsUploading)
                    View.GONE
                else
                    View.VISIBLE
            }

            // 0x659 is the union of every mask below that depends on isVideo, so the flag is read
            // once even when several of those masks are dirty.
            if (dirtyFlags and 0x659L != 0L) {
                val viewModelIsVideoField = viewModel?.isVideo
                updateRegistration(4, viewModelIsVideoField)
                viewModelIsVideo = viewModelIsVideoField?.get() ?: false
                // These branch bits decide which later values are still needed. For example,
                // 0x1000 (video) makes photoUrl be read again for primaryImage, and 0x100000000
                // makes isUploading be read again for subtitleText.
                if (dirtyFlags and 0x650L != 0L) {
                    if (viewModelIsVideo) {
                        dirtyFlags = dirtyFlags or 0x1000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x800L
                    }
                }
                if (dirtyFlags and 0x611L != 0L) {
                    if (viewModelIsVideo) {
                        dirtyFlags = dirtyFlags or 0x4000000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x2000000L
                    }
                }
                if (dirtyFlags and 0x618L != 0L) {
                    if (viewModelIsVideo) {
                        dirtyFlags = dirtyFlags or 0x100000000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x80000000L
                    }
                }
                if (dirtyFlags and 0x610L != 0L) {
                    if (viewModelIsVideo) {
                        dirtyFlags = dirtyFlags or 0x400000000L or 0x4000000000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x200000000L or 0x2000000000L
                    }
                }

                // videoView is shown only for video content, and badgeText's background drawable
                // is chosen by the same flag.
                if (dirtyFlags and 0x610L != 0L) {
                    viewModelIsVideoBooleanTrueViewVisibleViewGONE = if (viewModelIsVideo)
                        View.VISIBLE
                    else
                        View.GONE
                    viewModelIsVideoBooleanTrueDrawablePhotoVideoRoundedDrawablePhotoVideo =
                        AppCompatResources.getDrawable(this.badgeText.context, if (viewModelIsVideo) R.drawable.drawable_15f8 else R.drawable.drawable_15f9)
                }
            }

            // stopListener and playerListener are plain properties, not observables. A change to
            // them alone triggers nothing, and they are read again only when the view model is
            // swapped or everything is invalidated.
            if (dirtyFlags and 0x600L != 0L && viewModel != null) {
                viewModelStopListener = viewModel.stopListener
                currentViewModelPlayerListener = viewModel.playerListener
            }

            // likeAnimation is shown and played only while isLoading is true.
            if (dirtyFlags and 0x620L != 0L) {
                val viewModelIsLoadingField = viewModel?.isLoading
                updateRegistration(5, viewModelIsLoadingField)
                viewModelIsLoading = viewModelIsLoadingField?.get() ?: false
                if (dirtyFlags and 0x620L != 0L) {
                    if (viewModelIsLoading) {
                        dirtyFlags = dirtyFlags or 0x40000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x20000L
                    }
                }

                viewModelIsLoadingBooleanTrueViewVisibleViewGONE = if (viewModelIsLoading)
                    View.VISIBLE
                else
                    View.GONE
            }

            if (dirtyFlags and 0x640L != 0L) {
                viewModelPhotoUrl = viewModel?.photoUrl
                updateRegistration(6, viewModelPhotoUrl)
                viewModelPhotoUrlValue = viewModelPhotoUrl?.get()
            }

            // 0x10000000 means storyUri is null. That bit forces photoUri to be read below so it
            // can stand in for the missing story.
            if (dirtyFlags and 0x681L != 0L) {
                val viewModelStoryUri = viewModel?.storyUri
                updateRegistration(7, viewModelStoryUri)
                viewModelStoryUriValue = viewModelStoryUri?.get()
                viewModelStoryUriNull = viewModelStoryUriValue == null
                if (dirtyFlags and 0x681L != 0L) {
                    if (viewModelStoryUriNull) {
                        dirtyFlags = dirtyFlags or 0x10000000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x8000000L
                    }
                }
            }

            // A null view model or a null title gives null text.
            if (dirtyFlags and 0x700L != 0L) {
                val viewModelTitle = viewModel?.title
                updateRegistration(8, viewModelTitle)
                viewModelTitleValue = viewModelTitle?.get()
            }
        }

        // values below are read only when an expression that depends on them is dirty
        if (dirtyFlags and 0x14000000L != 0L) {
            // Read only when storyUri is null (0x10000000) or the content is video (0x4000000).
            // The null flag counts only in the video branch, so a photo never hides
            // secondaryImage.
            val viewModelThumbnailUri = viewModel?.photoUri
            updateRegistration(0, viewModelThumbnailUri)
            viewModelThumbnailUriValue = viewModelThumbnailUri?.get()
            viewModelThumbnailUriNull = dirtyFlags and 0x4000000L != 0L && viewModelThumbnailUriValue == null
        }

        // Runs only in the video branch chosen above. It reads isUploading again, possibly from a
        // field that was not read in the first stage, so that subtitleText's visibility sees its
        // current value.
        if (dirtyFlags and 0x100000000L != 0L) {
            val viewModelIsUploadingField1 = if (viewModel != null) viewModel.isUploading else viewModelIsUploadingField
            updateRegistration(3, viewModelIsUploadingField1)
            if (viewModelIsUploadingField1 != null) {
                viewModelIsUploading = viewModelIsUploadingField1.get()
            }
            if (dirtyFlags and 0x608L != 0L) {
                if (viewModelIsUploading) {
                    dirtyFlags = dirtyFlags or 0x10000L or 0x40000000L
                } else {
                    dirtyFlags = dirtyFlags or 0x8000L or 0x20000000L
                }
            }
            viewModelIsUploadingBooleanTrue = !viewModelIsUploading
        }

        if (dirtyFlags and 0x1000L != 0L) {
            // When the view model is null, this falls back to the field captured in the first
            // stage, which is then null as well, and the value stays null.
            val viewModelPhotoUrl1 = if (viewModel != null) viewModel.photoUrl else viewModelPhotoUrl
            updateRegistration(6, viewModelPhotoUrl1)
            if (viewModelPhotoUrl1 != null) {
                viewModelPhotoUrlValue = viewModelPhotoUrl1.get()
            }
            viewModelPhotoUrlNull = viewModelPhotoUrlValue == null
        }

        // primaryImage is hidden only for video with a null photoUrl. A photo whose photoUrl is
        // null stays visible, because the null flag is forced to false when the content is not
        // video.
        if (dirtyFlags and 0x650L != 0L) {
            if (!viewModelIsVideo) {
                viewModelPhotoUrlNull = false
            }
            if (dirtyFlags and 0x650L != 0L) {
                if (viewModelPhotoUrlNull) {
                    dirtyFlags = dirtyFlags or 0x1000000000L
                } else {
                    dirtyFlags = dirtyFlags or 0x800000000L
                }
            }
            viewModelIsVideoBooleanTruePrimaryImageViewVisibleViewGONE = if (viewModelPhotoUrlNull)
                View.GONE
            else
                View.VISIBLE
        }

        // Same rule for secondaryImage with photoUri. For example, isVideo true and photoUri null
        // gives GONE, while isVideo false gives VISIBLE whatever the URI is.
        if (dirtyFlags and 0x611L != 0L) {
            if (!viewModelIsVideo) {
                viewModelThumbnailUriNull = false
            }
            if (dirtyFlags and 0x611L != 0L) {
                if (viewModelThumbnailUriNull) {
                    dirtyFlags = dirtyFlags or 0x100000L
                } else {
                    dirtyFlags = dirtyFlags or 0x80000L
                }
            }
            viewModelIsVideoBooleanTrueSecondaryImageViewVisibleViewGONE = if (viewModelThumbnailUriNull)
                View.GONE
            else
                View.VISIBLE
        }

        // storyUri takes precedence. If it is non-null, secondaryImage loads it; otherwise
        // secondaryImage loads photoUri, which the 0x10000000 branch above has already read.
        if (dirtyFlags and 0x681L != 0L) {
            viewModelStoryUriElseViewModelThumbnailUri = if (viewModelStoryUriNull)
                viewModelThumbnailUriValue
            else
                viewModelStoryUriValue
        }

        // subtitleText, the play/pause control, shows only for video that is not uploading.
        // isVideo true and isUploading false gives VISIBLE, and any other pair gives GONE.
        if (dirtyFlags and 0x618L != 0L) {
            val viewModelIsVideoNotUploading = if (viewModelIsVideo)
                viewModelIsUploadingBooleanTrue
            else
                false
            if (dirtyFlags and 0x618L != 0L) {
                if (viewModelIsVideoNotUploading) {
                    dirtyFlags = dirtyFlags or 0x4000L
                } else {
                    dirtyFlags = dirtyFlags or 0x2000L
                }
            }
            viewModelIsVideoNotUploadingViewVisibleViewGONE = if (viewModelIsVideoNotUploading)
                View.VISIBLE
            else
                View.GONE
        }

        if (dirtyFlags and 0x650L != 0L) {
            this.primaryImage.setVisibility(viewModelIsVideoBooleanTruePrimaryImageViewVisibleViewGONE)
        }
        if (dirtyFlags and 0x640L != 0L) {
            // photoUrl is loaded into primaryImage even when the view is hidden. The six trailing
            // nulls leave every other option of loadImage unset.
            GlideImageBindings.loadImage(this.primaryImage, viewModelPhotoUrlValue, null, null, null, null, null, null)
        }
        if (dirtyFlags and 0x611L != 0L) {
            this.secondaryImage.setVisibility(viewModelIsVideoBooleanTrueSecondaryImageViewVisibleViewGONE)
        }
        if (dirtyFlags and 0x681L != 0L) {
            this.secondaryImage.loadUri(viewModelStoryUriElseViewModelThumbnailUri)
        }
        // The icon listener is attached again on every uploading change. Clicks are still gated by
        // isClickable, which is false while uploading.
        if (dirtyFlags and 0x608L != 0L) {
            this.icon.setOnClickListener(mCallback160)
            this.icon.isClickable = viewModelIsUploadingBooleanTrue
            this.superLikeAnimation.setVisibility(viewModelIsUploadingInt1int0)
            // The same uploading flag shows superLikeAnimation and runs it.
            this.superLikeAnimation.playOrPause(viewModelIsUploading)
            this.titleText.setVisibility(viewModelIsUploadingBooleanFalseViewVisibleViewGONE)
            this.divider.setVisibility(viewModelIsUploadingInt1int0)
            this.badgeText.setVisibility(viewModelIsUploadingBooleanFalseViewVisibleViewGONE)
        }
        // 0x400 is set only by invalidateAll, so insets, click listeners and Lottie assets are
        // applied once per full invalidation, not on each data change.
        if (dirtyFlags and 0x400L != 0L) {
            WindowInsetsHelper.applyInsetsAsMargins(this.leftPanel, false, true, false, false)
            this.rightPanel.setOnClickListener(mCallback163)
            this.likeAnimation.setLottieAsset("loader_animation_white.lottie")
            this.superLikeAnimation.setLottieAsset("loader_animation_grey.lottie")
            this.subtitleText.setOnClickListener(mCallback162)
            this.badgeText.setOnClickListener(mCallback161)
        }
        if (dirtyFlags and 0x620L != 0L) {
            this.likeAnimation.setVisibility(viewModelIsLoadingBooleanTrueViewVisibleViewGONE)
            this.likeAnimation.playOrPause(viewModelIsLoading)
        }
        if (dirtyFlags and 0x700L != 0L) {
            TextViewBindingAdapter.setText(this.titleText, viewModelTitleValue)
        }
        // Playback follows isPlaying. The player is set to play when ready or to pause, and a safe
        // call does nothing when no player is attached.
        if (dirtyFlags and 0x602L != 0L) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.subtitleText, javaLangStringSubtitleTextViewAndroidDrawableIconSubtitleTextViewAndroidDrawablePauseIcon)
            TextViewBindingAdapter.setText(this.subtitleText, textViewAndroidStringPauseIconViewAndroidStringPlayIcon)

            // The same videoView is typed as PlayerView here so that its player can be reached.
            val view: PlayerView = this.videoView
            if (viewModelIsPlaying) {
                // an ended player is rewound before playback resumes
                if (view.player?.playbackState == 4) {
                    view.player?.seekTo(0L)
                }
                view.player?.playWhenReady = true
            } else {
                view.player?.playWhenReady = false
            }
        }
        if (dirtyFlags and 0x618L != 0L) {
            this.subtitleText.setVisibility(viewModelIsVideoNotUploadingViewVisibleViewGONE)
        }
        if (dirtyFlags and 0x610L != 0L) {
            this.videoView.setVisibility(viewModelIsVideoBooleanTrueViewVisibleViewGONE)
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.badgeText, viewModelIsVideoBooleanTrueDrawablePhotoVideoRoundedDrawablePhotoVideo)
        }
        // Both listeners are set again whenever the view model changes, and a null view model sets
        // both to null.
        if (dirtyFlags and 0x600L != 0L) {
            this.videoView.setErrorListener(currentViewModelPlayerListener)
            this.videoView.setPreparedListener(viewModelStopListener)
        }
        // A null URI leaves the current video in place. This branch never clears the video.
        if (dirtyFlags and 0x604L != 0L) {
            val view: ScalableVideoView = this.videoView
            if (viewModelVideoUriValue != null) {
                view.setVideoUri(viewModelVideoUriValue)
            }
        }
    }

    /**
     * Any remaining bit, including a branch bit, counts as a pending rebind.
     */
    final override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Replaces any pending bits with 0x400 alone. Every update mask contains 0x400, so that single
     * bit is enough to recompute everything.
     */
    final override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x400L
        }
        super.requestRebind()
    }

    companion object {

        /**
         * Maps the ids of the three views found by id to their slots 12 to 14 in the bindings
         * array that the private constructor reads.
         */
        private val sViewsWithIds: SparseIntArray

        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.badgeText, 12)
            sViewsWithIds.put(R.id.leftPanel, 13)
            sViewsWithIds.put(R.id.rightPanel, 14)
        }
    }
}
