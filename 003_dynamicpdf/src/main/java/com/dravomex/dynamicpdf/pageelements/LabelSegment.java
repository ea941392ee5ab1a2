/*
 * Holds one piece of a page-numbering label pattern: a run of literal pattern text, given by its
 * start index and length, followed by the value named by its scope, formatted by its numbering
 * type. The formatter builds a list of these while it parses a pattern and walks them in order
 * when rendering. The constructor that takes a char turns a style letter from the pattern into a
 * numbering type. The two-argument constructor makes a text-only segment with no numbering.
 */
package com.dravomex.dynamicpdf.pageelements;

class LabelSegment
{
   /**
    * Index into the pattern array where this segment's literal text begins.
    */
   int start;
   /**
    * Count of literal chars copied before the segment's value; zero when a placeholder directly
    * follows another.
    */
   int length;
   NumberingType numberingType;
   NumberingScope scope;
   
   LabelSegment(int start,int length,char numberingType,NumberingScope scope)
   {
      this.start = start;
      this.length = length;
      this.numberingType = toNumberingType(numberingType);
      this.scope = scope;
   }
   
   LabelSegment(int start,int length,NumberingType numberingType,NumberingScope scope)
   {
      this.start = start;
      this.length = length;
      this.numberingType = numberingType;
      this.scope = scope;
   }
   
   LabelSegment(int start,int length)
   {
      this.start = start;
      this.length = length;
      this.numberingType = NumberingType.NONE;
      this.scope = NumberingScope.TEXT;
   }
   
   /**
    * Maps a style letter to a type: 'A'/'a' alphabetic, '1' numeric, 'I'/'i' Roman, 'B'/'b'
    * shortened alphabetic; any other letter falls back to numeric.
    */
   private static NumberingType toNumberingType(char type)
   {
      switch (type)
      {
         case 'A':   
            return NumberingType.ALPHABETIC_UPPER_CASE;
         case 'a':   
            return NumberingType.ALPHABETIC_LOWER_CASE;
         case '1':   
            return NumberingType.NUMERIC;
         case 'i':   
            return NumberingType.ROMAN_LOWER_CASE;
         case 'I':   
            return NumberingType.ROMAN_UPPER_CASE;
         case 'b':   
            return NumberingType.SHORTENED_ALPHABETIC_LOWER_CASE;
         case 'B':   
            return NumberingType.SHORTENED_ALPHABETIC_UPPER_CASE;
         default:   
            return NumberingType.NUMERIC;
      }
   }
}
