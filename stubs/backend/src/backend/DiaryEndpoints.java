/*
 * Stand-in for the app's server: the endpoints of the app's diary part.
 */
package backend;

final class DiaryEndpoints {

    private DiaryEndpoints() {
    }

    static void register(BackendServer s) {
    }
}
