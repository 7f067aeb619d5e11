/*
 * Declares the Room queries on gallery_bean: insert-or-replace, update and delete by primary key,
 * lookups by file ID, status or type, and deletion by key. Every list query returns the newest
 * create_time first.
 */
package com.garvovel.photoenhancer.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.ArrayList;
import java.util.List;

@Dao
public interface GalleryDao {
    /**
     * REPLACE removes any row with the same id before inserting; the returned long is the new row
     * id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public long insertBean(GalleryBean info);

    /**
     * Matches by id and returns the number of rows changed, which is 0 when no row has that id.
     */
    @Update
    public int updateBean(GalleryBean info);

    /**
     * Returns null when no row has that file ID.
     */
    @Query("Select * from gallery_bean where file_id = (:fileId)  LIMIT 1")
    GalleryBean getGalleryForFileid(String fileId);

    @Delete
    public int deleteList(ArrayList<GalleryBean> list);

    @Query("Select * from gallery_bean where status = (:status) order by create_time desc")
    List<GalleryBean> getListForStatus(String status);

    @Query("Select * from gallery_bean where file_type = (:fileType) order by create_time desc")
    List<GalleryBean> getListForType(String fileType);

    @Query("Select * from gallery_bean where file_type = (:fileType1) or file_type = (:fileType2) order by create_time desc")
    List<GalleryBean> getListForTypeTwo(String fileType1, String fileType2);

    @Query("DELETE  from gallery_bean where `key` = (:key) ")
    public void deleteForkey(String key);

    @Query("Select * from gallery_bean order by create_time desc")
    List<GalleryBean> getAllList();
}
