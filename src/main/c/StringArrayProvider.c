#include <jni.h>

/* A new array holding TtfSubsetter.fullTableTags. */
JNIEXPORT jobjectArray JNICALL
Java_app_guard_natives_StringArrayProvider_iIiilILiliIiiILliilLlliLIlLLLLLilLli(JNIEnv *env,
        jobject self) {
    jclass subsetter = (*env)->FindClass(env, "app/guard/natives/TtfSubsetter");
    jobjectArray tags = (*env)->GetStaticObjectField(env, subsetter, (*env)->GetStaticFieldID(env,
            subsetter, "fullTableTags", "[Ljava/lang/String;"));
    jsize count = (*env)->GetArrayLength(env, tags);
    jobjectArray copy = (*env)->NewObjectArray(env, count,
            (*env)->FindClass(env, "java/lang/String"), NULL);
    for (jsize i = 0; i < count; i++) {
        (*env)->SetObjectArrayElement(env, copy, i, (*env)->GetObjectArrayElement(env, tags, i));
    }
    return copy;
}
