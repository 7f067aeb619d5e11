/*
 * Reports how BitmapUtils.saveToGallery ended: the saved file, a write IOException, or no target
 * created.
 */
package com.elnorio.baseinfo.interfaces;

import java.io.File;
import java.io.IOException;

/**
 * Outcome of BitmapUtils.saveToGallery.
 */
public interface SaveBitmapCallBack {
    void onSuccess(File file);

    void onIOFailed(IOException exception);

    void onCreateDirFailed();
}
