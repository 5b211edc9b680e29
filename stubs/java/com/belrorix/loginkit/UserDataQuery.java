// Stand-in for the Snap Login Kit (com.snap.loginkit, not served here, and renamed com.belrorix in
// this code): a query for the user's data, made by its Builder: withDisplayName() asks for the
// display name, withExternalId() for the external id, build() builds it.
package com.belrorix.loginkit;

public final class UserDataQuery {

    private final String query;

    private UserDataQuery(String query) {
        this.query = query;
    }

    /** The GraphQL query text. */
    public String getQuery() {
        return query;
    }

    public static final class Builder {

        private final StringBuilder fields = new StringBuilder();

        /** The code passes null; nothing is read from it. */
        public Builder(Object unused) {
        }

        public Builder withDisplayName() {
            fields.append(" displayName");
            return this;
        }

        public Builder withExternalId() {
            fields.append(" externalId");
            return this;
        }

        public UserDataQuery build() {
            return new UserDataQuery("{me{" + fields.toString().trim() + "}}");
        }
    }
}
