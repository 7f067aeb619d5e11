/*
 * Persists one gallery record in the Room table gallery_bean, one column per stored field, with
 * the integer id assigned by the database on insert. Room uses the no-argument constructor when
 * reading rows. Room ignores the four-argument constructor, which fills in the file ID, the type,
 * both result strings, the current time for both timestamps, and status "4". mCheckout travels
 * with the object but is never stored.
 */
package com.garvovel.photoenhancer.db;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity(tableName = "gallery_bean")
public class GalleryBean implements Serializable {
    /**
     * With autoGenerate, an id of 0 is treated as unset on insert, so SQLite assigns the next row
     * id; an id copied from an existing row targets that row instead.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    private int id;
    @ColumnInfo(name = "file_id")
    private String fileId;
    @ColumnInfo(name = "consume_id")
    private String consumeId;
    @ColumnInfo(name = "file_type")
    private String fileType;
    @ColumnInfo(name = "operate_time")
    private long operateTime;
    @ColumnInfo(name = "create_time")
    private long createTime;
    /**
     * originalImageResult, resultImageResult, key and status default to empty rather than null, so
     * rows built with the no-argument constructor store empty text until these are set.
     */
    @ColumnInfo(name = "original_image_result")
    private String originalImageResult="";
    @ColumnInfo(name = "result_image_result")
    private String resultImageResult="";
    /**
     * The column is named key, an SQL keyword, which is why queries on it quote it in backticks.
     */
    @ColumnInfo(name = "key")
    private String key="";
    @ColumnInfo(name = "status")
    private String status="";
    /**
     * Not a column, so it lives only in memory, though Java serialization still writes it because
     * it is not transient.
     */
    @Ignore
    private boolean mCheckout=false;

    public String getConsumeId() {
        return consumeId;
    }

    public void setConsumeId(String consumeId) {
        this.consumeId = consumeId;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public GalleryBean() {
        consumeId = "";
    }

    @Ignore
    public GalleryBean(String fileId, String fileType, String originalImageResult, String resultImageResult) {
        consumeId = "";
        this.fileId = fileId;
        this.fileType = fileType;
        this.originalImageResult = originalImageResult;
        this.resultImageResult = resultImageResult;
        // These are two separate clock reads, so operateTime and createTime can differ by a
        // millisecond if the clock ticks between them.
        this.operateTime = System.currentTimeMillis();
        this.createTime = System.currentTimeMillis();
        this.status="4";
    }

    public boolean ismCheckout() {
        return mCheckout;
    }

    public void setmCheckout(boolean mCheckout) {
        this.mCheckout = mCheckout;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public long getOperateTime() {
        return operateTime;
    }

    public void setOperateTime(long operateTime) {
        this.operateTime = operateTime;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getOriginalImageResult() {
        return originalImageResult;
    }

    public void setOriginalImageResult(String originalImageResult) {
        this.originalImageResult = originalImageResult;
    }

    public String getResultImageResult() {
        return resultImageResult;
    }

    public void setResultImageResult(String resultImageResult) {
        this.resultImageResult = resultImageResult;
    }
}
