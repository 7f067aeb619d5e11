/*
 * Callback pair marking the start and end of a background zip task.
 */
package com.garvovel.photoenhancer.utils.zip.interfaces;

public interface ICompressCallBack {

    /**
     * 开始查询文件
     */
    void startQueryFile();

    /**
     * 压缩任务结束时回调
     */
    void failQueryFile();
}
