package com.ixvevik.player.misc;

import java.io.IOException;

/** Media bytes the app hands to the player itself instead of a URL. */
public interface IMediaDataSource {
    int readAt(long position, byte[] buffer, int offset, int size) throws IOException;

    long getSize() throws IOException;

    void close() throws IOException;
}
