/*
 * Keeps the signed-in user's record in main_user_data. Auth type and gender are mapped to stored
 * values through AuthTypeConverter and GenderConverter. insert and delete run synchronously inside
 * their own transactions: insert replaces a clashing row and returns the new row id.
 * getMainUserData reads every row once through a Single, so a caller typically takes the first
 * element of the list.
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

import com.priteno.db.converter.AuthTypeConverter;
import com.priteno.db.converter.GenderConverter;
import com.priteno.model.MainUserData;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class MainUserDAO_Impl implements MainUserDAO {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<MainUserData> __insertionAdapterOfMainUserData;

    private final SharedSQLiteStatement __preparedStmtOfDelete;

    private final AuthTypeConverter __authTypeConverter = new AuthTypeConverter();

    private final GenderConverter __genderConverter = new GenderConverter();

    public MainUserDAO_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfMainUserData = new EntityInsertionAdapter<MainUserData>(__db) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE means inserting a user whose id already exists overwrites that
                // row. The id is bound as given, with no nullif, so 0 is stored as 0.
                return "INSERT OR REPLACE INTO `main_user_data` (`id`,`userName`,`userPhotoUrl`,`authType`,`login`,`gender`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, MainUserData entity) {
                // Indexes follow the column list: 1 id, 2 userName, 3 userPhotoUrl, 4 authType, 5
                // login, 6 gender. Nullable strings become SQL NULL rather than being passed to
                // bindString.
                statement.bindLong(1, entity.getId());
                if (entity.getUserName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getUserName());
                }
                if (entity.getUserPhotoUrl() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getUserPhotoUrl());
                }
                final String _tmp;
                // The auth type is stored as the converter's string. A null result is bound as
                // NULL, and getMainUserData reads it back through toAuthType.
                _tmp = __authTypeConverter.toValue(entity.getAuthType());
                if (_tmp == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, _tmp);
                }
                if (entity.getLogin() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getLogin());
                }
                // Gender is always stored as a number from toSearchIndex, with no NULL branch, and
                // getMainUserData turns it back with toGender.
                statement.bindLong(6, __genderConverter.toSearchIndex(entity.getGender()));
            }
        };
        // Deletes every row, clearing the stored main user entirely.
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM main_user_data";
                return _query;
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public long insert(final MainUserData mainUser) {
        // Checks that the thread is not inside a suspending transaction, because this call blocks
        // until the write commits.
        __db.assertNotSuspendingTransaction();
        // Holds the row id from insertAndReturnId. If the insert throws, endTransaction rolls back
        // and the exception propagates, so this initial value is not returned.
        long _result = -1L;
        __db.beginTransaction();
        try {
            _result = __insertionAdapterOfMainUserData.insertAndReturnId(mainUser);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
        return _result;
    }

    @Override
    public void delete() {
        __db.assertNotSuspendingTransaction();
        // The shared statement is released after endTransaction in finally, so it is returned even
        // if the delete fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDelete.release(_stmt);
        }
    }

    @Override
    public Single<List<MainUserData>> getMainUserData() {
        final String _sql = "SELECT * FROM main_user_data";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // createSingle runs the query once per subscription. The list is never null, so an empty
        // table emits an empty list rather than an error.
        return RxRoom.createSingle(new Callable<List<MainUserData>>() {
            @Override
            public List<MainUserData> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
                    final int _cursorIndexOfUserPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "userPhotoUrl");
                    final int _cursorIndexOfAuthType = CursorUtil.getColumnIndexOrThrow(_cursor, "authType");
                    final int _cursorIndexOfLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "login");
                    final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
                    final List<MainUserData> _result = new ArrayList<MainUserData>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final MainUserData _item;
                        _item = new MainUserData();
                        final int _tmpId;
                        // The id column is read with getInt, so setId receives an int even though
                        // insert binds it with bindLong.
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        _item.setId(_tmpId);
                        final String _tmpUserName;
                        if (_cursor.isNull(_cursorIndexOfUserName)) {
                            _tmpUserName = null;
                        } else {
                            _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
                        }
                        _item.setUserName(_tmpUserName);
                        final String _tmpUserPhotoUrl;
                        if (_cursor.isNull(_cursorIndexOfUserPhotoUrl)) {
                            _tmpUserPhotoUrl = null;
                        } else {
                            _tmpUserPhotoUrl = _cursor.getString(_cursorIndexOfUserPhotoUrl);
                        }
                        _item.setUserPhotoUrl(_tmpUserPhotoUrl);
                        final String _tmpAuthType;
                        if (_cursor.isNull(_cursorIndexOfAuthType)) {
                            _tmpAuthType = null;
                        } else {
                            _tmpAuthType = _cursor.getString(_cursorIndexOfAuthType);
                        }
                        _item.setAuthType(__authTypeConverter.toAuthType(_tmpAuthType));
                        final String _tmpLogin;
                        if (_cursor.isNull(_cursorIndexOfLogin)) {
                            _tmpLogin = null;
                        } else {
                            _tmpLogin = _cursor.getString(_cursorIndexOfLogin);
                        }
                        _item.setLogin(_tmpLogin);
                        final int _tmpGender;
                        // Gender is read as an int with no NULL check, matching bind, which always
                        // writes a number for it.
                        _tmpGender = _cursor.getInt(_cursorIndexOfGender);
                        _item.setGender(__genderConverter.toGender(_tmpGender));
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Releases the pooled query when this callable is collected, because every
            // subscription reuses the same _statement.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }
}
