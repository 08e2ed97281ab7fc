package com.valrerex.capability.mgkit.gray;

/**
 * Gray (monochrome) mode switch: 0 is off, any other value turns the gray layer on.
 */
public class GrayConfig {

    private static volatile int grayMode;

    public static int getGrayMode() {
        return grayMode;
    }

    public static void setGrayMode(int mode) {
        grayMode = mode;
    }
}
