/* JNI, and E for the environment's function table. */
#include <jni.h>

#define E (*env)
