// Stand-in for the Pelvador live SDK (pelvador.com.vss2.module.room.callback.IVssMessageListener): receives the live
// room's messages. No room runs here, so nothing calls it but the code that owns a listener.
package pelvador.com.vss2.module.room.callback;

import pelvador.com.vss2.data.MessageData;

public interface IVssMessageListener {
    void onMessage(MessageData data);

    void onError(int errorCode, String message);
}
