package com.seldelix.new_edit_video_251111_1741.entitys;

/**
 * One account key pair from the key list, by service type.
 */
public class BaiDuKeyEntity {
    private String type;
    private String key;
    private String secret;

    public String getType() {
        return type;
    }

    public String getKey() {
        return key;
    }

    public String getSecret() {
        return secret;
    }
}
