/*
 * Keeps ids in the un_blurred_photo table, one string column per row. insert and deleteAll are
 * blocking calls on the caller's thread, each wrapped in its own transaction so a failure leaves
 * the table unchanged. loadAll returns a Single that reads the full table once per subscription
 * and does not react to later changes.
 */
package com.priteno.db.dao;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;

import com.priteno.model.UnBlurredPhoto;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class UnBlurredPhotoDao_Impl implements UnBlurredPhotoDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<UnBlurredPhoto> __insertionAdapterOfUnBlurredPhoto;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    public UnBlurredPhotoDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // The id goes in as parameter 1; on a unique-key clash, OR REPLACE replaces the existing
        // row instead of failing.
        this.__insertionAdapterOfUnBlurredPhoto = new EntityInsertionAdapter<UnBlurredPhoto>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `un_blurred_photo` (`id`) VALUES (?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, UnBlurredPhoto value) {
                // A null id is stored as SQL NULL.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM un_blurred_photo";
            }
        };
    }

    @Override
    public void insert(UnBlurredPhoto unBlurredPhoto) {
        // Fails if this blocking write is called within a suspending transaction.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // If this throws, the transaction is never marked successful and endTransaction rolls
            // it back.
            this.__insertionAdapterOfUnBlurredPhoto.insert(unBlurredPhoto);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        this.__db.assertNotSuspendingTransaction();
        // The pooled DELETE statement is borrowed before the transaction and given back in
        // finally, whether or not the delete succeeds.
        SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAll.acquire();
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public Single<List<UnBlurredPhoto>> loadAll() {
        // The query is released in finalize, when the Callable can no longer be reached.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from un_blurred_photo", 0);
        return RxRoom.createSingle(new Callable<List<UnBlurredPhoto>>() {
            @Override
            protected void finalize() {
                _statement.release();
            }

            @Override
            public List<UnBlurredPhoto> call() throws Exception {
                Cursor _cursor = DBUtil.query(UnBlurredPhotoDao_Impl.this.__db, _statement, false);
                try {
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    // Presized to the row count; an empty table gives an empty list.
                    List<UnBlurredPhoto> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        // NULL in the column becomes a null id in the new entity.
                        String _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
                        _result.add(new UnBlurredPhoto(_tmpId));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }
}
