package com.velvifen.utils;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.interfaces.RSAPrivateCrtKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.RSAPublicKeySpec;

public class RSAUtil {

    /**
     * The Base64 (X.509) public key belonging to a Base64 PKCS#8 RSA private key; PEM header lines
     * and white space are ignored. "" when the text is no RSA private key.
     */
    public static String getPublicKeyByPrivateKey(String privateKey) {
        try {
            String body = privateKey.replaceAll("-----[A-Z ]+-----", "").replaceAll("\\s", "");
            KeyFactory factory = KeyFactory.getInstance("RSA");
            RSAPrivateCrtKey key = (RSAPrivateCrtKey) factory.generatePrivate(
                    new PKCS8EncodedKeySpec(Base64.decode(body, Base64.DEFAULT)));
            PublicKey pub = factory.generatePublic(new RSAPublicKeySpec(key.getModulus(), key.getPublicExponent()));
            return Base64.encodeToString(pub.getEncoded(), Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
