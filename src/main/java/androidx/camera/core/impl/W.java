package androidx.camera.core.impl;

/** Minified name of the camera state that CacheController.onStateChanged receives; no served class has its shape, and no caller uses a member of it. */
public class W {
}
