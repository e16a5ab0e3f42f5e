package com.seldelix.new_edit_video_251111_1741.entitys;

/**
 * The token service's answer; an empty access_token means no token was given.
 */
public class BaiDuTokenResponeEntity {
    private String access_token;

    public String getAccess_token() {
        return access_token;
    }
}
