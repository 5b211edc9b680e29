/*
 * Records which chat theme tooltips were shown, in shown_chat_theme_tooltip: insert replaces a row
 * with the same key, loadAll reads every row once, and deleteAll clears the table.
 */
package com.priteno.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.priteno.model.ShownChatThemeTooltip
import io.reactivex.Single

@Dao
interface ShownChatThemeTooltipDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(tooltip: ShownChatThemeTooltip)

    @Query("SELECT * FROM shown_chat_theme_tooltip")
    fun loadAll(): Single<List<ShownChatThemeTooltip>>

    @Query("DELETE FROM shown_chat_theme_tooltip")
    fun deleteAll()

}
