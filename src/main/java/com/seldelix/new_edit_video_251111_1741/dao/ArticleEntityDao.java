/*
 * Room access to ArticleEntity rows: bulk insert, lookup by kind or collect flag, and single-row
 * updates.
 */
package com.seldelix.new_edit_video_251111_1741.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.seldelix.new_edit_video_251111_1741.entitys.ArticleEntity;

import java.util.List;

@Dao
public interface ArticleEntityDao {
    @Insert
    void insert(List<ArticleEntity> list);

    @Query("SELECT * FROM ArticleEntity WHERE kind = :kind")
    List<ArticleEntity> getArticlesByKind(String kind);

    /**
     * The collected articles.
     */
    @Query("SELECT * FROM ArticleEntity WHERE iscollect != 0")
    List<ArticleEntity> getAll();

    /**
     * Room finds the row to change by the entity's primary key, so pass a row read from the table.
     */
    @Update
    void update(ArticleEntity entity);
}
