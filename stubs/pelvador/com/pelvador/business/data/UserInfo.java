// Stand-in for the Pelvador live SDK's user (com.pelvador.business.data.UserInfo): what loginByThirdId signed in.
package com.pelvador.business.data;

public class UserInfo {
    public final String user_id;
    public final String nick_name;
    public final String avatar;

    public UserInfo(String userId, String nickName, String avatar) {
        this.user_id = userId;
        this.nick_name = nickName;
        this.avatar = avatar;
    }
}
