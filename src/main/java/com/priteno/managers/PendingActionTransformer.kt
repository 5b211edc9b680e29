/*
 * Single transformer that waits for the first connected value from ConnectivityReceiver before
 * subscribing to the upstream call, then maps errors and responses by action and applies
 * funnelTransformer.
 */
package com.priteno.managers

import com.priteno.utils.ConnectivityReceiver
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.SingleTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

internal class PendingActionTransformer(
    private val funnelTransformer: SingleTransformer<Any, Any>,
    private val action: String,
    private val owner: ServerApiManager
) : SingleTransformer<Any, Any> {
    override fun apply(upstream: Single<Any>): SingleSource<Any> {
        // firstOrError keeps one connected signal, so upstream runs once; a stream ending before
        // connecting becomes an error that onErrorResumeNext handles.
        val isConnected = ConnectivityReceiver.observeConnection()
            .filter(ConnectionPredicateAdapter(IsConnectedPredicate))
            .firstOrError()
            .flatMap(SingleSourceMapper3(ConstantSingleFunction(upstream)))
            .onErrorResumeNext(ErrorSingleSourceMapper(ErrorResponseMapper(action)))
            .flatMap(ResponseSingleSourceMapper(UploadResponseMapper(owner, action)))
        // Work is subscribed on the io scheduler while results are delivered on the main thread.
        return isConnected.compose(funnelTransformer)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
    }
}
