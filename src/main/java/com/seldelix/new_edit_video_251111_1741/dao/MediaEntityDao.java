/*
 * Room access to MediaEntity rows: bulk insert, lookup by type, the collected rows, and single-row
 * updates.
 */
package com.seldelix.new_edit_video_251111_1741.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.seldelix.new_edit_video_251111_1741.entitys.MediaEntity;

import java.util.List;

@Dao
public interface MediaEntityDao {
    @Insert
    void insert(List<MediaEntity> list);

    @Query("SELECT * FROM MediaEntity WHERE type = :kind")
    List<MediaEntity> getMediaByKind(String kind);

    @Query("SELECT * FROM MediaEntity WHERE type = :type")
    List<MediaEntity> queryByType(String type);

    /**
     * The collected media.
     */
    @Query("SELECT * FROM MediaEntity WHERE iscollect != 0")
    List<MediaEntity> getAll();

    /**
     * Matched by id; an entity whose id matches no row changes nothing.
     */
    @Update
    void update(MediaEntity entity);
}
