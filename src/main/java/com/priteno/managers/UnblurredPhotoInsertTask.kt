/*
 * Runnable that inserts an UnBlurredPhoto with the given id through AppDB's DAO, on whichever
 * thread runs it.
 */
package com.priteno.managers

import com.priteno.db.AppDB
import com.priteno.model.UnBlurredPhoto

class UnblurredPhotoInsertTask(private val db: AppDB, private val id: String) : Runnable { override fun run() {
    db.unBlurredPhotoDAO().insert(UnBlurredPhoto(id))
}}
