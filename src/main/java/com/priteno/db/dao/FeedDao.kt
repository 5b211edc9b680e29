/*
 * Declares the posts operations: blocking writes and emptiness check, plus Rx streams that read
 * all posts or count them.
 */
package com.priteno.db.dao

import com.priteno.model.feed.PostTable

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single

interface FeedDao {
    fun insertAll(feedList: List<PostTable>)

    fun getRowCount(): Observable<Int>

    fun getAllFeeds(): Flowable<List<PostTable>>

    fun getAllFeedsSingle(): Single<List<PostTable>>

    fun isEmpty(): Boolean

    fun deleteAllPosts()

}
