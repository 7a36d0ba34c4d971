// Stand-in for Aliyun network diagnosis (com.alibaba.netspeed.network.Diagnosis): a service that probes
// the network and reports to the cloud. No such service is here: init keeps its settings and probes
// nothing.
package com.alibaba.netspeed.network;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class Diagnosis {

    private static String config;
    private static Map<String, String> extension = Collections.emptyMap();

    public static void init(String config, String deviceId, String siteId, Map<String, String> extension) {
        Diagnosis.config = config;
        Diagnosis.extension = extension == null
                ? Collections.<String, String>emptyMap() : new HashMap<>(extension);
    }
}
