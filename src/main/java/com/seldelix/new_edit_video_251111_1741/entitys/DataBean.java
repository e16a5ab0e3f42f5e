package com.seldelix.new_edit_video_251111_1741.entitys;

/**
 * A data category: its name, stored with each row, and the id the resource server knows it by.
 */
public class DataBean {
    private String name;
    private String dataId;

    public DataBean(String name, String dataId) {
        this.name = name;
        this.dataId = dataId;
    }

    public String getName() {
        return name;
    }

    public String getDataId() {
        return dataId;
    }
}
