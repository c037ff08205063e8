/*
 * Stand-in for the app's server: the endpoints of the app's fpofarmer part.
 */
package backend;

final class FpoFarmerEndpoints {

    private FpoFarmerEndpoints() {
    }

    static void register(BackendServer s) {
    }
}
