/*
 * Builds, in memory, a byte stream of two-column entries, then writes it out as two linked objects
 * through a DocumentWriter. The constructor does all of the building: prefix bytes, one line per
 * set flag, a decimal entry count patched into fixed buffer positions, and then suffix bytes. draw
 * later writes the buffer as a compressed stream and puts its length into the object that follows
 * it. The buffer grows by a factor of four whenever a write would not fit.
 */
package com.dravomex.dynamicpdf.text;

import com.dravomex.dynamicpdf.io.DocumentWriter;

public class PdfStreamWriter
{
    /**
     * The prefix is copied into the buffer first, so the fixed count positions that start at
     * lengthOffset and run leftward fall inside bytes that are already in the buffer.
     */
    private static byte[] prefixBytes;
    private static byte[] suffixBytes;
    private static int lengthOffset;
    /**
     * Number of entries written; writeObjectCount turns it into decimal digits once all entries
     * are written.
     */
    private int objectCount = 0;
    private byte[] buffer = new byte[2048];
    private int bufferLength = 0;
    /**
     * Kept equal to buffer.length; grow updates both together.
     */
    private int bufferCapacity = 2048;
    private boolean[] usedFlags;
    private static String[] encodedTokens;
    
    public PdfStreamWriter(final boolean[] usedFlags, final int[] values) {
        this.usedFlags = usedFlags;
        this.writeBytes(PdfStreamWriter.prefixBytes);
        // Scanning starts at index 1, so usedFlags[0] never yields an entry; values needs a slot
        // for every index whose flag is set.
        int i = 1;
        boolean checkBounds = TableStream.counter == 0;
        while (true) {
            if (checkBounds && i >= usedFlags.length) {
                this.writeObjectCount();
                this.writeBytes(PdfStreamWriter.suffixBytes);
                return;
            }
            if (usedFlags[i]) {
                this.writeObjectEntry(i, values[i]);
            }
            ++i;
            checkBounds = true;
        }
    }
    
    // writes the entry count as decimal digits, right-aligned at lengthOffset
    private void writeObjectCount() {
        // Writes up to five digits, least significant at lengthOffset and each higher digit one
        // byte to the left; for example, count 123 puts '3' at 242, '2' at 241 and '1' at 240. The
        // digits overwrite bytes already in the buffer and leave bufferLength unchanged. A count
        // above 99999 keeps only its low five digits.
        int count = this.objectCount;
        this.writeDigits(PdfStreamWriter.lengthOffset, count);
        count /= 10;
        if (count == 0) {
            return;
        }
        this.writeDigits(PdfStreamWriter.lengthOffset - 1, count);
        count /= 10;
        if (count == 0) {
            return;
        }
        this.writeDigits(PdfStreamWriter.lengthOffset - 2, count);
        count /= 10;
        if (count == 0) {
            return;
        }
        this.writeDigits(PdfStreamWriter.lengthOffset - 3, count);
        count /= 10;
        if (count == 0) {
            return;
        }
        this.writeDigits(PdfStreamWriter.lengthOffset - 4, count);
    }
    
    private void writeDigits(final int position, final int value) {
        final int digit = value % 10;
        // 48 is ASCII '0', so digit 7 becomes the byte '7'.
        this.buffer[position] = (byte)(48 + digit);
    }
    
    private void writeObjectEntry(final int code, final int value) {
        ++this.objectCount;
        // An entry is 14 bytes: two six-byte hex words ('<', four digits, '>'), a space and a
        // newline.
        this.ensureCapacity(14);
        this.writeHexWord(code);
        this.buffer[this.bufferLength++] = 32;
        this.writeHexWord(value);
        this.buffer[this.bufferLength++] = 10;
    }
    
    private void writeHexWord(final int value) {
        // 60 and 62 are '<' and '>'. Only the low 16 bits appear, because each digit is masked to
        // four bits; for example, 0x1A3F becomes <1A3F>.
        this.buffer[this.bufferLength++] = 60;
        this.writeHexDigit(value >> 12);
        this.writeHexDigit(value >> 8);
        this.writeHexDigit(value >> 4);
        this.writeHexDigit(value);
        this.buffer[this.bufferLength++] = 62;
    }
    
    private void writeHexDigit(final int value) {
        final int digit = value & 0xF;
        if (digit < 10) {
            this.buffer[this.bufferLength++] = (byte)(48 + digit);
            if (TableStream.counter == 0) {
                return;
            }
        }
        // 55 plus a digit from 10 to 15 gives 65 to 70, the uppercase letters 'A' to 'F'.
        this.buffer[this.bufferLength++] = (byte)(55 + digit);
    }
    
    public void draw(final DocumentWriter documentWriter) {
        documentWriter.writeBeginObject();
        documentWriter.write(PdfStreamWriter.encodedTokens[2]);
        // The number from getNextObject names the object begun after this one, which receives the
        // stream length, so the order of the begin and end calls below must stay as it is.
        documentWriter.write(String.valueOf(String.valueOf(PdfStreamWriter.encodedTokens[1]).concat(String.valueOf(documentWriter.getNextObject()))).concat(String.valueOf(PdfStreamWriter.encodedTokens[4])));
        documentWriter.write(PdfStreamWriter.encodedTokens[3]);
        documentWriter.write(PdfStreamWriter.encodedTokens[0]);
        // Only the first bufferLength bytes are passed, not the spare capacity.
        final int streamLength = documentWriter.writeStreamWithCompression(this.buffer, this.bufferLength);
        documentWriter.writeEndObject();
        documentWriter.writeBeginObject();
        documentWriter.writeSpace();
        documentWriter.write(streamLength);
        documentWriter.writeEndObject();
    }
    
    void grow() {
        // Capacity goes from 2048 to 8192 to 32768; ensureCapacity calls this repeatedly until the
        // free space is enough.
        this.bufferCapacity *= 4;
        final byte[] larger = new byte[this.bufferCapacity];
        // The whole old array is copied, so every byte written so far, including the count digits,
        // is kept.
        System.arraycopy(this.buffer, 0, larger, 0, this.buffer.length);
        this.buffer = larger;
    }
    
    void ensureCapacity(final int required) {
        while (this.bufferCapacity - this.bufferLength < required) {
            this.grow();
        }
    }
    
    void writeBytes(final byte[] bytes) {
        this.ensureCapacity(bytes.length);
        System.arraycopy(bytes, 0, this.buffer, this.bufferLength, bytes.length);
        this.bufferLength += bytes.length;
    }
    
    /**
     * Number of bytes written so far, not the buffer capacity.
     */
    int size() {
        return this.bufferLength;
    }
    
    private static char[] toXorChars(final String s) {
        final char[] chars = s.toCharArray();
        if (chars.length < 2) {
            chars[0] ^= 'z';
        }
        return chars;
    }
    
    /**
     * Each character is XORed with one of five keys chosen by index modulo 5; the result is
     * interned so equal strings share one instance.
     */
    private static String decode(final char[] chars) {
        for (int i = 0; i < chars.length; ++i) {
            final char c = chars[i];
            int key = 0;
            switch (i % 5) {
                case 0: {
                    key = 125;
                    break;
                }
                case 1: {
                    key = 3;
                    break;
                }
                case 2: {
                    key = 43;
                    break;
                }
                case 3: {
                    key = 94;
                    break;
                }
                default: {
                    key = 122;
                    break;
                }
            }
            chars[i] = (char)(c ^ key);
        }
        return new String(chars).intern();
    }
    
    static {
        PdfStreamWriter.prefixBytes = new byte[0];
        PdfStreamWriter.suffixBytes = new byte[0];
        PdfStreamWriter.lengthOffset = 242;
        PdfStreamWriter.encodedTokens = new String[] { decode(toXorChars("")), decode(toXorChars("")), decode(toXorChars("")), decode(toXorChars("")), decode(toXorChars("")) };
    }
}
