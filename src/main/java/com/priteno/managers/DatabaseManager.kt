/*
 * Holds the app database and runs database work off the main thread. The database field stays null
 * until initialize runs. executeCommand runs a Runnable on the IO scheduler and logs any error it
 * throws instead of passing it to the caller.
 */
package com.priteno.managers

import android.annotation.SuppressLint
import android.content.Context
import com.priteno.activities.ErrorLogger
import com.priteno.db.AppDB
import com.priteno.utils.DebugLogger
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Object managing database
 */
@SuppressLint("CheckResult")
object DatabaseManager : BaseSocketManager() {
    var database: AppDB? = null
        private set

    override fun initialize(context: Context) {
        super.initialize(context)
        database = AppDB.getAppDB(context)
    }

    /**
     * The subscription is not kept, so the caller cannot cancel the work and gets no signal when
     * it completes.
     */
    fun executeCommand(command: Runnable) {
        Completable.fromRunnable(command)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({}, { ErrorLogger.logError(it, DebugLogger, "executeCommand", it) })
    }
}
