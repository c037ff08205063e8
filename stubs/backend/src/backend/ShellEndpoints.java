/*
 * Stand-in for the app's server: the endpoints of the app's shell part.
 */
package backend;

final class ShellEndpoints {

    private ShellEndpoints() {
    }

    static void register(BackendServer s) {
    }
}
