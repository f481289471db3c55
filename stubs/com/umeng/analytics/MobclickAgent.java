// Stand-in for UMeng's analytics (com.umeng.analytics; the served jar has no stack-map frames and
// fails the JVM's verifier): events are kept in memory, in the order they came, and sent nowhere.
package com.umeng.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class MobclickAgent {
    private static final List<Map<String, Object>> events = Collections.synchronizedList(new ArrayList<>());

    private MobclickAgent() {
    }

    public static void onEventObject(Context context, String eventId, Map<String, Object> map) {
        Map<String, Object> event = new HashMap<>(map == null ? new HashMap<>() : map);
        event.put("eventId", eventId);
        events.add(event);
    }

    /** The events recorded so far. */
    public static List<Map<String, Object>> getEvents() {
        return new ArrayList<>(events);
    }
}
