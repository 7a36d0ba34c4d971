// Stand-in for the Pelvador live SDK's HTTP client (com.pelvador.httpclient.api.VHNetApi): it makes no requests here
// and only keeps the global config.
package com.pelvador.httpclient.api;

import com.pelvador.httpclient.core.VHGlobalConfig;

public final class VHNetApi {
    private static final VHNetApi INSTANCE = new VHNetApi();
    private VHGlobalConfig config;

    private VHNetApi() {
    }

    public static VHNetApi getNetApi() {
        return INSTANCE;
    }

    public void setGlobalConfig(VHGlobalConfig config) {
        this.config = config;
    }
}
