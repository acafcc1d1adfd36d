#include "natives.h"

JNIEXPORT void JNICALL
Java_app_guard_natives_VideoManageClickListener_onClick(JNIEnv *env, jobject self, jobject view) {
    jobject activity = E->GetObjectField(env, self, E->GetFieldID(env,
            E->GetObjectClass(env, self), "activity",
            "Lcom/xiaoniu/cleanking/ui/main/activity/CleanVideoManageActivity;"));
    E->CallVoidMethod(env, activity, E->GetMethodID(env,
            E->GetObjectClass(env, activity), "finish", "()V"));
}
