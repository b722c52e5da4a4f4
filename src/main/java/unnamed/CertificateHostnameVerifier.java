/*
 * Decides whether a TLS peer's certificate covers the host name a connection was opened for, as a
 * javax.net.ssl HostnameVerifier. verify takes the first peer certificate and passes it to
 * verifyHostname. That method compares IP literals with IP address alternative names and host
 * names with DNS alternative names through matchesHostname. Only when the certificate has no DNS
 * names at all does it parse the subject distinguished name inline, driving a DnParser's fields
 * directly, to find the first CN value. The class holds no state, so the single INSTANCE can be
 * shared.
 */
package unnamed;

import java.security.cert.Certificate;
import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;
import javax.security.auth.x500.X500Principal;

/**
 * Checks a host name against the subject alternative names of the peer
 * certificate, or against the common name of its subject when the certificate
 * has no DNS alternative names.
 */
public final class CertificateHostnameVerifier implements HostnameVerifier {
    /**
     * The constructor is private, so this is the only instance.
     */
    public static final CertificateHostnameVerifier INSTANCE = new CertificateHostnameVerifier();

    /**
     * Loose pattern to tell IP addresses from host names.
     */
    public static final Pattern IP_ADDRESS_PATTERN = Pattern.compile("([0-9a-fA-F]*:[0-9a-fA-F:.]*)|([\\d.]+)");

    private CertificateHostnameVerifier() {}

    /**
     * Returns the subject alternative names of the given type.
     */
    public static List getSubjectAltNames(X509Certificate certificate, int targetType) {
        List result = new ArrayList();
        Collection subjectAltNames ;
        try {
            subjectAltNames = certificate.getSubjectAlternativeNames();
        } catch (CertificateParsingException e) {
            // A certificate whose alternative names cannot be parsed is treated as having none, so
            // for host names verifyHostname falls through to the CN.
            return Collections.emptyList();
        }

        if (subjectAltNames == null) {
            return Collections.emptyList();
        }
        // Entries arrive as lists of an Integer type followed by a value. Shorter entries, entries
        // without a type and entries of another type are skipped, and null values are dropped.
        for (Iterator it = subjectAltNames.iterator(); it.hasNext();) {
            List entry = (List) it.next();
            if (entry == null || entry.size() < 2) {
                continue;
            }
            Integer type = (Integer) entry.get(0);
            if (type == null) {
                // Invalid set of fields.
                continue;
            }
            // type is an Integer, so this comparison unboxes it to int rather than comparing
            // references.
            if (type != targetType) {
                continue;
            }
            String altName = (String) entry.get(1);
            if (altName != null) {
                result.add(altName);
            }
        }

        return result;
    }

    /**
     * Matches IP addresses against the IP address alternative names (type 7)
     * and host names against the DNS alternative names (type 2), falling back
     * to the subject's common name when there are no DNS names.
     */
    public static boolean verifyHostname(String hostname, X509Certificate certificate) {
        boolean hadDns;
        // For an IP address only the IP address alternative names count.
        if (IP_ADDRESS_PATTERN.matcher(hostname).matches()) {
            // IP addresses are matched by exact, case-insensitive text, never by wildcard and
            // never against the CN.
            for (Iterator it = getSubjectAltNames(certificate, 7).iterator(); it.hasNext();) {
                if (hostname.equalsIgnoreCase((String) it.next())) {
                    return true;
                }
            }
            return false;
        }
        // Check if hostname is a DNS.
        hostname = hostname.toLowerCase(Locale.US);
        // The host name was lower-cased with Locale.US so the result does not depend on the device
        // locale; matchesHostname expects lowercase input.
        hadDns = false;
        // hadDns becomes true as soon as one DNS name exists. A certificate that lists DNS names,
        // none of which match, is therefore rejected without looking at the CN.
        for (Iterator it = getSubjectAltNames(certificate, 2).iterator(); it.hasNext();) {
            hadDns = true;
            if (matchesHostname(hostname, (String) it.next())) {
                return true;
            }
        }
        if (!hadDns) {
            // Check the CN of the subject.
            X500Principal subjectDn = certificate.getSubjectX500Principal();
            // The parser's cursor fields are reset and its chars buffer is filled from its dn
            // string before nextAttributeType is called. The value parsing below rewrites that
            // buffer in place.
            DnParser subjectParse = new DnParser(subjectDn);
            subjectParse.pos = 0;
            subjectParse.start = 0;
            subjectParse.end = 0;
            subjectParse.trimEnd = 0;
            String dn = subjectParse.dn;
            subjectParse.chars = dn.toCharArray();
            // A null result means the DN has no attribute, so no CN is found and the host is
            // rejected.
            String name = subjectParse.nextAttributeType();
            String cn = null;
            if (name != null) {
                // Each pass reads one attribute value starting at pos. It then either stops on the
                // CN or steps past a separator to the next attribute type.
                while (true) {
                    int pos = subjectParse.pos;
                    int length = subjectParse.length;
                    if (pos == length) {
                        break;
                    }
                    char first = subjectParse.chars[pos];
                    String value;
                    if (first == '"') {
                        // Quoted value: unescape it in place, then skip the spaces after the closing quote.
                        pos++;
                        // start marks where the unescaped text begins and end is the write
                        // position. end falls behind pos whenever an escape collapses to one
                        // character, so writes into chars never overtake reads.
                        subjectParse.pos = pos;
                        subjectParse.start = pos;
                        subjectParse.end = pos;
                        while (true) {
                            int current = subjectParse.pos;
                            if (current == length) {
                                // A quote that never closes is reported through Errors.raise; if
                                // that returns, the host is rejected.
                                Errors.raise("Unexpected end of DN: ".concat(dn));
                                return false;
                            }
                            char[] chars = subjectParse.chars;
                            char ch = chars[current];
                            if (ch == '"') {
                                subjectParse.pos = current + 1;
                                while (subjectParse.pos < length && subjectParse.chars[subjectParse.pos] == ' ') {
                                    subjectParse.pos++;
                                }
                                // The value excludes both quotes and holds the unescaped
                                // characters from start to end.
                                value = new String(subjectParse.chars, subjectParse.start, subjectParse.end - subjectParse.start);
                                break;
                            }
                            int end = subjectParse.end;
                            if (ch == '\\') {
                                chars[end] = subjectParse.readEscapedChar();
                            } else {
                                chars[end] = ch;
                            }
                            subjectParse.pos++;
                            subjectParse.end++;
                        }
                    } else if (first == '#') {
                        // Hex encoded value
                        if (pos + 4 >= length) {
                            // A '#' value needs at least four more characters before the end of
                            // the DN; anything shorter is reported as an early end.
                            Errors.raise("Unexpected end of DN: ".concat(dn));
                            return false;
                        }
                        subjectParse.start = pos;
                        pos++;
                        subjectParse.pos = pos;
                        // The hex run ends at a separator, at the end of the DN, or at a space,
                        // after which any further spaces are skipped.
                        while (true) {
                            int current = subjectParse.pos;
                            if (current != length) {
                                char[] chars = subjectParse.chars;
                                char ch = chars[current];
                                if (ch != '+' && ch != ',' && ch != ';') {
                                    if (ch == ' ') {
                                        subjectParse.end = current;
                                        subjectParse.pos = current + 1;
                                        while (subjectParse.pos < length && subjectParse.chars[subjectParse.pos] == ' ') {
                                            subjectParse.pos++;
                                        }
                                        break;
                                    }
                                    // Upper-case hex letters are lowered in place by adding 32, so
                                    // 'A' becomes 'a' and the stored value is all lower case.
                                    if (ch >= 'A' && ch <= 'F') {
                                        chars[current] = (char) (ch + 32);
                                    }
                                    subjectParse.pos = current + 1;
                                    continue;
                                }
                            }
                            subjectParse.end = current;
                            break;
                        }
                        int hexLength = subjectParse.end - subjectParse.start;
                        // hexLength counts the '#', so it must be odd and at least 5: '#' plus an
                        // even number of at least four digits. For '#0403' it is 5, and two bytes
                        // are read starting after the '#'.
                        if (hexLength < 5 || (hexLength & 1) == 0) {
                            Errors.raise("Unexpected end of DN: ".concat(dn));
                            return false;
                        }
                        // The bytes are decoded only to validate the hex digits.
                        int byteCount = hexLength / 2;
                        byte[] bytes = new byte[byteCount];
                        int index = subjectParse.start + 1;
                        for (int k = 0; k < byteCount; k++) {
                            bytes[k] = (byte) subjectParse.parseByte(index);
                            index += 2;
                        }
                        // For a hex form the CN value is the hex text itself, '#' included, not
                        // the decoded bytes.
                        value = new String(subjectParse.chars, subjectParse.start, hexLength);
                    } else if (first != '+' && first != ',' && first != ';') {
                        // Unquoted value: unescape it in place and drop trailing spaces.
                        subjectParse.start = pos;
                        // Unquoted values are compacted in place like quoted ones, and the value
                        // ends at the end of input or at '+', ',' or ';'.
                        subjectParse.end = pos;
                        while (true) {
                            int current = subjectParse.pos;
                            char[] chars = subjectParse.chars;
                            if (current >= length) {
                                value = new String(chars, subjectParse.start, subjectParse.end - subjectParse.start);
                                break;
                            }
                            char ch = chars[current];
                            if (ch != ' ') {
                                if (ch != ';') {
                                    if (ch == '\\') {
                                        chars[subjectParse.end++] = subjectParse.readEscapedChar();
                                        subjectParse.pos++;
                                        continue;
                                    }
                                    if (ch != '+' && ch != ',') {
                                        chars[subjectParse.end++] = ch;
                                        subjectParse.pos = current + 1;
                                        continue;
                                    }
                                }
                                value = new String(chars, subjectParse.start, subjectParse.end - subjectParse.start);
                                break;
                            }
                            // A run of spaces is kept unless it ends the value.
                            int end = subjectParse.end;
                            // trimEnd remembers where the current run of spaces began. The run is
                            // copied, and if the end or a separator follows it, the value is cut
                            // at trimEnd, so 'foo  ,' yields 'foo' while 'foo bar' keeps its inner
                            // space.
                            subjectParse.trimEnd = end;
                            subjectParse.pos = current + 1;
                            subjectParse.end = end + 1;
                            chars[end] = ' ';
                            int next;
                            while (true) {
                                next = subjectParse.pos;
                                if (next >= length) {
                                    break;
                                }
                                char[] buffer = subjectParse.chars;
                                if (buffer[next] != ' ') {
                                    break;
                                }
                                buffer[subjectParse.end++] = ' ';
                                subjectParse.pos = next + 1;
                            }
                            char after;
                            if (next == length || (after = subjectParse.chars[next]) == ',' || after == '+' || after == ';') {
                                value = new String(subjectParse.chars, subjectParse.start, subjectParse.trimEnd - subjectParse.start);
                                break;
                            }
                        }
                    } else {
                        // A value that starts directly with a separator is empty.
                        value = "";
                    }
                    // Only interested in common name field.
                    if ("cn".equalsIgnoreCase(name)) {
                        // Only the first CN in DN order is used. Later attributes are not parsed,
                        // so a malformed tail after the CN does not reject the host.
                        cn = value;
                        break;
                    }
                    int separatorPos = subjectParse.pos;
                    if (separatorPos >= length) {
                        break;
                    }
                    char separator = subjectParse.chars[separatorPos];
                    // Anything other than ',', ';' or '+' after a value is reported as a malformed
                    // DN, and so is a separator with no attribute type after it.
                    if (separator != ',' && separator != ';' && separator != '+') {
                        Errors.raise("Malformed DN: ".concat(dn));
                        return false;
                    }
                    subjectParse.pos = separatorPos + 1;
                    name = subjectParse.nextAttributeType();
                    if (name == null) {
                        Errors.raise("Malformed DN: ".concat(dn));
                        return false;
                    }
                }
            }

            // A DN without a CN rejects the host.
            if (cn != null) {
                return matchesHostname(hostname, cn);
            }
        }
        // No match.
        return false;
    }

    /**
     * Returns true if {@code hostname} matches the {@code pattern}.
     *
     * @param hostname lowercase hostname to verify
     * @param pattern DNS pattern with a single wildcard '*' is allowed.
     */
    public static boolean matchesHostname(String hostname, String pattern) {
        // Basic sanity checks
        if (hostname == null || hostname.length() == 0 || hostname.startsWith(".") || hostname.endsWith("..")) {
            // Invalid domain name
            return false;
        }
        if (pattern == null || pattern.length() == 0 || pattern.startsWith(".") || pattern.endsWith("..")) {
            // Invalid pattern/domain name
            return false;
        }

        // Turn hostname and pattern into absolute domain names if they are not yet absolute.
        if (!hostname.endsWith(".")) {
            // Both names get a trailing dot, so 'example.com' and 'example.com.' compare equal.
            hostname += '.';
        }
        if (!pattern.endsWith(".")) {
            pattern += '.';
        }
        // hostname and pattern are now absolute (end in '.')

        pattern = pattern.toLowerCase(Locale.US);
        // hostname and pattern are now in lower case -- domain names are case-insensitive.

        if (!pattern.contains("*")) {
            // Not a wildcard pattern -- hostname and pattern must match exactly.
            return hostname.equals(pattern);
        }
        // Wildcard pattern

        // WILDCARD PATTERN RULES:
        // 1. Asterisk (*) is only permitted in the left-most domain name label and must be the
        //    only character in that label (i.e., must match the whole left-most label).
        //    For example, *.example.com is permitted, while *a.example.com, a*.example.com,
        //    a*b.example.com, a.*.example.com are not permitted.
        // 2. Asterisk (*) cannot match across domain name labels.
        //    For example, *.example.com matches test.example.com but does not match
        //    sub.test.example.com.
        // 3. Wildcard patterns for single-label domain names are not permitted.

        if (!pattern.startsWith("*.") || pattern.indexOf('*', 1) != -1) {
            // Asterisk (*) is only permitted in the left-most domain name label and must be the only
            // character in that label
            return false;
        }

        // The asterisk has to match at least one character, so hostname cannot be shorter than pattern.
        if (hostname.length() < pattern.length()) {
            // hostname too short
            return false;
        }

        if ("*.".equals(pattern)) {
            // Wildcard pattern for single-label domain name -- not permitted.
            return false;
        }

        // hostname must end with the non-wildcard portion of pattern.
        String suffix = pattern.substring(1);
        if (!hostname.endsWith(suffix)) {
            // Hostname does not end with the suffix
            return false;
        }
        // Check that asterisk did not match across domain name labels.
        int suffixStartIndexInHostname = hostname.length() - suffix.length();
        // For '*.example.com.' the suffix is '.example.com.'. In 'test.example.com.' it starts at
        // 4 with no dot before it, so the host matches. In 'sub.test.example.com.' it starts at 8
        // with a dot at 3 before it, so the host fails.
        if (suffixStartIndexInHostname > 0
                && hostname.lastIndexOf('.', suffixStartIndexInHostname - 1) != -1) {
            // Asterisk matched across domain name labels -- not permitted.
            return false;
        }

        // hostname matches pattern
        return true;
    }

    @Override
    public final boolean verify(String name, SSLSession session) {
        try {
            Certificate[] certs = session.getPeerCertificates();
            // The first peer certificate is taken as the server's own; a certificate that is not
            // X.509 makes this cast throw ClassCastException.
            X509Certificate x509 = (X509Certificate) certs[0];
            return verifyHostname(name, x509);
        } catch (SSLException e) {
            // An unverified peer, which getPeerCertificates reports as an SSLException subtype,
            // fails the check instead of throwing.
            return false;
        }
    }
}
