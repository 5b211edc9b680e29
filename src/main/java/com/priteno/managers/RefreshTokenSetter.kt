/*
 * Writes the given refresh token into the AuthData inside the response body, then returns the same
 * response object.
 */
package com.priteno.managers

import com.priteno.server.model.AuthData
import com.priteno.server.responses.BaseResponse
import retrofit2.Response

internal class RefreshTokenSetter(private val refreshToken: String) : (Response<BaseResponse<AuthData>>) -> Response<BaseResponse<AuthData>> {
    override fun invoke(data: Response<BaseResponse<AuthData>>): Response<BaseResponse<AuthData>> {
        // If the body or its data is null, nothing is set and the response passes through
        // unchanged.
        data.body()?.data?.refreshToken = refreshToken
        return data
    }
}
