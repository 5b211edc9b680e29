/*
 * Helpers for a carousel's AppCompatImageView children, in child order: they set alpha, assign
 * drawables by index and place images on a circle through ConstraintSet; other children are
 * ignored.
 */
package com.priteno.views

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.children

fun setImagesAlpha(view: AnimatedCarouselWithImages, alpha: Float) {
    view.children.filterIsInstance<AppCompatImageView>().forEach { it.alpha = alpha }
}

fun setImageResources(view: AnimatedCarouselWithImages, list: List<Int>) {
    // Images past the end of the list receive resource id 0 instead of an index error.
    view.children.filterIsInstance<AppCompatImageView>().forEachIndexed { index, image ->
        (image as? android.widget.ImageView)?.setImageResource(list.getOrElse(index) { 0 })
    }
}

fun arrangeImagesInCircle(view: AnimatedCarouselWithImages, initialImage: Float) {
    val images = view.children.filterIsInstance<AppCompatImageView>()
    images.forEachIndexed { index, image ->
        val constraintSet = ConstraintSet()
        constraintSet.clone(view)

        val imageCount = images.count()
        // Each angle is an offset plus equal steps: with 4 images and initialImage 0.25, 360 *
        // 0.25 % 360 = 90, giving 90, 180, 270 and 360 degrees.
        val fullCircle = 360f
        val layout = constraintSet.getConstraint(image.id).layout

        // Spread the images evenly around the circle, shifted by the given rotation
        constraintSet.constrainCircle(image.id, layout.circleConstraint, layout.circleRadius, fullCircle * initialImage % fullCircle + 360f / imageCount * index)

        constraintSet.applyTo(view)
    }
}
