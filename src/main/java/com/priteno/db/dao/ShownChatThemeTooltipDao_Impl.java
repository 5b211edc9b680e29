/*
 * Records ids in the shown_chat_theme_tooltip table, one string column per row. insert and
 * deleteAll run synchronously on the caller's thread, each inside its own transaction. loadAll
 * returns a Single that reads the whole table once per subscription and does not emit again when
 * the table changes.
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

import com.priteno.model.ShownChatThemeTooltip;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class ShownChatThemeTooltipDao_Impl implements ShownChatThemeTooltipDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<ShownChatThemeTooltip> __insertionAdapterOfShownChatThemeTooltip;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    public ShownChatThemeTooltipDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // Binds the entity id as parameter 1; OR REPLACE makes a row that clashes on a unique key
        // replace the old one instead of raising an error.
        this.__insertionAdapterOfShownChatThemeTooltip = new EntityInsertionAdapter<ShownChatThemeTooltip>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `shown_chat_theme_tooltip` (`id`) VALUES (?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ShownChatThemeTooltip value) {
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
                return "DELETE FROM shown_chat_theme_tooltip";
            }
        };
    }

    @Override
    public void insert(ShownChatThemeTooltip shownChatThemeTooltip) {
        // Fails fast if this blocking write is called from within a suspending transaction.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // An exception here skips setTransactionSuccessful, so endTransaction rolls back.
            this.__insertionAdapterOfShownChatThemeTooltip.insert(shownChatThemeTooltip);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        this.__db.assertNotSuspendingTransaction();
        // The shared statement is borrowed before the transaction and returned in finally, so a
        // failed delete still releases it.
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
    public Single<List<ShownChatThemeTooltip>> loadAll() {
        // The pooled query is released in finalize, once the Callable is no longer reachable.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from shown_chat_theme_tooltip", 0);
        return RxRoom.createSingle(new Callable<List<ShownChatThemeTooltip>>() {
            @Override
            protected void finalize() {
                _statement.release();
            }

            @Override
            public List<ShownChatThemeTooltip> call() throws Exception {
                Cursor _cursor = DBUtil.query(ShownChatThemeTooltipDao_Impl.this.__db, _statement, false);
                try {
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    // The list is presized to the row count; an empty table produces an empty
                    // list.
                    List<ShownChatThemeTooltip> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        // A NULL column becomes a null id passed to the constructor.
                        String _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
                        _result.add(new ShownChatThemeTooltip(_tmpId));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }
}
