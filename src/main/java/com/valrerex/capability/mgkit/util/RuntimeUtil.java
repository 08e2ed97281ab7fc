/*
 * Reads the current process's virtual memory figures from the proc status file and uses them to
 * warn when a 32-bit process nears its address-space limit. getContent locates the file and reads
 * it through getFileContent, and getStatus pulls the VmPeak and VmSize numbers out of the text.
 * getVmSize caches VmSize in static fields, so repeated checks reread it at most every five
 * seconds unless forced.
 */
package com.valrerex.capability.mgkit.util;

import android.util.Log;

import com.cmcc.migux.util.AppBuildConfig;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads runtime status of the current Android process from /proc.
 */

public class RuntimeUtil {

    private static long vmSize = 0;
    private static long lastUpdate = 0;

    /**
     * Each line is trimmed because getFileContent prefixes two spaces. For a line such as "VmSize:
     * 123456 kB" the stored value is "123456". If the file could not be read, the content is empty
     * and the map comes back without entries.
     */
    public static HashMap<String, String> getStatus() {
        HashMap<String, String> status = new HashMap<String, String>();
        try {
            for (String line : getContent("status").split("\n")) {
                if (line.trim().startsWith("VmPeak:"))
                    status.put("VmPeak", String.valueOf(getNumFormString(line.trim())));
                else if (line.trim().startsWith("VmSize:"))
                    status.put("VmSize", String.valueOf(getNumFormString(line.trim())));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return status;
    }

    /**
     * Returns true on 32-bit ABIs when the virtual memory size (in kB) is close to the address space limit.
     */
    public static boolean isOOMReady(boolean init) {
        if (AppBuildConfig.isAbi64()) {
            return false;
        } else {
            // Values are in kB: 3,500,000 kB is about 3.34 GiB of the 4 GiB a 32-bit process can
            // address.
            return (getVmSize(init) > 3500000);
        }
    }

    public static long getVmSize(boolean init) {
        try {
            // init forces a reread; otherwise the cached value is reused for 5000 ms after the
            // last read.
            if ((init || System.currentTimeMillis() - lastUpdate > 5000)) {
                lastUpdate = System.currentTimeMillis();
                final String strVmSize = RuntimeUtil.getStatus().get("VmSize");
                // A missing VmSize keeps the previous value, which starts at 0.
                if (strVmSize != null) vmSize = Long.parseLong(strVmSize);
                // lastUpdate is set before the read, so the logged milliseconds are the time spent
                // reading and parsing.
                Log.e("leak", "isOOMReady " + vmSize + ", " + (System.currentTimeMillis() - lastUpdate) + "ms");

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return vmSize;
    }


    private static long getNumFormString(String str) {
        long num = 0;
        try {
            // Takes the first run of digits. If there is none, group() throws
            // IllegalStateException, the general handler catches it, and 0 is returned.
            Matcher m = Pattern.compile("\\d+").matcher(str);
            m.find();
            num = Long.parseLong(m.group());
        } catch (NumberFormatException ex) {
            ex.printStackTrace();
            num = 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return num;
    }


    /**
     * Tries /proc/self, then the path with this process id, then the top-level /proc entry, and
     * returns the first that is a regular file. Any failure, or no match, gives an empty string.
     */
    private static String getContent(String k) {
        try {
            File file = new File("/proc/self/" + k);

            if (file.exists() && file.isFile()) {
                return getFileContent(file.getAbsolutePath(), 0);
            }

            file = new File(
                    String.format(
                            "/proc/%s/%s"
                            , android.os.Process.myPid()
                            , k));
            if (file.exists() && file.isFile()) {
                return getFileContent(file.getAbsolutePath(), 0);
            }

            file = new File(String.format("/proc/%s", k));
            if (file.exists() && file.isFile()) {
                return getFileContent(file.getAbsolutePath(), 0);
            }

        } catch (Throwable e) {
        }

        return "";
    }


    /**
     * A limit of 0 keeps every line. A positive limit keeps the first limit non-blank lines and
     * then appends a summary with the total. With limit 2 and five non-blank lines, two lines are
     * kept, followed by the dots and "number of records: 5".
     */
    private static String getFileContent(String file, int limit) {
        StringBuilder ret = new StringBuilder();

        BufferedReader in = null;

        String line = null;
        int count = 0;
        try {
            in = new BufferedReader(new FileReader(file));
            while ((line = in.readLine()) != null) {
                line = line.trim();
                // Blank lines are neither kept nor counted.
                if (line.length() > 0) {
                    count++;
                    if (limit == 0 || count <= limit) {
                        ret.append("  ");
                        ret.append(line);
                        ret.append("\n");
                    }
                }
            }

            if (limit > 0 && count > limit) {
                ret.append("  ......\n");
                ret.append("  (number of records: ");
                ret.append(count);
                ret.append(")\n");
            }

        } catch (Exception ex) {
            // A read error returns whatever was gathered so far.
            ex.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (Exception e) {
                }
            }
        }

        return ret.toString();
    }
}
