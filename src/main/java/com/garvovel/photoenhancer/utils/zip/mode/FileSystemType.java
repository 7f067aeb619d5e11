package com.garvovel.photoenhancer.utils.zip.mode;

/**
 * Broad kinds of file handled by the zip package.
 */
public enum FileSystemType {
    PIC,//图片
    MUSIC,//音乐
    VIDEO,//视频
    TEXT,//文档
    ZIP//压缩文件
}
