/*
 * Stand-in for the native TMedDiskInfo library: the natives of
 * com.melvitro.os.diskinfo.DiskInfo, read from statvfs(3) and sysinfo(2).
 */
#include <jni.h>
#include <stdio.h>
#include <sys/statvfs.h>
#include <sys/sysinfo.h>

enum part { SIZE, FREE, USED };

/* Bytes of one part of the volume's file system, or -1 where statvfs fails. */
static jlong volume_bytes(JNIEnv *env, jstring volume, enum part part) {
    struct statvfs st;
    const char *path = (*env)->GetStringUTFChars(env, volume, NULL);
    int failed = statvfs(path, &st);
    (*env)->ReleaseStringUTFChars(env, volume, path);
    if (failed) {
        return -1;
    }
    fsblkcnt_t blocks = part == SIZE ? st.f_blocks : part == FREE ? st.f_bfree : st.f_blocks - st.f_bfree;
    return (jlong) blocks * st.f_frsize;
}

JNIEXPORT jlong JNICALL Java_com_melvitro_os_diskinfo_DiskInfo_diskSize(JNIEnv *env, jclass cls, jstring volume) {
    return volume_bytes(env, volume, SIZE);
}

JNIEXPORT jlong JNICALL Java_com_melvitro_os_diskinfo_DiskInfo_diskFree(JNIEnv *env, jclass cls, jstring volume) {
    return volume_bytes(env, volume, FREE);
}

JNIEXPORT jlong JNICALL Java_com_melvitro_os_diskinfo_DiskInfo_diskUsed(JNIEnv *env, jclass cls, jstring volume) {
    return volume_bytes(env, volume, USED);
}

/* The time since boot as "D days, HH:MM:SS". */
JNIEXPORT jstring JNICALL Java_com_melvitro_os_diskinfo_DiskInfo_uptime(JNIEnv *env, jclass cls) {
    struct sysinfo info;
    char text[64];
    sysinfo(&info);
    long s = info.uptime;
    snprintf(text, sizeof text, "%ld days, %02ld:%02ld:%02ld", s / 86400, s / 3600 % 24, s / 60 % 60, s % 60);
    return (*env)->NewStringUTF(env, text);
}
