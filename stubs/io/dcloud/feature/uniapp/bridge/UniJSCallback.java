// Stand-in for DCloud's uni-app SDK (io.dcloud, not served): the mini-program's callback a module
// method answers through; invoke is the last answer, invokeAndKeepAlive may be followed by more.
package io.dcloud.feature.uniapp.bridge;

public interface UniJSCallback {
    void invoke(Object data);

    void invokeAndKeepAlive(Object data);
}
