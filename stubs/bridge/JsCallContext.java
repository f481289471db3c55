// Stand-in for the tool's JS bridge (see BridgeMethod): the call a handler answers.
package bridge;

public final class JsCallContext {
    /** The bridge name the page called. */
    public final String method;

    public JsCallContext(String method) {
        this.method = method;
    }
}
