package com.melvitro.os.diskinfo;

import java.lang.reflect.Field;
import java.util.Iterator;
import java.util.Vector;

import javax.imageio.ImageIO;

/**
 * JNI bridge to the TMedDiskInfo library. The natives are static synchronized, so all calls
 * serialize on DiskInfo.class.
 */
public class DiskInfo {
    static {
        try {
            System.out.println("DiskInfo start loadLibrary TMedDiskInfo...");

            // Reads a JDK-internal ClassLoader field by reflection to log libraries already
            // loaded. Newer JDKs lack it; the exception only skips this logging.
            Field loadedLibraryNamesField = ClassLoader.class.getDeclaredField("loadedLibraryNames");
            loadedLibraryNamesField.setAccessible(true);
            Vector<String> loadedLibraryNames = (Vector<String>) loadedLibraryNamesField.get(null);
            for (String libraryName : loadedLibraryNames) {
                System.out.println("DiskInfo loadLibrary found lib : " + libraryName);
            }
        } catch (Exception e) {
            System.err.println("DiskInfo loadLibrary failed -> TMedDiskInfo :" + e.getMessage());
        }

        // Outside the try, so the logging cannot skip it. An UnsatisfiedLinkError is an Error, so it
        // propagates and fails class initialization.
        System.loadLibrary("TMedDiskInfo");
    }

    public static synchronized native long diskFree(final String pVolume);

    public static synchronized native long diskUsed(final String pVolume);

    public static synchronized native long diskSize(final String pVolume);

    public static synchronized native String uptime();

    public static void main(String[] args) {
        System.out.println("diskFree: " + diskFree("/"));
        System.out.println("diskUsed: " + diskUsed("/"));
        System.out.println("diskSize: " + diskSize("/"));
        System.out.println("uptime: " + uptime());
        Iterator it = ImageIO.getImageWritersByFormatName("jpeg");
        while (it.hasNext()) {
            System.out.println(it.next());
        }
    }
}
