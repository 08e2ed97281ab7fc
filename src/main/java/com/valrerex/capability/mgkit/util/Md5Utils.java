/*
 * Produces MD5 digests as hex strings from text, raw bytes, a whole file, or just a file's head
 * and tail bytes. Every variant renders the 16-byte digest the same way, as two hex digits per
 * byte, so each byte becomes exactly two characters and the full result is 32 characters. The
 * head-and-tail file variant joins the two slices into one byte array and hands it to the
 * byte-array variant. For files no longer than head plus tail it uses the whole-file variant
 * instead. Each method catches its own exceptions, prints the stack trace and returns null, so
 * callers must treat null as failure.
 */
package com.valrerex.capability.mgkit.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.security.MessageDigest;

/**
 * <p>Title: Md5Utils.java<／p>
 * <p>Description: MD5工具类<／p>
 */
public class Md5Utils {

    /**
     * <p>Description: 根据字符串生成MD5字符串<／p>
     * @param txt 字符串
     * @return MD5字符串
     */
    public static final String getMD5String(String txt) {
        // Null or empty text returns null here without hashing; the 0 passed on means no
        // truncation.
        if(null == txt || txt.length() == 0) {
            return null;
        }
        return getMD5String(txt, 0, false);
    }

    /**
     * <p>Description: 根据字符串生成MD5字符串<／p>
     * @param txt 字符串
     * @param subStringLength 生成后的MD5字符串截取长度
     * @param isUpperCase 生成后的MD5字符串是否全是大写字母
     * @return 截取长度后和是否全是大写字母的MD5字符串
     */
    public static String getMD5String(String txt, int subStringLength, boolean isUpperCase) {
        try {
            MessageDigest mdTemp = MessageDigest.getInstance("MD5");
            // getBytes() uses the platform default charset, so the same text only hashes alike
            // where that charset matches.
            mdTemp.update(txt.getBytes());
            byte[] md = mdTemp.digest();
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < md.length; i++) {
                int tmp = md[i] & 0xff;
                // Pads single-digit bytes: 0x0a gives tmp 10, which becomes "0a" rather than "a",
                // keeping two characters per byte.
                if (tmp < 16) {
                    sb.append("0");
                }
                if (isUpperCase) {
                    sb.append(Integer.toHexString(tmp).toUpperCase());
                }
                else {
                    sb.append(Integer.toHexString(tmp));
                }
            }
            // Any length of 0 or less returns all 32 characters; a positive length keeps a prefix,
            // and a length above 32 makes substring throw, which the catch turns into null.
            if(-1 == subStringLength || 0 >= subStringLength) {
                return sb.toString();
            }
            else  {
                return sb.substring(0, subStringLength);
            }
        }catch(Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * <p>Description: 根据字节数组生成MD5字符串<／p>
     * @param bytes 字节数组
     * @return MD5字符串
     */
    public static String getMD5String(byte[] bytes) {
        try {
            // Create a message digest object
            byte[] buffer = new byte[1024];
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");

            // the digest message length is 16 bytes
            ByteArrayInputStream in = new ByteArrayInputStream(bytes);

            // read stream buffer.
            int nread;
            // Feeds the array through the digest in 1024-byte chunks; for a 2500-byte array that
            // is reads of 1024, 1024 and 452, then -1.
            while((nread = in.read(buffer, 0, 1024)) != -1) {
                messageDigest.update(buffer, 0, nread);
            }
            in.close();
            byte[] md = messageDigest.digest();
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < md.length; i++) {
                int tmp = md[i] & 0xff;
                if (tmp < 16) {
                    sb.append("0");
                }
                // Always lower case, unlike the text variant, which can switch to upper case.
                sb.append(Integer.toHexString(tmp).toLowerCase());
            }
            return sb.toString();
        } catch(Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * <p>Description: 生成文件的MD5<／p>
     * @param file 文件
     * @param headLength 文件头的长度
     * @param tailLength 文件尾的长度
     * @return 文件头和文件尾的MD5字符串（都是小写字母）
     */
    public static String getFileMD5String(File file, int headLength, int tailLength) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] head;
        byte[] tail;
        RandomAccessFile accessFile = null;
        try {
            // Null, missing or directory paths are turned into an exception so the shared catch
            // reports them and returns null.
            if(null == file || file.isDirectory() || true != file.exists()) {
                throw new IllegalArgumentException("'file' is null or not exist or is directory.");
            }
            // When the file is no longer than head plus tail (for example 1500 bytes with 1024 and
            // 1024), the whole file is hashed instead, since the slices would overlap or exceed
            // it.
            if(file.length() <= headLength + tailLength) {
                return getFileMD5String(file);
            }
            head = new byte[headLength];
            tail = new byte[tailLength];
            accessFile = new RandomAccessFile(file, "r");
            accessFile.read(head, 0, headLength);
            // Jumps to the last tailLength bytes; for a 10000-byte file with tailLength 1024 that
            // is offset 8976.
            accessFile.seek(file.length() - tailLength);
            accessFile.read(tail, 0, tailLength);
            out.write(head, 0, headLength);
            out.write(tail, 0, tailLength);
            out.flush();
            // The digest covers head followed by tail only, so edits in the middle of a large file
            // do not change it.
            return getMD5String(out.toByteArray());
        } catch(Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            // Both streams are closed here whichever path returned, including the early whole-file
            // return.
            try {
                if(null != accessFile) {
                    accessFile.close();
                }
                out.close();
            }catch(IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * <p>Description: 生成文件完整的MD5<／p>
     * @param file 文件
     * @return 文件的MD5字符串（都是小写字母）
     */
    public static String getFileMD5String(File file) {
        try {
            if(null == file || file.isDirectory() || true != file.exists()) {
                throw new IllegalArgumentException("'file' is null or not exist or is directory.");
            }

            byte[] buffer = new byte[1024];
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            FileInputStream in = new FileInputStream(file);

            // read stream buffer.
            int nread;
            // The inner finally closes the stream even if a read fails, before the outer catch
            // returns null.
            try {
                while((nread = in.read(buffer, 0, 1024)) != -1) {
                    messageDigest.update(buffer, 0, nread);
                }
            } finally {
                in.close();
            }
            byte[] md = messageDigest.digest();
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < md.length; i++) {
                int tmp = md[i] & 0xff;
                if (tmp < 16) {
                    sb.append("0");
                }
                sb.append(Integer.toHexString(tmp).toLowerCase());
            }
            return sb.toString();
        }catch(Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
