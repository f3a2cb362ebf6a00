/* native-lib: gives AppController.stringFromJNI() the backend's base URL [0] and the base URL of
 * its image files [1], each as Base64 text. Both come from the build (BASE_URL, IMAGES_URL). */
#include <jni.h>
#include <stdlib.h>
#include <string.h>

static char *to_base64(const char *text) {
    static const char digits[] = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
    size_t length = strlen(text);
    char *encoded = malloc(4 * ((length + 2) / 3) + 1), *out = encoded;
    for (size_t i = 0; i < length; i += 3) {
        unsigned long group = (unsigned long) (unsigned char) text[i] << 16;
        if (i + 1 < length) group |= (unsigned long) (unsigned char) text[i + 1] << 8;
        if (i + 2 < length) group |= (unsigned char) text[i + 2];
        *out++ = digits[group >> 18 & 63];
        *out++ = digits[group >> 12 & 63];
        *out++ = i + 1 < length ? digits[group >> 6 & 63] : '=';
        *out++ = i + 2 < length ? digits[group & 63] : '=';
    }
    *out = '\0';
    return encoded;
}

JNIEXPORT jobjectArray JNICALL
Java_parth_app_dpandstatus_AppController_stringFromJNI(JNIEnv *env, jobject thiz) {
    const char *urls[] = {BASE_URL, IMAGES_URL};
    jobjectArray result = (*env)->NewObjectArray(env, 2, (*env)->FindClass(env, "java/lang/String"), NULL);
    for (int i = 0; i < 2; i++) {
        char *encoded = to_base64(urls[i]);
        (*env)->SetObjectArrayElement(env, result, i, (*env)->NewStringUTF(env, encoded));
        free(encoded);
    }
    return result;
}
