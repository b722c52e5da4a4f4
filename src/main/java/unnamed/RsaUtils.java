/*
 * RSA helpers. One parses an XML key into its Modulus and Exponent text. The other builds a public
 * key from those Base64 values, encrypts a string with PKCS#1 padding and returns Base64 output.
 * Both swallow failures: they print the stack trace and return an empty string or whatever entries
 * were found so far.
 */
package unnamed;

import android.util.Base64;

import java.io.StringReader;
import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.RSAPublicKeySpec;
import java.util.HashMap;

import javax.crypto.Cipher;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public final class RsaUtils {
    public static String encryptRsa(String plainText, String modulusBase64, String exponentBase64) {
        try {
            byte[] decodedExponent = Base64.decode(exponentBase64, 0);
            byte[] decodedModulus = Base64.decode(modulusBase64, 0);
            // Signum 1 makes both big integers non-negative, so a leading byte of 0x80 or above is
            // not read as a sign bit.
            BigInteger modulus = new BigInteger(1, decodedModulus);
            BigInteger exponent = new BigInteger(1, decodedExponent);
            RSAPublicKeySpec keySpec = new RSAPublicKeySpec(modulus, exponent);
            PublicKey publicKey = KeyFactory.getInstance("RSA").generatePublic(keySpec);
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            // Encrypts the text's bytes in the platform default charset as a single block, so
            // input longer than the key allows throws and yields an empty string. Flag 2 (NO_WRAP)
            // keeps the output on one line.
            return Base64.encodeToString(cipher.doFinal(plainText.getBytes()), 2);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static HashMap parseRsaKeyXml(String xml) {
        HashMap keyMap = new HashMap();
        try {
            XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
            parser.setInput(new StringReader(xml));
            // Walks parser events until END_DOCUMENT (1) and reads the text of each START_TAG (2)
            // named Modulus or Exponent; a repeated tag overwrites the earlier value.
            for (int eventType = parser.getEventType(); eventType != 1; eventType = parser.next()) {
                if (eventType == 2) {
                    String tagName = parser.getName();
                    if (tagName.equals("Modulus")) {
                        keyMap.put("Modulus", parser.nextText());
                    }
                    if (tagName.equals("Exponent")) {
                        keyMap.put("Exponent", parser.nextText());
                    }
                }
            }
            return keyMap;
        } catch (Exception e) {
            e.printStackTrace();
            return keyMap;
        }
    }
}
