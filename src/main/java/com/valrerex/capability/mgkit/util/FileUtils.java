package com.valrerex.capability.mgkit.util;

import android.content.Context;
import android.os.Environment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class FileUtils {

    /**
     * The pre-install record lives on shared storage so that it outlives a reinstall.
     */
    private static final String PRE_INSTALL_FILE = ".mg_pre_install";

    private static File preInstallFile() {
        return new File(Environment.getExternalStorageDirectory(), PRE_INSTALL_FILE);
    }

    public static String getPreInstallFileName(Context context) {
        File file = preInstallFile();
        if (!file.isFile()) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            return readAll(in).trim();
        } catch (Exception e) {
            return null;
        }
    }

    public static void savePreInstallFile(Context context, String preInstallInfo) {
        try (FileOutputStream out = new FileOutputStream(preInstallFile())) {
            out.write(preInstallInfo.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The text of an asset of the app, or null when there is none.
     */
    public static String loadAssertFile(String name) {
        try (InputStream in = BaseApplicationContext.application.getAssets().open(name)) {
            return readAll(in);
        } catch (Exception e) {
            return null;
        }
    }

    private static String readAll(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toString("UTF-8");
    }
}
