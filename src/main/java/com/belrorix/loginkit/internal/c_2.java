package com.belrorix.loginkit.internal;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Map;

/**
 * Request body for the GraphQL endpoint, its two fields tagged "query" and "variables".
 */
public class c_2 implements Serializable {

    @SerializedName("query")
    private final String a;
 
    @SerializedName("variables")
    private final Map<String, Object> b;

    public c_2(@NonNull String query, Map<String, Object> variables) {
        this.a = query;
        this.b = variables;
    }

}
