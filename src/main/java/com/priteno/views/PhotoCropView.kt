/*
 * Shows a gallery item's image in a zoomable view under a crop grid, restoring an earlier crop
 * when one exists. The grid passes its touches to the image view, so gestures over the grid move
 * the photo. bindItem installs a bitmap callback, then loads the image through Glide or posts the
 * item's cached bitmap to the main thread. The callback caches the bitmap on the item, applies the
 * grid's bounds, fits or restores the image and notifies the listener.
 */
package com.priteno.views

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.bumptech.glide.Glide
import com.priteno.R
import com.priteno.model.CropState
import com.priteno.model.GalleryItem
import com.google.firebase.crashlytics.FirebaseCrashlytics

class PhotoCropView : FrameLayout {

	constructor(context: Context) : super(context) { initViews() }
	constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) { initViews() }
	constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) { initViews() }

	lateinit var photoIV: ZoomImageView
	lateinit var gridCV: GridCropView

	private fun initViews() {
		LayoutInflater.from(context).inflate(R.layout.crop_view, this)
		photoIV = findViewById(R.id.iv_photo)
		gridCV = findViewById(R.id.grid_crop_view)
		gridCV.setOnTouchListener(photoIV.touchListener)
	}

	fun bindItem(item: GalleryItem?) {
		if (item == null) {
			return
		}
		// A crop state equal to CropState.EMPTY marks the first bind; it is replaced with a new
		// CropState, so later binds take the restore path.
		val isFirstTime = item.cropState == CropState.EMPTY
		if (isFirstTime) {
			item.cropState = CropState()
		}
		photoIV.setBitmapCallback {
			item.bitmapForCrop = it
			photoIV.setCropRect(gridCV.getCropBounds())
			if (!isFirstTime) {
				photoIV.restoreFromCropState()
			} else {
				photoIV.fitBitmap(it)
			}
			listener?.onCropped(it)
		}
		photoIV.setCropState(item.cropState)
		val bitmap = item.bitmapForCrop
		// A missing bitmap, or one with zero height or width, counts as not cached.
		if (bitmap == null || bitmap.height <= 0 || bitmap.width <= 0) {
			// With no local uri, the remote mediaUrl is loaded instead.
			if (item.uri == Uri.EMPTY) {
				Glide.with(photoIV).asBitmap().load(item.mediaUrl).into(photoIV)
			} else if (item.uri != Uri.EMPTY) {
				Glide.with(photoIV).asBitmap().load(item.uri).into(photoIV)
			}
		} else try {
			// The try only covers posting; an exception inside the posted block happens later and
			// is not recorded here.
			Handler(Looper.getMainLooper()).post {
				photoIV.setImageBitmap(item.bitmapForCrop)
			}
		} catch (e: Exception) {
			FirebaseCrashlytics.getInstance().recordException(e)
		}
	}

	private var listener: BitmapListener? = null

	fun setListener(c: BitmapListener?) { listener = c }

	interface BitmapListener {
		fun onCropped(bitmap: Bitmap)
	}
}
