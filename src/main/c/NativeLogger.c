#include <jni.h>

JNIEXPORT void JNICALL
Java_app_guard_natives_NativeLogger_log(JNIEnv *env, jobject self, jint priority, jstring tag,
                                        jstring msg) {
    jclass log = (*env)->FindClass(env, "android/util/Log");
    (*env)->CallStaticIntMethod(env, log, (*env)->GetStaticMethodID(env, log, "println",
            "(ILjava/lang/String;Ljava/lang/String;)I"), priority, tag, msg);
}
