#include "natives.h"

/* Writes n in bijective base 26 over the alphabet in the named static field: 1 a, 26 z, 27 aa. */
static jstring encode(JNIEnv *env, jclass cls, jint n, const char *alphabetField) {
    if (n < 1) {
        E->ThrowNew(env, E->FindClass(env, "java/lang/IllegalArgumentException"), "n must be at least 1");
        return NULL;
    }
    jcharArray alphabet = E->GetStaticObjectField(env, cls,
            E->GetStaticFieldID(env, cls, alphabetField, "[C"));
    jchar letters[26], out[8];
    E->GetCharArrayRegion(env, alphabet, 0, 26, letters);
    int start = 8;
    for (; n > 0; n /= 26) out[--start] = letters[--n % 26];
    return E->NewString(env, out + start, 8 - start);
}

JNIEXPORT jstring JNICALL
Java_app_guard_natives_AlphabetCodec_toLowerLetters(JNIEnv *env, jclass cls, jint n) {
    return encode(env, cls, n, "lowerAlphabet");
}

JNIEXPORT jstring JNICALL
Java_app_guard_natives_AlphabetCodec_toUpperLetters(JNIEnv *env, jclass cls, jint n) {
    return encode(env, cls, n, "upperAlphabet");
}
