// Stand-in for the Pelvador live SDK (pelvador.com.vss2.data.ResponseImMessageInfo): the raw IM message: sender,
// channel, time, audience counts, and the context and data JSON texts.
package pelvador.com.vss2.data;

public class ResponseImMessageInfo {
    public String sender_id;
    public String channel;
    public String date_time;
    public String context;
    public String data;
    public int uv;
    public int pv;
    public int contextPv;

    public String getSender_id() {
        return sender_id;
    }

    public String getChannel() {
        return channel;
    }

    public String getDate_time() {
        return date_time;
    }

    public String getContext() {
        return context;
    }

    public String getData() {
        return data;
    }

    public int getUv() {
        return uv;
    }

    public int getPv() {
        return pv;
    }

    public int getContextPv() {
        return contextPv;
    }
}
