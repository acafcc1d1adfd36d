#include "natives.h"

#define WIFI "com/vallelia/cfgyy/goatui/databinding/FragmentHomeWifiBinding"

JNIEXPORT void JNICALL Java_app_guard_natives_LaunchRunnable_run(JNIEnv *env, jobject self) {
    jobject activity = E->GetObjectField(env, self, E->GetFieldID(env, E->GetObjectClass(env, self),
            "activity", "Lapp/launcher/shell/wifi/launch/LaunchActivity;"));
    jclass type = E->GetObjectClass(env, activity);
    jclass wifi = E->FindClass(env, WIFI);
    jobject binding = E->CallStaticObjectMethod(env, wifi, E->GetStaticMethodID(env, wifi, "inflate",
            "(Landroid/view/LayoutInflater;)L" WIFI ";"),
            E->CallObjectMethod(env, activity, E->GetMethodID(env, type, "getLayoutInflater",
                    "()Landroid/view/LayoutInflater;")));
    E->CallVoidMethod(env, activity, E->GetMethodID(env, type, "setContentView", "(Landroid/view/View;)V"),
            E->CallObjectMethod(env, binding, E->GetMethodID(env, wifi, "getRoot", "()Landroid/widget/FrameLayout;")));
}
