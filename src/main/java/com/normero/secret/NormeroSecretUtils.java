/*
 * Encrypts a string with an RSA public key built from a hex modulus and the exponent 65537, and
 * returns Base64 text.
 */
package com.normero.secret;

import android.util.Base64;

import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.RSAPublicKeySpec;

import javax.crypto.Cipher;

/**
 * 用服务端的 RSA 公钥加密（*WithEncrypt 登录用）；公钥模数待服务端提供后填入。
 */
public class NormeroSecretUtils {
    /**
     * 服务端 RSA 公钥的模数（十六进制），由服务端提供后填入；公钥指数为 65537。
     */
    private static final String RSA_MODULUS_HEX = "YOUR_RSA_MODULUS_HEX";
    private static final BigInteger RSA_EXPONENT = BigInteger.valueOf(65537);

    /**
     * 用服务端公钥加密（RSA/ECB/PKCS1Padding），返回 Base64 密文；公钥未填或加密失败时返回 null。
     */
    public static String encryptRSA(String data) {
        try {
            // The key is rebuilt from the constants on every call. Any failure here, during
            // encryption, or from null data is caught below and returns null.
            PublicKey publicKey = KeyFactory.getInstance("RSA")
                    .generatePublic(new RSAPublicKeySpec(new BigInteger(RSA_MODULUS_HEX, 16), RSA_EXPONENT));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            // NO_WRAP keeps the Base64 on one line. PKCS#1 padding limits input to the key size
            // minus 11 bytes (245 UTF-8 bytes for a 2048-bit key); longer input throws and yields
            // null.
            return Base64.encodeToString(cipher.doFinal(data.getBytes("UTF-8")), Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
