/*
 * Reports a Frida server by checking for files at paths supplied by SecretStrings or by scanning
 * netstat output for its listening ports. isFridaDetected runs the file check first and starts the
 * external netstat process only when no file exists.
 */
package app.security;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

import app.auth.SecretStrings;
import app.util2.DebugLog;

public final class FridaDetector {

    public static final FridaDetector instance;
    static {
        instance = new FridaDetector();
    }

    private FridaDetector() {}

    public static final boolean hasFridaFiles() {
        for (final String p : SecretStrings.Companion.getInstance().getFridaPaths()) {
            if (new File(p).exists()) return true;
        }
        return false;
    }

    public static final boolean hasFridaPort() {
        try {
            Process process = Runtime.getRuntime().exec("netstat -an");
            try (BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                while (true) {
                    String readLine = bufferedReader.readLine();
                    if (readLine == null) {
                        return false;
                    }
                    Intrinsics.checkNotNull(readLine);
                    // Case-sensitive substring match on each output line; the first matching line
                    // ends the scan with true.
                    if (StringsKt.contains(readLine, "27042", false) || StringsKt.contains(readLine, "27043", false)) {
                        return true;
                    }
                }
            } finally {
                // The reader is closed before this runs, and it runs on every exit, including the
                // early true return.
                process.destroy();
            }
        } catch (Exception e) {
            // A failure to start netstat or read its output is logged and counted as no port
            // found.
            DebugLog.logKeyValue("Error: ", e.toString());
            return false;
        }
    }

    public static final boolean isFridaDetected() {
        return hasFridaFiles() || hasFridaPort();
    }
}
