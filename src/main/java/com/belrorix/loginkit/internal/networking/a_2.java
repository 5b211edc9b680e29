package com.belrorix.loginkit.internal.networking;

import B1.e_2;

import retrofit2.http.Body;
import retrofit2.http.POST;

import retrofit2.Call;

/**
 * Retrofit service for the Canvas API GraphQL endpoint.
 */
public interface a_2 {

    /**
     * Returns an unstarted call; c_2 enqueues it, so the result arrives through b_2.
     */
    @POST("/canvasapi/graphql")
    Call<e_2> a(@Body com.belrorix.loginkit.internal.c_2
                                                 graphQlRequest);

}
