/*
 * Room entity for one stored article: a sentence, a kind label, an image URL and a collect flag,
 * with a generated integer key. It implements Serializable, so a whole row can be written through
 * Java serialization.
 */
package com.seldelix.new_edit_video_251111_1741.entitys;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity
public class ArticleEntity implements Serializable {
    /**
     * Because autoGenerate is true, Room treats an id of 0 on insert as unset and assigns the next
     * key. Updates find their row by this id.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String sentence;
    private String kind;
    private String imgUrl;
    /**
     * The adapter treats 0 as not collected and any other value as collected. The column default
     * only fills rows inserted without this column.
     */
    @ColumnInfo(defaultValue = "0")
    public int iscollect;

    public int getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getIscollect() {
        return iscollect;
    }

    public String getKind() {
        return kind;
    }

    public String getSentence() {
        return sentence;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setIscollect(int iscollect) {
        this.iscollect = iscollect;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public void setSentence(String sentence) {
        this.sentence = sentence;
    }
}
