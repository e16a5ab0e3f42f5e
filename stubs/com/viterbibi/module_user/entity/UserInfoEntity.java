/* Stand-in for the sign-in module's signed-in user (com.viterbibi.module_user): the nickname the app shows. */
package com.viterbibi.module_user.entity;

public class UserInfoEntity {
    private UserInfo userInfo;

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public static class UserInfo {
        private String nickname;

        public String getNickname() {
            return nickname;
        }
    }
}
