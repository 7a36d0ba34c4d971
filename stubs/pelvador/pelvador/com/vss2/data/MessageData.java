// Stand-in for the Pelvador live SDK (pelvador.com.vss2.data.MessageData): one live-room message: its type, the raw
// IM message and the payload parsed for that type (VssMessage*Data, or null).
package pelvador.com.vss2.data;

public class MessageData {
    public String type;
    public Object t;
    public ResponseImMessageInfo imMessageInfo;

    public String getType() {
        return type;
    }

    public Object getT() {
        return t;
    }

    public ResponseImMessageInfo getImMessageInfo() {
        return imMessageInfo;
    }
}
