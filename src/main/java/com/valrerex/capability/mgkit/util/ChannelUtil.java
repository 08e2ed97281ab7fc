/*
 * Resolves the app's channel and version identifiers once and caches them in static fields.
 * initChannelInfo takes a channel string from the SPHelper cache or from the first META-INF entry
 * starting with "channel_" inside the installed package file, and version text from the asset
 * channelid.ini, falling back to fixed defaults for either. The channel, name and version getters
 * run initialization under the class lock when their field is empty. A separate pre-install id is
 * read from a META-INF "pre_" entry, SPHelper or FileUtils, and the stored copies are kept in step
 * with the package entry.
 */
package com.valrerex.capability.mgkit.util;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.cmcc.migux.localStorage.SPHelper;

import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * 渠道号工具类
 */
public class ChannelUtil
{
    public static String mChannelId;
    public static String mChannelName;
    public static String mVersionId;
    public static String mPreId;
    /**
     * Starts empty; initChannelInfo treats a non-empty value as "already initialized" and then
     * recomputes nothing, even if another field is still empty.
     */
    public static String mFullChannel = "";
    public static final String KEY_CHANNEL_INFO = "key_channel_info";
    public static final String KEY_VERSION_CODE = "key_version_code";
    /**
     * Split on "_" this gives ["channel", "101700010130012", "Update"], so index 1 becomes
     * mChannelId and index 2 becomes mChannelName.
     */
    private static final String DEFAULT_CHANNEL = "channel_101700010130012_Update";
    /**
     * Split on "-" this gives "24000110" as mVersionId.
     */
    private static final String DEFAULT_VERSION = "24000110-99000";
    private static final String TAG = "ChannelUtil";
    private static final String CHANGE_TAG = "channel_";
    private static final String PRE_CHANGE_TAG = "pre_";
    /**
     * 初始化渠道号
     */
    public static void initChannelInfo()
    {
        synchronized (ChannelUtil.class)
        {
            if (TextUtils.isEmpty(mFullChannel))
            {
                String channelInfo = null;
                String versionInfo = null;
                // BaseApplicationContext.application must be set before the first call, or this
                // line throws.
                Context context = BaseApplicationContext.application.getApplicationContext();
                channelInfo = getChannelInfo(context);
                versionInfo = getVersionInfo(context);
                if (TextUtils.isEmpty(channelInfo))
                {
                    channelInfo = DEFAULT_CHANNEL;
                }
                if(TextUtils.isEmpty(versionInfo)){
                    versionInfo = DEFAULT_VERSION;
                }
                String[] split = channelInfo.split("_");
                // With fewer than three "_" parts, mChannelId and mChannelName keep their previous
                // values, which may still be null.
                if (split != null && split.length > 2)
                {
                    mChannelId = split[1];
                    mChannelName = split[2];
                }

                 split = versionInfo.split("-");
                // Needs at least two "-" parts; text with no "-" leaves mVersionId unchanged.
                if (split != null && split.length > 1)
                {
                    mVersionId = split[0];
                }
                // Joins the whole version text, not just mVersionId, with the channel id; with
                // both defaults this is "24000110-99000-101700010130012".
                mFullChannel = versionInfo+"-"+mChannelId;
                Log.e(TAG, "Version Id = " + mVersionId + ", Channel Id = " + mChannelId + ", Channel Name = " + mChannelName+", Full Channel = " + mFullChannel);
            }
        }
    }

    /**
     * Only removes the cached channel string; the context is checked for null but not otherwise
     * used.
     */
    public static void clearChannelInfo(Context context) {
        if (context == null) {
            return;
        }
        SPHelper.remove(KEY_CHANNEL_INFO);
    }

    public static boolean isPCTreasure() {
        return TextUtils.equals(mChannelId,"201600010010030");
    }

    private static String getChannelInfo(Context context)
    {
        if (context == null)
        {
            return "";
        }
        // When the installed version code is higher than the stored one, the cached channel is
        // dropped so the new package's META-INF entry is read again.
        final int versionCode = SPHelper.getInt(KEY_VERSION_CODE);
        int newVersionCode = AppUtil.getVersionCode(context);
        // 版本升高了，清除上次记录的渠道号
        if (versionCode < newVersionCode)
        {
            clearChannelInfo(context);
        }
        String channelInfo = SPHelper.getString(KEY_CHANNEL_INFO);
        if (!TextUtils.isEmpty(channelInfo))
        {
            Log.d(TAG, "getChannelInfo111: " + channelInfo);
            return channelInfo;
        }
        String channelName = "";
        ZipFile zipfile = null;
        try
        {
            zipfile = new ZipFile(context.getApplicationInfo().sourceDir);
            Enumeration<?> entries = zipfile.entries();
            while (entries.hasMoreElements())
            {
                ZipEntry entry = (ZipEntry) entries.nextElement();
                String entryName = entry.getName();
                // Keeps the full entry name including the "META-INF/" prefix, so in
                // initChannelInfo "META-INF/channel_X_Y" splits into ["META-INF/channel", "X",
                // "Y"]. Only the first match is used.
                if (entryName.startsWith("META-INF/" + CHANGE_TAG))
                {
                    channelName = entryName;
                    break;
                }
            }
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
        finally
        {
            if (zipfile != null)
            {
                try
                {
                    zipfile.close();
                    System.gc();
                }
                catch (IOException e2)
                {
                    e2.printStackTrace();
                }
            }
        }
        // Reached when no entry matched or opening the zip failed.
        if (TextUtils.isEmpty(channelName))
        {
            channelName = DEFAULT_CHANNEL;
        }

        // The result is cached even when it is the default, so later calls skip the zip scan until
        // clearChannelInfo runs.
        SPHelper.put(KEY_CHANNEL_INFO, channelName);
        return channelName;
    }

    /**
     * Reads the whole asset into a buffer sized by available() and decodes it with the platform
     * default charset. Returns null on IOException, which makes initChannelInfo use
     * DEFAULT_VERSION.
     */
    private static String getVersionInfo(Context context) {
        try (InputStream inputStream = context.getAssets().open("channelid.ini")) {
            int length = inputStream.available();
            byte buff[] = new byte[length];
            inputStream.read(buff);
            String result = new String(buff);
            return result;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String getChannelId()
    {
        synchronized (ChannelUtil.class)
        {
            // initChannelInfo returns early once mFullChannel is set, so this call cannot refill
            // an empty mChannelId after a first run.
            if (TextUtils.isEmpty(mChannelId))
            {
                initChannelInfo();
            }
        }
        return mChannelId;
    }

    public static String getChannelName()
    {
        synchronized (ChannelUtil.class)
        {
            if (TextUtils.isEmpty(mChannelName))
            {
                initChannelInfo();
            }
        }
        return mChannelName;
    }

    public static String getVersionId()
    {
        synchronized (ChannelUtil.class)
        {
            if (TextUtils.isEmpty(mVersionId))
            {
                initChannelInfo();
            }
        }
        return mVersionId;
    }

    /**
     * 取前8位版本号
     */
    public static String getCompatibleVersionId() {
        // Unlike the other getters this runs without the class lock. It may return null when no
        // version id could be derived.
        if (TextUtils.isEmpty(mVersionId)) {
            initChannelInfo();
        }
        // Longer ids are cut to eight characters, e.g. "2400011099" becomes "24000110"; ids of
        // eight or fewer are returned whole.
        if ( mVersionId!=null && mVersionId.length() > 8 ) {
            return mVersionId.substring(0,8);
        } else {
            return mVersionId;
        }
    }

    public static String getFullChannel()
    {
        synchronized (ChannelUtil.class)
        {
            if (TextUtils.isEmpty(mFullChannel))
            {
                initChannelInfo();
            }
        }
        return mFullChannel;
    }

    public static String getPreInstallId()
    {
        // Runs without the class lock. mPreId stays null when no source gives a value, so each
        // later call searches again.
        if(TextUtils.isEmpty(mPreId)){
            initPreInstallStrInfo();
        }
        return mPreId;
    }
    private static void initPreInstallStrInfo()
    {
        try{
            Context context = BaseApplicationContext.application.getApplicationContext();
            String preInstallInfo = getPreChannelInfo(context);
            // Lookup order is the package "pre_" entry, then the SPHelper "preInstallStr" value,
            // then FileUtils; a value found only through FileUtils is copied into SPHelper.
            if (TextUtils.isEmpty(preInstallInfo))
            {
                preInstallInfo = SPHelper.getString("preInstallStr");
                if (TextUtils.isEmpty(preInstallInfo))
                {
                    preInstallInfo = FileUtils.getPreInstallFileName(context);
                    if (TextUtils.isEmpty(preInstallInfo))
                    {
                        return;
                    }else{
                        SPHelper.put("preInstallStr",preInstallInfo);
                    }
                }
            }else{
                // When the package carries an entry, it overwrites a different stored value and is
                // also saved through FileUtils, so both stored copies follow the package.
                String oldpreInstallInfo =  SPHelper.getString("preInstallStr");
                if (!preInstallInfo.equals(oldpreInstallInfo)) {
                    SPHelper.put("preInstallStr",preInstallInfo);
                }
                FileUtils.savePreInstallFile(context,preInstallInfo);
            }
            // The id is the second "_" part, e.g. "pre_abc_x" gives "abc"; a value with no "_"
            // leaves mPreId unset.
            String[] split = preInstallInfo.split("_");
            if (split != null && split.length > 1)
            {
                mPreId = split[1];
            }
        }catch(Exception e){
            e.printStackTrace();
        }
        Log.i(TAG, "mPreId Id = " + mPreId);
    }
    /**
     * Unlike getChannelInfo this has no null check on context, no default and no caching; it
     * returns "" when no entry matches.
     */
    private static String getPreChannelInfo(Context context)
    {
        String channelName = "";
        ZipFile zipfile = null;
        try
        {
            zipfile = new ZipFile(context.getApplicationInfo().sourceDir);
            Enumeration<?> entries = zipfile.entries();
            while (entries.hasMoreElements())
            {
                ZipEntry entry = (ZipEntry) entries.nextElement();
                String entryName = entry.getName();
                if (entryName.startsWith("META-INF/" + PRE_CHANGE_TAG))
                {
                    // Returns only the part after the first "/", e.g. "META-INF/pre_A" gives
                    // "pre_A".
                    String[] arr = entryName.split("/");
                    if (arr.length > 1)
                    {
                        channelName = arr[1];
                    }
                    break;
                }
            }
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
        finally
        {
            if (zipfile != null)
            {
                try
                {
                    zipfile.close();
                    System.gc();
                }
                catch (IOException e2)
                {
                    e2.printStackTrace();
                }
            }
        }
        return channelName;
    }
}
