/*
 * Adds an Authorization header to every outgoing OkHttp request, then passes the request down the
 * chain. The bearer value is built fresh on each call. A fixed token prefix is joined by "|" to
 * the current epoch milliseconds, encrypted with AES under a fixed key, and Base64-encoded. Any
 * exception from key setup, encryption or the rest of the chain is rethrown unchecked, because
 * intercept declares none.
 */
package app.database.init;

import android.util.Base64;

import java.nio.charset.Charset;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class AuthInterceptor implements okhttp3.Interceptor {
    @Override
    public final okhttp3.Response intercept(okhttp3.Interceptor.Chain chain) {
        try {
            // The millisecond timestamp makes the plaintext, and so the encrypted token, differ on
            // every request.
            String concat = "TOKEN_SECRET_PLACEHOLDER|" + System.currentTimeMillis();
            String str = "AES_KEY_PLACEHOLDER";
            Charset charset = java.nio.charset.StandardCharsets.UTF_8;
            byte[] bytes = str.getBytes(charset);
            int length = bytes.length;
            // Pad the key up to the next valid AES key size
            if (length != 16) {
                if (length != 24) {
                    if (length != 32) {
                        if (length < 16) {
                            bytes = Arrays.copyOf(bytes, 16);
                        } else if (length < 24) {
                            bytes = Arrays.copyOf(bytes, 24);
                        } else {
                            bytes = Arrays.copyOf(bytes, 32);
                        }
                    }
                }
            }

            SecretKeySpec secretKeySpec = new SecretKeySpec(bytes, "AES");
            Cipher instance = Cipher.getInstance("AES/ECB/PKCS5Padding");
            // Mode 1 is Cipher.ENCRYPT_MODE.
            instance.init(1, secretKeySpec);
            byte[] bytes2 = concat.getBytes(charset);
            // Flag 2 is Base64.NO_WRAP, so the token has no line breaks, which a header value
            // could not hold.
            String encodeToString = Base64.encodeToString(instance.doFinal(bytes2), 2);
            okhttp3.Request configStore = chain.request();
            okhttp3.Request.Builder requestBuilder = configStore.newBuilder();
            requestBuilder.header("Authorization".toString(), "Bearer " + encodeToString);
            String str2 = configStore.method();
            okhttp3.RequestBody requestBody = configStore.body();
            // Re-applies the incoming method and body, so the header is the only difference from
            // the original request.
            requestBuilder.method(str2, requestBody);
            return chain.proceed(requestBuilder.build());
        } catch (Throwable th) {
            // sneakyThrow never returns; the throw keyword only satisfies the compiler.
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
