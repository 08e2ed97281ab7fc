// Stand-in for Fresco's native memory library (libimagepipeline, behind NativeMemoryChunk's native
// methods), which can't load on the JVM: a Robolectric shadow of those methods, named in
// src/test/resources/robolectric.properties. Each allocation is a Java byte array at an address of
// its own; reads, writes and copies act on the array that holds the address.
package com.facebook.imagepipeline.memory;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Map;
import java.util.TreeMap;

@Implements(value = NativeMemoryChunk.class, isInAndroidSdk = false)
public class ShadowNativeMemoryChunk {

    private static final TreeMap<Long, byte[]> BLOCKS = new TreeMap<>();
    private static long next = 0x1000;

    @Implementation
    protected static void __staticInitializer__() {
        // the native library is not loaded
    }

    @Implementation
    protected static synchronized long nativeAllocate(int size) {
        long address = next;
        next += size + 0x1000;
        BLOCKS.put(address, new byte[size]);
        return address;
    }

    @Implementation
    protected static synchronized void nativeFree(long address) {
        BLOCKS.remove(address);
    }

    @Implementation
    protected static synchronized void nativeCopyToByteArray(long address, byte[] array, int offset, int count) {
        Map.Entry<Long, byte[]> block = BLOCKS.floorEntry(address);
        System.arraycopy(block.getValue(), (int) (address - block.getKey()), array, offset, count);
    }

    @Implementation
    protected static synchronized void nativeCopyFromByteArray(long address, byte[] array, int offset, int count) {
        Map.Entry<Long, byte[]> block = BLOCKS.floorEntry(address);
        System.arraycopy(array, offset, block.getValue(), (int) (address - block.getKey()), count);
    }

    @Implementation
    protected static synchronized void nativeMemcpy(long to, long from, int count) {
        Map.Entry<Long, byte[]> source = BLOCKS.floorEntry(from);
        Map.Entry<Long, byte[]> target = BLOCKS.floorEntry(to);
        System.arraycopy(source.getValue(), (int) (from - source.getKey()),
                target.getValue(), (int) (to - target.getKey()), count);
    }

    @Implementation
    protected static synchronized byte nativeReadByte(long address) {
        Map.Entry<Long, byte[]> block = BLOCKS.floorEntry(address);
        return block.getValue()[(int) (address - block.getKey())];
    }
}
