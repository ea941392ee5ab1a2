/*
 * Turns Unicode chars into single-byte codes, one byte for each char that has a mapping.
 * encodeChar chooses the byte by range. Space and three arrow chars are handled first. Every char
 * from 0x20 to 0xFE maps to its own value. Chars from 0x2460 to 0x27BE go through a lookup array
 * that the static block builds once from the pair table. Chars from 0xF8D7 to 0xF8E4 are shifted
 * down by a fixed amount. Any other char yields zero, and encode drops every zero byte, so the
 * output can be shorter than the input. Class initialization fills reverseMap before any
 * encodeChar call can read it.
 */
package com.dravomex.dynamicpdf.text;

import com.dravomex.dynamicpdf.io.FontSubsetter;

class SymbolEncoder extends Encoder
{
  public SymbolEncoder()
  {
    super(true);
  }


  /**
   * Encodes count chars beginning at start, calling encodeChar on each and keeping only nonzero
   * results. start + count must lie within charArray, or the loop throws
   * ArrayIndexOutOfBoundsException. A count of zero returns an empty array on either path.
   */
  public byte[] encode(FontSubsetter subsetter, char[] charArray, int start, int count, boolean enforceGlyphSelection)
  {
    // Sized for the case where every char encodes to a nonzero byte; it is trimmed below when any
    // are dropped.
    byte[] encodedChars = new byte[count];

    if (!enforceGlyphSelection)
    {
      // Forward path: kept bytes are packed from slot 0 in input order, and index ends as the
      // number of bytes kept.
      int index = 0;
      for (int i = start, endIndex = start + count; i < endIndex; i++)
      {
        char c = charArray[i];
        byte b = encodeChar(c);
        // Zero marks a char with no mapping, including NUL and the other control chars below 0x20,
        // so nothing is written for it.
        if (b != 0)
        {
          encodedChars[index++] = b;
        }
      }
      // The bytes are copied into an exactly sized array only when something was dropped. For
      // example, 'A', 0x0001, 'B' encode to 0x41, 0, 0x42; index ends at 2 and the result is 0x41,
      // 0x42.
      if (index < encodedChars.length)
      {
        byte[] trimmedByteArray = new byte[index];
        System.arraycopy(encodedChars, 0, trimmedByteArray, 0, index);
        return trimmedByteArray;
      }
      // Reached when every char was kept, so the buffer is already full.
      return encodedChars;
    }
    else
    {
      // Backward path: bytes are written from the last slot toward the front, so the kept bytes
      // end up in reverse input order in the tail of the buffer, from index + 1 onward.
      int index = encodedChars.length - 1;
      for (int i = start, endIndex = start + count; i < endIndex; i++)
      {
        char c = charArray[i];
        byte b = encodeChar(c);
        if (b != 0)
        {
          encodedChars[index--] = b;
        }
      }
      // The first index + 1 slots were never written, so only the tail is copied. Tracing 'A',
      // 0x0001, 'B': 0x41 goes to slot 2, the control char is dropped, 0x42 goes to slot 1, index
      // ends at 0, and the result is 0x42, 0x41.
      if (index >= 0)
      {
        byte[] trimmedByteArray = new byte[encodedChars.length - (index + 1)];
        System.arraycopy(encodedChars, index + 1, trimmedByteArray, 0,
                         trimmedByteArray.length);
        return trimmedByteArray;
      }
      // Reached when every char was kept: index ended at -1 and the buffer is full.
      return encodedChars;
    }
  }


  /**
   * Returns the byte for one char, or zero when the char has no mapping, which encode treats as a
   * signal to drop the char. The tests run in order. The three arrow chars lie below 0x2460 and
   * would otherwise fall into the unmapped gap, so they must be checked before the range tests.
   */
  public byte encodeChar(char charCode)
  {
    int i = charCode;

    // Space returns its own value at once, the same result the pass-through range below would
    // give.
    if (i == 0x20)
    {
      return (byte)0x20;
    }
    else
    {
      switch (i)
      {
        // Each arrow case negates a constant and narrows the result to a byte: 0 - 0x2B is -43,
        // which is 0xD5 as an unsigned byte. The next two cases give 0xD6 and 0xD7 in the same
        // way.
        case 0x2192:
          // right arrow
          return (byte) (0 - (byte) 0x2B);

        case 0x2194:
          // horizontal double arrow
          return (byte) (0 - (byte) 0x2A);

        case 0x2195:
          // vertical double arrow
          return (byte) (0 - (byte) 0x29);
      }
    }
    // Control chars 0x00 to 0x1F return zero, so encode drops them.
    if (i < 0x20)
    {
      return (byte)0;
    }
    // Values 0x80 and above become negative Java bytes but keep their unsigned bit pattern.
    // Because the comparison is strict, 0xFF itself falls through to the next test and returns
    // zero.
    if (i < 0xFF)
    {
      return (byte)i;
    }
    // The span from 0xFF up to 0x245F has no mapping, apart from the three arrows handled above.
    if (i < 0x2460)
    {
      return (byte)0;
    }
    // Slots of reverseMap that no row filled are zero, so chars in this range that are absent from
    // symbolMap are dropped too. For example, 0x2460 reads slot 0, which holds 0xAC.
    if (i <= 0x27BE)
    {
      return reverseMap[i - 0x2460];
    }
    // The span from 0x27BF to 0xF8D6 has no mapping.
    if (i < 0xF8D7)
    {
      return (byte)0;
    }
    // Subtracting 0xF857 gives 0x80 for 0xF8D7, rising to 0x8D for 0xF8E4.
    if (i <= 0xF8E4)
    {
      return (byte) (i - 0xF857);
    }
    // Chars above 0xF8E4 have no mapping.
    return (byte)0;
  }

  /**
   * Pairs of a Unicode value and its byte code, used only to fill reverseMap. Every first value
   * must lie between 0x2460 and 0x27BE, or the static block indexes outside the array and class
   * initialization fails. A second value above 0xFF would be truncated by the byte cast. A later
   * row with the same first value overwrites an earlier one.
   */
  private static short[][] symbolMap = new short[][]
  {{0x2460, 0xac},
                          {0x2461, 0xad}, // 9312 0xAC, 9313 0xAD
                          {0x2462, 0xae}, // 9314 0xAE
                          {0x2463, 0xaf}, // 9315 0xAF
                          {0x2464, 0xb0}, // 9316 0xB0
                          {0x2465, 0xb1}, // 9317 0xB1
                          {0x2466, 0xb2}, // 9318 0xB2
                          {0x2467, 0xb3}, // 9319 0xB3
                          {0x2468, 0xb4}, // 9320 0xB4
                          {0x2469, 0xb5}, // 9321 0xB5
                          {0x25a0, 0x6e}, // 9632 0x6E
                          {0x25b2, 0x73}, // 9650 0x73
                          {0x25bc, 0x74}, // 9660 0x74
                          {0x25c6, 0x75}, // 9670 0x75
                          {0x25cf, 0x6c}, // 9679 0x6C
                          {0x25d7, 0x77}, // 9687 0x77
                          {0x2605, 0x48}, // 9733 0x48
                          {0x260e, 0x25}, // 9742 0x25
                          {0x261b, 0x2a}, // 9755 0x2A
                          {0x261e, 0x2b}, // 9758 0x2B
                          {0x2660, 0xab}, // 9824 0xAB
                          {0x2663, 0xa8}, // 9827 0xA8
                          {0x2665, 0xaa}, // 9829 0xAA
                          {0x2666, 0xa9}, // 9830 0xA9
                          {0x2701, 0x21}, // 9985 0x21
                          {0x2702, 0x22}, // 9986 0x22
                          {0x2703, 0x23}, // 9987 0x23
                          {0x2704, 0x24}, // 9988 0x24
                          {0x2706, 0x26}, // 9990 0x26
                          {0x2707, 0x27}, // 9991 0x27
                          {0x2708, 0x28}, // 9992 0x28
                          {0x2709, 0x29}, // 9993 0x29
                          {0x270c, 0x2c}, // 9996 0x2C
                          {0x270d, 0x2d}, // 9997 0x2D
                          {0x270e, 0x2e}, // 9998 0x2E
                          {0x270f, 0x2f}, // 9999 0x2F
                          {0x2710, 0x30}, // 10000 0x30
                          {0x2711, 0x31}, // 10001 0x31
                          {0x2712, 0x32}, // 10002 0x32
                          {0x2713, 0x33}, // 10003 0x33
                          {0x2714, 0x34}, // 10004 0x34
                          {0x2715, 0x35}, // 10005 0x35
                          {0x2716, 0x36}, // 10006 0x36
                          {0x2717, 0x37}, // 10007 0x37
                          {0x2718, 0x38}, // 10008 0x38
                          {0x2719, 0x39}, // 10009 0x39
                          {0x271a, 0x3a}, // 10010 0x3A
                          {0x271b, 0x3b}, // 10011 0x3B
                          {0x271c, 0x3c}, // 10012 0x3C
                          {0x271d, 0x3d}, // 10013 0x3D
                          {0x271e, 0x3e}, // 10014 0x3E
                          {0x271f, 0x3f}, // 10015 0x3F
                          {0x2720, 0x40}, // 10016 0x40
                          {0x2721, 0x41}, // 10017 0x41
                          {0x2722, 0x42}, // 10018 0x42
                          {0x2723, 0x43}, // 10019 0x43
                          {0x2724, 0x44}, // 10020 0x44
                          {0x2725, 0x45}, // 10021 0x45
                          {0x2726, 0x46}, // 10022 0x46
                          {0x2727, 0x47}, // 10023 0x47
                          {0x2729, 0x49}, // 10025 0x49
                          {0x272a, 0x4a}, // 10026 0x4A
                          {0x272b, 0x4b}, // 10027 0x4B
                          {0x272c, 0x4c}, // 10028 0x4C
                          {0x272d, 0x4d}, // 10029 0x4D
                          {0x272e, 0x4e}, // 10030 0x4E
                          {0x272f, 0x4f}, // 10031 0x4F
                          {0x2730, 0x50}, // 10032 0x50
                          {0x2731, 0x51}, // 10033 0x51
                          {0x2732, 0x52}, // 10034 0x52
                          {0x2733, 0x53}, // 10035 0x53
                          {0x2734, 0x54}, // 10036 0x54
                          {0x2735, 0x55}, // 10037 0x55
                          {0x2736, 0x56}, // 10038 0x56
                          {0x2737, 0x57}, // 10039 0x57
                          {0x2738, 0x58}, // 10040 0x58
                          {0x2739, 0x59}, // 10041 0x59
                          {0x273a, 0x5a}, // 10042 0x5A
                          {0x273b, 0x5b}, // 10043 0x5B
                          {0x273c, 0x5c}, // 10044 0x5C
                          {0x273d, 0x5d}, // 10045 0x5D
                          {0x273e, 0x5e}, // 10046 0x5E
                          {0x273f, 0x5f}, // 10047 0x5F
                          {0x2740, 0x60}, // 10048 0x60
                          {0x2741, 0x61}, // 10049 0x61
                          {0x2742, 0x62}, // 10050 0x62
                          {0x2743, 0x63}, // 10051 0x63
                          {0x2744, 0x64}, // 10052 0x64
                          {0x2745, 0x65}, // 10053 0x65
                          {0x2746, 0x66}, // 10054 0x66
                          {0x2747, 0x67}, // 10055 0x67
                          {0x2748, 0x68}, // 10056 0x68
                          {0x2749, 0x69}, // 10057 0x69
                          {0x274a, 0x6a}, // 10058 0x6A
                          {0x274b, 0x6b}, // 10059 0x6B
                          {0x274d, 0x6d}, // 10061 0x6D
                          {0x274f, 0x6f}, // 10063 0x6F
                          {0x2750, 0x70}, // 10064 0x70
                          {0x2751, 0x71}, // 10065 0x71
                          {0x2752, 0x72}, // 10066 0x72
                          {0x2756, 0x76}, // 10070 0x76
                          {0x2758, 0x78}, // 10072 0x78
                          {0x2759, 0x79}, // 10073 0x79
                          {0x275a, 0x7a}, // 10074 0x7A
                          {0x275b, 0x7b}, // 10075 0x7B
                          {0x275c, 0x7c}, // 10076 0x7C
                          {0x275d, 0x7d}, // 10077 0x7D
                          {0x275e, 0x7e}, // 10078 0x7E
                          {0x2761, 0xa1}, // 10081 0xA1
                          {0x2762, 0xa2}, // 10082 0xA2
                          {0x2763, 0xa3}, // 10083 0xA3
                          {0x2764, 0xa4}, // 10084 0xA4
                          {0x2765, 0xa5}, // 10085 0xA5
                          {0x2766, 0xa6}, // 10086 0xA6
                          {0x2767, 0xa7}, // 10087 0xA7
                          {0x2776, 0xb6}, // 10102 0xB6
                          {0x2777, 0xb7}, // 10103 0xB7
                          {0x2778, 0xb8}, // 10104 0xB8
                          {0x2779, 0xb9}, // 10105 0xB9
                          {0x277a, 0xba}, // 10106 0xBA
                          {0x277b, 0xbb}, // 10107 0xBB
                          {0x277c, 0xbc}, // 10108 0xBC
                          {0x277d, 0xbd}, // 10109 0xBD
                          {0x277e, 0xbe}, // 10110 0xBE
                          {0x277f, 0xbf}, // 10111 0xBF
                          {0x2780, 0xc0}, // 10112 0xC0
                          {0x2781, 0xc1}, // 10113 0xC1
                          {0x2782, 0xc2}, // 10114 0xC2
                          {0x2783, 0xc3}, // 10115 0xC3
                          {0x2784, 0xc4}, // 10116 0xC4
                          {0x2785, 0xc5}, // 10117 0xC5
                          {0x2786, 0xc6}, // 10118 0xC6
                          {0x2787, 0xc7}, // 10119 0xC7
                          {0x2788, 0xc8}, // 10120 0xC8
                          {0x2789, 0xc9}, // 10121 0xC9
                          {0x278a, 0xca}, // 10122 0xCA
                          {0x278b, 0xcb}, // 10123 0xCB
                          {0x278c, 0xcc}, // 10124 0xCC
                          {0x278d, 0xcd}, // 10125 0xCD
                          {0x278e, 0xce}, // 10126 0xCE
                          {0x278f, 0xcf}, // 10127 0xCF
                          {0x2790, 0xd0}, // 10128 0xD0
                          {0x2791, 0xd1}, // 10129 0xD1
                          {0x2792, 0xd2}, // 10130 0xD2
                          {0x2793, 0xd3}, // 10131 0xD3
                          {0x2794, 0xd4}, // 10132 0xD4
                          {0x2798, 0xd8}, // 10136 0xD8
                          {0x2799, 0xd9}, // 10137 0xD9
                          {0x279a, 0xda}, // 10138 0xDA
                          {0x279b, 0xdb}, // 10139 0xDB
                          {0x279c, 0xdc}, // 10140 0xDC
                          {0x279d, 0xdd}, // 10141 0xDD
                          {0x279e, 0xde}, // 10142 0xDE
                          {0x279f, 0xdf}, // 10143 0xDF
                          {0x27a0, 0xe0}, // 10144 0xE0
                          {0x27a1, 0xe1}, // 10145 0xE1
                          {0x27a2, 0xe2}, // 10146 0xE2
                          {0x27a3, 0xe3}, // 10147 0xE3
                          {0x27a4, 0xe4}, // 10148 0xE4
                          {0x27a5, 0xe5}, // 10149 0xE5
                          {0x27a6, 0xe6}, // 10150 0xE6
                          {0x27a7, 0xe7}, // 10151 0xE7
                          {0x27a8, 0xe8}, // 10152 0xE8
                          {0x27a9, 0xe9}, // 10153 0xE9
                          {0x27aa, 0xea}, // 10154 0xEA
                          {0x27ab, 0xeb}, // 10155 0xEB
                          {0x27ac, 0xec}, // 10156 0xEC
                          {0x27ad, 0xed}, // 10157 0xED
                          {0x27ae, 0xee}, // 10158 0xEE
                          {0x27af, 0xef}, // 10159 0xEF
                          {0x27b1, 0xf1}, // 10161 0xF1
                          {0x27b2, 0xf2}, // 10162 0xF2
                          {0x27b3, 0xf3}, // 10163 0xF3
                          {0x27b4, 0xf4}, // 10164 0xF4
                          {0x27b5, 0xf5}, // 10165 0xF5
                          {0x27b6, 0xf6}, // 10166 0xF6
                          {0x27b7, 0xf7}, // 10167 0xF7
                          {0x27b8, 0xf8}, // 10168 0xF8
                          {0x27b9, 0xf9}, // 10169 0xF9
                          {0x27ba, 0xfa}, // 10170 0xFA
                          {0x27bb, 0xfb}, // 10171 0xFB
                          {0x27bc, 0xfc}, // 10172 0xFC
                          {0x27bd, 0xfd}, // 10173 0xFD
                          {0x27be, 0xfe}}; // 10174 0xFE

  // indexed by unicode value minus 0x2460, covering 0x2460 to 0x27BE
  private static byte[] reverseMap;

  /**
   * Runs once during class initialization, so reverseMap is filled before any encodeChar call. An
   * exception here surfaces as ExceptionInInitializerError and leaves the class unusable.
   */
  static
  {
    // 0x27BE - 0x2460 + 1 gives 863 slots, one for each char in the range, and all start at zero.
    reverseMap = new byte[0x27be - 0x2460 + 1];
    for (int i = 0; i < symbolMap.length; i++)
    {
      // Each row stores its byte in the slot for its Unicode value, so the row {0x2701, 0x21} sets
      // slot 0x2A1 to 0x21.
      reverseMap[symbolMap[i][0] - 0x2460] = (byte)symbolMap[i][1];
    }
  }
}
