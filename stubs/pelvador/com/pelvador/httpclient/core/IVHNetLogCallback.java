// Stand-in for the Pelvador live SDK's HTTP client (com.pelvador.httpclient.core.IVHNetLogCallback): a request log line.
package com.pelvador.httpclient.core;

public interface IVHNetLogCallback {
    void onLog(String tag, String message);
}
