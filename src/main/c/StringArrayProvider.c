#include "natives.h"

JNIEXPORT jobject JNICALL
Java_app_guard_natives_StringArrayProvider_getNames(JNIEnv *env,
        jobject self) {
    jclass subsetter = E->FindClass(env, "app/guard/natives/TtfSubsetter");
    jobject tags = E->GetStaticObjectField(env, subsetter, E->GetStaticFieldID(env,
            subsetter, "fullTableTags", "[Ljava/lang/String;"));
    return E->CallObjectMethod(env, tags, E->GetMethodID(env,
            E->GetObjectClass(env, tags), "clone", "()Ljava/lang/Object;"));
}
