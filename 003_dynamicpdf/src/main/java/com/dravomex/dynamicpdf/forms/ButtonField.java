package com.dravomex.dynamicpdf.forms;

import com.dravomex.dynamicpdf.io.DocumentWriter;

/**
 * This class is the base class for button form fields such as check boxes.
 */
public abstract class ButtonField extends FormField
{
   private static String buttonDictKey = unmaskToString(toMaskedChars(""));

   /**
    * Constructs a Button field.
    * @param name The field name.
    * @param flags Form field flags.
    */
   protected ButtonField(String name, FormFieldFlags flags)
   {
      super(name, flags);
   }

   /**
    * Draws a PDF dictionary representing this object of a document.
    * @param dw The document writer.
    */
   protected void drawDictionary(DocumentWriter dw)
   {
      if (getParent() == null || !(getParent() instanceof ButtonField))
      {
         dw.write(buttonDictKey);
      }                  

      super.drawDictionary(dw);
   }

   // First step of decoding an obfuscated string constant.
   private static char[] toMaskedChars(String str)
   {
      char[] chars = str.toCharArray();

      if (chars.length < 2)
      {
         chars[0] ^= 110;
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
               key = 5;
               break;
            case 1:
               key = 30;
               break;
            case 2:
               key = 57;
               break;
            case 3:
               key = 105;
               break;
            default:
               key = 110;
               break;
         }

         chars[i] = (char)(chars[i] ^ key);
      }

      return new String(chars).intern();
   }
}
