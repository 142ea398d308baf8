/*
 * Checks that a piece of signed data matches a Base64 signature under an RSA public key, which is
 * passed as a Base64 X.509-encoded string. verifyPurchase rejects empty inputs, then
 * generatePublicKey decodes the key and verify runs a SHA1withRSA check over the UTF-8 bytes of
 * the data. Bad signatures and bad key usage come back as false. An invalid key encoding is raised
 * as IOException, and a missing algorithm is raised as RuntimeException.
 */
package com.telvinia.wallpapers.hd.customclasses;

import android.text.TextUtils;
import android.util.Base64;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.Charsets;

public final class Security {

    private static final String KEY_FACTORY_ALGORITHM = "RSA";
    private static final String SIGNATURE_ALGORITHM = "SHA1withRSA";
    public static final Security INSTANCE = new Security();

    private Security() {
    }

    /**
     * Returns false for a signature that is not valid Base64, an unusable key, or a signature
     * error. Only a missing algorithm escapes, wrapped in an unchecked exception.
     */
    private static boolean verify(PublicKey publicKey, String signedData, String signature) {
        byte[] signatureBytes;
        try {
            signatureBytes = Base64.decode(signature, 0);
            Intrinsics.checkNotNullExpressionValue(signatureBytes, "{\n            Base64.dec…Base64.DEFAULT)\n        }");
        } catch (IllegalArgumentException ignored) {
            return false;
        }
        try {
            Signature instance = Signature.getInstance(Security.SIGNATURE_ALGORITHM);
            instance.initVerify(publicKey);
            // The data is verified as UTF-8 bytes, so it must have been signed with the same
            // encoding or the check fails.
            byte[] bytes = signedData.getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
            instance.update(bytes);
            return instance.verify(signatureBytes);
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        } catch (InvalidKeyException | SignatureException ignored) {
            return false;
        }
    }

    /**
     * Base64.decode runs before the try's catch clauses can help with it, so a key that is not
     * valid Base64 propagates IllegalArgumentException. A decodable key with a bad structure
     * becomes an IOException.
     */
    public static PublicKey generatePublicKey(String encodedPublicKey) throws IOException {
        try {
            byte[] decode = Base64.decode(encodedPublicKey, 0);
            PublicKey generatePublic =
                    KeyFactory.getInstance(Security.KEY_FACTORY_ALGORITHM)
                            .generatePublic(new X509EncodedKeySpec(decode));
            Intrinsics.checkNotNullExpressionValue(generatePublic, "{\n            val decode…ec(decodedKey))\n        }");
            return generatePublic;
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        } catch (InvalidKeySpecException e2) {
            throw new IOException("Invalid key specification: " + e2);
        }
    }

    public static boolean verifyPurchase(String base64PublicKey, String signedData, String signature) throws IOException {
        // A null signedData throws here, before the emptiness test. Null or empty key and
        // signature strings return false instead.
        Intrinsics.checkNotNullParameter(signedData, "signedData");
        if (TextUtils.isEmpty(signedData) || TextUtils.isEmpty(base64PublicKey) || TextUtils.isEmpty(signature)) {
            return false;
        }
        return verify(generatePublicKey(base64PublicKey), signedData, signature);
    }
}
