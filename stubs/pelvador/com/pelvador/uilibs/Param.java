// Stand-in for the Pelvador live SDK (com.pelvador.uilibs.Param): the room to watch, handed to WatchActivity.
package com.pelvador.uilibs;

import java.io.Serializable;

public class Param implements Serializable {
    public String watchId;
    public String webinar_id;
    public String key;
}
