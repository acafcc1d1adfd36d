#include <jni.h>

JNIEXPORT void JNICALL
Java_app_guard_natives_DialogClickListener_onClick(JNIEnv *env, jobject self, jobject view) {
    jobject dialog = (*env)->GetObjectField(env, self, (*env)->GetFieldID(env,
            (*env)->GetObjectClass(env, self), "dialog", "Landroid/app/Dialog;"));
    (*env)->CallVoidMethod(env, dialog, (*env)->GetMethodID(env,
            (*env)->GetObjectClass(env, dialog), "dismiss", "()V"));
}
