/*
 * The app's native library: the two device marks that the ad requests carry (AdMarkParamUtil).
 * The boot mark is the kernel's id of this boot; the update mark is the time the system's data
 * folder last changed ("seconds.nanoseconds"), or empty where the folder doesn't exist.
 */
#include <jni.h>
#include <stdio.h>
#include <string.h>
#include <sys/stat.h>

JNIEXPORT jstring JNICALL
Java_com_selrario_szyapp_AdMarkParamUtil_getBootMark(JNIEnv *env, jclass clazz) {
    char id[64] = "";
    FILE *f = fopen("/proc/sys/kernel/random/boot_id", "r");
    if (f != NULL) {
        if (fgets(id, sizeof id, f) == NULL) {
            id[0] = '\0';
        }
        fclose(f);
    }
    id[strcspn(id, "\r\n")] = '\0';
    return (*env)->NewStringUTF(env, id);
}

JNIEXPORT jstring JNICALL
Java_com_selrario_szyapp_AdMarkParamUtil_getUpdateMark(JNIEnv *env, jclass clazz) {
    char mark[64] = "";
    struct stat st;
    if (stat("/data/data", &st) == 0) {
        snprintf(mark, sizeof mark, "%ld.%09ld", (long) st.st_mtim.tv_sec, (long) st.st_mtim.tv_nsec);
    }
    return (*env)->NewStringUTF(env, mark);
}
