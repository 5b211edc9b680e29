/*
 * Keeps a local list of pending likes in the pending_likes table, each a userId and an avatar
 * string, through Room. Writes go through one insert adapter for single and batch inserts, a
 * shared delete-all statement, and a per-call IN-list delete that removes rows by userId; each
 * write runs in its own transaction. Reads come back as deferred Singles, either every row or at
 * most five, and both map each cursor row to a new PendingLike the same way.
 */
package com.priteno.db.dao;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.priteno.server.model.likebook.PendingLike;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class PendingLikedUserDAO_Impl implements PendingLikedUserDAO {
    private final RoomDatabase __db;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;
    private final EntityInsertionAdapter<PendingLike> __insertionAdapterOfPendingLike;

    public PendingLikedUserDAO_Impl(RoomDatabase database) {
        this.__db = database;
        // With INSERT OR REPLACE, a like whose key collides with a stored row overwrites it
        // instead of failing, so a repeated insert for one user keeps only the newest avatar.
        this.__insertionAdapterOfPendingLike = new EntityInsertionAdapter<PendingLike>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `pending_likes` (`userId`,`avatar`) VALUES (?,?)";
            }

            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement statement, PendingLike pendingLike) {
                // Null strings go through bindNull rather than bindString; the same check guards
                // the avatar at index 2.
                if (pendingLike.getUserId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, pendingLike.getUserId());
                }
                if (pendingLike.getAvatar() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, pendingLike.getAvatar());
                }
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM pending_likes";
            }
        };
    }

    @Override
    public void insert(PendingLike pendingLike) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfPendingLike.insert(pendingLike);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void insertAll(List<PendingLike> users) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // The whole list is inserted inside one transaction, so either every item is written
            // or, if one insert throws, none are committed.
            this.__insertionAdapterOfPendingLike.insert(users);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        this.__db.assertNotSuspendingTransaction();
        // The delete statement is shared and reused across calls; releasing it in finally after
        // endTransaction returns it even when the delete fails.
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
    public void deleteStories(List<String> ids) {
        this.__db.assertNotSuspendingTransaction();
        // Builds one placeholder per id: three ids give "delete from pending_likes where userId in
        // (?,?,?)", and the ids are then bound to positions 1 to 3 in list order. An empty list
        // yields an empty IN list, which SQLite accepts and which matches no row.
        StringBuilder newStringBuilder = new StringBuilder();
        newStringBuilder.append("delete from pending_likes where userId in (");
        StringUtil.appendPlaceholders(newStringBuilder, ids.size());
        newStringBuilder.append(")");
        // This statement is compiled anew on each call because its number of placeholders depends
        // on the list size, so it cannot be a shared statement.
        SupportSQLiteStatement compileStatement = this.__db.compileStatement(newStringBuilder.toString());
        int index = 1;
        for (String id : ids) {
            // A null id is bound as NULL, and since userId IN (NULL) is never true in SQL, that
            // entry deletes nothing.
            if (id == null) {
                compileStatement.bindNull(index);
            } else {
                compileStatement.bindString(index, id);
            }
            index++;
        }
        this.__db.beginTransaction();
        try {
            compileStatement.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public Single<List<PendingLike>> getAll() {
        // The query is released only when the callable is finalized, since the Single can run the
        // query any time after it is subscribed to, not when this method returns.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select * from pending_likes", 0);
        return RxRoom.createSingle(new Callable<List<PendingLike>>() {
            @Override
            protected void finalize() {
                acquire.release();
            }

            @Override
            public List<PendingLike> call() throws Exception {
                String rawAvatar;
                int userIdIndex;
                int avatarIndex;
                Cursor query = DBUtil.query(PendingLikedUserDAO_Impl.this.__db, acquire, false);
                try {
                    // Column positions are looked up once before the loop; a missing column throws
                    // rather than reading the wrong field.
                    userIdIndex = CursorUtil.getColumnIndexOrThrow(query, "userId");
                    avatarIndex = CursorUtil.getColumnIndexOrThrow(query, "avatar");
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        PendingLike pendingLike = new PendingLike();
                        String avatar = null;
                        pendingLike.setUserId(query.isNull(userIdIndex) ? null : query.getString(userIdIndex));
                        // A NULL avatar column becomes a null avatar on the entity, and a stored
                        // string is passed on as is; the two-step assignment ends in the same
                        // value either way.
                        if (query.isNull(avatarIndex)) {
                            rawAvatar = null;
                        } else {
                            rawAvatar = query.getString(avatarIndex);
                        }
                        if (rawAvatar != null) {
                            avatar = rawAvatar;
                        }
                        pendingLike.setAvatar(avatar);
                        arrayList.add(pendingLike);
                    }
                    return arrayList;
                } finally {
                    query.close();
                }
            }
        });
    }

    @Override
    public Single<List<PendingLike>> getFirsFiveItems() {
        // Same mapping as getAll, but limit 5 caps the result, so zero to five rows come back;
        // with no ORDER BY, SQLite decides which five.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select * from pending_likes limit 5", 0);
        return RxRoom.createSingle(new Callable<List<PendingLike>>() {
            @Override
            protected void finalize() {
                acquire.release();
            }

            @Override
            public List<PendingLike> call() throws Exception {
                String rawAvatar;
                int userIdIndex;
                int avatarIndex;
                Cursor query = DBUtil.query(PendingLikedUserDAO_Impl.this.__db, acquire, false);
                try {
                    userIdIndex = CursorUtil.getColumnIndexOrThrow(query, "userId");
                    avatarIndex = CursorUtil.getColumnIndexOrThrow(query, "avatar");
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        PendingLike pendingLike = new PendingLike();
                        String avatar = null;
                        pendingLike.setUserId(query.isNull(userIdIndex) ? null : query.getString(userIdIndex));
                        if (query.isNull(avatarIndex)) {
                            rawAvatar = null;
                        } else {
                            rawAvatar = query.getString(avatarIndex);
                        }
                        if (rawAvatar != null) {
                            avatar = rawAvatar;
                        }
                        pendingLike.setAvatar(avatar);
                        arrayList.add(pendingLike);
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
