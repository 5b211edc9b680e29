/*
 * Keeps ids in the viewed_ai_story table, one string column per row. insert and deleteAll block on
 * the caller's thread, each inside its own transaction. loadAll returns a Flowable that emits the
 * full table and then emits again each time viewed_ai_story changes, so an insert or deleteAll
 * reaches its subscribers.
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

import com.priteno.model.ViewedAiStory;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class ViewedAiStoriesDAO_Impl implements ViewedAiStoriesDAO {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<ViewedAiStory> __insertionAdapterOfViewedAiStory;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    public ViewedAiStoriesDAO_Impl(RoomDatabase __db) {
        this.__db = __db;
        // Binds id as parameter 1; with OR REPLACE, a unique-key clash replaces the old row rather
        // than raising an error.
        this.__insertionAdapterOfViewedAiStory = new EntityInsertionAdapter<ViewedAiStory>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `viewed_ai_story` (`id`) VALUES (?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ViewedAiStory value) {
                // A null id is bound as SQL NULL.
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
                return "DELETE FROM viewed_ai_story";
            }
        };
    }

    @Override
    public void insert(ViewedAiStory viewedAiStory) {
        // Throws if this blocking write is called from a suspending transaction.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // If this fails, setTransactionSuccessful is skipped and endTransaction rolls back.
            this.__insertionAdapterOfViewedAiStory.insert(viewedAiStory);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        this.__db.assertNotSuspendingTransaction();
        // Borrowed before the transaction begins and returned in finally after it ends, even if
        // the delete throws.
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
    public Flowable<List<ViewedAiStory>> loadAll() {
        // Because the Flowable may re-run the query many times, the pooled object is released only
        // in finalize.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from viewed_ai_story", 0);
        // Listing viewed_ai_story tells Room to rerun call after each change to that table.
        return RxRoom.createFlowable(this.__db, new String[]{"viewed_ai_story"}, new Callable<List<ViewedAiStory>>() {
            @Override
            protected void finalize() {
                _statement.release();
            }

            @Override
            public List<ViewedAiStory> call() throws Exception {
                Cursor _cursor = DBUtil.query(ViewedAiStoriesDAO_Impl.this.__db, _statement, false);
                try {
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    // Presized to the row count; an empty table emits an empty list, and a NULL id
                    // becomes a null id.
                    List<ViewedAiStory> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        String _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
                        _result.add(new ViewedAiStory(_tmpId));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }
}
