/*
 * Stand-in for the app's server: the endpoints of the app's labour part.
 */
package backend;

final class LabourEndpoints {

    private LabourEndpoints() {
    }

    static void register(BackendServer s) {
    }
}
