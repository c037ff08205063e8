/*
 * Stand-in for the app's server: the endpoints of the app's sale part.
 */
package backend;

final class SaleEndpoints {

    private SaleEndpoints() {
    }

    static void register(BackendServer s) {
    }
}
