package app.database.init;

import android.util.Base64;

import java.nio.charset.Charset;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class AuthInterceptor implements p8.v_2 {
    @Override
    public final p8.I_2 a(u8.f_2 chain) {
        try {
            String concat = "TOKEN_SECRET_PLACEHOLDER|" + System.currentTimeMillis();
            String str = "AES_KEY_PLACEHOLDER";
            Charset charset = Z7.a_2.a;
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
            instance.init(1, secretKeySpec);
            byte[] bytes2 = concat.getBytes(charset);
            String encodeToString = Base64.encodeToString(instance.doFinal(bytes2), 2);
            n.w_2 configStore = chain.e;
            p8.D_2 requestBuilder = configStore.k();
            requestBuilder.b("Authorization".toString(), "Bearer " + encodeToString);
            String str2 = (String) configStore.E;
            p8.G_2 requestBody = (p8.G_2) configStore.G;
            requestBuilder.c(str2, requestBody);
            return chain.b(requestBuilder.a());
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
