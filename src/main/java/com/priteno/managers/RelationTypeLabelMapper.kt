/*
 * Maps a relation type to its localized label; with no context, the label is empty.
 */
package com.priteno.managers

import com.priteno.model.RelationTypeModel

internal object RelationTypeLabelMapper : (RelationTypeModel) -> String {
    override fun invoke(it: RelationTypeModel): String {
        return ProfileManager.context?.getString(it.type.textId).orEmpty()
    }
}
