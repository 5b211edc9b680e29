/*
 * Backs a gallery picker screen: it fills a GalleryAdapter with a camera entry followed by device
 * media, turns selection changes into a count and a label for data binding, and sends the chosen
 * items on. init checks media permissions, then applyConfig stores the MediaConfig and
 * setupAdapter loads the items and attaches the selection listener. config is lateinit, so this
 * sequence must finish before sendSelected runs. sendSelected then does one of three things: it
 * hands copies of the selection to MediaUploadManager and navigates, opens a crop or preview
 * screen, or uploads and waits for every item to finish.
 */
package com.priteno.viewmodels

import android.annotation.SuppressLint
import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.priteno.R
import com.priteno.adapters.GalleryAdapter
import com.priteno.adapters.GalleryAdapter.CameraItem
import com.priteno.adapters.GalleryAdapter.SelectableItem
import com.priteno.adapters.MediaType
import com.priteno.managers.AppManager
import com.priteno.managers.DialogManager
import com.priteno.managers.MediaUploadManager
import com.priteno.managers.PermissionsManager
import com.priteno.model.GalleryItem
import com.priteno.model.MediaConfig
import com.priteno.model.MediaUploadEvent
import com.priteno.toArrayList
import com.priteno.utils.GalleryItemNewestFirstComparator
import com.priteno.utils.MediaUtils

open class MediaPickerViewModel(application: Application) : BaseStateViewModel(application) {
    /**
     * Kept across init calls; its items are built only while it is still empty.
     */
    val adapter = GalleryAdapter()
    val selectedCount = ObservableInt()
    val showUploadProgress = ObservableBoolean()
    val selectionLabel = ObservableField<String>()
    /**
     * needCrop and showLoadingView are copied from the config and choose the branch sendSelected
     * takes; bucketId is passed to every MediaUtils query.
     */
    private var needCrop = false
    private var bucketId : Int = 0
    private var showLoadingView = false

    /**
     * Assigned only in applyConfig; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var config : MediaConfig

    // The camera entry always comes first; with no media type set, items of every type are merged and sorted
    protected open fun buildMediaList(): ArrayList<SelectableItem> {
        val list = ArrayList<SelectableItem>()
        list.add(CameraItem())
        
        // Each type is queried in the same bucket. Only the merged branch is sorted newest first;
        // a single type keeps the order MediaUtils returns.
        val mediaSequence = config.mediaType?.let {
            MediaUtils.getMediaItems(app, it, bucketId)
        } ?: MediaUtils.MediaType.values().fold(emptyList<GalleryItem>()) { acc, type ->
            acc + MediaUtils.getMediaItems(app, type, bucketId)
        }.sortedWith(GalleryItemNewestFirstComparator())

        list.addAll(mediaSequence)
        return list
    }

    /**
     * isLoading takes config.isUserAvatarPhoto here, and it later switches both the label wording
     * and the upload branch of sendSelected.
     */
    protected fun applyConfig(config: MediaConfig) {
        this.config = config
        navigationDirection = config.backAction
        showLoadingView = config.showLoadingView
        items = config.replacePhotoList
        isLoading = config.isUserAvatarPhoto
        when(config.placeToSend)
        {
            ViewSource.PROFILE -> { }
            else -> { }
        }
        needCrop = config.needCrop
    }

    /**
     * title and bucketId are stored even without permissions; in that case config is never set and
     * navigation is reset instead of loading the gallery.
     */
    fun init(title: String, bucketId: Int, config: MediaConfig) {
        this.title = title
        this.bucketId = bucketId
        if (PermissionsManager.areAllGranted(PermissionsManager.getMediaPermissions(false)))
        {
            applyConfig(config)
            setupAdapter()
        }
        else resetNavigation()
    }

        protected fun setupAdapter() {
        val adapter = adapter
                        // Only an empty adapter is filled, so a second init with another bucketId
                        // keeps the list and selection already shown.
                        if (adapter.getItems().isEmpty()) {
                            adapter.setItems(buildMediaList())
                        }
        adapter.setMaxSelection(config.maxSelectedCount)
                        // Multi-select turns on only above one: maxSelectedCount 1 gives single
                        // selection, 3 gives multiple.
                        adapter.setSelectionMode(config.maxSelectedCount > 1)

                        adapter.setSelectionListener(object : GalleryAdapter.GallerySelectionListener {
                            override fun onSubmit() {
                                // Submitting from the grid starts a camera capture with the
                                // current config rather than sending the selection.
                                MediaUploadManager.startCameraCapture(config)
                            }

                            override fun onSelectionChanged(count: Int, selectedTypes: MediaType) {
                                selectedCount.set(count)
            val labelText =
                when {
                    // With a limit of 5, count 1 still takes the single wording, while count 0 or
                    // 2 falls to the plural branch.
                    config.maxSelectedCount == 1 || count == 1 ->
                        // Single selection mode
                        if (isLoading) {
                            app.resources.getString(R.string.feedback_additional_comment)
                        } else {
                            when(selectedTypes) {
                                MediaType.VIDEO -> app.resources.getString(R.string.wrong_receiver_device_item, app.resources.getString(R.string.each_item_video))
                                else -> app.resources.getString(R.string.wrong_receiver_device_item, app.resources.getString(R.string.each_item_photo))
                            }
                        }
                    else -> // Multiple selection mode
                        if (isLoading) {
                            // count is passed twice: first to choose the plural form, then as a
                            // format argument beside the photo word.
                            app.resources.getQuantityString(R.plurals.submenu_item_photo, count, count, app.resources.getString(R.string.vip_profile_layout_viewers_grid_title_photo))
                        } else {
                            when(selectedTypes) {
                                // Any selectedTypes other than PHOTO or VIDEO uses the generic
                                // item word.
                                MediaType.PHOTO -> app.resources.getString(R.string.chat_input_profiles_selected_item, count, app.resources.getString(R.string.vip_profile_layout_viewers_grid_title_photo))
                                MediaType.VIDEO -> app.resources.getString(R.string.chat_input_profiles_selected_item, count, app.resources.getString(R.string.vip_profile_layout_viewers_grid_title_video))
                                else -> app.resources.getString(R.string.chat_input_profiles_selected_item, count, app.resources.getString(R.string.each_item_item))
                            }
                        }
                }
                                selectionLabel.set(labelText)
            }
        })
    }

        @SuppressLint("CheckResult")
        open fun sendSelected() {
                        // Inherited items are registered with MediaUploadManager before the
                        // adapter selection is read.
                        for (elem in items) {
                            MediaUploadManager.addSelectedPhoto(elem)
                        }

        // The cast requires the camera entry not to be among the selected items.
        val images = adapter.getSelectedItems().mapTo(ArrayList<GalleryItem>()) {
            (it as GalleryItem).copy()
            }.toArrayList()

                        // A true result ends the call here, with no upload and no navigation.
                        if (MediaUploadManager.validateVideos(images)) {
                            return
                        }

                        if (needCrop) {
            // Story targets, and chat targets whose first item is a video, skip cropping and go
            // straight back. Otherwise one image opens the single-item editor and several open the
            // preview. images[0] assumes at least one item is selected.
            if (config.placeToSend == ViewSource.STORY) {
                MediaUploadManager.setGalleryPhotos(images)
                                handleBackAction(navigationDirection)
            } else if (config.placeToSend == ViewSource.CHAT && images[0].mediaType == MediaUtils.MediaType.VIDEO) {
                MediaUploadManager.setGalleryPhotos(images)
                                handleBackAction(navigationDirection)
            } else if (images.size == 1) {
                AppManager.showGalleryItem(images[0], config, 1)
                            } else {
                AppManager.showMediaPreview(config, images)
                            }
                        } else if (showLoadingView && isLoading) {
            showUploadProgress.set(true)
                            // The observer is registered before uploadPhotos starts the upload.
                            subscriptions.add(MediaUploadManager.observeMediaFiles().subscribe {
                                val map = it as HashMap<String, MediaUploadEvent>
                                // Events are ignored until there is one entry per image and none
                                // is still LOAD. With three images, UPLOADED, UPLOADED, ERROR
                                // shows one alert, hides the progress and stays; three UPLOADED
                                // navigates back.
                                if (map.size == images.size) {
                                    map.filterValues { it.event == MediaUploadEvent.MediaUploadStatus.LOAD }.ifEmpty {
                                        map.values.forEach {
                                            if (it.event == MediaUploadEvent.MediaUploadStatus.ERROR) {
                                                DialogManager.showErrorAlert(it.error ?: "")
                                            }
                                        }
                                        map.filterValues { it.event == MediaUploadEvent.MediaUploadStatus.ERROR }.takeIf { it.isNotEmpty() }?.let { showUploadProgress.set(false) }
                                        map.filterValues { it.event == MediaUploadEvent.MediaUploadStatus.UPLOADED }.takeIf { it.size == map.size }?.let {
                                            handleBackAction(navigationDirection)
                                        }
                                    }
                                }

                            })

            // Only the uris of the copies are sent, together with the inherited items list.
            MediaUploadManager.uploadPhotos(images.map { it.uri }, items)
                        } else {
                            // Without crop or loading view, the copies are handed over and the
                            // screen navigates back at once.
                            MediaUploadManager.setGalleryPhotos(images)
        handleBackAction(navigationDirection)
                        }
                    }

                    /**
                     * BACK, OWN_PROFILE and CREATE_STORY reset navigation; EDIT_PROFILE and
                     * PREVIEW_PROFILE go through AppManager.handleAction; MORE_PHOTOS calls
                     * addMorePhoto; any other value does nothing.
                     */
                    open fun handleBackAction(backAction: AppManager.NavAction) {
        when (backAction) {
                            AppManager.NavAction.BACK, AppManager.NavAction.OWN_PROFILE, AppManager.NavAction.CREATE_STORY -> {
            resetNavigation()
            resetNavigation()
                            }
                            AppManager.NavAction.EDIT_PROFILE, AppManager.NavAction.PREVIEW_PROFILE -> AppManager.handleAction(backAction)
                            AppManager.NavAction.MORE_PHOTOS -> AppManager.addMorePhoto()
            else -> {}
                        }
    }
}
