/*
 * Lazily builds one AppDatabase in photo_enhancer.db and hands out its GalleryDao. Double-checked
 * locking on the volatile field means the builder runs at most once, even when the first calls
 * race on several threads.
 */
package com.garvovel.photoenhancer.db;

import android.content.Context;

import androidx.room.Room;

import com.blankj.utilcode.util.Utils;
import com.garvovel.photoenhancer.app.App;

/**
 * One AppDatabase for the process. Queries are allowed on the main thread because every caller
 * runs there.
 */
public class RoomUtils {
    private static final String DB_NAME = "photo_enhancer.db";
    private static volatile AppDatabase database;

    public static AppDatabase getDatabase() {
        if (database == null) {
            synchronized (RoomUtils.class) {
                if (database == null) {
                    // Falls back to the utility library's application when App.instance is not set
                    // yet. The application context keeps the database from holding on to an
                    // activity.
                    Context context = App.instance != null ? App.instance : Utils.getApp();
                    database = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, DB_NAME)
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return database;
    }

    public static GalleryDao getGalleryDb() {
        return getDatabase().galleryDao();
    }
}
