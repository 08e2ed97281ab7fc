package valrerex.cmcc.com.configuration.utils;

import android.content.Context;

import com.cmcc.migux.util.ApplicationUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/** Reads a text file from the app's assets; null when it is missing. */
public class AssertDataUtils {

    public static String getAssertData(String fileName) {
        Context context = ApplicationUtil.getSharedApplication();
        if (context == null) {
            return null;
        }
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            return null;
        }
    }
}
