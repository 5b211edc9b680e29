/*
 * Loads images into an AppCompatImageView through Glide, from server-relative URLs, local file
 * URIs, drawable resources or a configured error drawable. Styling comes from XML attributes read
 * once at construction and from setters or the companion loaders. It is kept in mutable fields
 * that persist across loads. Every load path calls buildTransformations when the request is built,
 * so field changes take effect only on the next load. The companion loadUrl and loadResource copy
 * their optional flags onto the view first. They then build a request, or route file URIs to
 * loadUri and missing inputs to showError.
 */
package com.priteno.views

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.AttributeSet
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.Priority
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.load.resource.gif.GifOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.priteno.R
import com.priteno.loadImageWithHeaders
import com.priteno.managers.ServerApiManager
import com.priteno.resolveUrl
import com.priteno.server.utils.ServerUtils
import com.priteno.utils.BitmapDownsampleTransformation
import com.priteno.utils.CircleBorderBlurTransformation
import com.priteno.utils.ImageLoader
import java.util.ArrayList
import java.util.concurrent.CopyOnWriteArrayList

open class GlideImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {
    /**
     * Callbacks registered through addListener or loadUrl; the copy-on-write list can be iterated
     * while other code appends to it.
     */
    var listeners: CopyOnWriteArrayList<StepCallback> = CopyOnWriteArrayList()
        private set

    private var errorDrawable: Drawable? = null
    /**
     * Set only through loadUrl's blurred argument; it selects CircleBorderBlurTransformation
     * unless roundedCorners is also true.
     */
    private var blurred: Boolean = false
    private var circleCrop: Boolean = false
    private var cornerRadius = 0f
    private var topLeftRadius = 0f
    private var topRightRadius = 0f
    private var bottomRightRadius = 0f
    private var bottomLeftRadius = 0f
    /**
     * When true, buildTransformations uses cornerRadius if it is positive, otherwise the four
     * per-corner radii.
     */
    private var cornerRadiusEnabled = false
    private var roundedCorners = false
    /**
     * The default of 4 matches the attribute default in setAttributes; it is passed as the first
     * argument to BitmapDownsampleTransformation and CircleBorderBlurTransformation.
     */
    private var roundingRadius = 4
    private var imageUrl: String? = null
    private var placeholder: Drawable? = null
    private var square = false
    private var crossFade = false

    init {
        setAttributes(attrs)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Forces a square from the measured width, so a 200x120 measurement becomes 200x200
        // whatever the height spec was.
        if (square) {
            setMeasuredDimension(measuredWidth, measuredWidth)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Clears Glide's memory cache for the whole application context, not only this view's
        // images, each time any instance detaches.
        Glide.get(context.applicationContext).clearMemory()
    }

    private fun setAttributes(attrs: AttributeSet?) {
        // Reads all styling once; attributes left unset in XML fall back to the defaults given
        // here, such as 4 for rounding_radius.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.GlideImageView, 0, 0)
        placeholder = typedArray.getDrawable(R.styleable.GlideImageView_placeholder)
        errorDrawable = typedArray.getDrawable(R.styleable.GlideImageView_error_drawable)
        cornerRadius = typedArray.getDimension(R.styleable.GlideImageView_corner_radius, 0f)
        topLeftRadius = typedArray.getDimension(R.styleable.GlideImageView_large_top_left_radius, 0f)
        topRightRadius = typedArray.getDimension(R.styleable.GlideImageView_large_top_right_radius, 0f)
        bottomRightRadius = typedArray.getDimension(R.styleable.GlideImageView_large_bottom_right_radius, 0f)
        bottomLeftRadius = typedArray.getDimension(R.styleable.GlideImageView_large_bottom_left_radius, 0f)
        cornerRadiusEnabled = typedArray.getBoolean(R.styleable.GlideImageView_corner_radius_enabled, false)
        square = typedArray.getBoolean(R.styleable.GlideImageView_square, false)
        roundedCorners = typedArray.getBoolean(R.styleable.GlideImageView_rounded_corners, false)
        roundingRadius = typedArray.getInt(R.styleable.GlideImageView_rounding_radius, 4)
        circleCrop = typedArray.getBoolean(R.styleable.GlideImageView_circle_crop, false)
        // the attribute is read but its value is not applied
        typedArray.getBoolean(R.styleable.GlideImageView_blurred, false)
        crossFade = typedArray.getBoolean(R.styleable.GlideImageView_crossFade, false)
        // Recycling returns the TypedArray to the pool, so no reads may follow it.
        typedArray.recycle()
    }

    /**
     * These setters only store state and trigger no reload, so they must run before the next load
     * to have any effect.
     */
    fun setPlaceholder(placeholder: Drawable?) {
        this.placeholder = placeholder
    }

    fun setErrorDrawable(errorDrawable: Drawable?) {
        this.errorDrawable = errorDrawable
    }

    fun setRoundedCorners(roundedCorners: Boolean) {
        this.roundedCorners = roundedCorners
    }

    fun setRoundingRadius(roundingRadius: Int) {
        this.roundingRadius = roundingRadius
    }

    /**
     * There is no way to turn circle crop back off here; loadResource can reset it through its
     * circleCrop argument.
     */
    fun setCircleCrop() {
        circleCrop = true
    }

    fun setSquare(square: Boolean) {
        this.square = square
    }

    /**
     * Loads after this cross-fade in when enabled.
     */
    fun setAnimationsEnabled(enabled: Boolean) {
        this.crossFade = enabled
    }

    fun getImageUrl(): String? = imageUrl

    fun setImageUrl(imageUrl: String?) {
        this.imageUrl = imageUrl
    }

    fun addListener(listener: StepCallback) {
        listeners.add(listener)
    }

    /**
     * Builds two requests for the same resolved URL: the full request with dontAnimate, and a
     * thumbnail request carrying the same transformations. The listener sits on the full request,
     * so onLoadingFinished runs once that request succeeds or fails. No placeholder, error
     * drawable or headers are applied on this path.
     */
    fun loadImage(imageUrl: String, onLoadingFinished: () -> Unit) {
        val listener = LoadFinishedListener(onLoadingFinished)
        val baseRequest = buildTransformations()
        // Relative image paths are resolved against the server base URL from ServerApiManager.
        val url = imageUrl.resolveUrl(ServerApiManager.getInstance(context.applicationContext).getServerUrl())
        val glideRequest = Glide.with(context.applicationContext).asDrawable()
            .load(url).dontAnimate()
        val request = Glide.with(context.applicationContext).asDrawable().load(url)
        glideRequest.thumbnail(request.transform(*baseRequest.toTypedArray())).addListener(listener)
            .transform(*baseRequest.toTypedArray()).into(this)
    }

    /**
     * Loads the error drawable through Glide instead of setting it directly, so the same
     * transformations shape it as they would a normal image.
     */
    fun showError() {
        val baseRequest = buildTransformations()
        Glide.with(this)
            .asDrawable()
            .load(errorDrawable)
            .transform(*baseRequest.toTypedArray()).into(this)
    }

    /**
     * Local content gets GIF animation disabled and full disk caching; a null uri falls back to
     * the error drawable.
     */
    fun loadUri(uri: Uri?) {
        if (uri != null) {
            val baseRequest = buildTransformations()
            Glide.with(this).asDrawable()
                .load(uri)
                .set(GifOptions.DISABLE_ANIMATION, true)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(placeholder)
                .error(errorDrawable)
                .transform(*baseRequest.toTypedArray()).into(this)
        } else {
            showError()
        }
    }

    /**
     * Both callbacks return false, so Glide still sets the resource or error on the target after
     * onLoadingFinished runs.
     */
    class LoadFinishedListener internal constructor(private val onLoadingFinished: () -> Unit) : RequestListener<Drawable> {
        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
            onLoadingFinished()
            return false
        }

        override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
            onLoadingFinished()
            return false
        }
    }

    /**
     * Order matters because Glide applies the list in sequence: an optional bitmap step, then a
     * scale step matching scaleType, then a shape step. For example, roundedCorners true,
     * CENTER_CROP and circleCrop give [BitmapDownsampleTransformation(4, 3), CenterCrop,
     * CircleCrop].
     */
    private fun buildTransformations(): ArrayList<Transformation<Bitmap>> {
        val baseRequest = ArrayList<Transformation<Bitmap>>()
        when {
            // roundedCorners wins over blurred; with both true, only the downsample step is added.
            roundedCorners -> {
                baseRequest.add(BitmapDownsampleTransformation(roundingRadius, 3))
            }
            blurred -> {
                baseRequest.add(CircleBorderBlurTransformation(roundingRadius, 3))
            }
            else -> {}
        }

        // Scale types not listed, such as CENTER or MATRIX, add no scale step.
        val scaleTransformation = when (scaleType) {
            ImageView.ScaleType.FIT_XY, ImageView.ScaleType.FIT_CENTER -> FitCenter()
            ImageView.ScaleType.CENTER_CROP -> CenterCrop()
            ImageView.ScaleType.CENTER_INSIDE -> CenterInside()
            else -> null
        }
        scaleTransformation?.let(baseRequest::add)
        // circleCrop takes precedence over the corner settings. With cornerRadiusEnabled, a
        // cornerRadius of 12.7 becomes RoundedCorners(12) through toInt truncation, while 0
        // switches to the four per-corner radii.
        when {
            circleCrop -> {
                baseRequest.add(CircleCrop())
            }
            cornerRadiusEnabled -> {
                if (cornerRadius > 0f) {
                    baseRequest.add(RoundedCorners(cornerRadius.toInt()))
                } else {
                    baseRequest.add(
                        GranularRoundedCorners(
                            topLeftRadius,
                            topRightRadius,
                            bottomRightRadius,
                            bottomLeftRadius
                        )
                    )
                }
            }
            else -> {
            }
        }
        return baseRequest
    }

    companion object {

        /**
         * Null flags leave the view's current roundedCorners and circleCrop unchanged, but large
         * always overwrites cornerRadiusEnabled. A null resourceId shows the error drawable
         * instead.
         */
        fun loadResource(
            imageLot: GlideImageView,
            resourceId: Int?,
            roundedCorners: Boolean? = false,
            large: Boolean = false,
            circleCrop: Boolean? = false
        ) {
            roundedCorners?.let {
                imageLot.roundedCorners = it
            }
            circleCrop?.let {
                imageLot.circleCrop = it
            }
            imageLot.cornerRadiusEnabled = large
            resourceId?.let { resourceId ->
                val glide = Glide.with(imageLot).asDrawable()
                    .load(resourceId)
                val request =
                    glide.set(GifOptions.DISABLE_ANIMATION, true)
                        .placeholder(imageLot.placeholder)
                        .error(imageLot.errorDrawable)
                val baseRequest = request.diskCacheStrategy(DiskCacheStrategy.ALL)
                // Built after the flags above are copied, so it reflects this call's arguments.
                val transformations = imageLot.buildTransformations()
                baseRequest.listener(GlideImageListener(imageLot))
                // Cross-fade comes from the crossFade attribute or from setAnimationsEnabled.
                if (imageLot.crossFade) {
                    val options = DrawableTransitionOptions().crossFade(DrawableCrossFadeFactory.Builder().build())
                    baseRequest.transition(options)
                }
                baseRequest.transform(*transformations.toTypedArray()).into(imageLot)
                return
            }
            imageLot.showError()
        }

        fun loadUrl(
            imageLot: GlideImageView,
            imageUrl: String?,
            listener: StepCallback? = null,
            context: ImageLoader.ProgressListener? = null,
            roundedCorners: Boolean? = null,
            blurred: Boolean? = null,
            cacheStategy: DiskCacheStrategy? = null,
            priority: Priority? = null
        ) {
            // The URL is recorded before routing, so getImageUrl returns it even when the error
            // drawable is shown.
            imageLot.imageUrl = imageUrl
            // blurred and roundedCorners persist on the view and still apply to later loads that
            // pass null for them.
            blurred?.let {
                imageLot.blurred = it
            }
            roundedCorners?.let {
                imageLot.roundedCorners = it
            }
            listener?.let(imageLot.listeners::add)
            when {
                imageUrl?.startsWith("file://") == true -> {
                    imageLot.loadUri(Uri.parse(imageUrl))
                }
                imageUrl.isNullOrEmpty() || imageUrl.startsWith("image_missing_") -> {
                    imageLot.showError()
                }
                else -> {
                    // Preloading happens only when a ImageLoader.ProgressListener is passed.
                    context?.let { pref ->
                        ImageLoader.preload(imageLot.context.applicationContext, pref, imageUrl)
                    }
                    // loadImageWithHeaders receives the raw URL together with the server base URL
                    // and the default headers.
                    val glide = Glide.with(imageLot.context.applicationContext)
                        .loadImageWithHeaders(imageUrl, ServerApiManager.getInstance(imageLot.context.applicationContext).getServerUrl(), ServerUtils.createDefaultHeaders(imageLot.context.applicationContext))

                    val baseRequest = glide
                    val transformations = imageLot.buildTransformations()
                    baseRequest.listener(ImageLoadListener(imageLot, imageUrl))
                    // A caller-supplied strategy replaces DiskCacheStrategy.DATA, which is used
                    // otherwise.
                    cacheStategy?.let(baseRequest::diskCacheStrategy) ?: baseRequest.diskCacheStrategy(DiskCacheStrategy.DATA)
                    // Priority is applied only when one is given.
                    priority?.let(baseRequest::priority)
                    baseRequest.placeholder(imageLot.placeholder)
                    if (imageLot.crossFade) {
                        val options = DrawableTransitionOptions().crossFade(DrawableCrossFadeFactory.Builder().build())
                        baseRequest.transition(options)
                    }
                    baseRequest.transform(*transformations.toTypedArray()).into(imageLot)
                }
            }
        }
    }
}
