/*
 * Runnable that inserts one RevealCompatibility row for userId via revealCompatibilityDao when
 * run.
 */
package com.priteno.managers

import com.priteno.db.AppDB
import com.priteno.model.RevealCompatibility

class RevealCompatibilityInserter(private val database: AppDB, private val userId: String) : Runnable {
  override fun run() {
    database.revealCompatibilityDao().insert(RevealCompatibility(userId))
  }

}
