/*
 * Loads an ad as a Kotlin suspend-style call, with request info, target and size bundled in one
 * parameter object.
 */
package ads.request;

import kotlin.coroutines.Continuation;

import request.RequestInfo;

import size.AdTarget;
import size.AdSize;

public interface RequestLoader {
    interface RequestParams {
        RequestInfo getRequest();
        AdTarget getTarget();
        AdSize getSize();
    }
    Object load(RequestParams params, Continuation continuation);
}
