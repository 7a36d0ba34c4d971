// Stand-in for the Pelvador live SDK (com.pelvador.business.widget.WebinarStatus): a webinar's state.
package com.pelvador.business.widget;

public enum WebinarStatus {
    WATCH_BACK
}
