package com.priteno.model

/**
 * Declares an empty class with no members, constructors or behavior of its own.
 */
class FlirtyChatItem
