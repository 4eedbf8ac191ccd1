// Stand-in for the ad-blocker detector library (not served by any registry): only the members this
// app calls. It reads the hosts file (/system/etc/hosts on a device, else /etc/hosts) on a
// background thread and reports on the main thread whether an ad host is mapped to a local or null
// address (127.0.0.1, 0.0.0.0, ::1).
package fr.nghs.android.abd;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

public class AdBlockersDetector {
    private static final String[] AD_HOSTS = {
            "doubleclick.net", "googlesyndication.com", "googleadservices.com", "admob.com",
            "adcolony.com", "applovin.com", "startappservice.com", "unityads.unity3d.com"};
    private static final String[] HOSTS_FILES = {"/system/etc/hosts", "/etc/hosts"};

    public interface Callback {
        /**
         * @param adBlockerDetected an ad host is blocked in the hosts file
         * @param hostsFileRead     a hosts file was found and read
         */
        void onResult(boolean adBlockerDetected, boolean hostsFileRead);
    }

    public AdBlockersDetector(Context context) {
    }

    public void detectAdBlockers(final Callback callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            boolean read = false;
            boolean blocked = false;
            for (String path : HOSTS_FILES) {
                File file = new File(path);
                if (!file.canRead()) {
                    continue;
                }
                try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
                    read = true;
                    String line;
                    while (!blocked && (line = reader.readLine()) != null) {
                        blocked = blocksAdHost(line);
                    }
                } catch (IOException ignored) {
                }
                break;
            }
            final boolean detected = blocked;
            final boolean hostsFileRead = read;
            main.post(() -> callback.onResult(detected, hostsFileRead));
        }).start();
    }

    private static boolean blocksAdHost(String line) {
        int hash = line.indexOf('#');
        String[] parts = (hash >= 0 ? line.substring(0, hash) : line).trim().split("\\s+");
        if (parts.length < 2 || !(parts[0].equals("127.0.0.1") || parts[0].equals("0.0.0.0") || parts[0].equals("::1"))) {
            return false;
        }
        for (int i = 1; i < parts.length; i++) {
            String host = parts[i].toLowerCase();
            for (String ad : AD_HOSTS) {
                if (host.equals(ad) || host.endsWith("." + ad)) {
                    return true;
                }
            }
        }
        return false;
    }
}
