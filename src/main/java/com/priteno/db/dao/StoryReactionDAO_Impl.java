/*
 * Stores story reactions in the story_reactions table and reads them back as a live stream. Each
 * StoryViewReaction is flattened into fifteen columns: its own fields, its dates turned into long
 * timestamps by a DateConverter, and its nested UserData spread over five user_-prefixed columns.
 * Writes go through one shared insertion adapter inside a transaction. loadAllReaction builds an
 * IN query over user ids and wraps it in an RxJava Flowable that rebuilds the objects from a
 * cursor. The column order in the insert statement and the column names read back must stay in
 * step with each other and with the table.
 */
package com.priteno.db.dao;

import androidx.room.util.StringUtil;


import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;

import com.priteno.db.converter.DateConverter;
import com.priteno.db.converter.GenderConverter;
import com.priteno.server.model.story.StoryViewReaction;
import com.priteno.server.model.story.UserData;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements StoryReactionDAO over a RoomDatabase passed in by the caller, and every read and
 * write goes through that one database.
 */
public final class StoryReactionDAO_Impl implements StoryReactionDAO {
    private final RoomDatabase __db;
    /**
     * Built once in the constructor and reused by both insert and insertAll, so they share the
     * same statement and bind order.
     */
    private final EntityInsertionAdapter<StoryViewReaction> __insertionAdapterOfStoryViewReaction;
    /**
     * One DateConverter instance serves both directions: toTimestamp when binding a row and toDate
     * when reading one back.
     */
    private final DateConverter __dateConverter = new DateConverter();
    /**
     * Turns the UserData gender into an integer for the user_gender column, and turns that integer
     * back into a gender in loadAllReaction.
     */
    private final GenderConverter __genderConverter = new GenderConverter();

    public StoryReactionDAO_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfStoryViewReaction = new EntityInsertionAdapter<StoryViewReaction>(roomDatabase) {
            @Override // androidx.room.EntityInsertionAdapter
            public String createQuery() {
                // OR IGNORE means a row that clashes with an existing key or unique constraint is
                // skipped without error, so the stored row is kept rather than replaced. The
                // fifteen placeholders are filled by bind in this same column order.
                return "INSERT OR IGNORE INTO `story_reactions` (`id`,`fragmentId`,`userId`,`isNew`,`createdAt`,`viewedAt`,`reactionId`,`fragmentCreatedAt`,`previewUrl`,`reactedTo`,`user_isOnline`,`user_photoUrl`,`user_screenname`,`user_gender`,`user_photoId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement supportSQLiteStatement, StoryViewReaction storyViewReaction) {
                if (storyViewReaction.getId() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, storyViewReaction.getId());
                }
                if (storyViewReaction.getFragmentId() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, storyViewReaction.getFragmentId());
                }
                if (storyViewReaction.getUserId() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, storyViewReaction.getUserId());
                }
                // Booleans are stored as integers, with true as 1 and false as 0.
                supportSQLiteStatement.bindLong(4, storyViewReaction.isNew() ? 1L : 0L);
                // A null result from the converter is bound as NULL rather than unboxed, since
                // unboxing a null Long would throw.
                Long timestamp = StoryReactionDAO_Impl.this.__dateConverter.toTimestamp(storyViewReaction.getCreatedAt());
                if (timestamp == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindLong(5, timestamp.longValue());
                }
                Long timestamp2 = StoryReactionDAO_Impl.this.__dateConverter.toTimestamp(storyViewReaction.getViewedAt());
                if (timestamp2 == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindLong(6, timestamp2.longValue());
                }
                if (storyViewReaction.getReactionId() == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, storyViewReaction.getReactionId());
                }
                Long timestamp3 = StoryReactionDAO_Impl.this.__dateConverter.toTimestamp(storyViewReaction.getFragmentCreatedAt());
                if (timestamp3 == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindLong(8, timestamp3.longValue());
                }
                if (storyViewReaction.getPreviewUrl() == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindString(9, storyViewReaction.getPreviewUrl());
                }
                if (storyViewReaction.getReactedTo() == null) {
                    supportSQLiteStatement.bindNull(10);
                } else {
                    supportSQLiteStatement.bindString(10, storyViewReaction.getReactedTo());
                }
                // A null UserData fills all five user_ columns with NULL, and loadAllReaction
                // relies on that to restore it as null.
                UserData userData = storyViewReaction.getUserData();
                if (userData != null) {
                    // When UserData is present, isOnline and gender always get non-null integers,
                    // so a stored UserData is never read back as null even when all its strings
                    // are null.
                    supportSQLiteStatement.bindLong(11, userData.isOnline() ? 1L : 0L);
                    if (userData.getPhotoUrl() == null) {
                        supportSQLiteStatement.bindNull(12);
                    } else {
                        supportSQLiteStatement.bindString(12, userData.getPhotoUrl());
                    }
                    if (userData.getScreenname() == null) {
                        supportSQLiteStatement.bindNull(13);
                    } else {
                        supportSQLiteStatement.bindString(13, userData.getScreenname());
                    }
                    // The result of toSearchIndex is bound with bindLong, so the user_gender
                    // column holds an integer.
                    supportSQLiteStatement.bindLong(14, StoryReactionDAO_Impl.this.__genderConverter.toSearchIndex(userData.getGender()));
                    if (userData.getPhotoId() == null) {
                        supportSQLiteStatement.bindNull(15);
                    } else {
                        supportSQLiteStatement.bindString(15, userData.getPhotoId());
                    }
                } else {
                    // The five explicit NULLs keep every placeholder bound, matching the fifteen
                    // columns of the statement.
                    supportSQLiteStatement.bindNull(11);
                    supportSQLiteStatement.bindNull(12);
                    supportSQLiteStatement.bindNull(13);
                    supportSQLiteStatement.bindNull(14);
                    supportSQLiteStatement.bindNull(15);
                }
            }
        };
    }

    @Override // com.priteno.db.dao.StoryReactionDAO
    public Flowable<List<StoryViewReaction>> loadAllReaction(List<String> list) {
        // Builds an IN list with one placeholder per id. For three ids the SQL ends in "IN
        // (?,?,?)", and the ids bind to positions 1, 2 and 3 in list order.
        StringBuilder builder = new StringBuilder("select * from story_reactions where userId IN (");
        int size = list.size();
        // one placeholder per user id
        StringUtil.appendPlaceholders(builder, size);
        builder.append(")");
        // The argument count equals the number of ids, matching the placeholders just appended.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(builder.toString(), size + 0);
        int i = 1;
        for (String str : list) {
            // A null id is bound as NULL, which by SQL IN rules matches no row.
            if (str == null) {
                acquire.bindNull(i);
            } else {
                acquire.bindString(i, str);
            }
            i++;
        }
        // RxRoom re-runs the callable whenever story_reactions is invalidated by a write, so
        // subscribers get a fresh list after each insert. The same acquired query, with its bound
        // ids, is reused on every run.
        return RxRoom.createFlowable(this.__db, new String[]{"story_reactions"}, new Callable<List<StoryViewReaction>>() {
            @Override
            protected void finalize() {
                acquire.release();
            }

            @Override // java.util.concurrent.Callable
            public List<StoryViewReaction> call() {
                Long valueOf;
                Long valueOf2;
                // Column positions are resolved by name once per run, and getColumnIndexOrThrow
                // throws if the result lacks any expected column.
                Cursor cursor = DBUtil.query(StoryReactionDAO_Impl.this.__db, acquire, false);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "fragmentId");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "isNew");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "viewedAt");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, "reactionId");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, "fragmentCreatedAt");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor, "previewUrl");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursor, "reactedTo");
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursor, "user_isOnline");
                    int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(cursor, "user_photoUrl");
                    int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(cursor, "user_screenname");
                    int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(cursor, "user_gender");
                    int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(cursor, "user_photoId");
                    int i2 = columnIndexOrThrow12;
                    // Sized to the cursor's row count up front, so the list does not need to grow
                    // while rows are added.
                    ArrayList<StoryViewReaction> arrayList = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String string = cursor.isNull(columnIndexOrThrow) ? null : cursor.getString(columnIndexOrThrow);
                        String string2 = cursor.isNull(columnIndexOrThrow2) ? null : cursor.getString(columnIndexOrThrow2);
                        String string3 = cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3);
                        // Any non-zero value reads as true, which mirrors the 1 or 0 written by
                        // bind.
                        boolean z = cursor.getInt(columnIndexOrThrow4) != 0;
                        // A NULL timestamp is kept as a null Long before conversion, because
                        // getLong alone cannot express NULL.
                        if (cursor.isNull(columnIndexOrThrow5)) {
                            valueOf = null;
                        } else {
                            valueOf = Long.valueOf(cursor.getLong(columnIndexOrThrow5));
                        }
                        Date date = StoryReactionDAO_Impl.this.__dateConverter.toDate(valueOf);
                        if (cursor.isNull(columnIndexOrThrow6)) {
                            valueOf2 = null;
                        } else {
                            valueOf2 = Long.valueOf(cursor.getLong(columnIndexOrThrow6));
                        }
                        Date date2 = StoryReactionDAO_Impl.this.__dateConverter.toDate(valueOf2);
                        String string4 = cursor.isNull(columnIndexOrThrow7) ? null : cursor.getString(columnIndexOrThrow7);
                        Long valueOf3 = cursor.isNull(columnIndexOrThrow8) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow8));
                        Date date3 = StoryReactionDAO_Impl.this.__dateConverter.toDate(valueOf3);
                        String string5 = cursor.isNull(columnIndexOrThrow9) ? null : cursor.getString(columnIndexOrThrow9);
                        String string6 = cursor.isNull(columnIndexOrThrow10) ? null : cursor.getString(columnIndexOrThrow10);
                        UserData userData = null;
                        // UserData is rebuilt only if at least one of the five user_ columns is
                        // non-null. A row written with a null UserData has all five NULL and so
                        // yields null here.
                        if (!(cursor.isNull(columnIndexOrThrow11) && cursor.isNull(i2) && cursor.isNull(columnIndexOrThrow13) && cursor.isNull(columnIndexOrThrow14) && cursor.isNull(columnIndexOrThrow15))) {
                            userData = new UserData();
                            userData.setOnline(cursor.getInt(columnIndexOrThrow11) != 0);
                            userData.setPhotoUrl(cursor.isNull(i2) ? null : cursor.getString(i2));
                            userData.setScreenname(cursor.isNull(columnIndexOrThrow13) ? null : cursor.getString(columnIndexOrThrow13));
                            userData.setGender(StoryReactionDAO_Impl.this.__genderConverter.toGender(cursor.getInt(columnIndexOrThrow14)));
                            userData.setPhotoId(cursor.isNull(columnIndexOrThrow15) ? null : cursor.getString(columnIndexOrThrow15));
                        }
                        // The constructor's argument order differs from the column order: userData
                        // comes fifth and the three dates are interleaved with the strings. The
                        // last argument is always false for rows read here.
                        arrayList.add(new StoryViewReaction(string, string2, string3, z, userData, date, date2, string4, date3, string5, string6, false));
                    }
                    return arrayList;
                } finally {
                    // Closing in finally releases the cursor even when a column lookup or a row
                    // mapping throws.
                    cursor.close();
                }
            }
        });
    }

    @Override // com.priteno.db.dao.StoryReactionDAO
    public void insert(StoryViewReaction storyViewReaction) {
        // Throws if the current thread is inside a suspending transaction, before any blocking
        // transaction is opened.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfStoryViewReaction.insert(storyViewReaction);
            // Success is marked only after the insert returns. If the insert throws, this step is
            // skipped and endTransaction rolls the write back.
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // com.priteno.db.dao.StoryReactionDAO
    public void insertAll(List<StoryViewReaction> list) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // The whole list is written in one transaction, so an exception on any element rolls
            // back every earlier row of the same call. Rows skipped by OR IGNORE do not throw and
            // do not abort the batch.
            this.__insertionAdapterOfStoryViewReaction.insert(list);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Returns an empty list, so this DAO declares no converter types that must be supplied from
     * outside. Its converters are created in its own fields.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
