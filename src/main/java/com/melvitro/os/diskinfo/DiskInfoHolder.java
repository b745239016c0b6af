/*
 * Takes a one-time snapshot of a volume's total size, free space and used space through the
 * synchronized native DiskInfo calls, and keeps the three numbers with the path. Values are read
 * once in the constructor and never refreshed, then exposed through getters and a multi-line
 * toString report.
 */
package com.melvitro.os.diskinfo;

public class DiskInfoHolder {
    private long size = -1;
    private long free = -1;
    private long used = -1;
    private String path = "";

    public DiskInfoHolder(String path) {
        // Each figure comes from a separate native call made one after another, so the three need
        // not be consistent with each other.
        this.size = DiskInfo.diskSize(path);
        this.free = DiskInfo.diskFree(path);
        this.used = DiskInfo.diskUsed(path);
        this.path = path;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("-------------------------- DiskInfo --------------------------\n");
        sb.append("path > ").append(path).append("\n");
        sb.append("size > ").append(size).append("\n");
        sb.append("free > ").append(free).append("\n");
        sb.append("used > ").append(used).append("\n");
        sb.append("--------------------------------------------------------------\n");
        return sb.toString();
    }

    public long getFree() {
        return this.free;
    }

    public String getPath() {
        return this.path;
    }

    public long getSize() {
        return this.size;
    }

    public long getUsed() {
        return this.used;
    }
}
