/*
 * Stand-in for the app's server: a handler throws this to answer with the app's error shape
 * {"status":"TRV_E101","message":...} (HTTP 200, so the app's views show the message).
 */
package backend;

public class ApiException extends Exception {

    public ApiException(String message) {
        super(message);
    }
}
