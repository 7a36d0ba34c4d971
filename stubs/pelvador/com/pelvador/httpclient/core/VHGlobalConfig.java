// Stand-in for the Pelvador live SDK's HTTP client (com.pelvador.httpclient.core.VHGlobalConfig): its log settings.
package com.pelvador.httpclient.core;

public class VHGlobalConfig {
    public final boolean enableLog;
    public final String logTag;
    public final IVHNetLogCallback logCallback;

    private VHGlobalConfig(Builder b) {
        enableLog = b.enableLog;
        logTag = b.logTag;
        logCallback = b.logCallback;
    }

    public static class Builder {
        private boolean enableLog;
        private String logTag;
        private IVHNetLogCallback logCallback;

        public Builder setEnableLog(boolean enable) {
            enableLog = enable;
            return this;
        }

        public Builder setLogTag(String tag) {
            logTag = tag;
            return this;
        }

        public Builder setVHNetLogCallback(IVHNetLogCallback callback) {
            logCallback = callback;
            return this;
        }

        public VHGlobalConfig build() {
            return new VHGlobalConfig(this);
        }
    }
}
