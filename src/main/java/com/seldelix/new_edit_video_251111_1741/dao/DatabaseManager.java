package com.seldelix.new_edit_video_251111_1741.dao;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.seldelix.new_edit_video_251111_1741.entitys.ArticleEntity;
import com.seldelix.new_edit_video_251111_1741.entitys.MediaEntity;

/**
 * The app's Room database of articles and media, one per process. Its DAOs are also called on
 * the main thread (adapters, dialogs), so main-thread queries are allowed.
 */
@Database(entities = {ArticleEntity.class, MediaEntity.class}, version = 1, exportSchema = false)
public abstract class DatabaseManager extends RoomDatabase {
    private static volatile DatabaseManager instance;

    public static DatabaseManager getInstance(Context context) {
        if (instance == null) {
            synchronized (DatabaseManager.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(context.getApplicationContext(), DatabaseManager.class, "app_database.db")
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return instance;
    }

    public abstract ArticleEntityDao getArticleEntityDao();

    public abstract MediaEntityDao getMediaEntityDao();
}
