/*
 * Function from Session to a fixed Single: the session argument is ignored and the Single given at
 * construction is returned on every call.
 */
package com.priteno.managers

import com.priteno.server.responses.BaseResponse
import com.priteno.server.session.Session
import io.reactivex.Single
import retrofit2.Response

internal class SessionMappedSingle(
    private val single: Single<Response<BaseResponse<Any>>>
) : (Session) -> Single<Response<BaseResponse<Any>>> {
    override fun invoke(session: Session): Single<Response<BaseResponse<Any>>> {
        return single
    }
}
