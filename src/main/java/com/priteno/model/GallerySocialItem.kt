/*
 * Lets a SocialMedia entry sit in the gallery adapter as a selectable item.
 */
package com.priteno.model

import com.priteno.adapters.GalleryAdapter
import com.priteno.server.model.social.SocialMedia

class GallerySocialItem(val socialMedia: SocialMedia) : GalleryAdapter.SelectableItem()
