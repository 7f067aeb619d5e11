package com.garvovel.photoenhancer.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

/**
 * The app's Room database: the gallery table only.
 */
@Database(entities = {GalleryBean.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    public abstract GalleryDao galleryDao();
}
