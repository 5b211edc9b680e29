package com.belrorix.loginkit.internal.networking;

/**
 * Runs GraphQL queries against the Canvas API to fetch user data.
 */
public class c_2 {

    private final a_2 a;
    final com.belrorix.loginkit.internal.b_2 b;

    c_2(a_2 canvasApiService, com.belrorix.loginkit.internal.b_2 metrics) {
        this.a = canvasApiService;
        this.b = metrics;
    }

    /**
     * Counts the attempt before sending, then enqueues the call so this method returns before any
     * result arrives.
     */
    public final void b(String query,
                                      final com.belrorix.loginkit.UserDataCallback listener) {
        long nowMillis = System.currentTimeMillis();
        this.b.b("fetchUserDataFromCanvasApi");
        // No variables are sent with the query.
        com.belrorix.loginkit.internal.c_2 request = new com.belrorix.loginkit.internal.c_2(query, null);
        this.a.a(request).enqueue(new b_2(
                this, nowMillis, listener));
    }

}
