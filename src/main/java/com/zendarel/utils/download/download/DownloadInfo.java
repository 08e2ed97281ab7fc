package com.zendarel.utils.download.download;

/**
 * One download task as stored in DownloadTask6. Status: 0 waiting, 1 pending, 2 running,
 * 3 finished, 4 stopped, 5 error.
 */
public class DownloadInfo {
    public long mId;
    public int mType;
    public String mTitle;
    public String mUrl;
    public String mFilePath;
    public String mSpecifiedPath;
    public String mMimeType;
    public int mStatus;
    public int mErrorCode;
    public long mTotalBytes;
    public long mCurrentBytes;
    public boolean mVisibility;
    public String mETag;
    public int mRetryCnt;
    public boolean mForeground;
    public boolean mViewFlag;
    public boolean mRange;
    public boolean mCover;
    public boolean mDeleteDB;
    public String mRedirectUrl;
    public byte[] mPostData;
    public String mFSName;

    public DownloadInfo(long id, int type, String title, String url, String filePath, String specifiedPath,
                        String mimeType, int status, int errorCode, long totalBytes, long currentBytes,
                        boolean visibility, String eTag, int retryCnt, boolean foreground, boolean view,
                        boolean range, boolean cover, boolean deleteDB, String redirectUrl, byte[] postData,
                        String fsName) {
        mId = id;
        mType = type;
        mTitle = title;
        mUrl = url;
        mFilePath = filePath;
        mSpecifiedPath = specifiedPath;
        mMimeType = mimeType;
        mStatus = status;
        mErrorCode = errorCode;
        mTotalBytes = totalBytes;
        mCurrentBytes = currentBytes;
        mVisibility = visibility;
        mETag = eTag;
        mRetryCnt = retryCnt;
        mForeground = foreground;
        mViewFlag = view;
        mRange = range;
        mCover = cover;
        mDeleteDB = deleteDB;
        mRedirectUrl = redirectUrl;
        mPostData = postData;
        mFSName = fsName;
    }

    public long getId() { return mId; }
    public int getType() { return mType; }
    public String getTitle() { return mTitle; }
    public String getUrl() { return mUrl; }
    public String getFilePath() { return mFilePath; }
    public int getStatus() { return mStatus; }
    public void setStatus(int status) { mStatus = status; }
    public int getErrorCode() { return mErrorCode; }
    public long getTotleBytes() { return mTotalBytes; }
    public long getCurrentBytes() { return mCurrentBytes; }
    public boolean isVisibility() { return mVisibility; }
    public boolean isView() { return mViewFlag; }
    public String getRedirectUrl() { return mRedirectUrl; }

    /** Whole percent done, 0 while the size is unknown. */
    public int getPercent() {
        return mTotalBytes <= 0 ? 0 : (int) (mCurrentBytes * 100 / mTotalBytes);
    }
}
