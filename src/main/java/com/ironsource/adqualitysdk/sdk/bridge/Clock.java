package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Base64;
import android.os.SystemClock;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/** Time and version helpers. */
public final class Clock {

    public static long currentTime() {
        // Wall-clock time, which jumps when the device's clock is changed; not for measuring
        // intervals.
        return System.currentTimeMillis();
    }

    public static long elapsedTime() {
        // Uptime since boot, not counting deep sleep; fit for intervals but not for dates.
        return SystemClock.uptimeMillis();
    }

    /** Runs the task on AsyncTask's pool with the given arguments. */
    @SafeVarargs
    public static <T> void schedule(AsyncTask<T, ?, ?> task, T... args) {
        // Uses the shared pool, so tasks run in parallel instead of one after another as with
        // execute().
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, args);
    }

    /**
     * Decrypts a payload: the Base64 text under AES/CBC with the Base64 key and iv; the last argument is the
     * payload's charset, UTF-8 when empty.
     */
    public static String process(String payload, String key, String iv, String charset) {
        try {
            // A wrong key or iv or a damaged payload fails the padding check and surfaces as an
            // IllegalArgumentException from the catch below.
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(Base64.decode(key, Base64.DEFAULT), "AES"),
                    new IvParameterSpec(Base64.decode(iv, Base64.DEFAULT)));
            byte[] plain = cipher.doFinal(Base64.decode(payload, Base64.DEFAULT));
            // An unknown charset name throws here.
            return new String(plain, TextUtils.isEmpty(charset) ? StandardCharsets.UTF_8 : Charset.forName(charset));
        } catch (GeneralSecurityException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** Compares dotted version strings part by part, numerically where both parts are numbers. */
    public static int compareStrings(String left, String right) {
        // Missing parts count as "0", so "1.2" equals "1.2.0", and "1.10" is newer than "1.9"
        // because the parts compare as numbers.
        String[] leftParts = left.split("\\.");
        String[] rightParts = right.split("\\.");
        for (int i = 0; i < Math.max(leftParts.length, rightParts.length); i++) {
            String a = i < leftParts.length ? leftParts[i] : "0";
            String b = i < rightParts.length ? rightParts[i] : "0";
            int diff;
            try {
                diff = Long.compare(Long.parseLong(a), Long.parseLong(b));
            } catch (NumberFormatException e) {
                // Non-numeric parts, or numbers beyond long range, compare as text; "10" vs "a"
                // goes by character codes.
                diff = a.compareTo(b);
            }
            if (diff != 0) {
                return diff;
            }
        }
        return 0;
    }
}
