/*
 * Stand-in for the app's server: one request as a handler sees it (method, path under /api/, the id that
 * follows a prefix route, and the parameters from the query string, a form body or a JSON object body).
 */
package backend;

import java.util.Collections;
import java.util.Map;

public class Request {

    private final String method;
    private final String path;
    private final String tail;
    private final Map<String, String> params;

    public Request(String method, String path, String tail, Map<String, String> params) {
        this.method = method;
        this.path = path;
        this.tail = tail;
        this.params = Collections.unmodifiableMap(params);
    }

    public String method() {
        return method;
    }

    /** The path after /api/, e.g. "get_blocks/2901". */
    public String path() {
        return path;
    }

    /** What follows a prefix route, e.g. "2901" for "get_blocks/2901"; "" when nothing follows. */
    public String tail() {
        return tail;
    }

    public Map<String, String> params() {
        return params;
    }

    /** The parameter trimmed, or null when it is absent or blank. */
    public String param(String name) {
        String value = params.get(name);
        if (value == null) {
            return null;
        }
        value = value.trim();
        return value.isEmpty() ? null : value;
    }

    /** The parameter trimmed; a missing one gives the error shape "&lt;name&gt; is required". */
    public String require(String name) throws ApiException {
        String value = param(name);
        if (value == null) {
            throw new ApiException(name + " is required");
        }
        return value;
    }

    /** The id after a prefix route; a missing one (or the "null" that Java's string + gives) is an error. */
    public String requireTail(String what) throws ApiException {
        if (tail.isEmpty() || tail.equals("null")) {
            throw new ApiException(what + " is required");
        }
        return tail;
    }
}
