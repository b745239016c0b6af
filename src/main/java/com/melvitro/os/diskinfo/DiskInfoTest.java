/*
 * Holds an entry point whose main method returns immediately without doing anything.
 */
package com.melvitro.os.diskinfo;

public class DiskInfoTest {
    public static void main(String[] args) {
    }
}
