/*
 * Horizontal LinearLayout that shows up to four images in a tile layout chosen by how many images
 * it gets. setImages clears the old views, builds nested column layouts when it needs them, and
 * calls addImageView for each image. addImageView creates an ImageView, starts a Glide load with
 * centre crop, rounded corners and any extra transformation, and sets the layout params and
 * margins from a TileSize and the image's index. The gap between tiles comes from a single
 * dimension resource.
 */
package com.priteno.views

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.priteno.R
import com.priteno.managers.ServerApiManager
import com.priteno.resolveUrl

class TileImageView(
    context: Context, attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    init {
        orientation = HORIZONTAL
    }

    /**
     * Pixel gap between tiles, used as an end margin between columns and as a bottom margin under
     * the top tile of a column.
     */
    private val margin = resources.getDimensionPixelSize(R.dimen.tile_view_margin)

    /**
     * Shared param templates: FULL fills the parent, HALF takes half the width in a horizontal row
     * and QUART takes half the height in a vertical column, both through weight 0.5 with a zero
     * size.
     */
    enum class TileSize(val params: LinearLayout.LayoutParams) {
        FULL(LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT)
        ),
        HALF(LinearLayout.LayoutParams(
            0,
            ViewGroup.LayoutParams.MATCH_PARENT,
            0.5F)),
        QUART(LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            0,
            0.5F))
    }

    private fun addImageView(
        layout: LinearLayout,
        imageUrl: String?,
        transformation: Transformation<Bitmap>?,
        size: TileSize,
        index: Int
    ) {
        // The caller's transformation, when given, runs after the rounded corners.
        with(ImageView(layout.context)) {
            val radiusTransformation =
                RoundedCorners(layout.resources.getDimension(R.dimen.tile_view_radius).toInt())
            val transformationArray = arrayListOf<Transformation<Bitmap>>(radiusTransformation)
            transformation?.run { transformationArray.add(this) }

            // With a null or empty URL no load is started, but the ImageView is still added so the
            // slot keeps its size.
            if (!imageUrl.isNullOrEmpty()) {
                Glide
                    .with(this)
                    .asDrawable()
                    .load(imageUrl.resolveUrl(ServerApiManager.getInstance(context.applicationContext).getServerUrl()))
                    .transform(
                        MultiTransformation(arrayListOf<Transformation<Bitmap>>().apply {
                            // CenterCrop is applied first, then the radius and caller transformations in
                            // list order.
                            add(CenterCrop())
                            addAll(transformationArray)
                        })
                    )
                    .into(this)
            }
            // The enum's params are copied so that setting margins below does not change the
            // shared template that other tiles use.
            layoutParams = LayoutParams(size.params)
            // Only the first tile of a pair gets a margin: HALF index 0 gets a margin on its end
            // side, and QUART indices 0 and 2 (the top tile of each column) get a bottom margin.
            when {
                size == TileSize.HALF && index == 0 -> (layoutParams as MarginLayoutParams).marginEnd =
                        margin
                size == TileSize.QUART && (index == 0 || index == 2) -> (layoutParams as MarginLayoutParams).bottomMargin =
                        margin
            }
            layout.addView(this)
        }
    }

    fun setImages(images: ArrayList<Pair<String?, Transformation<Bitmap>?>>) {
        // Any earlier tiles are removed first, so an empty list leaves the view blank.
        removeAllViews()
        if(images.size == 1) {
            images.forEach {
                addImageView(this, it.first, it.second, TileSize.FULL, 0)
            }
        } else if (images.size == 2) {
            images.forEachIndexed { index, pair ->
                addImageView(this, pair.first, pair.second, TileSize.HALF, index)
            }
        } else if (images.size == 3) {
            // With three images: two vertical half-width columns, the left one holding images 0
            // and 1 as stacked quarters and the right one holding image 2 at full size.
            val imageViews = ArrayList<LinearLayout>().apply {
                for (i in  0..1) {
                    add(with(LinearLayout(context)) {
                        orientation = VERTICAL
                        layoutParams = LayoutParams(
                            TileSize.HALF.params
                        )
                        // Only the left column gets an end margin, which makes the gap between the
                        // columns.
                        if (i == 0) (layoutParams as MarginLayoutParams).marginEnd = margin
                        this
                    })
                }
            }
            images.forEachIndexed { index, pair ->
                if (index < images.size - 1)  {
                    addImageView(imageViews.first(), pair.first, pair.second, TileSize.QUART, index)
                } else {
                    // Index 0 is passed so the full tile gets no margin.
                    addImageView(imageViews.last(), pair.first, pair.second, TileSize.FULL, 0)
                }
            }
            imageViews.forEach { imageView -> addView(imageView) }
        } else if (images.size >= 4) {
            // With four or more images, only the first four are shown, as a 2×2 grid made of two
            // columns.
            val imageViews = ArrayList<LinearLayout>().apply {
                for (i in  0..1) {
                    add(with(LinearLayout(context)) {
                        orientation = VERTICAL
                        layoutParams = LayoutParams(
                            TileSize.HALF.params
                        )
                        if (i == 0) (layoutParams as MarginLayoutParams).marginEnd = margin
                        this
                    })
                }
            }
                for (i in  0..3) {
                    val pair = images[i]
                    if (i < 2)  {
                        // Images 0 and 1 go into the left column and images 2 and 3 into the
                        // right; indices 0 and 2 give each column's top tile its bottom margin.
                        addImageView(imageViews.first(), pair.first, pair.second, TileSize.QUART, i)
                    } else {
                        addImageView(imageViews.last(), pair.first, pair.second, TileSize.QUART, i)
                    }
                }
            imageViews.forEach { imageView -> addView(imageView) }
        }
    }
}
