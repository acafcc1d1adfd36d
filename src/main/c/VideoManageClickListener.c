#include <jni.h>

JNIEXPORT void JNICALL
Java_app_guard_natives_VideoManageClickListener_onClick(JNIEnv *env, jobject self, jobject view) {
    jobject activity = (*env)->GetObjectField(env, self, (*env)->GetFieldID(env,
            (*env)->GetObjectClass(env, self), "activity",
            "Lcom/xiaoniu/cleanking/ui/main/activity/CleanVideoManageActivity;"));
    (*env)->CallVoidMethod(env, activity, (*env)->GetMethodID(env,
            (*env)->GetObjectClass(env, activity), "finish", "()V"));
}
