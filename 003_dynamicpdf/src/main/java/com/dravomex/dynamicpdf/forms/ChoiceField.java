package com.dravomex.dynamicpdf.forms;

import com.dravomex.dynamicpdf.io.DocumentWriter;

/**
 * This class is the base class for choice form fields such as combo boxes.
 */
public abstract class ChoiceField extends FormField
{
   private static String choiceDictKey = unmaskToString(toMaskedChars(""));

   /**
    * Constructs a choice field.
    * @param name The field name.
    * @param flags Form field flags.
    */
   protected ChoiceField(String name, FormFieldFlags flags)
   {
      super(name, flags);
   }

   /**
    * Draws a PDF dictionary representing this object of a document.
    * @param dw The document writer.
    */
   protected void drawDictionary(DocumentWriter dw)
   {
      if (getParent() == null || !(getParent() instanceof ChoiceField))
      {
         dw.write(choiceDictKey);
      }                  

      super.drawDictionary(dw);
   }

   // First step of decoding an obfuscated string constant.
   private static char[] toMaskedChars(String str)
   {
      char[] chars = str.toCharArray();

      if (chars.length < 2)
      {
         chars[0] ^= 87;
      }

      return chars;
   }

   // Second step of decoding: XORs each character with a repeating key.
   private static String unmaskToString(char[] chars)
   {
      for (int i = 0, len = chars.length; i < len; i++)
      {
         int key = 0;

         switch (i % 5)
         {
            case 0:
               key = 114;
               break;
            case 1:
               key = 15;
               break;
            case 2:
               key = 61;
               break;
            case 3:
               key = 86;
               break;
            default:
               key = 87;
               break;
         }

         chars[i] = (char)(chars[i] ^ key);
      }

      return new String(chars).intern();
   }
}
