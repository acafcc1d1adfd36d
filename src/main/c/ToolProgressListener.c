#include <jni.h>
#include <stdio.h>

/* Shows "value%" in the TextView that ToolFragment's onCreateView returned. */
JNIEXPORT void JNICALL
Java_app_guard_natives_ToolProgressListener_valueUpdate(JNIEnv *env, jobject self, jint value) {
    jobject fragment = (*env)->GetObjectField(env, self, (*env)->GetFieldID(env,
            (*env)->GetObjectClass(env, self), "fragment",
            "Lcom/xiaoniu/cleanking/ui/main/fragment/ToolFragment;"));
    jobject view = (*env)->CallObjectMethod(env, fragment, (*env)->GetMethodID(env,
            (*env)->GetObjectClass(env, fragment), "getView", "()Landroid/view/View;"));
    char text[16];
    snprintf(text, sizeof text, "%d%%", value);
    (*env)->CallVoidMethod(env, view, (*env)->GetMethodID(env, (*env)->GetObjectClass(env, view),
            "setText", "(Ljava/lang/CharSequence;)V"), (*env)->NewStringUTF(env, text));
}
