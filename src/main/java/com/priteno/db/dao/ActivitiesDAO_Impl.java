/*
 * Room DAO over the activity table. Inserts go through one reusable INSERT OR REPLACE adapter
 * inside a transaction, so a row that conflicts with a stored key is replaced. The two reads that
 * return Flowable query again whenever the table changes, while the Maybe read runs once per
 * subscription. All three reads share readRows to map cursor rows back to Activity objects.
 * Clearing and marking as read run synchronously through shared prepared statements.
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
import com.priteno.server.model.profile.Activity;
import com.priteno.server.model.profile.ActivityAction;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room access to the activity table. The action is stored by its enum name and the time through
 * DateConverter; isNew set to 0 marks an activity as read.
 */
public final class ActivitiesDAO_Impl implements ActivitiesDAO {
    /**
     * Shared by the insert binder and readRows to turn a Date into the stored Long and back.
     */
    private final DateConverter __dateConverter = new DateConverter();
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<Activity> __insertionAdapterOfActivity;
    private final SharedSQLiteStatement __preparedStmtOfClearAllActivities;
    private final SharedSQLiteStatement __preparedStmtOfMarkActivityAsRead;

    public ActivitiesDAO_Impl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfActivity = new EntityInsertionAdapter<Activity>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `activity` (`id`,`time`,`action`,`isNew`,`senderId`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Activity value) {
                if (value.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getId());
                }
                // When the converter gives null, the column gets SQL NULL rather than 0.
                Long timestamp = ActivitiesDAO_Impl.this.__dateConverter.toTimestamp(value.getTime());
                if (timestamp == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, timestamp.longValue());
                }
                // The action is stored as the enum constant's name, so renaming a constant leaves
                // old rows unreadable by readRows. A null action throws NullPointerException here.
                statement.bindString(3, value.getAction().name());
                // isNew is kept as 1 or 0. markActivityAsRead later writes 0, and readRows treats
                // any non-zero value as true.
                statement.bindLong(4, value.isNew() ? 1L : 0L);
                if (value.getSenderId() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getSenderId());
                }
            }
        };
        this.__preparedStmtOfClearAllActivities = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM activity";
            }
        };
        this.__preparedStmtOfMarkActivityAsRead = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "UPDATE activity SET isNew = 0 WHERE id = ?";
            }
        };
    }

    @Override
    public Completable insertAll(final List<Activity> activity) {
        // Nothing runs until the Completable is subscribed. The whole list goes in one
        // transaction, so a failure on any row rolls back all of them.
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                ActivitiesDAO_Impl.this.__db.beginTransaction();
                try {
                    ActivitiesDAO_Impl.this.__insertionAdapterOfActivity.insert(activity);
                    ActivitiesDAO_Impl.this.__db.setTransactionSuccessful();
                    return null;
                } finally {
                    ActivitiesDAO_Impl.this.__db.endTransaction();
                }
            }
        });
    }

    @Override
    public Flowable<List<Activity>> loadAllActivities() {
        // Under ASC, SQLite sorts NULL times first, ahead of the oldest dated activity.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM activity ORDER BY time ASC", 0);
        // createFlowable runs call again whenever the activity table is invalidated, so
        // subscribers receive a fresh list after each write.
        return RxRoom.createFlowable(this.__db, new String[]{"activity"}, new Callable<List<Activity>>() {
            @Override
            protected void finalize() {
                acquire.release();
            }

            @Override
            public List<Activity> call() throws Exception {
                return readRows(acquire);
            }
        });
    }

    @Override
    public Flowable<List<Activity>> loadAllActivities(ActivityAction action) {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM activity WHERE action = ? ORDER BY time ASC", 1);
        // The filter is bound once, here; a null action throws NullPointerException before any
        // Flowable is returned.
        acquire.bindString(1, action.name());
        return RxRoom.createFlowable(this.__db, new String[]{"activity"}, new Callable<List<Activity>>() {
            @Override
            protected void finalize() {
                acquire.release();
            }

            @Override
            public List<Activity> call() throws Exception {
                return readRows(acquire);
            }
        });
    }

    @Override
    public Maybe<List<Activity>> loadAllActivitiesMaybe(ActivityAction action) {
        // Sorted newest first, unlike the two Flowable reads.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM activity WHERE action = ? ORDER BY time DESC", 1);
        acquire.bindString(1, action.name());
        // readRows never returns null, so this Maybe always succeeds, with an empty list when
        // nothing matches. It does not watch later changes.
        return Maybe.fromCallable(new Callable<List<Activity>>() {
            @Override
            protected void finalize() {
                acquire.release();
            }

            @Override
            public List<Activity> call() throws Exception {
                return readRows(acquire);
            }
        });
    }

    @Override
    public void clearAllActivities() {
        // Runs on the caller's thread. The shared statement is released in finally, so it is
        // returned even if the delete throws.
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.__preparedStmtOfClearAllActivities.acquire();
        this.__db.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfClearAllActivities.release(acquire);
        }
    }

    @Override
    public void markActivityAsRead(String activityId) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.__preparedStmtOfMarkActivityAsRead.acquire();
        // A null id binds SQL NULL, and id = NULL is never true, so no row is updated.
        if (activityId == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, activityId);
        }
        this.__db.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfMarkActivityAsRead.release(acquire);
        }
    }

    private List<Activity> readRows(RoomSQLiteQuery statement) {
        Cursor query = DBUtil.query(this.__db, statement, false);
        try {
            // Column indexes are looked up by name once per query, because SELECT * leaves the
            // column order to the table. A missing column throws IllegalArgumentException.
            int idIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
            int timeIndex = CursorUtil.getColumnIndexOrThrow(query, "time");
            int actionIndex = CursorUtil.getColumnIndexOrThrow(query, "action");
            int isNewIndex = CursorUtil.getColumnIndexOrThrow(query, "isNew");
            int senderIdIndex = CursorUtil.getColumnIndexOrThrow(query, "senderId");
            List<Activity> result = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                Activity activity = new Activity();
                activity.setId(query.getString(idIndex));
                // isNull is checked first because getLong could yield 0 for NULL, which would turn
                // into a real date instead of null.
                Long time = query.isNull(timeIndex) ? null : query.getLong(timeIndex);
                activity.setTime(this.__dateConverter.toDate(time));
                // valueOf throws IllegalArgumentException for a stored name with no matching
                // constant, which fails the whole read.
                activity.setAction(ActivityAction.valueOf(query.getString(actionIndex)));
                activity.setNew(query.getInt(isNewIndex) != 0);
                activity.setSenderId(query.getString(senderIdIndex));
                result.add(activity);
            }
            return result;
        } finally {
            query.close();
        }
    }

    /**
     * No converter class is reported, since this class creates DateConverter directly as a field.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
