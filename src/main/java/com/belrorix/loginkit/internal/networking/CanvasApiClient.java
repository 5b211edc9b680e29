/*
 * Sends a GraphQL query through the service asynchronously and records one count metric per call.
 * The start time and the caller's listener go to FetchUserDataCallback, which the service's call
 * runs when the request ends.
 */
package com.belrorix.loginkit.internal.networking;

/**
 * Runs GraphQL queries against the Canvas API to fetch user data.
 */
public class CanvasApiClient {

    private final CanvasApiService service;
    final com.belrorix.loginkit.internal.LoginMetrics metrics;

    CanvasApiClient(CanvasApiService canvasApiService, com.belrorix.loginkit.internal.LoginMetrics metrics) {
        this.service = canvasApiService;
        this.metrics = metrics;
    }

    public final void fetchUserData(String query,
                                      final com.belrorix.loginkit.UserDataCallback listener) {
        // Read before the count is recorded and the request is queued, then handed to the callback
        // with the listener.
        long nowMillis = System.currentTimeMillis();
        this.metrics.recordCount("fetchUserDataFromCanvasApi");
        // The request carries only the query; its second argument is null.
        com.belrorix.loginkit.internal.GraphQlRequest request = new com.belrorix.loginkit.internal.GraphQlRequest(query, null);
        this.service.query(request).enqueue(new FetchUserDataCallback(
                this, nowMillis, listener));
    }

}
