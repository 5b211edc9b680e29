// Stand-in for the Snap Login Kit (com.snap.loginkit, not served here, and renamed com.belrorix in
// this code): a failed fetch of the user's data, with its code (a_2); the code carries
// the last failure's details in extras.
package A1;

public class d_2 extends Exception {

    public enum a_2 {
        UNKNOWN_ERROR,
        INTERNAL_SERVER_ERROR,
        QUERY_VALIDATION_ERROR,
        UNAUTHORIZED_ACCESS_ERROR;

        public String extras;
    }

    public d_2(a_2 code) {
        super(code.extras == null ? code.name() : code.name() + ": " + code.extras);
    }
}
