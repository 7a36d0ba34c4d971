// Stand-in for the Pelvador live SDK (com.pelvador.business.common.LoginPointManger): the mark of this login point,
// made once per process, which a room's Join message carries to tell this login from another of the same account.
package com.pelvador.business.common;

import java.util.UUID;

public final class LoginPointManger {
    private static String kickMark;

    private LoginPointManger() {
    }

    public static synchronized String getKickMark() {
        if (kickMark == null) kickMark = UUID.randomUUID().toString();
        return kickMark;
    }
}
