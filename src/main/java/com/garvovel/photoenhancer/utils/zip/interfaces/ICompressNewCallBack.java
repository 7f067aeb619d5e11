/*
 * Single callback fired before a background zip task starts.
 */
package com.garvovel.photoenhancer.utils.zip.interfaces;

public interface ICompressNewCallBack {

    /**
     * 开始查询文件
     */
     void startQueryFile();
}
