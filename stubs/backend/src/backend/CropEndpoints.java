/*
 * Stand-in for the app's server: the endpoints of the app's crop part.
 */
package backend;

final class CropEndpoints {

    private CropEndpoints() {
    }

    static void register(BackendServer s) {
    }
}
