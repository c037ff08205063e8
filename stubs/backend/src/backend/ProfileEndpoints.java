/*
 * Stand-in for the app's server: the endpoints of the app's profile part.
 */
package backend;

final class ProfileEndpoints {

    private ProfileEndpoints() {
    }

    static void register(BackendServer s) {
    }
}
