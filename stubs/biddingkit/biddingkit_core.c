/*
 * Stand-in for BiddingKit's native core library, which can't be had here. It is not the real
 * core: it only backs JniBridge's init and destroy, holding the numbers the core was started
 * with and freeing them again. The build compiles it with gcc into target/native/libbiddingkit.so.
 */
#include <jni.h>
#include <stdint.h>
#include <stdlib.h>

struct core {
    jint queue_size;
    jint worker_count;
};

JNIEXPORT jlong JNICALL
Java_com_facebook_biddingkit_bridge_jni_JniBridge_init(JNIEnv *env, jclass cls, jint queue_size, jint worker_count)
{
    struct core *core = malloc(sizeof *core);
    if (core == NULL) {
        return 0;
    }
    core->queue_size = queue_size;
    core->worker_count = worker_count;
    return (jlong) (intptr_t) core;
}

JNIEXPORT void JNICALL
Java_com_facebook_biddingkit_bridge_jni_JniBridge_destroy(JNIEnv *env, jclass cls, jlong pointer_to_cpp)
{
    free((struct core *) (intptr_t) pointer_to_cpp);
}
