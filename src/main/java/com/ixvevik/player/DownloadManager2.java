/*
 * Provides one shared download front end that passes start, stop and cancel requests to the
 * download task manager, adding the cache folder it holds so each download is written there. The
 * folder defaults to an mgplayer directory under external storage until setCacheFolder replaces
 * it, and only starts made after that call use the new path. clearCache stops and cancels every
 * task before deleting the folder's contents.
 */
package com.ixvevik.player;

import android.content.Context;
import android.os.Environment;

import com.ixvevik.player.download.task.DownloadTaskManager;

import java.io.File;
import java.io.IOException;

public class DownloadManager2 implements IMGDlManager {
    private static final String TAG="MGDlManager";
    private static DownloadManager2 instance;
    private DownloadTaskManager taskManager;

    private String cacheFolder ;
    private int maxTaskNum;
    private DownloadManager2(Context context){
        cacheFolder = Environment.getExternalStorageDirectory()+"/mgplayer/";
        // This limit is kept only in this object; the task manager gets a limit only when
        // setMaxTaskNum is called.
        maxTaskNum = 2;
        taskManager = DownloadTaskManager.getInstance(context);
    }
    /**
     * Only the first call's context is used to build the instance; later calls return the same
     * object whatever context they pass.
     */
    public static DownloadManager2 getInstance(Context context){
        if(instance == null){
            instance = new DownloadManager2(context);
        }
        return instance;
    }

    @Override
    public void setCacheFolder(String path) {
        cacheFolder = path;
    }

    @Override
    public void setMaxTaskNum(int max) {
        maxTaskNum = max;
        taskManager.setMaxTaskNum(maxTaskNum);
    }

    @Override
    public void startDownload(String url, MGDlListener listener) {
        taskManager.startDownload(url,cacheFolder,listener);
    }

    @Override
    public void startDownload(String url, String fileName, MGDlListener listener) {
        taskManager.startDownload(url,cacheFolder,fileName,listener);
    }

    @Override
    public void stopDownload(String url) {
        taskManager.stopDownload(url);
    }

    @Override
    public void cancelDownload(String url) {
        taskManager.cancelDownload(url);
    }

    @Override
    public void clearCache() {
        try {
            // Tasks are stopped and cancelled before deletion, so none are still writing into the
            // folder while its files are removed.
            stopAll();
            cancelAll();
            deleteDirectory(cacheFolder);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void stopAll() {
        taskManager.stopAll();
    }

    @Override
    public void cancelAll() {
        taskManager.cancelAll();
    }
    /**
     * Subdirectories are emptied by recursion before their own delete call, because File.delete
     * removes only empty directories. The directory passed in is removed only if it was already
     * empty on entry, so after clearCache the cache folder itself normally remains. A path that
     * does not exist or is not a directory is ignored.
     */
    private void deleteDirectory(String filePath) throws IOException {
        File dirFile = new File(filePath);
        if(dirFile.exists()&&dirFile.isDirectory()){
            if(dirFile.listFiles().length == 0){
                dirFile.delete();
            }else{
                File[] files = dirFile.listFiles();
                int size = dirFile.listFiles().length;
                for(int i=0;i<size;i++){
                    if(files[i].isDirectory()){
                        deleteDirectory(files[i].getAbsolutePath());
                    }
                    files[i].delete();
                }
            }
        }
    }
}
