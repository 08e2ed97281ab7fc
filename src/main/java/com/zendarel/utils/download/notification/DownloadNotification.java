/*
 * Keeps the Android status bar in step with download state, merging every running download into
 * one progress notification and every unviewed failure into one error notification.
 * updateNotification routes each DownloadInfo by its status and visibility into one of two maps
 * keyed by download id: active entries (status 0, 1 or 2) and finished-or-error entries (status 5
 * and not yet viewed). Each update rebuilds a NotificationItem from the maps, and updateSingleItem
 * turns it into a Notification through NotificationCreator. The result is posted under the shared
 * TAG with one of the fixed ids, so a new post replaces the old one.
 */
package com.zendarel.utils.download.notification;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.zendarel.utils.FindResource;
import com.zendarel.utils.download.business.entity.AppConfig;
import com.zendarel.utils.download.business.impl.DownloadController;
import com.zendarel.utils.download.business.impl.DownloadManager;
import com.zendarel.utils.download.download.DownloadInfo;
import com.zendarel.utils.download.download.IDownloadNotification;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DownloadNotification implements IDownloadNotification{
	private static final String TAG = "DownloadNotification";
	
	/**
	 * Fixed notification ids. cancelNotification treats exactly these three values as notification
	 * ids and treats any other value as a download id.
	 */
	public static final long ACTIVE_ID = 1003;
	public static final long FINISH_OR_ERROR_ID = 1001;
	public static final long START_INSTALL_ID = 1002;
	/**
	 * Cleared on every active rebuild, so it holds at most one entry, under ACTIVE_ID.
	 */
	private final HashMap<Long, NotificationItem> mNotifications;

	private final NotificationController mNotificationController;
	private final Context mContext;
	/**
	 * Download id to latest info, only for visible downloads seen in status 0, 1 or 2. A stored
	 * info may change status later, so readers filter it again.
	 */
	private final HashMap<Long, DownloadInfo> mAcitiveDownloadInfoMap;
	
	/**
	 * Rebuilt from storage by getFinishOrErrorHashMap each time an error arrives. It is not filled
	 * from the passed info alone.
	 */
	private final HashMap<Long, DownloadInfo> mFinishOrErrorDownloadInfoMap;

	public DownloadNotification(Context context) {
		mContext = context;
		mNotificationController = NotificationController.newInstance(mContext);
		mNotifications = new HashMap<Long, NotificationItem>();
		mAcitiveDownloadInfoMap = new HashMap<Long, DownloadInfo>();
		mFinishOrErrorDownloadInfoMap = new HashMap<Long, DownloadInfo>();
	}
	
	/**
	 * For a download id, drops it from both maps and reposts both notifications. The reposts also
	 * cancel ACTIVE_ID once no active downloads remain.
	 */
	@Override
	public void cancelNotification(long id) {
		if(id == ACTIVE_ID || id == FINISH_OR_ERROR_ID || id == START_INSTALL_ID) {
			mNotificationController.cancelNotification(TAG, id);
		} else {
			DownloadInfo downloadInfo = DownloadManager.getInstance().query(id);
			mAcitiveDownloadInfoMap.remove(id);
			if (downloadInfo != null) {
				if (isFinishOrErrorAndVisible(downloadInfo)) {
					mFinishOrErrorDownloadInfoMap.remove(id);
				}
			}
			updateActiveNotification();
			updateFinishOrErrorNotification();
		}
	}

	/**
	 * Ids of 0 are ignored. A status 4 (stopped) removes the download from the progress group, and
	 * if it was the last one the progress notification is cancelled.
	 */
	@Override
	public synchronized void updateNotification(DownloadInfo downloadInfo) {
		if (downloadInfo == null) {
			return;
		}
		if (downloadInfo.getId() == 0) {
			return;
		}
		if (isActiveAndVisible(downloadInfo)) {
			mAcitiveDownloadInfoMap.put(downloadInfo.getId(), downloadInfo);
			updateActiveNotification();
		} else if (isFinishOrErrorAndVisible(downloadInfo)) {
			// Reloads all visible unviewed status-5 tasks before removing this id from the active
			// group.
			getFinishOrErrorHashMap();
			mAcitiveDownloadInfoMap.remove(downloadInfo.getId());
			updateActiveNotification();
			updateFinishOrErrorNotification();
		} else if (isStoppedAndVisible(downloadInfo)) {
			mAcitiveDownloadInfoMap.remove(downloadInfo.getId());
			if (mAcitiveDownloadInfoMap.size() == 0) {
				cancelNotification(ACTIVE_ID);
			} else {
				updateActiveNotification();
				updateFinishOrErrorNotification();
			}
		} else {
			// Invisible infos are cancelled by their download id. Visible ones with another
			// status, such as 100, are posted alone under ACTIVE_ID without a progress bar, and
			// statuses that createActiveNotificationItem rejects post nothing.
			if (!downloadInfo.isVisibility()) {
				cancelNotification(downloadInfo.getId());
			} else {
				updateActiveNotification();
				updateSingleItem(createActiveNotificationItem(null, downloadInfo));
			}
		}
	}
	
	/**
	 * Sets status 100 on the caller's object. The install item is posted last, so it overwrites
	 * whatever progress item updateActiveNotification put under ACTIVE_ID.
	 */
	public synchronized void updateStartInstallNotification(DownloadInfo downloadInfo) {
		downloadInfo.setStatus(100);
		updateActiveNotification();
		updateFinishOrErrorNotification();
		updateSingleItem(createActiveNotificationItem(null, downloadInfo));
	}

	private void updateActive(List<DownloadInfo> downloadInfos) {
		if (downloadInfos.isEmpty()) {
			return;
		}
		// When several downloads run, the title counts them, but the bytes and progress come from
		// the one with the highest id only.
		mNotifications.clear();
		NotificationItem item = null;
		if (downloadInfos.size() > 1) {
			item = createMutiActiveNotificationItem(downloadInfos);
		} else {
			item = createActiveNotificationItem(null, downloadInfos.iterator().next());
		}
		mNotifications.put(ACTIVE_ID, item);

		for (NotificationItem notificationItem : mNotifications.values()) {
			updateSingleItem(notificationItem);
		}
	}

	/**
	 * An empty list leaves any existing error notification untouched; only
	 * cancelNotification(FINISH_OR_ERROR_ID) removes it.
	 */
	private void updateFinishOrError(List<DownloadInfo> downloadInfos) {
		if (downloadInfos.isEmpty()) {
			return;
		}
		NotificationItem item = createMutiFinishOrErrorNotificationItem(downloadInfos);
		updateSingleItem(item);
	}

	/**
	 * All finished or failed downloads collapse into one fixed "download failed" item, posted
	 * under FINISH_OR_ERROR_ID beside the progress notification.
	 */
	private NotificationItem createMutiFinishOrErrorNotificationItem(List<DownloadInfo> downloadInfoList) {
		if (downloadInfoList == null || downloadInfoList.size() < 1) {
			return null;
		}
		long ids[] = new long[downloadInfoList.size()];
		for (int i = 0; i < downloadInfoList.size(); i++) {
			ids[i] = downloadInfoList.get(i).getId();
			downloadInfoList.get(i).getStatus();
		}
		int icon = getIcon();
		String description = "请检查网络连接后重试";
		// Tapping opens the activity for this action, with the flags reusing the existing task
		// instead of stacking a new copy. The description asks the user to check the network and
		// retry.
		Intent clickIntent = new Intent(PLUS_MAIN_VIEW);
		clickIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		
		NotificationItem item = new NotificationItem();
		item.mId = FINISH_OR_ERROR_ID;
		item.mIconRes = icon;
		item.mDescription = description;
		item.mClickIntent = clickIntent;
		item.mDeleteIntent = null;
		item.mActiveProgress = false;
		item.addItem("下载失败", 0, 0);
		return item;
	}

	/**
	 * Example: three active downloads give the title "downloading, 3 items in total", using the
	 * info with the highest id.
	 */
	private NotificationItem createMutiActiveNotificationItem(List<DownloadInfo> downloadInfos) {
		if (downloadInfos == null || downloadInfos.size() < 1) {
			return null;
		}
		DownloadInfo lastestDownloadInfo = getLastestDownloadInfo(downloadInfos);
		String title;
		if (lastestDownloadInfo == null) {
			return null;
		}
		if (downloadInfos.size() == 1) {
			title = "正在下载" + lastestDownloadInfo.getTitle();
		} else {
			title = "正在下载, 共" + downloadInfos.size() + "项";
		}
		return createActiveNotificationItem(title, lastestDownloadInfo);
	}

	/**
	 * Returns null for an invisible info or a status other than 0, 1, 2, 4 or 100. Status 4 and
	 * 100 get no description and no progress bar.
	 */
	private NotificationItem createActiveNotificationItem(String title, DownloadInfo downloadInfo) {
		if (!downloadInfo.isVisibility()) {
			return null;
		}
		int icon = getIcon();
		String description = null;
		int status = downloadInfo.getStatus();

		Intent clickIntent;
		Intent deleteIntent = null;
		boolean activeProgress = false;

		if (title == null) {
			title = downloadInfo.getTitle();
		}
		// Descriptions by status: 2 is "downloading...", 1 is "starting download...", and 0 is
		// "waiting for data connection...". Only these statuses get a progress bar.
		if (isActiveAndVisible(downloadInfo)) {
			if (status == 2) {
				description = "正在下载...";
			} else if (status == 1) {
				description = "正在开始下载...";
			} else {
				description = "正在等待数据连接...";
			}
			clickIntent = new Intent();
			activeProgress = true;
		} else if (status == 4 || status == 100) {
			clickIntent = new Intent();
		} else {
			return null;
		}

		NotificationItem item = new NotificationItem();
		item.mId = ACTIVE_ID;
		item.mIconRes = icon;
		item.mDescription = description;
		item.mClickIntent = clickIntent;
		item.mDeleteIntent = deleteIntent;
		item.mActiveProgress = activeProgress;

		item.addItem(title, downloadInfo.getCurrentBytes(), downloadInfo.getTotleBytes());
		return item;
	}

	/**
	 * Nothing is posted below API level 14.
	 */
	private void updateSingleItem(NotificationItem item) {
		if (item == null) {
			return;
		}
		if (Build.VERSION.SDK_INT < 14) {
			return;
		}
		// Joins up to two stored titles. Three distinct titles A, B and C would give "A, B...".
		StringBuilder titleText = new StringBuilder(item.mTitles[0] == null ? "" : item.mTitles[0]);
		if (item.mTitleCount > 1) {
			titleText.append(", ");
			titleText.append(item.mTitles[1]);
			if (item.mTitleCount > 2) {
				titleText.append("...");
			}
		}
		// A progress item with no known total shows the waiting text instead of its status text.
		if (item.mActiveProgress) {
			if (item.mTotalBytes <= 0) {
				item.mDescription = "正在等待数据连接...";
			}
		}
		String combinedTitle = titleText.toString();
		Notification n = null;
		if (item.mActiveProgress) {
			n = NotificationCreator.getNotice(mContext, item.mIconRes, item.mClickIntent,
					item.mDeleteIntent, combinedTitle, item.mDescription, item.mCurrentBytes,
					item.mTotalBytes);
		} else {
			n = NotificationCreator.getNotice(mContext, item.mIconRes, item.mClickIntent,
					item.mDeleteIntent, combinedTitle, item.mDescription);
		}
		mNotificationController.postNotification(TAG, item.mId, n);
	}

	/**
	 * Builds one notification from one or more downloads. Bytes are summed and up to two distinct
	 * titles are kept.
	 */
	static class NotificationItem {
		long mId;
		long mCurrentBytes = 0;
		long mTotalBytes = 0;
		int mIconRes;
		int mTitleCount = 0;
		String mTitles[] = new String[2];
		String mDescription;
		String mPausedText = null;
		Intent mClickIntent;
		Intent mDeleteIntent;
		boolean mActiveProgress;

		/**
		 * Bytes are added only when totalBytes > 0 and before the duplicate check. A title equal,
		 * ignoring case, to the first one returns early without raising mTitleCount; later titles
		 * only raise the count, which drives the "..." suffix.
		 */
		void addItem(String title, long currentBytes, long totalBytes) {
			if (totalBytes > 0) {
				mTotalBytes += totalBytes;
				mCurrentBytes += currentBytes;
			}
			if (mTitleCount < 2) {
				if (mTitleCount > 0) {
					if (mTitles[0].equalsIgnoreCase(title)) {
						return;
					}
				}
				mTitles[mTitleCount] = title;
			}
			mTitleCount++;
		}
	}

	/**
	 * With an empty map nothing is posted or cancelled. Cancelling is left to
	 * updateFinishOrErrorNotification.
	 */
	private void updateActiveNotification() {
		if (mAcitiveDownloadInfoMap.isEmpty()) {
			return;
		}
		List<DownloadInfo> downloadInfos = new ArrayList<DownloadInfo>();
		for (DownloadInfo downloadInfo : mAcitiveDownloadInfoMap.values()) {
			if (isActiveAndVisible(downloadInfo)) {
				downloadInfos.add(downloadInfo);
			}
		}
		updateActive(downloadInfos);
	}

	/**
	 * Cancelling ACTIVE_ID here is what clears the progress notification after the last active
	 * download leaves the map.
	 */
	private void updateFinishOrErrorNotification() {
		if (mAcitiveDownloadInfoMap.size() == 0) {
			cancelNotification(ACTIVE_ID);
		}
		if (mFinishOrErrorDownloadInfoMap.isEmpty()) {
			return;
		}
		List<DownloadInfo> downloadInfos = new ArrayList<DownloadInfo>();
		for (DownloadInfo downloadInfo : mFinishOrErrorDownloadInfoMap.values()) {
			if (isFinishOrErrorAndVisible(downloadInfo)) {
				downloadInfos.add(downloadInfo);
			}
		}
		updateFinishOrError(downloadInfos);
	}

	private boolean isActiveAndVisible(DownloadInfo downloadInfo) {
		if (!downloadInfo.isVisibility()) {
			return false;
		}
		int status = downloadInfo.getStatus();
		return (status == 0 || status == 1 || status == 2);
	}

	/**
	 * Status 5 counts only until the download is marked as viewed.
	 */
	private boolean isFinishOrErrorAndVisible(DownloadInfo downloadInfo) {
		if (!downloadInfo.isVisibility()) {
			return false;
		}
		int status = downloadInfo.getStatus();
		return (!downloadInfo.isView()) && (status == 5);
	}
	
	public boolean isStoppedAndVisible(DownloadInfo downloadInfo) {
		if (!downloadInfo.isVisibility()) {
			return false;
		}
		int status = downloadInfo.getStatus();
		return status == 4;
	}

	/**
	 * 得到id最大的下载信息
	 */
	private DownloadInfo getLastestDownloadInfo(List<DownloadInfo> mDownloadInfo) {
		if (mDownloadInfo == null || mDownloadInfo.size() == 0) {
			return null;
		}

		DownloadInfo downloadInfo = null;
		// Starting at 0 means only positive ids can be chosen, and null is returned if none is
		// positive. For ids 3, 7 and 5 the result is 7.
		long id = 0;
		for (DownloadInfo d : mDownloadInfo) {
			if (d.getId() > id) {
				id = d.getId();
				downloadInfo = d;
			}
		}
		return downloadInfo;
	}


	private void getFinishOrErrorHashMap() {
		if (mFinishOrErrorDownloadInfoMap != null) {
			mFinishOrErrorDownloadInfoMap.clear();
		}
		
		// Each full-table query replaces the map's contents, so errors from earlier downloads stay
		// listed until they are viewed.
		ArrayList<DownloadInfo> dataFromDb=DownloadController.getController(mContext).queryAllDownloadTask();
		if(dataFromDb!=null&&dataFromDb.size()>0){
			for(DownloadInfo value : dataFromDb){
				if(isFinishOrErrorAndVisible(value)){
					mFinishOrErrorDownloadInfoMap.put(value.getId(), value);
				}
			}
		}
	}
	/**
	 * Intent action for the error notification's click, built from the app package name.
	 */
	private static final String PLUS_MAIN_VIEW = AppConfig.getPackagetName() + ".settings.main";

	private int getIcon(){
		int iconRes=FindResource.getIdByName(mContext, "drawable", "miguadicon");
		// A lookup result of 0 means the named drawable was not found, so the system download icon
		// is used instead.
		if (iconRes== 0) {
			iconRes = android.R.drawable.stat_sys_download;
		}
		return iconRes;
	} 
}
