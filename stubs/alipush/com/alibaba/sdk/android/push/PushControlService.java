// Stand-in for Aliyun push (com.alibaba.sdk.android.push.PushControlService): the push channel's
// connection. There is no push channel, so it never connects and the listener is only kept.
package com.alibaba.sdk.android.push;

public class PushControlService {

    public interface ConnectionChangeListener {
        void onConnect();

        void onDisconnect(String errorCode, String msg);
    }

    private ConnectionChangeListener listener;

    public void setConnectionChangeListener(ConnectionChangeListener listener) {
        this.listener = listener;
    }

    public boolean isConnected() {
        return false;
    }
}
