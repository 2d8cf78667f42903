/*
 * Stand-in for the app's native library "main" (libmain.so), which is outside code and not in this
 * project. SecureApplication loads it and calls its five integrity checks (hFT, hFADS, hCTBP,
 * aFLARMRD, hILPF). In this stand-in each check reports "not flagged" (JNI_FALSE); the Java-side
 * checks (FridaDetector, RootDetector) stay in force. Built with gcc by the Maven build into
 * target/native/libmain.so.
 */
#include <jni.h>

JNIEXPORT jboolean JNICALL
Java_com_dorvoria_mobilebanking_common_SecureApplication_hFT(JNIEnv *env, jobject self) {
    return JNI_FALSE;
}

JNIEXPORT jboolean JNICALL
Java_com_dorvoria_mobilebanking_common_SecureApplication_hFADS(JNIEnv *env, jobject self) {
    return JNI_FALSE;
}

JNIEXPORT jboolean JNICALL
Java_com_dorvoria_mobilebanking_common_SecureApplication_hCTBP(JNIEnv *env, jobject self) {
    return JNI_FALSE;
}

JNIEXPORT jboolean JNICALL
Java_com_dorvoria_mobilebanking_common_SecureApplication_aFLARMRD(JNIEnv *env, jobject self) {
    return JNI_FALSE;
}

JNIEXPORT jboolean JNICALL
Java_com_dorvoria_mobilebanking_common_SecureApplication_hILPF(JNIEnv *env, jobject self) {
    return JNI_FALSE;
}
