package com.dravomex.dynamicpdf.forms;

import com.dravomex.dynamicpdf.Resource;
import com.dravomex.dynamicpdf.io.DocumentWriter;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * This class represents an ordered list of form fields with calculations.
 * The fields are calculated in the order in which they appear in the list.
 */
public class FormCalculationOrder
{
   private ArrayList fields = new ArrayList();
   
   FormCalculationOrder()
   {
   }
   
   /**
    * Returns the number of form fields in the calculation order list.
    */
   public int getSize()
   {
      return fields.size();
   }
   
   /**
    * Returns a FormField object at the specified index.  Throws an exception
    * if the index is out of bounds.
    * @param index The index of the FormField to return.
    */
   public FormField getFormField(int index)
   {
      return (FormField)fields.get(index);
   }
   
   /**
    * Returns an Iterator through the form fields in the calculation order 
    * collection.
    */
   public Iterator getIterator()
   {
      return fields.iterator();
   }
   
   /**
    * Adds a new field to the end of the calculation order collection.
    * @param ff The form field to be added.
    * @return The index of the form field in the calculation order collection.
    */
   public int add(FormField ff)
   {
      fields.add(ff);
      return fields.size() - 1;
   }
   
   // Writes the calculation order entry with space separated field references.
   void writeFieldReferences(DocumentWriter dw)
   {
      dw.write(calcOrderKey);
      
      for (int i = 0; i < fields.size(); i++)
      {
         if (i > 0)
         {
            dw.writeSpace();
         }
         
         dw.getResources().add((Resource)fields.get(i), dw);
      }
      
      dw.write("");
   }
   
   // First step of decoding an obfuscated string constant.
   private static char[] toMaskedChars(String str)
   {
      char[] chars = str.toCharArray();

      if (chars.length < 2)
      {
         chars[0] ^= 100;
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
               key = 116;
               break;
            case 1:
               key = 23;
               break;
            case 2:
               key = 29;
               break;
            case 3:
               key = 40;
               break;
            default:
               key = 100;
               break;
         }

         chars[i] = (char)(chars[i] ^ key);
      }

      return new String(chars).intern();
   }
   
   private static String calcOrderKey = unmaskToString(toMaskedChars(""));
}
