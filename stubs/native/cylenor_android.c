/*
 * Stand-in for the native core library. Every native method of app.cylenor.android.core.Native
 * forwards its arguments unchanged to the static Java method of the same name and descriptor in
 * app.cylenor.android.core.NativeRelay, which does the work, and returns its result. A Java
 * exception thrown there stays pending and surfaces in the caller.
 *
 * NativeRelay is looked up through the calling class's own class loader on the calling thread,
 * so the lookup also resolves inside a sandbox class loader (as in Robolectric).
 *
 * One helper is exported for NativeRelay itself: closeFd, which closes a raw file descriptor that
 * an offer handed over (plain Java cannot close a descriptor given only as a number).
 */
#include <jni.h>
#include <unistd.h>
#include "app_cylenor_android_core_Native.h"

#define IMPL_NAME "app.cylenor.android.core.NativeRelay"
#define IMPL_PATH "app/cylenor/android/core/NativeRelay"

/* caller.getClassLoader().loadClass(IMPL_NAME); NULL with a pending exception on failure. */
static jclass impl_class(JNIEnv *env, jclass caller) {
  jclass class_class = (*env)->FindClass(env, "java/lang/Class");
  if (class_class == NULL) return NULL;
  jmethodID get_loader = (*env)->GetMethodID(env, class_class, "getClassLoader", "()Ljava/lang/ClassLoader;");
  if (get_loader == NULL) return NULL;
  jobject loader = (*env)->CallObjectMethod(env, caller, get_loader);
  if ((*env)->ExceptionCheck(env)) return NULL;
  if (loader == NULL) return (*env)->FindClass(env, IMPL_PATH);
  jclass loader_class = (*env)->FindClass(env, "java/lang/ClassLoader");
  if (loader_class == NULL) return NULL;
  jmethodID load_class = (*env)->GetMethodID(env, loader_class, "loadClass", "(Ljava/lang/String;)Ljava/lang/Class;");
  if (load_class == NULL) return NULL;
  jstring name = (*env)->NewStringUTF(env, IMPL_NAME);
  if (name == NULL) return NULL;
  jclass impl = (jclass) (*env)->CallObjectMethod(env, loader, load_class, name);
  (*env)->DeleteLocalRef(env, name);
  (*env)->DeleteLocalRef(env, loader);
  if ((*env)->ExceptionCheck(env)) return NULL;
  return impl;
}

/* Finds the static method; on success *impl holds the class to call it on. */
static jmethodID impl_method(JNIEnv *env, jclass caller, const char *name, const char *sig, jclass *impl) {
  *impl = impl_class(env, caller);
  if (*impl == NULL) return NULL;
  return (*env)->GetStaticMethodID(env, *impl, name, sig);
}

/* Declares impl and m for the forwarding call; returns fail (with the exception pending) if not found. */
#define FIND_METHOD(name, sig, fail)                          \
  jclass impl;                                                \
  jmethodID m = impl_method(env, caller, name, sig, &impl);   \
  if (m == NULL) return fail

JNIEXPORT void JNICALL Java_app_cylenor_android_core_Native_ctlAck(JNIEnv *env, jclass caller, jlong handle,
                                                                   jint sid, jint frame_id) {
  FIND_METHOD("ctlAck", "(JII)V", );
  (*env)->CallStaticVoidMethod(env, impl, m, handle, sid, frame_id);
}

JNIEXPORT jstring JNICALL Java_app_cylenor_android_core_Native_ctlCall(JNIEnv *env, jclass caller, jlong handle,
                                                                       jstring request) {
  FIND_METHOD("ctlCall", "(JLjava/lang/String;)Ljava/lang/String;", NULL);
  return (jstring) (*env)->CallStaticObjectMethod(env, impl, m, handle, request);
}

JNIEXPORT jstring JNICALL Java_app_cylenor_android_core_Native_ctlPollEvent(JNIEnv *env, jclass caller, jlong handle,
                                                                            jint timeout_ms) {
  FIND_METHOD("ctlPollEvent", "(JI)Ljava/lang/String;", NULL);
  return (jstring) (*env)->CallStaticObjectMethod(env, impl, m, handle, timeout_ms);
}

JNIEXPORT jbyteArray JNICALL Java_app_cylenor_android_core_Native_ctlPollSession(JNIEnv *env, jclass caller,
                                                                                 jlong handle, jint sid,
                                                                                 jint timeout_ms) {
  FIND_METHOD("ctlPollSession", "(JII)[B", NULL);
  return (jbyteArray) (*env)->CallStaticObjectMethod(env, impl, m, handle, sid, timeout_ms);
}

JNIEXPORT jlong JNICALL Java_app_cylenor_android_core_Native_ctlStart(JNIEnv *env, jclass caller, jstring config) {
  FIND_METHOD("ctlStart", "(Ljava/lang/String;)J", 0);
  return (*env)->CallStaticLongMethod(env, impl, m, config);
}

JNIEXPORT void JNICALL Java_app_cylenor_android_core_Native_ctlStop(JNIEnv *env, jclass caller, jlong handle) {
  FIND_METHOD("ctlStop", "(J)V", );
  (*env)->CallStaticVoidMethod(env, impl, m, handle);
}

JNIEXPORT void JNICALL Java_app_cylenor_android_core_Native_filesClose(JNIEnv *env, jclass caller, jlong stream) {
  FIND_METHOD("filesClose", "(J)V", );
  (*env)->CallStaticVoidMethod(env, impl, m, stream);
}

JNIEXPORT jstring JNICALL Java_app_cylenor_android_core_Native_filesList(JNIEnv *env, jclass caller, jlong key,
                                                                         jstring dir_path, jboolean recursive) {
  FIND_METHOD("filesList", "(JLjava/lang/String;Z)Ljava/lang/String;", NULL);
  return (jstring) (*env)->CallStaticObjectMethod(env, impl, m, key, dir_path, recursive);
}

JNIEXPORT jlong JNICALL Java_app_cylenor_android_core_Native_filesOpen(JNIEnv *env, jclass caller, jlong key,
                                                                       jstring path, jlong size, jlong mtime) {
  FIND_METHOD("filesOpen", "(JLjava/lang/String;JJ)J", 0);
  return (*env)->CallStaticLongMethod(env, impl, m, key, path, size, mtime);
}

JNIEXPORT jint JNICALL Java_app_cylenor_android_core_Native_filesRead(JNIEnv *env, jclass caller, jlong stream,
                                                                      jlong offset, jbyteArray buffer, jint max_len) {
  FIND_METHOD("filesRead", "(JJ[BI)I", -1);
  return (*env)->CallStaticIntMethod(env, impl, m, stream, offset, buffer, max_len);
}

JNIEXPORT void JNICALL Java_app_cylenor_android_core_Native_filesReady(JNIEnv *env, jclass caller, jlong key) {
  FIND_METHOD("filesReady", "(J)V", );
  (*env)->CallStaticVoidMethod(env, impl, m, key);
}

JNIEXPORT void JNICALL Java_app_cylenor_android_core_Native_hostAudio(JNIEnv *env, jclass caller, jlong handle,
                                                                      jobject buffer, jint offset, jint size,
                                                                      jlong pts_us) {
  FIND_METHOD("hostAudio", "(JLjava/nio/ByteBuffer;IIJ)V", );
  (*env)->CallStaticVoidMethod(env, impl, m, handle, buffer, offset, size, pts_us);
}

JNIEXPORT void JNICALL Java_app_cylenor_android_core_Native_hostCall(JNIEnv *env, jclass caller, jlong handle,
                                                                     jstring op) {
  FIND_METHOD("hostCall", "(JLjava/lang/String;)V", );
  (*env)->CallStaticVoidMethod(env, impl, m, handle, op);
}

JNIEXPORT jstring JNICALL Java_app_cylenor_android_core_Native_hostPollEvent(JNIEnv *env, jclass caller,
                                                                             jlong handle, jint timeout_ms) {
  FIND_METHOD("hostPollEvent", "(JI)Ljava/lang/String;", NULL);
  return (jstring) (*env)->CallStaticObjectMethod(env, impl, m, handle, timeout_ms);
}

JNIEXPORT jlong JNICALL Java_app_cylenor_android_core_Native_hostStart(JNIEnv *env, jclass caller, jstring config) {
  FIND_METHOD("hostStart", "(Ljava/lang/String;)J", 0);
  return (*env)->CallStaticLongMethod(env, impl, m, config);
}

JNIEXPORT void JNICALL Java_app_cylenor_android_core_Native_hostStop(JNIEnv *env, jclass caller, jlong handle) {
  FIND_METHOD("hostStop", "(J)V", );
  (*env)->CallStaticVoidMethod(env, impl, m, handle);
}

JNIEXPORT jstring JNICALL Java_app_cylenor_android_core_Native_hostTick(JNIEnv *env, jclass caller, jlong handle) {
  FIND_METHOD("hostTick", "(J)Ljava/lang/String;", NULL);
  return (jstring) (*env)->CallStaticObjectMethod(env, impl, m, handle);
}

JNIEXPORT void JNICALL Java_app_cylenor_android_core_Native_hostVideo(JNIEnv *env, jclass caller, jlong handle,
                                                                      jobject buffer, jint offset, jint size,
                                                                      jint flags, jlong pts_us, jint codec,
                                                                      jint width, jint height) {
  FIND_METHOD("hostVideo", "(JLjava/nio/ByteBuffer;IIIJIII)V", );
  (*env)->CallStaticVoidMethod(env, impl, m, handle, buffer, offset, size, flags, pts_us, codec, width, height);
}

JNIEXPORT jboolean JNICALL Java_app_cylenor_android_core_Native_hostWaitWindow(JNIEnv *env, jclass caller,
                                                                               jlong handle, jint timeout_ms) {
  FIND_METHOD("hostWaitWindow", "(JI)Z", JNI_FALSE);
  return (*env)->CallStaticBooleanMethod(env, impl, m, handle, timeout_ms);
}

JNIEXPORT void JNICALL Java_app_cylenor_android_core_Native_init(JNIEnv *env, jclass caller, jstring log_filter) {
  FIND_METHOD("init", "(Ljava/lang/String;)V", );
  (*env)->CallStaticVoidMethod(env, impl, m, log_filter);
}

JNIEXPORT jint JNICALL Java_app_cylenor_android_core_Native_protocolVersion(JNIEnv *env, jclass caller) {
  FIND_METHOD("protocolVersion", "()I", 0);
  return (*env)->CallStaticIntMethod(env, impl, m);
}

JNIEXPORT jstring JNICALL Java_app_cylenor_android_core_Native_checkFingerprint(JNIEnv *env, jclass caller,
                                                                                jstring pin) {
  FIND_METHOD("checkFingerprint", "(Ljava/lang/String;)Ljava/lang/String;", NULL);
  return (jstring) (*env)->CallStaticObjectMethod(env, impl, m, pin);
}

/* private static native boolean closeFd(int fd) in NativeRelay. */
JNIEXPORT jboolean JNICALL Java_app_cylenor_android_core_NativeRelay_closeFd(JNIEnv *env, jclass caller, jint fd) {
  (void) env;
  (void) caller;
  return fd >= 0 && close(fd) == 0 ? JNI_TRUE : JNI_FALSE;
}
