/*
 * Stores chat messages in the chat_messages table through Room and reads them back. Each
 * ChatMessage maps to one row of 27 columns, and its optional photo (ImbImage) and video
 * (ImbVideo) parts are flattened into their own column groups. Every write runs inside a
 * transaction opened on the shared RoomDatabase. Fixed-SQL updates and deletes reuse one pooled
 * SharedSQLiteStatement each, built in the constructor. Deletes driven by a list build their IN
 * clause on each call. Reads return RxJava streams: the Flowable queries run again whenever
 * chat_messages changes, the Single ones run once per subscription, and all of them map cursor
 * rows back through the same column layout the insertion adapter writes.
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

import com.priteno.db.converter.ChatMessageStatusConverter;
import com.priteno.db.converter.DateConverter;
import com.priteno.db.converter.ProfileConverter;
import com.priteno.server.model.Attributes;
import com.priteno.server.model.ImbImage;
import com.priteno.server.model.ImbVideo;
import com.priteno.server.model.chats.ChatMessage;
import com.priteno.server.model.chats.ChatMessageStatus;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MessageDAO_Impl implements MessageDAO {
  // The database that every statement here is compiled against and on which every write
  // transaction begins and ends.
  private final RoomDatabase __db;

  // Writes whole ChatMessage objects with the INSERT OR REPLACE SQL and bind method defined in the
  // constructor. insert, insertAll and insertCompletable all use it.
  private final EntityInsertionAdapter<ChatMessage> __insertionAdapterOfChatMessage;

  // On write, turns the sender object into the from_id string; on read, turns that string back
  // into a sender. One instance serves both directions, so the two conversions must agree for a
  // row to round-trip.
  private final ProfileConverter __profileConverter = new ProfileConverter();

  // Converts the message time to a nullable Long for the time column, and back again when rows are
  // read.
  private final DateConverter __dateConverter = new DateConverter();

  // Converts ChatMessageStatus to and from the text held in messageStatus. The insert binding,
  // updateMessageStatus and every read method use it, so all of them see the same text form.
  private final ChatMessageStatusConverter __chatMessageStatusConverter = new ChatMessageStatusConverter();

  // Each SharedSQLiteStatement field holds one fixed SQL string. The statement is compiled on
  // first acquire and cached; acquire returns the cached statement while no other caller holds it.
  // Every method that acquires one releases it in a finally block so the next caller can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllMessagesByUser;

  // Pooled statement that sets approved and level on rows matched by sender and exact message
  // text.
  private final SharedSQLiteStatement __preparedStmtOfUpdatePhotoMessageApprovedType;

  // Pooled statement that sets video_approved and video_level, using the same sender-plus-text
  // match as the photo update.
  private final SharedSQLiteStatement __preparedStmtOfUpdateVideoMessageApprovedType;

  // Pooled statement that rewrites every row still flagged pending in a single update.
  private final SharedSQLiteStatement __preparedStmtOfUpdatePendingMessageAi;

  // Pooled statement that deletes every row still flagged pending.
  private final SharedSQLiteStatement __preparedStmtOfRemovePendingMessageAi;

  // Pooled statement that deletes a single row by its id column.
  private final SharedSQLiteStatement __preparedStmtOfDeleteMessage;

  // Pooled statement that marks as read every row with a given from_id.
  private final SharedSQLiteStatement __preparedStmtOfMarkMessagesAsRead;

  // Pooled statement that marks as read the rows with a given from_id and to_id pair.
  private final SharedSQLiteStatement __preparedStmtOfMarkMyMessagesAsRead;

  // Pooled statement with no arguments that deletes every row whose id contains the text hook.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllTempHooksMessage;

  // Pooled statement that sets messageStatus on the row with a given id.
  private final SharedSQLiteStatement __preparedStmtOfUpdateMessageStatus;

  // Pooled statement that deletes every row in the table. It backs the deleteAllMessages overload
  // that takes no arguments.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllMessages;

  // Sets up the insertion adapter and the eleven shared statements. Each one only supplies its SQL
  // text here, and none is compiled until a method first acquires it. The database reference is
  // kept so every method opens its transactions on the same instance.
  public MessageDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter pairs the SQL from createQuery with bind. Room calls bind once for each entity
    // inserted, on a statement the adapter compiled from that SQL.
    this.__insertionAdapterOfChatMessage = new EntityInsertionAdapter<ChatMessage>(__db) {
      @Override
      public String createQuery() {
        // The column order fixes the placeholder positions used in bind. Positions 1 (id) to 16
        // (message_id) hold the message itself, 17 to 21 the photo part and 22 to 27 the video
        // part. OR REPLACE means that a new row clashing with an existing key or unique constraint
        // replaces the old row instead of failing.
        return "INSERT OR REPLACE INTO `chat_messages` (`id`,`from_id`,`to_id`,`time`,`subject`,`message`,`read`,`msgType`,`story_id`,`source_id`,`call_duration`,`isPending`,`isSuspiciousMessage`,`isSuspiciousChecked`,`messageStatus`,`message_id`,`photo_id`,`avatar`,`full_size`,`approved`,`level`,`video_isApproved`,`video_preview`,`video_video`,`video_slideshow`,`video_approved`,`video_level`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ChatMessage value) {
        // Every nullable field follows the same pattern: bind NULL when the value is absent,
        // otherwise bind the value. Android's bindString rejects a Java null, so the explicit
        // branch is required.
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getId());
        }
        // Only the string that toUserId returns is stored. On read, the sender is rebuilt by
        // toProfile from that string alone, so any other data on the sender object does not
        // survive the round trip.
        final String _tmp = __profileConverter.toUserId(value.getFrom());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        if (value.getTo() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getTo());
        }
        // The time is stored as the Long from toTimestamp. A null result leaves the column NULL,
        // and readers then hand null to toDate.
        final Long _tmp_1 = __dateConverter.toTimestamp(value.getTime());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp_1);
        }
        if (value.getSubject() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getSubject());
        }
        if (value.getMessage() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getMessage());
        }
        // Booleans are written as 1 or 0, so the read column is never NULL for rows this adapter
        // writes. Readers treat any non-zero value as true.
        final int _tmp_2 = value.getRead() ? 1 : 0;
        statement.bindLong(7, _tmp_2);
        if (value.getMsgType() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getMsgType());
        }
        if (value.getStoryFragmentId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getStoryFragmentId());
        }
        if (value.getStorySourceId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getStorySourceId());
        }
        // call_duration is a boxed number. Null stays NULL; any other value is widened into the
        // long that bindLong takes.
        if (value.getCallDuration() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, value.getCallDuration());
        }
        // isPending is stored as 1 or 0. updatePendingMessageAi and removePendingMessageAi select
        // rows by testing exactly isPending = 1.
        final int _tmp_3 = value.isPending() ? 1 : 0;
        statement.bindLong(12, _tmp_3);
        // The two suspicious flags are stored as 1 or 0, like read and isPending, and readers
        // convert them back with a non-zero test.
        final int _tmp_4 = value.isSuspiciousMessage() ? 1 : 0;
        statement.bindLong(13, _tmp_4);
        final int _tmp_5 = value.isSuspiciousChecked() ? 1 : 0;
        statement.bindLong(14, _tmp_5);
        // The status goes through the same converter that updateMessageStatus uses, so a status
        // inserted here and one updated later share one text form. A null from the converter
        // stores NULL.
        final String _tmp_6 = __chatMessageStatusConverter.toStatus(value.getMessageStatus());
        if (_tmp_6 == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, _tmp_6);
        }
        // message_id is a separate column from id. getListByMessageId matches on this column,
        // while deleteMessage, deleteMessages, updateMessageStatus and getMessagesById match on
        // id.
        if (value.getMessageId() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, value.getMessageId());
        }
        // The photo part fills columns 17 to 21. With no ImbImage all five are NULL, and that
        // all-NULL state is exactly what readers test to return a null ImbImage. An ImbImage whose
        // fields and Attributes are all null is therefore read back as null, not as an empty
        // object.
        final ImbImage _tmpImbImage = value.getImbImage();
        if (_tmpImbImage != null) {
          if (_tmpImbImage.getId() == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmpImbImage.getId());
          }
          if (_tmpImbImage.getAvatar() == null) {
            statement.bindNull(18);
          } else {
            statement.bindString(18, _tmpImbImage.getAvatar());
          }
          if (_tmpImbImage.getFullSize() == null) {
            statement.bindNull(19);
          } else {
            statement.bindString(19, _tmpImbImage.getFullSize());
          }
          // approved and level come from the photo's Attributes; without Attributes both columns
          // are NULL. Example: an ImbImage with only id and avatar set and no Attributes is stored
          // as those two strings plus three NULLs. On read, Attributes comes back null because
          // approved and level are both NULL.
          final Attributes _tmpImb = _tmpImbImage.getAttributes();
          if (_tmpImb != null) {
            statement.bindLong(20, _tmpImb.getApprovedFromMessenger());
            statement.bindLong(21, _tmpImb.getLevel());
          } else {
            statement.bindNull(20);
            statement.bindNull(21);
          }
        } else {
          statement.bindNull(17);
          statement.bindNull(18);
          statement.bindNull(19);
          statement.bindNull(20);
          statement.bindNull(21);
        }
        // The video part fills columns 22 to 27. isApproved is always written as 0 or 1, so for a
        // present ImbVideo the video_isApproved column is never NULL. A video stored by this
        // adapter therefore always reads back as a non-null ImbVideo, even when all its strings
        // and Attributes are null.
        final ImbVideo _tmpImb_1 = value.getImbVideo();
        if (_tmpImb_1 != null) {
          final int _tmp_7 = _tmpImb_1.isApproved() ? 1 : 0;
          statement.bindLong(22, _tmp_7);
          if (_tmpImb_1.getPreview() == null) {
            statement.bindNull(23);
          } else {
            statement.bindString(23, _tmpImb_1.getPreview());
          }
          if (_tmpImb_1.getVideo() == null) {
            statement.bindNull(24);
          } else {
            statement.bindString(24, _tmpImb_1.getVideo());
          }
          if (_tmpImb_1.getSlideshow() == null) {
            statement.bindNull(25);
          } else {
            statement.bindString(25, _tmpImb_1.getSlideshow());
          }
          // The video's Attributes go to video_approved and video_level, separate from the photo's
          // approved and level. The two parts never share columns.
          final Attributes _tmp_8 = _tmpImb_1.getAttributes();
          if (_tmp_8 != null) {
            statement.bindLong(26, _tmp_8.getApprovedFromMessenger());
            statement.bindLong(27, _tmp_8.getLevel());
          } else {
            statement.bindNull(26);
            statement.bindNull(27);
          }
        } else {
          // No video means all six video columns are NULL, which is the condition under which
          // readers return a null ImbVideo.
          statement.bindNull(22);
          statement.bindNull(23);
          statement.bindNull(24);
          statement.bindNull(25);
          statement.bindNull(26);
          statement.bindNull(27);
        }
      }
    };
    // Matches a row when the user is either the sender or the receiver. deleteAllMessagesByUser
    // binds the same id to both placeholders.
    this.__preparedStmtOfDeleteAllMessagesByUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from chat_messages where from_id = ? or to_id = ?";
        return _query;
      }
    };
    // Placeholder order is approved, level, then from_id and message text as the row match. Every
    // row with that sender and that exact message text is updated, not just one, and rows are not
    // matched by id.
    this.__preparedStmtOfUpdatePhotoMessageApprovedType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE chat_messages SET approved = ?, level = ? WHERE from_id = ? AND message = ?";
        return _query;
      }
    };
    // Same shape and placeholder order as the photo update, but it writes video_approved and
    // video_level. The photo columns of the matched rows are left as they were.
    this.__preparedStmtOfUpdateVideoMessageApprovedType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE chat_messages SET video_approved = ?, video_level = ? WHERE from_id = ? AND message = ?";
        return _query;
      }
    };
    // Rewrites every pending row at once. It sets the message text, sets the new pending flag and
    // resets read to 0, so the rewritten rows appear unread whatever they held before.
    this.__preparedStmtOfUpdatePendingMessageAi = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE chat_messages SET message = ?, isPending =?, read = 0 WHERE isPending = 1";
        return _query;
      }
    };
    // Deletes all rows still flagged pending. Rows cleared by an earlier update with isPending
    // false are kept.
    this.__preparedStmtOfRemovePendingMessageAi = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete FROM chat_messages WHERE isPending = 1";
        return _query;
      }
    };
    // Deletes a single row by id. A NULL binding matches nothing, because id = NULL is never true
    // in SQL.
    this.__preparedStmtOfDeleteMessage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete FROM chat_messages WHERE id = ?";
        return _query;
      }
    };
    // Filters only on from_id, so every message from that sender becomes read whoever received it.
    this.__preparedStmtOfMarkMessagesAsRead = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE chat_messages SET read = 1 WHERE from_id = ?";
        return _query;
      }
    };
    // Filters on both from_id and to_id, so only one direction of one conversation becomes read.
    this.__preparedStmtOfMarkMyMessagesAsRead = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE chat_messages SET read = 1 WHERE from_id = ? AND to_id = ?";
        return _query;
      }
    };
    // The concatenation builds the pattern %hook%, so any id containing hook anywhere is deleted.
    // SQLite's LIKE compares ASCII letters without regard to case by default, so HOOK also
    // matches.
    this.__preparedStmtOfDeleteAllTempHooksMessage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from chat_messages where id LIKE \'%\' || \'hook\' || \'%\'";
        return _query;
      }
    };
    // The status is the first placeholder and the id the second. updateMessageStatus binds them in
    // that order.
    this.__preparedStmtOfUpdateMessageStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE chat_messages SET messageStatus =? WHERE id = ?";
        return _query;
      }
    };
    // No WHERE clause, so every row in the table is deleted.
    this.__preparedStmtOfDeleteAllMessages = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete FROM chat_messages";
        return _query;
      }
    };
  }

  // Writes one message in its own transaction. endTransaction runs in finally: if the adapter
  // throws before setTransactionSuccessful, the transaction is rolled back and nothing is kept.
  @Override
  public void insert(final ChatMessage message) {
    // Room's check before opening the transaction. It throws if this thread carries a suspending
    // transaction's context but holds no open transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChatMessage.insert(message);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes all the messages in one transaction, so either every row is written or, if any bind or
  // insert throws, none is. An empty list still opens and commits a transaction that writes
  // nothing. Within the list, a later message that clashes with an earlier one replaces it because
  // of OR REPLACE.
  @Override
  public void insertAll(final List<ChatMessage> messages) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChatMessage.insert(messages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Nothing is written until the Completable is subscribed. Each subscription inserts the message
  // again, and because the SQL is INSERT OR REPLACE a repeat replaces the same row instead of
  // failing on a key clash. An exception thrown inside call reaches the subscriber as an error,
  // after the finally has rolled back.
  @Override
  public Completable insertCompletable(final ChatMessage message) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfChatMessage.insert(message);
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        // Completable.fromCallable ignores the returned value; null only satisfies the
        // Callable<Void> signature.
        return null;
      }
    });
  }

  // The argument is bound before the transaction starts. The pooled statement is released in
  // finally, after endTransaction, so it is handed back even when execution throws.
  @Override
  public void deleteMessage(final String messageId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMessage.acquire();
    int _argIndex = 1;
    // A null messageId binds SQL NULL, which id = ? can never match, so deleteMessage(null)
    // removes nothing and raises no error.
    if (messageId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, messageId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteMessage.release(_stmt);
    }
  }

  // The SQL is built on each call because the length of the IN list varies. Example: ids [a, b, c]
  // give "delete FROM chat_messages WHERE id in (?,?,?)", with a, b and c bound at positions 1, 2
  // and 3. A null list throws on size() before any SQL is built.
  @Override
  public void deleteMessages(final List<String> listId) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("delete FROM chat_messages WHERE id in (");
    final int _inputSize = listId.size();
    // appendPlaceholders writes one question mark per element, separated by commas. With an empty
    // list the clause becomes in (), which SQLite accepts and which matches no row.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // This statement is compiled fresh for the call, not taken from a shared statement, because
    // its text depends on the list size.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Placeholders are filled in list order, starting at 1. A duplicate id takes its own
    // placeholder but deletes nothing extra.
    for (String _item : listId) {
      // A null element binds NULL, which matches no row, while the other elements still delete
      // their rows.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Marks as read every message from this sender, whoever received it. markMyMessagesAsRead also
  // pins the receiver. A null from binds NULL and updates no row.
  @Override
  public void markMessagesAsRead(final String from) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarkMessagesAsRead.acquire();
    int _argIndex = 1;
    if (from == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, from);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfMarkMessagesAsRead.release(_stmt);
    }
  }

  // from goes to placeholder 1 (from_id) and to goes to placeholder 2 (to_id). Swapping the
  // arguments marks the other direction of the conversation. Example: ("u2", "u1") marks messages
  // from u2 to u1, but not from u1 to u2.
  @Override
  public void markMyMessagesAsRead(final String from, final String to) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarkMyMessagesAsRead.acquire();
    int _argIndex = 1;
    if (from == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, from);
    }
    _argIndex = 2;
    if (to == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, to);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfMarkMyMessagesAsRead.release(_stmt);
    }
  }

  // There is nothing to bind, because the hook pattern is fixed in the SQL. The statement is
  // acquired, run in a transaction and released, like the other pooled deletes.
  @Override
  public void deleteAllTempHooksMessage() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllTempHooksMessage.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllTempHooksMessage.release(_stmt);
    }
  }

  // Converts the status with the same converter the insert binding uses, so the stored text
  // matches what the readers pass to toName. Only the row whose id matches is touched; message_id
  // is not consulted.
  @Override
  public void updateMessageStatus(final ChatMessageStatus messageStatus, final String messageId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMessageStatus.acquire();
    int _argIndex = 1;
    // If the converter returns null, messageStatus is set to NULL, and readers later pass that
    // null to toName.
    final String _tmp = __chatMessageStatusConverter.toStatus(messageStatus);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    // A null messageId binds NULL, which no id can equal, so the update changes nothing.
    if (messageId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, messageId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateMessageStatus.release(_stmt);
    }
  }

  // The single id fills both placeholders, so rows the user sent and rows the user received are
  // deleted in one statement. Example: id u1 removes a row from u1 to u2 and a row from u3 to u1,
  // but keeps one from u2 to u3.
  @Override
  public void deleteAllMessagesByUser(final String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllMessagesByUser.acquire();
    int _argIndex = 1;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    _argIndex = 2;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllMessagesByUser.release(_stmt);
    }
  }

  // Binds approvedType and level to the approved and level columns. toId is bound to placeholder
  // 3, which the SQL compares with from_id, and message goes to placeholder 4 as the exact message
  // text. If no row matches, nothing changes and no error is raised.
  @Override
  public void updatePhotoMessageApprovedType(final String toId, final String message,
      final int approvedType, final int level) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePhotoMessageApprovedType.acquire();
    int _argIndex = 1;
    // The positions must follow the SQL order: values to set first, match conditions after.
    // Swapping them would write the match strings into numeric columns and match on numbers.
    _stmt.bindLong(_argIndex, approvedType);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, level);
    _argIndex = 3;
    // A null toId or message binds NULL, which no equality test matches, so the update then
    // touches no row.
    if (toId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, toId);
    }
    _argIndex = 4;
    if (message == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, message);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdatePhotoMessageApprovedType.release(_stmt);
    }
  }

  // Same binding order as updatePhotoMessageApprovedType: toId is compared with from_id and
  // message with the message text. Only the target columns differ, so video_approved and
  // video_level change while approved and level keep their values.
  @Override
  public void updateVideoMessageApprovedType(final String toId, final String message,
      final int approvedType, final int level) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateVideoMessageApprovedType.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, approvedType);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, level);
    _argIndex = 3;
    if (toId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, toId);
    }
    _argIndex = 4;
    if (message == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, message);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateVideoMessageApprovedType.release(_stmt);
    }
  }

  // Updates every row with isPending = 1, not a single message. Example: two pending rows and the
  // call ("hi", false) give both rows message "hi", isPending 0 and read 0. After that,
  // removePendingMessageAi no longer deletes them. Passing true keeps the rows pending, so a later
  // call can rewrite them again.
  @Override
  public void updatePendingMessageAi(final String msg, final boolean isPending) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePendingMessageAi.acquire();
    int _argIndex = 1;
    if (msg == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, msg);
    }
    _argIndex = 2;
    // The flag is bound as 1 or 0 to match the isPending = 1 test that selects pending rows.
    final int _tmp = isPending ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdatePendingMessageAi.release(_stmt);
    }
  }

  // Deletes every row still pending, that is, rows that updatePendingMessageAi has not cleared
  // with false.
  @Override
  public void removePendingMessageAi() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemovePendingMessageAi.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemovePendingMessageAi.release(_stmt);
    }
  }

  // Returns a Flowable that emits every message the user sent or received. It emits again whenever
  // chat_messages is changed through this database. No ORDER BY is given, so callers cannot rely
  // on row order.
  @Override
  public Flowable<List<ChatMessage>> loadAllMessages(final String selfId) {
    final String _sql = "select * from chat_messages where (from_id = ? or to_id = ?)";
    // The query object comes from Room's pool, sized for two arguments. Its bindings are set once
    // here and reused on every rerun of the Flowable.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // selfId fills both placeholders. A null selfId binds NULL to both; that matches no row, so
    // the Flowable then emits empty lists.
    if (selfId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, selfId);
    }
    _argIndex = 2;
    if (selfId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, selfId);
    }
    // The table list tells Room which table's changes trigger a new query and a new emission.
    return RxRoom.createFlowable(__db, new String[]{"chat_messages"}, new Callable<List<ChatMessage>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<ChatMessage> call() throws Exception {
        // false means the cursor is read directly, without first being copied.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column indexes are looked up once per run, before the row loop. A missing column
          // throws here, before any row is read, and nothing is emitted.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFromId = CursorUtil.getColumnIndexOrThrow(_cursor, "from_id");
          final int _cursorIndexOfToId = CursorUtil.getColumnIndexOrThrow(_cursor, "to_id");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
          final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msgType");
          final int _cursorIndexOfStoryFragmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "story_id");
          final int _cursorIndexOfStorySourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "source_id");
          final int _cursorIndexOfCallDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "call_duration");
          final int _cursorIndexOfPending = CursorUtil.getColumnIndexOrThrow(_cursor, "isPending");
          final int _cursorIndexOfSuspiciousMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "isSuspiciousMessage");
          final int _cursorIndexOfSuspiciousChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isSuspiciousChecked");
          final int _cursorIndexOfMessageStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "messageStatus");
          final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_id");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_id");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfFullSize = CursorUtil.getColumnIndexOrThrow(_cursor, "full_size");
          final int _cursorIndexOfApprovedFromMessenger = CursorUtil.getColumnIndexOrThrow(_cursor, "approved");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfApproved = CursorUtil.getColumnIndexOrThrow(_cursor, "video_isApproved");
          final int _cursorIndexOfPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "video_preview");
          final int _cursorIndexOfVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "video_video");
          final int _cursorIndexOfSlideshow = CursorUtil.getColumnIndexOrThrow(_cursor, "video_slideshow");
          final int _cursorIndexOfApprovedFromMessenger_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "video_approved");
          final int _cursorIndexOfLevel_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "video_level");
          // The row count sets the list's starting capacity so it does not have to grow while
          // being filled.
          final List<ChatMessage> _result = new ArrayList<ChatMessage>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            // The photo part is null only when all five of its columns are NULL. A single non-NULL
            // column, say avatar alone, yields an ImbImage whose other fields are null.
            final boolean _tmpIsNull = _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfAvatar) && _cursor.isNull(_cursorIndexOfFullSize) && _cursor.isNull(_cursorIndexOfApprovedFromMessenger) && _cursor.isNull(_cursorIndexOfLevel);
            final ImbImage _tmpImbImage;
            if (!_tmpIsNull) {
              final Attributes _tmpImb;
              // Attributes are built when either approved or level is non-NULL, and both values
              // are then read with getInt. Attributes are null only when both columns are NULL,
              // which is how bind stores a photo without Attributes.
              final boolean _tmpIsNull_1 = _cursor.isNull(_cursorIndexOfApprovedFromMessenger) && _cursor.isNull(_cursorIndexOfLevel);
              if (!_tmpIsNull_1) {
                _tmpImb = new Attributes();
                final int _tmpApprovedFromMessenger;
                _tmpApprovedFromMessenger = _cursor.getInt(_cursorIndexOfApprovedFromMessenger);
                _tmpImb.setApprovedFromMessenger(_tmpApprovedFromMessenger);
                final int _tmpLevel;
                _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
                _tmpImb.setLevel(_tmpLevel);
              } else {
                _tmpImb = null;
              }
              // The ImbImage is filled after its Attributes are decided, so setAttributes receives
              // either the built object or null.
              _tmpImbImage = new ImbImage();
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfId_1)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfId_1);
              }
              _tmpImbImage.setId(_tmpId);
              final String _tmpAvatar;
              if (_cursor.isNull(_cursorIndexOfAvatar)) {
                _tmpAvatar = null;
              } else {
                _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
              }
              _tmpImbImage.setAvatar(_tmpAvatar);
              final String _tmpFullSize;
              if (_cursor.isNull(_cursorIndexOfFullSize)) {
                _tmpFullSize = null;
              } else {
                _tmpFullSize = _cursor.getString(_cursorIndexOfFullSize);
              }
              _tmpImbImage.setFullSize(_tmpFullSize);
              _tmpImbImage.setAttributes(_tmpImb);
            } else {
              _tmpImbImage = null;
            }
            // The video part is null only when all six video columns are NULL. That is how bind
            // stores a message without ImbVideo.
            final boolean _tmpIsNull_2 = _cursor.isNull(_cursorIndexOfApproved) && _cursor.isNull(_cursorIndexOfPreview) && _cursor.isNull(_cursorIndexOfVideo) && _cursor.isNull(_cursorIndexOfSlideshow) && _cursor.isNull(_cursorIndexOfApprovedFromMessenger_1) && _cursor.isNull(_cursorIndexOfLevel_1);
            final ImbVideo _tmpImbVideo;
            if (!_tmpIsNull_2) {
              final Attributes _tmpImb_1;
              final boolean _tmpIsNull_3 = _cursor.isNull(_cursorIndexOfApprovedFromMessenger_1) && _cursor.isNull(_cursorIndexOfLevel_1);
              if (!_tmpIsNull_3) {
                _tmpImb_1 = new Attributes();
                final int _tmpApprovedFromMessenger_1;
                _tmpApprovedFromMessenger_1 = _cursor.getInt(_cursorIndexOfApprovedFromMessenger_1);
                _tmpImb_1.setApprovedFromMessenger(_tmpApprovedFromMessenger_1);
                final int _tmpLevel_1;
                _tmpLevel_1 = _cursor.getInt(_cursorIndexOfLevel_1);
                _tmpImb_1.setLevel(_tmpLevel_1);
              } else {
                _tmpImb_1 = null;
              }
              // video_isApproved is read as an int and turned into a boolean, 0 giving false and
              // any other value true.
              _tmpImbVideo = new ImbVideo();
              final boolean _tmpApproved;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfApproved);
              _tmpApproved = _tmp != 0;
              _tmpImbVideo.setApproved(_tmpApproved);
              final String _tmpPreview;
              if (_cursor.isNull(_cursorIndexOfPreview)) {
                _tmpPreview = null;
              } else {
                _tmpPreview = _cursor.getString(_cursorIndexOfPreview);
              }
              _tmpImbVideo.setPreview(_tmpPreview);
              final String _tmpVideo;
              if (_cursor.isNull(_cursorIndexOfVideo)) {
                _tmpVideo = null;
              } else {
                _tmpVideo = _cursor.getString(_cursorIndexOfVideo);
              }
              _tmpImbVideo.setVideo(_tmpVideo);
              final String _tmpSlideshow;
              if (_cursor.isNull(_cursorIndexOfSlideshow)) {
                _tmpSlideshow = null;
              } else {
                _tmpSlideshow = _cursor.getString(_cursorIndexOfSlideshow);
              }
              _tmpImbVideo.setSlideshow(_tmpSlideshow);
              _tmpImbVideo.setAttributes(_tmpImb_1);
            } else {
              _tmpImbVideo = null;
            }
            final ChatMessage _item;
            // The message fields are filled after both embedded parts are ready. setImbImage and
            // setImbVideo are called last with the objects already built.
            _item = new ChatMessage();
            final String _tmpId_1;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId_1 = null;
            } else {
              _tmpId_1 = _cursor.getString(_cursorIndexOfId);
            }
            _item.setId(_tmpId_1);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfFromId)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfFromId);
            }
            // A NULL from_id passes null to toProfile, so the sender becomes whatever the
            // converter returns for null.
            _item.setFrom(__profileConverter.toProfile(_tmp_1));
            final String _tmpTo;
            if (_cursor.isNull(_cursorIndexOfToId)) {
              _tmpTo = null;
            } else {
              _tmpTo = _cursor.getString(_cursorIndexOfToId);
            }
            _item.setTo(_tmpTo);
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfTime);
            }
            // The time goes back through the same converter that stored it; a NULL column passes
            // null to toDate.
            _item.setTime(__dateConverter.toDate(_tmp_2));
            final String _tmpSubject;
            if (_cursor.isNull(_cursorIndexOfSubject)) {
              _tmpSubject = null;
            } else {
              _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
            }
            _item.setSubject(_tmpSubject);
            final String _tmpMessage;
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            }
            _item.setMessage(_tmpMessage);
            final boolean _tmpRead;
            final int _tmp_3;
            // read is stored as an integer; any non-zero value gives true.
            _tmp_3 = _cursor.getInt(_cursorIndexOfRead);
            _tmpRead = _tmp_3 != 0;
            _item.setRead(_tmpRead);
            final String _tmpMsgType;
            if (_cursor.isNull(_cursorIndexOfMsgType)) {
              _tmpMsgType = null;
            } else {
              _tmpMsgType = _cursor.getString(_cursorIndexOfMsgType);
            }
            _item.setMsgType(_tmpMsgType);
            final String _tmpStoryFragmentId;
            if (_cursor.isNull(_cursorIndexOfStoryFragmentId)) {
              _tmpStoryFragmentId = null;
            } else {
              _tmpStoryFragmentId = _cursor.getString(_cursorIndexOfStoryFragmentId);
            }
            _item.setStoryFragmentId(_tmpStoryFragmentId);
            final String _tmpStorySourceId;
            if (_cursor.isNull(_cursorIndexOfStorySourceId)) {
              _tmpStorySourceId = null;
            } else {
              _tmpStorySourceId = _cursor.getString(_cursorIndexOfStorySourceId);
            }
            _item.setStorySourceId(_tmpStorySourceId);
            final Integer _tmpCallDuration;
            if (_cursor.isNull(_cursorIndexOfCallDuration)) {
              _tmpCallDuration = null;
            } else {
              // call_duration stays a boxed Integer, so a NULL column gives a null duration
              // instead of 0.
              _tmpCallDuration = _cursor.getInt(_cursorIndexOfCallDuration);
            }
            _item.setCallDuration(_tmpCallDuration);
            final boolean _tmpPending;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfPending);
            _tmpPending = _tmp_4 != 0;
            _item.setPending(_tmpPending);
            final boolean _tmpSuspiciousMessage;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfSuspiciousMessage);
            _tmpSuspiciousMessage = _tmp_5 != 0;
            _item.setSuspiciousMessage(_tmpSuspiciousMessage);
            final boolean _tmpSuspiciousChecked;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfSuspiciousChecked);
            _tmpSuspiciousChecked = _tmp_6 != 0;
            _item.setSuspiciousChecked(_tmpSuspiciousChecked);
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfMessageStatus)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfMessageStatus);
            }
            final ChatMessageStatus _tmpMessageStatus;
            // The status text goes back through toName; a NULL column passes null to the
            // converter.
            _tmpMessageStatus = __chatMessageStatusConverter.toName(_tmp_7);
            _item.setMessageStatus(_tmpMessageStatus);
            final String _tmpMessageId;
            if (_cursor.isNull(_cursorIndexOfMessageId)) {
              _tmpMessageId = null;
            } else {
              _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
            }
            _item.setMessageId(_tmpMessageId);
            _item.setImbImage(_tmpImbImage);
            _item.setImbVideo(_tmpImbVideo);
            _result.add(_item);
          }
          // The list is returned after the loop. The finally closes the cursor on both the normal
          // and the throwing path.
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // In SQL, AND binds more tightly than OR, so the condition reads (from = self and to = sender)
  // or (from = sender and to = self): both directions of one conversation. Example: self u1 and
  // sender u2 return the rows u1 to u2 and u2 to u1, but not u1 to u3. Like loadAllMessages, it
  // emits again whenever the table changes.
  @Override
  public Flowable<List<ChatMessage>> loadAllMessagesById(final String selfId, final String senderId) {
    final String _sql = "select * from chat_messages where (from_id = ? and to_id = ? or from_id =? and to_id=? )";
    // The pool entry is sized for four arguments because each user id appears twice in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // The placeholders are bound in the order self, sender, sender, self, matching the two halves
    // of the OR. Changing this order would pair each id with the wrong column.
    if (selfId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, selfId);
    }
    _argIndex = 2;
    // A null senderId binds NULL in positions 2 and 3, so both halves fail and the stream emits
    // empty lists.
    if (senderId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, senderId);
    }
    _argIndex = 3;
    if (senderId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, senderId);
    }
    _argIndex = 4;
    if (selfId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, selfId);
    }
    // Re-queries whenever chat_messages changes, with the four bindings set above kept unchanged.
    return RxRoom.createFlowable(__db, new String[]{"chat_messages"}, new Callable<List<ChatMessage>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<ChatMessage> call() throws Exception {
        // Each run opens a new cursor and closes it in finally before returning.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFromId = CursorUtil.getColumnIndexOrThrow(_cursor, "from_id");
          final int _cursorIndexOfToId = CursorUtil.getColumnIndexOrThrow(_cursor, "to_id");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
          final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msgType");
          final int _cursorIndexOfStoryFragmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "story_id");
          final int _cursorIndexOfStorySourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "source_id");
          final int _cursorIndexOfCallDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "call_duration");
          final int _cursorIndexOfPending = CursorUtil.getColumnIndexOrThrow(_cursor, "isPending");
          final int _cursorIndexOfSuspiciousMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "isSuspiciousMessage");
          final int _cursorIndexOfSuspiciousChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isSuspiciousChecked");
          final int _cursorIndexOfMessageStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "messageStatus");
          final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_id");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_id");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfFullSize = CursorUtil.getColumnIndexOrThrow(_cursor, "full_size");
          final int _cursorIndexOfApprovedFromMessenger = CursorUtil.getColumnIndexOrThrow(_cursor, "approved");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfApproved = CursorUtil.getColumnIndexOrThrow(_cursor, "video_isApproved");
          final int _cursorIndexOfPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "video_preview");
          final int _cursorIndexOfVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "video_video");
          final int _cursorIndexOfSlideshow = CursorUtil.getColumnIndexOrThrow(_cursor, "video_slideshow");
          final int _cursorIndexOfApprovedFromMessenger_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "video_approved");
          final int _cursorIndexOfLevel_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "video_level");
          // Capacity is set from the cursor's row count, as in loadAllMessages.
          final List<ChatMessage> _result = new ArrayList<ChatMessage>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            // A photo with only its id column set still counts as present, because the test
            // requires all five columns to be NULL.
            final boolean _tmpIsNull = _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfAvatar) && _cursor.isNull(_cursorIndexOfFullSize) && _cursor.isNull(_cursorIndexOfApprovedFromMessenger) && _cursor.isNull(_cursorIndexOfLevel);
            final ImbImage _tmpImbImage;
            if (!_tmpIsNull) {
              final Attributes _tmpImb;
              final boolean _tmpIsNull_1 = _cursor.isNull(_cursorIndexOfApprovedFromMessenger) && _cursor.isNull(_cursorIndexOfLevel);
              if (!_tmpIsNull_1) {
                _tmpImb = new Attributes();
                final int _tmpApprovedFromMessenger;
                _tmpApprovedFromMessenger = _cursor.getInt(_cursorIndexOfApprovedFromMessenger);
                _tmpImb.setApprovedFromMessenger(_tmpApprovedFromMessenger);
                final int _tmpLevel;
                _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
                _tmpImb.setLevel(_tmpLevel);
              } else {
                _tmpImb = null;
              }
              _tmpImbImage = new ImbImage();
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfId_1)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfId_1);
              }
              _tmpImbImage.setId(_tmpId);
              final String _tmpAvatar;
              if (_cursor.isNull(_cursorIndexOfAvatar)) {
                _tmpAvatar = null;
              } else {
                _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
              }
              _tmpImbImage.setAvatar(_tmpAvatar);
              final String _tmpFullSize;
              if (_cursor.isNull(_cursorIndexOfFullSize)) {
                _tmpFullSize = null;
              } else {
                _tmpFullSize = _cursor.getString(_cursorIndexOfFullSize);
              }
              _tmpImbImage.setFullSize(_tmpFullSize);
              _tmpImbImage.setAttributes(_tmpImb);
            } else {
              _tmpImbImage = null;
            }
            // Because the insert path writes video_isApproved as 0 or 1 for every present
            // ImbVideo, a row written by this class with a video never meets this all-NULL test.
            final boolean _tmpIsNull_2 = _cursor.isNull(_cursorIndexOfApproved) && _cursor.isNull(_cursorIndexOfPreview) && _cursor.isNull(_cursorIndexOfVideo) && _cursor.isNull(_cursorIndexOfSlideshow) && _cursor.isNull(_cursorIndexOfApprovedFromMessenger_1) && _cursor.isNull(_cursorIndexOfLevel_1);
            final ImbVideo _tmpImbVideo;
            if (!_tmpIsNull_2) {
              final Attributes _tmpImb_1;
              // video_approved and video_level decide the video's Attributes, independently of the
              // photo's approved and level columns.
              final boolean _tmpIsNull_3 = _cursor.isNull(_cursorIndexOfApprovedFromMessenger_1) && _cursor.isNull(_cursorIndexOfLevel_1);
              if (!_tmpIsNull_3) {
                _tmpImb_1 = new Attributes();
                final int _tmpApprovedFromMessenger_1;
                _tmpApprovedFromMessenger_1 = _cursor.getInt(_cursorIndexOfApprovedFromMessenger_1);
                _tmpImb_1.setApprovedFromMessenger(_tmpApprovedFromMessenger_1);
                final int _tmpLevel_1;
                _tmpLevel_1 = _cursor.getInt(_cursorIndexOfLevel_1);
                _tmpImb_1.setLevel(_tmpLevel_1);
              } else {
                _tmpImb_1 = null;
              }
              _tmpImbVideo = new ImbVideo();
              final boolean _tmpApproved;
              final int _tmp;
              // The boolean comes from a non-zero test on the stored integer, the reverse of the 1
              // or 0 written by bind.
              _tmp = _cursor.getInt(_cursorIndexOfApproved);
              _tmpApproved = _tmp != 0;
              _tmpImbVideo.setApproved(_tmpApproved);
              final String _tmpPreview;
              if (_cursor.isNull(_cursorIndexOfPreview)) {
                _tmpPreview = null;
              } else {
                _tmpPreview = _cursor.getString(_cursorIndexOfPreview);
              }
              _tmpImbVideo.setPreview(_tmpPreview);
              final String _tmpVideo;
              if (_cursor.isNull(_cursorIndexOfVideo)) {
                _tmpVideo = null;
              } else {
                _tmpVideo = _cursor.getString(_cursorIndexOfVideo);
              }
              _tmpImbVideo.setVideo(_tmpVideo);
              final String _tmpSlideshow;
              if (_cursor.isNull(_cursorIndexOfSlideshow)) {
                _tmpSlideshow = null;
              } else {
                _tmpSlideshow = _cursor.getString(_cursorIndexOfSlideshow);
              }
              _tmpImbVideo.setSlideshow(_tmpSlideshow);
              _tmpImbVideo.setAttributes(_tmpImb_1);
            } else {
              _tmpImbVideo = null;
            }
            final ChatMessage _item;
            _item = new ChatMessage();
            final String _tmpId_1;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId_1 = null;
            } else {
              _tmpId_1 = _cursor.getString(_cursorIndexOfId);
            }
            _item.setId(_tmpId_1);
            // from_id is read as a string and handed to toProfile, the reverse of the toUserId
            // call in bind.
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfFromId)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfFromId);
            }
            _item.setFrom(__profileConverter.toProfile(_tmp_1));
            final String _tmpTo;
            if (_cursor.isNull(_cursorIndexOfToId)) {
              _tmpTo = null;
            } else {
              _tmpTo = _cursor.getString(_cursorIndexOfToId);
            }
            _item.setTo(_tmpTo);
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfTime);
            }
            _item.setTime(__dateConverter.toDate(_tmp_2));
            final String _tmpSubject;
            if (_cursor.isNull(_cursorIndexOfSubject)) {
              _tmpSubject = null;
            } else {
              _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
            }
            _item.setSubject(_tmpSubject);
            final String _tmpMessage;
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            }
            _item.setMessage(_tmpMessage);
            final boolean _tmpRead;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfRead);
            _tmpRead = _tmp_3 != 0;
            _item.setRead(_tmpRead);
            final String _tmpMsgType;
            if (_cursor.isNull(_cursorIndexOfMsgType)) {
              _tmpMsgType = null;
            } else {
              _tmpMsgType = _cursor.getString(_cursorIndexOfMsgType);
            }
            _item.setMsgType(_tmpMsgType);
            final String _tmpStoryFragmentId;
            if (_cursor.isNull(_cursorIndexOfStoryFragmentId)) {
              _tmpStoryFragmentId = null;
            } else {
              _tmpStoryFragmentId = _cursor.getString(_cursorIndexOfStoryFragmentId);
            }
            _item.setStoryFragmentId(_tmpStoryFragmentId);
            final String _tmpStorySourceId;
            if (_cursor.isNull(_cursorIndexOfStorySourceId)) {
              _tmpStorySourceId = null;
            } else {
              _tmpStorySourceId = _cursor.getString(_cursorIndexOfStorySourceId);
            }
            _item.setStorySourceId(_tmpStorySourceId);
            final Integer _tmpCallDuration;
            if (_cursor.isNull(_cursorIndexOfCallDuration)) {
              _tmpCallDuration = null;
            } else {
              _tmpCallDuration = _cursor.getInt(_cursorIndexOfCallDuration);
            }
            _item.setCallDuration(_tmpCallDuration);
            final boolean _tmpPending;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfPending);
            _tmpPending = _tmp_4 != 0;
            _item.setPending(_tmpPending);
            final boolean _tmpSuspiciousMessage;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfSuspiciousMessage);
            _tmpSuspiciousMessage = _tmp_5 != 0;
            _item.setSuspiciousMessage(_tmpSuspiciousMessage);
            final boolean _tmpSuspiciousChecked;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfSuspiciousChecked);
            _tmpSuspiciousChecked = _tmp_6 != 0;
            _item.setSuspiciousChecked(_tmpSuspiciousChecked);
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfMessageStatus)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfMessageStatus);
            }
            final ChatMessageStatus _tmpMessageStatus;
            _tmpMessageStatus = __chatMessageStatusConverter.toName(_tmp_7);
            _item.setMessageStatus(_tmpMessageStatus);
            final String _tmpMessageId;
            if (_cursor.isNull(_cursorIndexOfMessageId)) {
              _tmpMessageId = null;
            } else {
              _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
            }
            _item.setMessageId(_tmpMessageId);
            _item.setImbImage(_tmpImbImage);
            _item.setImbVideo(_tmpImbVideo);
            _result.add(_item);
          }
          // Each emission is a new list built from a new cursor, so later changes to the table do
          // not alter lists already emitted.
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // Single form: the query runs once per subscription and emits one list, with no new emission
  // when the table changes later. It returns every row whose to_id equals to, from any sender.
  @Override
  public Single<List<ChatMessage>> loadAllIncomingMessages(final String to) {
    final String _sql = "select * from chat_messages where (to_id = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The argument is bound when this method is called, not when the Single is subscribed. A null
    // to matches no row, and the list comes back empty.
    if (to == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, to);
    }
    // No table list is given because a Single never re-queries. call always returns a list,
    // possibly empty, so the Single succeeds even when no row matches.
    return RxRoom.createSingle(new Callable<List<ChatMessage>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<ChatMessage> call() throws Exception {
        // The cursor is opened inside call, so the database is read on whatever thread subscribes.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFromId = CursorUtil.getColumnIndexOrThrow(_cursor, "from_id");
          final int _cursorIndexOfToId = CursorUtil.getColumnIndexOrThrow(_cursor, "to_id");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
          final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msgType");
          final int _cursorIndexOfStoryFragmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "story_id");
          final int _cursorIndexOfStorySourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "source_id");
          final int _cursorIndexOfCallDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "call_duration");
          final int _cursorIndexOfPending = CursorUtil.getColumnIndexOrThrow(_cursor, "isPending");
          final int _cursorIndexOfSuspiciousMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "isSuspiciousMessage");
          final int _cursorIndexOfSuspiciousChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isSuspiciousChecked");
          final int _cursorIndexOfMessageStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "messageStatus");
          final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_id");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_id");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfFullSize = CursorUtil.getColumnIndexOrThrow(_cursor, "full_size");
          final int _cursorIndexOfApprovedFromMessenger = CursorUtil.getColumnIndexOrThrow(_cursor, "approved");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfApproved = CursorUtil.getColumnIndexOrThrow(_cursor, "video_isApproved");
          final int _cursorIndexOfPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "video_preview");
          final int _cursorIndexOfVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "video_video");
          final int _cursorIndexOfSlideshow = CursorUtil.getColumnIndexOrThrow(_cursor, "video_slideshow");
          final int _cursorIndexOfApprovedFromMessenger_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "video_approved");
          final int _cursorIndexOfLevel_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "video_level");
          final List<ChatMessage> _result = new ArrayList<ChatMessage>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            // The photo and video parts are rebuilt by the same all-NULL tests as the Flowable
            // readers, so every read method returns the same object shape for the same row.
            final boolean _tmpIsNull = _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfAvatar) && _cursor.isNull(_cursorIndexOfFullSize) && _cursor.isNull(_cursorIndexOfApprovedFromMessenger) && _cursor.isNull(_cursorIndexOfLevel);
            final ImbImage _tmpImbImage;
            if (!_tmpIsNull) {
              final Attributes _tmpImb;
              final boolean _tmpIsNull_1 = _cursor.isNull(_cursorIndexOfApprovedFromMessenger) && _cursor.isNull(_cursorIndexOfLevel);
              if (!_tmpIsNull_1) {
                _tmpImb = new Attributes();
                final int _tmpApprovedFromMessenger;
                _tmpApprovedFromMessenger = _cursor.getInt(_cursorIndexOfApprovedFromMessenger);
                _tmpImb.setApprovedFromMessenger(_tmpApprovedFromMessenger);
                final int _tmpLevel;
                _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
                _tmpImb.setLevel(_tmpLevel);
              } else {
                _tmpImb = null;
              }
              _tmpImbImage = new ImbImage();
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfId_1)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfId_1);
              }
              _tmpImbImage.setId(_tmpId);
              final String _tmpAvatar;
              if (_cursor.isNull(_cursorIndexOfAvatar)) {
                _tmpAvatar = null;
              } else {
                _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
              }
              _tmpImbImage.setAvatar(_tmpAvatar);
              final String _tmpFullSize;
              if (_cursor.isNull(_cursorIndexOfFullSize)) {
                _tmpFullSize = null;
              } else {
                _tmpFullSize = _cursor.getString(_cursorIndexOfFullSize);
              }
              _tmpImbImage.setFullSize(_tmpFullSize);
              _tmpImbImage.setAttributes(_tmpImb);
            } else {
              _tmpImbImage = null;
            }
            final boolean _tmpIsNull_2 = _cursor.isNull(_cursorIndexOfApproved) && _cursor.isNull(_cursorIndexOfPreview) && _cursor.isNull(_cursorIndexOfVideo) && _cursor.isNull(_cursorIndexOfSlideshow) && _cursor.isNull(_cursorIndexOfApprovedFromMessenger_1) && _cursor.isNull(_cursorIndexOfLevel_1);
            final ImbVideo _tmpImbVideo;
            if (!_tmpIsNull_2) {
              final Attributes _tmpImb_1;
              final boolean _tmpIsNull_3 = _cursor.isNull(_cursorIndexOfApprovedFromMessenger_1) && _cursor.isNull(_cursorIndexOfLevel_1);
              if (!_tmpIsNull_3) {
                _tmpImb_1 = new Attributes();
                final int _tmpApprovedFromMessenger_1;
                _tmpApprovedFromMessenger_1 = _cursor.getInt(_cursorIndexOfApprovedFromMessenger_1);
                _tmpImb_1.setApprovedFromMessenger(_tmpApprovedFromMessenger_1);
                final int _tmpLevel_1;
                _tmpLevel_1 = _cursor.getInt(_cursorIndexOfLevel_1);
                _tmpImb_1.setLevel(_tmpLevel_1);
              } else {
                _tmpImb_1 = null;
              }
              _tmpImbVideo = new ImbVideo();
              final boolean _tmpApproved;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfApproved);
              _tmpApproved = _tmp != 0;
              _tmpImbVideo.setApproved(_tmpApproved);
              final String _tmpPreview;
              if (_cursor.isNull(_cursorIndexOfPreview)) {
                _tmpPreview = null;
              } else {
                _tmpPreview = _cursor.getString(_cursorIndexOfPreview);
              }
              _tmpImbVideo.setPreview(_tmpPreview);
              final String _tmpVideo;
              if (_cursor.isNull(_cursorIndexOfVideo)) {
                _tmpVideo = null;
              } else {
                _tmpVideo = _cursor.getString(_cursorIndexOfVideo);
              }
              _tmpImbVideo.setVideo(_tmpVideo);
              final String _tmpSlideshow;
              if (_cursor.isNull(_cursorIndexOfSlideshow)) {
                _tmpSlideshow = null;
              } else {
                _tmpSlideshow = _cursor.getString(_cursorIndexOfSlideshow);
              }
              _tmpImbVideo.setSlideshow(_tmpSlideshow);
              _tmpImbVideo.setAttributes(_tmpImb_1);
            } else {
              _tmpImbVideo = null;
            }
            final ChatMessage _item;
            _item = new ChatMessage();
            final String _tmpId_1;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId_1 = null;
            } else {
              _tmpId_1 = _cursor.getString(_cursorIndexOfId);
            }
            _item.setId(_tmpId_1);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfFromId)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfFromId);
            }
            _item.setFrom(__profileConverter.toProfile(_tmp_1));
            final String _tmpTo;
            if (_cursor.isNull(_cursorIndexOfToId)) {
              _tmpTo = null;
            } else {
              _tmpTo = _cursor.getString(_cursorIndexOfToId);
            }
            _item.setTo(_tmpTo);
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfTime);
            }
            _item.setTime(__dateConverter.toDate(_tmp_2));
            final String _tmpSubject;
            if (_cursor.isNull(_cursorIndexOfSubject)) {
              _tmpSubject = null;
            } else {
              _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
            }
            _item.setSubject(_tmpSubject);
            final String _tmpMessage;
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            }
            _item.setMessage(_tmpMessage);
            final boolean _tmpRead;
            final int _tmp_3;
            // Rows written by this class hold 0 or 1 in read, and markMessagesAsRead and
            // markMyMessagesAsRead set it to 1, so this test gives true exactly for messages
            // marked read.
            _tmp_3 = _cursor.getInt(_cursorIndexOfRead);
            _tmpRead = _tmp_3 != 0;
            _item.setRead(_tmpRead);
            final String _tmpMsgType;
            if (_cursor.isNull(_cursorIndexOfMsgType)) {
              _tmpMsgType = null;
            } else {
              _tmpMsgType = _cursor.getString(_cursorIndexOfMsgType);
            }
            _item.setMsgType(_tmpMsgType);
            final String _tmpStoryFragmentId;
            if (_cursor.isNull(_cursorIndexOfStoryFragmentId)) {
              _tmpStoryFragmentId = null;
            } else {
              _tmpStoryFragmentId = _cursor.getString(_cursorIndexOfStoryFragmentId);
            }
            _item.setStoryFragmentId(_tmpStoryFragmentId);
            final String _tmpStorySourceId;
            if (_cursor.isNull(_cursorIndexOfStorySourceId)) {
              _tmpStorySourceId = null;
            } else {
              _tmpStorySourceId = _cursor.getString(_cursorIndexOfStorySourceId);
            }
            _item.setStorySourceId(_tmpStorySourceId);
            final Integer _tmpCallDuration;
            if (_cursor.isNull(_cursorIndexOfCallDuration)) {
              _tmpCallDuration = null;
            } else {
              _tmpCallDuration = _cursor.getInt(_cursorIndexOfCallDuration);
            }
            _item.setCallDuration(_tmpCallDuration);
            final boolean _tmpPending;
            final int _tmp_4;
            // isPending comes back true for rows that updatePendingMessageAi(..., true) left
            // pending, and false once it has cleared them.
            _tmp_4 = _cursor.getInt(_cursorIndexOfPending);
            _tmpPending = _tmp_4 != 0;
            _item.setPending(_tmpPending);
            final boolean _tmpSuspiciousMessage;
            final int _tmp_5;
            // Both suspicious flags are rebuilt by the same non-zero test used for read and
            // isPending.
            _tmp_5 = _cursor.getInt(_cursorIndexOfSuspiciousMessage);
            _tmpSuspiciousMessage = _tmp_5 != 0;
            _item.setSuspiciousMessage(_tmpSuspiciousMessage);
            final boolean _tmpSuspiciousChecked;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfSuspiciousChecked);
            _tmpSuspiciousChecked = _tmp_6 != 0;
            _item.setSuspiciousChecked(_tmpSuspiciousChecked);
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfMessageStatus)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfMessageStatus);
            }
            final ChatMessageStatus _tmpMessageStatus;
            _tmpMessageStatus = __chatMessageStatusConverter.toName(_tmp_7);
            _item.setMessageStatus(_tmpMessageStatus);
            final String _tmpMessageId;
            if (_cursor.isNull(_cursorIndexOfMessageId)) {
              _tmpMessageId = null;
            } else {
              _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
            }
            _item.setMessageId(_tmpMessageId);
            _item.setImbImage(_tmpImbImage);
            _item.setImbVideo(_tmpImbVideo);
            _result.add(_item);
          }
          // The result holds every matching row, in the order the cursor returned them.
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // Matches on from_id: every row the given sender wrote, to anyone. This is the counterpart of
  // loadAllIncomingMessages, which matches on to_id.
  @Override
  public Single<List<ChatMessage>> loadAllOutGoingMessages(final String from) {
    final String _sql = "select * from chat_messages where (from_id = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null from matches no row, so the Single emits an empty list.
    if (from == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, from);
    }
    // Runs once per subscription; the binding made above is reused by each subscription.
    return RxRoom.createSingle(new Callable<List<ChatMessage>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<ChatMessage> call() throws Exception {
        // The cursor is read directly and closed in finally, even when a column lookup throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFromId = CursorUtil.getColumnIndexOrThrow(_cursor, "from_id");
          final int _cursorIndexOfToId = CursorUtil.getColumnIndexOrThrow(_cursor, "to_id");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
          final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msgType");
          final int _cursorIndexOfStoryFragmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "story_id");
          final int _cursorIndexOfStorySourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "source_id");
          final int _cursorIndexOfCallDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "call_duration");
          final int _cursorIndexOfPending = CursorUtil.getColumnIndexOrThrow(_cursor, "isPending");
          final int _cursorIndexOfSuspiciousMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "isSuspiciousMessage");
          final int _cursorIndexOfSuspiciousChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isSuspiciousChecked");
          final int _cursorIndexOfMessageStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "messageStatus");
          final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_id");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_id");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfFullSize = CursorUtil.getColumnIndexOrThrow(_cursor, "full_size");
          final int _cursorIndexOfApprovedFromMessenger = CursorUtil.getColumnIndexOrThrow(_cursor, "approved");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfApproved = CursorUtil.getColumnIndexOrThrow(_cursor, "video_isApproved");
          final int _cursorIndexOfPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "video_preview");
          final int _cursorIndexOfVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "video_video");
          final int _cursorIndexOfSlideshow = CursorUtil.getColumnIndexOrThrow(_cursor, "video_slideshow");
          final int _cursorIndexOfApprovedFromMessenger_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "video_approved");
          final int _cursorIndexOfLevel_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "video_level");
          final List<ChatMessage> _result = new ArrayList<ChatMessage>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            // Same photo rule: the ImbImage is null only when photo_id, avatar, full_size,
            // approved and level are all NULL.
            final boolean _tmpIsNull = _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfAvatar) && _cursor.isNull(_cursorIndexOfFullSize) && _cursor.isNull(_cursorIndexOfApprovedFromMessenger) && _cursor.isNull(_cursorIndexOfLevel);
            final ImbImage _tmpImbImage;
            if (!_tmpIsNull) {
              final Attributes _tmpImb;
              final boolean _tmpIsNull_1 = _cursor.isNull(_cursorIndexOfApprovedFromMessenger) && _cursor.isNull(_cursorIndexOfLevel);
              if (!_tmpIsNull_1) {
                _tmpImb = new Attributes();
                final int _tmpApprovedFromMessenger;
                _tmpApprovedFromMessenger = _cursor.getInt(_cursorIndexOfApprovedFromMessenger);
                _tmpImb.setApprovedFromMessenger(_tmpApprovedFromMessenger);
                final int _tmpLevel;
                _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
                _tmpImb.setLevel(_tmpLevel);
              } else {
                _tmpImb = null;
              }
              _tmpImbImage = new ImbImage();
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfId_1)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfId_1);
              }
              _tmpImbImage.setId(_tmpId);
              final String _tmpAvatar;
              if (_cursor.isNull(_cursorIndexOfAvatar)) {
                _tmpAvatar = null;
              } else {
                _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
              }
              _tmpImbImage.setAvatar(_tmpAvatar);
              final String _tmpFullSize;
              if (_cursor.isNull(_cursorIndexOfFullSize)) {
                _tmpFullSize = null;
              } else {
                _tmpFullSize = _cursor.getString(_cursorIndexOfFullSize);
              }
              _tmpImbImage.setFullSize(_tmpFullSize);
              _tmpImbImage.setAttributes(_tmpImb);
            } else {
              _tmpImbImage = null;
            }
            final boolean _tmpIsNull_2 = _cursor.isNull(_cursorIndexOfApproved) && _cursor.isNull(_cursorIndexOfPreview) && _cursor.isNull(_cursorIndexOfVideo) && _cursor.isNull(_cursorIndexOfSlideshow) && _cursor.isNull(_cursorIndexOfApprovedFromMessenger_1) && _cursor.isNull(_cursorIndexOfLevel_1);
            final ImbVideo _tmpImbVideo;
            if (!_tmpIsNull_2) {
              final Attributes _tmpImb_1;
              final boolean _tmpIsNull_3 = _cursor.isNull(_cursorIndexOfApprovedFromMessenger_1) && _cursor.isNull(_cursorIndexOfLevel_1);
              if (!_tmpIsNull_3) {
                _tmpImb_1 = new Attributes();
                final int _tmpApprovedFromMessenger_1;
                _tmpApprovedFromMessenger_1 = _cursor.getInt(_cursorIndexOfApprovedFromMessenger_1);
                _tmpImb_1.setApprovedFromMessenger(_tmpApprovedFromMessenger_1);
                final int _tmpLevel_1;
                _tmpLevel_1 = _cursor.getInt(_cursorIndexOfLevel_1);
                _tmpImb_1.setLevel(_tmpLevel_1);
              } else {
                _tmpImb_1 = null;
              }
              _tmpImbVideo = new ImbVideo();
              final boolean _tmpApproved;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfApproved);
              _tmpApproved = _tmp != 0;
              _tmpImbVideo.setApproved(_tmpApproved);
              final String _tmpPreview;
              if (_cursor.isNull(_cursorIndexOfPreview)) {
                _tmpPreview = null;
              } else {
                _tmpPreview = _cursor.getString(_cursorIndexOfPreview);
              }
              _tmpImbVideo.setPreview(_tmpPreview);
              final String _tmpVideo;
              if (_cursor.isNull(_cursorIndexOfVideo)) {
                _tmpVideo = null;
              } else {
                _tmpVideo = _cursor.getString(_cursorIndexOfVideo);
              }
              _tmpImbVideo.setVideo(_tmpVideo);
              final String _tmpSlideshow;
              if (_cursor.isNull(_cursorIndexOfSlideshow)) {
                _tmpSlideshow = null;
              } else {
                _tmpSlideshow = _cursor.getString(_cursorIndexOfSlideshow);
              }
              _tmpImbVideo.setSlideshow(_tmpSlideshow);
              _tmpImbVideo.setAttributes(_tmpImb_1);
            } else {
              _tmpImbVideo = null;
            }
            final ChatMessage _item;
            _item = new ChatMessage();
            final String _tmpId_1;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId_1 = null;
            } else {
              _tmpId_1 = _cursor.getString(_cursorIndexOfId);
            }
            _item.setId(_tmpId_1);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfFromId)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfFromId);
            }
            // The sender object is rebuilt from its id string through toProfile, the reverse of
            // the toUserId call made on insert.
            _item.setFrom(__profileConverter.toProfile(_tmp_1));
            final String _tmpTo;
            if (_cursor.isNull(_cursorIndexOfToId)) {
              _tmpTo = null;
            } else {
              _tmpTo = _cursor.getString(_cursorIndexOfToId);
            }
            _item.setTo(_tmpTo);
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfTime);
            }
            // A NULL time column gives null to toDate, matching the null that toTimestamp may have
            // produced on insert.
            _item.setTime(__dateConverter.toDate(_tmp_2));
            final String _tmpSubject;
            if (_cursor.isNull(_cursorIndexOfSubject)) {
              _tmpSubject = null;
            } else {
              _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
            }
            _item.setSubject(_tmpSubject);
            final String _tmpMessage;
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            }
            _item.setMessage(_tmpMessage);
            final boolean _tmpRead;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfRead);
            _tmpRead = _tmp_3 != 0;
            _item.setRead(_tmpRead);
            final String _tmpMsgType;
            if (_cursor.isNull(_cursorIndexOfMsgType)) {
              _tmpMsgType = null;
            } else {
              _tmpMsgType = _cursor.getString(_cursorIndexOfMsgType);
            }
            _item.setMsgType(_tmpMsgType);
            final String _tmpStoryFragmentId;
            if (_cursor.isNull(_cursorIndexOfStoryFragmentId)) {
              _tmpStoryFragmentId = null;
            } else {
              _tmpStoryFragmentId = _cursor.getString(_cursorIndexOfStoryFragmentId);
            }
            _item.setStoryFragmentId(_tmpStoryFragmentId);
            final String _tmpStorySourceId;
            if (_cursor.isNull(_cursorIndexOfStorySourceId)) {
              _tmpStorySourceId = null;
            } else {
              _tmpStorySourceId = _cursor.getString(_cursorIndexOfStorySourceId);
            }
            _item.setStorySourceId(_tmpStorySourceId);
            final Integer _tmpCallDuration;
            if (_cursor.isNull(_cursorIndexOfCallDuration)) {
              _tmpCallDuration = null;
            } else {
              _tmpCallDuration = _cursor.getInt(_cursorIndexOfCallDuration);
            }
            _item.setCallDuration(_tmpCallDuration);
            final boolean _tmpPending;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfPending);
            _tmpPending = _tmp_4 != 0;
            _item.setPending(_tmpPending);
            final boolean _tmpSuspiciousMessage;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfSuspiciousMessage);
            _tmpSuspiciousMessage = _tmp_5 != 0;
            _item.setSuspiciousMessage(_tmpSuspiciousMessage);
            final boolean _tmpSuspiciousChecked;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfSuspiciousChecked);
            _tmpSuspiciousChecked = _tmp_6 != 0;
            _item.setSuspiciousChecked(_tmpSuspiciousChecked);
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfMessageStatus)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfMessageStatus);
            }
            final ChatMessageStatus _tmpMessageStatus;
            // The stored text goes through the same converter that wrote it, so a status survives
            // the round trip as long as the converter's two directions agree.
            _tmpMessageStatus = __chatMessageStatusConverter.toName(_tmp_7);
            _item.setMessageStatus(_tmpMessageStatus);
            final String _tmpMessageId;
            if (_cursor.isNull(_cursorIndexOfMessageId)) {
              _tmpMessageId = null;
            } else {
              _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
            }
            _item.setMessageId(_tmpMessageId);
            _item.setImbImage(_tmpImbImage);
            _item.setImbVideo(_tmpImbVideo);
            _result.add(_item);
          }
          // Returns the filled list; for a sender with no rows the list is empty.
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // Matches on message_id, not on the row id; getMessagesById is the variant that matches id.
  // Example: [m1, m2] gives "select * from chat_messages where message_id in (?,?)" with two
  // arguments. A null list throws on size() when this method is called.
  @Override
  public Single<List<ChatMessage>> getListByMessageId(final List<String> listId) {
    final StringBuilder _stringBuilder = new StringBuilder("select * from chat_messages where message_id in (");
    final int _inputSize = listId.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the list size. The pool uses it to size the query's binding slots,
    // so it must match the number of placeholders.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Elements are bound in list order from position 1. A null element binds NULL, which matches
    // no message_id.
    for (String _item : listId) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Runs once per subscription. The IN list was fixed when this method was called, so changing
    // the list later has no effect.
    return RxRoom.createSingle(new Callable<List<ChatMessage>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<ChatMessage> call() throws Exception {
        // An empty list gives in (), which SQLite accepts; the cursor then has no rows and the
        // Single emits an empty list.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFromId = CursorUtil.getColumnIndexOrThrow(_cursor, "from_id");
          final int _cursorIndexOfToId = CursorUtil.getColumnIndexOrThrow(_cursor, "to_id");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
          final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msgType");
          final int _cursorIndexOfStoryFragmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "story_id");
          final int _cursorIndexOfStorySourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "source_id");
          final int _cursorIndexOfCallDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "call_duration");
          final int _cursorIndexOfPending = CursorUtil.getColumnIndexOrThrow(_cursor, "isPending");
          final int _cursorIndexOfSuspiciousMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "isSuspiciousMessage");
          final int _cursorIndexOfSuspiciousChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isSuspiciousChecked");
          final int _cursorIndexOfMessageStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "messageStatus");
          final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_id");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_id");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfFullSize = CursorUtil.getColumnIndexOrThrow(_cursor, "full_size");
          final int _cursorIndexOfApprovedFromMessenger = CursorUtil.getColumnIndexOrThrow(_cursor, "approved");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfApproved = CursorUtil.getColumnIndexOrThrow(_cursor, "video_isApproved");
          final int _cursorIndexOfPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "video_preview");
          final int _cursorIndexOfVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "video_video");
          final int _cursorIndexOfSlideshow = CursorUtil.getColumnIndexOrThrow(_cursor, "video_slideshow");
          final int _cursorIndexOfApprovedFromMessenger_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "video_approved");
          final int _cursorIndexOfLevel_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "video_level");
          // The result size is not tied to the list size. One message_id can match several rows,
          // and an id with no row adds nothing.
          final List<ChatMessage> _result = new ArrayList<ChatMessage>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final boolean _tmpIsNull = _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfAvatar) && _cursor.isNull(_cursorIndexOfFullSize) && _cursor.isNull(_cursorIndexOfApprovedFromMessenger) && _cursor.isNull(_cursorIndexOfLevel);
            final ImbImage _tmpImbImage;
            if (!_tmpIsNull) {
              final Attributes _tmpImb;
              final boolean _tmpIsNull_1 = _cursor.isNull(_cursorIndexOfApprovedFromMessenger) && _cursor.isNull(_cursorIndexOfLevel);
              if (!_tmpIsNull_1) {
                _tmpImb = new Attributes();
                final int _tmpApprovedFromMessenger;
                _tmpApprovedFromMessenger = _cursor.getInt(_cursorIndexOfApprovedFromMessenger);
                _tmpImb.setApprovedFromMessenger(_tmpApprovedFromMessenger);
                final int _tmpLevel;
                _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
                _tmpImb.setLevel(_tmpLevel);
              } else {
                _tmpImb = null;
              }
              _tmpImbImage = new ImbImage();
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfId_1)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfId_1);
              }
              _tmpImbImage.setId(_tmpId);
              final String _tmpAvatar;
              if (_cursor.isNull(_cursorIndexOfAvatar)) {
                _tmpAvatar = null;
              } else {
                _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
              }
              _tmpImbImage.setAvatar(_tmpAvatar);
              final String _tmpFullSize;
              if (_cursor.isNull(_cursorIndexOfFullSize)) {
                _tmpFullSize = null;
              } else {
                _tmpFullSize = _cursor.getString(_cursorIndexOfFullSize);
              }
              _tmpImbImage.setFullSize(_tmpFullSize);
              _tmpImbImage.setAttributes(_tmpImb);
            } else {
              _tmpImbImage = null;
            }
            final boolean _tmpIsNull_2 = _cursor.isNull(_cursorIndexOfApproved) && _cursor.isNull(_cursorIndexOfPreview) && _cursor.isNull(_cursorIndexOfVideo) && _cursor.isNull(_cursorIndexOfSlideshow) && _cursor.isNull(_cursorIndexOfApprovedFromMessenger_1) && _cursor.isNull(_cursorIndexOfLevel_1);
            final ImbVideo _tmpImbVideo;
            if (!_tmpIsNull_2) {
              final Attributes _tmpImb_1;
              final boolean _tmpIsNull_3 = _cursor.isNull(_cursorIndexOfApprovedFromMessenger_1) && _cursor.isNull(_cursorIndexOfLevel_1);
              if (!_tmpIsNull_3) {
                _tmpImb_1 = new Attributes();
                final int _tmpApprovedFromMessenger_1;
                _tmpApprovedFromMessenger_1 = _cursor.getInt(_cursorIndexOfApprovedFromMessenger_1);
                _tmpImb_1.setApprovedFromMessenger(_tmpApprovedFromMessenger_1);
                final int _tmpLevel_1;
                _tmpLevel_1 = _cursor.getInt(_cursorIndexOfLevel_1);
                _tmpImb_1.setLevel(_tmpLevel_1);
              } else {
                _tmpImb_1 = null;
              }
              _tmpImbVideo = new ImbVideo();
              final boolean _tmpApproved;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfApproved);
              _tmpApproved = _tmp != 0;
              _tmpImbVideo.setApproved(_tmpApproved);
              final String _tmpPreview;
              if (_cursor.isNull(_cursorIndexOfPreview)) {
                _tmpPreview = null;
              } else {
                _tmpPreview = _cursor.getString(_cursorIndexOfPreview);
              }
              _tmpImbVideo.setPreview(_tmpPreview);
              final String _tmpVideo;
              if (_cursor.isNull(_cursorIndexOfVideo)) {
                _tmpVideo = null;
              } else {
                _tmpVideo = _cursor.getString(_cursorIndexOfVideo);
              }
              _tmpImbVideo.setVideo(_tmpVideo);
              final String _tmpSlideshow;
              if (_cursor.isNull(_cursorIndexOfSlideshow)) {
                _tmpSlideshow = null;
              } else {
                _tmpSlideshow = _cursor.getString(_cursorIndexOfSlideshow);
              }
              _tmpImbVideo.setSlideshow(_tmpSlideshow);
              _tmpImbVideo.setAttributes(_tmpImb_1);
            } else {
              _tmpImbVideo = null;
            }
            // _item_1 is used because _item is already the loop variable that bound the arguments
            // earlier in this method.
            final ChatMessage _item_1;
            _item_1 = new ChatMessage();
            final String _tmpId_1;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId_1 = null;
            } else {
              _tmpId_1 = _cursor.getString(_cursorIndexOfId);
            }
            _item_1.setId(_tmpId_1);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfFromId)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfFromId);
            }
            _item_1.setFrom(__profileConverter.toProfile(_tmp_1));
            final String _tmpTo;
            if (_cursor.isNull(_cursorIndexOfToId)) {
              _tmpTo = null;
            } else {
              _tmpTo = _cursor.getString(_cursorIndexOfToId);
            }
            _item_1.setTo(_tmpTo);
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfTime);
            }
            _item_1.setTime(__dateConverter.toDate(_tmp_2));
            final String _tmpSubject;
            if (_cursor.isNull(_cursorIndexOfSubject)) {
              _tmpSubject = null;
            } else {
              _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
            }
            _item_1.setSubject(_tmpSubject);
            final String _tmpMessage;
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            }
            _item_1.setMessage(_tmpMessage);
            final boolean _tmpRead;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfRead);
            _tmpRead = _tmp_3 != 0;
            _item_1.setRead(_tmpRead);
            final String _tmpMsgType;
            if (_cursor.isNull(_cursorIndexOfMsgType)) {
              _tmpMsgType = null;
            } else {
              _tmpMsgType = _cursor.getString(_cursorIndexOfMsgType);
            }
            _item_1.setMsgType(_tmpMsgType);
            final String _tmpStoryFragmentId;
            if (_cursor.isNull(_cursorIndexOfStoryFragmentId)) {
              _tmpStoryFragmentId = null;
            } else {
              _tmpStoryFragmentId = _cursor.getString(_cursorIndexOfStoryFragmentId);
            }
            _item_1.setStoryFragmentId(_tmpStoryFragmentId);
            final String _tmpStorySourceId;
            if (_cursor.isNull(_cursorIndexOfStorySourceId)) {
              _tmpStorySourceId = null;
            } else {
              _tmpStorySourceId = _cursor.getString(_cursorIndexOfStorySourceId);
            }
            _item_1.setStorySourceId(_tmpStorySourceId);
            final Integer _tmpCallDuration;
            if (_cursor.isNull(_cursorIndexOfCallDuration)) {
              _tmpCallDuration = null;
            } else {
              // A NULL call_duration stays null in the rebuilt message, keeping it distinct from a
              // stored 0.
              _tmpCallDuration = _cursor.getInt(_cursorIndexOfCallDuration);
            }
            _item_1.setCallDuration(_tmpCallDuration);
            final boolean _tmpPending;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfPending);
            _tmpPending = _tmp_4 != 0;
            _item_1.setPending(_tmpPending);
            final boolean _tmpSuspiciousMessage;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfSuspiciousMessage);
            _tmpSuspiciousMessage = _tmp_5 != 0;
            _item_1.setSuspiciousMessage(_tmpSuspiciousMessage);
            final boolean _tmpSuspiciousChecked;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfSuspiciousChecked);
            _tmpSuspiciousChecked = _tmp_6 != 0;
            _item_1.setSuspiciousChecked(_tmpSuspiciousChecked);
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfMessageStatus)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfMessageStatus);
            }
            final ChatMessageStatus _tmpMessageStatus;
            _tmpMessageStatus = __chatMessageStatusConverter.toName(_tmp_7);
            _item_1.setMessageStatus(_tmpMessageStatus);
            final String _tmpMessageId;
            if (_cursor.isNull(_cursorIndexOfMessageId)) {
              _tmpMessageId = null;
            } else {
              _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
            }
            _item_1.setMessageId(_tmpMessageId);
            _item_1.setImbImage(_tmpImbImage);
            _item_1.setImbVideo(_tmpImbVideo);
            _result.add(_item_1);
          }
          // The rows come back in cursor order, which need not follow the order of the ids in
          // listId.
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // Same as getListByMessageId but matches the id column. Example: [a, a] gives two placeholders,
  // yet the row with id a is returned once, because IN only tests membership.
  @Override
  public Single<List<ChatMessage>> getMessagesById(final List<String> listId) {
    final StringBuilder _stringBuilder = new StringBuilder("select * from chat_messages where id in (");
    // A null list throws on size() when this method is called, before the Single exists.
    final int _inputSize = listId.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Arguments are bound in list order at call time; a null element matches nothing.
    for (String _item : listId) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // One query per subscription; the result is not refreshed when rows change.
    return RxRoom.createSingle(new Callable<List<ChatMessage>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<ChatMessage> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFromId = CursorUtil.getColumnIndexOrThrow(_cursor, "from_id");
          final int _cursorIndexOfToId = CursorUtil.getColumnIndexOrThrow(_cursor, "to_id");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
          final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msgType");
          final int _cursorIndexOfStoryFragmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "story_id");
          final int _cursorIndexOfStorySourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "source_id");
          final int _cursorIndexOfCallDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "call_duration");
          final int _cursorIndexOfPending = CursorUtil.getColumnIndexOrThrow(_cursor, "isPending");
          final int _cursorIndexOfSuspiciousMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "isSuspiciousMessage");
          final int _cursorIndexOfSuspiciousChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isSuspiciousChecked");
          final int _cursorIndexOfMessageStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "messageStatus");
          final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_id");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_id");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfFullSize = CursorUtil.getColumnIndexOrThrow(_cursor, "full_size");
          final int _cursorIndexOfApprovedFromMessenger = CursorUtil.getColumnIndexOrThrow(_cursor, "approved");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfApproved = CursorUtil.getColumnIndexOrThrow(_cursor, "video_isApproved");
          final int _cursorIndexOfPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "video_preview");
          final int _cursorIndexOfVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "video_video");
          final int _cursorIndexOfSlideshow = CursorUtil.getColumnIndexOrThrow(_cursor, "video_slideshow");
          final int _cursorIndexOfApprovedFromMessenger_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "video_approved");
          final int _cursorIndexOfLevel_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "video_level");
          // Starting capacity comes from the cursor's row count, which can be smaller than the
          // list when some ids have no row.
          final List<ChatMessage> _result = new ArrayList<ChatMessage>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final boolean _tmpIsNull = _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfAvatar) && _cursor.isNull(_cursorIndexOfFullSize) && _cursor.isNull(_cursorIndexOfApprovedFromMessenger) && _cursor.isNull(_cursorIndexOfLevel);
            final ImbImage _tmpImbImage;
            if (!_tmpIsNull) {
              final Attributes _tmpImb;
              final boolean _tmpIsNull_1 = _cursor.isNull(_cursorIndexOfApprovedFromMessenger) && _cursor.isNull(_cursorIndexOfLevel);
              if (!_tmpIsNull_1) {
                _tmpImb = new Attributes();
                final int _tmpApprovedFromMessenger;
                _tmpApprovedFromMessenger = _cursor.getInt(_cursorIndexOfApprovedFromMessenger);
                _tmpImb.setApprovedFromMessenger(_tmpApprovedFromMessenger);
                final int _tmpLevel;
                _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
                _tmpImb.setLevel(_tmpLevel);
              } else {
                _tmpImb = null;
              }
              _tmpImbImage = new ImbImage();
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfId_1)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfId_1);
              }
              _tmpImbImage.setId(_tmpId);
              final String _tmpAvatar;
              if (_cursor.isNull(_cursorIndexOfAvatar)) {
                _tmpAvatar = null;
              } else {
                _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
              }
              _tmpImbImage.setAvatar(_tmpAvatar);
              final String _tmpFullSize;
              if (_cursor.isNull(_cursorIndexOfFullSize)) {
                _tmpFullSize = null;
              } else {
                _tmpFullSize = _cursor.getString(_cursorIndexOfFullSize);
              }
              _tmpImbImage.setFullSize(_tmpFullSize);
              _tmpImbImage.setAttributes(_tmpImb);
            } else {
              _tmpImbImage = null;
            }
            // The video part follows the same all-NULL rule, so a message stored without a video
            // comes back with getImbVideo() null.
            final boolean _tmpIsNull_2 = _cursor.isNull(_cursorIndexOfApproved) && _cursor.isNull(_cursorIndexOfPreview) && _cursor.isNull(_cursorIndexOfVideo) && _cursor.isNull(_cursorIndexOfSlideshow) && _cursor.isNull(_cursorIndexOfApprovedFromMessenger_1) && _cursor.isNull(_cursorIndexOfLevel_1);
            final ImbVideo _tmpImbVideo;
            if (!_tmpIsNull_2) {
              final Attributes _tmpImb_1;
              final boolean _tmpIsNull_3 = _cursor.isNull(_cursorIndexOfApprovedFromMessenger_1) && _cursor.isNull(_cursorIndexOfLevel_1);
              if (!_tmpIsNull_3) {
                _tmpImb_1 = new Attributes();
                final int _tmpApprovedFromMessenger_1;
                _tmpApprovedFromMessenger_1 = _cursor.getInt(_cursorIndexOfApprovedFromMessenger_1);
                _tmpImb_1.setApprovedFromMessenger(_tmpApprovedFromMessenger_1);
                final int _tmpLevel_1;
                _tmpLevel_1 = _cursor.getInt(_cursorIndexOfLevel_1);
                _tmpImb_1.setLevel(_tmpLevel_1);
              } else {
                _tmpImb_1 = null;
              }
              _tmpImbVideo = new ImbVideo();
              final boolean _tmpApproved;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfApproved);
              _tmpApproved = _tmp != 0;
              _tmpImbVideo.setApproved(_tmpApproved);
              final String _tmpPreview;
              if (_cursor.isNull(_cursorIndexOfPreview)) {
                _tmpPreview = null;
              } else {
                _tmpPreview = _cursor.getString(_cursorIndexOfPreview);
              }
              _tmpImbVideo.setPreview(_tmpPreview);
              final String _tmpVideo;
              if (_cursor.isNull(_cursorIndexOfVideo)) {
                _tmpVideo = null;
              } else {
                _tmpVideo = _cursor.getString(_cursorIndexOfVideo);
              }
              _tmpImbVideo.setVideo(_tmpVideo);
              final String _tmpSlideshow;
              if (_cursor.isNull(_cursorIndexOfSlideshow)) {
                _tmpSlideshow = null;
              } else {
                _tmpSlideshow = _cursor.getString(_cursorIndexOfSlideshow);
              }
              _tmpImbVideo.setSlideshow(_tmpSlideshow);
              _tmpImbVideo.setAttributes(_tmpImb_1);
            } else {
              _tmpImbVideo = null;
            }
            // Each row is mapped into a new ChatMessage; no object is reused across rows or across
            // subscriptions.
            final ChatMessage _item_1;
            _item_1 = new ChatMessage();
            final String _tmpId_1;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId_1 = null;
            } else {
              _tmpId_1 = _cursor.getString(_cursorIndexOfId);
            }
            _item_1.setId(_tmpId_1);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfFromId)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfFromId);
            }
            _item_1.setFrom(__profileConverter.toProfile(_tmp_1));
            final String _tmpTo;
            if (_cursor.isNull(_cursorIndexOfToId)) {
              _tmpTo = null;
            } else {
              _tmpTo = _cursor.getString(_cursorIndexOfToId);
            }
            _item_1.setTo(_tmpTo);
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfTime);
            }
            _item_1.setTime(__dateConverter.toDate(_tmp_2));
            final String _tmpSubject;
            if (_cursor.isNull(_cursorIndexOfSubject)) {
              _tmpSubject = null;
            } else {
              _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
            }
            _item_1.setSubject(_tmpSubject);
            final String _tmpMessage;
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            }
            _item_1.setMessage(_tmpMessage);
            final boolean _tmpRead;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfRead);
            _tmpRead = _tmp_3 != 0;
            _item_1.setRead(_tmpRead);
            final String _tmpMsgType;
            if (_cursor.isNull(_cursorIndexOfMsgType)) {
              _tmpMsgType = null;
            } else {
              _tmpMsgType = _cursor.getString(_cursorIndexOfMsgType);
            }
            _item_1.setMsgType(_tmpMsgType);
            final String _tmpStoryFragmentId;
            if (_cursor.isNull(_cursorIndexOfStoryFragmentId)) {
              _tmpStoryFragmentId = null;
            } else {
              _tmpStoryFragmentId = _cursor.getString(_cursorIndexOfStoryFragmentId);
            }
            _item_1.setStoryFragmentId(_tmpStoryFragmentId);
            final String _tmpStorySourceId;
            if (_cursor.isNull(_cursorIndexOfStorySourceId)) {
              _tmpStorySourceId = null;
            } else {
              _tmpStorySourceId = _cursor.getString(_cursorIndexOfStorySourceId);
            }
            _item_1.setStorySourceId(_tmpStorySourceId);
            final Integer _tmpCallDuration;
            if (_cursor.isNull(_cursorIndexOfCallDuration)) {
              _tmpCallDuration = null;
            } else {
              _tmpCallDuration = _cursor.getInt(_cursorIndexOfCallDuration);
            }
            _item_1.setCallDuration(_tmpCallDuration);
            final boolean _tmpPending;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfPending);
            _tmpPending = _tmp_4 != 0;
            _item_1.setPending(_tmpPending);
            final boolean _tmpSuspiciousMessage;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfSuspiciousMessage);
            _tmpSuspiciousMessage = _tmp_5 != 0;
            _item_1.setSuspiciousMessage(_tmpSuspiciousMessage);
            final boolean _tmpSuspiciousChecked;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfSuspiciousChecked);
            _tmpSuspiciousChecked = _tmp_6 != 0;
            _item_1.setSuspiciousChecked(_tmpSuspiciousChecked);
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfMessageStatus)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfMessageStatus);
            }
            final ChatMessageStatus _tmpMessageStatus;
            _tmpMessageStatus = __chatMessageStatusConverter.toName(_tmp_7);
            _item_1.setMessageStatus(_tmpMessageStatus);
            final String _tmpMessageId;
            if (_cursor.isNull(_cursorIndexOfMessageId)) {
              _tmpMessageId = null;
            } else {
              _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
            }
            _item_1.setMessageId(_tmpMessageId);
            _item_1.setImbImage(_tmpImbImage);
            _item_1.setImbVideo(_tmpImbVideo);
            _result.add(_item_1);
          }
          // Returns the rows found for the given ids; ids with no row are simply absent from the
          // list.
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // Deletes every message whose msgType is in listType. Unlike deleteMessages, the SQL is built
  // and the list is read inside call. Nothing runs until subscription, and the list's contents at
  // that moment decide the placeholders. A null list makes size() throw inside call, and the
  // Completable reports that as an error.
  @Override
  public Completable deleteAllMessages(final List<String> listType) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final StringBuilder _stringBuilder = new StringBuilder("delete FROM chat_messages WHERE msgType in (");
        // Example: ["a", "b"] gives "delete FROM chat_messages WHERE msgType in (?,?)". An empty
        // list gives in (), which deletes nothing.
        final int _inputSize = listType.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // Compiled fresh on each subscription, because the placeholder count can differ from one
        // run to the next.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (String _item : listType) {
          // A null element binds NULL, which matches no msgType, while the other elements still
          // delete their rows.
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }
          _argIndex ++;
        }
        // The delete runs in its own transaction; if it throws, the finally rolls it back and the
        // error reaches the subscriber.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        // The return value is ignored by Completable.fromCallable; null only fits the
        // Callable<Void> signature.
        return null;
      }
    });
  }

  // The no-argument overload empties the whole table, whereas the list overload deletes only the
  // given msgTypes. It runs immediately on the calling thread instead of on subscription.
  @Override
  public void deleteAllMessages() {
    __db.assertNotSuspendingTransaction();
    // The pooled statement is acquired before the transaction and released after it ends, on both
    // success and failure.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllMessages.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllMessages.release(_stmt);
    }
  }

  // Returns an empty list: the class declares no converter instance that has to be supplied from
  // outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
