// Stand-in for the Snap Login Kit (com.snap.loginkit, not served here, and renamed com.belrorix in
// this code): a failed token refresh, with its type (a_3).
package A1;

public class a_2 extends Exception {

    public enum a_3 {
        UNKNOWN_ERROR,
        NETWORK_ERROR,
        REVOKED_SESSION,
        BUSY,
        NO_REFRESH_TOKEN
    }

    public a_2(a_3 type) {
        super(type.name());
    }
}
