/*
 * Persists ScammerUser rows in the scammer table and reads them back for one current user, newest
 * first, through Room and RxJava. On write, DateConverter turns dates into nullable timestamps and
 * GenderConverter turns genders into integers; on read, the same converters turn them back. Two
 * insert adapters bind the same columns but differ in conflict policy, so insertAll overwrites
 * existing rows while insert skips them. insertOrUpdate wraps the interface's default logic in one
 * transaction, and update changes only the photo URL and location of the row with a given id.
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

import com.priteno.db.converter.DateConverter;
import com.priteno.db.converter.GenderConverter;
import com.priteno.model.ScammerUser;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class ScammerDAO_Impl implements ScammerDAO {
    /**
     * Each DAO creates its own converters, and both insert adapters' bind methods and the reader
     * in getAllScammers use them, so writes and reads apply the same conversion.
     */
    private final DateConverter __dateConverter = new DateConverter();
    private final GenderConverter __genderConverter = new GenderConverter();
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<ScammerUser> __insertionAdapterOfScammerUser;
    private final EntityInsertionAdapter<ScammerUser> __insertionAdapterOfScammerUser_1;
    private final SharedSQLiteStatement __preparedStmtOfUpdate;

    public ScammerDAO_Impl(RoomDatabase database) {
        this.__db = database;
        // Used by insertAll: OR REPLACE lets an incoming scammer overwrite a conflicting stored
        // row instead of failing the batch.
        this.__insertionAdapterOfScammerUser = new EntityInsertionAdapter<ScammerUser>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `scammer` (`id`,`currentUserId`,`screenName`,`photoUrl`,`location`,`date`,`gender`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement statement, ScammerUser value) {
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
                if (value.getScreenName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getScreenName());
                }
                if (value.getPhotoUrl() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getPhotoUrl());
                }
                if (value.getLocation() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getLocation());
                }
                // A null result from the converter is bound as NULL, so a scammer with no date
                // keeps date NULL in the table and is read back through toDate with a null
                // timestamp.
                Long timestamp = ScammerDAO_Impl.this.__dateConverter.toTimestamp(value.getDate());
                if (timestamp == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, timestamp.longValue());
                }
                // Gender is bound as a long from toSearchIndex with no null branch, so the gender
                // column holds the converter's integer code.
                statement.bindLong(7, ScammerDAO_Impl.this.__genderConverter.toSearchIndex(value.getGender()));
            }
        };
        // Used by insert: OR IGNORE leaves an existing conflicting row untouched and writes
        // nothing, while the bind logic below matches the replace adapter column for column.
        this.__insertionAdapterOfScammerUser_1 = new EntityInsertionAdapter<ScammerUser>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR IGNORE INTO `scammer` (`id`,`currentUserId`,`screenName`,`photoUrl`,`location`,`date`,`gender`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement statement, ScammerUser value) {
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
                if (value.getScreenName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getScreenName());
                }
                if (value.getPhotoUrl() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getPhotoUrl());
                }
                if (value.getLocation() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getLocation());
                }
                Long timestamp = ScammerDAO_Impl.this.__dateConverter.toTimestamp(value.getDate());
                if (timestamp == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, timestamp.longValue());
                }
                statement.bindLong(7, ScammerDAO_Impl.this.__genderConverter.toSearchIndex(value.getGender()));
            }
        };
        this.__preparedStmtOfUpdate = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "UPDATE scammer SET photoUrl = ?, location = ? WHERE id = ?";
            }
        };
    }

    @Override
    public void insertAll(List<ScammerUser> scammers) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfScammerUser.insert(scammers);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public long insert(ScammerUser scammer) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Under Android's executeInsert contract this is the new row id, or -1 when no row was
            // written, which happens when the ignore policy skips a conflicting row; the value
            // thus tells a fresh insert from a skipped one.
            long insertAndReturnId = this.__insertionAdapterOfScammerUser_1.insertAndReturnId(scammer);
            this.__db.setTransactionSuccessful();
            return insertAndReturnId;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void insertOrUpdate(ScammerUser scammer) {
        // The default implementation runs inside this transaction, so any inserts and updates it
        // makes through this DAO nest inside it and commit or roll back together.
        this.__db.beginTransaction();
        try {
            ScammerDAO.DefaultImpls.insertOrUpdate(this, scammer);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void update(String photoUrl, String location, String id) {
        this.__db.assertNotSuspendingTransaction();
        // Parameters are bound in the order they appear in the SQL: photoUrl to 1, location to 2,
        // id to 3; a null id makes the WHERE clause match no row, so nothing changes.
        SupportSQLiteStatement acquire = this.__preparedStmtOfUpdate.acquire();
        if (photoUrl == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, photoUrl);
        }
        if (location == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, location);
        }
        if (id == null) {
            acquire.bindNull(3);
        } else {
            acquire.bindString(3, id);
        }
        this.__db.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            // Released after endTransaction in finally, so the shared statement becomes reusable
            // whether or not the update succeeded.
            this.__preparedStmtOfUpdate.release(acquire);
        }
    }

    @Override
    public Single<List<ScammerUser>> getAllScammers(String currentUserId) {
        // The single parameter filters by the current user; a null currentUserId is bound as NULL,
        // and currentUserId = NULL is never true, so the result is an empty list. ORDER BY date
        // DESC puts the newest timestamps first, and because SQLite treats NULL as smaller than
        // any value, rows without a date come last.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM scammer where (currentUserId = ?) ORDER BY date DESC", 1);
        if (currentUserId == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, currentUserId);
        }
        return RxRoom.createSingle(new Callable<List<ScammerUser>>() {
            @Override
            protected void finalize() {
                // Released only when the callable is finalized, since the bound query must stay
                // valid until the Single is subscribed to and run.
                acquire.release();
            }

            @Override
            public List<ScammerUser> call() throws Exception {
                Cursor query = DBUtil.query(ScammerDAO_Impl.this.__db, acquire, false);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int currentUserIdIndex = CursorUtil.getColumnIndexOrThrow(query, "currentUserId");
                    int screenNameIndex = CursorUtil.getColumnIndexOrThrow(query, "screenName");
                    int photoUrlIndex = CursorUtil.getColumnIndexOrThrow(query, "photoUrl");
                    int locationIndex = CursorUtil.getColumnIndexOrThrow(query, "location");
                    int dateIndex = CursorUtil.getColumnIndexOrThrow(query, "date");
                    int genderIndex = CursorUtil.getColumnIndexOrThrow(query, "gender");
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        ScammerUser scammerUser = new ScammerUser();
                        // date is reset to null for every row, so a NULL column gives toDate a
                        // null rather than the previous row's timestamp.
                        Long date = null;
                        scammerUser.setId(query.isNull(idIndex) ? null : query.getString(idIndex));
                        scammerUser.setCurrentUserId(query.isNull(currentUserIdIndex) ? null : query.getString(currentUserIdIndex));
                        scammerUser.setScreenName(query.isNull(screenNameIndex) ? null : query.getString(screenNameIndex));
                        scammerUser.setPhotoUrl(query.isNull(photoUrlIndex) ? null : query.getString(photoUrlIndex));
                        scammerUser.setLocation(query.isNull(locationIndex) ? null : query.getString(locationIndex));
                        if (!query.isNull(dateIndex)) {
                            date = query.getLong(dateIndex);
                        }
                        scammerUser.setDate(ScammerDAO_Impl.this.__dateConverter.toDate(date));
                        // The stored integer code is turned back into a gender by the same
                        // converter that produced it on write.
                        scammerUser.setGender(ScammerDAO_Impl.this.__genderConverter.toGender(query.getInt(genderIndex)));
                        arrayList.add(scammerUser);
                    }
                    return arrayList;
                } finally {
                    query.close();
                }
            }
        });
    }

    /**
     * Returns an empty list because the converters this DAO needs are created as its own fields
     * rather than supplied from outside.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
