/*
 * Holds a GraphQL query string and its variables map, which Gson writes under the keys query and
 * variables when the object is posted as a request body.
 */
package com.belrorix.loginkit.internal;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Map;

public class GraphQlRequest implements Serializable {

    @SerializedName("query")
    private final String query;
 
    @SerializedName("variables")
    private final Map<String, Object> variables;

    public GraphQlRequest(@NonNull String query, Map<String, Object> variables) {
        this.query = query;
        this.variables = variables;
    }

}
