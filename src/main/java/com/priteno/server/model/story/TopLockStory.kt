/*
 * Top-story item with no state; every member falls back to the TopStoryItem defaults.
 */
package com.priteno.server.model.story

class TopLockStory() : TopStoryItem
