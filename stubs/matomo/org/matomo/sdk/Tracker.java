// Stand-in for the Matomo SDK (org.matomo.sdk.Tracker): an analytics tracker with no analytics
// server to send to. Each tracked event is logged and kept (the last MAX_KEPT), nothing is sent.
package org.matomo.sdk;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class Tracker {

    static final int MAX_KEPT = 100;

    private final String apiUrl;
    private final int siteId;
    private final LinkedList<Map<String, String>> events = new LinkedList<>();

    Tracker(String apiUrl, int siteId) {
        this.apiUrl = apiUrl;
        this.siteId = siteId;
    }

    public String getApiUrl() {
        return apiUrl;
    }

    public int getSiteId() {
        return siteId;
    }

    /** Keeps one event's parameters. */
    public synchronized void track(Map<String, String> params) {
        Log.d("Matomo", "site " + siteId + " event " + params);
        events.add(Collections.unmodifiableMap(params));
        if (events.size() > MAX_KEPT) {
            events.removeFirst();
        }
    }

    /** The events tracked so far, oldest first. */
    public synchronized List<Map<String, String>> getTrackedEvents() {
        return new ArrayList<>(events);
    }
}
