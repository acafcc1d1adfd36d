#include "natives.h"

JNIEXPORT void JNICALL
Java_app_guard_natives_NativeLogger_log(JNIEnv *env, jobject self, jint priority, jstring tag,
                                        jstring msg) {
    jclass log = E->FindClass(env, "android/util/Log");
    E->CallStaticIntMethod(env, log, E->GetStaticMethodID(env, log, "println",
            "(ILjava/lang/String;Ljava/lang/String;)I"), priority, tag, msg);
}
