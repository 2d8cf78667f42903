package androidx.camera.core.impl;

/** Minified name of the camera interface that app.cache.CacheController extends; no served class has its shape, and no caller uses a member of it. */
public interface z0_2 {
}
