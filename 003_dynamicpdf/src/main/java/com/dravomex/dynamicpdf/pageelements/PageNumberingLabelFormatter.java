/*
 * Parses a label pattern once into LabelSegment pieces, then renders it many times into a char
 * buffer for a given page. The constructor scans the pattern for placeholders between double
 * percent signs (%%CP%%, %%TP%%, %%SP%%, %%ST%%, %%PR%%, the first four optionally with a style
 * letter). It records literal runs and value slots, and it sizes a buffer from the pattern length
 * plus extra room per style. render copies each literal run, then appends the page number, index,
 * section values or section prefix that the segment's scope selects. The formatting helpers turn
 * an int into Arabic, Roman, repeated-letter or spreadsheet-style letter text.
 */
package com.dravomex.dynamicpdf.pageelements;

import com.dravomex.dynamicpdf.NumberingStyle;
import com.dravomex.dynamicpdf.Section;

import java.util.ArrayList;

class PageNumberingLabelFormatter
{
   /**
    * Buffer capacity in chars: the pattern length plus style padding, grown again by each render
    * call that has a section.
    */
   private int length;
   private char[] pattern;
   /**
    * Raw list of LabelSegment, kept in pattern order; render casts each entry back.
    */
   private ArrayList segments;
   private boolean sectionTotalUsed;
   /**
    * Number of %%PR%% placeholders, used to reserve one section prefix per occurrence in the
    * buffer.
    */
   private int rotatingCount;
   private final PageNumberingLabel label;
   
   /**
    * i marks the start of the pending literal run and j scans ahead, comparing each char with the
    * one before it. Example "Page %%CP%% of %%TP%%" (21 chars): at j=6 it adds segment(0,5,"Page
    * ",current page) and sets i=11; at j=16 it adds segment(11,4," of ",total pages) and sets
    * i=21. No trailing segment is added, so length is 21.
    */
   PageNumberingLabelFormatter(PageNumberingLabel nlabel,char[] npattern)
   {
      boolean process = true;
      int j = 1;
      label = nlabel;
      segments = new ArrayList();
      length = 0;
      sectionTotalUsed = false;
      rotatingCount = 0;
      pattern = npattern;
      int i = 0;
      // Placeholders are %%CP%%, %%TP%%, %%SP%%, %%ST%% and %%PR%%; the first four also
      // accept a style letter, e.g. %%CP(i)%%. Only the first matching form is taken.
      while(process)
      {
         if (j >= npattern.length)
         {
            process = false;
            continue;
         }
         // A placeholder starts where two '%' in a row are seen; j points at the second one.
         if (npattern[j] == '%' && npattern[j - 1] == '%')
         {
            // Three '%' in a row end a text run that keeps the first '%', and the scan skips the
            // middle one. For example "a%%%b" yields "a%" and then "%b", so the output is "a%%b".
            if (j + 1 < npattern.length && npattern[j + 1] == '%')
            {
               segments.add(new LabelSegment(i, j - i));
               i = ++j;
            }
            else if (j + 4 < npattern.length && npattern[j + 1] == 'C' && npattern[j + 2] == 'P')
            {
               if (npattern[j + 3] == '%' && npattern[j + 4] == '%')
               {
                  // j - i - 1 stops the literal run before the first '%' of the placeholder; j +=
                  // 4 then ++j moves past the closing "%%".
                  segments.add(new LabelSegment(i, j - i - 1,NumberingType.NUMERIC,NumberingScope.CURRENT_PAGE));
                  j += 4;
                  i = ++j;
               }
               else if (npattern[j + 3] == '(' && npattern[j + 5] == ')' && npattern[j + 6] == '%' && npattern[j + 7] == '%')
               {
                  segments.add(new LabelSegment(i, j - i - 1, npattern[j + 4],NumberingScope.CURRENT_PAGE));
                  // Styled output can be longer than the placeholder text it replaces, so capacity
                  // is padded per style letter.
                  addStyleWidth(npattern[j + 4]);
                  j += 7;
                  i = ++j;
               }
            }
            else if (j + 4 < npattern.length && npattern[j + 1] == 'T' && npattern[j + 2] == 'P')
            {
               if (npattern[j + 3] == '%' && npattern[j + 4] == '%')
               {
                  segments.add(new LabelSegment(i, j - i - 1,NumberingType.NUMERIC,NumberingScope.TOTAL_PAGES));
                  j += 4;
                  i = ++j;
               }
               else if (npattern[j + 3] == '(' && npattern[j + 5] == ')' && npattern[j + 6] == '%' && npattern[j + 7] == '%')
               {
                  segments.add(new LabelSegment(i, j - i - 1, npattern[j + 4],NumberingScope.TOTAL_PAGES));
                  addStyleWidth(npattern[j + 4]);
                  j += 7;
                  i = ++j;
               }
            }
            else if (j + 4 < npattern.length && npattern[j + 2] == 'P' && npattern[j + 1] == 'S')
            {
               if (npattern[j + 3] == '%' && npattern[j + 4] == '%')
               {
                  segments.add(new LabelSegment(i, j - i - 1,NumberingType.NONE,NumberingScope.SECTION_PAGE));
                  j += 4;
                  i = ++j;
               }
               else if (npattern[j + 3] == '(' && npattern[j + 5] == ')' && npattern[j + 6] == '%' && npattern[j + 7] == '%')
               {
                  segments.add(new LabelSegment(i, j - i - 1, npattern[j + 4],NumberingScope.SECTION_PAGE));
                  addStyleWidth(npattern[j + 4]);
                  j += 7;
                  i = ++j;
               }
            }
            else if (j + 4 < npattern.length && npattern[j + 2] == 'T' && npattern[j + 1] == 'S')
            {
               if (npattern[j + 3] == '%' && npattern[j + 4] == '%')
               {
                  segments.add(new LabelSegment(i, j - i - 1,NumberingType.NONE,NumberingScope.SECTION_TOTAL));
                  j += 4;
                  i = ++j;
                  // Records that some segment needs the section total, which the caller can query.
                  sectionTotalUsed = true;
               }
               else if (npattern[j + 3] == '(' && npattern[j + 5] == ')' && npattern[j + 6] == '%' && npattern[j + 7] == '%')
               {
                  segments.add(new LabelSegment(i, j - i - 1, npattern[j + 4],NumberingScope.SECTION_TOTAL));
                  addStyleWidth(npattern[j + 4]);
                  j += 7;
                  i = ++j;
                  sectionTotalUsed = true;
               }
            }
            else if (j + 4 < npattern.length && npattern[j + 1] == 'P' && npattern[j + 2] == 'R' && npattern[j + 3] == '%' && npattern[j + 4] == '%')
            {
               segments.add(new LabelSegment(i, j - i - 1,NumberingType.NONE,NumberingScope.PREFIX));
               j += 4;
               i = ++j;
               // Each prefix placeholder later reserves room for one copy of the section prefix.
               rotatingCount++;
            }
         }
         j++;
      }
      
      // Whatever follows the last placeholder becomes a text-only segment; when the pattern ends
      // with a placeholder, i equals the length and nothing is added.
      if (i < npattern.length)
      {
         segments.add(new LabelSegment(i, j - i));
      }
      
      // Added to any style padding already counted, since placeholder text is dropped from output
      // but its chars still count toward capacity.
      length += npattern.length;
   }
   
   /**
    * True once the constructor parsed any %%ST%% placeholder, styled or not.
    */
   boolean isSectionTotalUsed()
   {
      return sectionTotalUsed;
   }
   
   /**
    * Letters 'A' and 'a' add 2 chars and 'i' and 'I' add 6; every other style letter adds nothing.
    */
   private void addStyleWidth(char c)
   {
      switch (c)
      {
         case 'A':   
            length += 2;
            break;
         case 'a':   
            length += 2;
            break;
         case 'i':   
            length += 6;
            break;
         case 'I':   
            length += 6;
            break;
      }
   }
   
   /**
    * Uses the page index for the last argument too, so segments in case 3 of render see the same
    * value as case 1.
    */
   char[] render(Section section,IntBox length,int npageNumber,int npageIndex,int nsectionPageIndex)
   {
      return render(section,length,npageNumber,npageIndex,nsectionPageIndex,npageIndex);
   }
   
   /**
    * Output goes into a fresh buffer of the current capacity; the count of chars actually written
    * is returned through the IntBox, and the chars past it are unused. For each segment, its
    * literal run is copied, then the scope value picks which argument, or the section prefix, is
    * appended.
    */
   char[] render(Section section,IntBox length,int npageNumber,int npageIndex,int nsectionPageIndex,int nsectionPageIndex2)
   {
      int j = 0;
      boolean process = true;
      if (section != null)
      {
         // Adds the prefix length once per %%PR%% to the stored capacity before allocating, so
         // this call's buffer can hold every prefix copy.
         this.length += section.getPrefix().length() * rotatingCount;
      }
      char[] buffer = new char[this.length];
      int i = 0;
      int k = segments.size();
      while(process)
      {
         if (i >= k)
         {
            process = false;
            continue;
         }
         LabelSegment seg = (LabelSegment)segments.get(i);
         // Literal text for this segment, copied straight from the parsed pattern.
         System.arraycopy(pattern,seg.start,buffer,j,seg.length);
         j += seg.length;
         char[] buf = null;
         switch (seg.scope.getValue())
         {
         case 0: 
            buf = formatNumber(seg.numberingType,npageNumber);
            break;
         case 1: 
            buf = formatNumber(seg.numberingType,npageIndex);
            break;
         case 2: 
            NumberingType format = seg.numberingType;
            // A type value of 7 means the segment chose no style of its own, so the section's
            // numbering style is used, or numeric when there is no section.
            if (format.getType() == 7)
            {
               if (section == null)
               {
                  format = NumberingType.NUMERIC;
               }
               else
               {
                  format = toNumberingType(section.getNumberingStyle());
               }
            }
            buf = formatNumber(format,nsectionPageIndex);
            break;
         case 3: 
            format = seg.numberingType;
            if (format.getType() == 7)
            {
               if (section == null)
               {
                  format = NumberingType.NUMERIC;
               }
               else
               {
                  format = toNumberingType(section.getNumberingStyle());
               }
            }
            buf = formatNumber(format,nsectionPageIndex2);
            break;
         // Copies the section's prefix text; with no section it writes nothing.
         case 4: 
            if (section == null)
            {
               break;
            }
            char[] prefix = section.getPrefix().toCharArray();
            System.arraycopy(prefix,0,buffer,j,prefix.length);
            j += prefix.length;
            break;
         }
         // buf stays null for the prefix case and for scope values with no case, so only the
         // literal run is written.
         if (buf != null)
         {
            System.arraycopy(buf,0,buffer,j,buf.length);
            j += buf.length;
         }
         i++;
      }
      
      // Reports the filled length, which can be shorter than the buffer.
      length.value = j;
      return buffer;
   }
   
   /**
    * Converts a section style type value: 1 and 2 give lower and upper alphabetic, 3 and 4 lower
    * and upper Roman, and any other value numeric.
    */
   private NumberingType toNumberingType(NumberingStyle b)
   {
      switch (b.getType())
      {
         case 1: 
            return NumberingType.ALPHABETIC_LOWER_CASE;
         case 2: 
            return NumberingType.ALPHABETIC_UPPER_CASE;
         case 3: 
            return NumberingType.ROMAN_LOWER_CASE;
         case 4: 
            return NumberingType.ROMAN_UPPER_CASE;
         default: 
            return NumberingType.NUMERIC;
      }
   }
   
   /**
    * Dispatches on the numbering type value; a value with no case, such as 7, yields an empty
    * array.
    */
   private char[] formatNumber(NumberingType t,int l)
   {
      switch (t.getType())
      {
         case 0: 
            return formatArabic(l);
         case 5: 
            return formatRomanUpper(l);
         case 1: 
            return formatLowerAlpha(l);
         case 2: 
            return formatUpperAlpha(l);
         case 4: 
            return formatShortUpperAlpha(l);
         case 3: 
            return formatShortLowerAlpha(l);
         case 6: 
            return formatRomanLower(l);
      }
      
      return new char[0];
   }
   
   /**
    * Plain decimal digits, including a minus sign for negative input.
    */
   private char[] formatArabic(int npagenumber)
   {
      return new StringBuffer().append("").append(npagenumber).toString().toCharArray();
   }
   
   /**
    * Zero gives empty output and values over 3999 give table entry 0. Otherwise the number is
    * split into decimal places (1994 gives 1, 9, 9, 4) and each place's string is looked up and
    * concatenated from thousands down to ones.
    */
   private char[] formatRomanUpper(int npagenumber)
   {
      if (npagenumber == 0)
      {
         return new char[0];
      }
      if (npagenumber > 3999)
      {
         return scrambled[0].toCharArray();
      }
      int thousands = npagenumber / 1000;
      int rest = npagenumber % 1000;
      int hundreds = rest / 100;
      rest %= 100;
      int tens = rest / 10;
      int ones = rest % 10;
      return new StringBuffer().append(romanUpperThousands(thousands)).append(romanUpperHundreds(hundreds)).append(romanUpperTens(tens)).append(romanUpperOnes(ones)).toString().toCharArray();
   }
   
   /**
    * Each place helper maps one digit to a table entry or a literal; a digit outside its cases
    * gives an empty string.
    */
   private String romanUpperThousands(int digit)
   {
      switch (digit)
      {
         case 0: 
            return new String();
         case 1: 
            return "";
         case 2: 
            return scrambled[22];
         case 3: 
            return scrambled[23];
         default: 
            return new String();
      }
   }
   
   private String romanUpperHundreds(int digit)
   {
      switch (digit)
      {
         case 0: 
            return new String();
         case 1: 
            return "";
         case 2: 
            return scrambled[31];
         case 3: 
            return scrambled[28];
         case 4: 
            return scrambled[26];
         case 5: 
            return "";
         case 6: 
            return scrambled[27];
         case 7: 
            return scrambled[29];
         case 8: 
            return scrambled[25];
         case 9: 
            return scrambled[30];
         default: 
            return new String();
      }
   }
   
   private String romanUpperTens(int digit)
   {
      switch (digit)
      {
         case 0: 
            return new String();
         case 1: 
            return "";
         case 2: 
            return scrambled[4];
         case 3: 
            return scrambled[7];
         case 4: 
            return scrambled[6];
         case 5: 
            return "";
         case 6: 
            return scrambled[2];
         case 7: 
            return scrambled[5];
         case 8: 
            return scrambled[1];
         case 9: 
            return scrambled[3];
         default: 
            return new String();
      }
   }
   
   private String romanUpperOnes(int digit)
   {
      switch (digit)
      {
         case 0: 
            return new String();
         case 1: 
            return "";
         case 2: 
            return scrambled[44];
         case 3: 
            return scrambled[45];
         case 4: 
            return scrambled[48];
         case 5: 
            return "";
         case 6: 
            return scrambled[50];
         case 7: 
            return scrambled[47];
         case 8: 
            return scrambled[46];
         case 9: 
            return scrambled[49];
         default: 
            return new String();
      }
   }
   
   /**
    * Same digit split and limits as the upper-case form, using the lower-case place lookups.
    */
   private char[] formatRomanLower(int npagenumber)
   {
      if (npagenumber == 0)
      {
         return new char[0];
      }
      if (npagenumber > 3999)
      {
         return scrambled[0].toCharArray();
      }
      int thousands = npagenumber / 1000;
      int rest = npagenumber % 1000;
      int hundreds = rest / 100;
      rest %= 100;
      int tens = rest / 10;
      int ones = rest % 10;
      return new StringBuffer().append(romanLowerThousands(thousands)).append(romanLowerHundreds(hundreds)).append(romanLowerTens(tens)).append(romanLowerOnes(ones)).toString().toCharArray();
   }
   
   private String romanLowerThousands(int digit)
   {
      switch (digit)
      {
         case 0: 
            return new String();
         case 1: 
            return "";
         case 2: 
            return scrambled[34];
         case 3: 
            return scrambled[33];
         default: 
            return new String();
      }
   }
   
   private String romanLowerHundreds(int digit)
   {
      switch (digit)
      {
         case 0: 
            return new String();
         case 1: 
            return "";
         case 2: 
            return scrambled[17];
         case 3: 
            return scrambled[16];
         case 4: 
            return scrambled[21];
         case 5: 
            return "";
         case 6: 
            return scrambled[19];
         case 7: 
            return scrambled[15];
         case 8: 
            return scrambled[20];
         case 9: 
            return scrambled[18];
         default: 
            return new String();
      }
   }
   
   private String romanLowerTens(int digit)
   {
      switch (digit)
      {
         case 0: 
            return new String();
         case 1: 
            return "";
         case 2: 
            return scrambled[9];
         case 3: 
            return scrambled[11];
         case 4: 
            return scrambled[14];
         case 5: 
            return "";
         case 6: 
            return scrambled[12];
         case 7: 
            return scrambled[13];
         case 8: 
            return scrambled[8];
         case 9: 
            return scrambled[10];
         default: 
            return new String();
      }
   }
   
   private String romanLowerOnes(int digit)
   {
      switch (digit)
      {
         case 0: 
            return new String();
         case 1: 
            return "";
         case 2: 
            return scrambled[39];
         case 3: 
            return scrambled[40];
         case 4: 
            return scrambled[38];
         case 5: 
            return "";
         case 6: 
            return scrambled[36];
         case 7: 
            return scrambled[37];
         case 8: 
            return scrambled[41];
         case 9: 
            return scrambled[35];
         default: 
            return new String();
      }
   }
   
   /**
    * Repeats one letter: 28 becomes 27 after the decrement, giving a length of 27/26+1=2 and the
    * letter 'A'+1, so the result is "BB". Values above 260 return a table entry and zero returns
    * empty.
    */
   private char[] formatUpperAlpha(int npagenumber)
   {
      if (npagenumber > 260)
      {
         return scrambled[43].toCharArray();
      }
      if (npagenumber == 0)
      {
         return new char[0];
      }
      boolean process = true;
      npagenumber--;
      char[] buf = new char[npagenumber / 26 + 1];
      char letter = (char)(npagenumber % 26 + 65);
      int i = 0;
      while(process)
      {
         if (i >= buf.length)
         {
            process = false;
            continue;
         }
         buf[i] = letter;
         i++;
      }
      return buf;
   }
   
   /**
    * Lower-case twin of formatUpperAlpha, offset from 'a' and with its own table entry above 260.
    */
   private char[] formatLowerAlpha(int npagenumber)
   {
      if (npagenumber > 260)
      {
         return scrambled[42].toCharArray();
      }
      if (npagenumber == 0)
      {
         return new char[0];
      }
      boolean process = true;
      npagenumber--;
      char[] buf = new char[npagenumber / 26 + 1];
      char letter = (char)(npagenumber % 26 + 97);
      int i = 0;
      while(process)
      {
         if (i >= buf.length)
         {
            process = false;
            continue;
         }
         buf[i] = letter;
         i++;
      }
      return buf;
   }
   
   /**
    * Bijective base-26 letters like spreadsheet columns: up to 26 gives one letter, up to 702 two
    * and up to 18278 three; larger values return a table entry. Example 28: the last place is
    * 28%26=2, giving 'B', then n=(28-1)/26=1 gives 'A', so the result is "AB".
    */
   private char[] formatShortUpperAlpha(int npagenumber)
   {
      boolean process = true;
      char[] buf = null;
      if (npagenumber == 0)
      {
         return new char[0];
      }
      if (npagenumber <= 26)
      {
         buf = new char[1];
      }
      else if (npagenumber <= 702)
      {
         buf = new char[2];
      }
      else if (npagenumber <= 18278)
      {
         buf = new char[3];
      }
      else
      {
         return scrambled[32].toCharArray();
      }
      int k = buf.length - 1;
      int ascii = -1;
      while(process)
      {
         if (k < 0)
         {
            process = false;
            continue;
         }
         // A remainder of 0 gives '@', one below 'A', which stands for 'Z'. Subtracting 1 before
         // dividing keeps that place from carrying, so 26 gives "Z" and 702 gives "ZZ".
         ascii = npagenumber % 26 + 64;
         buf[k] = (char)ascii;
         if (buf[k] == '@')
         {
            buf[k] = 'Z';
         }
         npagenumber = (npagenumber - 1) / 26;
         k--;
      }
      return buf;
   }
   
   /**
    * Lower-case twin of formatShortUpperAlpha; a remainder of 0 gives '`', which is replaced with
    * 'z'.
    */
   private char[] formatShortLowerAlpha(int npagenumber)
   {
      boolean process = true;
      char[] buf = null;
      if (npagenumber == 0)
      {
         return new char[0];
      }
      if (npagenumber <= 26)
      {
         buf = new char[1];
      }
      else if (npagenumber <= 702)
      {
         buf = new char[2];
      }
      else if (npagenumber <= 18278)
      {
         buf = new char[3];
      }
      else
      {
         return scrambled[24].toCharArray();
      }
      int k = buf.length - 1;
      int ascii = -1;
      while(process)
      {
         if (k < 0)
         {
            process = false;
            continue;
         }
         ascii = npagenumber % 26 + 96;
         buf[k] = (char)ascii;
         if (buf[k] == '`')
         {
            buf[k] = 'z';
         }
         npagenumber = (npagenumber - 1) / 26;
         k--;
      }
      return buf;
   }
   
   /**
    * Static form of the instance accessor, reading the same flag.
    */
   static boolean isSectionTotalUsed(PageNumberingLabelFormatter f)
   {
      return f.sectionTotalUsed;
   }
   /**
    * String table filled at class load by passing each literal through scramble and then
    * unscramble; the Roman, alphabetic and overflow paths above index into it by position.
    */
   private static String[] scrambled = new String[]{unscramble(scramble("")),unscramble(scramble("")),unscramble(scramble("")),unscramble(scramble("")),unscramble(scramble("")),
         unscramble(scramble("")),unscramble(scramble("")),unscramble(scramble("")),unscramble(scramble("")),unscramble(scramble("")),unscramble(scramble("")),
         unscramble(scramble("")),unscramble(scramble("")),unscramble(scramble("")),unscramble(scramble("")),unscramble(scramble("")),unscramble(scramble("")),
         unscramble(scramble("")),unscramble(scramble("")),unscramble(scramble("")),unscramble(scramble("")),unscramble(scramble("")),unscramble(scramble("")),
         unscramble(scramble("")),unscramble(scramble("")),unscramble(scramble("")),unscramble(scramble("")),unscramble(scramble("")),unscramble(scramble("")),
         unscramble(scramble("")),unscramble(scramble("")),unscramble(scramble("")),unscramble(scramble("")),unscramble(scramble("")),
         unscramble(scramble("")),unscramble(scramble("")),unscramble(scramble("")),unscramble(scramble("")),unscramble(scramble("")),unscramble(scramble("")),
         unscramble(scramble("")),unscramble(scramble("")),unscramble(scramble("")),
         unscramble(scramble("")),unscramble(scramble("")),unscramble(scramble("")),unscramble(scramble("")),unscramble(scramble("")),unscramble(scramble("")),
         unscramble(scramble("")),unscramble(scramble(""))};
   
   /**
    * Arrays shorter than two chars get their first char XORed with 16; longer input is returned
    * unchanged as a char array.
    */
   private static char[] scramble(String s)
   {
      char[] s1 = s.toCharArray();
      if (s1.length < 2)
      {
         s1[0] = (char)(s1[0] ^ 16);
      }
      return s1;
   }
   
   /**
    * XORs each char in place with a key chosen by its position mod 5, cycling through five fixed
    * values, then returns the interned String.
    */
   private static String unscramble(char[] s)
   {
      int q = s.length;
      int i = 0;
      char[] t = s;
      while(q > i)
      {
         int key;
         switch (i % 5)
         {
         case 0: 
            key = 90;
            break;
         case 1:
            key = 53;
            break;
         case 2:
            key = 27;
            break;
         case 3:
            key = 35;
            break;
         default: 
            key = 16;
            break;
         }
         t[i] = (char)(t[i] ^ key);
         i++;
      }
      return new String(t).intern();
   }
}
