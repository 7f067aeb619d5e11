/*
 * Wraps zip4j to check, create, fill and extract zip archives by path. The check methods open the
 * archive and return one flag; if reading throws a ZipException, they print it and return false.
 * The add methods call startQueryFile on the caller's thread and then write on a new thread for
 * each call. From that thread they call failQueryFile once the work ends, whether it succeeded or
 * threw. Extraction runs on the calling thread, and only the password variant tells success from
 * failure.
 */
package com.garvovel.photoenhancer.utils.zip;

import android.annotation.SuppressLint;

import com.garvovel.photoenhancer.utils.zip.interfaces.ICompressCallBack;
import com.garvovel.photoenhancer.utils.zip.interfaces.ICompressNewCallBack;

import java.io.File;
import java.util.List;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.ZipParameters;
import net.lingala.zip4j.model.enums.AesKeyStrength;
import net.lingala.zip4j.model.enums.EncryptionMethod;

public class ZipFileUtils {

    /**
     * 检测压缩包是否是有效的有效压缩文件
     * @param mFilePath 压缩文件路径
     */
    public static boolean isValidZipFile(String mFilePath){
        // zip4j's validity check throws no checked exception here, so no catch is needed.
        ZipFile zipFile=new ZipFile(mFilePath);
        return  zipFile.isValidZipFile();
    }

    /**
     * 检测压缩文件是否是分卷的
     */
    public static boolean isSplitArchive(String mZipFileUrl){
        try {
            ZipFile zipFile = new ZipFile(mZipFileUrl);
            // False here means either a single-volume archive or one that could not be read, since
            // the catch below also leads to false.
            return  zipFile.isSplitArchive();
        } catch (ZipException e) {
            e.printStackTrace();
        }
        return false;
    }



    /**
     * 检测压缩包是否被加密
     * @param mZipFileUrl 压缩文件路径
     */
    public static boolean isEncrypted(String mZipFileUrl){
        try {
            ZipFile zipFile = new ZipFile(mZipFileUrl);
            return  zipFile.isEncrypted();
        } catch (ZipException e) {
            e.printStackTrace();
        }
        // Reached only when reading failed, so an unreadable archive reports as unencrypted.
        return false;
    }

    /**
     * 压缩文件为分卷的
     * @param mFileList 要压缩的文件
     * @param mZipFileUrl  生成的压缩文件存放的地址
     * @param mSplitLength 压缩的大小
     */
    public static void createSplitZipFile(List<File> mFileList,String mZipFileUrl,long mSplitLength){
        ZipFile zipFile=new ZipFile(mZipFileUrl);
        try {
            ZipParameters zipParameters = new ZipParameters();
            // Default ZipParameters, so entries are not encrypted. true requests a split archive
            // whose parts are at most mSplitLength bytes, and errors are only printed.
            zipFile.createSplitZipFile(mFileList, zipParameters, true, mSplitLength);
        } catch (ZipException e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("CheckResult")
    public static void addFolder(String folderPath, String filename, String password, ICompressCallBack mICompressCallBack) {
        // Runs on the caller's thread before the worker starts, so it fires before any
        // failQueryFile.
        mICompressCallBack.startQueryFile();
        Thread mThread=new Thread(){
            @Override
            public void run() {
                ZipParameters parameters = new ZipParameters();
                parameters.setEncryptFiles(true);
                parameters.setEncryptionMethod(EncryptionMethod.AES); // Set the encryption method to AES Zip Encryption
                parameters.setAesKeyStrength(AesKeyStrength.KEY_STRENGTH_256);

                // Entries are AES-256 encrypted with this password. A null password throws inside
                // the worker before failQueryFile is reached.
                ZipFile zipFile=new ZipFile(filename,password.toCharArray());
                try {
                    zipFile.addFolder(new File(folderPath),parameters);
                } catch (ZipException e) {
                    e.printStackTrace();
                }
                // Reached after success and after a caught ZipException alike, so it marks the end
                // of the task, not a failure, and it runs on the worker thread.
                mICompressCallBack.failQueryFile();
            }
        };
        mThread.start();
    }

    @SuppressLint("CheckResult")
    public static void addFolder(String folderPath, String filename, ICompressCallBack mICompressCallBack) {
        mICompressCallBack.startQueryFile();
        Thread mThread=new Thread(){
            @Override
            public void run() {
                ZipFile zipFile=new ZipFile(filename);
                try {
                    File file = new File(folderPath);
                    // No encryption; the whole folder is added to the archive at filename.
                    zipFile.addFolder(file);

                } catch (ZipException e) {
                    e.printStackTrace();
                }
                mICompressCallBack.failQueryFile();
            }
        };
        mThread.start();
    }

    /**
     * 添加文件 带密码
     * @param filesToAdd  添加的文件
     * @param filename 压缩文件路径
     * @param fildid its first three and last three characters are the password. An id shorter than
     *               three characters ends as a failed zip does, and no archive is written.
     */
    public static void addFiles(List<File> filesToAdd, String filename, String fildid,ICompressCallBack mICompressCallBack) {
        mICompressCallBack.startQueryFile();
        Thread mThread=new Thread(){
            @Override
            public void run() {
                try {
                    ZipParameters parameters = new ZipParameters();
                    parameters.setEncryptFiles(true);
                    parameters.setEncryptionMethod(EncryptionMethod.AES); // Set the encryption method to AES Zip Encryption
                    parameters.setAesKeyStrength(AesKeyStrength.KEY_STRENGTH_256);
                    // Example: id abcdefgh gives abc plus fgh, so the password is abcfgh. For ids
                    // of three to five characters the two parts overlap, so abcd gives abcbcd.
                    String fir = fildid.substring(0, 3);
                    String last3 = fildid.substring(fildid.length()-3);
                    String pwd=fir+last3;
                    ZipFile file=new ZipFile(filename,pwd.toCharArray());
                    file.addFiles(filesToAdd,parameters);
                } catch (ZipException | StringIndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
                // Fires once the worker finishes, whether or not the archive was written.
                mICompressCallBack.failQueryFile();
            }
        };
        mThread.start();
    }

    /**
     * 添加文件
     * @param filesToAdd  添加的文件
     * @param filename 压缩文件路径
     */
    public static void addFiles(List<File> filesToAdd, String filename,ICompressCallBack mICompressCallBack) {
        mICompressCallBack.startQueryFile();
        Thread mThread=new Thread(){
            @Override
            public void run() {
                try {
                    ZipFile file=new ZipFile(filename);
                    file.addFiles(filesToAdd);
                } catch (ZipException e) {
                    e.printStackTrace();
                }
                mICompressCallBack.failQueryFile();
            }
        };
        mThread.start();
    }
    public static void addFiles(List<File> filesToAdd, String filename,ICompressNewCallBack mICompressNewCallBack) {
        // ICompressNewCallBack has no end callback, so this variant signals only the start and
        // callers cannot learn from it when writing finishes.
        mICompressNewCallBack.startQueryFile();
        Thread mThread=new Thread(){
            @Override
            public void run() {
                try {
                    ZipFile file=new ZipFile(filename);
                    file.addFiles(filesToAdd);
                } catch (ZipException e) {
                    e.printStackTrace();
                }
            }
        };
        mThread.start();
    }

    /**
     *获取压缩文件中的所有文件
     * @param url 指定压缩文件
     */
    public static void getFileHeaders(String url)  {
        try {
            ZipFile zipFile = new ZipFile(url);
            zipFile.getFileHeaders();
        } catch (ZipException e) {
            e.printStackTrace();
        }
    }

    /**
     * 解压文件
     * @param zipFileUrl 原文件
     * @param outputFolderUrl 解压到的目录
     */
    public static void extractAll(String zipFileUrl, String outputFolderUrl)  {
        try {
            ZipFile zipFile = new ZipFile(zipFileUrl);
            // Any ZipException is printed and swallowed, so callers get no signal that extraction
            // failed.
            zipFile.extractAll(outputFolderUrl);
        } catch (ZipException e) {
            e.printStackTrace();
        }
    }
    /**
     * Returns true only when extractAll completes without a ZipException; a wrong password or an
     * unreadable archive gives false.
     */
    public static boolean extractAll(String zipFileUrl, String outputFolderUrl,String pwd)  {
        try {
            ZipFile zipFile = new ZipFile(zipFileUrl,pwd.toCharArray());
            zipFile.extractAll(outputFolderUrl);
            return true;
        } catch (ZipException e) {
            e.printStackTrace();
        }
        return false;
    }
}
