/*
 * Stores payment status rows in payment_status_table: insert replaces a row with the same key and
 * returns its row id, getPaymentStatus reads every row once, and delete clears the table.
 */
package com.priteno.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.priteno.model.payment.PaymentStatus
import io.reactivex.Single

@Dao
interface PaymentStatusDAO {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(post: PaymentStatus): Long

    @Query("SELECT * FROM payment_status_table")
    fun getPaymentStatus(): Single<List<PaymentStatus>>


    @Query("DELETE FROM payment_status_table")
    fun delete()
}
