/*
 * Checks DiskInfo's console output and DiskInfoHolder's figures against the Java file API and
 * simple bounds. The first test captures standard output while main runs and reads numbers back
 * with value(). The second builds holders for the temp directory and for a path that does not
 * exist.
 */
package com.melvitro.os.diskinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

/**
 * Runs DiskInfo's main and DiskInfoHolder through the TMedDiskInfo library.
 */
public class DiskInfoTests {
    /**
     * Finds the first "name: number" in the text and parses it, for example 500 from "diskSize:
     * 500". If none is found, the test fails with the whole text as its message.
     */
    private static long value(String text, String name) {
        Matcher m = Pattern.compile(name + ": (-?\\d+)").matcher(text);
        assertTrue(text, m.find());
        return Long.parseLong(m.group(1));
    }

    @Test
    public void mainPrintsTheRootVolume() {
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        // Autoflush is on, and the finally block restores the original stream even if main throws,
        // so later tests print normally.
        System.setOut(new PrintStream(buffer, true));
        try {
            DiskInfo.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        String text = buffer.toString();
        long size = value(text, "diskSize");
        // The size must equal the root's total space exactly, while free plus used may be off by a
        // thousandth of it, e.g. 1000 bytes on a 1000000-byte disk.
        assertEquals(new File("/").getTotalSpace(), size);
        // Three separate calls: allow for a write on disk between them.
        assertEquals(size, value(text, "diskFree") + value(text, "diskUsed"), size / 1000.0);
        assertTrue(text, Pattern.compile("uptime: \\d+ days, \\d\\d:\\d\\d:\\d\\d").matcher(text).find());
    }

    @Test
    public void holderGathersAPath() {
        String path = System.getProperty("java.io.tmpdir");
        DiskInfoHolder holder = new DiskInfoHolder(path);
        assertTrue(holder.getSize() > 0);
        assertTrue(holder.getFree() >= 0 && holder.getFree() <= holder.getSize());
        assertTrue(holder.getUsed() >= 0 && holder.getUsed() <= holder.getSize());
        assertTrue(holder.toString().contains("path > " + path));

        holder = new DiskInfoHolder(path + "/missing");
        // For a missing path, each of the three figures must be exactly -1, since the delta is
        // zero.
        assertEquals(-1, holder.getSize(), 0);
        assertEquals(-1, holder.getFree(), 0);
        assertEquals(-1, holder.getUsed(), 0);
    }
}
