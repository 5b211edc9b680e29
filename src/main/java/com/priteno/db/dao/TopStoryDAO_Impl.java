/*
 * Stores TopStory rows in the top_story table, keyed for lookup by recordId and user_id, with an
 * approvedAt number on each row. Inserts, batch inserts and a cut-off delete run synchronously on
 * the caller's thread, each in its own transaction. loadTopStoryById returns a Flowable that
 * re-queries whenever top_story changes, and loadAllTopStory returns a Single that reads once per
 * subscription. Both reads map the four columns onto TopStory through the same setter sequence.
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

import com.priteno.model.TopStory;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class TopStoryDAO_Impl implements TopStoryDAO {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<TopStory> __insertionAdapterOfTopStory;
    private final SharedSQLiteStatement __preparedStmtOfDeleteOldTopStory;

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    public TopStoryDAO_Impl(RoomDatabase __db) {
        this.__db = __db;
        // Parameters 1 to 4 follow the column order id, recordId, approvedAt, user_id; OR REPLACE
        // turns a unique-key clash into a replacement of the old row.
        this.__insertionAdapterOfTopStory = new EntityInsertionAdapter<TopStory>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `top_story` (`id`,`recordId`,`approvedAt`,`user_id`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TopStory value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
                if (value.getRecordId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getRecordId());
                }
                // approvedAt is bound as a long with no null branch, unlike the three string
                // columns.
                stmt.bindLong(3, value.getApprovedAt());
                if (value.getUserId() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getUserId());
                }
            }
        };
        // Shared compiled statement for deleteOldTopStory; its two parameters are bound anew on
        // every call.
        this.__preparedStmtOfDeleteOldTopStory = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "delete from top_story where approvedAt < ? and user_id = ?";
            }
        };
    }

    @Override
    public void insert(TopStory topStory) {
        // Throws if this blocking write is called from inside a suspending transaction.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfTopStory.insert(topStory);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void insertAll(List<TopStory> listTopStories) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // The batch shares one transaction, so one failing row rolls back every row in the
            // list.
            this.__insertionAdapterOfTopStory.insert(listTopStories);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void deleteOldTopStory(long approvedAt, String lastUser) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteOldTopStory.acquire();
        // The comparison is strict: with approvedAt 1000 and lastUser "u1", rows of u1 approved at
        // 999 or earlier are deleted, and a row at exactly 1000 stays.
        _stmt.bindLong(1, approvedAt);
        // A null lastUser makes "user_id = NULL", which matches nothing, so no row is deleted.
        if (lastUser == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, lastUser);
        }
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            // Returning the statement in finally keeps it reusable even when the delete throws.
            this.__preparedStmtOfDeleteOldTopStory.release(_stmt);
        }
    }

    @Override
    public Flowable<List<TopStory>> loadTopStoryById(String id, String userId) {
        // Two parameters: recordId first, then user_id; a null for either binds NULL, and the
        // query then matches no row.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from top_story where recordId = ? and user_id = ?", 2);
        if (id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, id);
        }
        if (userId == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, userId);
        }
        // Watching top_story makes call run again and emit a new list after each change to that
        // table; the pooled query is kept until finalize releases it.
        return RxRoom.createFlowable(this.__db, new String[]{"top_story"}, new Callable<List<TopStory>>() {
            @Override
            protected void finalize() {
                _statement.release();
            }

            @Override
            public List<TopStory> call() throws Exception {
                Cursor _cursor = DBUtil.query(TopStoryDAO_Impl.this.__db, _statement, false);
                try {
                    // Column indexes are looked up once per run, before the loop, and a missing
                    // column throws.
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
                    int _cursorIndexOfApprovedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "approvedAt");
                    int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
                    List<TopStory> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        TopStory topStory = new TopStory();
                        topStory.setId(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId));
                        topStory.setRecordId(_cursor.isNull(_cursorIndexOfRecordId) ? null : _cursor.getString(_cursorIndexOfRecordId));
                        // approvedAt is read with getLong and no null check, while the string
                        // columns map NULL to null.
                        topStory.setApprovedAt(_cursor.getLong(_cursorIndexOfApprovedAt));
                        topStory.setUserId(_cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getString(_cursorIndexOfUserId));
                        _result.add(topStory);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    @Override
    public Single<List<TopStory>> loadAllTopStory(String userId) {
        // A null userId binds NULL, so the Single emits an empty list.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from top_story where user_id = ?", 1);
        if (userId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, userId);
        }
        // No tables are watched: each subscription runs call once.
        return RxRoom.createSingle(new Callable<List<TopStory>>() {
            @Override
            protected void finalize() {
                _statement.release();
            }

            @Override
            public List<TopStory> call() throws Exception {
                Cursor _cursor = DBUtil.query(TopStoryDAO_Impl.this.__db, _statement, false);
                try {
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
                    int _cursorIndexOfApprovedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "approvedAt");
                    int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
                    List<TopStory> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        TopStory topStory = new TopStory();
                        topStory.setId(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId));
                        topStory.setRecordId(_cursor.isNull(_cursorIndexOfRecordId) ? null : _cursor.getString(_cursorIndexOfRecordId));
                        topStory.setApprovedAt(_cursor.getLong(_cursorIndexOfApprovedAt));
                        topStory.setUserId(_cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getString(_cursorIndexOfUserId));
                        _result.add(topStory);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }
}
