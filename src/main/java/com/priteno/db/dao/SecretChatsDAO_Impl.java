/*
 * Keeps a set of user ids in the secret_chats table, one string column per row. Writes run
 * synchronously on the caller's thread, and each runs inside its own transaction so a failure
 * rolls the change back. Reads are lazy: getAll returns a Flowable that re-queries whenever
 * secret_chats changes, while getById returns a Single that queries once per subscription. The
 * constructor builds every helper this class uses around the one RoomDatabase passed in.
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

import com.priteno.server.model.chats.SecretChat;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class SecretChatsDAO_Impl implements SecretChatsDAO {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<SecretChat> __insertionAdapterOfSecretChat;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    /**
     * Returns an empty list because the single column is a plain string that needs no type
     * converter.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    public SecretChatsDAO_Impl(RoomDatabase __db) {
        this.__db = __db;
        // Binds each entity's userId as parameter 1; because of OR REPLACE, a row that clashes
        // with an existing one on a unique key replaces it instead of failing.
        this.__insertionAdapterOfSecretChat = new EntityInsertionAdapter<SecretChat>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `secret_chats` (`userId`) VALUES (?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SecretChat value) {
                if (value.getUserId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getUserId());
                }
            }
        };
        // One compiled DELETE statement is shared across deleteAll calls; acquire and release lend
        // it out and take it back so it is reused rather than recompiled.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM secret_chats";
            }
        };
    }

    @Override
    public void insert(SecretChat secretChat) {
        // Guards against calling this blocking write from inside a suspending transaction.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
            // write back.
            this.__insertionAdapterOfSecretChat.insert(secretChat);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void insertAll(List<SecretChat> secretChats) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // The whole list goes in one transaction, so a failure on any element leaves none of
            // the batch stored.
            this.__insertionAdapterOfSecretChat.insert(secretChats);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        this.__db.assertNotSuspendingTransaction();
        // The shared statement is taken before the transaction opens and handed back in the
        // finally block after it ends, even when the delete throws.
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
    public void delete(List<String> userIds) {
        this.__db.assertNotSuspendingTransaction();
        StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("delete from secret_chats where userId in (");
        // Adds one placeholder per id, so three ids give "delete from secret_chats where userId in
        // (?,?,?)"; a null list throws here on size().
        StringUtil.appendPlaceholders(_stringBuilder, userIds.size());
        _stringBuilder.append(")");
        SupportSQLiteStatement _stmt = this.__db.compileStatement(_stringBuilder.toString());
        // SQLite parameters are 1-based, so binding starts at 1 and advances once per element in
        // the list's iteration order.
        int _argIndex = 1;
        for (String _item : userIds) {
            // A null element binds NULL, which never compares equal to any userId, so it removes
            // no row.
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public Flowable<List<SecretChat>> getAll() {
        // The query comes from a shared pool and is released only in finalize, because the
        // Flowable may run it many times.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from secret_chats", 0);
        // The table list tells Room which changes should re-trigger the query; any write to
        // secret_chats makes call run again and emit a fresh list.
        return RxRoom.createFlowable(this.__db, new String[]{"secret_chats"}, new Callable<List<SecretChat>>() {
            @Override
            protected void finalize() {
                _statement.release();
            }

            @Override
            public List<SecretChat> call() throws Exception {
                Cursor _cursor = DBUtil.query(SecretChatsDAO_Impl.this.__db, _statement, false);
                try {
                    int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
                    List<SecretChat> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        SecretChat secretChat = new SecretChat();
                        // A NULL userId column becomes a SecretChat with a null userId; an empty
                        // table yields an empty list.
                        secretChat.setUserId(_cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getString(_cursorIndexOfUserId));
                        _result.add(secretChat);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    @Override
    public Single<List<SecretChat>> getById(String userId) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from secret_chats where (userId = ?)", 1);
        // Binding null turns the filter into "userId = NULL", which is never true, so the Single
        // emits an empty list.
        if (userId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, userId);
        }
        // Unlike getAll, no tables are watched here: each subscription runs call once and emits
        // that one result.
        return RxRoom.createSingle(new Callable<List<SecretChat>>() {
            @Override
            protected void finalize() {
                _statement.release();
            }

            @Override
            public List<SecretChat> call() throws Exception {
                Cursor _cursor = DBUtil.query(SecretChatsDAO_Impl.this.__db, _statement, false);
                try {
                    int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
                    List<SecretChat> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        SecretChat secretChat = new SecretChat();
                        secretChat.setUserId(_cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getString(_cursorIndexOfUserId));
                        _result.add(secretChat);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }
}
