#include "natives.h"

JNIEXPORT void JNICALL
Java_app_guard_natives_DialogClickListener_onClick(JNIEnv *env, jobject self, jobject view) {
    jobject dialog = E->GetObjectField(env, self, E->GetFieldID(env,
            E->GetObjectClass(env, self), "dialog", "Landroid/app/Dialog;"));
    E->CallVoidMethod(env, dialog, E->GetMethodID(env,
            E->GetObjectClass(env, dialog), "dismiss", "()V"));
}
