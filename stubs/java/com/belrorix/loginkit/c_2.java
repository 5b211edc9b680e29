// Stand-in for the Snap Login Kit (com.snap.loginkit, not served here, and renamed com.belrorix in
// this code): an object the login kit makes when it starts and keeps nothing of.
package com.belrorix.loginkit;

public final class c_2 {
}
