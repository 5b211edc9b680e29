package com.priteno.managers

/**
 * The like book's state and its subjects (search, rewind, tutorial progress, main button); its
 * callers name it BlockedUsersSubjectHub.
 */
typealias BlockedUsersSubjectHub = LikeBookManager
