/*
 * Stores story records in the SQLite table my_stories and reads them back for the abstract
 * MyStoriesDAO this class extends. The constructor builds one insertion adapter, one update
 * adapter and five reusable statements against the given database. Each write method binds its
 * arguments, runs inside a transaction and hands any pooled statement back afterwards. Both
 * adapters and both list queries map the same seventeen columns, sharing one DateConverter for the
 * two date columns and one StoryTypeConverter for source type and approval status, so a column
 * change must be made in all four places. The two list queries return Flowables that re-run
 * whenever my_stories changes, so writes made through this class reach their subscribers as fresh
 * lists.
 */
package com.priteno.db.dao;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;

import com.priteno.db.converter.DateConverter;
import com.priteno.db.converter.StoryTypeConverter;
import com.priteno.server.model.story.ApproveStatus;
import com.priteno.server.model.story.MyArchiveStoryFragment;
import com.priteno.server.model.story.SourceType;

import io.reactivex.Flowable;
import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The database passed to the constructor is the only source of connections and transactions; every
 * adapter and shared statement below is bound to it.
 */
public final class MyStoriesDAO_Impl extends MyStoriesDAO {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<MyArchiveStoryFragment> __insertionAdapterOfMyArchiveStoryFragment;
    /**
     * Used only by update and updateAll, and in this class it only ever runs the UPDATE from its
     * createQuery, never a delete.
     */
    private final EntityDeletionOrUpdateAdapter<MyArchiveStoryFragment> __updateAdapterOfMyArchiveStoryFragment;
    /**
     * Shared by the insert and update bindings, the two list queries and updateBoostExpiredAt, so
     * a Date written by any of them is read back through the same conversion.
     */
    private final DateConverter __dateConverter = new DateConverter();
    /**
     * Maps SourceType and ApproveStatus to the integer codes stored in sourceType and status:
     * writes use fromSource/fromStatus and reads use toSource/toStatus, and these must stay
     * inverse to each other for a row to round-trip.
     */
    private final StoryTypeConverter __storyTypeConverter = new StoryTypeConverter();
    /**
     * Each SharedSQLiteStatement compiles its SQL once; releasing it after use lets the next
     * acquire reuse the compiled statement instead of compiling a new one.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteStories;
    private final SharedSQLiteStatement __preparedStmtOfSetWatchedStatus;
    private final SharedSQLiteStatement __preparedStmtOfUpdateViewsCount;
    private final SharedSQLiteStatement __preparedStmtOfUpdateReactionsCount;
    private final SharedSQLiteStatement __preparedStmtOfUpdateBoostExpiredAt;

    public MyStoriesDAO_Impl(RoomDatabase db) {
        this.__db = db;
        // Turns one model into the seventeen bound values of the insert; insert and insertAll both
        // go through this adapter.
        __insertionAdapterOfMyArchiveStoryFragment = new EntityInsertionAdapter<MyArchiveStoryFragment>(db) {
            @Override
            public String createQuery() {
                // OR IGNORE makes SQLite skip a row that would break a uniqueness constraint
                // instead of failing, so a row already stored keeps its old values; the
                // placeholders are filled in the column order listed here.
                return "INSERT OR IGNORE INTO `my_stories` (`amountEmotion`,`amountLike`,`amountView`,`approvedAt`,`smallPreviewUrl`,`bigPreviewUrl`,`createdAt`,`sourceId`,`sourceType`,`recordId`,`userId`,`videoPreviewUrl`,`videoFullUrl`,`is_watched`,`boostExpiredAt`,`status`,`is_archived`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MyArchiveStoryFragment value) {
                // Indexes 1 to 17 follow the column list in createQuery, so adding or moving a
                // column means renumbering every bind after it. The three counters and approvedAt
                // are bound directly as numbers with no NULL case.
                stmt.bindLong(1, value.getAmountEmotion());
                stmt.bindLong(2, value.getAmountLike());
                stmt.bindLong(3, value.getAmountView());
                stmt.bindLong(4, value.getApprovedAt());
                if (value.getSmallPreviewUrl() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getSmallPreviewUrl());
                }
                if (value.getBigPreviewUrl() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getBigPreviewUrl());
                }
                // Whatever Long the converter returns is stored, and a null from it becomes NULL
                // in column 7; boostExpiredAt in column 15 is handled the same way.
                final Long _tmp = __dateConverter.toTimestamp(value.getCreatedAt());
                if (_tmp == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, _tmp);
                }
                if (value.getSourceId() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getSourceId());
                }
                // Stored as the converter's integer code with no NULL case; status in column 16 is
                // bound the same way.
                stmt.bindLong(9, __storyTypeConverter.fromSource(value.getSourceType()));
                if (value.getRecordId() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getRecordId());
                }
                if (value.getUserId() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getUserId());
                }
                if (value.getVideoPreviewUrl() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getVideoPreviewUrl());
                }
                if (value.getVideoFullUrl() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getVideoFullUrl());
                }
                // is_watched has three states: null stays NULL, true becomes 1 and false becomes
                // 0, so an unknown state stays distinct from not watched.
                final Integer _tmp_1 = value.isViewed() == null ? null : (value.isViewed() ? 1 : 0);
                if (_tmp_1 == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindLong(14, _tmp_1);
                }
                final Long _tmp_2 = __dateConverter.toTimestamp(value.getBoostExpiredAt());
                if (_tmp_2 == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindLong(15, _tmp_2);
                }
                stmt.bindLong(16, __storyTypeConverter.fromStatus(value.getStatus()));
                // is_archived has only two states: true is 1 and false is 0, never NULL, and the
                // two list queries select on exactly these values.
                final int _tmp_3 = value.isArchived() ? 1 : 0;
                stmt.bindLong(17, _tmp_3);
            }
        };
        // Rewrites every column of the row whose recordId equals the model's own recordId; OR
        // IGNORE makes a change that would break a constraint get skipped silently instead of
        // raising an error.
        __updateAdapterOfMyArchiveStoryFragment = new EntityDeletionOrUpdateAdapter<MyArchiveStoryFragment>(db) {
            @Override
            public String createQuery() {
                return "UPDATE OR IGNORE `my_stories` SET `amountEmotion` = ?,`amountLike` = ?,`amountView` = ?,`approvedAt` = ?,`smallPreviewUrl` = ?,`bigPreviewUrl` = ?,`createdAt` = ?,`sourceId` = ?,`sourceType` = ?,`recordId` = ?,`userId` = ?,`videoPreviewUrl` = ?,`videoFullUrl` = ?,`is_watched` = ?,`boostExpiredAt` = ?,`status` = ?,`is_archived` = ? WHERE `recordId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MyArchiveStoryFragment value) {
                // Indexes 1 to 17 must stay identical to the insertion binding above; only index
                // 18 is added.
                stmt.bindLong(1, value.getAmountEmotion());
                stmt.bindLong(2, value.getAmountLike());
                stmt.bindLong(3, value.getAmountView());
                stmt.bindLong(4, value.getApprovedAt());
                if (value.getSmallPreviewUrl() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getSmallPreviewUrl());
                }
                if (value.getBigPreviewUrl() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getBigPreviewUrl());
                }
                final Long _tmp = __dateConverter.toTimestamp(value.getCreatedAt());
                if (_tmp == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, _tmp);
                }
                if (value.getSourceId() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getSourceId());
                }
                stmt.bindLong(9, __storyTypeConverter.fromSource(value.getSourceType()));
                if (value.getRecordId() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getRecordId());
                }
                if (value.getUserId() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getUserId());
                }
                if (value.getVideoPreviewUrl() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getVideoPreviewUrl());
                }
                if (value.getVideoFullUrl() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getVideoFullUrl());
                }
                final Integer _tmp_1 = value.isViewed() == null ? null : (value.isViewed() ? 1 : 0);
                if (_tmp_1 == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindLong(14, _tmp_1);
                }
                final Long _tmp_2 = __dateConverter.toTimestamp(value.getBoostExpiredAt());
                if (_tmp_2 == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindLong(15, _tmp_2);
                }
                stmt.bindLong(16, __storyTypeConverter.fromStatus(value.getStatus()));
                final int _tmp_3 = value.isArchived() ? 1 : 0;
                stmt.bindLong(17, _tmp_3);
                // Index 18 is the WHERE key and repeats the value of index 10, so an update never
                // changes a row's recordId. With a null recordId, recordId = NULL is never true
                // and no row is updated.
                if (value.getRecordId() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getRecordId());
                }
            }
        };
        // Clears the whole table in one statement; there is no WHERE clause.
        __preparedStmtOfDeleteStories = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM my_stories";
                return _query;
            }
        };
        // Marks one story as watched; getWatchedStories reads this flag back as a list of
        // recordIds.
        __preparedStmtOfSetWatchedStatus = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE my_stories SET is_watched=1 where recordId=?";
                return _query;
            }
        };
        // The three single-column updates take the new value as argument 1 and the recordId as
        // argument 2, in the same order as their ? marks.
        __preparedStmtOfUpdateViewsCount = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE my_stories SET amountView = ? where recordId=?";
                return _query;
            }
        };
        // Writes the reactions count into amountEmotion; amountLike is not touched.
        __preparedStmtOfUpdateReactionsCount = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE my_stories SET amountEmotion = ? where recordId=?";
                return _query;
            }
        };
        // boostExpiredAt receives the DateConverter's Long, or NULL when the converter returns
        // null.
        __preparedStmtOfUpdateBoostExpiredAt = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE my_stories SET boostExpiredAt = ? where recordId=?";
                return _query;
            }
        };
    }

    /**
     * No converter has to be supplied from outside, because both converters used here are created
     * in this class's own fields.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Removes every row of my_stories inside one transaction; because the table changes, both list
     * Flowables re-run and emit empty lists.
     */
    @Override
    public void deleteStories() {
        // Throws when called from within a suspending transaction; the blocking writes below begin
        // with the same check.
        __db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction and released in finally after
        // endTransaction, so it returns to the pool even when executeUpdateDelete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteStories.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            // Reached only if the delete ran without throwing; otherwise endTransaction rolls the
            // delete back.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteStories.release(_stmt);
        }
    }

    /**
     * Returns the recordIds of the rows with is_watched = 1; rows holding 0 or NULL are left out.
     */
    @Override
    public Maybe<List<String>> getWatchedStories() {
        final String _sql = "SELECT recordId FROM my_stories where is_watched=1";
        // Zero arguments, because the SQL has no placeholders; the same query object serves every
        // subscription to the returned Maybe.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Nothing runs until subscription, and the query then runs on the subscribing thread. The
        // callable always returns a list, so an empty table gives a success with an empty list
        // rather than an empty Maybe.
        return Maybe.fromCallable(new Callable<List<String>>() {
            @Override
            public List<String> call() throws Exception {
                // false tells DBUtil not to copy the cursor into memory first; rows are read
                // straight from it, and the finally block closes it even if reading throws.
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    final List<String> _result = new ArrayList<String>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final String _item;
                        // recordId can be NULL in a row, and in that case a null String is added
                        // to the list.
                        if (_cursor.isNull(0)) {
                            _item = null;
                        } else {
                            _item = _cursor.getString(0);
                        }
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The pooled query goes back only when this callable is garbage-collected, because
            // every subscription reuses it until then.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Inserts one row and returns its row id; when INSERT OR IGNORE skips the row, the result is
     * -1 rather than an exception.
     */
    @Override
    public long insert(MyArchiveStoryFragment model) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            long _result = __insertionAdapterOfMyArchiveStoryFragment.insertAndReturnId(model);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Inserts all models in one transaction and returns one id per model in the same order, with
     * -1 for each model that was ignored. If any insert throws, none of them is kept.
     */
    @Override
    public List<Long> insertAll(List<MyArchiveStoryFragment> models) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            List<Long> _result = __insertionAdapterOfMyArchiveStoryFragment.insertAndReturnIdsList(models);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Emits one user's archived stories (is_archived = 1), and emits again after every change to
     * my_stories.
     */
    @Override
    public Flowable<List<MyArchiveStoryFragment>> loadArchivedStories(String userId) {
        final String _sql = "select * from my_stories where (is_archived = 1) and userId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null userId binds NULL, and userId = NULL is never true, so the list is then always
        // empty.
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userId);
        }
        // The table-name array tells Room which table to observe; writes to any other table do not
        // cause a new emission.
        return RxRoom.createFlowable(__db, new String[]{"my_stories"}, new Callable<List<MyArchiveStoryFragment>>() {
            @Override
            public List<MyArchiveStoryFragment> call() throws Exception {
                // Each emission runs the query again against the current table with the same bound
                // userId.
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    // Columns are located by name, so the code does not depend on the column order
                    // that select * yields; a missing column throws IllegalArgumentException
                    // before any row is read.
                    final int _cursorIndexOfAmountEmotion = CursorUtil.getColumnIndexOrThrow(_cursor, "amountEmotion");
                    final int _cursorIndexOfAmountLike = CursorUtil.getColumnIndexOrThrow(_cursor, "amountLike");
                    final int _cursorIndexOfAmountView = CursorUtil.getColumnIndexOrThrow(_cursor, "amountView");
                    final int _cursorIndexOfApprovedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "approvedAt");
                    final int _cursorIndexOfSmallPreviewUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "smallPreviewUrl");
                    final int _cursorIndexOfBigPreviewUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "bigPreviewUrl");
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
                    final int _cursorIndexOfSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceId");
                    final int _cursorIndexOfSourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceType");
                    final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
                    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
                    final int _cursorIndexOfVideoPreviewUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "videoPreviewUrl");
                    final int _cursorIndexOfVideoFullUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "videoFullUrl");
                    final int _cursorIndexOfIsViewed = CursorUtil.getColumnIndexOrThrow(_cursor, "is_watched");
                    final int _cursorIndexOfBoostExpiredAt = CursorUtil.getColumnIndexOrThrow(_cursor, "boostExpiredAt");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfIsArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "is_archived");
                    // Sized to the row count up front so the list does not have to grow while rows
                    // are added.
                    final List<MyArchiveStoryFragment> _result = new ArrayList<MyArchiveStoryFragment>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final MyArchiveStoryFragment _item;
                        final int _tmpAmountEmotion;
                        // The counters and approvedAt are read with getInt and getLong and no NULL
                        // check, matching the write side, which never binds NULL there.
                        _tmpAmountEmotion = _cursor.getInt(_cursorIndexOfAmountEmotion);
                        final int _tmpAmountLike;
                        _tmpAmountLike = _cursor.getInt(_cursorIndexOfAmountLike);
                        final int _tmpAmountView;
                        _tmpAmountView = _cursor.getInt(_cursorIndexOfAmountView);
                        final long _tmpApprovedAt;
                        _tmpApprovedAt = _cursor.getLong(_cursorIndexOfApprovedAt);
                        final String _tmpSmallPreviewUrl;
                        if (_cursor.isNull(_cursorIndexOfSmallPreviewUrl)) {
                            _tmpSmallPreviewUrl = null;
                        } else {
                            _tmpSmallPreviewUrl = _cursor.getString(_cursorIndexOfSmallPreviewUrl);
                        }
                        final String _tmpBigPreviewUrl;
                        if (_cursor.isNull(_cursorIndexOfBigPreviewUrl)) {
                            _tmpBigPreviewUrl = null;
                        } else {
                            _tmpBigPreviewUrl = _cursor.getString(_cursorIndexOfBigPreviewUrl);
                        }
                        // createdAt becomes a null Long when NULL and a Long otherwise, and
                        // DateConverter.toDate rebuilds the Date from that value; boostExpiredAt
                        // follows the same path below.
                        final Long _tmp;
                        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
                        }
                        final Date _tmpCreatedAt;
                        _tmpCreatedAt = __dateConverter.toDate(_tmp);
                        final String _tmpSourceId;
                        if (_cursor.isNull(_cursorIndexOfSourceId)) {
                            _tmpSourceId = null;
                        } else {
                            _tmpSourceId = _cursor.getString(_cursorIndexOfSourceId);
                        }
                        final int _tmpSource;
                        _tmpSource = _cursor.getInt(_cursorIndexOfSourceType);
                        final SourceType _tmpSourceType;
                        // The int code written by fromSource is turned back into a SourceType
                        // here, and the status code is turned back into an ApproveStatus through
                        // toStatus further down.
                        _tmpSourceType = __storyTypeConverter.toSource(_tmpSource);
                        final String _tmpRecordId;
                        if (_cursor.isNull(_cursorIndexOfRecordId)) {
                            _tmpRecordId = null;
                        } else {
                            _tmpRecordId = _cursor.getString(_cursorIndexOfRecordId);
                        }
                        final String _tmpUserId;
                        if (_cursor.isNull(_cursorIndexOfUserId)) {
                            _tmpUserId = null;
                        } else {
                            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                        }
                        final String _tmpVideoPreviewUrl;
                        if (_cursor.isNull(_cursorIndexOfVideoPreviewUrl)) {
                            _tmpVideoPreviewUrl = null;
                        } else {
                            _tmpVideoPreviewUrl = _cursor.getString(_cursorIndexOfVideoPreviewUrl);
                        }
                        final String _tmpVideoFullUrl;
                        if (_cursor.isNull(_cursorIndexOfVideoFullUrl)) {
                            _tmpVideoFullUrl = null;
                        } else {
                            _tmpVideoFullUrl = _cursor.getString(_cursorIndexOfVideoFullUrl);
                        }
                        // Mirrors the write side: NULL reads as null, 0 reads as false and any
                        // other number reads as true, so a stored 2 would come back as true.
                        final Integer _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfIsViewed)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getInt(_cursorIndexOfIsViewed);
                        }
                        final Boolean _tmpIsViewed;
                        if (_tmp_1 == null) {
                            _tmpIsViewed = null;
                        } else {
                            _tmpIsViewed = _tmp_1 != 0;
                        }
                        final Long _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfBoostExpiredAt)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getLong(_cursorIndexOfBoostExpiredAt);
                        }
                        final Date _tmpBoostExpiredAt;
                        _tmpBoostExpiredAt = __dateConverter.toDate(_tmp_2);
                        final int _tmpStatus;
                        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                        final ApproveStatus _tmpStatus_1;
                        _tmpStatus_1 = __storyTypeConverter.toStatus(_tmpStatus);
                        // The constructor takes sixteen values in column order but not
                        // is_archived, which is set on the object right after.
                        _item = new MyArchiveStoryFragment(_tmpAmountEmotion,_tmpAmountLike,_tmpAmountView,_tmpApprovedAt,_tmpSmallPreviewUrl,_tmpBigPreviewUrl,_tmpCreatedAt,_tmpSourceId,_tmpSourceType,_tmpRecordId,_tmpUserId,_tmpVideoPreviewUrl,_tmpVideoFullUrl,_tmpIsViewed,_tmpBoostExpiredAt,_tmpStatus_1);
                        final boolean _tmpIsArchived;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfIsArchived);
                        _tmpIsArchived = _tmp_3 != 0;
                        // is_archived reaches the object only through this setter, so dropping
                        // this line would lose the stored flag on every read.
                        _item.setArchived(_tmpIsArchived);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Same as loadArchivedStories except for is_archived = 0, so the two lists split one user's
     * rows by that flag; the row mapping below must stay identical to the mapping above.
     */
    @Override
    public Flowable<List<MyArchiveStoryFragment>> loadMyStories(String userId) {
        final String _sql = "select * from my_stories where (is_archived = 0) and userId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userId);
        }
        return RxRoom.createFlowable(__db, new String[]{"my_stories"}, new Callable<List<MyArchiveStoryFragment>>() {
            @Override
            public List<MyArchiveStoryFragment> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    final int _cursorIndexOfAmountEmotion = CursorUtil.getColumnIndexOrThrow(_cursor, "amountEmotion");
                    final int _cursorIndexOfAmountLike = CursorUtil.getColumnIndexOrThrow(_cursor, "amountLike");
                    final int _cursorIndexOfAmountView = CursorUtil.getColumnIndexOrThrow(_cursor, "amountView");
                    final int _cursorIndexOfApprovedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "approvedAt");
                    final int _cursorIndexOfSmallPreviewUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "smallPreviewUrl");
                    final int _cursorIndexOfBigPreviewUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "bigPreviewUrl");
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
                    final int _cursorIndexOfSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceId");
                    final int _cursorIndexOfSourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceType");
                    final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
                    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
                    final int _cursorIndexOfVideoPreviewUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "videoPreviewUrl");
                    final int _cursorIndexOfVideoFullUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "videoFullUrl");
                    final int _cursorIndexOfIsViewed = CursorUtil.getColumnIndexOrThrow(_cursor, "is_watched");
                    final int _cursorIndexOfBoostExpiredAt = CursorUtil.getColumnIndexOrThrow(_cursor, "boostExpiredAt");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfIsArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "is_archived");
                    final List<MyArchiveStoryFragment> _result = new ArrayList<MyArchiveStoryFragment>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final MyArchiveStoryFragment _item;
                        final int _tmpAmountEmotion;
                        _tmpAmountEmotion = _cursor.getInt(_cursorIndexOfAmountEmotion);
                        final int _tmpAmountLike;
                        _tmpAmountLike = _cursor.getInt(_cursorIndexOfAmountLike);
                        final int _tmpAmountView;
                        _tmpAmountView = _cursor.getInt(_cursorIndexOfAmountView);
                        final long _tmpApprovedAt;
                        _tmpApprovedAt = _cursor.getLong(_cursorIndexOfApprovedAt);
                        final String _tmpSmallPreviewUrl;
                        if (_cursor.isNull(_cursorIndexOfSmallPreviewUrl)) {
                            _tmpSmallPreviewUrl = null;
                        } else {
                            _tmpSmallPreviewUrl = _cursor.getString(_cursorIndexOfSmallPreviewUrl);
                        }
                        final String _tmpBigPreviewUrl;
                        if (_cursor.isNull(_cursorIndexOfBigPreviewUrl)) {
                            _tmpBigPreviewUrl = null;
                        } else {
                            _tmpBigPreviewUrl = _cursor.getString(_cursorIndexOfBigPreviewUrl);
                        }
                        final Long _tmp;
                        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
                        }
                        final Date _tmpCreatedAt;
                        _tmpCreatedAt = __dateConverter.toDate(_tmp);
                        final String _tmpSourceId;
                        if (_cursor.isNull(_cursorIndexOfSourceId)) {
                            _tmpSourceId = null;
                        } else {
                            _tmpSourceId = _cursor.getString(_cursorIndexOfSourceId);
                        }
                        final int _tmpSource;
                        _tmpSource = _cursor.getInt(_cursorIndexOfSourceType);
                        final SourceType _tmpSourceType;
                        _tmpSourceType = __storyTypeConverter.toSource(_tmpSource);
                        final String _tmpRecordId;
                        if (_cursor.isNull(_cursorIndexOfRecordId)) {
                            _tmpRecordId = null;
                        } else {
                            _tmpRecordId = _cursor.getString(_cursorIndexOfRecordId);
                        }
                        final String _tmpUserId;
                        if (_cursor.isNull(_cursorIndexOfUserId)) {
                            _tmpUserId = null;
                        } else {
                            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                        }
                        final String _tmpVideoPreviewUrl;
                        if (_cursor.isNull(_cursorIndexOfVideoPreviewUrl)) {
                            _tmpVideoPreviewUrl = null;
                        } else {
                            _tmpVideoPreviewUrl = _cursor.getString(_cursorIndexOfVideoPreviewUrl);
                        }
                        final String _tmpVideoFullUrl;
                        if (_cursor.isNull(_cursorIndexOfVideoFullUrl)) {
                            _tmpVideoFullUrl = null;
                        } else {
                            _tmpVideoFullUrl = _cursor.getString(_cursorIndexOfVideoFullUrl);
                        }
                        final Integer _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfIsViewed)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getInt(_cursorIndexOfIsViewed);
                        }
                        final Boolean _tmpIsViewed;
                        if (_tmp_1 == null) {
                            _tmpIsViewed = null;
                        } else {
                            _tmpIsViewed = _tmp_1 != 0;
                        }
                        final Long _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfBoostExpiredAt)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getLong(_cursorIndexOfBoostExpiredAt);
                        }
                        final Date _tmpBoostExpiredAt;
                        _tmpBoostExpiredAt = __dateConverter.toDate(_tmp_2);
                        final int _tmpStatus;
                        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                        final ApproveStatus _tmpStatus_1;
                        _tmpStatus_1 = __storyTypeConverter.toStatus(_tmpStatus);
                        _item = new MyArchiveStoryFragment(_tmpAmountEmotion,_tmpAmountLike,_tmpAmountView,_tmpApprovedAt,_tmpSmallPreviewUrl,_tmpBigPreviewUrl,_tmpCreatedAt,_tmpSourceId,_tmpSourceType,_tmpRecordId,_tmpUserId,_tmpVideoPreviewUrl,_tmpVideoFullUrl,_tmpIsViewed,_tmpBoostExpiredAt,_tmpStatus_1);
                        final boolean _tmpIsArchived;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfIsArchived);
                        _tmpIsArchived = _tmp_3 != 0;
                        _item.setArchived(_tmpIsArchived);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Sets is_watched to 1 on the row with this recordId; an unknown or null id changes nothing
     * and raises no error.
     */
    @Override
    public void setWatchedStatus(String storyId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetWatchedStatus.acquire();
        int _argIndex = 1;
        if (storyId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, storyId);
        }
        // Arguments are bound before the transaction opens; the transaction wraps only the
        // execution.
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfSetWatchedStatus.release(_stmt);
        }
    }

    /**
     * Writes every column of the model over the stored row with the same recordId; if no such row
     * exists, nothing changes and nothing is inserted.
     */
    @Override
    public void update(MyArchiveStoryFragment model) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle returns the number of rows changed, and that number is dropped here, so
            // callers cannot tell whether a row matched.
            __updateAdapterOfMyArchiveStoryFragment.handle(model);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * All models are updated in one transaction, each matched by its own recordId; an exception
     * rolls all of them back.
     */
    @Override
    public void updateAll(List<MyArchiveStoryFragment> models) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfMyArchiveStoryFragment.handleMultiple(models);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Stores a new boost expiry for one story, located by recordId.
     */
    @Override
    public void updateBoostExpiredAt(Date boostExpiredAt, String storyId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBoostExpiredAt.acquire();
        int _argIndex = 1;
        // When the converter returns null for the given Date, the column is set to NULL.
        final Long _tmp = __dateConverter.toTimestamp(boostExpiredAt);
        if (_tmp == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindLong(_argIndex, _tmp);
        }
        // Argument 2 is the recordId that selects the row.
        _argIndex = 2;
        if (storyId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, storyId);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateBoostExpiredAt.release(_stmt);
        }
    }

    /**
     * Runs the inherited updateOrInsert inside one transaction so that its steps commit together;
     * if it throws, setTransactionSuccessful is skipped and endTransaction rolls everything back.
     * Transactions opened by this class's own methods during that call nest inside this one.
     */
    @Override
    public void updateOrInsert(MyArchiveStoryFragment myArchiveStoryFragment) {
        __db.beginTransaction();
        try {
            super.updateOrInsert(myArchiveStoryFragment);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Same wrapping for a whole list: the work for every element is either committed together or
     * not at all.
     */
    @Override
    public void updateOrInsertAll(List<MyArchiveStoryFragment> myArchiveStoryFragment) {
        __db.beginTransaction();
        try {
            super.updateOrInsertAll(myArchiveStoryFragment);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Overwrites amountEmotion with the given count; the value replaces the stored number and is
     * not added to it.
     */
    @Override
    public void updateReactionsCount(int reactionsCount, String storyId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateReactionsCount.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, reactionsCount);
        _argIndex = 2;
        if (storyId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, storyId);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateReactionsCount.release(_stmt);
        }
    }

    /**
     * Overwrites amountView with the given count. For example, viewsCount 42 for recordId "a" sets
     * that row's amountView to 42 whatever it held before.
     */
    @Override
    public void updateViewsCount(int viewsCount, String storyId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateViewsCount.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, viewsCount);
        _argIndex = 2;
        if (storyId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, storyId);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateViewsCount.release(_stmt);
        }
    }

    /**
     * Deletes the rows whose recordId is in the list. The SQL is built on each call because the
     * number of ? marks depends on the list size, so this statement is compiled fresh instead of
     * being taken from a pool.
     */
    @Override
    public void deleteStories(List<String> recordIds) {
        __db.assertNotSuspendingTransaction();
        final StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("delete from my_stories where recordId in (");
        // recordIds must not be null, because size() is called on it first; a list longer than
        // SQLite's limit on bound parameters makes compileStatement throw.
        final int _inputSize = recordIds.size();
        // For three ids the SQL becomes: delete from my_stories where recordId in (?,?,?).
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // Ids are bound from index 1 in list order; a null id binds NULL, which matches no row
        // because IN compares with equality.
        for (String _item : recordIds) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        // Duplicate ids are harmless, because a row is deleted once however often its id appears
        // in the list.
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }
}
