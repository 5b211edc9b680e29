/*
 * Stores, updates and observes story view and reaction rows in the SQLite table story_reactions
 * through Room. The five write methods (insert, insertAll, markAsViews and the two deletes) each
 * run in their own transaction on the shared RoomDatabase. The five load methods return Flowables
 * that re-run their SELECT whenever story_reactions is invalidated, so any write made here makes
 * live queries emit a fresh list. Rows are flattened on write: the embedded UserData goes into the
 * user_-prefixed columns, dates become timestamps through DateConverter, and gender becomes an
 * integer through GenderConverter. Reads reverse these steps row by row, so the insert's column
 * positions and the names looked up on read must stay in step with the table.
 */
package com.priteno.db.dao;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;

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
 * Room DAO implementation bound to one RoomDatabase. The constructor only builds the insertion
 * adapter and the shared delete statement. Their SQL is compiled when they are first acquired, so
 * creating this object does no database work.
 */
public final class StoryViewReactionDAO_Impl implements StoryViewReactionDAO {
    /**
     * Converts Date to Long for createdAt, viewedAt and fragmentCreatedAt in bind, and Long back
     * to Date in every reader. One instance is shared by all methods of this object.
     */
    private final DateConverter __dateConverter = new DateConverter();
    /**
     * Supplies transactions, statement compilation and the invalidation tracking that the
     * Flowables from RxRoom listen to.
     */
    private final RoomDatabase __db;
    /**
     * Binds one StoryViewReaction into the 18-placeholder INSERT OR REPLACE. Both insert and
     * insertAll use it, so both follow the same column order and null handling.
     */
    private final EntityInsertionAdapter<StoryViewReaction> __insertionAdapterOfStoryViewReaction;
    /**
     * Maps UserData gender to the integer stored in user_gender (toSearchIndex) and back
     * (toGender).
     */
    private final GenderConverter __genderConverter = new GenderConverter();
    /**
     * Reusable compiled form of the unconditional DELETE. Each call acquires it and must release
     * it afterwards.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteStoriesActivities;

    /**
     * Keeps the database and builds the two reusable statements; nothing is executed against the
     * database here.
     */
    public StoryViewReactionDAO_Impl(RoomDatabase database) {
        __db = database;
        __insertionAdapterOfStoryViewReaction = new EntityInsertionAdapter<StoryViewReaction>(database) {
            // OR REPLACE makes SQLite delete an existing row that conflicts on a key or unique
            // column and then insert this one. Re-inserting the same reaction therefore overwrites
            // it instead of failing. The column list fixes placeholder positions 1 to 18, which
            // bind must follow exactly.
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `story_reactions` (`id`,`fragmentId`,`userId`,`isNew`,`createdAt`,`viewedAt`,`reactionId`,`fragmentCreatedAt`,`previewUrl`,`reactedTo`,`isView`,`user_isOnline`,`user_photoUrl`,`user_screenname`,`user_gender`,`user_storiesCount`,`user_viewedStoriesCount`,`user_photoId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Fills positions 1 to 18 in the column order of createQuery. Every nullable string
            // and every converted date is checked first and bound with bindNull when absent, so no
            // null is passed to bindString or bindLong.
            @Override
            public void bind(SupportSQLiteStatement statement, StoryViewReaction value) {
                if (value.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getId());
                }
                if (value.getFragmentId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getFragmentId());
                }
                if (value.getUserId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getUserId());
                }
                // Booleans are stored as integers, true as 1 and false as 0. The readers turn any
                // nonzero value back into true.
                statement.bindLong(4, (long) (value.isNew() ? 1 : 0));
                // toTimestamp may return null for this date; in that case column 5 is set to NULL
                // rather than a number.
                Long _tmp = StoryViewReactionDAO_Impl.this.__dateConverter.toTimestamp(value.getCreatedAt());
                if (_tmp == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, _tmp.longValue());
                }
                Long _tmp2 = StoryViewReactionDAO_Impl.this.__dateConverter.toTimestamp(value.getViewedAt());
                if (_tmp2 == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, _tmp2.longValue());
                }
                if (value.getReactionId() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getReactionId());
                }
                Long _tmp3 = StoryViewReactionDAO_Impl.this.__dateConverter.toTimestamp(value.getFragmentCreatedAt());
                if (_tmp3 == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, _tmp3.longValue());
                }
                if (value.getPreviewUrl() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.getPreviewUrl());
                }
                if (value.getReactedTo() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.getReactedTo());
                }
                // isView decides which queries see the row: 0 puts it in the reaction queries and
                // 1 in the view queries.
                statement.bindLong(11, (long) (value.isView() ? 1 : 0));
                // The embedded user spreads over positions 12 to 18, the user_-prefixed columns.
                UserData userData = value.getUserData();
                if (userData != null) {
                    statement.bindLong(12, (long) (userData.isOnline() ? 1 : 0));
                    if (userData.getPhotoUrl() == null) {
                        statement.bindNull(13);
                    } else {
                        statement.bindString(13, userData.getPhotoUrl());
                    }
                    if (userData.getScreenname() == null) {
                        statement.bindNull(14);
                    } else {
                        statement.bindString(14, userData.getScreenname());
                    }
                    // Gender is stored as the int from toSearchIndex and read back with toGender;
                    // the two must agree for a value to round-trip.
                    statement.bindLong(15, (long) StoryViewReactionDAO_Impl.this.__genderConverter.toSearchIndex(userData.getGender()));
                    // Both counts are ints widened to long for binding.
                    statement.bindLong(16, (long) userData.getStoriesCount());
                    statement.bindLong(17, (long) userData.getViewedStoriesCount());
                    if (userData.getPhotoId() == null) {
                        statement.bindNull(18);
                    } else {
                        statement.bindString(18, userData.getPhotoId());
                    }
                } else {
                    // Without UserData, all seven user_ columns become NULL. The readers do not
                    // mirror this: they always build a UserData, with null strings and with the
                    // boolean, gender and counts taken from getInt on those NULL columns.
                    statement.bindNull(12);
                    statement.bindNull(13);
                    statement.bindNull(14);
                    statement.bindNull(15);
                    statement.bindNull(16);
                    statement.bindNull(17);
                    statement.bindNull(18);
                }
            }
        };
        // The DELETE takes no arguments, so one compiled statement serves every call.
        __preparedStmtOfDeleteStoriesActivities = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM story_reactions";
            }
        };
    }

    /**
     * Removes every row of story_reactions. The statement is released in the finally block even if
     * the delete throws, so the shared statement stays usable for the next call. Without
     * setTransactionSuccessful, endTransaction rolls the delete back.
     */
    @Override
    public void deleteStoriesActivities() {
        // Room check made before any statement is acquired: this blocking call must not run inside
        // a suspending transaction.
        __db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = __preparedStmtOfDeleteStoriesActivities.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            // Reached only when executeUpdateDelete returns normally, so a failed delete is rolled
            // back rather than partly kept.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // The statement goes back to the shared holder after the transaction has ended.
            __preparedStmtOfDeleteStoriesActivities.release(_stmt);
        }
    }

    /**
     * Inserts or replaces one reaction in its own transaction. After it commits, every Flowable
     * observing story_reactions runs its query again.
     */
    @Override
    public void insert(StoryViewReaction reaction) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfStoryViewReaction.insert(reaction);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Inserts the whole list in one transaction, reusing the adapter's compiled statement for each
     * element. An exception on any element skips setTransactionSuccessful, so none of the batch is
     * kept. An empty list commits a transaction that changes nothing.
     */
    @Override
    public void insertAll(List<StoryViewReaction> reactions) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfStoryViewReaction.insert(reactions);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Sets isNew to 0 for rows whose id is in the list and leaves isView untouched. The SQL is
     * built per call because the placeholder count follows the list size. For example, ["a","b"]
     * gives "UPDATE story_reactions SET isNew = 0 WHERE id in (?,?)", with "a" bound at 1 and "b"
     * at 2. A null list fails at size(). A null element binds NULL, which no id matches in an IN
     * list.
     */
    @Override
    public void markAsViews(List<String> activitiesId) {
        __db.assertNotSuspendingTransaction();
        StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("UPDATE story_reactions SET isNew = 0 WHERE id in (");
        StringUtil.appendPlaceholders(_stringBuilder, activitiesId.size());
        _stringBuilder.append(")");
        // The text varies with the list length, so the statement is compiled fresh each call
        // instead of using a shared one.
        SupportSQLiteStatement _stmt = __db.compileStatement(_stringBuilder.toString());
        int _argIndex = 1;
        // _argIndex starts at 1 and advances once per element, null elements included. The loop
        // therefore sets exactly activitiesId.size() positions, and the SQL built around StringUtil.a
        // from that same size must leave room for that many values.
        for (String _item : activitiesId) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        // Binding happens before the transaction opens; only the execution runs inside it.
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Deletes rows whose fragmentId equals any element. For example, ["f1","f2"] yields "delete
     * from story_reactions where fragmentId in (?,?)". Rows whose fragmentId is NULL are never
     * removed here, even when the list holds null, because NULL never matches in IN. The
     * no-argument overload clears the whole table.
     */
    @Override
    public void deleteStoriesActivities(List<String> fragments) {
        __db.assertNotSuspendingTransaction();
        StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("delete from story_reactions where fragmentId in (");
        StringUtil.appendPlaceholders(_stringBuilder, fragments.size());
        _stringBuilder.append(")");
        SupportSQLiteStatement _stmt = __db.compileStatement(_stringBuilder.toString());
        int _argIndex = 1;
        // Element i is bound at position i + 1, the same scheme markAsViews uses, so binding order
        // matches placeholder order.
        for (String _item : fragments) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Live list of rows whose fragmentId equals the argument and whose isView is 0. The argument
     * is bound once here and reused on every re-run. A null argument binds NULL, and "fragmentId =
     * NULL" is never true in SQL, so that Flowable only ever emits empty lists.
     */
    @Override
    public Flowable<List<StoryViewReaction>> loadAllReactions(String fragment) {
        // Takes a pooled query object with room for exactly one argument.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from story_reactions where fragmentId = ? and isView = 0", 1);
        if (fragment == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, fragment);
        }
        // RxRoom runs call on subscription and again after each invalidation of story_reactions,
        // emitting a new list each time. It does not re-run for other tables.
        return RxRoom.createFlowable(__db, new String[]{"story_reactions"}, new Callable<List<StoryViewReaction>>() {
            // The pooled query is handed back only when this Callable is garbage-collected. The
            // Flowable may call it again at any time while it exists, so the bound query must stay
            // valid until then.
            @Override
            protected void finalize() {
                _statement.release();
            }

            @Override
            public List<StoryViewReaction> call() throws Exception {
                Long _tmp3;
                // The false argument tells DBUtil not to copy the cursor, so rows are read
                // directly from the query result.
                Cursor _cursor = DBUtil.query(StoryViewReactionDAO_Impl.this.__db, _statement, false);
                try {
                    // Column positions are resolved by name once per run rather than per row.
                    // getColumnIndexOrThrow throws when a name is absent instead of letting the
                    // loop read a wrong column.
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfFragmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "fragmentId");
                    int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
                    int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "isNew");
                    int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
                    int _cursorIndexOfViewedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "viewedAt");
                    int _cursorIndexOfReactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "reactionId");
                    int _cursorIndexOfFragmentCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "fragmentCreatedAt");
                    int _cursorIndexOfPreviewUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "previewUrl");
                    int _cursorIndexOfReactedTo = CursorUtil.getColumnIndexOrThrow(_cursor, "reactedTo");
                    int _cursorIndexOfIsView = CursorUtil.getColumnIndexOrThrow(_cursor, "isView");
                    int _cursorIndexOfUserData0IsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "user_isOnline");
                    int _cursorIndexOfUserData0PhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "user_photoUrl");
                    int _cursorIndexOfUserData0Screenname = CursorUtil.getColumnIndexOrThrow(_cursor, "user_screenname");
                    int _cursorIndexOfUserData0Gender = CursorUtil.getColumnIndexOrThrow(_cursor, "user_gender");
                    int _cursorIndexOfUserData0StoriesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "user_storiesCount");
                    int _cursorIndexOfUserData0ViewedStoriesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "user_viewedStoriesCount");
                    int _cursorIndexOfUserData0PhotoId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_photoId");
                    // Pre-sized to the row count so the list does not grow while rows are added.
                    ArrayList<StoryViewReaction> arrayList = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        String _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
                        String _tmpFragmentId = _cursor.isNull(_cursorIndexOfFragmentId) ? null : _cursor.getString(_cursorIndexOfFragmentId);
                        String _tmpUserId = _cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getString(_cursorIndexOfUserId);
                        // Any nonzero stored value reads as true: 1 gives true and 0 gives false.
                        boolean _tmpIsNew = _cursor.getInt(_cursorIndexOfIsNew) != 0;
                        // The isNull check keeps a NULL timestamp from being read as a number, so
                        // toDate receives null for it.
                        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                            _tmp3 = null;
                        } else {
                            _tmp3 = Long.valueOf(_cursor.getLong(_cursorIndexOfCreatedAt));
                        }
                        Date _tmpCreatedAt = StoryViewReactionDAO_Impl.this.__dateConverter.toDate(_tmp3);
                        Long _tmp4 = _cursor.isNull(_cursorIndexOfViewedAt) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfViewedAt));
                        Date _tmpViewedAt = StoryViewReactionDAO_Impl.this.__dateConverter.toDate(_tmp4);
                        String _tmpReactionId = _cursor.isNull(_cursorIndexOfReactionId) ? null : _cursor.getString(_cursorIndexOfReactionId);
                        Long _tmp5 = _cursor.isNull(_cursorIndexOfFragmentCreatedAt) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfFragmentCreatedAt));
                        Date _tmpFragmentCreatedAt = StoryViewReactionDAO_Impl.this.__dateConverter.toDate(_tmp5);
                        String _tmpPreviewUrl = _cursor.isNull(_cursorIndexOfPreviewUrl) ? null : _cursor.getString(_cursorIndexOfPreviewUrl);
                        String _tmpReactedTo = _cursor.isNull(_cursorIndexOfReactedTo) ? null : _cursor.getString(_cursorIndexOfReactedTo);
                        boolean _tmpIsView = _cursor.getInt(_cursorIndexOfIsView) != 0;
                        // A new UserData is built for every row, even when every user_ column is
                        // NULL.
                        UserData _tmpUserData = new UserData();
                        _tmpUserData.setOnline(_cursor.getInt(_cursorIndexOfUserData0IsOnline) != 0);
                        _tmpUserData.setPhotoUrl(_cursor.isNull(_cursorIndexOfUserData0PhotoUrl) ? null : _cursor.getString(_cursorIndexOfUserData0PhotoUrl));
                        _tmpUserData.setScreenname(_cursor.isNull(_cursorIndexOfUserData0Screenname) ? null : _cursor.getString(_cursorIndexOfUserData0Screenname));
                        // user_gender is read with getInt and no isNull check, so a NULL column
                        // still reaches toGender as an int.
                        _tmpUserData.setGender(StoryViewReactionDAO_Impl.this.__genderConverter.toGender(_cursor.getInt(_cursorIndexOfUserData0Gender)));
                        _tmpUserData.setStoriesCount(_cursor.getInt(_cursorIndexOfUserData0StoriesCount));
                        _tmpUserData.setViewedStoriesCount(_cursor.getInt(_cursorIndexOfUserData0ViewedStoriesCount));
                        _tmpUserData.setPhotoId(_cursor.isNull(_cursorIndexOfUserData0PhotoId) ? null : _cursor.getString(_cursorIndexOfUserData0PhotoId));
                        // The constructor's argument order differs from the column order: UserData
                        // comes fifth, right after isNew. Keep this order if fields change.
                        StoryViewReaction userActivity = new StoryViewReaction(_tmpId, _tmpFragmentId, _tmpUserId, _tmpIsNew, _tmpUserData, _tmpCreatedAt, _tmpViewedAt, _tmpReactionId, _tmpFragmentCreatedAt, _tmpPreviewUrl, _tmpReactedTo, _tmpIsView);
                        arrayList.add(userActivity);
                    }
                    // The cursor is closed before returning on success, and the catch closes it
                    // and rethrows on any failure, so no path leaves it open.
                    _cursor.close();
                    return arrayList;
                } catch (Throwable th) {
                    _cursor.close();
                    throw th;
                }
            }
        });
    }

    /**
     * Live list of rows whose userId column equals any list element and whose isView is 0. For
     * example, ["u1","u2"] produces "select * from story_reactions where userId IN (?,?) and
     * isView = 0" with two bound arguments. Null elements bind NULL and match nothing.
     */
    @Override
    public Flowable<List<StoryViewReaction>> loadAllReaction(List<String> fragmentIds) {
        StringBuilder _stringBuilder = new StringBuilder("select * from story_reactions where userId IN (");
        int _inputSize = fragmentIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") and isView = 0");
        // The argument count equals the number of placeholders, so the pooled query has one slot
        // per element; "+ 0" adds nothing.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize + 0);
        int _argIndex = 1;
        // Values are bound now, at call time, so changes to the list after this method returns do
        // not alter what the Flowable queries.
        for (String _item : fragmentIds) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        // Observes the same table as the other loaders, so any write in this DAO triggers a re-run
        // here.
        return RxRoom.createFlowable(__db, new String[]{"story_reactions"}, new Callable<List<StoryViewReaction>>() {
            @Override
            protected void finalize() {
                _statement.release();
            }

            @Override
            public List<StoryViewReaction> call() throws Exception {
                Long _tmp3;
                // The query bound before subscription is executed again on each run; the cursor is
                // new each time.
                Cursor _cursor = DBUtil.query(StoryViewReactionDAO_Impl.this.__db, _statement, false);
                try {
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfFragmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "fragmentId");
                    int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
                    int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "isNew");
                    int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
                    int _cursorIndexOfViewedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "viewedAt");
                    int _cursorIndexOfReactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "reactionId");
                    int _cursorIndexOfFragmentCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "fragmentCreatedAt");
                    int _cursorIndexOfPreviewUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "previewUrl");
                    int _cursorIndexOfReactedTo = CursorUtil.getColumnIndexOrThrow(_cursor, "reactedTo");
                    int _cursorIndexOfIsView = CursorUtil.getColumnIndexOrThrow(_cursor, "isView");
                    int _cursorIndexOfUserData0IsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "user_isOnline");
                    int _cursorIndexOfUserData0PhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "user_photoUrl");
                    int _cursorIndexOfUserData0Screenname = CursorUtil.getColumnIndexOrThrow(_cursor, "user_screenname");
                    int _cursorIndexOfUserData0Gender = CursorUtil.getColumnIndexOrThrow(_cursor, "user_gender");
                    int _cursorIndexOfUserData0StoriesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "user_storiesCount");
                    int _cursorIndexOfUserData0ViewedStoriesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "user_viewedStoriesCount");
                    int _cursorIndexOfUserData0PhotoId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_photoId");
                    // Sized to the current result, which can differ between runs as the table
                    // changes.
                    ArrayList<StoryViewReaction> arrayList = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        String _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
                        String _tmpFragmentId = _cursor.isNull(_cursorIndexOfFragmentId) ? null : _cursor.getString(_cursorIndexOfFragmentId);
                        String _tmpUserId = _cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getString(_cursorIndexOfUserId);
                        boolean _tmpIsNew = _cursor.getInt(_cursorIndexOfIsNew) != 0;
                        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                            _tmp3 = null;
                        } else {
                            _tmp3 = Long.valueOf(_cursor.getLong(_cursorIndexOfCreatedAt));
                        }
                        Date _tmpCreatedAt = StoryViewReactionDAO_Impl.this.__dateConverter.toDate(_tmp3);
                        Long _tmp4 = _cursor.isNull(_cursorIndexOfViewedAt) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfViewedAt));
                        Date _tmpViewedAt = StoryViewReactionDAO_Impl.this.__dateConverter.toDate(_tmp4);
                        String _tmpReactionId = _cursor.isNull(_cursorIndexOfReactionId) ? null : _cursor.getString(_cursorIndexOfReactionId);
                        Long _tmp5 = _cursor.isNull(_cursorIndexOfFragmentCreatedAt) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfFragmentCreatedAt));
                        Date _tmpFragmentCreatedAt = StoryViewReactionDAO_Impl.this.__dateConverter.toDate(_tmp5);
                        String _tmpPreviewUrl = _cursor.isNull(_cursorIndexOfPreviewUrl) ? null : _cursor.getString(_cursorIndexOfPreviewUrl);
                        String _tmpReactedTo = _cursor.isNull(_cursorIndexOfReactedTo) ? null : _cursor.getString(_cursorIndexOfReactedTo);
                        // The filter keeps only rows with isView = 0, so this is false for every
                        // row returned here.
                        boolean _tmpIsView = _cursor.getInt(_cursorIndexOfIsView) != 0;
                        UserData _tmpUserData = new UserData();
                        _tmpUserData.setOnline(_cursor.getInt(_cursorIndexOfUserData0IsOnline) != 0);
                        _tmpUserData.setPhotoUrl(_cursor.isNull(_cursorIndexOfUserData0PhotoUrl) ? null : _cursor.getString(_cursorIndexOfUserData0PhotoUrl));
                        _tmpUserData.setScreenname(_cursor.isNull(_cursorIndexOfUserData0Screenname) ? null : _cursor.getString(_cursorIndexOfUserData0Screenname));
                        _tmpUserData.setGender(StoryViewReactionDAO_Impl.this.__genderConverter.toGender(_cursor.getInt(_cursorIndexOfUserData0Gender)));
                        _tmpUserData.setStoriesCount(_cursor.getInt(_cursorIndexOfUserData0StoriesCount));
                        _tmpUserData.setViewedStoriesCount(_cursor.getInt(_cursorIndexOfUserData0ViewedStoriesCount));
                        _tmpUserData.setPhotoId(_cursor.isNull(_cursorIndexOfUserData0PhotoId) ? null : _cursor.getString(_cursorIndexOfUserData0PhotoId));
                        // Each run builds new StoryViewReaction objects; nothing is reused from an
                        // earlier emission.
                        StoryViewReaction userActivity = new StoryViewReaction(_tmpId, _tmpFragmentId, _tmpUserId, _tmpIsNew, _tmpUserData, _tmpCreatedAt, _tmpViewedAt, _tmpReactionId, _tmpFragmentCreatedAt, _tmpPreviewUrl, _tmpReactedTo, _tmpIsView);
                        arrayList.add(userActivity);
                    }
                    _cursor.close();
                    return arrayList;
                } catch (Throwable th) {
                    _cursor.close();
                    throw th;
                }
            }
        });
    }

    /**
     * Live list of rows whose reactedTo equals the argument and whose isView is 0. A null argument
     * binds NULL, and since "reactedTo = NULL" never matches, each emission is empty.
     */
    @Override
    public Flowable<List<StoryViewReaction>> loadMyStoryReactions(String userId) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from story_reactions where reactedTo = ? and isView = 0", 1);
        if (userId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, userId);
        }
        // Re-queried after any write to story_reactions, including writes that do not touch rows
        // matching this reactedTo.
        return RxRoom.createFlowable(__db, new String[]{"story_reactions"}, new Callable<List<StoryViewReaction>>() {
            @Override
            protected void finalize() {
                _statement.release();
            }

            @Override
            public List<StoryViewReaction> call() throws Exception {
                Long _tmp3;
                // Each run opens its own cursor from the shared bound query, and the code below
                // closes it before returning or throwing.
                Cursor _cursor = DBUtil.query(StoryViewReactionDAO_Impl.this.__db, _statement, false);
                try {
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfFragmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "fragmentId");
                    int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
                    int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "isNew");
                    int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
                    int _cursorIndexOfViewedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "viewedAt");
                    int _cursorIndexOfReactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "reactionId");
                    int _cursorIndexOfFragmentCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "fragmentCreatedAt");
                    int _cursorIndexOfPreviewUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "previewUrl");
                    int _cursorIndexOfReactedTo = CursorUtil.getColumnIndexOrThrow(_cursor, "reactedTo");
                    int _cursorIndexOfIsView = CursorUtil.getColumnIndexOrThrow(_cursor, "isView");
                    int _cursorIndexOfUserData0IsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "user_isOnline");
                    int _cursorIndexOfUserData0PhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "user_photoUrl");
                    int _cursorIndexOfUserData0Screenname = CursorUtil.getColumnIndexOrThrow(_cursor, "user_screenname");
                    int _cursorIndexOfUserData0Gender = CursorUtil.getColumnIndexOrThrow(_cursor, "user_gender");
                    int _cursorIndexOfUserData0StoriesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "user_storiesCount");
                    int _cursorIndexOfUserData0ViewedStoriesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "user_viewedStoriesCount");
                    int _cursorIndexOfUserData0PhotoId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_photoId");
                    // Capacity comes from the cursor's row count for this run.
                    ArrayList<StoryViewReaction> arrayList = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        String _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
                        String _tmpFragmentId = _cursor.isNull(_cursorIndexOfFragmentId) ? null : _cursor.getString(_cursorIndexOfFragmentId);
                        String _tmpUserId = _cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getString(_cursorIndexOfUserId);
                        boolean _tmpIsNew = _cursor.getInt(_cursorIndexOfIsNew) != 0;
                        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                            _tmp3 = null;
                        } else {
                            _tmp3 = Long.valueOf(_cursor.getLong(_cursorIndexOfCreatedAt));
                        }
                        Date _tmpCreatedAt = StoryViewReactionDAO_Impl.this.__dateConverter.toDate(_tmp3);
                        Long _tmp4 = _cursor.isNull(_cursorIndexOfViewedAt) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfViewedAt));
                        Date _tmpViewedAt = StoryViewReactionDAO_Impl.this.__dateConverter.toDate(_tmp4);
                        String _tmpReactionId = _cursor.isNull(_cursorIndexOfReactionId) ? null : _cursor.getString(_cursorIndexOfReactionId);
                        Long _tmp5 = _cursor.isNull(_cursorIndexOfFragmentCreatedAt) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfFragmentCreatedAt));
                        Date _tmpFragmentCreatedAt = StoryViewReactionDAO_Impl.this.__dateConverter.toDate(_tmp5);
                        String _tmpPreviewUrl = _cursor.isNull(_cursorIndexOfPreviewUrl) ? null : _cursor.getString(_cursorIndexOfPreviewUrl);
                        String _tmpReactedTo = _cursor.isNull(_cursorIndexOfReactedTo) ? null : _cursor.getString(_cursorIndexOfReactedTo);
                        // Every returned row passed the isView = 0 filter, so this is always false
                        // here.
                        boolean _tmpIsView = _cursor.getInt(_cursorIndexOfIsView) != 0;
                        UserData _tmpUserData = new UserData();
                        _tmpUserData.setOnline(_cursor.getInt(_cursorIndexOfUserData0IsOnline) != 0);
                        _tmpUserData.setPhotoUrl(_cursor.isNull(_cursorIndexOfUserData0PhotoUrl) ? null : _cursor.getString(_cursorIndexOfUserData0PhotoUrl));
                        _tmpUserData.setScreenname(_cursor.isNull(_cursorIndexOfUserData0Screenname) ? null : _cursor.getString(_cursorIndexOfUserData0Screenname));
                        _tmpUserData.setGender(StoryViewReactionDAO_Impl.this.__genderConverter.toGender(_cursor.getInt(_cursorIndexOfUserData0Gender)));
                        _tmpUserData.setStoriesCount(_cursor.getInt(_cursorIndexOfUserData0StoriesCount));
                        _tmpUserData.setViewedStoriesCount(_cursor.getInt(_cursorIndexOfUserData0ViewedStoriesCount));
                        _tmpUserData.setPhotoId(_cursor.isNull(_cursorIndexOfUserData0PhotoId) ? null : _cursor.getString(_cursorIndexOfUserData0PhotoId));
                        // UserData is the fifth constructor argument, not in its column position.
                        StoryViewReaction userActivity = new StoryViewReaction(_tmpId, _tmpFragmentId, _tmpUserId, _tmpIsNew, _tmpUserData, _tmpCreatedAt, _tmpViewedAt, _tmpReactionId, _tmpFragmentCreatedAt, _tmpPreviewUrl, _tmpReactedTo, _tmpIsView);
                        arrayList.add(userActivity);
                    }
                    // Closing here and in the catch covers both the normal and the failing path.
                    _cursor.close();
                    return arrayList;
                } catch (Throwable th) {
                    _cursor.close();
                    throw th;
                }
            }
        });
    }

    /**
     * Live list of rows whose fragmentId equals the argument and whose isView is 1. Together with
     * loadAllReactions it splits one fragment's rows by isView, so each row appears in exactly one
     * of the two. A null argument yields only empty lists.
     */
    @Override
    public Flowable<List<StoryViewReaction>> loadAllViews(String fragment) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from story_reactions where fragmentId = ? and isView = 1", 1);
        if (fragment == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, fragment);
        }
        // Both view and reaction Flowables observe the same table, so inserting one kind also
        // re-runs queries for the other.
        return RxRoom.createFlowable(__db, new String[]{"story_reactions"}, new Callable<List<StoryViewReaction>>() {
            @Override
            protected void finalize() {
                _statement.release();
            }

            @Override
            public List<StoryViewReaction> call() throws Exception {
                Long _tmp3;
                // The single bound argument stays in the pooled query for the life of this
                // Callable.
                Cursor _cursor = DBUtil.query(StoryViewReactionDAO_Impl.this.__db, _statement, false);
                try {
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfFragmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "fragmentId");
                    int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
                    int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "isNew");
                    int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
                    int _cursorIndexOfViewedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "viewedAt");
                    int _cursorIndexOfReactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "reactionId");
                    int _cursorIndexOfFragmentCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "fragmentCreatedAt");
                    int _cursorIndexOfPreviewUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "previewUrl");
                    int _cursorIndexOfReactedTo = CursorUtil.getColumnIndexOrThrow(_cursor, "reactedTo");
                    int _cursorIndexOfIsView = CursorUtil.getColumnIndexOrThrow(_cursor, "isView");
                    int _cursorIndexOfUserData0IsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "user_isOnline");
                    int _cursorIndexOfUserData0PhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "user_photoUrl");
                    int _cursorIndexOfUserData0Screenname = CursorUtil.getColumnIndexOrThrow(_cursor, "user_screenname");
                    int _cursorIndexOfUserData0Gender = CursorUtil.getColumnIndexOrThrow(_cursor, "user_gender");
                    int _cursorIndexOfUserData0StoriesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "user_storiesCount");
                    int _cursorIndexOfUserData0ViewedStoriesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "user_viewedStoriesCount");
                    int _cursorIndexOfUserData0PhotoId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_photoId");
                    // One element per matching row, in the order the cursor returns them; the
                    // query sets no ORDER BY.
                    ArrayList<StoryViewReaction> arrayList = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        String _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
                        String _tmpFragmentId = _cursor.isNull(_cursorIndexOfFragmentId) ? null : _cursor.getString(_cursorIndexOfFragmentId);
                        String _tmpUserId = _cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getString(_cursorIndexOfUserId);
                        boolean _tmpIsNew = _cursor.getInt(_cursorIndexOfIsNew) != 0;
                        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                            _tmp3 = null;
                        } else {
                            _tmp3 = Long.valueOf(_cursor.getLong(_cursorIndexOfCreatedAt));
                        }
                        Date _tmpCreatedAt = StoryViewReactionDAO_Impl.this.__dateConverter.toDate(_tmp3);
                        Long _tmp4 = _cursor.isNull(_cursorIndexOfViewedAt) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfViewedAt));
                        Date _tmpViewedAt = StoryViewReactionDAO_Impl.this.__dateConverter.toDate(_tmp4);
                        String _tmpReactionId = _cursor.isNull(_cursorIndexOfReactionId) ? null : _cursor.getString(_cursorIndexOfReactionId);
                        Long _tmp5 = _cursor.isNull(_cursorIndexOfFragmentCreatedAt) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfFragmentCreatedAt));
                        Date _tmpFragmentCreatedAt = StoryViewReactionDAO_Impl.this.__dateConverter.toDate(_tmp5);
                        String _tmpPreviewUrl = _cursor.isNull(_cursorIndexOfPreviewUrl) ? null : _cursor.getString(_cursorIndexOfPreviewUrl);
                        String _tmpReactedTo = _cursor.isNull(_cursorIndexOfReactedTo) ? null : _cursor.getString(_cursorIndexOfReactedTo);
                        // The filter keeps only isView = 1 rows, so this is always true here.
                        boolean _tmpIsView = _cursor.getInt(_cursorIndexOfIsView) != 0;
                        UserData _tmpUserData = new UserData();
                        _tmpUserData.setOnline(_cursor.getInt(_cursorIndexOfUserData0IsOnline) != 0);
                        _tmpUserData.setPhotoUrl(_cursor.isNull(_cursorIndexOfUserData0PhotoUrl) ? null : _cursor.getString(_cursorIndexOfUserData0PhotoUrl));
                        _tmpUserData.setScreenname(_cursor.isNull(_cursorIndexOfUserData0Screenname) ? null : _cursor.getString(_cursorIndexOfUserData0Screenname));
                        _tmpUserData.setGender(StoryViewReactionDAO_Impl.this.__genderConverter.toGender(_cursor.getInt(_cursorIndexOfUserData0Gender)));
                        _tmpUserData.setStoriesCount(_cursor.getInt(_cursorIndexOfUserData0StoriesCount));
                        _tmpUserData.setViewedStoriesCount(_cursor.getInt(_cursorIndexOfUserData0ViewedStoriesCount));
                        _tmpUserData.setPhotoId(_cursor.isNull(_cursorIndexOfUserData0PhotoId) ? null : _cursor.getString(_cursorIndexOfUserData0PhotoId));
                        // Built with the same argument order as in the other loaders, with
                        // UserData fifth.
                        StoryViewReaction userActivity = new StoryViewReaction(_tmpId, _tmpFragmentId, _tmpUserId, _tmpIsNew, _tmpUserData, _tmpCreatedAt, _tmpViewedAt, _tmpReactionId, _tmpFragmentCreatedAt, _tmpPreviewUrl, _tmpReactedTo, _tmpIsView);
                        arrayList.add(userActivity);
                    }
                    // The cursor is closed on both the return path and the exception path below.
                    _cursor.close();
                    return arrayList;
                } catch (Throwable th) {
                    _cursor.close();
                    throw th;
                }
            }
        });
    }

    /**
     * Live list of rows whose reactedTo equals the argument and whose isView is 1, the view
     * counterpart of loadMyStoryReactions. A null argument binds NULL and matches nothing.
     */
    @Override
    public Flowable<List<StoryViewReaction>> loadMyStoryViews(String userId) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from story_reactions where reactedTo = ? and isView = 1", 1);
        if (userId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, userId);
        }
        // The query runs again after each invalidation of story_reactions, not only when matching
        // rows change.
        return RxRoom.createFlowable(__db, new String[]{"story_reactions"}, new Callable<List<StoryViewReaction>>() {
            @Override
            protected void finalize() {
                _statement.release();
            }

            @Override
            public List<StoryViewReaction> call() throws Exception {
                Long _tmp3;
                // A new cursor per run; the bound statement itself is not consumed by querying.
                Cursor _cursor = DBUtil.query(StoryViewReactionDAO_Impl.this.__db, _statement, false);
                try {
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfFragmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "fragmentId");
                    int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
                    int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "isNew");
                    int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
                    int _cursorIndexOfViewedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "viewedAt");
                    int _cursorIndexOfReactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "reactionId");
                    int _cursorIndexOfFragmentCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "fragmentCreatedAt");
                    int _cursorIndexOfPreviewUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "previewUrl");
                    int _cursorIndexOfReactedTo = CursorUtil.getColumnIndexOrThrow(_cursor, "reactedTo");
                    int _cursorIndexOfIsView = CursorUtil.getColumnIndexOrThrow(_cursor, "isView");
                    int _cursorIndexOfUserData0IsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "user_isOnline");
                    int _cursorIndexOfUserData0PhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "user_photoUrl");
                    int _cursorIndexOfUserData0Screenname = CursorUtil.getColumnIndexOrThrow(_cursor, "user_screenname");
                    int _cursorIndexOfUserData0Gender = CursorUtil.getColumnIndexOrThrow(_cursor, "user_gender");
                    int _cursorIndexOfUserData0StoriesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "user_storiesCount");
                    int _cursorIndexOfUserData0ViewedStoriesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "user_viewedStoriesCount");
                    int _cursorIndexOfUserData0PhotoId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_photoId");
                    // Pre-sized to this run's row count.
                    ArrayList<StoryViewReaction> arrayList = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        String _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
                        String _tmpFragmentId = _cursor.isNull(_cursorIndexOfFragmentId) ? null : _cursor.getString(_cursorIndexOfFragmentId);
                        String _tmpUserId = _cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getString(_cursorIndexOfUserId);
                        boolean _tmpIsNew = _cursor.getInt(_cursorIndexOfIsNew) != 0;
                        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                            _tmp3 = null;
                        } else {
                            _tmp3 = Long.valueOf(_cursor.getLong(_cursorIndexOfCreatedAt));
                        }
                        Date _tmpCreatedAt = StoryViewReactionDAO_Impl.this.__dateConverter.toDate(_tmp3);
                        Long _tmp4 = _cursor.isNull(_cursorIndexOfViewedAt) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfViewedAt));
                        Date _tmpViewedAt = StoryViewReactionDAO_Impl.this.__dateConverter.toDate(_tmp4);
                        String _tmpReactionId = _cursor.isNull(_cursorIndexOfReactionId) ? null : _cursor.getString(_cursorIndexOfReactionId);
                        Long _tmp5 = _cursor.isNull(_cursorIndexOfFragmentCreatedAt) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfFragmentCreatedAt));
                        Date _tmpFragmentCreatedAt = StoryViewReactionDAO_Impl.this.__dateConverter.toDate(_tmp5);
                        String _tmpPreviewUrl = _cursor.isNull(_cursorIndexOfPreviewUrl) ? null : _cursor.getString(_cursorIndexOfPreviewUrl);
                        String _tmpReactedTo = _cursor.isNull(_cursorIndexOfReactedTo) ? null : _cursor.getString(_cursorIndexOfReactedTo);
                        // Only isView = 1 rows pass the filter, so this is always true here.
                        boolean _tmpIsView = _cursor.getInt(_cursorIndexOfIsView) != 0;
                        UserData _tmpUserData = new UserData();
                        _tmpUserData.setOnline(_cursor.getInt(_cursorIndexOfUserData0IsOnline) != 0);
                        _tmpUserData.setPhotoUrl(_cursor.isNull(_cursorIndexOfUserData0PhotoUrl) ? null : _cursor.getString(_cursorIndexOfUserData0PhotoUrl));
                        _tmpUserData.setScreenname(_cursor.isNull(_cursorIndexOfUserData0Screenname) ? null : _cursor.getString(_cursorIndexOfUserData0Screenname));
                        _tmpUserData.setGender(StoryViewReactionDAO_Impl.this.__genderConverter.toGender(_cursor.getInt(_cursorIndexOfUserData0Gender)));
                        _tmpUserData.setStoriesCount(_cursor.getInt(_cursorIndexOfUserData0StoriesCount));
                        _tmpUserData.setViewedStoriesCount(_cursor.getInt(_cursorIndexOfUserData0ViewedStoriesCount));
                        _tmpUserData.setPhotoId(_cursor.isNull(_cursorIndexOfUserData0PhotoId) ? null : _cursor.getString(_cursorIndexOfUserData0PhotoId));
                        // UserData goes fifth, after isNew, as in every other loader.
                        StoryViewReaction userActivity = new StoryViewReaction(_tmpId, _tmpFragmentId, _tmpUserId, _tmpIsNew, _tmpUserData, _tmpCreatedAt, _tmpViewedAt, _tmpReactionId, _tmpFragmentCreatedAt, _tmpPreviewUrl, _tmpReactedTo, _tmpIsView);
                        arrayList.add(userActivity);
                    }
                    // Both this close and the one in the catch release the cursor, whether the
                    // loop finishes or throws.
                    _cursor.close();
                    return arrayList;
                } catch (Throwable th) {
                    _cursor.close();
                    throw th;
                }
            }
        });
    }

    /**
     * Returns an empty list: the database has no converter instances to supply from outside,
     * because both converters used here are created as fields of this class.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
