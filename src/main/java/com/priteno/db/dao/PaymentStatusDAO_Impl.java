/*
 * Stores and reads payment status rows in the payment_status table through Room, mapping each
 * PaymentStatus to an id string and an isPaid integer. The constructor builds one insert adapter
 * and one shared delete statement on the same RoomDatabase, and each write method wraps its work
 * in a transaction on that database. insert replaces a conflicting row, delete clears the whole
 * table, and getPaymentStatus returns a deferred Single that reads every row only when it is
 * subscribed to.
 */
package com.priteno.db.dao;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.priteno.model.payment.PaymentStatus;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class PaymentStatusDAO_Impl implements PaymentStatusDAO {
    private final RoomDatabase __db;
    private final SharedSQLiteStatement __preparedStmtOfDelete;
    private final EntityInsertionAdapter<PaymentStatus> __insertionAdapterOfPaymentStatus;

    public PaymentStatusDAO_Impl(RoomDatabase database) {
        this.__db = database;
        // INSERT OR REPLACE means a new row that collides with an existing key or unique
        // constraint removes the old row first, so inserting the same id twice leaves one row
        // holding the latest isPaid value.
        this.__insertionAdapterOfPaymentStatus = new EntityInsertionAdapter<PaymentStatus>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `payment_status` (`id`,`isPaid`) VALUES (?,?)";
            }

            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement statement, PaymentStatus paymentStatus) {
                if (paymentStatus.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, paymentStatus.getId());
                }
                // SQLite has no boolean type, so true binds as 1 and false as 0; the reader maps
                // any nonzero value back to true.
                statement.bindLong(2, paymentStatus.isPaid() ? 1L : 0L);
            }
        };
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM payment_status";
            }
        };
    }

    @Override
    public long insert(PaymentStatus paymentStatus) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Returns the SQLite row id of the inserted row; the transaction commits only if
            // setTransactionSuccessful runs, so an exception here rolls the insert back while
            // endTransaction in finally still closes it.
            long insertAndReturnId = this.__insertionAdapterOfPaymentStatus.insertAndReturnId(paymentStatus);
            this.__db.setTransactionSuccessful();
            return insertAndReturnId;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void delete() {
        this.__db.assertNotSuspendingTransaction();
        // The shared statement is acquired before the transaction and released in finally after
        // endTransaction, so it goes back for reuse even when the delete throws.
        SupportSQLiteStatement acquire = this.__preparedStmtOfDelete.acquire();
        this.__db.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDelete.release(acquire);
        }
    }

    @Override
    public Single<List<PaymentStatus>> getPaymentStatus() {
        // The query is acquired here but released only when the callable is finalized, because the
        // Single may be subscribed to, and run, long after this method returns.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM payment_status", 0);
        return RxRoom.createSingle(new Callable<List<PaymentStatus>>() {
            @Override
            protected void finalize() {
                acquire.release();
            }

            @Override
            public List<PaymentStatus> call() throws Exception {
                int idIndex;
                int isPaidIndex;
                Cursor query = DBUtil.query(PaymentStatusDAO_Impl.this.__db, acquire, false);
                try {
                    idIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
                    isPaidIndex = CursorUtil.getColumnIndexOrThrow(query, "isPaid");
                    // The list is presized to the cursor's row count; an empty table yields an
                    // empty list, which the Single still emits as a success.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        PaymentStatus paymentStatus = new PaymentStatus();
                        paymentStatus.setId(query.isNull(idIndex) ? null : query.getString(idIndex));
                        paymentStatus.setPaid(query.getInt(isPaidIndex) != 0);
                        arrayList.add(paymentStatus);
                    }
                    return arrayList;
                } finally {
                    query.close();
                }
            }
        });
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
