// Stand-in for the JS bridge of Pangle's debug tool (the host of app/jsbridge's handlers; not in
// the tree, not served): one method a page of the tool can call, with its JSON parameters.
package bridge;

public abstract class BridgeMethod {
    /** Answers a call: params is the page's JSON object (or null), the answer goes back to the page. */
    public abstract Object handle(Object params, JsCallContext context) throws Exception;
}
