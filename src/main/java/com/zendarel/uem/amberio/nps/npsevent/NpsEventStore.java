/*
 * Keeps NPS page records, NPS event records and generic typed records in three tables of one
 * SQLite database, each row holding deflate-compressed, AES-encrypted JSON as a hex string plus a
 * type and an insertion time. Writers encode with encodeRecord and stamp the current time. Loaders
 * read one type oldest first, decode with decodeRecord, cap the batch and append the last kept
 * row's time, so the caller can then clear what it uploaded with the matching delete...Before
 * method. Database work goes through one lazily created instance, and database failures are
 * swallowed, giving empty lists or zero counts. Static helpers validate strings, hash with MD5,
 * tag a WebView user agent and pass page views and NPS events on to the tracker and the task
 * executor.
 */
package com.zendarel.uem.amberio.nps.npsevent;

import android.app.Fragment;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.webkit.WebView;

import com.zendarel.uem.amberio.nps.npspage.NpsPageTracker;
import com.zendarel.uem.amberio.nps.npsevent.bean.NpsAction;
import com.zendarel.uem.comm.CommonConfig2;
import com.zendarel.uem.task.TaskExecutor;
import com.zendarel.uem.crash.database.CrashDatabaseHelper;
import com.zendarel.uem.util.AppUtils;
import com.zendarel.uem.util.UploadConfig;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.Deflater;
import java.util.zip.InflaterInputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Nps事件专用存储
 */
@NBSInstrumented
public final class NpsEventStore {
	/**
	 * Shared instance handed out by getInstance; it is rebuilt whenever it or its helper is null.
	 */
	private static NpsEventStore instance = null;

	/**
	 * Helper for uemdata.db; every data method checks it for null first, and insertRecoverable may
	 * replace it after a failed write.
	 */
	private CrashDatabaseHelper dbHelper = null;

	/**
	 * Prefers the application context; if getting it throws, the helper is built on the context
	 * passed in instead.
	 */
	private NpsEventStore(Context context) {
		try {
			Context _myContext = context.getApplicationContext();
			dbHelper = new CrashDatabaseHelper(_myContext, "uemdata.db");
		} catch (Exception e) {
			dbHelper = new CrashDatabaseHelper(context, "uemdata.db");
		}
	}

	/**
	 * Creates the instance on first use or when its helper is null; otherwise the context argument
	 * is ignored.
	 */
	public static NpsEventStore getInstance(Context context) {
		if (instance == null || instance.dbHelper == null) {
			instance = new NpsEventStore(context);
		}
		return instance;
	}

	/**
	 * 清空页面数据
	 */
	public final void clearPageData() {
		// A null where clause deletes every row of the page table, whatever its type.
		if (dbHelper != null) {
			try {
				SQLiteDatabase database = dbHelper.getWritableDatabase();
				NBSSQLiteInstrumentation.delete(database, "tab_nps_page_data", null, null);
			} catch (Exception ienfe) {
			}
		}
	}

	/**
	 * 清空事件数据
	 */
	public final void clearEventData() {
		if (dbHelper != null) {
			try {
				SQLiteDatabase database = dbHelper.getWritableDatabase();
				NBSSQLiteInstrumentation.delete(database, "tab_nps_event_data", null, null);
			} catch (Exception ienfe) {
			}
		}
	}

	/**
	 * 删除参数类型的数据
	 * 
	 * @param type
	 */
	public final void deleteByType(final int type) {

		// Removes all tab_data rows of this type, whatever their time.
		if (dbHelper != null) {
			try {
				SQLiteDatabase database = dbHelper.getWritableDatabase();
				String sql = "type=?";
				String[] params = new String[] { String.valueOf(type) };
				NBSSQLiteInstrumentation.delete(database, "tab_data", sql, params);
			} catch (Exception ienfe) {
			}
		}
	}

	/**
	 * 删除参数类型小于某时间戳的数据
	 * 
	 * @param type,time
	 */
	public final void deleteByTypeBefore(int type, long time) {

		// The time bound is inclusive (time<=?), so passing the time appended by loadRecords also
		// removes the last row that was loaded.
		if (dbHelper != null) {
			try {
				SQLiteDatabase database = dbHelper.getWritableDatabase();
				String selection = "type=? and time<=?";
				String[] params = new String[] { String.valueOf(type),
						String.valueOf(time) };
				NBSSQLiteInstrumentation.delete(database, "tab_data", selection,
						params);
			} catch (Exception ienfe){}
		}
	}

	/**
	 * 
	 * @param data,type
	 */
	public final void insertData(int type, String data) {
		// Empty input is dropped before any encoding work.
		if (TextUtils.isEmpty(data))
			return;
		// The key is the MD5 hex of a fixed string, cut to 16 characters by encodeRecord.
		// decodeRecord hashes its key argument itself, so loaders pass the plain string and end up
		// with the same AES key.
		String key = md5Nullable("dbinsert");
		String str = encodeRecord(data, key);
		// encodeRecord returns an empty string on any failure, so nothing is inserted then.
		if (TextUtils.isEmpty(str))
			return;
		if (dbHelper != null) {
			try {
				SQLiteDatabase db = dbHelper.getWritableDatabase();
				ContentValues values = new ContentValues();
				values.put("type", type);
				values.put("data", str);
                // The time column drives the oldest-first load order and the inclusive deletes.
                long When = System.currentTimeMillis();
				values.put("time", When);
				if (!(db instanceof SQLiteDatabase)) {
				db.insert("tab_data", null, values);
				} else {
					NBSSQLiteInstrumentation.insert(db, "tab_data", null, values);
				}
			} catch (Exception e){
			}
		}
	}

	/**
	 * 插入事件数据，value为压缩后再加密（AES/ECB/PKCS5Padding）的内容
	 * 
	 * @param data,type
	 */
	public final void insertEventData(String data, final int type) {
		// Unlike insertData, there is no empty check up front. A null makes encodeRecord throw
		// inside its own try and return an empty string, so no row is written.
		if (dbHelper != null) {
			try {
				String key = md5Nullable("dbinsert");
				String str = encodeRecord(data, key);
				if (TextUtils.isEmpty(str))
					return;
				SQLiteDatabase db = dbHelper.getWritableDatabase();
				ContentValues values = new ContentValues();
				values.put("data", str);
				values.put("type", type);
				values.put("time", System.currentTimeMillis());
				if (!(db instanceof SQLiteDatabase)) {
				db.insert("tab_nps_event_data", null, values);
				} else {
					NBSSQLiteInstrumentation.insert(db, "tab_nps_event_data", null, values);
				}
			} catch (Exception ienfe){}
		}
	}


	/**
	 * Counts every row of the event table across all types by reading the cursor count. Returns 0
	 * when the helper is null or the query fails.
	 */
	public final int countEventData() {
		int count = 0;
		if (dbHelper != null) {
			Cursor cursor = null;
			try {
				SQLiteDatabase db = dbHelper.getReadableDatabase();
				if (!(db instanceof SQLiteDatabase)) {
				cursor = db.query("tab_nps_event_data",
						new String[] { "data" }, null, null, null,
						null, null);
				} else {
					cursor = NBSSQLiteInstrumentation.query(db, "tab_nps_event_data",
							new String[] { "data" }, null, null, null,
							null, null);
				}
				if (cursor != null) {
					if (cursor.getCount() > 0) {
						count = cursor.getCount();
					}
				}

			} catch (Exception ienfe) {
			} finally {
				try {
					if (cursor != null)
						cursor.close();
				} catch (Exception igonre) {
				}
			}
		}
		return count;
	}

	/**
	 * 读取上传事件，最多100条，末尾附加最后一条的time
	 */
	public final List loadEventData(final int type) {
		// Result: up to 100 records, then one extra string element holding the time of the last
		// kept record. An empty list means nothing was read.
		List<String> records = new ArrayList<String>();
		String sql;
		String time = "";
		if (dbHelper != null) {
			Cursor cursor = null;
			try {
				SQLiteDatabase database = dbHelper.getReadableDatabase();
				sql = "type= ? ";
				String params[] = new String[] { String.valueOf(type) };
				String sortOrder = "time ASC";
				if (!(database instanceof SQLiteDatabase)) {
					cursor = database.query("tab_nps_event_data",
							new String[] { "data",
							"time" }, sql, params, null, null,
							sortOrder);
				} else {
					cursor = NBSSQLiteInstrumentation.query(database, "tab_nps_event_data",
							new String[] { "data",
									"time" }, sql, params, null, null,
							sortOrder);
				}
				if (cursor != null && cursor.getCount() > 0) {
					int count = 0;
					while (cursor.moveToNext()) {
						String data = cursor.getString(cursor.getColumnIndex("data"));
						// The plain key string is passed because decodeRecord applies the MD5
						// itself.
						String dec = decodeRecord(data, "dbinsert");
						// Decoded text without '{' is treated as not JSON and the row is skipped.
						// A row that decodes to empty is kept in its stored, still-encoded form.
						if (!TextUtils.isEmpty(dec)) {
							if (dec.contains("{"))
								data = dec;
							else
								continue;
						}
						records.add(data);
						// Tracks the time of the last kept row, which becomes the trailing
						// element.
						time = cursor.getString(cursor.getColumnIndex("time"));
						count++;
						if (count >= 100) {
							break;
						}
					}
					// Example: rows at times 1000, 2000 and 3000 give [r1, r2, r3, "3000"], and
					// deleteEventDataBefore(type, 3000) then clears exactly those three, because
					// its bound is inclusive.
					if (records.size() > 0)
						records.add(time);
				}
			} catch (Exception ienfe){}
			finally {
				try {
					if (cursor != null) {
						cursor.close();
					}
				} catch (Exception ienfe) {
				}
			}
		}
		return records;
	}

	/**
	 * 删除type=上传类型 小于特定时间戳的
	 */
	public final void deleteEventDataBefore(int type, long time) {
		// Only rows of this type up to and including the time are removed, so rows inserted after
		// the batch was loaded survive.
		if (dbHelper != null) {
			try {
				SQLiteDatabase database = dbHelper.getWritableDatabase();
				String sql = "type=? and time<=?";
				String[] params = new String[] { String.valueOf(type), String.valueOf(time) };
				NBSSQLiteInstrumentation.delete(database, "tab_nps_event_data", sql, params);
			} catch (Exception ienfe){}
		}
	}

	/**
	 * 插入页面数据
	 * 
	 * @param data,type
	 */
	public final void insertPageData(String data, final int type) {

		// Same encoding and empty-result skip as insertEventData, but writes to the page table.
		if (dbHelper != null) {
			try {
				String key = md5Nullable("dbinsert");
				String str = encodeRecord(data, key);
				if (TextUtils.isEmpty(str))
					return;
				SQLiteDatabase db = dbHelper.getWritableDatabase();
				ContentValues values = new ContentValues();
				values.put("data", str);
				values.put("type", type);
				values.put("time", System.currentTimeMillis());
				if (!(db instanceof SQLiteDatabase)) {
					db.insert("tab_nps_page_data", null, values);
				} else {
					NBSSQLiteInstrumentation.insert(db, "tab_nps_page_data", null, values);
				}
			} catch (Exception ienfe){}
		}
	}


	/**
	 * Counts all rows of the page table across types; returns 0 on any failure.
	 */
	public final int countPageData() {

		int count = 0;
		if (dbHelper != null) {
			Cursor cursor = null;
			try {
				SQLiteDatabase db = dbHelper.getReadableDatabase();
				if (!(db instanceof SQLiteDatabase)) {
					cursor = db.query("tab_nps_page_data",
							new String[] { "data" }, null, null, null,
							null, null);
				} else {
					cursor = NBSSQLiteInstrumentation.query(db, "tab_nps_page_data",
							new String[] { "data" }, null, null, null,
							null, null);
				}
				if (cursor != null) {
					if (cursor.getCount() > 0) {
						count = cursor.getCount();
					}
				}

			} catch (Exception ienfe) {
			} finally {
				try {
					if (cursor != null)
						cursor.close();
				} catch (Exception igonre) {
				}
			}
		}
		return count;
	}

	/**
	 * 读取上传页面，最多100条，末尾附加最后一条的time
	 */
	public final List loadPageData(final int type) {
		// Same rules as loadEventData on the page table: at most 100 records, skipping decoded
		// non-JSON, then the last kept time.
		List<String> records = new ArrayList<String>();
		String sql;
		String time = "";
		if (dbHelper != null) {
			Cursor cursor = null;
			try {
				SQLiteDatabase database = dbHelper.getReadableDatabase();
				sql = "type= ? ";
				String params[] = new String[] { String.valueOf(type) };
				String sortOrder = "time ASC";
				if (!(database instanceof SQLiteDatabase)) {
					cursor = database.query("tab_nps_page_data",
							new String[] { "data",
							"time" }, sql, params, null, null,
							sortOrder);
				} else {
					cursor = NBSSQLiteInstrumentation.query(database, "tab_nps_page_data",
							new String[] { "data",
									"time" }, sql, params, null, null,
							sortOrder);
				}
				if (cursor != null && cursor.getCount() > 0) {
					int count = 0;
					while (cursor.moveToNext()) {
						String data = cursor.getString(cursor.getColumnIndex(
								"data"));
						String dec = decodeRecord(data, "dbinsert");
						if (!TextUtils.isEmpty(dec)) {
							if (dec.contains("{"))
								data = dec;
							else
								continue;
						}
						records.add(data);
						time = cursor.getString(cursor.getColumnIndex("time"));
						count++;
						if (count >= 100) {
							break;
						}
					}
					if (records.size() > 0)
						records.add(time);
				}
			} catch (Exception ienfe){}
			finally {
				try {
					if (cursor != null) {
						cursor.close();
					}
				} catch (Exception ignore) {
				}
			}
		}
		return records;
	}

	/**
	 * 删除type=上传类型 小于特定时间戳的
	 * 
	 * @param type,time
	 */
	public final void deletePageDataBefore(int type, long time) {

		// Inclusive time bound; meant to take the trailing time returned by loadPageData.
		if (dbHelper != null) {
			try {
				SQLiteDatabase database = dbHelper.getWritableDatabase();
				String sql = "type=? and time<=?";
				String[] params = new String[] { String.valueOf(type), String.valueOf(time) };
				NBSSQLiteInstrumentation.delete(database, "tab_nps_page_data", sql, params);
			} catch (Exception ienfe){}
		}

	}

	/**
	 * 缓存type=404的数据，写入失败时重建数据库后重试一次
	 * 
	 * @param data 数据
	 * @param context Context
	 */
	public final void insertRecoverable(String data, Context context) {
		// Rows are always written to tab_data with type 404.
		if (TextUtils.isEmpty(data))
			return;
		String key = md5Nullable("dbinsert");
		String str = encodeRecord(data, key);

		if (TextUtils.isEmpty(str))
			return;

		if (dbHelper != null) {
			try {
				SQLiteDatabase db = dbHelper.getWritableDatabase();
				ContentValues values = new ContentValues();
				values.put("type", 404);
				values.put("data", str);
				values.put("time", System.currentTimeMillis());
				if (!(db instanceof SQLiteDatabase)) {
					db.insert("tab_data", null, values);
				} else {
					NBSSQLiteInstrumentation.insert(db, "tab_data", null, values);
				}
			} catch (Exception e){
				// After a failed write, the helper is rebuilt, first on the application context
				// and then on the given context, and the write is retried once. If both
				// constructions throw, the record is dropped. The new helper replaces the field
				// for all later calls.
				try {

					Context _myContext = context.getApplicationContext();
					dbHelper = new CrashDatabaseHelper(_myContext, "uemdata.db");
				} catch (Exception err) {
					try {
						dbHelper = new CrashDatabaseHelper(context, "uemdata.db");
					} catch (Exception exc) {
						return;
					}
				}
				// The retry's failure is ignored, so at most two attempts are made.
				try {
					SQLiteDatabase db = dbHelper.getWritableDatabase();
					ContentValues values = new ContentValues();
					values.put("type", 404);
					values.put("data", str);
					values.put("time", System.currentTimeMillis());
					if (!(db instanceof SQLiteDatabase)) {
						db.insert("tab_data", null, values);
					} else {
						NBSSQLiteInstrumentation.insert(db, "tab_data", null, values);
					}
				} catch (Exception exc) {
				}
			}
		}
	}

	/**
	 * 加载某type的数据。type为202、303、404、909时一次最多200条，并在末尾附加最后一条的time；
	 * type为404时总大小不超过10M。
	 * 
	 * @param type 数据类型
	 * @return list
	 */
	public final List loadRecords(final int type) {

		String time = "";
		List<String> records = new ArrayList<String>();
		if (dbHelper != null) {
			Cursor cursor = null;
			try {
				SQLiteDatabase database = dbHelper.getReadableDatabase();
				String sql = "type= ? ";
				String params[] = new String[] { String.valueOf(type) };
				String sortOrder = "time ASC";
				if (!(database instanceof SQLiteDatabase)) {
					cursor = database.query("tab_data", new String[] { "data", "time" },
							sql, params, null, null, sortOrder);
				} else {
					cursor = NBSSQLiteInstrumentation.query(database, "tab_data", new String[] { "data", "time" },
							sql, params, null, null, sortOrder);
				}
				if (cursor != null && cursor.getCount() > 0) {
					// count and time only advance for types 202, 303, 404 and 909. Other types
					// load every matching row, with no cap and no trailing time.
					int count = 0;
					int dataSize = 0;
					while (cursor.moveToNext()) {
						String data = cursor.getString(cursor.getColumnIndex("data"));
						String dec = decodeRecord(data, "dbinsert");
						if (!TextUtils.isEmpty(dec)) {
							if (dec.contains("{"))
								data = dec;
							else
								continue;
						}
						// For 404, the UTF-8 byte sizes of the kept text are summed. The row that
						// would push the total past 10 * 1024 * 1024 = 10485760 bytes is left out,
						// and the list is returned with the previous row's time. For example, with
						// 6 MiB kept, a 5 MiB row ends the load without being added.
						if (type == 404) {
							dataSize += data.getBytes("utf-8").length;
							if (dataSize > 10 * 1024 * 1024) {
								if (records.size() > 0) {
									records.add(time);
								}
								return records;
							}
						}
						records.add(data);
						// For the listed types the batch stops at 200 rows; the last kept row's
						// time is recorded first.
						if (type == 202 || type == 303 || type == 404
                                || type == 909) {
							time = cursor.getString(cursor.getColumnIndex("time"));
							count++;
							if (count >= 200) {
								break;
							}
						}
					}
					// The trailing time is added only for the capped types and only when at least
					// one record was kept.
					if ((type == 202 || type == 303 || type == 404
                            || type == 909) && records.size() > 0) {
						records.add(time);
					}
				}

			} catch (Exception ienfe){}
			finally {
				try {
					if (cursor != null) {
						cursor.close();
					}
				} catch (Exception ignore) {
				}

			}
		}
		return records;
	}

	/**
	 * 统计某type的数据数量
	 * 
	 * @param type
	 */
	public final int countRecords(final int type) {
		// Counts rows of one type in tab_data through the cursor count; returns 0 on any failure.
		int count = 0;
		if (dbHelper != null) {
			Cursor cursor = null;
			try {
				SQLiteDatabase db = dbHelper.getReadableDatabase();
				String sql = "type= ? ";
				String params[] = new String[] { String.valueOf(type) };
				if (!(db instanceof SQLiteDatabase)) {
					cursor = db.query("tab_data",
							new String[] { "data" }, sql, params,
							null, null, null);
				} else {
					cursor = NBSSQLiteInstrumentation.query(db, "tab_data",
							new String[] { "data" }, sql, params,
							null, null, null);
				}
				if (cursor != null) {
					if (cursor.getCount() > 0) {
						count = cursor.getCount();
					}
				}
			} catch (Exception ienfe) {
			} finally {
				try {
					if (cursor != null)
						cursor.close();
				} catch (Exception igonre) {
				}
			}
		}
		return count;
	}

	/**
	 * CBC decryption with a fixed IV, used only as decodeRecord's second attempt. Any failure,
	 * including a wrong key or bad padding, returns null.
	 */
	private static byte[] aesDecryptCbc(byte[] raw, byte[] key) {
		byte[] original = null;
		try {
			IvParameterSpec Iv = new IvParameterSpec("0000000000000000".getBytes("UTF-8"));
			SecretKeySpec skey = new SecretKeySpec(key, "AES");
			Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
			cipher.init(Cipher.DECRYPT_MODE, skey, Iv);
			original = cipher.doFinal(raw);
		}catch (Exception e) {
			original = null;
		}

		return original;
	}

	/**
	 * ECB decryption, decodeRecord's first attempt; returns null on any failure.
	 */
	private static byte[] aesDecryptEcb(byte[] raw, byte[] key) {
		try {
			SecretKeySpec skey = new SecretKeySpec(key, "AES");
			Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
			cipher.init(Cipher.DECRYPT_MODE, skey);
			return cipher.doFinal(raw);
		}catch (Exception e) {
			return null;
		}

	}

	/**
	 * Two hex digits make one byte, e.g. "7F01" gives {0x7F, 0x01}. An odd trailing digit is
	 * ignored, and a non-hex pair throws to the caller.
	 */
	private static byte[] hexToBytes(String hex) {
		if (TextUtils.isEmpty(hex))
			return null;
		byte[] bts = new byte[hex.length() / 2];
		for (int i = 0; i < bts.length; i++) {
			bts[i] = Integer.valueOf(hex.substring(2 * i, 2 * i + 2), 16).byteValue();
		}
		return bts;
	}

	/**
	 * ECB encryption with PKCS5 padding; any exception, such as a null input, returns null.
	 */
	private static byte[] aesEncryptEcb(byte[] raw, byte[] key) {
		try {
			SecretKeySpec skey = new SecretKeySpec(key, "AES");
			Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
			cipher.init(Cipher.ENCRYPT_MODE, skey);
			return cipher.doFinal(raw);
		}catch (Exception e) {
			return null;
		}

	}

	/**
	 * Same parsing as hexToBytes, decoded as UTF-8. Empty input returns null and malformed hex
	 * returns an empty string.
	 */
	public static String hexToString(String hex) {
			try {
				if (TextUtils.isEmpty(hex))
					return null;
				byte[] bts = new byte[hex.length() / 2];
				for (int i = 0; i < bts.length; i++) {
					bts[i] = Integer.valueOf(hex.substring(2 * i, 2 * i + 2), 16).byteValue();
				}
				return new String(bts,"UTF-8");
			}catch (Exception e) {
				return "";
			}
	}

	/**
	 * 解密+解压缩
	 */
	public static String decodeRecord(String record, String key) {
		// Tries ECB first, then CBC with the same derived key if that gives nothing. Returns null
		// when neither decryption succeeds, or an empty string when decryption works but inflate
		// fails.
		String json = null;
		try {
			byte[] src = hexToBytes(record);
			if (src != null) {
				// The AES key is the first 16 characters of the 32-character MD5 hex of the key
				// argument.
				byte[] after = aesDecryptEcb(src, padKey16(md5Nullable(key)).getBytes());
				if (after != null)
					json = inflate(after);
			}
		} catch (Exception ignore) {
		}
		if (TextUtils.isEmpty(json)) {
			try {
				byte[] src = hexToBytes(record);
				if (src != null) {
					byte[] after = aesDecryptCbc(src, padKey16(md5Nullable(key)).getBytes());
					if (after != null)
						json = inflate(after);
				}
			} catch (Exception ignore) {
			}
		}
		return json;
	}

	/**
	 * 压缩+加密
	 */
	public static String encodeRecord(String record, String key) {
		// Deflates the UTF-8 bytes, encrypts with the key padded or cut to 16 characters, then
		// writes each byte as two uppercase hex digits, so the output is twice the ciphertext
		// length. A null record or key ends in an empty string.
		byte[] newrecord = null;

		try {
			try {
				newrecord = deflate(record.getBytes("utf-8"));
			} catch (UnsupportedEncodingException e) {
			}

			byte[] data = aesEncryptEcb(newrecord, padKey16(key).getBytes());

			if(data == null) {
				return "";
			}else {
				char[] DIGITAL = "0123456789ABCDEF".toCharArray();
				StringBuffer sb = new StringBuffer(data.length << 1);
				for (byte aData : data) {
					// Masking with 0x0f drops the sign extension of negative bytes, e.g.
					// (byte)0xA5 gives 'A' and then '5'.
					sb.append(DIGITAL[(aData >> 4) & 0x0f]);
					sb.append(DIGITAL[aData & 0x0f]);
				}
				return sb.toString();
			}
		}catch (Exception e) {
			return "";
		}
	}


	/**
	 * Compresses into 1024-byte chunks until the deflater reports finished, producing the zlib
	 * format that InflaterInputStream reads by default. If an exception occurs, the original bytes
	 * are returned.
	 */
	private static byte[] deflate(byte[] input) {
		Deflater compresser = new Deflater();
		compresser.reset();
		compresser.setInput(input);
		compresser.finish();
		ByteArrayOutputStream bos = new ByteArrayOutputStream(input.length);
		try {
			byte[] buf = new byte[1024];
			while (!compresser.finished()) {
				int i = compresser.deflate(buf);
				bos.write(buf, 0, i);
			}
			input = bos.toByteArray();
		} catch (Exception e) {
		} finally {
			try {
				bos.close();
			} catch (IOException e) {

			}
		}
		// end() releases the deflater's native state; it runs on both the success and exception
		// paths.
		compresser.end();
		return input;
	}

	/**
	 * Inflates the whole stream into memory and decodes it as UTF-8. Corrupt or non-zlib input
	 * returns an empty string, not null.
	 */
	private static String inflate(byte[] input) {
		ByteArrayOutputStream bos = null;
		InflaterInputStream zin = null;
		ByteArrayInputStream input_ = null;
		try {
			bos = new ByteArrayOutputStream();
			input_ = new ByteArrayInputStream(input);
			zin = new InflaterInputStream(input_);
			byte[] buf = new byte[1024];
			int num;
			while ((num = zin.read(buf)) != -1) {
				bos.write(buf, 0, num);
			}
			return bos.toString("utf-8");

		} catch (Exception e) {
			return "";
		} finally {
			try {
				if (zin != null) {
					zin.close();
				}
			} catch (Exception ignord) {
			}
				try {

					if (input_ != null) {
						input_.close();
					}
				} catch (Exception ignord) {
				}
				try {
					if (bos != null) {
						bos.close();
					}
				} catch (Exception ignord) {
				}
		}
	}

	/**
	 * Cuts the key to 16 characters or appends '0' until it has 16, e.g. "abc" becomes "abc" plus
	 * thirteen '0's. With ASCII text that is 16 bytes, an AES-128 key. A null key throws.
	 */
	private static String padKey16(String key) {
		int len = key.length();
		if (len > 16)
			key = key.substring(0, 16);
		else {
			while (len < 16) {
				StringBuffer kk = new StringBuffer();
				kk.append(key).append("0");
				key = kk.toString();
				len = key.length();
			}

		}
		return key;
	}

	/**
	 * 校验空
	 * 
	 * @param str  参数
	 * 
	 */
	public static void validateNotEmpty(String str) {
		if (TextUtils.isEmpty(str)) {

		} else {

		}
	}

	/**
	 * 校验电子邮箱
	 * 
	 * @param email 参数
	 * @return true false
	 */
	public static boolean isValidEmail(String email) {
		// matches() requires the whole string to fit the pattern. A null email throws inside the
		// try and yields false.
		try {
			String strTestEmail = "^\\w+((-\\w+)|(\\.\\w+))*\\@[A-Za-z0-9]+((\\.|-)[A-Za-z0-9]+)*\\.[A-Za-z0-9]+$";
			Pattern pattern = Pattern.compile(strTestEmail);
			Matcher matcher = pattern.matcher(email);
			return matcher.matches();
		}catch (Exception e) {
			return false;
		}
	}

	/**
	 * 校验手机号码
	 * 
	 * @param phone 参数
	 * @return true false
	 */
	public static boolean isValidPhone(String phone) {
		// The whole string must be a listed three-character prefix followed by exactly eight
		// digits, 11 characters in all. Null input yields false.
		try {
			String strTestPhone = "^((13[0-9])|(15[^4])|(18[0-9])|(17[0-8])|(147))\\d{8}$";
			Pattern pattern = Pattern.compile(strTestPhone);
			Matcher matcher = pattern.matcher(phone);
			return matcher.matches();
		}catch (Exception e) {
			return false;
		}
	}

	/**
	 * md5
	 * 
	 * @param str 参数
	 * @return result
	 */
	public static String md5Hex(String str) {
		// Hashes the bytes from the platform default charset and returns 32 uppercase hex digits
		// (16 bytes, two each). The & 0xf drops bits shifted in from negative bytes. Returns null
		// if str is null or MD5 is unavailable.
		char hexDigits[] = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
				'A', 'B', 'C', 'D', 'E', 'F' };
		try {
			byte[] btInput = str.getBytes();
			MessageDigest mdInst = MessageDigest.getInstance("MD5");
			mdInst.update(btInput);
			byte[] md = mdInst.digest();
			int j = md.length;
			char strr[] = new char[j * 2];
			int k = 0;
			for (byte byte0 : md) {
				strr[k++] = hexDigits[byte0 >>> 4 & 0xf];
				strr[k++] = hexDigits[byte0 & 0xf];
			}
			return new String(strr);
		}catch (Exception e) {
			return null;
		}
	}

	/**
	 * md5
	 * 
	 * @param str 参数
	 * @return result
	 */
	public static String md5Nullable(String str) {
		// Null passes through as null instead of reaching md5Hex.
		if (str == null) {
			return null;
		} else {
			return md5Hex(str);
		}
	}

	public static void logMessage(String obj) {
		if (TextUtils.isEmpty(obj))
			return;
	}

	/**
	 * 上报Fragment页面
	 *
	 * @param fragment 参数
	 * @param pageTitle 参数
	 */
	public static void reportFragmentPage(final Fragment fragment, String pageTitle) {
		// The fragment only gates the call; only the page title is forwarded.
		if (fragment == null)
			return;

		NpsPageTracker.getInstance().trackPage(pageTitle);

	}

	/**
	 * 上报Fragment页面，优先使用Activity标题
	 *
	 * @param fragment 参数
	 * @param pageTitle 参数
	 * @param defaultTitle Activity标题为空或等于应用名时使用的标题
	 * @param teamId 参数
	 */
	public static void reportFragmentPageWithTitle(
		final Fragment fragment,
		String pageTitle,
		String defaultTitle,
		String teamId
	) {

		if (fragment == null) {
			return;
		}
		String sTitle = "";
		// If the activity is null or its title cannot be read, the exception leaves sTitle empty.
		// A title equal to the app label is replaced by defaultTitle.
		try {
			sTitle = fragment.getActivity().getTitle().toString();
			if (fragment.getActivity() != null) {
				String sAppLabel = AppUtils.getAppLabel(fragment.getActivity());
				if (sTitle != null && sTitle.equals(sAppLabel)) {
					sTitle = defaultTitle;
				}
			}
		} catch (Exception e) {
		}

		// A non-empty activity title overrides defaultTitle, and the chosen title is sent with
		// teamId and pageTitle.
		if (!TextUtils.isEmpty(sTitle)) {
			defaultTitle = sTitle;
		}

		NpsPageTracker.getInstance().trackPage(teamId, defaultTitle, pageTitle);
	}

	/**
	 * Drops the event if tag or appID is empty, the type is UNKNOWN, or upload control or the nbp
	 * setting is 0. Otherwise it builds an NpsAction and runs it in an NpsEventTask on
	 * TaskExecutor, but only when context is non-null and CommonConfig2 is initialized.
	 */
	public static void recordNpsEvent(String tag, String label,
									     NpsEventType opType, String appID, String url, Context context) {
		NpsAction npsAction;
		NpsEventSession npsEventSession;
		try {
			if (TextUtils.isEmpty(tag) || TextUtils.isEmpty(appID) || opType == NpsEventType.UNKNOWN) {
				return;
			}
			int npbConfig = new UploadConfig().getNbp(context);
			if (new UploadConfig().getDataUploadControl(context) == 0
					|| npbConfig == 0) {

				logMessage("无埋点事件数据不采集");

				return;
			}

			// With nbp set to 2, the event passes only if the configured set holds the MD5 hex of
			// appID + tag or of appID + label. A null set drops every event.
			if (npbConfig == 2) {
				HashSet<String> nbpId = new UploadConfig().getNbpIdConfig(context);
				if (nbpId == null)
					return;

				String str_one = md5Hex(appID + tag);
				String str_two = "";
				if (!TextUtils.isEmpty(label))
					str_two = md5Hex(appID + label);

				if (!nbpId.contains(str_one) && !nbpId.contains(str_two)) {
					logMessage("事件不在采集的ID范围");
					return;
				}
			}
			npsAction = new NpsAction(tag, label, opType, appID, url,
					CommonConfig2.getInstance().channel);
			npsEventSession = NpsEventSession.getInstance();
		} catch (Exception e) {
			return;
		}

		// A null context ends the call here, so nothing is queued.
		if (context != null) {
			try {
				if (!CommonConfig2.getInstance().isInitialized()) {
					logMessage("没有调用SDK初始化");
					return;
				}

				NpsEventTask send = new NpsEventTask(npsEventSession, npsAction,
						context);
				TaskExecutor.getInstance().execute(send);
			} catch (Exception e) {
			}
		}

	}

	/**
	 * Appends the marker token once, after a space; the contains check keeps repeated calls from
	 * stacking it. Any failure, such as a null WebView, is ignored.
	 */
	public static void appendAmberUserAgent(WebView webView) {
		try {
			String userAgentString = webView.getSettings().getUserAgentString();
			if (TextUtils.isEmpty(userAgentString)) {
				return;
			}

			if (!userAgentString.contains("AndroidAmberV2.3.34")) {
				StringBuffer allUserAgent = new StringBuffer();
				allUserAgent.append(userAgentString).append(" ").append("AndroidAmberV2.3.34");
				webView.getSettings().setUserAgentString(allUserAgent.toString());
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Same as the platform Fragment overload, for androidx fragments: only pageTitle is forwarded.
	 */
	public static void reportFragmentPage(final androidx.fragment.app.Fragment fragment, String pageTitle) {
		if (fragment == null)
			return;

		NpsPageTracker.getInstance().trackPage(pageTitle);

	}

	/**
	 * Same title choice as the platform Fragment overload: the activity title, unless it is empty,
	 * unreadable or equal to the app label, in which case defaultTitle is used.
	 */
	public static void reportFragmentPageWithTitle(final androidx.fragment.app.Fragment fragment, String pageTitle, String defaultTitle, String teamId) {

		if (fragment == null) {
			return;
		}
		String sTitle = "";
		try {
			sTitle = fragment.getActivity().getTitle().toString();
			if (fragment.getActivity() != null) {

				String sAppLabel = AppUtils.getAppLabel(fragment.getActivity());
				if (sTitle != null && sTitle.equals(sAppLabel)) {
					sTitle = defaultTitle;
				}
			}
		} catch (Exception e) {

		}

		if (!TextUtils.isEmpty(sTitle)) {
			defaultTitle = sTitle;
		}

		NpsPageTracker.getInstance().trackPage(teamId, defaultTitle, pageTitle);
	}

}
