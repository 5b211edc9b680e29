/*
 * Holds the ids stored in the reveal_compatibility table and exposes them as a live stream through
 * Room and RxJava. insert replaces any conflicting row and deleteAll clears the table, each in its
 * own transaction. loadAll returns a Flowable that runs the select on subscription and again
 * whenever Room reports a change to reveal_compatibility, so writes made through this DAO's insert
 * and deleteAll cause the list to be emitted again.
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

import com.priteno.model.RevealCompatibility;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class RevealCompatibilityDao_Impl implements RevealCompatibilityDao {
    private final RoomDatabase __db;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;
    private final EntityInsertionAdapter<RevealCompatibility> __insertionAdapterOfRevealCompatibility;

    public RevealCompatibilityDao_Impl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfRevealCompatibility = new EntityInsertionAdapter<RevealCompatibility>(database) {
            @Override
            public String createQuery() {
                // A single-column insert; with OR REPLACE, inserting an id that conflicts with a
                // stored one leaves one row instead of raising a constraint error.
                return "INSERT OR REPLACE INTO `reveal_compatibility` (`id`) VALUES (?)";
            }

            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement statement, RevealCompatibility revealCompatibility) {
                if (revealCompatibility.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, revealCompatibility.getId());
                }
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM reveal_compatibility";
            }
        };
    }

    @Override
    public void insert(RevealCompatibility revealCompatibility) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfRevealCompatibility.insert(revealCompatibility);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        this.__db.assertNotSuspendingTransaction();
        // Acquiring the shared statement outside the transaction and releasing it in finally after
        // endTransaction keeps it reusable even if the delete throws.
        SupportSQLiteStatement acquire = this.__preparedStmtOfDeleteAll.acquire();
        this.__db.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteAll.release(acquire);
        }
    }

    @Override
    public Flowable<List<RevealCompatibility>> loadAll() {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select * from reveal_compatibility", 0);
        // The table-name array tells Room's invalidation tracker which table to watch; after each
        // change the callable below runs again and emits a fresh list, including an empty one
        // after deleteAll.
        return RxRoom.createFlowable(this.__db, new String[]{"reveal_compatibility"}, new Callable<List<RevealCompatibility>>() {
            @Override
            protected void finalize() {
                // The query is released only when this callable is finalized, since the Flowable
                // runs it again for as long as it stays subscribed.
                acquire.release();
            }

            @Override
            public List<RevealCompatibility> call() throws Exception {
                Cursor query = DBUtil.query(RevealCompatibilityDao_Impl.this.__db, acquire, false);
                try {
                    int columnIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        // Each row becomes a RevealCompatibility built from its id, with a NULL id
                        // passed through as null.
                        arrayList.add(new RevealCompatibility(query.isNull(columnIndex) ? null : query.getString(columnIndex)));
                    }
                    return arrayList;
                } finally {
                    query.close();
                }
            }
        });
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
