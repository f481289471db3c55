// Stand-in for the tool's JS bridge (see BridgeMethod): the call a handler answers; the handlers
// here read nothing of it.
package bridge;

public final class JsCallContext {
}
