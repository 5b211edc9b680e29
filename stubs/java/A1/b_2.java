// Stand-in for the Snap Login Kit (com.snap.loginkit, not served here, and renamed com.belrorix in
// this code): a failed login, with its type (a_2).
package A1;

public class b_2 extends Exception {

    public enum a_2 {
        UNKNOWN_ERROR,
        AUTHORIZATION_FAILURE
    }

    public b_2(a_2 type) {
        super(type.name());
    }
}
