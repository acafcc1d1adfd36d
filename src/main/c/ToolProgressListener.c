#include "natives.h"
#include <stdio.h>

JNIEXPORT void JNICALL
Java_app_guard_natives_ToolProgressListener_valueUpdate(JNIEnv *env, jobject self, jint value) {
    jobject fragment = E->GetObjectField(env, self, E->GetFieldID(env,
            E->GetObjectClass(env, self), "fragment",
            "Lcom/xiaoniu/cleanking/ui/main/fragment/ToolFragment;"));
    jobject view = E->CallObjectMethod(env, fragment, E->GetMethodID(env,
            E->GetObjectClass(env, fragment), "getView", "()Landroid/view/View;"));
    char text[16];
    snprintf(text, sizeof text, "%d%%", value);
    E->CallVoidMethod(env, view, E->GetMethodID(env, E->GetObjectClass(env, view),
            "setText", "(Ljava/lang/CharSequence;)V"), E->NewStringUTF(env, text));
}
