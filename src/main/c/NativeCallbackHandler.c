#include <jni.h>

#define LOG_INFO 4

/* Logs String.valueOf(event) through NativeLogger.INSTANCE. */
JNIEXPORT void JNICALL
Java_app_guard_natives_NativeCallbackHandler_LlilillILiIilIlIliIlIIiLLiiiilLiiIiL(JNIEnv *env,
        jobject self, jobject event) {
    jclass string = (*env)->FindClass(env, "java/lang/String");
    jobject text = (*env)->CallStaticObjectMethod(env, string, (*env)->GetStaticMethodID(env,
            string, "valueOf", "(Ljava/lang/Object;)Ljava/lang/String;"), event);
    jclass loggerClass = (*env)->FindClass(env, "app/guard/natives/NativeLogger");
    jobject logger = (*env)->GetStaticObjectField(env, loggerClass, (*env)->GetStaticFieldID(env,
            loggerClass, "INSTANCE", "Lapp/guard/natives/NativeLogger;"));
    (*env)->CallVoidMethod(env, logger, (*env)->GetMethodID(env, loggerClass, "log",
            "(ILjava/lang/String;Ljava/lang/String;)V"), LOG_INFO,
            (*env)->NewStringUTF(env, "NativeCallbackHandler"), text);
}
