#include "natives.h"
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

/* A TrueType subset, step by step: the steps share their data through TtfSubsetter's fields. */
#define NATIVE(type, name) JNIEXPORT type JNICALL Java_app_guard_natives_TtfSubsetter_##name
#define STEP(name) Java_app_guard_natives_TtfSubsetter_##name
#define ARGS JNIEnv *env, jobject self
#define FIELD(name, sig) E->GetFieldID(env, E->GetObjectClass(env, self), name, sig)
#define GET(name, sig) E->GetObjectField(env, self, FIELD(name, sig))
#define SET(name, sig, value) E->SetObjectField(env, self, FIELD(name, sig), value)
#define GET_INT(name) E->GetIntField(env, self, FIELD(name, "I"))
#define SET_INT(name, value) E->SetIntField(env, self, FIELD(name, "I"), value)
#define FONT GET("fontBytes", "[B")
#define OUT GET("outputBuffer", "[B")
#define OFFSETS GET("locaOffsets", "[I")
#define TAGS GET("activeTableTags", "[Ljava/lang/String;")
#define OBJECT "Ljava/lang/Object;"
#define RANDOM_ACCESS "com/itextpdf/io/source/RandomAccessFileOrArray"
#define PAD4(n) (((n) + 3) & ~3)

static jmethodID mid(JNIEnv *env, const char *type, const char *name, const char *sig) {
    return E->GetMethodID(env, E->FindClass(env, type), name, sig);
}

static jint at(JNIEnv *env, jintArray array, jint index) {
    jint value;
    E->GetIntArrayRegion(env, array, index, 1, &value);
    return value;
}

/* The big-endian unsigned value of size bytes at pos. */
static jint get(JNIEnv *env, jbyteArray data, jint pos, int size) {
    jbyte b[4] = {0};
    unsigned value = 0;
    E->GetByteArrayRegion(env, data, pos, size, b);
    for (int i = 0; i < size; i++) value = value << 8 | (unsigned char) b[i];
    return (jint) value;
}

static void put(JNIEnv *env, jbyteArray data, jint pos, jint value, int size) {
    jbyte b[4];
    for (int i = size; i-- > 0; value >>= 8) b[i] = (jbyte) value;
    E->SetByteArrayRegion(env, data, pos, size, b);
}

static void fail(ARGS, const char *format, const char *tag) {
    jstring fontName = GET("fontName", "Ljava/lang/String;");
    const char *name = E->GetStringUTFChars(env, fontName, NULL);
    char message[200];
    snprintf(message, sizeof message, format, name, tag);
    E->ReleaseStringUTFChars(env, fontName, name);
    E->ThrowNew(env, E->FindClass(env, "java/io/IOException"), message);
}

/* Fills rec with the table's {checksum, offset, length}; 0 when the font lacks the table. */
static int record(ARGS, jstring tag, jint rec[3]) {
    jintArray found = E->CallObjectMethod(env, GET("tableRecords", "Ljava/util/Map;"),
            mid(env, "java/util/Map", "get", "(" OBJECT ")" OBJECT), tag);
    if (found) E->GetIntArrayRegion(env, found, 0, 3, rec);
    return found != NULL;
}

static int require(ARGS, const char *tag, jint rec[3]) {
    if (record(env, self, E->NewStringUTF(env, tag), rec)) return 1;
    fail(env, self, "%s has no %s table", tag);
    return 0;
}

static jobject box(JNIEnv *env, jint value) {
    return E->NewObject(env, E->FindClass(env, "java/lang/Integer"),
            mid(env, "java/lang/Integer", "<init>", "(I)V"), value);
}

NATIVE(void, readFontBytes)(ARGS) {
    jobject file = GET("fontFile", "L" RANDOM_ACCESS ";");
    jbyteArray bytes = E->NewByteArray(env,
            (jsize) E->CallLongMethod(env, file, mid(env, RANDOM_ACCESS, "length", "()J")));
    E->CallVoidMethod(env, file, mid(env, RANDOM_ACCESS, "seek", "(J)V"), (jlong) 0);
    E->CallVoidMethod(env, file, mid(env, RANDOM_ACCESS, "readFully", "([B)V"), bytes);
    SET("fontBytes", "[B", bytes);
}

NATIVE(jstring, readTableTag)(ARGS, jint tableIndex) {
    char tag[5] = {0};
    E->GetByteArrayRegion(env, FONT, GET_INT("directoryOffset") + 12 + 16 * tableIndex, 4, (jbyte *) tag);
    return E->NewStringUTF(env, tag);
}

NATIVE(void, readTableDirectory)(ARGS, jint dirOffset) {
    jbyteArray font = FONT;
    jint size = E->GetArrayLength(env, font), rec[3], fits = dirOffset >= 0 && dirOffset + 12 <= size;
    jint version = fits ? get(env, font, dirOffset, 4) : 0, count = fits ? get(env, font, dirOffset + 4, 2) : 0;
    if ((version != 0x00010000 && version != 0x74727565) || dirOffset + 12 + 16 * count > size) {
        fail(env, self, "%s is not a TrueType font", NULL);
        return;
    }
    SET_INT("numTables", count);
    jclass map = E->FindClass(env, "java/util/HashMap");
    jobject records = E->NewObject(env, map, E->GetMethodID(env, map, "<init>", "()V"));
    for (jint i = 0; i < count; i++) {
        for (int j = 0; j < 3; j++) rec[j] = get(env, font, dirOffset + 16 + 16 * i + 4 * j, 4);
        jintArray value = E->NewIntArray(env, 3);
        E->SetIntArrayRegion(env, value, 0, 3, rec);
        E->CallObjectMethod(env, records, E->GetMethodID(env, map, "put", "(" OBJECT OBJECT ")" OBJECT),
                STEP(readTableTag)(env, self, i), value);
    }
    SET("tableRecords", "Ljava/util/Map;", records);
}

NATIVE(void, readLoca)(ARGS) {
    jint head[3], loca[3];
    if (!require(env, self, "head", head) || !require(env, self, "loca", loca)) return;
    jbyteArray font = FONT;
    int entry = get(env, font, head[1] + 50, 2) == 0 ? 2 : 4;
    jint count = loca[2] / entry;
    jintArray offsets = E->NewIntArray(env, count);
    for (jint i = 0; i < count; i++) {
        jint offset = get(env, font, loca[1] + i * entry, entry) << (entry == 2);
        E->SetIntArrayRegion(env, offsets, i, 1, &offset);
    }
    SET("locaOffsets", "[I", offsets);
    SET_INT("glyphCount", count - 1);
}

NATIVE(void, addCompositeGlyphs)(ARGS) {
    jint glyf[3], n = GET_INT("glyphCount"), count = 0;
    if (!require(env, self, "glyf", glyf)) return;
    jint *ids = calloc(n + 1, sizeof(jint));
    jobject selected = GET("selectedGlyphs", "Ljava/util/Set;"), queue = GET("glyphQueue", "Ljava/util/List;");
    jbyteArray font = FONT;
    jintArray offsets = OFFSETS;
    jmethodID add = mid(env, "java/util/Collection", "add", "(" OBJECT ")Z");
    jmethodID size = mid(env, "java/util/List", "size", "()I"), item = mid(env, "java/util/List", "get", "(I)" OBJECT);
    jmethodID intValue = mid(env, "java/lang/Integer", "intValue", "()I");
    E->CallBooleanMethod(env, selected, add, box(env, 0));
    for (jint i = 0; i < E->CallIntMethod(env, queue, size); i++) {
        jint g = E->CallIntMethod(env, E->CallObjectMethod(env, queue, item, i), intValue);
        if (g < 0 || g >= n || ids[g]++) continue;
        jint pos = glyf[1] + at(env, offsets, g), flags;
        if (pos == glyf[1] + at(env, offsets, g + 1) || (jshort) get(env, font, pos, 2) >= 0) continue;
        for (pos += 10;; pos += (flags & 1 ? 8 : 6) + (flags & 8 ? 2 : flags & 0x40 ? 4 : flags & 0x80 ? 8 : 0)) {
            flags = get(env, font, pos, 2);
            jobject component = box(env, get(env, font, pos + 2, 2));
            if (E->CallBooleanMethod(env, selected, add, component))
                E->CallBooleanMethod(env, queue, add, component);
            if (!(flags & 0x20)) break;
        }
    }
    ids[0] = 1;
    for (jint g = 0; g < n; g++)
        if (ids[g]) ids[count++] = g;
    jintArray glyphIds = E->NewIntArray(env, count);
    E->SetIntArrayRegion(env, glyphIds, 0, count, ids);
    SET("glyphIds", "[I", glyphIds);
    free(ids);
}

NATIVE(void, createNewGlyphTable)(ARGS) {
    jint glyf[3], n = GET_INT("glyphCount"), size = 0;
    if (!require(env, self, "glyf", glyf)) return;
    jintArray idArray = GET("glyphIds", "[I"), offsetArray = OFFSETS;
    jint idCount = E->GetArrayLength(env, idArray), *ids = E->GetIntArrayElements(env, idArray, NULL);
    jint *offsets = E->GetIntArrayElements(env, offsetArray, NULL), next = offsets[0];
    jbyte *glyphs = calloc(glyf[2] + 4 * n + 4, 1);
    for (jint g = 0, k = 0; g <= n; g++) {
        jint from = next;
        next = g < n ? offsets[g + 1] : from;
        offsets[g] = size;
        if (k < idCount && ids[k] == g && next >= from && size + next - from <= glyf[2] + 4 * n) {
            E->GetByteArrayRegion(env, FONT, glyf[1] + from, next - from, glyphs + size);
            k++;
            size += PAD4(next - from);
        }
    }
    E->ReleaseIntArrayElements(env, idArray, ids, JNI_ABORT);
    E->ReleaseIntArrayElements(env, offsetArray, offsets, 0);
    jbyteArray temp = E->NewByteArray(env, size);
    E->SetByteArrayRegion(env, temp, 0, size, glyphs);
    SET("tempBuffer", "[B", temp);
    free(glyphs);
}

/* The new table's length, or -1 when the font lacks it; with data, its bytes too: glyf is tempBuffer,
 * loca is locaOffsets in the source's format, the rest comes from the font. */
static jint tableData(ARGS, jstring tag, jbyteArray *data) {
    char name[5] = {0};
    jint rec[3];
    if (!record(env, self, tag, rec)) return -1;
    E->GetStringUTFRegion(env, tag, 0, 4, name);
    if (!strcmp(name, "glyf")) {
        jbyteArray glyphs = GET("tempBuffer", "[B");
        if (data) *data = glyphs;
        return E->GetArrayLength(env, glyphs);
    }
    int loca = !strcmp(name, "loca");
    jint count = loca ? GET_INT("glyphCount") + 1 : rec[2], entry = loca ? rec[2] / count : 1;
    if (!data) return count * entry;
    *data = E->NewByteArray(env, count * entry);
    if (loca) {
        jintArray offsets = OFFSETS;
        for (jint i = 0; i < count; i++) put(env, *data, i * entry, at(env, offsets, i) >> (entry == 2), entry);
    } else {
        jbyte *bytes = E->GetByteArrayElements(env, *data, NULL);
        E->GetByteArrayRegion(env, FONT, rec[1], count, bytes);
        E->ReleaseByteArrayElements(env, *data, bytes, 0);
    }
    return count * entry;
}

NATIVE(void, createTableDirectory)(ARGS) {
    jint count = 0, size = 0;
    for (jint i = 0; i < E->GetArrayLength(env, TAGS); i++) {
        jint length = tableData(env, self, E->GetObjectArrayElement(env, TAGS, i), NULL);
        if (length >= 0) {
            count++;
            size += PAD4(length);
        }
    }
    SET_INT("numTables", count);
    jbyteArray out = E->NewByteArray(env, 12 + 16 * count + size);
    jclass type = E->GetObjectClass(env, self);
    jint tier = at(env, E->GetStaticObjectField(env, type,
            E->GetStaticFieldID(env, type, "tableTierIndex", "[I")), count);
    jint header[] = {1, 0, count, 16 << tier, tier, 16 * count - (16 << tier)};
    for (int i = 0; i < 6; i++) put(env, out, 2 * i, header[i], 2);
    SET("outputBuffer", "[B", out);
    SET_INT("currentTable", 12);
}

NATIVE(void, writeInt)(ARGS, jint value) {
    jint pos = GET_INT("currentTable");
    put(env, OUT, pos, value, 4);
    SET_INT("currentTable", pos + 4);
}

NATIVE(void, writeTag)(ARGS, jstring tag) {
    char name[5];
    E->GetStringUTFRegion(env, tag, 0, 4, name);
    STEP(writeInt)(env, self,
            name[0] << 24 | name[1] << 16 | name[2] << 8 | name[3]);
}

NATIVE(jint, calculateChecksum)(ARGS, jbyteArray tableData) {
    jint length = E->GetArrayLength(env, tableData);
    unsigned sum = 0;
    for (jint pos = 0; pos < length; pos += 4) {
        int size = length - pos < 4 ? length - pos : 4;
        sum += (unsigned) get(env, tableData, pos, size) << 8 * (4 - size);
    }
    SET_INT("checksum", (jint) sum);
    return (jint) sum;
}

NATIVE(void, writeTable)(ARGS, jint tableIndex) {
    jstring tag = E->GetObjectArrayElement(env, TAGS, tableIndex);
    jint pos = GET_INT("currentTable");
    jbyteArray data, out = OUT;
    jint length = tableData(env, self, tag, &data);
    jint offset = pos == 12 ? 12 + 16 * GET_INT("numTables")
                            : PAD4(get(env, out, pos - 8, 4) + get(env, out, pos - 4, 4));
    jbyte *bytes = E->GetByteArrayElements(env, data, NULL);
    E->SetByteArrayRegion(env, out, offset, length, bytes);
    E->ReleaseByteArrayElements(env, data, bytes, JNI_ABORT);
    STEP(writeTag)(env, self, tag);
    STEP(writeInt)(env, self,
            STEP(calculateChecksum)(env, self, data));
    STEP(writeInt)(env, self, offset);
    STEP(writeInt)(env, self, length);
}

NATIVE(void, writeTables)(ARGS) {
    jint rec[3];
    for (jint i = 0; i < E->GetArrayLength(env, TAGS); i++)
        if (record(env, self, E->GetObjectArrayElement(env, TAGS, i), rec))
            STEP(writeTable)(env, self, i);
}

#define THEN(call) call; if (E->ExceptionCheck(env)) return NULL

NATIVE(jbyteArray, process)(ARGS) {
    THEN(STEP(readFontBytes)(env, self));
    THEN(STEP(readTableDirectory)(env, self, GET_INT("directoryOffset")));
    THEN(STEP(readLoca)(env, self));
    THEN(STEP(addCompositeGlyphs)(env, self));
    THEN(STEP(createNewGlyphTable)(env, self));
    THEN(STEP(createTableDirectory)(env, self));
    THEN(STEP(writeTables)(env, self));
    return OUT;
}
