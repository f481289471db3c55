/*
 * Converts between byte arrays and standard Base64 text, using the '+' and '/' alphabet with '='
 * padding. A static initializer fills two shared lookup tables once. ENCODE_TABLE maps each 6-bit
 * value 0..63 to its character, and DECODE_TABLE maps each ASCII code to its 6-bit value or to -1.
 * decode strips whitespace with removeWhitespace, then checks characters with isBase64Char and
 * isPadding as it reads four-character groups. encode packs each three bytes into four characters
 * and pads the last group. Both return null for null input, and decode also returns null when the
 * text fails any check it makes.
 */
package com.jaldetec.util.pay;

public final class Base64 {
    static public char PAD_CHAR = '=';
    /**
     * The table covers ASCII codes 0..127 only, so characters at or above 128 must be rejected
     * before indexing, as isBase64Char does.
     */
    static public byte [] DECODE_TABLE = new byte[128];
    static public char [] ENCODE_TABLE = new char[64];
    static
    {
        // Every entry starts at -1, so any character not assigned below reads as invalid,
        // including '='.
        for(int i=0; i<DECODE_TABLE.length; i++)
        {
            DECODE_TABLE[i] = -1;
        }
        // Each letter or digit maps to its alphabet position: 'C' gives 2, 'c' gives 28 and '3'
        // gives 55.
        for(int i='Z'; i >= 'A'; i--)
        {
            DECODE_TABLE[i] = (byte) (i-'A');
        }
        for(int i='z'; i >= 'a'; i--)
        {
            DECODE_TABLE[i] = (byte) (i-'a'+26);
        }
        for(int i='9'; i >= '0'; i--)
        {
            DECODE_TABLE[i] = (byte) (i-'0'+52);
        }
        DECODE_TABLE['+'] = 62;
        DECODE_TABLE['/'] = 63;

        // The index i keeps counting across the three loops (26 + 26 + 10), so '+' lands at 62 and
        // '/' at 63, matching DECODE_TABLE.
        int i = 0;
        for(int ch='A'; ch <= 'Z'; ch++, i++)
        {
            ENCODE_TABLE[i] = (char) ch;
        }
        for(int ch='a'; ch <= 'z'; ch++, i++)
        {
            ENCODE_TABLE[i] = (char) ch;
        }
        for(int ch='0'; ch <= '9'; ch++, i++)
        {
            ENCODE_TABLE[i] = (char) ch;
        }
        ENCODE_TABLE[i] = '+';
        i++;
        ENCODE_TABLE[i] = '/';
    }

    static public boolean isBase64Char(char ch)
    {
        // The range test runs first so that the short-circuit never indexes past the 128 table
        // entries.
        if( (ch>=128) || (DECODE_TABLE[ch] == -1) )
            return false;
        return true;
    }

    static public boolean isPadding (char ch)
    {
        return ch == PAD_CHAR;
    }

    static public boolean isWhitespace(final char ch)
    {
        return ch == ' ' || ch == '\r' || ch == '\n' || ch == '\t';
    }

    /**
     * Compacts in place by shifting non-whitespace characters to the front in order and returning
     * their count. Slots from that count onward keep stale characters, and null gives 0.
     */
    public static int removeWhitespace(final char[] chars)
    {
        if(chars == null)
        {
            return 0;
        }
        int newSize =0;
        final int len = chars.length;
        for(int i=0; i<len; i++)
        {
            if(!isWhitespace(chars[i]))
            {
                chars[newSize++] = chars[i];
            }
        }
        return newSize;
    }

    public static byte[] decode(final String src)
    {
        if(src ==null)
            return null;
        byte[] result=null;
        final char[] ch = src.toCharArray();
        // From here on, length rather than ch.length bounds every read, because the tail of ch
        // holds leftovers.
        final int length = removeWhitespace ( ch );

        // Only whole four-character groups are accepted: "QUJD" passes and "QUJ" gives null.
        if (length % 4 != 0)
        {
            return null;
        }
        int blocks = length / 4;
        // Empty or whitespace-only text decodes to an empty array.
        if(blocks == 0)
            return new byte[0];

        result=new byte[3*(blocks)];
        int pos =0;
        int cch = 0;
        // The loop stops before the final group, which may carry padding and is handled after it.
        // For 12 characters, blocks is 3, end is 8, and the loop handles two groups.
        int end = (blocks)*4 - 4;
        int i = 0;
        for(i = 0; i< end; i += 4)
        {
            char c1 = ch[cch++];
            if(!isBase64Char(c1))
                return null;

            char c2 = ch[cch++];
            if(!isBase64Char(c2))
                return null;

            char c3 = ch[cch++];
            if(!isBase64Char(c3))
                return null;

            char c4 = ch[cch++];
            if(!isBase64Char(c4))
                return null;

            byte b1 = DECODE_TABLE[c1];
            byte b2 = DECODE_TABLE[c2];
            byte b3 = DECODE_TABLE[c3];
            byte b4 = DECODE_TABLE[c4];

            // Four 6-bit values make three bytes. For "TWFu" (19, 22, 5, 46): 76|1 = 77, 6<<4|1 =
            // 97, and (320|46) cast to a byte = 110.
            result[pos++]= (byte) ( (b1<<2) | (b2>>4) );
            result[pos++]= (byte) ( ((b2&0xf)<<4) | ((b3>>2)&0xf) );
            result[pos++]= (byte) ( (b3<<6) | b4 );
        }

        char c1 = ch[cch++];
        if(isBase64Char(c1))
        {
            char c2 = ch[cch++];
            if(isBase64Char(c2))
            {
                byte b1 = DECODE_TABLE[c1];
                byte b2 = DECODE_TABLE[c2];

                char c3 = ch[cch++];
                char c4 = ch[cch++];

                // If either of the last two characters is outside the alphabet, the group must be
                // "xx==" or "xxx="; any other shape gives null.
                if( !isBase64Char(c3) || !isBase64Char(c4) )
                {
                    if( isPadding(c3) && isPadding(c4))//xx==
                    {
                        // A single output byte uses only the top two bits of b2, so its low four
                        // must be zero: "QQ==" gives 65, but "QR==" gives null.
                        if( (b2 & 0xf) !=0 )//last four bits in b2 is not 0
                        {
                            return null;
                        }
                        // result was sized with three spare bytes for this group, so it is copied
                        // into an array holding exactly pos + 1 bytes.
                        byte[] tmp = new byte[pos + 1];
                        System.arraycopy( result, 0, tmp, 0, pos );
                        tmp[pos] = (byte) ( (b1<<2) | (b2>>4) );
                        result = tmp;
                    }
                    else if( isBase64Char(c3) && isPadding(c4) )//"xxx="
                    {
                        byte b3 = DECODE_TABLE[c3];
                        // Two output bytes use 16 bits, so the low two bits of b3 must be zero.
                        if( (b3 & 0x3)  != 0)
                        {
                            return null;
                        }
                        byte[] tmp = new byte[pos + 2];
                        System.arraycopy( result, 0, tmp, 0, pos );
                        tmp[pos++] = (byte) ( (b1<<2) | (b2>>4) );
                        tmp[pos] = (byte) ( ((b2 & 0xf)<<4 ) | ( (b3 >> 2) & 0xf) );
                        result = tmp;
                    }
                    else
                    {
                        return null;
                    }

                }
                else //xxxx
                {
                    byte b3 = DECODE_TABLE[c3];
                    byte b4 = DECODE_TABLE[c4];
                    result[pos++] = (byte) ( (b1<<2) | (b2>>4) );
                    result[pos++] = (byte) ( ((b2&0xf)<<4) | ((b3>>2)&0xf) );
                    result[pos++] = (byte) ( b4 | ( b3 << 6 ) );
                }
            }
            else
            {
                return null;
            }
        }
        else
        {
            return null;
        }

        return result;
    }

    public static String encode(final byte[] data)
    {
        String ret = null;
        if(data == null)
            return null;

        // tail is 0, 8 or 16 bits, depending on whether the byte count mod 3 leaves 0, 1 or 2
        // bytes. For example, 4 bytes give 32 bits, one full block, tail 8 and 8 characters.
        int temp = data.length * 8;
        if(temp == 0)
        {
            return "";
        }
        int tail = temp%24;
        int blocks = temp / 24;
        int blockCount = tail !=0 ? blocks+1 :blocks;
        int base64Count = blockCount*4;

        char[] ch=new char[base64Count];

        int i, posSrc, posTarget;
        i = posSrc =posTarget = 0;
        int end = blocks;
        byte temp1, temp2, temp3;
        for(; i< end; ++i)
        {
            temp1 = data[posSrc++];
            temp2 = data[posSrc++];
            temp3 = data[posSrc++];
            byte c1 = (byte) (temp2&0xf);
            byte c2 = (byte) (temp1&0x3);

            // For a negative byte, >> copies the sign bit. The XOR flips those copied bits back,
            // and the byte cast drops the rest, which matches an unsigned shift: 0xFF gives 63
            // here, 15 for c4 and 3 for c5.
            byte c3 = (byte) ((temp1&0x80) == 0?(temp1>>2):((temp1)>>2^0xc0));
            byte c4 = (byte) ((temp2&0x80) == 0? (temp2>>4):((temp2)>>4^0xf0));
            byte c5 = (byte) (( temp3&0x80 )== 0? (temp3>>6):((temp3)>>6^0xfc));
            ch[posTarget++] = ENCODE_TABLE[c3];
            // The second character joins the low 2 bits of temp1 with the top 4 of temp2. The
            // third joins the low 4 of temp2 with the top 2 of temp3.
            ch[posTarget++] = ENCODE_TABLE[ (c4 | (c2<<4)) ];
            ch[posTarget++] = ENCODE_TABLE[ ( (c1<<2) | (c5) ) ];
            // Masking with 0x3f keeps the index in 0..63, even for negative bytes.
            ch[posTarget++] = ENCODE_TABLE[temp3&0x3f];

        }
        // A single leftover byte fills one character plus 2 bits of the next, zero-filled, then
        // two pads follow. For 'A' (65), c3 is 16 and c2<<4 is 16, giving "QQ==".
        if( tail == 8 )
        {
            temp1=data[posSrc++];
            byte c2=(byte) ( temp1&0x3 );
            byte c3=(byte) ( (temp1 & 0x80)==0?(temp1>>2):( (temp1)>>2^0xc0 ) );
            //coding the first six bits
            ch[posTarget++]=ENCODE_TABLE[c3];
            //coding the second six bits
            ch[posTarget++]=ENCODE_TABLE[c2<<4];
            //the next are the '=' which indicate no remain bits
            ch[posTarget++]=PAD_CHAR;
            // There is no increment here because this is the last slot of ch.
            ch[posTarget]=PAD_CHAR;
        }
        else if( tail == 16 )
        {
            // Two leftover bytes give 16 bits, which fill two characters and 4 bits of a third,
            // followed by one pad.
            temp1=data[posSrc++];
            temp2=data[posSrc];
            byte c1 = (byte) (temp2&0xf);
            byte c2 = (byte) (temp1&0x3 );

            byte c3=(byte) ( (temp1 & 0x80)==0?(temp1>>2):( (temp1)>>2^0xc0 ) );
            byte c4=(byte) ( (temp2 & 0x80)==0?(temp2>>4):( (temp2)>>4^0xf0 ) );
            ch[posTarget++]=ENCODE_TABLE[c3];
            ch[posTarget++]=ENCODE_TABLE[ (c4 | (c2<<4)) ];
            ch[posTarget++]=ENCODE_TABLE[ ( (c1<<2) ) ];
            ch[posTarget]=PAD_CHAR;
        }
        // ch is exactly full, because base64Count already counts the padding characters.
        ret = new String(ch);
        return ret;
    }
}
