/*
 * Implements FeedDao over the posts table of the RoomDatabase it is given. Writes and the
 * emptiness check run synchronously through performBlocking, while the reads of all posts and of
 * the row count are wrapped in Rx types by RxRoom. One ArrayListConverter instance turns the tags
 * and media lists into strings when binding an insert and back into lists when mapping rows, so
 * both directions must stay in step. Every SQL helper in the companion closes its statement in a
 * finally block.
 */
package com.priteno.db.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RxRoom
import androidx.room.util.l_2
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import com.priteno.db.converter.ArrayListConverter
import com.priteno.model.feed.PostTable
import com.priteno.server.model.feed.FeedList

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single

import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "DEPRECATION")
class FeedDao_Impl(
  __db: RoomDatabase,
) : FeedDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfPostTable: EntityInsertAdapter<PostTable>

  /**
   * Shared by the insert adapter and the companion's row-mapping helpers, which reach it through
   * impl.
   */
  private val __arrayListConverter: ArrayListConverter = ArrayListConverter()

  init {
    this.__db = __db
    this.__insertAdapterOfPostTable = object : EntityInsertAdapter<PostTable>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `posts` (`postId`,`date`,`tags`,`text`,`media`,`_profile`) VALUES (?,?,?,?,?,?)"

      // Binds the six placeholders in the order of the column list above; tags and media go in as
      // converted strings.
      protected override fun bind(statement: SQLiteStatement, entity: PostTable) {
        statement.bindText(1, entity.postId)
        statement.bindLong(2, entity.date)
        val _tmp: String = __arrayListConverter.toStringFromArrayList(entity.tags)
        statement.bindText(3, _tmp)
        statement.bindText(4, entity.text)
        val _tmp_1: String = __arrayListConverter.listMediaToJsonString(entity.media)
        statement.bindText(5, _tmp_1)
        statement.bindText(6, entity._profile)
      }
    }
  }

  override fun insertAll(feedList: List<PostTable>) {
    // Runs in write mode inside one transaction, so the whole list is inserted, or none of it is
    // if any row fails. An empty list writes nothing.
    performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfPostTable.insert(_connection, feedList)
    }

  }

  override fun getRowCount(): Observable<Int> {
    // Emits the count now and again whenever posts changes; the query runs outside a transaction.
    return RxRoom.createObservable(__db, false, arrayOf("posts")) { _connection ->
      queryRowCount(_connection)
    }
  }

  override fun getAllFeeds(): Flowable<List<PostTable>> {
    // Works like getRowCount but as a Flowable. It re-reads every post when posts changes, and
    // each read runs in a transaction.
    return RxRoom.createFlowable(__db, true, arrayOf("posts")) { _connection ->
      queryAllFeeds(this@FeedDao_Impl, _connection)
    }
  }

  override fun getAllFeedsSingle(): Single<List<PostTable>> {
    // The Single yields one list from queryAllFeedsSingle, which maps rows exactly as
    // queryAllFeeds does.
    return RxRoom.e(__db, true) { _connection ->
      queryAllFeedsSingle(this@FeedDao_Impl, _connection)
    }
  }

  override fun isEmpty(): Boolean {
    // Read-only and not in a transaction; blocks the calling thread until the count query returns.
    return performBlocking(__db, true, false) { _connection -> queryIsEmpty(_connection) }
  }

  override fun deleteAllPosts() {
    // Deletes every row inside a write transaction; the table and its schema stay.
    performBlocking(__db, false, true) { _connection -> deleteAllPostsInTransaction(_connection) }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()

    private fun queryAllFeeds(impl: FeedDao_Impl, _connection: SQLiteConnection): List<PostTable> {
      val _sql: String = "select * from posts"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfPostId: Int = l_2.c(_stmt, "postId")
        val _columnIndexOfDate: Int = l_2.c(_stmt, "date")
        val _columnIndexOfTags: Int = l_2.c(_stmt, "tags")
        val _columnIndexOfText: Int = l_2.c(_stmt, "text")
        val _columnIndexOfMedia: Int = l_2.c(_stmt, "media")
        val _columnIndexOf_profile: Int = l_2.c(_stmt, "_profile")
        val _result: MutableList<PostTable> = mutableListOf<PostTable>()
        // Each step moves to the next row. Tags and media are decoded through the shared converter
        // before the PostTable is built.
        while (_stmt.step()) {
          val _item: PostTable
          val _tmpPostId: String = _stmt.getText(_columnIndexOfPostId)
          val _tmpDate: Long = _stmt.getLong(_columnIndexOfDate)
          val _tmpTags: String = _stmt.getText(_columnIndexOfTags)
          val _tmp: List<Int> = impl.__arrayListConverter.toArrayListFromString(_tmpTags)
          val _tmpText: String = _stmt.getText(_columnIndexOfText)
          val _tmpMedia: String = _stmt.getText(_columnIndexOfMedia)
          val _tmp_1: List<FeedList.Media> = impl.__arrayListConverter.jsonStringToListMedia(_tmpMedia)
          val _tmp_: String = _stmt.getText(_columnIndexOf_profile)
          // The constructor order is postId, date, tags, text, media, _profile, the same order in
          // which the insert adapter binds them.
          _item = PostTable(_tmpPostId, _tmpDate, _tmp, _tmpText, _tmp_1, _tmp_)
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    private fun queryAllFeedsSingle(impl: FeedDao_Impl, _connection: SQLiteConnection): List<PostTable> {
      // Same query and mapping as queryAllFeeds. Any change to the PostTable columns must be made
      // in both helpers and in the insert adapter.
      val _sql: String = "select * from posts"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfPostId: Int = l_2.c(_stmt, "postId")
        val _columnIndexOfDate: Int = l_2.c(_stmt, "date")
        val _columnIndexOfTags: Int = l_2.c(_stmt, "tags")
        val _columnIndexOfText: Int = l_2.c(_stmt, "text")
        val _columnIndexOfMedia: Int = l_2.c(_stmt, "media")
        val _columnIndexOf_profile: Int = l_2.c(_stmt, "_profile")
        val _result: MutableList<PostTable> = mutableListOf<PostTable>()
        while (_stmt.step()) {
          val _item: PostTable
          val _tmpPostId: String = _stmt.getText(_columnIndexOfPostId)
          val _tmpDate: Long = _stmt.getLong(_columnIndexOfDate)
          val _tmpTags: String = _stmt.getText(_columnIndexOfTags)
          val _tmp: List<Int> = impl.__arrayListConverter.toArrayListFromString(_tmpTags)
          val _tmpText: String = _stmt.getText(_columnIndexOfText)
          val _tmpMedia: String = _stmt.getText(_columnIndexOfMedia)
          val _tmp_1: List<FeedList.Media> = impl.__arrayListConverter.jsonStringToListMedia(_tmpMedia)
          val _tmp_: String = _stmt.getText(_columnIndexOf_profile)
          _item = PostTable(_tmpPostId, _tmpDate, _tmp, _tmpText, _tmp_1, _tmp_)
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Returns null if no row comes back or the count is NULL; otherwise returns the count narrowed
     * from Long to Int.
     */
    private fun queryRowCount(_connection: SQLiteConnection): Int? {
      val _sql: String = "SELECT COUNT(*) FROM posts"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Int?
        if (_stmt.step()) {
          val _tmp: Int?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(0).toInt()
          }
          _result = _tmp
        } else {
          _result = null
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    private fun queryIsEmpty(_connection: SQLiteConnection): Boolean {
      // The comparison yields 1 for an empty table and 0 otherwise. For example, 0 posts gives 1,
      // so true; 5 posts gives 0, so false.
      val _sql: String = "SELECT (SELECT COUNT(*) FROM posts) == 0"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Boolean
        if (_stmt.step()) {
          val _tmp: Int = _stmt.getLong(0).toInt()
          _result = _tmp != 0
        } else {
          _result = false
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    private fun deleteAllPostsInTransaction(_connection: SQLiteConnection): Unit {
      val _sql: String = "delete from posts"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // A single step runs the delete; there is no result row to read.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }
}
