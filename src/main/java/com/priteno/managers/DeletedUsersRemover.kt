package com.priteno.managers

/**
 * Задача для обновления удалённых пользователей в базе.
 */
class DeletedUsersRemover(
    val listIds: List<String>
) : Runnable {
    /**
     * A missing database or DAO makes this a silent no-op.
     */
    override fun run() {
        DatabaseManager.database?.profileDao()?.updateDeletedUsers(listIds)
    }
}
