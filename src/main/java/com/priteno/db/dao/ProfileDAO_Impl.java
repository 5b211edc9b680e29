/*
 * Stores and reads rows of the profile and photos tables in a Room database for the ProfileDAO
 * interface. Writes go through two insertion adapters, five shared UPDATE or DELETE statements and
 * one statement built per call, and each write runs in its own transaction on the caller's thread.
 * Reads bind their parameters into a query object and wrap a Callable that maps cursor rows to
 * ProfileTable objects, returned as an RxJava Flowable, Maybe or Single; the Flowables re-run when
 * a table they list changes. The readers that return ProfileWithPhoto first collect the profile
 * ids, load the matching photos in IN queries of at most 999 ids, and then attach each photo list
 * to its profile. Flags are stored as 1 or 0, and race and build each take two columns.
 */
package com.priteno.db.dao;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;

import com.priteno.db.converter.ArrayListConverter;
import com.priteno.db.converter.GenderConverter;
import com.priteno.model.ProfileWithPhoto;
import com.priteno.server.model.profile.PhotoTable;
import com.priteno.server.model.profile.ProfileTable;
import com.priteno.server.model.profile.Property;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Every statement object is created once in the constructor and then bound again on each call.
 * Read methods hold no state between calls beyond the query object their Callable captures. The
 * two converters are plain fields used directly by the mapping code.
 */
public final class ProfileDAO_Impl implements ProfileDAO {
    /**
     * The single database handle behind every transaction, statement and query in this class. The
     * Flowables returned below register their table names against it, so its change tracking
     * decides when they re-run.
     */
    private final RoomDatabase __db;
    /**
     * On write, the gender value becomes the integer stored in the gender column through
     * toSearchIndex. On read, that integer is passed to toGender. One instance serves every method
     * in this class.
     */
    private final GenderConverter __genderConverter = new GenderConverter();
    /**
     * Turns the interests list into the one string kept in the interests column, and turns that
     * string back into a list when a row is read. If it returns null on write, the column is
     * stored as SQL NULL.
     */
    private final ArrayListConverter __arrayListConverter = new ArrayListConverter();
    /**
     * Inserts one ProfileTable or a list of them using INSERT OR REPLACE, so inserting a profile
     * that conflicts with a stored row replaces that row instead of failing.
     */
    private final EntityInsertionAdapter<ProfileTable> __insertionAdapterOfProfileTable;
    /**
     * The photo counterpart of the profile adapter. It also uses INSERT OR REPLACE, so saving a
     * photo that conflicts with a stored one overwrites it.
     */
    private final EntityInsertionAdapter<PhotoTable> __insertionAdapterOfPhotoTable;
    /**
     * Each of the five shared statements holds one fixed SQL text. Callers acquire one before
     * binding and release it afterwards, so repeated calls reuse the compiled statement instead of
     * compiling the SQL again.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteEmptyPhoto;
    /**
     * Used only by markUserAsMatched. It sets the flag to 1 and never clears it. Once the flag is
     * set, the row no longer qualifies for getUsersNoMatch, which keeps only rows where
     * isMatchedUser = 0.
     */
    private final SharedSQLiteStatement __preparedStmtOfMarkUserAsMatched;
    /**
     * Used only by markUserAsLiked. No statement here sets isLiked back to 0; only re-inserting
     * the whole profile through the adapter can change it.
     */
    private final SharedSQLiteStatement __preparedStmtOfMarkUserAsLiked;
    /**
     * Takes the new flag as parameter 1 and the profile id as parameter 2, the same order
     * updateBlockedStatus binds them in. It touches only blockedUser; blockedByUser is never
     * written here except by a full insert.
     */
    private final SharedSQLiteStatement __preparedStmtOfUpdateBlockedStatus;
    /**
     * Like the blocked statement: parameter 1 is the new skipped flag and parameter 2 the id. It
     * can move the flag in either direction.
     */
    private final SharedSQLiteStatement __preparedStmtOfUpdateSkippedStatus;
    
    /**
     * Builds every adapter and shared statement from the given database and keeps them for the
     * lifetime of this object. No SQL runs here; each statement is used only when its method is
     * called.
     */
    public ProfileDAO_Impl(RoomDatabase __db) {
        this.__db = __db;
        // The column list and its 27 placeholders must stay in the same order as the bind calls
        // below. Moving or adding a column means renumbering every bind index after it. For
        // example, race_id is the 24th column, so it is bound at 24.
        this.__insertionAdapterOfProfileTable = new EntityInsertionAdapter<ProfileTable>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE deletes the conflicting row and writes the whole new row. Any field
                // the new object leaves null is therefore stored as NULL; no column keeps its old
                // value.
                return "INSERT OR REPLACE INTO `profile` (`id`,`name`,`isOnline`,`gender`,`reportedUser`,`blockedUser`,`blockedByUser`,`reportedByUser`,`isMatchedUser`,`age`,`country`,`city`,`countryCode`,`description`,`isLiked`,`isScammer`,`isDeleted`,`interests`,`skipped`,`responseRate`,`bonusResponseRate`,`isRevealed`,`zodiacId`,`race_id`,`race_title`,`build_id`,`build_title`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
            
            @Override
            public void bind(SupportSQLiteStatement stmt, ProfileTable value) {
                // Nullable text is checked first and bound as explicit NULL, because bindString on
                // these SQLite statements does not accept a null value. The same check repeats for
                // every string column below.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
                if (value.getName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getName());
                }
                // Booleans are written as 1 or 0. The readers turn them back with != 0, so 1 reads
                // as true and 0 as false.
                stmt.bindLong(3, value.isOnline() ? 1 : 0);
                // Gender is stored as the integer from the converter, not as text. The readers
                // pass that same column through toGender.
                stmt.bindLong(4, __genderConverter.toSearchIndex(value.getGender()));
                stmt.bindLong(5, value.getReportedUser() ? 1 : 0);
                stmt.bindLong(6, value.getBlockedUser() ? 1 : 0);
                stmt.bindLong(7, value.getBlockedByUser() ? 1 : 0);
                stmt.bindLong(8, value.getReportedByUser() ? 1 : 0);
                stmt.bindLong(9, value.isMatchedUser() ? 1 : 0);
                // Age is bound as a long. The readers get it back with getInt, so a stored value
                // outside the int range would not read back unchanged.
                stmt.bindLong(10, value.getAge());
                if (value.getCountry() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getCountry());
                }
                if (value.getCity() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getCity());
                }
                if (value.getCountryCode() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getCountryCode());
                }
                if (value.getDescription() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getDescription());
                }
                // isLiked, isScammer and isDeleted use the same 1 or 0 encoding. markUserAsLiked
                // and updateDeletedUsers later set columns 15 and 17 directly, without a full
                // insert.
                stmt.bindLong(15, value.isLiked() ? 1 : 0);
                stmt.bindLong(16, value.isScammer() ? 1 : 0);
                stmt.bindLong(17, value.isDeleted() ? 1 : 0);
                // The whole interests list collapses into one string for column 18. Whatever that
                // string holds is opaque to SQL here, so no query in this class filters by a
                // single interest.
                final String _tmp = __arrayListConverter.toStringFromArrayList(value.getInterests());
                if (_tmp == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, _tmp);
                }
                stmt.bindLong(19, value.getSkipped() ? 1 : 0);
                // Positions 20 and 21 are responseRate and bonusResponseRate in the column list.
                stmt.bindDouble(20, value.getResponseRate());
                stmt.bindDouble(21, value.getBonusResponseRate());
                // isRevealed follows the two rates at position 22, so the rates must stay at 20
                // and 21 for this index to line up with the column list.
                stmt.bindLong(22, value.isRevealed() ? 1 : 0);
                if (value.getZodiacId() == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, value.getZodiacId());
                }
                // Race is stored across race_id and race_title. A null Property writes NULL to
                // both columns. The readers build a null Property only when both columns are NULL,
                // so a Property whose id and title are both null also reads back as null.
                final Property _tmpRace = value.getRace();
                if (_tmpRace != null) {
                    if (_tmpRace.getId() == null) {
                        stmt.bindNull(24);
                    } else {
                        stmt.bindString(24, _tmpRace.getId());
                    }
                    if (_tmpRace.getTitle() == null) {
                        stmt.bindNull(25);
                    } else {
                        stmt.bindString(25, _tmpRace.getTitle());
                    }
                } else {
                    // Both halves are bound even when race is absent, so no value from a
                    // previously bound object can carry over into this row's columns 24 and 25.
                    stmt.bindNull(24);
                    stmt.bindNull(25);
                }
                // Build follows the same two-column rule as race, at positions 26 and 27. The
                // readers apply the same both-NULL test to build_id and build_title.
                final Property _tmpBuild = value.getBuild();
                if (_tmpBuild != null) {
                    if (_tmpBuild.getId() == null) {
                        stmt.bindNull(26);
                    } else {
                        stmt.bindString(26, _tmpBuild.getId());
                    }
                    if (_tmpBuild.getTitle() == null) {
                        stmt.bindNull(27);
                    } else {
                        stmt.bindString(27, _tmpBuild.getTitle());
                    }
                } else {
                    // For an absent build, both build columns are explicitly NULL, which is
                    // exactly the state the readers map back to a null build.
                    stmt.bindNull(26);
                    stmt.bindNull(27);
                }
            }
        };
        // Seven columns in a fixed order. is_Primary is taken from a public field, and the other
        // six come through getters. The bind indexes below must match this column order.
        this.__insertionAdapterOfPhotoTable = new EntityInsertionAdapter<PhotoTable>(__db) {
            @Override
            public String createQuery() {
                // Replace-on-conflict means saving a photo that conflicts with a stored one
                // replaces it, including its profileId. This is how a photo can move from one
                // profile to another.
                return "INSERT OR REPLACE INTO `photos` (`is_Primary`,`id`,`isPendingDelete`,`count`,`profileId`,`status`,`createdAt`) VALUES (?,?,?,?,?,?,?)";
            }
            
            @Override
            public void bind(SupportSQLiteStatement stmt, PhotoTable value) {
                // is_Primary is an int field bound as it is, so any integer is stored, not only 0
                // or 1. The photo loader reads it back with getInt into the same field.
                stmt.bindLong(1, value.is_Primary);
                if (value.getId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getId());
                }
                // isPendingDelete uses the 1 or 0 encoding and is turned back into a boolean with
                // != 0 when read.
                stmt.bindLong(3, value.isPendingDelete() ? 1 : 0);
                stmt.bindLong(4, value.getCount());
                // profileId links a photo to its profile. The photo loader matches on this column
                // alone, so a photo whose profileId is NULL, or names no profile in the current
                // result, is never attached to anything.
                if (value.getProfileId() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getProfileId());
                }
                if (value.getStatus() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getStatus());
                }
                // createdAt is a 64-bit integer, bound with bindLong and read back with getLong,
                // so no precision is lost.
                stmt.bindLong(7, value.getCreatedAt());
            }
        };
        // The delete matches on the photo id only. No other column is checked, so whatever row has
        // that id is removed.
        this.__preparedStmtOfDeleteEmptyPhoto = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Parameter 1 is the photo id bound by deleteEmptyPhoto. If no row has that id,
                // nothing is deleted and no error is raised.
                return "delete from photos where id = ?";
            }
        };
        this.__preparedStmtOfMarkUserAsMatched = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "UPDATE profile SET isMatchedUser = 1 WHERE id = ?";
            }
        };
        this.__preparedStmtOfMarkUserAsLiked = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "UPDATE profile SET isLiked = 1 WHERE id = ?";
            }
        };
        this.__preparedStmtOfUpdateBlockedStatus = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The flag comes before the id in this SQL, so parameter 1 is the flag. Swapping
                // the bind order in updateBlockedStatus would write the id into blockedUser and
                // match the flag against id.
                return "UPDATE profile SET blockedUser = ? WHERE id = ?";
            }
        };
        this.__preparedStmtOfUpdateSkippedStatus = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "UPDATE profile SET skipped = ? WHERE id = ?";
            }
        };
    }

    /**
     * Fills each list in _map with the photos whose profileId equals that list's key. The lists
     * are filled in place and nothing is returned, so callers must hold the same ArrayList objects
     * they put in the map. It issues one SELECT per chunk of at most 999 keys.
     */
    private void __fetchRelationshipphotosAscomPritenoServerModelProfilePhotoTable(
        final ArrayMap<String, ArrayList<PhotoTable>> _map) {
        // An empty key set returns at once, so no query runs and the caller's lists stay empty.
        // This covers a profile query that returned no rows.
        final Set<String> __mapKeySet = _map.keySet();
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // Query in batches of at most 999 keys
        if (_map.size() > 999) {
            // Each chunk map stores the caller's own ArrayList values, not copies, so the
            // recursive calls fill the original lists. For 2500 keys the loop sends chunks of 999,
            // 999 and finally 502.
            ArrayMap<String, ArrayList<PhotoTable>> _tmpInnerMap = new ArrayMap<>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                // keyAt and valueAt walk the map by position, so each key goes into exactly one
                // chunk, in the map's internal order.
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                // When a chunk reaches 999 keys it is queried at once and replaced with a fresh
                // map. The recursive call then sees at most 999 entries and takes the single-query
                // path, because 999 is SQLite's long-standing default limit on bound parameters in
                // one statement.
                if (_tmpIndex == 999) {
                    __fetchRelationshipphotosAscomPritenoServerModelProfilePhotoTable(_tmpInnerMap);
                    _tmpInnerMap = new ArrayMap<>(999);
                    _tmpIndex = 0;
                }
            }
            // Sends the last partial chunk. When the key count is an exact multiple of 999,
            // _tmpIndex is 0 here, so no empty query is sent.
            if (_tmpIndex > 0) {
                __fetchRelationshipphotosAscomPritenoServerModelProfilePhotoTable(_tmpInnerMap);
            }
            // Returns so that the full map is not queried again below; every key has already been
            // handled by exactly one chunk.
            return;
        }
        // The column order in this SELECT fixes the cursor indexes 0 to 6 set further down.
        // Changing one without the other would put values into the wrong setters.
        final StringBuilder _stringBuilder = new StringBuilder("SELECT `is_Primary`,`id`,`isPendingDelete`,`count`,`profileId`,`status`,`createdAt` FROM `photos` WHERE `profileId` IN (");
        final int _inputSize = __mapKeySet.size();
        // Adds one placeholder per key, separated by commas; for three keys the SQL ends with IN
        // (?,?,?). At this point the map holds at most 999 keys.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The argument count equals the key count, because the statement has no other parameters.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Keys are bound in key-set order starting at index 1. A null key binds NULL, which an IN
        // test never matches, so the list stored under a null key stays empty.
        for (String _item : __mapKeySet) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        // The photo rows are read directly into PhotoTable objects. The cursor is closed in the
        // finally block even if mapping a row throws.
        final Cursor _cursor = DBUtil.query(__db, _stmt, false);
        try {
            // profileId is looked up by name to use as the grouping key, even though it is also at
            // fixed index 4. If the column cannot be found, the method returns and every list
            // stays empty.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "profileId");
            if (_itemKeyIndex == -1) {
                return;
            }
            // Fixed positions follow the SELECT list above and avoid a lookup by name for each
            // column.
            final int _cursorIndexOfIsPrimary = 0;
            final int _cursorIndexOfId = 1;
            final int _cursorIndexOfIsPendingDelete = 2;
            final int _cursorIndexOfCount = 3;
            final int _cursorIndexOfProfileId = 4;
            final int _cursorIndexOfStatus = 5;
            final int _cursorIndexOfCreatedAt = 6;
            // Each row is added to its profile's list in cursor order. No ORDER BY is given, so
            // the order of photos within a list is whatever SQLite returns.
            while (_cursor.moveToNext()) {
                final String _tmpKey = _cursor.getString(_itemKeyIndex);
                // A row whose key has no list in this map is skipped. With the IN filter above,
                // that happens only for keys that do not match exactly.
                final ArrayList<PhotoTable> _tmpRelation = _map.get(_tmpKey);
                if (_tmpRelation != null) {
                    final PhotoTable _item_1 = new PhotoTable();
                    // is_Primary goes straight into the public field, mirroring how the adapter
                    // reads it. The other fields use setters.
                    _item_1.is_Primary = _cursor.getInt(_cursorIndexOfIsPrimary);
                    if (_cursor.isNull(_cursorIndexOfId)) {
                        _item_1.setId(null);
                    } else {
                        _item_1.setId(_cursor.getString(_cursorIndexOfId));
                    }
                    final int _tmp_2;
                    // 0 becomes false and any other integer true, so a stored 2 would read as
                    // pending.
                    _tmp_2 = _cursor.getInt(_cursorIndexOfIsPendingDelete);
                    _item_1.setPendingDelete(_tmp_2 != 0);
                    _item_1.setCount(_cursor.getInt(_cursorIndexOfCount));
                    if (_cursor.isNull(_cursorIndexOfProfileId)) {
                        _item_1.setProfileId(null);
                    } else {
                        _item_1.setProfileId(_cursor.getString(_cursorIndexOfProfileId));
                    }
                    if (_cursor.isNull(_cursorIndexOfStatus)) {
                        _item_1.setStatus(null);
                    } else {
                        _item_1.setStatus(_cursor.getString(_cursorIndexOfStatus));
                    }
                    // createdAt is read as a long, matching the bindLong in the photo adapter.
                    _item_1.setCreatedAt(_cursor.getLong(_cursorIndexOfCreatedAt));
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            // Closing in finally also covers the early return when profileId cannot be found.
            _cursor.close();
        }
    }
    
    /**
     * Reports that no converter classes need to be supplied from outside. The two converters used
     * in this class are created as fields.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Inserts one profile in its own transaction. setTransactionSuccessful is reached only if the
     * insert does not throw, so a failure is rolled back by endTransaction.
     */
    @Override
    public void insert(final ProfileTable profile) {
        // Stops the call early if it is made from inside a suspending transaction, before any
        // transaction is opened here.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfProfileTable.insert(profile);
            // Marks the transaction for commit. Without this call, endTransaction would roll back
            // the insert even though no exception occurred.
            __db.setTransactionSuccessful();
        } finally {
            // Always ends the transaction, committing or rolling back. Once committed, Flowables
            // that watch profile re-run their queries.
            __db.endTransaction();
        }
    }

    /**
     * Every profile in the list goes in one transaction, so if any insert throws, none of them is
     * kept. An empty list opens and commits a transaction that writes nothing.
     */
    @Override
    public void insertAll(final List<ProfileTable> profile) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfProfileTable.insert(profile);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Saves one photo row in its own transaction. A conflicting photo row is replaced through the
     * adapter's OR REPLACE, and Flowables that watch photos re-run after the commit.
     */
    @Override
    public void savePhoto(final PhotoTable profile) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfPhotoTable.insert(profile);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * All photos in the list commit or roll back together. Readers that load photos therefore see
     * either none or all of the batch.
     */
    @Override
    public void savePhotos(final List<PhotoTable> profile) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfPhotoTable.insert(profile);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Binds the photo id before opening the transaction and runs only the execute inside it. The
     * shared statement is released in finally, after endTransaction, whether or not the delete
     * succeeded.
     */
    @Override
    public void deleteEmptyPhoto(final String photoId) {
        __db.assertNotSuspendingTransaction();
        // acquire hands out the shared compiled statement. It must be given back with release so
        // the next call can reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteEmptyPhoto.acquire();
        // A null photoId binds NULL. Since id = NULL is never true in SQL, such a call deletes
        // nothing.
        if (photoId == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, photoId);
        }
        __db.beginTransaction();
        try {
            // The count of affected rows returned by executeUpdateDelete is discarded, so a caller
            // cannot tell whether a row existed.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Release comes after endTransaction, in the same finally block, so the statement is
            // returned even when the execute throws.
            __preparedStmtOfDeleteEmptyPhoto.release(_stmt);
        }
    }

    /**
     * Sets isLiked to 1 for the given profile id in a short transaction. Calling it again on the
     * same id writes the same value.
     */
    @Override
    public void markUserAsLiked(final String userId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfMarkUserAsLiked.acquire();
        // A null or unknown userId updates no rows and raises no error.
        if (userId == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, userId);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfMarkUserAsLiked.release(_stmt);
        }
    }

    /**
     * After the commit, the profile no longer appears in getUsersNoMatch, and Flowables watching
     * profile re-query, including those for other ids.
     */
    @Override
    public void markUserAsMatched(final String userId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfMarkUserAsMatched.acquire();
        if (userId == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, userId);
        }
        __db.beginTransaction();
        try {
            // Only isMatchedUser changes. isLiked and the other flags keep their stored values.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfMarkUserAsMatched.release(_stmt);
        }
    }

    /**
     * Unlike the mark methods, this can both set and clear blockedUser. Only that column changes;
     * blockedByUser and the report flags are left alone.
     */
    @Override
    public void updateBlockedStatus(final String userId, final boolean blocked) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBlockedStatus.acquire();
        // The flag is bound at 1 because it comes first in the SQL. For example, blocked=true with
        // id a runs SET blockedUser = 1 WHERE id = 'a'.
        _stmt.bindLong(1, blocked ? 1 : 0);
        if (userId == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, userId);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateBlockedStatus.release(_stmt);
        }
    }

    /**
     * Writes the skipped column in either direction. Any reader that later loads the row returns
     * getSkipped() equal to the flag passed here.
     */
    @Override
    public void updateSkippedStatus(final String userId, final boolean skipped) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSkippedStatus.acquire();
        // false becomes 0 and true becomes 1, the same encoding the adapter uses for column 19.
        _stmt.bindLong(1, skipped ? 1 : 0);
        if (userId == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, userId);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateSkippedStatus.release(_stmt);
        }
    }

    /**
     * Flags every listed profile as deleted without removing the row or its photos, so readers
     * still return these profiles with isDeleted true. The SQL text depends on the list size, so a
     * new statement is compiled on each call instead of using a shared one.
     */
    @Override
    public void updateDeletedUsers(final List<String> ids) {
        __db.assertNotSuspendingTransaction();
        // The text is built from a fixed prefix plus one placeholder per id. The ids themselves
        // are never written into the SQL; they are only bound.
        final StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("UPDATE profile SET isDeleted = 1 WHERE id IN (");
        // For ids [a, b, c] the built SQL is UPDATE profile SET isDeleted = 1 WHERE id IN (?,?,?),
        // with a, b and c bound at 1, 2 and 3.
        final int _inputSize = ids.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // compileStatement creates a statement for this call only. It is not part of the shared
        // set, so it needs no release.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (String _item : ids) {
            // Null entries bind NULL and match no row; the other ids in the list are still
            // updated.
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        // Binding happens before the transaction opens; only the execute is inside it, as in the
        // other update methods.
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Returns a Flowable that runs the lookup on subscription and again whenever the profile table
     * changes. Writes to photos do not trigger it, since the result carries no photos.
     */
    @Override
    public Flowable<ProfileTable> getUser(final String uid) {
        final String _sql = "select * from profile where (id = ?)";
        // The query object comes from a pool and is bound once here. Every re-run of call() reuses
        // it, so the bound uid stays fixed for the life of the Flowable.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (uid == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, uid);
        }
        // Only profile is listed, so any committed write to that table re-runs call(), even a
        // write for a different id.
        return RxRoom.createFlowable(__db, new String[] {"profile"}, new Callable<ProfileTable>() {
            @Override
            protected void finalize() {
                // The query is given back to the pool only when the Callable is finalized. call()
                // may run many times and needs the bound query until then.
                _statement.release();
            }
            
            @Override
            public ProfileTable call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    // Column positions are resolved by name once per run. A column the mapping
                    // needs that is absent from the SELECT * output makes getColumnIndexOrThrow
                    // throw.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "isOnline");
                    final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
                    final int _cursorIndexOfReportedUser = CursorUtil.getColumnIndexOrThrow(_cursor, "reportedUser");
                    final int _cursorIndexOfBlockedUser = CursorUtil.getColumnIndexOrThrow(_cursor, "blockedUser");
                    final int _cursorIndexOfBlockedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "blockedByUser");
                    final int _cursorIndexOfReportedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "reportedByUser");
                    final int _cursorIndexOfIsMatchedUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isMatchedUser");
                    final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
                    final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
                    final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
                    final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfIsLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLiked");
                    final int _cursorIndexOfIsScammer = CursorUtil.getColumnIndexOrThrow(_cursor, "isScammer");
                    final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
                    final int _cursorIndexOfInterests = CursorUtil.getColumnIndexOrThrow(_cursor, "interests");
                    final int _cursorIndexOfSkipped = CursorUtil.getColumnIndexOrThrow(_cursor, "skipped");
                    final int _cursorIndexOfResponseRate = CursorUtil.getColumnIndexOrThrow(_cursor, "responseRate");
                    final int _cursorIndexOfBonusResponseRate = CursorUtil.getColumnIndexOrThrow(_cursor, "bonusResponseRate");
                    final int _cursorIndexOfIsRevealed = CursorUtil.getColumnIndexOrThrow(_cursor, "isRevealed");
                    final int _cursorIndexOfZodiacId = CursorUtil.getColumnIndexOrThrow(_cursor, "zodiacId");
                    final int _cursorIndexOfRaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "race_id");
                    final int _cursorIndexOfRaceTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "race_title");
                    final int _cursorIndexOfBuildId = CursorUtil.getColumnIndexOrThrow(_cursor, "build_id");
                    final int _cursorIndexOfBuildTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "build_title");
                    // _result stays null unless a row exists, which lets the same variable be
                    // returned in both cases.
                    final ProfileTable _result;
                    // Only the first row is read; any further rows are ignored. A null uid binds
                    // NULL, matches nothing and leads to the null branch.
                    if(_cursor.moveToFirst()) {
                        final Property _tmpRace;
                        // Race becomes null only when both columns are NULL. If just one is set, a
                        // Property is built with the other field null: race_id x with race_title
                        // NULL gives id x and title null.
                        if (_cursor.isNull(_cursorIndexOfRaceId) && _cursor.isNull(_cursorIndexOfRaceTitle)) {
                            _tmpRace = null;
                        } else {
                            _tmpRace = new Property();
                            if (_cursor.isNull(_cursorIndexOfRaceId)) {
                                _tmpRace.setId(null);
                            } else {
                                _tmpRace.setId(_cursor.getString(_cursorIndexOfRaceId));
                            }
                            if (_cursor.isNull(_cursorIndexOfRaceTitle)) {
                                _tmpRace.setTitle(null);
                            } else {
                                _tmpRace.setTitle(_cursor.getString(_cursorIndexOfRaceTitle));
                            }
                        }
                        final Property _tmpBuild;
                        // The same both-NULL rule decides whether build is null, independently of
                        // race. A row can therefore have a race and no build, or the reverse.
                        if (_cursor.isNull(_cursorIndexOfBuildId) && _cursor.isNull(_cursorIndexOfBuildTitle)) {
                            _tmpBuild = null;
                        } else {
                            _tmpBuild = new Property();
                            if (_cursor.isNull(_cursorIndexOfBuildId)) {
                                _tmpBuild.setId(null);
                            } else {
                                _tmpBuild.setId(_cursor.getString(_cursorIndexOfBuildId));
                            }
                            if (_cursor.isNull(_cursorIndexOfBuildTitle)) {
                                _tmpBuild.setTitle(null);
                            } else {
                                _tmpBuild.setTitle(_cursor.getString(_cursorIndexOfBuildTitle));
                            }
                        }
                        // The ProfileTable is built after both Property values, which are attached
                        // at the end with setRace and setBuild.
                        _result = new ProfileTable();
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _result.setId(null);
                        } else {
                            _result.setId(_cursor.getString(_cursorIndexOfId));
                        }
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _result.setName(null);
                        } else {
                            _result.setName(_cursor.getString(_cursorIndexOfName));
                        }
                        final int _tmpIsOnline;
                        _tmpIsOnline = _cursor.getInt(_cursorIndexOfIsOnline);
                        // Stored flags come back through != 0, so 1 becomes true and 0 false,
                        // matching how the adapter wrote them.
                        _result.setOnline(_tmpIsOnline != 0);
                        final int _tmpGender;
                        _tmpGender = _cursor.getInt(_cursorIndexOfGender);
                        // The integer in gender is passed to toGender; on insert the adapter used
                        // toSearchIndex on the same column.
                        _result.setGender(__genderConverter.toGender(_tmpGender));
                        final int _tmpReportedUser;
                        _tmpReportedUser = _cursor.getInt(_cursorIndexOfReportedUser);
                        _result.setReportedUser(_tmpReportedUser != 0);
                        final int _tmpBlockedUser;
                        _tmpBlockedUser = _cursor.getInt(_cursorIndexOfBlockedUser);
                        _result.setBlockedUser(_tmpBlockedUser != 0);
                        final int _tmpBlockedByUser;
                        _tmpBlockedByUser = _cursor.getInt(_cursorIndexOfBlockedByUser);
                        _result.setBlockedByUser(_tmpBlockedByUser != 0);
                        final int _tmpReportedByUser;
                        _tmpReportedByUser = _cursor.getInt(_cursorIndexOfReportedByUser);
                        _result.setReportedByUser(_tmpReportedByUser != 0);
                        final int _tmpIsMatchedUser;
                        _tmpIsMatchedUser = _cursor.getInt(_cursorIndexOfIsMatchedUser);
                        _result.setMatchedUser(_tmpIsMatchedUser != 0);
                        final int _tmpAge;
                        _tmpAge = _cursor.getInt(_cursorIndexOfAge);
                        // Age is read with getInt, although the adapter bound it with bindLong.
                        _result.setAge(_tmpAge);
                        if (_cursor.isNull(_cursorIndexOfCountry)) {
                            _result.setCountry(null);
                        } else {
                            _result.setCountry(_cursor.getString(_cursorIndexOfCountry));
                        }
                        if (_cursor.isNull(_cursorIndexOfCity)) {
                            _result.setCity(null);
                        } else {
                            _result.setCity(_cursor.getString(_cursorIndexOfCity));
                        }
                        if (_cursor.isNull(_cursorIndexOfCountryCode)) {
                            _result.setCountryCode(null);
                        } else {
                            _result.setCountryCode(_cursor.getString(_cursorIndexOfCountryCode));
                        }
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                            _result.setDescription(null);
                        } else {
                            _result.setDescription(_cursor.getString(_cursorIndexOfDescription));
                        }
                        final int _tmpIsLiked;
                        _tmpIsLiked = _cursor.getInt(_cursorIndexOfIsLiked);
                        _result.setLiked(_tmpIsLiked != 0);
                        final int _tmpIsScammer;
                        _tmpIsScammer = _cursor.getInt(_cursorIndexOfIsScammer);
                        _result.setScammer(_tmpIsScammer != 0);
                        final int _tmpIsDeleted;
                        _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted);
                        _result.setDeleted(_tmpIsDeleted != 0);
                        // A NULL interests column is passed to the converter as null. What list
                        // comes back for null is decided by the converter.
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfInterests)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfInterests);
                        }
                        // The converter call runs inside call(), so each re-run of the Flowable
                        // builds a new interests list.
                        _result.setInterests(__arrayListConverter.toArrayListFromString(_tmp_2));
                        final int _tmpSkipped;
                        _tmpSkipped = _cursor.getInt(_cursorIndexOfSkipped);
                        _result.setSkipped(_tmpSkipped != 0);
                        final double _tmpResponseRate;
                        _tmpResponseRate = _cursor.getDouble(_cursorIndexOfResponseRate);
                        // Rates are read as doubles, matching bindDouble at positions 20 and 21 in
                        // the adapter.
                        _result.setResponseRate(_tmpResponseRate);
                        final double _tmpBonusResponseRate;
                        _tmpBonusResponseRate = _cursor.getDouble(_cursorIndexOfBonusResponseRate);
                        _result.setBonusResponseRate(_tmpBonusResponseRate);
                        final int _tmpIsRevealed;
                        _tmpIsRevealed = _cursor.getInt(_cursorIndexOfIsRevealed);
                        _result.setRevealed(_tmpIsRevealed != 0);
                        if (_cursor.isNull(_cursorIndexOfZodiacId)) {
                            _result.setZodiacId(null);
                        } else {
                            _result.setZodiacId(_cursor.getString(_cursorIndexOfZodiacId));
                        }
                        _result.setRace(_tmpRace);
                        _result.setBuild(_tmpBuild);
                    } else {
                        // No matching row makes call() return null instead of a ProfileTable.
                        _result = null;
                    }
                    // The mapped object is new on each run and is not shared with earlier
                    // emissions.
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    /**
     * Runs one IN query for the requested ids and returns each profile with its photos. The
     * Flowable watches both profile and photos, so saving, deleting or replacing any photo re-runs
     * the whole lookup. Ids with no row are simply absent from the list, and the order follows the
     * cursor, not the ids list.
     */
    @Override
    public Flowable<List<ProfileWithPhoto>> getUsersWithPhotos(final List<String> ids) {
        final StringBuilder _stringBuilder = new StringBuilder("select * from profile WHERE id IN (");
        final int _inputSize = ids.size();
        // For ids [a, b] the SQL becomes select * from profile WHERE id IN (?,?), with a bound at
        // 1 and b at 2.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        // The argument count equals ids.size(), because the query has no other parameters.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (String _item : ids) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        // Both tables are observed because the result depends on the photo rows as well as the
        // profile rows.
        return RxRoom.createFlowable(__db, new String[] {"photos","profile"}, new Callable<List<ProfileWithPhoto>>() {
            @Override
            protected void finalize() {
                // The same pool release as in getUser. The bound id list stays fixed for every
                // re-run.
                _statement.release();
            }
            
            @Override
            public List<ProfileWithPhoto> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, true);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "isOnline");
                    final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
                    final int _cursorIndexOfReportedUser = CursorUtil.getColumnIndexOrThrow(_cursor, "reportedUser");
                    final int _cursorIndexOfBlockedUser = CursorUtil.getColumnIndexOrThrow(_cursor, "blockedUser");
                    final int _cursorIndexOfBlockedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "blockedByUser");
                    final int _cursorIndexOfReportedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "reportedByUser");
                    final int _cursorIndexOfIsMatchedUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isMatchedUser");
                    final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
                    final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
                    final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
                    final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfIsLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLiked");
                    final int _cursorIndexOfIsScammer = CursorUtil.getColumnIndexOrThrow(_cursor, "isScammer");
                    final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
                    final int _cursorIndexOfInterests = CursorUtil.getColumnIndexOrThrow(_cursor, "interests");
                    final int _cursorIndexOfSkipped = CursorUtil.getColumnIndexOrThrow(_cursor, "skipped");
                    final int _cursorIndexOfResponseRate = CursorUtil.getColumnIndexOrThrow(_cursor, "responseRate");
                    final int _cursorIndexOfBonusResponseRate = CursorUtil.getColumnIndexOrThrow(_cursor, "bonusResponseRate");
                    final int _cursorIndexOfIsRevealed = CursorUtil.getColumnIndexOrThrow(_cursor, "isRevealed");
                    final int _cursorIndexOfZodiacId = CursorUtil.getColumnIndexOrThrow(_cursor, "zodiacId");
                    final int _cursorIndexOfRaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "race_id");
                    final int _cursorIndexOfRaceTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "race_title");
                    final int _cursorIndexOfBuildId = CursorUtil.getColumnIndexOrThrow(_cursor, "build_id");
                    final int _cursorIndexOfBuildTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "build_title");
                    // First pass: one empty list for each distinct profile id, keyed by id. A
                    // repeated id reuses the list already in the map, and a NULL id becomes a null
                    // key.
                    final ArrayMap<String, ArrayList<PhotoTable>> _collectionPhotos = new ArrayMap<String, ArrayList<PhotoTable>>();
                    while (_cursor.moveToNext()) {
                        // The key is read with getString, so it matches the profileId strings the
                        // photo loader compares against.
                        final String _tmpKey = _cursor.getString(_cursorIndexOfId);
                        ArrayList<PhotoTable> _tmpPhotosCollection =  _collectionPhotos.get(_tmpKey);
                        if (_tmpPhotosCollection == null) {
                            _tmpPhotosCollection = new ArrayList<PhotoTable>();
                            _collectionPhotos.put(_tmpKey, _tmpPhotosCollection);
                        }
                    }
                    // Rewinds to before the first row so the second moveToNext loop starts at row
                    // one. Without this step the second pass would see no rows and return an empty
                    // list.
                    _cursor.moveToPosition(-1);
                    // Fills every list in _collectionPhotos in place before any profile is built,
                    // so each ProfileWithPhoto receives a finished list.
                    __fetchRelationshipphotosAscomPritenoServerModelProfilePhotoTable(_collectionPhotos);
                    // Capacity is the row count, one entry per profile row.
                    final List<ProfileWithPhoto> _result = new ArrayList<ProfileWithPhoto>(_cursor.getCount());
                    // Second pass: each row is mapped to a ProfileTable with the same column rules
                    // as getUser.
                    while(_cursor.moveToNext()) {
                        final Property _tmpRace;
                        if (_cursor.isNull(_cursorIndexOfRaceId) && _cursor.isNull(_cursorIndexOfRaceTitle)) {
                            _tmpRace = null;
                        } else {
                            _tmpRace = new Property();
                            if (_cursor.isNull(_cursorIndexOfRaceId)) {
                                _tmpRace.setId(null);
                            } else {
                                _tmpRace.setId(_cursor.getString(_cursorIndexOfRaceId));
                            }
                            if (_cursor.isNull(_cursorIndexOfRaceTitle)) {
                                _tmpRace.setTitle(null);
                            } else {
                                _tmpRace.setTitle(_cursor.getString(_cursorIndexOfRaceTitle));
                            }
                        }
                        final Property _tmpBuild;
                        if (_cursor.isNull(_cursorIndexOfBuildId) && _cursor.isNull(_cursorIndexOfBuildTitle)) {
                            _tmpBuild = null;
                        } else {
                            _tmpBuild = new Property();
                            if (_cursor.isNull(_cursorIndexOfBuildId)) {
                                _tmpBuild.setId(null);
                            } else {
                                _tmpBuild.setId(_cursor.getString(_cursorIndexOfBuildId));
                            }
                            if (_cursor.isNull(_cursorIndexOfBuildTitle)) {
                                _tmpBuild.setTitle(null);
                            } else {
                                _tmpBuild.setTitle(_cursor.getString(_cursorIndexOfBuildTitle));
                            }
                        }
                        final ProfileTable _tmpProfile;
                        _tmpProfile = new ProfileTable();
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpProfile.setId(null);
                        } else {
                            _tmpProfile.setId(_cursor.getString(_cursorIndexOfId));
                        }
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpProfile.setName(null);
                        } else {
                            _tmpProfile.setName(_cursor.getString(_cursorIndexOfName));
                        }
                        final int _tmpIsOnline;
                        _tmpIsOnline = _cursor.getInt(_cursorIndexOfIsOnline);
                        _tmpProfile.setOnline(_tmpIsOnline != 0);
                        final int _tmpGender;
                        _tmpGender = _cursor.getInt(_cursorIndexOfGender);
                        _tmpProfile.setGender(__genderConverter.toGender(_tmpGender));
                        final int _tmpReportedUser;
                        _tmpReportedUser = _cursor.getInt(_cursorIndexOfReportedUser);
                        _tmpProfile.setReportedUser(_tmpReportedUser != 0);
                        final int _tmpBlockedUser;
                        _tmpBlockedUser = _cursor.getInt(_cursorIndexOfBlockedUser);
                        _tmpProfile.setBlockedUser(_tmpBlockedUser != 0);
                        final int _tmpBlockedByUser;
                        _tmpBlockedByUser = _cursor.getInt(_cursorIndexOfBlockedByUser);
                        _tmpProfile.setBlockedByUser(_tmpBlockedByUser != 0);
                        final int _tmpReportedByUser;
                        _tmpReportedByUser = _cursor.getInt(_cursorIndexOfReportedByUser);
                        _tmpProfile.setReportedByUser(_tmpReportedByUser != 0);
                        final int _tmpIsMatchedUser;
                        _tmpIsMatchedUser = _cursor.getInt(_cursorIndexOfIsMatchedUser);
                        _tmpProfile.setMatchedUser(_tmpIsMatchedUser != 0);
                        final int _tmpAge;
                        _tmpAge = _cursor.getInt(_cursorIndexOfAge);
                        _tmpProfile.setAge(_tmpAge);
                        if (_cursor.isNull(_cursorIndexOfCountry)) {
                            _tmpProfile.setCountry(null);
                        } else {
                            _tmpProfile.setCountry(_cursor.getString(_cursorIndexOfCountry));
                        }
                        if (_cursor.isNull(_cursorIndexOfCity)) {
                            _tmpProfile.setCity(null);
                        } else {
                            _tmpProfile.setCity(_cursor.getString(_cursorIndexOfCity));
                        }
                        if (_cursor.isNull(_cursorIndexOfCountryCode)) {
                            _tmpProfile.setCountryCode(null);
                        } else {
                            _tmpProfile.setCountryCode(_cursor.getString(_cursorIndexOfCountryCode));
                        }
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                            _tmpProfile.setDescription(null);
                        } else {
                            _tmpProfile.setDescription(_cursor.getString(_cursorIndexOfDescription));
                        }
                        final int _tmpIsLiked;
                        _tmpIsLiked = _cursor.getInt(_cursorIndexOfIsLiked);
                        _tmpProfile.setLiked(_tmpIsLiked != 0);
                        final int _tmpIsScammer;
                        _tmpIsScammer = _cursor.getInt(_cursorIndexOfIsScammer);
                        _tmpProfile.setScammer(_tmpIsScammer != 0);
                        final int _tmpIsDeleted;
                        _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted);
                        _tmpProfile.setDeleted(_tmpIsDeleted != 0);
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfInterests)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfInterests);
                        }
                        _tmpProfile.setInterests(__arrayListConverter.toArrayListFromString(_tmp));
                        final int _tmpSkipped;
                        _tmpSkipped = _cursor.getInt(_cursorIndexOfSkipped);
                        _tmpProfile.setSkipped(_tmpSkipped != 0);
                        final double _tmpResponseRate;
                        _tmpResponseRate = _cursor.getDouble(_cursorIndexOfResponseRate);
                        _tmpProfile.setResponseRate(_tmpResponseRate);
                        final double _tmpBonusResponseRate;
                        _tmpBonusResponseRate = _cursor.getDouble(_cursorIndexOfBonusResponseRate);
                        _tmpProfile.setBonusResponseRate(_tmpBonusResponseRate);
                        final int _tmpIsRevealed;
                        _tmpIsRevealed = _cursor.getInt(_cursorIndexOfIsRevealed);
                        _tmpProfile.setRevealed(_tmpIsRevealed != 0);
                        if (_cursor.isNull(_cursorIndexOfZodiacId)) {
                            _tmpProfile.setZodiacId(null);
                        } else {
                            _tmpProfile.setZodiacId(_cursor.getString(_cursorIndexOfZodiacId));
                        }
                        _tmpProfile.setRace(_tmpRace);
                        _tmpProfile.setBuild(_tmpBuild);
                        // Looks up the list by the same id string as in the first pass. Two
                        // profile rows with the same id would get the same list object.
                        final ArrayList<PhotoTable> _tmpPhotosCollection_1 = _collectionPhotos.get(_cursor.getString(_cursorIndexOfId));
                        final List<PhotoTable> _tmpPhotos;
                        // If no list is found, a new empty list is used, so getPhotos on a result
                        // is never null.
                        if (_tmpPhotosCollection_1 != null) {
                            _tmpPhotos = _tmpPhotosCollection_1;
                        } else {
                            _tmpPhotos = new ArrayList<PhotoTable>();
                        }
                        final ProfileWithPhoto _item_1;
                        // Pairs the profile with its photo list. Profiles with no photos still
                        // appear, with an empty list.
                        _item_1 = new ProfileWithPhoto();
                        _item_1.setProfile(_tmpProfile);
                        _item_1.setPhotos(_tmpPhotos);
                        _result.add(_item_1);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    /**
     * A one-shot Maybe rather than a Flowable: it queries once per subscription and does not
     * re-run on table changes. It returns the profiles whose isMatchedUser is 0, which excludes
     * any marked through markUserAsMatched or inserted with the flag set.
     */
    @Override
    public Maybe<List<ProfileTable>> getUsersNoMatch() {
        // The filter uses the stored integer directly, so only rows with exactly 0 qualify, not
        // every row that reads as false.
        final String _sql = "select * from profile where (isMatchedUser = 0)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Maybe.fromCallable treats a null return as completing without a value. call() always
        // returns a list, possibly empty, so this Maybe always emits.
        return Maybe.fromCallable(new Callable<List<ProfileTable>>() {
            @Override
            protected void finalize() {
                // Released to the pool when the Callable is finalized, as in the other readers.
                _statement.release();
            }
            
            @Override
            public List<ProfileTable> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "isOnline");
                    final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
                    final int _cursorIndexOfReportedUser = CursorUtil.getColumnIndexOrThrow(_cursor, "reportedUser");
                    final int _cursorIndexOfBlockedUser = CursorUtil.getColumnIndexOrThrow(_cursor, "blockedUser");
                    final int _cursorIndexOfBlockedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "blockedByUser");
                    final int _cursorIndexOfReportedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "reportedByUser");
                    final int _cursorIndexOfIsMatchedUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isMatchedUser");
                    final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
                    final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
                    final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
                    final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfIsLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLiked");
                    final int _cursorIndexOfIsScammer = CursorUtil.getColumnIndexOrThrow(_cursor, "isScammer");
                    final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
                    final int _cursorIndexOfInterests = CursorUtil.getColumnIndexOrThrow(_cursor, "interests");
                    final int _cursorIndexOfSkipped = CursorUtil.getColumnIndexOrThrow(_cursor, "skipped");
                    final int _cursorIndexOfResponseRate = CursorUtil.getColumnIndexOrThrow(_cursor, "responseRate");
                    final int _cursorIndexOfBonusResponseRate = CursorUtil.getColumnIndexOrThrow(_cursor, "bonusResponseRate");
                    final int _cursorIndexOfIsRevealed = CursorUtil.getColumnIndexOrThrow(_cursor, "isRevealed");
                    final int _cursorIndexOfZodiacId = CursorUtil.getColumnIndexOrThrow(_cursor, "zodiacId");
                    final int _cursorIndexOfRaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "race_id");
                    final int _cursorIndexOfRaceTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "race_title");
                    final int _cursorIndexOfBuildId = CursorUtil.getColumnIndexOrThrow(_cursor, "build_id");
                    final int _cursorIndexOfBuildTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "build_title");
                    // Sized to the row count. An empty cursor gives an empty list, not null.
                    final List<ProfileTable> _result = new ArrayList<ProfileTable>(_cursor.getCount());
                    // Each row becomes a new ProfileTable, mapped with the same null and flag
                    // rules as getUser.
                    while (_cursor.moveToNext()) {
                        final Property _tmpRace;
                        if (_cursor.isNull(_cursorIndexOfRaceId) && _cursor.isNull(_cursorIndexOfRaceTitle)) {
                            _tmpRace = null;
                        } else {
                            _tmpRace = new Property();
                            if (_cursor.isNull(_cursorIndexOfRaceId)) {
                                _tmpRace.setId(null);
                            } else {
                                _tmpRace.setId(_cursor.getString(_cursorIndexOfRaceId));
                            }
                            if (_cursor.isNull(_cursorIndexOfRaceTitle)) {
                                _tmpRace.setTitle(null);
                            } else {
                                _tmpRace.setTitle(_cursor.getString(_cursorIndexOfRaceTitle));
                            }
                        }
                        final Property _tmpBuild;
                        if (_cursor.isNull(_cursorIndexOfBuildId) && _cursor.isNull(_cursorIndexOfBuildTitle)) {
                            _tmpBuild = null;
                        } else {
                            _tmpBuild = new Property();
                            if (_cursor.isNull(_cursorIndexOfBuildId)) {
                                _tmpBuild.setId(null);
                            } else {
                                _tmpBuild.setId(_cursor.getString(_cursorIndexOfBuildId));
                            }
                            if (_cursor.isNull(_cursorIndexOfBuildTitle)) {
                                _tmpBuild.setTitle(null);
                            } else {
                                _tmpBuild.setTitle(_cursor.getString(_cursorIndexOfBuildTitle));
                            }
                        }
                        // A fresh item is made for each row, so entries in the returned list never
                        // share state.
                        final ProfileTable _item;
                        _item = new ProfileTable();
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _item.setId(null);
                        } else {
                            _item.setId(_cursor.getString(_cursorIndexOfId));
                        }
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _item.setName(null);
                        } else {
                            _item.setName(_cursor.getString(_cursorIndexOfName));
                        }
                        final int _tmpIsOnline;
                        _tmpIsOnline = _cursor.getInt(_cursorIndexOfIsOnline);
                        _item.setOnline(_tmpIsOnline != 0);
                        final int _tmpGender;
                        _tmpGender = _cursor.getInt(_cursorIndexOfGender);
                        _item.setGender(__genderConverter.toGender(_tmpGender));
                        final int _tmpReportedUser;
                        _tmpReportedUser = _cursor.getInt(_cursorIndexOfReportedUser);
                        _item.setReportedUser(_tmpReportedUser != 0);
                        final int _tmpBlockedUser;
                        _tmpBlockedUser = _cursor.getInt(_cursorIndexOfBlockedUser);
                        _item.setBlockedUser(_tmpBlockedUser != 0);
                        final int _tmpBlockedByUser;
                        _tmpBlockedByUser = _cursor.getInt(_cursorIndexOfBlockedByUser);
                        _item.setBlockedByUser(_tmpBlockedByUser != 0);
                        final int _tmpReportedByUser;
                        _tmpReportedByUser = _cursor.getInt(_cursorIndexOfReportedByUser);
                        _item.setReportedByUser(_tmpReportedByUser != 0);
                        final int _tmpIsMatchedUser;
                        _tmpIsMatchedUser = _cursor.getInt(_cursorIndexOfIsMatchedUser);
                        _item.setMatchedUser(_tmpIsMatchedUser != 0);
                        final int _tmpAge;
                        _tmpAge = _cursor.getInt(_cursorIndexOfAge);
                        _item.setAge(_tmpAge);
                        if (_cursor.isNull(_cursorIndexOfCountry)) {
                            _item.setCountry(null);
                        } else {
                            _item.setCountry(_cursor.getString(_cursorIndexOfCountry));
                        }
                        if (_cursor.isNull(_cursorIndexOfCity)) {
                            _item.setCity(null);
                        } else {
                            _item.setCity(_cursor.getString(_cursorIndexOfCity));
                        }
                        if (_cursor.isNull(_cursorIndexOfCountryCode)) {
                            _item.setCountryCode(null);
                        } else {
                            _item.setCountryCode(_cursor.getString(_cursorIndexOfCountryCode));
                        }
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                            _item.setDescription(null);
                        } else {
                            _item.setDescription(_cursor.getString(_cursorIndexOfDescription));
                        }
                        final int _tmpIsLiked;
                        _tmpIsLiked = _cursor.getInt(_cursorIndexOfIsLiked);
                        _item.setLiked(_tmpIsLiked != 0);
                        final int _tmpIsScammer;
                        _tmpIsScammer = _cursor.getInt(_cursorIndexOfIsScammer);
                        _item.setScammer(_tmpIsScammer != 0);
                        final int _tmpIsDeleted;
                        _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted);
                        _item.setDeleted(_tmpIsDeleted != 0);
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfInterests)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfInterests);
                        }
                        _item.setInterests(__arrayListConverter.toArrayListFromString(_tmp));
                        final int _tmpSkipped;
                        _tmpSkipped = _cursor.getInt(_cursorIndexOfSkipped);
                        _item.setSkipped(_tmpSkipped != 0);
                        final double _tmpResponseRate;
                        _tmpResponseRate = _cursor.getDouble(_cursorIndexOfResponseRate);
                        _item.setResponseRate(_tmpResponseRate);
                        final double _tmpBonusResponseRate;
                        _tmpBonusResponseRate = _cursor.getDouble(_cursorIndexOfBonusResponseRate);
                        _item.setBonusResponseRate(_tmpBonusResponseRate);
                        final int _tmpIsRevealed;
                        _tmpIsRevealed = _cursor.getInt(_cursorIndexOfIsRevealed);
                        _item.setRevealed(_tmpIsRevealed != 0);
                        if (_cursor.isNull(_cursorIndexOfZodiacId)) {
                            _item.setZodiacId(null);
                        } else {
                            _item.setZodiacId(_cursor.getString(_cursorIndexOfZodiacId));
                        }
                        _item.setRace(_tmpRace);
                        _item.setBuild(_tmpBuild);
                        // Items are added in cursor order. No ORDER BY is given, so the order is
                        // whatever SQLite returns.
                        _result.add(_item);
                    }
                    // The cursor is closed in finally after the list is built, so the returned
                    // objects no longer depend on it.
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    /**
     * Works like getUsersWithPhotos without the photo step. It watches only profile, so photo
     * edits do not cause a new emission.
     */
    @Override
    public Flowable<List<ProfileTable>> getUsers(final List<String> ids) {
        final StringBuilder _stringBuilder = new StringBuilder("select * from profile WHERE id IN (");
        final int _inputSize = ids.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The placeholder count equals ids.size(). With an empty list the SQL ends in IN (), which
        // SQLite accepts and which matches no rows, so the list emitted is empty.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (String _item : ids) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        // Only profile is watched; any committed change to that table, for any id, re-runs the
        // query.
        return RxRoom.createFlowable(__db, new String[] {"profile"}, new Callable<List<ProfileTable>>() {
            @Override
            protected void finalize() {
                _statement.release();
            }
            
            @Override
            public List<ProfileTable> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "isOnline");
                    final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
                    final int _cursorIndexOfReportedUser = CursorUtil.getColumnIndexOrThrow(_cursor, "reportedUser");
                    final int _cursorIndexOfBlockedUser = CursorUtil.getColumnIndexOrThrow(_cursor, "blockedUser");
                    final int _cursorIndexOfBlockedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "blockedByUser");
                    final int _cursorIndexOfReportedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "reportedByUser");
                    final int _cursorIndexOfIsMatchedUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isMatchedUser");
                    final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
                    final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
                    final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
                    final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfIsLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLiked");
                    final int _cursorIndexOfIsScammer = CursorUtil.getColumnIndexOrThrow(_cursor, "isScammer");
                    final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
                    final int _cursorIndexOfInterests = CursorUtil.getColumnIndexOrThrow(_cursor, "interests");
                    final int _cursorIndexOfSkipped = CursorUtil.getColumnIndexOrThrow(_cursor, "skipped");
                    final int _cursorIndexOfResponseRate = CursorUtil.getColumnIndexOrThrow(_cursor, "responseRate");
                    final int _cursorIndexOfBonusResponseRate = CursorUtil.getColumnIndexOrThrow(_cursor, "bonusResponseRate");
                    final int _cursorIndexOfIsRevealed = CursorUtil.getColumnIndexOrThrow(_cursor, "isRevealed");
                    final int _cursorIndexOfZodiacId = CursorUtil.getColumnIndexOrThrow(_cursor, "zodiacId");
                    final int _cursorIndexOfRaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "race_id");
                    final int _cursorIndexOfRaceTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "race_title");
                    final int _cursorIndexOfBuildId = CursorUtil.getColumnIndexOrThrow(_cursor, "build_id");
                    final int _cursorIndexOfBuildTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "build_title");
                    // Ids with no row produce no entry. An id repeated in the input does not
                    // produce a duplicate, because each stored row appears once in the cursor.
                    final List<ProfileTable> _result = new ArrayList<ProfileTable>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        // Declared before the Property values but assigned only after they are
                        // built.
                        final ProfileTable _item_1;
                        final Property _tmpRace;
                        if (_cursor.isNull(_cursorIndexOfRaceId) && _cursor.isNull(_cursorIndexOfRaceTitle)) {
                            _tmpRace = null;
                        } else {
                            _tmpRace = new Property();
                            if (_cursor.isNull(_cursorIndexOfRaceId)) {
                                _tmpRace.setId(null);
                            } else {
                                _tmpRace.setId(_cursor.getString(_cursorIndexOfRaceId));
                            }
                            if (_cursor.isNull(_cursorIndexOfRaceTitle)) {
                                _tmpRace.setTitle(null);
                            } else {
                                _tmpRace.setTitle(_cursor.getString(_cursorIndexOfRaceTitle));
                            }
                        }
                        final Property _tmpBuild;
                        if (_cursor.isNull(_cursorIndexOfBuildId) && _cursor.isNull(_cursorIndexOfBuildTitle)) {
                            _tmpBuild = null;
                        } else {
                            _tmpBuild = new Property();
                            if (_cursor.isNull(_cursorIndexOfBuildId)) {
                                _tmpBuild.setId(null);
                            } else {
                                _tmpBuild.setId(_cursor.getString(_cursorIndexOfBuildId));
                            }
                            if (_cursor.isNull(_cursorIndexOfBuildTitle)) {
                                _tmpBuild.setTitle(null);
                            } else {
                                _tmpBuild.setTitle(_cursor.getString(_cursorIndexOfBuildTitle));
                            }
                        }
                        _item_1 = new ProfileTable();
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _item_1.setId(null);
                        } else {
                            _item_1.setId(_cursor.getString(_cursorIndexOfId));
                        }
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _item_1.setName(null);
                        } else {
                            _item_1.setName(_cursor.getString(_cursorIndexOfName));
                        }
                        final int _tmpIsOnline;
                        _tmpIsOnline = _cursor.getInt(_cursorIndexOfIsOnline);
                        _item_1.setOnline(_tmpIsOnline != 0);
                        final int _tmpGender;
                        _tmpGender = _cursor.getInt(_cursorIndexOfGender);
                        _item_1.setGender(__genderConverter.toGender(_tmpGender));
                        final int _tmpReportedUser;
                        _tmpReportedUser = _cursor.getInt(_cursorIndexOfReportedUser);
                        _item_1.setReportedUser(_tmpReportedUser != 0);
                        final int _tmpBlockedUser;
                        _tmpBlockedUser = _cursor.getInt(_cursorIndexOfBlockedUser);
                        _item_1.setBlockedUser(_tmpBlockedUser != 0);
                        final int _tmpBlockedByUser;
                        _tmpBlockedByUser = _cursor.getInt(_cursorIndexOfBlockedByUser);
                        _item_1.setBlockedByUser(_tmpBlockedByUser != 0);
                        final int _tmpReportedByUser;
                        _tmpReportedByUser = _cursor.getInt(_cursorIndexOfReportedByUser);
                        _item_1.setReportedByUser(_tmpReportedByUser != 0);
                        final int _tmpIsMatchedUser;
                        _tmpIsMatchedUser = _cursor.getInt(_cursorIndexOfIsMatchedUser);
                        _item_1.setMatchedUser(_tmpIsMatchedUser != 0);
                        final int _tmpAge;
                        _tmpAge = _cursor.getInt(_cursorIndexOfAge);
                        _item_1.setAge(_tmpAge);
                        if (_cursor.isNull(_cursorIndexOfCountry)) {
                            _item_1.setCountry(null);
                        } else {
                            _item_1.setCountry(_cursor.getString(_cursorIndexOfCountry));
                        }
                        if (_cursor.isNull(_cursorIndexOfCity)) {
                            _item_1.setCity(null);
                        } else {
                            _item_1.setCity(_cursor.getString(_cursorIndexOfCity));
                        }
                        if (_cursor.isNull(_cursorIndexOfCountryCode)) {
                            _item_1.setCountryCode(null);
                        } else {
                            _item_1.setCountryCode(_cursor.getString(_cursorIndexOfCountryCode));
                        }
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                            _item_1.setDescription(null);
                        } else {
                            _item_1.setDescription(_cursor.getString(_cursorIndexOfDescription));
                        }
                        final int _tmpIsLiked;
                        _tmpIsLiked = _cursor.getInt(_cursorIndexOfIsLiked);
                        _item_1.setLiked(_tmpIsLiked != 0);
                        final int _tmpIsScammer;
                        _tmpIsScammer = _cursor.getInt(_cursorIndexOfIsScammer);
                        _item_1.setScammer(_tmpIsScammer != 0);
                        final int _tmpIsDeleted;
                        _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted);
                        _item_1.setDeleted(_tmpIsDeleted != 0);
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfInterests)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfInterests);
                        }
                        _item_1.setInterests(__arrayListConverter.toArrayListFromString(_tmp));
                        final int _tmpSkipped;
                        _tmpSkipped = _cursor.getInt(_cursorIndexOfSkipped);
                        _item_1.setSkipped(_tmpSkipped != 0);
                        final double _tmpResponseRate;
                        _tmpResponseRate = _cursor.getDouble(_cursorIndexOfResponseRate);
                        _item_1.setResponseRate(_tmpResponseRate);
                        final double _tmpBonusResponseRate;
                        _tmpBonusResponseRate = _cursor.getDouble(_cursorIndexOfBonusResponseRate);
                        _item_1.setBonusResponseRate(_tmpBonusResponseRate);
                        final int _tmpIsRevealed;
                        _tmpIsRevealed = _cursor.getInt(_cursorIndexOfIsRevealed);
                        _item_1.setRevealed(_tmpIsRevealed != 0);
                        if (_cursor.isNull(_cursorIndexOfZodiacId)) {
                            _item_1.setZodiacId(null);
                        } else {
                            _item_1.setZodiacId(_cursor.getString(_cursorIndexOfZodiacId));
                        }
                        _item_1.setRace(_tmpRace);
                        _item_1.setBuild(_tmpBuild);
                        // Each mapped row is added once, in cursor order.
                        _result.add(_item_1);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    /**
     * A Single version of getUser. It runs once per subscription, watches no tables, and signals
     * an error instead of returning nothing when the id is absent.
     */
    @Override
    public Single<ProfileTable> getUserSingle(final String uid) {
        final String _sql = "select * from profile where (id = ?)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (uid == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, uid);
        }
        // createSingle takes only the Callable, with no table list, so no change tracking is set
        // up for this query.
        return RxRoom.createSingle(new Callable<ProfileTable>() {
            @Override
            protected void finalize() {
                // Returned to the pool on finalize, even though this Callable normally runs once
                // per subscription.
                _statement.release();
            }
            
            @Override
            public ProfileTable call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "isOnline");
                    final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
                    final int _cursorIndexOfReportedUser = CursorUtil.getColumnIndexOrThrow(_cursor, "reportedUser");
                    final int _cursorIndexOfBlockedUser = CursorUtil.getColumnIndexOrThrow(_cursor, "blockedUser");
                    final int _cursorIndexOfBlockedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "blockedByUser");
                    final int _cursorIndexOfReportedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "reportedByUser");
                    final int _cursorIndexOfIsMatchedUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isMatchedUser");
                    final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
                    final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
                    final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
                    final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfIsLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLiked");
                    final int _cursorIndexOfIsScammer = CursorUtil.getColumnIndexOrThrow(_cursor, "isScammer");
                    final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
                    final int _cursorIndexOfInterests = CursorUtil.getColumnIndexOrThrow(_cursor, "interests");
                    final int _cursorIndexOfSkipped = CursorUtil.getColumnIndexOrThrow(_cursor, "skipped");
                    final int _cursorIndexOfResponseRate = CursorUtil.getColumnIndexOrThrow(_cursor, "responseRate");
                    final int _cursorIndexOfBonusResponseRate = CursorUtil.getColumnIndexOrThrow(_cursor, "bonusResponseRate");
                    final int _cursorIndexOfIsRevealed = CursorUtil.getColumnIndexOrThrow(_cursor, "isRevealed");
                    final int _cursorIndexOfZodiacId = CursorUtil.getColumnIndexOrThrow(_cursor, "zodiacId");
                    final int _cursorIndexOfRaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "race_id");
                    final int _cursorIndexOfRaceTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "race_title");
                    final int _cursorIndexOfBuildId = CursorUtil.getColumnIndexOrThrow(_cursor, "build_id");
                    final int _cursorIndexOfBuildTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "build_title");
                    // Stays null when moveToFirst finds no row; the check below turns that into an
                    // error.
                    final ProfileTable _result;
                    if(_cursor.moveToFirst()) {
                        final Property _tmpRace;
                        if (_cursor.isNull(_cursorIndexOfRaceId) && _cursor.isNull(_cursorIndexOfRaceTitle)) {
                            _tmpRace = null;
                        } else {
                            _tmpRace = new Property();
                            if (_cursor.isNull(_cursorIndexOfRaceId)) {
                                _tmpRace.setId(null);
                            } else {
                                _tmpRace.setId(_cursor.getString(_cursorIndexOfRaceId));
                            }
                            if (_cursor.isNull(_cursorIndexOfRaceTitle)) {
                                _tmpRace.setTitle(null);
                            } else {
                                _tmpRace.setTitle(_cursor.getString(_cursorIndexOfRaceTitle));
                            }
                        }
                        final Property _tmpBuild;
                        if (_cursor.isNull(_cursorIndexOfBuildId) && _cursor.isNull(_cursorIndexOfBuildTitle)) {
                            _tmpBuild = null;
                        } else {
                            _tmpBuild = new Property();
                            if (_cursor.isNull(_cursorIndexOfBuildId)) {
                                _tmpBuild.setId(null);
                            } else {
                                _tmpBuild.setId(_cursor.getString(_cursorIndexOfBuildId));
                            }
                            if (_cursor.isNull(_cursorIndexOfBuildTitle)) {
                                _tmpBuild.setTitle(null);
                            } else {
                                _tmpBuild.setTitle(_cursor.getString(_cursorIndexOfBuildTitle));
                            }
                        }
                        _result = new ProfileTable();
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _result.setId(null);
                        } else {
                            _result.setId(_cursor.getString(_cursorIndexOfId));
                        }
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _result.setName(null);
                        } else {
                            _result.setName(_cursor.getString(_cursorIndexOfName));
                        }
                        final int _tmpIsOnline;
                        _tmpIsOnline = _cursor.getInt(_cursorIndexOfIsOnline);
                        _result.setOnline(_tmpIsOnline != 0);
                        final int _tmpGender;
                        _tmpGender = _cursor.getInt(_cursorIndexOfGender);
                        _result.setGender(__genderConverter.toGender(_tmpGender));
                        final int _tmpReportedUser;
                        _tmpReportedUser = _cursor.getInt(_cursorIndexOfReportedUser);
                        _result.setReportedUser(_tmpReportedUser != 0);
                        final int _tmpBlockedUser;
                        _tmpBlockedUser = _cursor.getInt(_cursorIndexOfBlockedUser);
                        _result.setBlockedUser(_tmpBlockedUser != 0);
                        final int _tmpBlockedByUser;
                        _tmpBlockedByUser = _cursor.getInt(_cursorIndexOfBlockedByUser);
                        _result.setBlockedByUser(_tmpBlockedByUser != 0);
                        final int _tmpReportedByUser;
                        _tmpReportedByUser = _cursor.getInt(_cursorIndexOfReportedByUser);
                        _result.setReportedByUser(_tmpReportedByUser != 0);
                        final int _tmpIsMatchedUser;
                        _tmpIsMatchedUser = _cursor.getInt(_cursorIndexOfIsMatchedUser);
                        _result.setMatchedUser(_tmpIsMatchedUser != 0);
                        final int _tmpAge;
                        _tmpAge = _cursor.getInt(_cursorIndexOfAge);
                        _result.setAge(_tmpAge);
                        if (_cursor.isNull(_cursorIndexOfCountry)) {
                            _result.setCountry(null);
                        } else {
                            _result.setCountry(_cursor.getString(_cursorIndexOfCountry));
                        }
                        if (_cursor.isNull(_cursorIndexOfCity)) {
                            _result.setCity(null);
                        } else {
                            _result.setCity(_cursor.getString(_cursorIndexOfCity));
                        }
                        if (_cursor.isNull(_cursorIndexOfCountryCode)) {
                            _result.setCountryCode(null);
                        } else {
                            _result.setCountryCode(_cursor.getString(_cursorIndexOfCountryCode));
                        }
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                            _result.setDescription(null);
                        } else {
                            _result.setDescription(_cursor.getString(_cursorIndexOfDescription));
                        }
                        final int _tmpIsLiked;
                        _tmpIsLiked = _cursor.getInt(_cursorIndexOfIsLiked);
                        _result.setLiked(_tmpIsLiked != 0);
                        final int _tmpIsScammer;
                        _tmpIsScammer = _cursor.getInt(_cursorIndexOfIsScammer);
                        _result.setScammer(_tmpIsScammer != 0);
                        final int _tmpIsDeleted;
                        _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted);
                        _result.setDeleted(_tmpIsDeleted != 0);
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfInterests)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfInterests);
                        }
                        _result.setInterests(__arrayListConverter.toArrayListFromString(_tmp));
                        final int _tmpSkipped;
                        _tmpSkipped = _cursor.getInt(_cursorIndexOfSkipped);
                        _result.setSkipped(_tmpSkipped != 0);
                        final double _tmpResponseRate;
                        _tmpResponseRate = _cursor.getDouble(_cursorIndexOfResponseRate);
                        _result.setResponseRate(_tmpResponseRate);
                        final double _tmpBonusResponseRate;
                        _tmpBonusResponseRate = _cursor.getDouble(_cursorIndexOfBonusResponseRate);
                        _result.setBonusResponseRate(_tmpBonusResponseRate);
                        final int _tmpIsRevealed;
                        _tmpIsRevealed = _cursor.getInt(_cursorIndexOfIsRevealed);
                        _result.setRevealed(_tmpIsRevealed != 0);
                        if (_cursor.isNull(_cursorIndexOfZodiacId)) {
                            _result.setZodiacId(null);
                        } else {
                            _result.setZodiacId(_cursor.getString(_cursorIndexOfZodiacId));
                        }
                        _result.setRace(_tmpRace);
                        _result.setBuild(_tmpBuild);
                    } else {
                        // The null set here is never returned; the check below turns it into an
                        // exception.
                        _result = null;
                    }
                    // A missing row becomes an EmptyResultSetException carrying the SQL text,
                    // which the Single delivers as an error. A null uid always ends here, because
                    // id = NULL matches nothing.
                    if (_result == null) {
                        throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    /**
     * A one-shot Maybe that loads one profile with its photos. It completes without a value when
     * no row matches, because Maybe.fromCallable treats the null return as empty.
     */
    @Override
    public Maybe<ProfileWithPhoto> getUserWithPhotos(final String id) {
        final String _sql = "select * from profile where (id = ?)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, id);
        }
        // Not tied to any table, so later writes do not re-run it; a caller must subscribe again
        // to see fresh data.
        return Maybe.fromCallable(new Callable<ProfileWithPhoto>() {
            @Override
            protected void finalize() {
                _statement.release();
            }
            
            @Override
            public ProfileWithPhoto call() throws Exception {
                // Profile rows and photo rows are read in separate queries, with no transaction
                // around the pair.
                final Cursor _cursor = DBUtil.query(__db, _statement, true);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "isOnline");
                    final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
                    final int _cursorIndexOfReportedUser = CursorUtil.getColumnIndexOrThrow(_cursor, "reportedUser");
                    final int _cursorIndexOfBlockedUser = CursorUtil.getColumnIndexOrThrow(_cursor, "blockedUser");
                    final int _cursorIndexOfBlockedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "blockedByUser");
                    final int _cursorIndexOfReportedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "reportedByUser");
                    final int _cursorIndexOfIsMatchedUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isMatchedUser");
                    final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
                    final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
                    final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
                    final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfIsLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLiked");
                    final int _cursorIndexOfIsScammer = CursorUtil.getColumnIndexOrThrow(_cursor, "isScammer");
                    final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
                    final int _cursorIndexOfInterests = CursorUtil.getColumnIndexOrThrow(_cursor, "interests");
                    final int _cursorIndexOfSkipped = CursorUtil.getColumnIndexOrThrow(_cursor, "skipped");
                    final int _cursorIndexOfResponseRate = CursorUtil.getColumnIndexOrThrow(_cursor, "responseRate");
                    final int _cursorIndexOfBonusResponseRate = CursorUtil.getColumnIndexOrThrow(_cursor, "bonusResponseRate");
                    final int _cursorIndexOfIsRevealed = CursorUtil.getColumnIndexOrThrow(_cursor, "isRevealed");
                    final int _cursorIndexOfZodiacId = CursorUtil.getColumnIndexOrThrow(_cursor, "zodiacId");
                    final int _cursorIndexOfRaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "race_id");
                    final int _cursorIndexOfRaceTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "race_title");
                    final int _cursorIndexOfBuildId = CursorUtil.getColumnIndexOrThrow(_cursor, "build_id");
                    final int _cursorIndexOfBuildTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "build_title");
                    // Even for one profile, the photo step goes through the same map and batch
                    // loader. The map then holds at most one key per distinct id returned.
                    final ArrayMap<String, ArrayList<PhotoTable>> _collectionPhotos = new ArrayMap<String, ArrayList<PhotoTable>>();
                    while (_cursor.moveToNext()) {
                        final String _tmpKey = _cursor.getString(_cursorIndexOfId);
                        ArrayList<PhotoTable> _tmpPhotosCollection =  _collectionPhotos.get(_tmpKey);
                        if (_tmpPhotosCollection == null) {
                            _tmpPhotosCollection = new ArrayList<PhotoTable>();
                            _collectionPhotos.put(_tmpKey, _tmpPhotosCollection);
                        }
                    }
                    // The cursor is rewound after the first pass. moveToFirst below would position
                    // it on the first row in any case.
                    _cursor.moveToPosition(-1);
                    // Loads this profile's photos into the single list in the map before the
                    // result is built.
                    __fetchRelationshipphotosAscomPritenoServerModelProfilePhotoTable(_collectionPhotos);
                    final ProfileWithPhoto _result;
                    // Only the first row becomes the result. Its photos are found in the map by
                    // that row's id.
                    if(_cursor.moveToFirst()) {
                        final Property _tmpRace;
                        if (_cursor.isNull(_cursorIndexOfRaceId) && _cursor.isNull(_cursorIndexOfRaceTitle)) {
                            _tmpRace = null;
                        } else {
                            _tmpRace = new Property();
                            if (_cursor.isNull(_cursorIndexOfRaceId)) {
                                _tmpRace.setId(null);
                            } else {
                                _tmpRace.setId(_cursor.getString(_cursorIndexOfRaceId));
                            }
                            if (_cursor.isNull(_cursorIndexOfRaceTitle)) {
                                _tmpRace.setTitle(null);
                            } else {
                                _tmpRace.setTitle(_cursor.getString(_cursorIndexOfRaceTitle));
                            }
                        }
                        final Property _tmpBuild;
                        if (_cursor.isNull(_cursorIndexOfBuildId) && _cursor.isNull(_cursorIndexOfBuildTitle)) {
                            _tmpBuild = null;
                        } else {
                            _tmpBuild = new Property();
                            if (_cursor.isNull(_cursorIndexOfBuildId)) {
                                _tmpBuild.setId(null);
                            } else {
                                _tmpBuild.setId(_cursor.getString(_cursorIndexOfBuildId));
                            }
                            if (_cursor.isNull(_cursorIndexOfBuildTitle)) {
                                _tmpBuild.setTitle(null);
                            } else {
                                _tmpBuild.setTitle(_cursor.getString(_cursorIndexOfBuildTitle));
                            }
                        }
                        final ProfileTable _tmpProfile;
                        _tmpProfile = new ProfileTable();
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpProfile.setId(null);
                        } else {
                            _tmpProfile.setId(_cursor.getString(_cursorIndexOfId));
                        }
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpProfile.setName(null);
                        } else {
                            _tmpProfile.setName(_cursor.getString(_cursorIndexOfName));
                        }
                        final int _tmpIsOnline;
                        _tmpIsOnline = _cursor.getInt(_cursorIndexOfIsOnline);
                        _tmpProfile.setOnline(_tmpIsOnline != 0);
                        final int _tmpGender;
                        _tmpGender = _cursor.getInt(_cursorIndexOfGender);
                        _tmpProfile.setGender(__genderConverter.toGender(_tmpGender));
                        final int _tmpReportedUser;
                        _tmpReportedUser = _cursor.getInt(_cursorIndexOfReportedUser);
                        _tmpProfile.setReportedUser(_tmpReportedUser != 0);
                        final int _tmpBlockedUser;
                        _tmpBlockedUser = _cursor.getInt(_cursorIndexOfBlockedUser);
                        _tmpProfile.setBlockedUser(_tmpBlockedUser != 0);
                        final int _tmpBlockedByUser;
                        _tmpBlockedByUser = _cursor.getInt(_cursorIndexOfBlockedByUser);
                        _tmpProfile.setBlockedByUser(_tmpBlockedByUser != 0);
                        final int _tmpReportedByUser;
                        _tmpReportedByUser = _cursor.getInt(_cursorIndexOfReportedByUser);
                        _tmpProfile.setReportedByUser(_tmpReportedByUser != 0);
                        final int _tmpIsMatchedUser;
                        _tmpIsMatchedUser = _cursor.getInt(_cursorIndexOfIsMatchedUser);
                        _tmpProfile.setMatchedUser(_tmpIsMatchedUser != 0);
                        final int _tmpAge;
                        _tmpAge = _cursor.getInt(_cursorIndexOfAge);
                        _tmpProfile.setAge(_tmpAge);
                        if (_cursor.isNull(_cursorIndexOfCountry)) {
                            _tmpProfile.setCountry(null);
                        } else {
                            _tmpProfile.setCountry(_cursor.getString(_cursorIndexOfCountry));
                        }
                        if (_cursor.isNull(_cursorIndexOfCity)) {
                            _tmpProfile.setCity(null);
                        } else {
                            _tmpProfile.setCity(_cursor.getString(_cursorIndexOfCity));
                        }
                        if (_cursor.isNull(_cursorIndexOfCountryCode)) {
                            _tmpProfile.setCountryCode(null);
                        } else {
                            _tmpProfile.setCountryCode(_cursor.getString(_cursorIndexOfCountryCode));
                        }
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                            _tmpProfile.setDescription(null);
                        } else {
                            _tmpProfile.setDescription(_cursor.getString(_cursorIndexOfDescription));
                        }
                        final int _tmpIsLiked;
                        _tmpIsLiked = _cursor.getInt(_cursorIndexOfIsLiked);
                        _tmpProfile.setLiked(_tmpIsLiked != 0);
                        final int _tmpIsScammer;
                        _tmpIsScammer = _cursor.getInt(_cursorIndexOfIsScammer);
                        _tmpProfile.setScammer(_tmpIsScammer != 0);
                        final int _tmpIsDeleted;
                        _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted);
                        _tmpProfile.setDeleted(_tmpIsDeleted != 0);
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfInterests)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfInterests);
                        }
                        _tmpProfile.setInterests(__arrayListConverter.toArrayListFromString(_tmp));
                        final int _tmpSkipped;
                        _tmpSkipped = _cursor.getInt(_cursorIndexOfSkipped);
                        _tmpProfile.setSkipped(_tmpSkipped != 0);
                        final double _tmpResponseRate;
                        _tmpResponseRate = _cursor.getDouble(_cursorIndexOfResponseRate);
                        _tmpProfile.setResponseRate(_tmpResponseRate);
                        final double _tmpBonusResponseRate;
                        _tmpBonusResponseRate = _cursor.getDouble(_cursorIndexOfBonusResponseRate);
                        _tmpProfile.setBonusResponseRate(_tmpBonusResponseRate);
                        final int _tmpIsRevealed;
                        _tmpIsRevealed = _cursor.getInt(_cursorIndexOfIsRevealed);
                        _tmpProfile.setRevealed(_tmpIsRevealed != 0);
                        if (_cursor.isNull(_cursorIndexOfZodiacId)) {
                            _tmpProfile.setZodiacId(null);
                        } else {
                            _tmpProfile.setZodiacId(_cursor.getString(_cursorIndexOfZodiacId));
                        }
                        _tmpProfile.setRace(_tmpRace);
                        _tmpProfile.setBuild(_tmpBuild);
                        // The same id string used as the map key retrieves the list here. If it is
                        // not found, an empty list is used.
                        final ArrayList<PhotoTable> _tmpPhotosCollection_1 = _collectionPhotos.get(_cursor.getString(_cursorIndexOfId));
                        final List<PhotoTable> _tmpPhotos;
                        if (_tmpPhotosCollection_1 != null) {
                            _tmpPhotos = _tmpPhotosCollection_1;
                        } else {
                            _tmpPhotos = new ArrayList<PhotoTable>();
                        }
                        // The result wraps the profile and its photo list. Both are new objects on
                        // every call.
                        _result = new ProfileWithPhoto();
                        _result.setProfile(_tmpProfile);
                        _result.setPhotos(_tmpPhotos);
                    } else {
                        // null here makes the Maybe complete without a value.
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    /**
     * A Flowable version of getUserWithPhotos. It watches both profile and photos, so marking a
     * user, changing a flag or saving any photo re-runs it, even when the write concerns another
     * profile.
     */
    @Override
    public Flowable<ProfileWithPhoto> getUserFlowable(final String userId) {
        final String _sql = "select * from profile where (id = ?)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (userId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, userId);
        }
        // Both tables are listed because the photo list changes when only the photos table
        // changes.
        return RxRoom.createFlowable(__db, new String[] {"photos","profile"}, new Callable<ProfileWithPhoto>() {
            @Override
            protected void finalize() {
                // The pooled query is kept for every re-run and given back only on finalize.
                _statement.release();
            }
            
            @Override
            public ProfileWithPhoto call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, true);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "isOnline");
                    final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
                    final int _cursorIndexOfReportedUser = CursorUtil.getColumnIndexOrThrow(_cursor, "reportedUser");
                    final int _cursorIndexOfBlockedUser = CursorUtil.getColumnIndexOrThrow(_cursor, "blockedUser");
                    final int _cursorIndexOfBlockedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "blockedByUser");
                    final int _cursorIndexOfReportedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "reportedByUser");
                    final int _cursorIndexOfIsMatchedUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isMatchedUser");
                    final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
                    final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
                    final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
                    final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfIsLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLiked");
                    final int _cursorIndexOfIsScammer = CursorUtil.getColumnIndexOrThrow(_cursor, "isScammer");
                    final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
                    final int _cursorIndexOfInterests = CursorUtil.getColumnIndexOrThrow(_cursor, "interests");
                    final int _cursorIndexOfSkipped = CursorUtil.getColumnIndexOrThrow(_cursor, "skipped");
                    final int _cursorIndexOfResponseRate = CursorUtil.getColumnIndexOrThrow(_cursor, "responseRate");
                    final int _cursorIndexOfBonusResponseRate = CursorUtil.getColumnIndexOrThrow(_cursor, "bonusResponseRate");
                    final int _cursorIndexOfIsRevealed = CursorUtil.getColumnIndexOrThrow(_cursor, "isRevealed");
                    final int _cursorIndexOfZodiacId = CursorUtil.getColumnIndexOrThrow(_cursor, "zodiacId");
                    final int _cursorIndexOfRaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "race_id");
                    final int _cursorIndexOfRaceTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "race_title");
                    final int _cursorIndexOfBuildId = CursorUtil.getColumnIndexOrThrow(_cursor, "build_id");
                    final int _cursorIndexOfBuildTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "build_title");
                    // Collects the ids of the returned rows; with id = ? this usually holds one
                    // key, and none when no row matches.
                    final ArrayMap<String, ArrayList<PhotoTable>> _collectionPhotos = new ArrayMap<String, ArrayList<PhotoTable>>();
                    while (_cursor.moveToNext()) {
                        final String _tmpKey = _cursor.getString(_cursorIndexOfId);
                        ArrayList<PhotoTable> _tmpPhotosCollection =  _collectionPhotos.get(_tmpKey);
                        if (_tmpPhotosCollection == null) {
                            _tmpPhotosCollection = new ArrayList<PhotoTable>();
                            _collectionPhotos.put(_tmpKey, _tmpPhotosCollection);
                        }
                    }
                    // Rewinds after the first pass, as in the other photo readers.
                    _cursor.moveToPosition(-1);
                    __fetchRelationshipphotosAscomPritenoServerModelProfilePhotoTable(_collectionPhotos);
                    final ProfileWithPhoto _result;
                    // Reads only the first row found and attaches its photos from the map.
                    if (_cursor.moveToFirst()) {
                        final Property _tmpRace;
                        if (_cursor.isNull(_cursorIndexOfRaceId) && _cursor.isNull(_cursorIndexOfRaceTitle)) {
                            _tmpRace = null;
                        } else {
                            _tmpRace = new Property();
                            if (_cursor.isNull(_cursorIndexOfRaceId)) {
                                _tmpRace.setId(null);
                            } else {
                                _tmpRace.setId(_cursor.getString(_cursorIndexOfRaceId));
                            }
                            if (_cursor.isNull(_cursorIndexOfRaceTitle)) {
                                _tmpRace.setTitle(null);
                            } else {
                                _tmpRace.setTitle(_cursor.getString(_cursorIndexOfRaceTitle));
                            }
                        }
                        final Property _tmpBuild;
                        if (_cursor.isNull(_cursorIndexOfBuildId) && _cursor.isNull(_cursorIndexOfBuildTitle)) {
                            _tmpBuild = null;
                        } else {
                            _tmpBuild = new Property();
                            if (_cursor.isNull(_cursorIndexOfBuildId)) {
                                _tmpBuild.setId(null);
                            } else {
                                _tmpBuild.setId(_cursor.getString(_cursorIndexOfBuildId));
                            }
                            if (_cursor.isNull(_cursorIndexOfBuildTitle)) {
                                _tmpBuild.setTitle(null);
                            } else {
                                _tmpBuild.setTitle(_cursor.getString(_cursorIndexOfBuildTitle));
                            }
                        }
                        final ProfileTable _tmpProfile;
                        _tmpProfile = new ProfileTable();
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpProfile.setId(null);
                        } else {
                            _tmpProfile.setId(_cursor.getString(_cursorIndexOfId));
                        }
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpProfile.setName(null);
                        } else {
                            _tmpProfile.setName(_cursor.getString(_cursorIndexOfName));
                        }
                        final int _tmpIsOnline;
                        _tmpIsOnline = _cursor.getInt(_cursorIndexOfIsOnline);
                        _tmpProfile.setOnline(_tmpIsOnline != 0);
                        final int _tmpGender;
                        _tmpGender = _cursor.getInt(_cursorIndexOfGender);
                        _tmpProfile.setGender(__genderConverter.toGender(_tmpGender));
                        final int _tmpReportedUser;
                        _tmpReportedUser = _cursor.getInt(_cursorIndexOfReportedUser);
                        _tmpProfile.setReportedUser(_tmpReportedUser != 0);
                        final int _tmpBlockedUser;
                        _tmpBlockedUser = _cursor.getInt(_cursorIndexOfBlockedUser);
                        _tmpProfile.setBlockedUser(_tmpBlockedUser != 0);
                        final int _tmpBlockedByUser;
                        _tmpBlockedByUser = _cursor.getInt(_cursorIndexOfBlockedByUser);
                        _tmpProfile.setBlockedByUser(_tmpBlockedByUser != 0);
                        final int _tmpReportedByUser;
                        _tmpReportedByUser = _cursor.getInt(_cursorIndexOfReportedByUser);
                        _tmpProfile.setReportedByUser(_tmpReportedByUser != 0);
                        final int _tmpIsMatchedUser;
                        _tmpIsMatchedUser = _cursor.getInt(_cursorIndexOfIsMatchedUser);
                        _tmpProfile.setMatchedUser(_tmpIsMatchedUser != 0);
                        final int _tmpAge;
                        _tmpAge = _cursor.getInt(_cursorIndexOfAge);
                        _tmpProfile.setAge(_tmpAge);
                        if (_cursor.isNull(_cursorIndexOfCountry)) {
                            _tmpProfile.setCountry(null);
                        } else {
                            _tmpProfile.setCountry(_cursor.getString(_cursorIndexOfCountry));
                        }
                        if (_cursor.isNull(_cursorIndexOfCity)) {
                            _tmpProfile.setCity(null);
                        } else {
                            _tmpProfile.setCity(_cursor.getString(_cursorIndexOfCity));
                        }
                        if (_cursor.isNull(_cursorIndexOfCountryCode)) {
                            _tmpProfile.setCountryCode(null);
                        } else {
                            _tmpProfile.setCountryCode(_cursor.getString(_cursorIndexOfCountryCode));
                        }
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                            _tmpProfile.setDescription(null);
                        } else {
                            _tmpProfile.setDescription(_cursor.getString(_cursorIndexOfDescription));
                        }
                        final int _tmpIsLiked;
                        _tmpIsLiked = _cursor.getInt(_cursorIndexOfIsLiked);
                        _tmpProfile.setLiked(_tmpIsLiked != 0);
                        final int _tmpIsScammer;
                        _tmpIsScammer = _cursor.getInt(_cursorIndexOfIsScammer);
                        _tmpProfile.setScammer(_tmpIsScammer != 0);
                        final int _tmpIsDeleted;
                        _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted);
                        _tmpProfile.setDeleted(_tmpIsDeleted != 0);
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfInterests)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfInterests);
                        }
                        _tmpProfile.setInterests(__arrayListConverter.toArrayListFromString(_tmp));
                        final int _tmpSkipped;
                        _tmpSkipped = _cursor.getInt(_cursorIndexOfSkipped);
                        _tmpProfile.setSkipped(_tmpSkipped != 0);
                        final double _tmpResponseRate;
                        _tmpResponseRate = _cursor.getDouble(_cursorIndexOfResponseRate);
                        _tmpProfile.setResponseRate(_tmpResponseRate);
                        final double _tmpBonusResponseRate;
                        _tmpBonusResponseRate = _cursor.getDouble(_cursorIndexOfBonusResponseRate);
                        _tmpProfile.setBonusResponseRate(_tmpBonusResponseRate);
                        final int _tmpIsRevealed;
                        _tmpIsRevealed = _cursor.getInt(_cursorIndexOfIsRevealed);
                        _tmpProfile.setRevealed(_tmpIsRevealed != 0);
                        if (_cursor.isNull(_cursorIndexOfZodiacId)) {
                            _tmpProfile.setZodiacId(null);
                        } else {
                            _tmpProfile.setZodiacId(_cursor.getString(_cursorIndexOfZodiacId));
                        }
                        _tmpProfile.setRace(_tmpRace);
                        _tmpProfile.setBuild(_tmpBuild);
                        // The lookup uses the row's id string. If nothing is found, an empty list
                        // is used, so the photo list is never null.
                        final ArrayList<PhotoTable> _tmpPhotosCollection_1 = _collectionPhotos.get(_cursor.getString(_cursorIndexOfId));
                        final List<PhotoTable> _tmpPhotos;
                        if (_tmpPhotosCollection_1 != null) {
                            _tmpPhotos = _tmpPhotosCollection_1;
                        } else {
                            _tmpPhotos = new ArrayList<PhotoTable>();
                        }
                        _result = new ProfileWithPhoto();
                        _result.setProfile(_tmpProfile);
                        _result.setPhotos(_tmpPhotos);
                    } else {
                        // No matching profile makes call() return null for this run.
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    /**
     * Loads every profile and every photo linked to one, as a Flowable watching both tables. Any
     * change to either table rebuilds the full list, so the work grows with the size of both
     * tables.
     */
    @Override
    public Flowable<List<ProfileWithPhoto>> getAllUsers() {
        // There is no WHERE clause, so rows of every kind are included, whether deleted, blocked,
        // skipped or matched.
        final String _sql = "select * from profile";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Both tables are listed; a single photo save re-runs the full select of all profiles.
        return RxRoom.createFlowable(__db, new String[] {"photos","profile"}, new Callable<List<ProfileWithPhoto>>() {
            @Override
            protected void finalize() {
                _statement.release();
            }
            
            @Override
            public List<ProfileWithPhoto> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, true);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "isOnline");
                    final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
                    final int _cursorIndexOfReportedUser = CursorUtil.getColumnIndexOrThrow(_cursor, "reportedUser");
                    final int _cursorIndexOfBlockedUser = CursorUtil.getColumnIndexOrThrow(_cursor, "blockedUser");
                    final int _cursorIndexOfBlockedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "blockedByUser");
                    final int _cursorIndexOfReportedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "reportedByUser");
                    final int _cursorIndexOfIsMatchedUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isMatchedUser");
                    final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
                    final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
                    final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
                    final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfIsLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLiked");
                    final int _cursorIndexOfIsScammer = CursorUtil.getColumnIndexOrThrow(_cursor, "isScammer");
                    final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
                    final int _cursorIndexOfInterests = CursorUtil.getColumnIndexOrThrow(_cursor, "interests");
                    final int _cursorIndexOfSkipped = CursorUtil.getColumnIndexOrThrow(_cursor, "skipped");
                    final int _cursorIndexOfResponseRate = CursorUtil.getColumnIndexOrThrow(_cursor, "responseRate");
                    final int _cursorIndexOfBonusResponseRate = CursorUtil.getColumnIndexOrThrow(_cursor, "bonusResponseRate");
                    final int _cursorIndexOfIsRevealed = CursorUtil.getColumnIndexOrThrow(_cursor, "isRevealed");
                    final int _cursorIndexOfZodiacId = CursorUtil.getColumnIndexOrThrow(_cursor, "zodiacId");
                    final int _cursorIndexOfRaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "race_id");
                    final int _cursorIndexOfRaceTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "race_title");
                    final int _cursorIndexOfBuildId = CursorUtil.getColumnIndexOrThrow(_cursor, "build_id");
                    final int _cursorIndexOfBuildTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "build_title");
                    // With more than 999 profiles, the photo loader splits the keys into several
                    // IN queries. For example, 1500 profiles need two photo queries, of 999 and
                    // 501 keys.
                    final ArrayMap<String, ArrayList<PhotoTable>> _collectionPhotos = new ArrayMap<String, ArrayList<PhotoTable>>();
                    while (_cursor.moveToNext()) {
                        final String _tmpKey = _cursor.getString(_cursorIndexOfId);
                        ArrayList<PhotoTable> _tmpPhotosCollection =  _collectionPhotos.get(_tmpKey);
                        if (_tmpPhotosCollection == null) {
                            _tmpPhotosCollection = new ArrayList<PhotoTable>();
                            _collectionPhotos.put(_tmpKey, _tmpPhotosCollection);
                        }
                    }
                    // Without this rewind, the building loop below would start past the last row
                    // and return an empty list.
                    _cursor.moveToPosition(-1);
                    // Every photo list is complete before any ProfileWithPhoto is created.
                    __fetchRelationshipphotosAscomPritenoServerModelProfilePhotoTable(_collectionPhotos);
                    // Sized to the row count, so one ProfileWithPhoto is produced per profile row.
                    final List<ProfileWithPhoto> _result = new ArrayList<ProfileWithPhoto>(_cursor.getCount());
                    // Second pass over the same rows; the mapping matches the earlier readers
                    // field for field.
                    while(_cursor.moveToNext()) {
                        final Property _tmpRace;
                        if (_cursor.isNull(_cursorIndexOfRaceId) && _cursor.isNull(_cursorIndexOfRaceTitle)) {
                            _tmpRace = null;
                        } else {
                            _tmpRace = new Property();
                            if (_cursor.isNull(_cursorIndexOfRaceId)) {
                                _tmpRace.setId(null);
                            } else {
                                _tmpRace.setId(_cursor.getString(_cursorIndexOfRaceId));
                            }
                            if (_cursor.isNull(_cursorIndexOfRaceTitle)) {
                                _tmpRace.setTitle(null);
                            } else {
                                _tmpRace.setTitle(_cursor.getString(_cursorIndexOfRaceTitle));
                            }
                        }
                        final Property _tmpBuild;
                        if (_cursor.isNull(_cursorIndexOfBuildId) && _cursor.isNull(_cursorIndexOfBuildTitle)) {
                            _tmpBuild = null;
                        } else {
                            _tmpBuild = new Property();
                            if (_cursor.isNull(_cursorIndexOfBuildId)) {
                                _tmpBuild.setId(null);
                            } else {
                                _tmpBuild.setId(_cursor.getString(_cursorIndexOfBuildId));
                            }
                            if (_cursor.isNull(_cursorIndexOfBuildTitle)) {
                                _tmpBuild.setTitle(null);
                            } else {
                                _tmpBuild.setTitle(_cursor.getString(_cursorIndexOfBuildTitle));
                            }
                        }
                        final ProfileTable _tmpProfile;
                        _tmpProfile = new ProfileTable();
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpProfile.setId(null);
                        } else {
                            _tmpProfile.setId(_cursor.getString(_cursorIndexOfId));
                        }
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpProfile.setName(null);
                        } else {
                            _tmpProfile.setName(_cursor.getString(_cursorIndexOfName));
                        }
                        final int _tmpIsOnline;
                        _tmpIsOnline = _cursor.getInt(_cursorIndexOfIsOnline);
                        _tmpProfile.setOnline(_tmpIsOnline != 0);
                        final int _tmpGender;
                        _tmpGender = _cursor.getInt(_cursorIndexOfGender);
                        _tmpProfile.setGender(__genderConverter.toGender(_tmpGender));
                        final int _tmpReportedUser;
                        _tmpReportedUser = _cursor.getInt(_cursorIndexOfReportedUser);
                        _tmpProfile.setReportedUser(_tmpReportedUser != 0);
                        final int _tmpBlockedUser;
                        _tmpBlockedUser = _cursor.getInt(_cursorIndexOfBlockedUser);
                        _tmpProfile.setBlockedUser(_tmpBlockedUser != 0);
                        final int _tmpBlockedByUser;
                        _tmpBlockedByUser = _cursor.getInt(_cursorIndexOfBlockedByUser);
                        _tmpProfile.setBlockedByUser(_tmpBlockedByUser != 0);
                        final int _tmpReportedByUser;
                        _tmpReportedByUser = _cursor.getInt(_cursorIndexOfReportedByUser);
                        _tmpProfile.setReportedByUser(_tmpReportedByUser != 0);
                        final int _tmpIsMatchedUser;
                        _tmpIsMatchedUser = _cursor.getInt(_cursorIndexOfIsMatchedUser);
                        _tmpProfile.setMatchedUser(_tmpIsMatchedUser != 0);
                        final int _tmpAge;
                        _tmpAge = _cursor.getInt(_cursorIndexOfAge);
                        _tmpProfile.setAge(_tmpAge);
                        if (_cursor.isNull(_cursorIndexOfCountry)) {
                            _tmpProfile.setCountry(null);
                        } else {
                            _tmpProfile.setCountry(_cursor.getString(_cursorIndexOfCountry));
                        }
                        if (_cursor.isNull(_cursorIndexOfCity)) {
                            _tmpProfile.setCity(null);
                        } else {
                            _tmpProfile.setCity(_cursor.getString(_cursorIndexOfCity));
                        }
                        if (_cursor.isNull(_cursorIndexOfCountryCode)) {
                            _tmpProfile.setCountryCode(null);
                        } else {
                            _tmpProfile.setCountryCode(_cursor.getString(_cursorIndexOfCountryCode));
                        }
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                            _tmpProfile.setDescription(null);
                        } else {
                            _tmpProfile.setDescription(_cursor.getString(_cursorIndexOfDescription));
                        }
                        final int _tmpIsLiked;
                        _tmpIsLiked = _cursor.getInt(_cursorIndexOfIsLiked);
                        _tmpProfile.setLiked(_tmpIsLiked != 0);
                        final int _tmpIsScammer;
                        _tmpIsScammer = _cursor.getInt(_cursorIndexOfIsScammer);
                        _tmpProfile.setScammer(_tmpIsScammer != 0);
                        final int _tmpIsDeleted;
                        _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted);
                        _tmpProfile.setDeleted(_tmpIsDeleted != 0);
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfInterests)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfInterests);
                        }
                        _tmpProfile.setInterests(__arrayListConverter.toArrayListFromString(_tmp));
                        final int _tmpSkipped;
                        _tmpSkipped = _cursor.getInt(_cursorIndexOfSkipped);
                        _tmpProfile.setSkipped(_tmpSkipped != 0);
                        final double _tmpResponseRate;
                        _tmpResponseRate = _cursor.getDouble(_cursorIndexOfResponseRate);
                        _tmpProfile.setResponseRate(_tmpResponseRate);
                        final double _tmpBonusResponseRate;
                        _tmpBonusResponseRate = _cursor.getDouble(_cursorIndexOfBonusResponseRate);
                        _tmpProfile.setBonusResponseRate(_tmpBonusResponseRate);
                        final int _tmpIsRevealed;
                        _tmpIsRevealed = _cursor.getInt(_cursorIndexOfIsRevealed);
                        _tmpProfile.setRevealed(_tmpIsRevealed != 0);
                        if (_cursor.isNull(_cursorIndexOfZodiacId)) {
                            _tmpProfile.setZodiacId(null);
                        } else {
                            _tmpProfile.setZodiacId(_cursor.getString(_cursorIndexOfZodiacId));
                        }
                        _tmpProfile.setRace(_tmpRace);
                        _tmpProfile.setBuild(_tmpBuild);
                        // A profile whose id has no list gets a new empty list, so every entry has
                        // a non-null photo list.
                        final ArrayList<PhotoTable> _tmpPhotosCollection_1 = _collectionPhotos.get(_cursor.getString(_cursorIndexOfId));
                        final List<PhotoTable> _tmpPhotos;
                        if (_tmpPhotosCollection_1 != null) {
                            _tmpPhotos = _tmpPhotosCollection_1;
                        } else {
                            _tmpPhotos = new ArrayList<PhotoTable>();
                        }
                        final ProfileWithPhoto _item_1;
                        _item_1 = new ProfileWithPhoto();
                        _item_1.setProfile(_tmpProfile);
                        _item_1.setPhotos(_tmpPhotos);
                        // Profiles are added in cursor order, each with its photos in the order
                        // the photo query returned them.
                        _result.add(_item_1);
                    }
                    // A new list is built on each run, so values emitted earlier are not changed
                    // by later runs.
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }
}
