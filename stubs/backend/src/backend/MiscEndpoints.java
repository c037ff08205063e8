/*
 * Stand-in for the app's server: the endpoints of the app's misc part.
 */
package backend;

final class MiscEndpoints {

    private MiscEndpoints() {
    }

    static void register(BackendServer s) {
    }
}
