/*
 * Carries an upload progress value and an optional load identifier.
 */
package com.priteno.model

class MediaUploadProgress(val progress: Double, val loadId: String = "")
