package cn.valrerex.xlncz.javadish;

import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

/**
 * Player log: logcat, and a copy of each line in a file while one is open (openFileToWrite starts
 * the file anew).
 */
public class MGLogUtil {

    public static class MGLog {
        /** Level handed to the native engine (android.util.Log levels). */
        public static int native_log_level = Log.INFO;
        public static File logFile = new File(System.getProperty("java.io.tmpdir"), "mgplayer.log");
        private static Writer writer;

        public static synchronized void openFileToWrite() {
            closeFile();
            try {
                writer = new FileWriter(logFile, false);
            } catch (IOException e) {
                Log.e("MGLog", "openFileToWrite " + logFile, e);
            }
        }

        public static synchronized void closeFile() {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException ignored) {
                }
                writer = null;
            }
        }

        private static synchronized void toFile(String level, String tag, String msg) {
            if (writer == null) return;
            try {
                writer.write(System.currentTimeMillis() + " " + level + "/" + tag + ": " + msg + "\n");
                writer.flush();
            } catch (IOException e) {
                writer = null;
            }
        }

        public static void v(String tag, String msg) { Log.v(tag, msg); toFile("V", tag, msg); }
        public static void d(String tag, String msg) { Log.d(tag, msg); toFile("D", tag, msg); }
        public static void i(String tag, String msg) { Log.i(tag, msg); toFile("I", tag, msg); }
        public static void w(String tag, String msg) { Log.w(tag, msg); toFile("W", tag, msg); }
        public static void e(String tag, String msg) { Log.e(tag, msg); toFile("E", tag, msg); }
    }
}
