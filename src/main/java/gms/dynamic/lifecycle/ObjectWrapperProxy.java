/*
 * ObjectWrapper for a binder with no local implementation, created with the same descriptor string
 * the stub uses.
 */
package gms.dynamic.lifecycle;

import android.os.IBinder;

import com.google.android.gms.internal.common.zza;

public final class ObjectWrapperProxy extends zza implements ObjectWrapper {
    ObjectWrapperProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamic.IObjectWrapper");
    }
}
