/*
 * Stores and reads one profile's dictionary lists in the profile_dictionaries table, turning each
 * list to and from a JSON string through a single ArrayListConverter. insert writes an entity with
 * INSERT OR REPLACE inside a transaction, and only runs once its Completable is subscribed. delete
 * clears the whole table in one transaction on the calling thread. load returns a Flowable that
 * rebuilds every row, including the nested Fields object, each time the table changes. Writes go
 * through bind and reads go through the cursor loop in load, so the column names and their order
 * must match in both places.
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

import com.priteno.db.converter.ArrayListConverter;
import com.priteno.server.model.profile.ProfileDictionaries;

import io.reactivex.Completable;
import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class DictionariesDAO_Impl implements DictionariesDAO {
    private final RoomDatabase __db;

    /**
     * Builds the INSERT statement and binds one ProfileDictionaries to it; its insert method does
     * the binding and executing for each call from insert.
     */
    private final EntityInsertionAdapter<ProfileDictionaries> __insertionAdapterOfProfileDictionaries;

    /**
     * One converter instance serves both directions: listPropertyToJsonString when binding and
     * jsonStringToListProperty when reading cursor columns.
     */
    private final ArrayListConverter __arrayListConverter = new ArrayListConverter();

    /**
     * Holds one compiled DELETE statement that is reused across delete calls; acquire and release
     * bracket each use.
     */
    private final SharedSQLiteStatement __preparedStmtOfDelete;

    public DictionariesDAO_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfProfileDictionaries = new EntityInsertionAdapter<ProfileDictionaries>(__db) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE makes a row that clashes on a unique key replace the old row
                // rather than fail. nullif(?, 0) turns the third value, the id, into NULL when it
                // is 0, so an entity with id 0 does not store the literal key 0.
                return "INSERT OR REPLACE INTO `profile_dictionaries` (`countries`,`interests`,`id`,`build`,`lookingFor`,`race`,`sexualOrientation`,`covidStatus`,`religion`,`pets`,`politics`,`zodiacSign`) VALUES (?,?,nullif(?, 0),?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ProfileDictionaries entity) {
                // Parameter indexes follow the column list in createQuery: 1 countries, 2
                // interests, 3 id, then 4 to 12 for the Fields lists in order build through
                // zodiacSign.
                final String _tmp;
                _tmp = __arrayListConverter.listPropertyToJsonString(entity.getAvailableCountries());
                // A converter result of null is bound as SQL NULL, because bindString cannot take
                // null.
                if (_tmp == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, _tmp);
                }
                final String _tmp_1;
                _tmp_1 = __arrayListConverter.listPropertyToJsonString(entity.getInterests());
                if (_tmp_1 == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, _tmp_1);
                }
                // The id is always bound as a number. For example, an id of 0 is bound here and
                // then becomes NULL through nullif in the SQL, while an id of 7 is stored as 7.
                statement.bindLong(3, entity.getId());
                final ProfileDictionaries.Fields _tmpFields = entity.getFields();
                // Fields is optional on the entity. Both branches give every index from 4 to 12 a
                // value, so no parameter is left without a binding.
                if (_tmpFields != null) {
                    final String _tmp_2;
                    _tmp_2 = __arrayListConverter.listPropertyToJsonString(_tmpFields.getBuild());
                    if (_tmp_2 == null) {
                        statement.bindNull(4);
                    } else {
                        statement.bindString(4, _tmp_2);
                    }
                    final String _tmp_3;
                    _tmp_3 = __arrayListConverter.listPropertyToJsonString(_tmpFields.getLookingFor());
                    if (_tmp_3 == null) {
                        statement.bindNull(5);
                    } else {
                        statement.bindString(5, _tmp_3);
                    }
                    final String _tmp_4;
                    _tmp_4 = __arrayListConverter.listPropertyToJsonString(_tmpFields.getRace());
                    if (_tmp_4 == null) {
                        statement.bindNull(6);
                    } else {
                        statement.bindString(6, _tmp_4);
                    }
                    final String _tmp_5;
                    _tmp_5 = __arrayListConverter.listPropertyToJsonString(_tmpFields.getSexualOrientation());
                    if (_tmp_5 == null) {
                        statement.bindNull(7);
                    } else {
                        statement.bindString(7, _tmp_5);
                    }
                    final String _tmp_6;
                    _tmp_6 = __arrayListConverter.listPropertyToJsonString(_tmpFields.getCovidStatus());
                    if (_tmp_6 == null) {
                        statement.bindNull(8);
                    } else {
                        statement.bindString(8, _tmp_6);
                    }
                    final String _tmp_7;
                    _tmp_7 = __arrayListConverter.listPropertyToJsonString(_tmpFields.getReligion());
                    if (_tmp_7 == null) {
                        statement.bindNull(9);
                    } else {
                        statement.bindString(9, _tmp_7);
                    }
                    final String _tmp_8;
                    _tmp_8 = __arrayListConverter.listPropertyToJsonString(_tmpFields.getPets());
                    if (_tmp_8 == null) {
                        statement.bindNull(10);
                    } else {
                        statement.bindString(10, _tmp_8);
                    }
                    final String _tmp_9;
                    _tmp_9 = __arrayListConverter.listPropertyToJsonString(_tmpFields.getPolitics());
                    if (_tmp_9 == null) {
                        statement.bindNull(11);
                    } else {
                        statement.bindString(11, _tmp_9);
                    }
                    final String _tmp_10;
                    _tmp_10 = __arrayListConverter.listPropertyToJsonString(_tmpFields.getZodiacSign());
                    if (_tmp_10 == null) {
                        statement.bindNull(12);
                    } else {
                        statement.bindString(12, _tmp_10);
                    }
                } else {
                    // With no Fields object, all nine Fields columns are stored as NULL. On read
                    // they come back as a Fields object whose lists come from converting null.
                    statement.bindNull(4);
                    statement.bindNull(5);
                    statement.bindNull(6);
                    statement.bindNull(7);
                    statement.bindNull(8);
                    statement.bindNull(9);
                    statement.bindNull(10);
                    statement.bindNull(11);
                    statement.bindNull(12);
                }
            }
        };
        // Empties the table with no WHERE clause, so every stored dictionaries row is removed.
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM profile_dictionaries";
                return _query;
            }
        };
    }

    /**
     * Returns an empty list because the converters this DAO needs are created as fields here, not
     * supplied from outside.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Completable insert(final ProfileDictionaries dictionaries) {
        // fromCallable puts off the work until subscription, so nothing is written unless the
        // returned Completable is subscribed.
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // setTransactionSuccessful runs only if the insert does not throw. Otherwise
                // endTransaction rolls back, and the exception reaches the Completable as an
                // error.
                __db.beginTransaction();
                try {
                    __insertionAdapterOfProfileDictionaries.insert(dictionaries);
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                }
            }
        });
    }

    @Override
    public void delete() {
        // Runs synchronously, so it checks that the calling thread is not inside a suspending
        // transaction before it blocks on the database.
        __db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction and released in finally after
        // endTransaction, so it goes back to the shared holder even when the delete throws.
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
    public Flowable<List<ProfileDictionaries>> load() {
        final String _sql = "SELECT * FROM profile_dictionaries";
        // The query has no arguments (count 0). The acquired RoomSQLiteQuery is reused on every
        // re-run of the callable and is only released in finalize.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // createFlowable runs the callable on subscription and again whenever profile_dictionaries
        // is reported as changed, giving a fresh full list each time.
        return RxRoom.createFlowable(__db, new String[]{"profile_dictionaries"}, new Callable<List<ProfileDictionaries>>() {
            @Override
            public List<ProfileDictionaries> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    // Column positions are looked up once per query rather than once per row. A
                    // missing column throws instead of reading the wrong index.
                    final int _cursorIndexOfAvailableCountries = CursorUtil.getColumnIndexOrThrow(_cursor, "countries");
                    final int _cursorIndexOfInterests = CursorUtil.getColumnIndexOrThrow(_cursor, "interests");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfBuild = CursorUtil.getColumnIndexOrThrow(_cursor, "build");
                    final int _cursorIndexOfLookingFor = CursorUtil.getColumnIndexOrThrow(_cursor, "lookingFor");
                    final int _cursorIndexOfRace = CursorUtil.getColumnIndexOrThrow(_cursor, "race");
                    final int _cursorIndexOfSexualOrientation = CursorUtil.getColumnIndexOrThrow(_cursor, "sexualOrientation");
                    final int _cursorIndexOfCovidStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "covidStatus");
                    final int _cursorIndexOfReligion = CursorUtil.getColumnIndexOrThrow(_cursor, "religion");
                    final int _cursorIndexOfPets = CursorUtil.getColumnIndexOrThrow(_cursor, "pets");
                    final int _cursorIndexOfPolitics = CursorUtil.getColumnIndexOrThrow(_cursor, "politics");
                    final int _cursorIndexOfZodiacSign = CursorUtil.getColumnIndexOrThrow(_cursor, "zodiacSign");
                    // The list is sized to the row count up front. An empty table gives an empty
                    // list, not null.
                    final List<ProfileDictionaries> _result = new ArrayList<ProfileDictionaries>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final ProfileDictionaries.Fields _tmpFields;
                        // A Fields object is always created on read, even when every Fields column
                        // is NULL, so loaded entities never have null Fields.
                        _tmpFields = new ProfileDictionaries.Fields();
                        final String _tmp;
                        // A NULL column is passed to the converter as null, mirroring the bindNull
                        // branches in bind.
                        if (_cursor.isNull(_cursorIndexOfBuild)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfBuild);
                        }
                        _tmpFields.setBuild(__arrayListConverter.jsonStringToListProperty(_tmp));
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfLookingFor)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfLookingFor);
                        }
                        _tmpFields.setLookingFor(__arrayListConverter.jsonStringToListProperty(_tmp_1));
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfRace)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfRace);
                        }
                        _tmpFields.setRace(__arrayListConverter.jsonStringToListProperty(_tmp_2));
                        final String _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfSexualOrientation)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(_cursorIndexOfSexualOrientation);
                        }
                        _tmpFields.setSexualOrientation(__arrayListConverter.jsonStringToListProperty(_tmp_3));
                        final String _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfCovidStatus)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getString(_cursorIndexOfCovidStatus);
                        }
                        _tmpFields.setCovidStatus(__arrayListConverter.jsonStringToListProperty(_tmp_4));
                        final String _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfReligion)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getString(_cursorIndexOfReligion);
                        }
                        _tmpFields.setReligion(__arrayListConverter.jsonStringToListProperty(_tmp_5));
                        final String _tmp_6;
                        if (_cursor.isNull(_cursorIndexOfPets)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getString(_cursorIndexOfPets);
                        }
                        _tmpFields.setPets(__arrayListConverter.jsonStringToListProperty(_tmp_6));
                        final String _tmp_7;
                        if (_cursor.isNull(_cursorIndexOfPolitics)) {
                            _tmp_7 = null;
                        } else {
                            _tmp_7 = _cursor.getString(_cursorIndexOfPolitics);
                        }
                        _tmpFields.setPolitics(__arrayListConverter.jsonStringToListProperty(_tmp_7));
                        final String _tmp_8;
                        if (_cursor.isNull(_cursorIndexOfZodiacSign)) {
                            _tmp_8 = null;
                        } else {
                            _tmp_8 = _cursor.getString(_cursorIndexOfZodiacSign);
                        }
                        _tmpFields.setZodiacSign(__arrayListConverter.jsonStringToListProperty(_tmp_8));
                        final ProfileDictionaries _item;
                        // The parent entity is built after its Fields, and the finished Fields is
                        // attached in setFields below.
                        _item = new ProfileDictionaries();
                        final String _tmp_9;
                        if (_cursor.isNull(_cursorIndexOfAvailableCountries)) {
                            _tmp_9 = null;
                        } else {
                            _tmp_9 = _cursor.getString(_cursorIndexOfAvailableCountries);
                        }
                        _item.setAvailableCountries(__arrayListConverter.jsonStringToListProperty(_tmp_9));
                        final String _tmp_10;
                        if (_cursor.isNull(_cursorIndexOfInterests)) {
                            _tmp_10 = null;
                        } else {
                            _tmp_10 = _cursor.getString(_cursorIndexOfInterests);
                        }
                        _item.setInterests(__arrayListConverter.jsonStringToListProperty(_tmp_10));
                        // Stored ids are never NULL on read here because getLong is used directly.
                        // A NULL id column would be read as 0.
                        _item.setId(_cursor.getLong(_cursorIndexOfId));
                        _item.setFields(_tmpFields);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Returns the pooled query object once this callable is garbage-collected, since the
            // Flowable may re-run the query for as long as it lives.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }
}
