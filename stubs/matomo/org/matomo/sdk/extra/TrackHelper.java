// Stand-in for the Matomo SDK (org.matomo.sdk.extra.TrackHelper): builds an event with custom
// dimensions and hands it to a Tracker (the stand-in tracker keeps it; see there).
package org.matomo.sdk.extra;

import org.matomo.sdk.Tracker;

import java.util.LinkedHashMap;
import java.util.Map;

public class TrackHelper {

    private final Map<String, String> params = new LinkedHashMap<>();

    private TrackHelper() {
    }

    public static TrackHelper track() {
        return new TrackHelper();
    }

    /** Sets custom dimension id (1-based) to value. */
    public TrackHelper dimension(int id, String value) {
        params.put("dimension" + id, value);
        return this;
    }

    public EventBuilder event(String category, String action) {
        return new EventBuilder(this, category, action);
    }

    public static class EventBuilder {
        private final Map<String, String> params;

        EventBuilder(TrackHelper helper, String category, String action) {
            if (category == null || action == null) {
                throw new IllegalArgumentException("An event needs a category and an action");
            }
            params = new LinkedHashMap<>(helper.params);
            params.put("e_c", category);
            params.put("e_a", action);
        }

        public EventBuilder name(String name) {
            if (name != null) {
                params.put("e_n", name);
            }
            return this;
        }

        public EventBuilder value(Float value) {
            if (value != null) {
                params.put("e_v", String.valueOf(value));
            }
            return this;
        }

        public void with(Tracker tracker) {
            tracker.track(params);
        }
    }
}
