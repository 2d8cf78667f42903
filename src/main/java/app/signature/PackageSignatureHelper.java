/*
 * Gives each package name a Glide cache Key built from the app's version code, so image cache
 * entries keyed with it stop matching when that code changes. Keys are stored in a static map and
 * reused for the life of the process.
 */
package app.signature;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.bumptech.glide.load.Key;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public abstract class PackageSignatureHelper {
    private static final ConcurrentHashMap<String, Key> signatureCache = new ConcurrentHashMap<>();

    public static Key getPackageSignature(Context context) {
        String packageName = context.getPackageName();
        ConcurrentHashMap<String, Key> cache = signatureCache;
        Key signature = cache.get(packageName);
        if (signature == null) {
            signature = createPackageSignature(context);
            // If two threads build a key at once, putIfAbsent keeps the first one, and the other
            // thread returns that stored key.
            Key existing = cache.putIfAbsent(packageName, signature);
            if (existing != null) {
                signature = existing;
            }
        }
        return signature;
    }

    private static Key createPackageSignature(Context context) {
        PackageInfo packageInfo = null;

        try {
            packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // If the package lookup fails, a random UUID is used instead. That key stays fixed within
        // this process but differs in the next one, so earlier disk cache entries won't match.
        String versionCode = packageInfo != null ? String.valueOf(packageInfo.versionCode)
                : UUID.randomUUID().toString();

        return new StringSignature(versionCode);
    }
}
