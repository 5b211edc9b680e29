/*
 * Handles the asynchronous result of one user-data request. A successful response with a body
 * records the latency since startTime and passes the body to the UserDataCallback. Any other
 * outcome records one failure count and passes on an error built from a chosen code, with extras
 * giving either the HTTP status or the exception message.
 */
package com.belrorix.loginkit.internal.networking;

import B1.e_2;

import com.belrorix.loginkit.UserDataCallback;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback for one user-data fetch; records metrics through the parent's LoginMetrics and reports
 * the outcome to the listener.
 */
class FetchUserDataCallback implements Callback<e_2> {

    final CanvasApiClient client;
    /**
     * This value is subtracted from System.currentTimeMillis() on success; for example, a start of
     * 1000 and an end of 1250 records 250.
     */
    final long startTime;
    final UserDataCallback callback;

    FetchUserDataCallback(CanvasApiClient parent, long startTime, UserDataCallback listener) {
        this.client = parent;
        this.startTime = startTime;
        this.callback = listener;
    }

    @Override
    public final void onFailure(Call<e_2> call, Throwable cause) {
        A1.d_2.a_2 errorCode = A1.d_2.a_2.UNKNOWN_ERROR;
        errorCode.extras = String.format(
                "%s (isNetworkError: %s)", cause.getMessage(), cause instanceof IOException);
        this.client.metrics.recordCount("fetchUserDataFailureFromCanvasApi");
        A1.d_2 error = new A1.d_2(errorCode);
        this.callback.onFailure(error);
    }

    @Override
    public final void onResponse(Call<e_2> call, Response<e_2> response) {
        e_2 userData = response.body();
        // A 2xx status with a null body still counts as failure; for example, 204 falls through to
        // UNKNOWN_ERROR with extras httpResponseCode=204.
        if (response.isSuccessful() && userData != null) {
            final long endTime = System.currentTimeMillis();
            this.client.metrics.recordFetchUserDataLatency(endTime - this.startTime);
            this.callback.onSuccess(userData);
        } else {
            A1.d_2.a_2 errorCode;
            int httpStatus = response.code();
            if (httpStatus != 401) {
                if (httpStatus != 422) {
                    // Only statuses from 500 to 599 become INTERNAL_SERVER_ERROR; for example, 503
                    // maps there, while 404 maps to UNKNOWN_ERROR.
                    if (httpStatus < 500 || httpStatus > 599) {
                        errorCode = A1.d_2.a_2.UNKNOWN_ERROR;
                    } else {
                        errorCode = A1.d_2.a_2.INTERNAL_SERVER_ERROR;
                    }
                } else {
                    errorCode = A1.d_2.a_2.QUERY_VALIDATION_ERROR;
                }
            } else {
                errorCode = A1.d_2.a_2.UNAUTHORIZED_ACCESS_ERROR;
            }
            errorCode.extras = String.format("httpResponseCode=%s",
                    httpStatus);
            this.client.metrics.recordCount("fetchUserDataFailureFromCanvasApi");
            this.callback.onFailure(new A1.d_2(errorCode));
        }
    }

}
