/*
 * A Gson-mapped record of one story event: sender and receiver users, the fragment, record,
 * reaction and activity ids, a type string and an event time.
 */
package com.priteno.sockets.events

import com.google.gson.annotations.Expose

class StoryEvent {

    @Expose
    var eventAt: Long = 0L

    @Expose
    var activityId: String = ""

    @Expose
    var toUserId: String = ""

    @Expose
    var fromUserId: String = ""

    @Expose
    var fragmentId: String = ""

    @Expose
    var type: String = ""

    @Expose
    var reactionId: String = ""

    @Expose
    var recordId: String = ""
}
