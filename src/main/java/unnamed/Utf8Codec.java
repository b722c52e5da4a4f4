package unnamed;

import java.util.Arrays;

public final class Utf8Codec {

    public static final Utf8Processor PROCESSOR = MemoryAccess.ISUNSAFEAVAILABLE && MemoryAccess.ISUNALIGNEDAVAILABLE && !EnvironmentDetector.isAndroidRuntime() ?
            new UnsafeProcessor() : new SafeProcessor();

    private Utf8Codec() {
    }

    public static int utf8Length(String str) {
        int limit = str.length();
        int extra = 0;
        int i;
        for (i = 0; i < limit && str.charAt(i) < '\u0080'; i++) {
        }
        int utf8length = limit;
        while (i < limit) {
            char c = str.charAt(i);
            if (c < '\u0800') {
                utf8length += (127 - c) >>> 31;
                i++;
                continue;
            }
            int length = str.length();
            for (; i < length; i++) {
                char c2 = str.charAt(i);
                if (c2 < '\u0800') {
                    extra += (127 - c2) >>> 31;
                } else {
                    extra += 2;
                    if ('\ud800' <= c2 && c2 <= '\udfff') {
                        // a surrogate pair only counts once, as four bytes
                        if (Character.codePointAt(str, i) < 65536) {
                            throw new UnpairedSurrogateException(i, length);
                        }
                        i++;
                    }
                }
            }
            utf8length += extra;
            break;
        }
        if (utf8length >= limit) {
            return utf8length;
        }
        throw new IllegalArgumentException("UTF-8 length does not fit in int: " + (((long) utf8length) + 4294967296L));
    }

    public static final class UnsafeProcessor extends Utf8Processor {

        @Override
        public String decode(byte[] string, int offset, int length) throws ProtocolException2 {
            String resultString = new String(string, offset, length, CharsetHolder2.UTF_8);
            if (resultString.indexOf(65533) < 0 || Arrays.equals(resultString.getBytes(CharsetHolder2.UTF_8), Arrays.copyOfRange(string, offset, length + offset))) {
                return resultString;
            }
            throw ProtocolException2.invalidUtf8Exception();
        }

        @Override
        public int encode(String string, byte[] bytes, int baseOffset, int spaceInChars) {
            long limit = (long) baseOffset + spaceInChars;
            int utf16Length = string.length();
            int currentStringIdx;
            if (utf16Length > spaceInChars || bytes.length - spaceInChars < baseOffset) {
                throw new ArrayIndexOutOfBoundsException("Failed writing " + string.charAt(utf16Length - 1) + " at index " + (baseOffset + spaceInChars));
            }
            int currentStringIdx_;
            long currentByte = baseOffset;
            for (currentStringIdx_ = 0; currentStringIdx_ < utf16Length && string.charAt(currentStringIdx_) < '\u0080'; currentStringIdx_++) {
                MemoryAccess.putByte(bytes, currentByte, (byte) string.charAt(currentStringIdx_));
                currentByte++;
            }
            if (currentStringIdx_ == utf16Length) {
                return (int) currentByte;
            }
            currentStringIdx = currentStringIdx_;
            while (currentStringIdx < utf16Length) {
                char c = string.charAt(currentStringIdx);
                if ((c < '\u0080') && (currentByte < limit)) {
                    MemoryAccess.putByte(bytes, currentByte, (byte) c);
                    currentByte++;
                } else if ((c < '\u0800') && (currentByte <= limit - 2L)) {
                    long l = currentByte + 1;
                    MemoryAccess.putByte(bytes, currentByte, (byte) (0x3C0 | (c >>> 6)));
                    currentByte = l + 1;
                    MemoryAccess.putByte(bytes, l, (byte) (0x80 | (0x3F & c)));
                } else if (!(('\ud800' <= c && c <= '\udfff') || currentByte > limit - 3L)) {
                    MemoryAccess.putByte(bytes, currentByte, (byte) ((c >>> '\f') | 480));
                    long m = currentByte + 2;
                    MemoryAccess.putByte(bytes, currentByte + 1, (byte) (('\u003f' & (c >>> '\u0006')) | '\u0080'));
                    currentByte = m + 1;
                    MemoryAccess.putByte(bytes, m, (byte) (('\u003f' & c) | '\u0080'));
                } else if (currentByte <= limit - 4L) {
                    int inx = currentStringIdx + 1;
                    if (inx != utf16Length) {
                        char c2 = string.charAt(inx);
                        if (Character.isSurrogatePair(c, c2)) {
                            int codePpts = Character.toCodePoint(c, c2);
                            MemoryAccess.putByte(bytes, currentByte, (byte) ((codePpts >>> '\u0012') | 240));
                            MemoryAccess.putByte(bytes, currentByte + 1, (byte) (('\u003f' & (codePpts >>> '\f')) | '\u0080'));
                            long l2 = currentByte + 3;
                            MemoryAccess.putByte(bytes, currentByte + 2, (byte) (('\u003f' & (codePpts >>> '\u0006')) | '\u0080'));
                            currentByte += 4;
                            MemoryAccess.putByte(bytes, l2, (byte) (('\u003f' & codePpts) | '\u0080'));
                            currentStringIdx = inx;
                            currentStringIdx++;
                            continue;
                        } else {
                            currentStringIdx = inx;
                        }
                    }
                    throw new UnpairedSurrogateException(--currentStringIdx, utf16Length);
                } else {
                    if (('\ud800' <= c && c <= '\udfff')) {
                        int inx2 = currentStringIdx + 1;
                        if (inx2 == utf16Length || !Character.isSurrogatePair(c, string.charAt(inx2))) {
                            throw new UnpairedSurrogateException(currentStringIdx, utf16Length);
                        }
                    }
                    throw new ArrayIndexOutOfBoundsException("Failed writing " + c + " at index " + currentByte);
                }
                currentStringIdx++;
            }
            return (int) currentByte;
        }
    }

    public static final class SafeProcessor extends Utf8Processor {

        @Override
        public String decode(byte[] bytes, int offset, int length) throws ProtocolException2 {
            if ((offset | length | ((bytes.length - offset) - length)) < 0) {
                throw new ArrayIndexOutOfBoundsException(String.format("buffer length=%d, index=%d, size=%d", bytes.length, offset, length));
            }
            int offset2;
            int limit = offset + length;
            char[] resultArr = new char[length];
            int resultPos = 0;
            while (offset < limit) {
                byte b = bytes[offset];
                if (b < 0) {
                    break;
                }
                offset++;
                resultArr[resultPos] = (char) b;
                resultPos++;
            }
            while (true) {
                if (offset >= limit) {
                    break;
                }
                offset2 = offset + 1;
                byte b2 = bytes[offset];
                if (b2 >= 0) {
                    int resultPos2 = resultPos + 1;
                    resultArr[resultPos] = (char) b2;
                    while (offset2 < limit) {
                        byte b3 = bytes[offset2];
                        if (b3 < 0) {
                            break;
                        }
                        offset2++;
                        resultArr[resultPos2] = (char) b3;
                        resultPos2++;
                    }
                    offset = offset2;
                    resultPos = resultPos2;
                } else if (b2 < -32) {
                    if (offset2 >= limit) {
                        throw ProtocolException2.invalidUtf8Exception();
                    }
                    offset2 = offset + 2;
                    byte b4 = bytes[offset + 1];
                    int resultPos3 = resultPos + 1;
                    if (b2 < -62 || Utf8Codec.ContinuationByte.isNotContinuation(b4)) {
                        throw ProtocolException2.invalidUtf8Exception();
                    }
                    resultArr[resultPos] = (char) (((b4 & 63) | ((31 & b2) << 6)));
                    offset = offset2;
                    resultPos = resultPos3;
                } else if (b2 < -16) {
                    if (offset2 >= limit - 1) {
                        throw ProtocolException2.invalidUtf8Exception();
                    }
                    int inx = offset + 2;
                    byte b5 = bytes[offset2];
                    offset2 = offset + 3;
                    byte b6 = bytes[inx];
                    int resultPos4 = resultPos + 1;
                    if (Utf8Codec.ContinuationByte.isNotContinuation(b5) || ((b2 == -32 && b5 < -96) || ((b2 == -19 && b5 >= -96) || Utf8Codec.ContinuationByte.isNotContinuation(b6)))) {
                        throw ProtocolException2.invalidUtf8Exception();
                    }
                    resultArr[resultPos] = (char) (((b6 & 63) | (((b5 & 63) << 6) | ((b2 & 15) << 12))));
                    offset = offset2;
                    resultPos = resultPos4;
                } else {
                    if (offset2 >= limit - 2) {
                        throw ProtocolException2.invalidUtf8Exception();
                    }
                    int resultPos5 = offset2;
                    byte b7 = bytes[resultPos5];
                    int offset3 = offset + 3;
                    byte b8 = bytes[offset + 2];
                    offset2 = offset + 4;
                    byte b9 = bytes[offset3];
                    int resultPos6 = resultPos + 1;
                    if (Utf8Codec.ContinuationByte.isNotContinuation(b7) || (b7 + 112 + (b2 << 28)) >> 30 != 0 || Utf8Codec.ContinuationByte.isNotContinuation(b8) || Utf8Codec.ContinuationByte.isNotContinuation(b9)) {
                        throw ProtocolException2.invalidUtf8Exception();
                    }
                    int codePoint = (((b7 & 63) << 12) | ((b2 & 7) << 18) | ((b8 & 63) << 6) | (b9 & 63));
                    resultArr[resultPos] = (char) ((codePoint >>> 10) + 55232);
                    resultPos = resultPos6 + 1;
                    resultArr[resultPos6] = (char) ((codePoint & 1023) + Character.MIN_LOW_SURROGATE);
                    offset = offset2;
                }
            }
            return new String(resultArr, 0, resultPos);
        }

        @Override
        public int encode(String string, byte[] bytes, int baseOffset, int spaceInChars) {
            int utf16Length = string.length();
            int currentStringIdx;
            int spaceInChars2 = baseOffset + spaceInChars;
            for (currentStringIdx = 0; currentStringIdx < utf16Length && currentStringIdx + baseOffset < spaceInChars2 && string.charAt(currentStringIdx) < '\u0080'; currentStringIdx++) {
                bytes[currentStringIdx + baseOffset] = (byte) string.charAt(currentStringIdx);
            }
            if (currentStringIdx == utf16Length) {
                return utf16Length + baseOffset;
            }
            int currentByte = baseOffset + currentStringIdx;
            while (currentStringIdx < utf16Length) {
                char c = string.charAt(currentStringIdx);
                if ((c < '\u0080') && (currentByte < spaceInChars2)) {
                    bytes[currentByte] = (byte) c;
                    currentByte++;
                } else if ((c < '\u0800') && (currentByte <= spaceInChars2 - 2)) {
                    int l = currentByte + 1;
                    bytes[currentByte] = (byte) (960 | (c >>> 6));
                    currentByte = l + 1;
                    bytes[l] = (byte) (128 | (63 & c));
                } else if (!(('\ud800' <= c && c <= '\udfff') || currentByte > spaceInChars2 - 3)) {
                    int l2 = currentByte + 1;
                    bytes[currentByte] = (byte) ((c >>> '\f') | 480);
                    bytes[l2] = (byte) (('\u003f' & (c >>> '\u0006')) | '\u0080');
                    currentByte = l2 + 2;
                    bytes[l2 + 1] = (byte) (('\u003f' & c) | '\u0080');
                } else if (currentByte <= spaceInChars2 - 4) {
                    int inx = currentStringIdx + 1;
                    if (inx != string.length()) {
                        char c2 = string.charAt(inx);
                        if (Character.isSurrogatePair(c, c2)) {
                            int codePpts = Character.toCodePoint(c, c2);
                            bytes[currentByte] = (byte) ((codePpts >>> '\u0012') | 240);
                            bytes[currentByte + 1] = (byte) (('\u003f' & (codePpts >>> '\f')) | '\u0080');
                            int offset = currentByte + 3;
                            bytes[currentByte + 2] = (byte) (('\u003f' & (codePpts >>> '\u0006')) | '\u0080');
                            currentByte += 4;
                            bytes[offset] = (byte) (('\u003f' & codePpts) | '\u0080');
                            currentStringIdx = inx;
                            currentStringIdx++;
                            continue;
                        } else {
                            currentStringIdx = inx;
                        }
                    }
                    throw new UnpairedSurrogateException(--currentStringIdx, utf16Length);
                } else {
                    if (('\ud800' <= c && c <= '\udfff')) {
                        int inx2 = currentStringIdx + 1;
                        if (inx2 == string.length() || !Character.isSurrogatePair(c, string.charAt(inx2))) {
                            throw new UnpairedSurrogateException(currentStringIdx, utf16Length);
                        }
                    }
                    throw new ArrayIndexOutOfBoundsException("Failed writing " + c + " at index " + currentByte);
                }
                currentStringIdx++;
            }
            return currentByte;
        }
    }

    public static abstract class Utf8Processor {
        public abstract String decode(byte[] bytes, int offset, int length) throws ProtocolException2;

        public abstract int encode(String string, byte[] bytes, int offset, int length);
    }

    public static class UnpairedSurrogateException extends IllegalArgumentException {
        public UnpairedSurrogateException(int index, int length) {
            super(ViewUtils2.joinIntPair(index, length, "Unpaired surrogate at index ", " of "));
        }
    }

    public static class ContinuationByte {
        private ContinuationByte() {
        }

        public static boolean isNotContinuation(byte b) {
            return b > -65;
        }
    }
}
