package com.seldelix.new_edit_video_251111_1741.entitys;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * Room table of media (wallpapers), by category type. Serializable, so a row can be handed to
 * another screen.
 */
@Entity
public class MediaEntity implements Serializable {
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String url;
    private String type;
    /**
     * Collect flag: 0 not collected, any other value collected.
     */
    @ColumnInfo(defaultValue = "0")
    public int iscollect;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getIscollect() {
        return iscollect;
    }

    public void setIscollect(int iscollect) {
        this.iscollect = iscollect;
    }
}
