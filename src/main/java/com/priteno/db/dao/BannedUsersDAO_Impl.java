/*
 * Room DAO over banned_scammer. insert writes one row synchronously in a transaction with INSERT
 * OR REPLACE, so a row that conflicts on a stored key is replaced. Both reads build Single queries
 * limited to one current user and share readRows to rebuild BannedScammerUser objects.
 */
package com.priteno.db.dao;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import androidx.room.RxRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.priteno.db.converter.DateConverter;
import com.priteno.model.BannedScammerUser;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room access to the banned_scammer table. Rows belong to the signed-in user through
 * currentUserId; the key is primaryKey (currentUserId followed by the scammer id).
 */
public final class BannedUsersDAO_Impl implements BannedUsersDAO {
    /**
     * Converts the date column between Date and the stored Long, in both directions.
     */
    private final DateConverter __dateConverter = new DateConverter();
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<BannedScammerUser> __insertionAdapterOfBannedScammerUser;

    public BannedUsersDAO_Impl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfBannedScammerUser = new EntityInsertionAdapter<BannedScammerUser>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `banned_scammer` (`id`,`currentUserId`,`date`,`primaryKey`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, BannedScammerUser value) {
                if (value.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getId());
                }
                if (value.getCurrentUserId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getCurrentUserId());
                }
                // A null conversion result is written as SQL NULL, so readRows later gives a null
                // date.
                Long timestamp = BannedUsersDAO_Impl.this.__dateConverter.toTimestamp(value.getDate());
                if (timestamp == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, timestamp.longValue());
                }
                if (value.getPrimaryKey() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getPrimaryKey());
                }
            }
        };
    }

    @Override
    public void insert(BannedScammerUser user) {
        // Runs on the caller's thread; assertNotSuspendingTransaction rejects a call made inside a
        // coroutine transaction.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfBannedScammerUser.insert(user);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public Single<List<BannedScammerUser>> getBannedScammerById(String userId, String scammerId) {
        // The arguments are bound in SQL order, not parameter order: scammerId fills id and userId
        // fills currentUserId.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM banned_scammer WHERE id = ? AND currentUserId = ?", 2);
        // A null id binds SQL NULL, and = NULL never matches, so the result is an empty list
        // rather than an error.
        if (scammerId == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, scammerId);
        }
        if (userId == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, userId);
        }
        // createSingle runs call on each subscription, so every subscriber gets the rows present
        // at that moment. readRows never returns null, so the Single succeeds with an empty list
        // when nothing matches.
        return RxRoom.createSingle(new Callable<List<BannedScammerUser>>() {
            @Override
            protected void finalize() {
                acquire.release();
            }

            @Override
            public List<BannedScammerUser> call() throws Exception {
                return readRows(acquire);
            }
        });
    }

    @Override
    public Single<List<BannedScammerUser>> getAllBannedScammers(String userId) {
        // Lists every row that belongs to userId; a null userId matches nothing.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM banned_scammer WHERE currentUserId = ?", 1);
        if (userId == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, userId);
        }
        return RxRoom.createSingle(new Callable<List<BannedScammerUser>>() {
            @Override
            protected void finalize() {
                acquire.release();
            }

            @Override
            public List<BannedScammerUser> call() throws Exception {
                return readRows(acquire);
            }
        });
    }

    /**
     * The stored primaryKey is put back after construction, since the constructor derives it from
     * the other two fields.
     */
    private List<BannedScammerUser> readRows(RoomSQLiteQuery statement) {
        Cursor query = DBUtil.query(this.__db, statement, false);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
            int currentUserIdIndex = CursorUtil.getColumnIndexOrThrow(query, "currentUserId");
            int dateIndex = CursorUtil.getColumnIndexOrThrow(query, "date");
            int primaryKeyIndex = CursorUtil.getColumnIndexOrThrow(query, "primaryKey");
            List<BannedScammerUser> result = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                // isNull is checked so that a NULL date stays null instead of whatever getLong
                // yields for NULL.
                Long date = query.isNull(dateIndex) ? null : query.getLong(dateIndex);
                Date dateValue = this.__dateConverter.toDate(date);
                // A row with a NULL id or currentUserId passes those nulls straight to the
                // constructor.
                BannedScammerUser user = new BannedScammerUser(query.getString(idIndex), query.getString(currentUserIdIndex), dateValue);
                user.setPrimaryKey(query.getString(primaryKeyIndex));
                result.add(user);
            }
            return result;
        } finally {
            query.close();
        }
    }

    /**
     * Returns an empty, unmodifiable list.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
