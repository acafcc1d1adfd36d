#include "natives.h"

JNIEXPORT void JNICALL
Java_app_guard_natives_NativeCallbackHandler_onEvent(JNIEnv *env,
        jobject self, jobject event) {
    jclass string = E->FindClass(env, "java/lang/String");
    jobject text = E->CallStaticObjectMethod(env, string, E->GetStaticMethodID(env,
            string, "valueOf", "(Ljava/lang/Object;)Ljava/lang/String;"), event);
    jclass loggerClass = E->FindClass(env, "app/guard/natives/NativeLogger");
    jobject logger = E->GetStaticObjectField(env, loggerClass, E->GetStaticFieldID(env,
            loggerClass, "INSTANCE", "Lapp/guard/natives/NativeLogger;"));
    E->CallVoidMethod(env, logger, E->GetMethodID(env, loggerClass, "log",
            "(ILjava/lang/String;Ljava/lang/String;)V"), 4 /* Log.INFO */,
            E->NewStringUTF(env, "NativeCallbackHandler"), text);
}
