/*
 * Writes one PDF object describing transparency settings: stroke alpha, fill alpha and a blend
 * mode. Literal parts of the object come from a string table built at class load. Both alphas are
 * taken as given, and a null blend mode leaves NORMAL in place.
 */
package com.dravomex.dynamicpdf.pageelements;

import com.dravomex.dynamicpdf.Resource;
import com.dravomex.dynamicpdf.io.DocumentWriter;

class TransparencyGroupResource extends Resource
{
   private final TransparencyGroup group;
   private float fillAlpha;
   private float strokeAlpha;
   private BlendMode blendMode;
   
   /**
    * Alphas start at 1 and are then overwritten by the arguments; only the blend mode keeps its
    * default, when null is passed.
    */
   TransparencyGroupResource(TransparencyGroup ngroup,float nfillAlpha,float nstrokeAlpha,BlendMode nmode)
   {
      fillAlpha = 1;
      strokeAlpha = 1;
      blendMode = BlendMode.NORMAL;
      group = ngroup;
      fillAlpha = nfillAlpha;
      strokeAlpha = nstrokeAlpha;
      if (nmode != null)
      {
         blendMode = nmode;
      }
   }
   
   /**
    * Matches draw, which writes exactly one object between its begin and end calls.
    */
   public int getRequiredPdfObjects()
   {
      return 1;
   }
   
   /**
    * Output order is fixed: two table strings, stroke alpha, a table string, fill alpha, then a
    * table string joined with the blend mode's string form, and a closing table string.
    */
   public void draw(DocumentWriter writer)
   {
      writer.writeBeginObject();
      writer.write(scrambled[3]);
      writer.write(scrambled[2]);
      writer.write(strokeAlpha);
      writer.write(scrambled[1]);
      writer.write(fillAlpha);
      writer.write(scrambled[0] + blendMode);
      writer.write(scrambled[4]);
      writer.writeEndObject();
   }
   /**
    * Five entries, built by the scramble and unscramble pair below and indexed by position in
    * draw.
    */
   private static String[] scrambled = new String[]{unscramble(scramble("")),unscramble(scramble("")),unscramble(scramble("")),unscramble(scramble("")),
         unscramble(scramble(""))};
   
   /**
    * Same shape as the formatter's helper, but the XOR value for arrays shorter than two chars is
    * 73.
    */
   private static char[] scramble(String s)
   {
      char[] s1 = s.toCharArray();
      if (s1.length < 2)
      {
         s1[0] = (char)(s1[0] ^ 73);
      }
      return s1;
   }
   
   /**
    * XORs each char in place with a key cycling by position mod 5 through this class's five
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
            key = 8;
            break;
         case 1:
            key = 44;
            break;
         case 2:
            key = 5;
            break;
         case 3:
            key = 9;
            break;
         default: 
            key = 73;
            break;
         }
         t[i] = (char)(t[i] ^ key);
         i++;
      }
      return new String(t).intern();
   }
}
