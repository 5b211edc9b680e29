package com.priteno.viewmodels

import com.priteno.utils.ImageLoader

/**
 * The progress listener an image preload reports to (ImageLoader.preload); its callers name it
 * PaymentPlanOption.
 */
typealias PaymentPlanOption = ImageLoader.ProgressListener
