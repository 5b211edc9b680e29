// Stand-in for the Snap Login Kit (com.snap.loginkit, not served here, and renamed com.belrorix in
// this code): a query for the user's data, made by the builder a_2: b() asks for the
// display name, c() for the external id, a() builds it.
package com.belrorix.loginkit;

public final class g_2 {

    private final String query;

    private g_2(String query) {
        this.query = query;
    }

    /** The GraphQL query text. */
    public String a() {
        return query;
    }

    public static final class a_2 {

        private final StringBuilder fields = new StringBuilder();

        /** The code passes null; nothing is read from it. */
        public a_2(Object unused) {
        }

        public a_2 b() {
            fields.append(" displayName");
            return this;
        }

        public a_2 c() {
            fields.append(" externalId");
            return this;
        }

        public g_2 a() {
            return new g_2("{me{" + fields.toString().trim() + "}}");
        }
    }
}
