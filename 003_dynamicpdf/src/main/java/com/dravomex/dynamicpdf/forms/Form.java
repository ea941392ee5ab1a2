package com.dravomex.dynamicpdf.forms;

import com.dravomex.dynamicpdf.Resource;
import com.dravomex.dynamicpdf.io.DocumentWriter;

/**
 * This class represents a PDF AcroForm interactive form.  Form fields can
 * be added to the form.  Properties can be set that apply to all fields in
 * the document, such as read only and default alignment.
 */
public abstract class Form extends Resource
{
   private FormFieldList fieldList;
   private SignatureFlags signatureFlags = SignatureFlags.NONE;
   private boolean readOnly = false;
   private FormFieldAlign defaultAlign = FormFieldAlign.LEFT;
   private FormCalculationOrder calculationOrder = new FormCalculationOrder();
   private boolean needsAppearances = false;
   private int requiredLicenseLevel = 0;

   /**
    * Constructs a form.
    */
   protected Form()
   {
      int test = FormField.creationCount;
      fieldList = new FormFieldList(this, null);
      if (Resource.count != 0)
      {
         test++;
         FormField.creationCount = test;
      }
   }
   
   /**
    * Returns the number of PDF objects required to represent this object.
    */
   public int getRequiredPdfObjects()
   {
      return 1;
   }
   
   /**
    * Returns the form field list.
    */
   public FormFieldList getFields()
   {
      return fieldList;
   }
   
   /**
    * Returns the form read only flag.  This indicates whether form fields are
    * or can be edited.
    * @return A value indicating whether the form is read only.
    */
   public boolean isReadOnly()
   {
      return readOnly;
   }
   
   /**
    * Sets the form read only flag.  This indicates whether form fields are or
    * can be edited.
    * @param value The read only flag.
    */
   public void setReadOnly(boolean value)
   {
      readOnly = value;
   }
   
   /**
    * Returns a form calculation order object which can be used to add
    * fields with calculations in the order they are to be calculated.
    */
   public FormCalculationOrder getCalculationOrder()
   {
      return calculationOrder;
   }

   /**
    * Returns the alignment setting for fields that are not explicitly set.
    */
   public FormFieldAlign getDefaultAlign()
   {
      return defaultAlign;
   }
   
   /**
    * Sets the alignment setting for fields that are not explicitly set.
    * @param value The align value.
    */
   public void setDefaultAlign(FormFieldAlign value)
   {
      defaultAlign = value;
   }

   /**
    * Returns the form signature flags.
    */
   public SignatureFlags getSignatureFlags()
   {
      return signatureFlags;
   }
   
   /**
    * Specifies the form signature flags.
    * @param value The signature flags.
    */
   public void setSignatureFlags(SignatureFlags value)
   {
      signatureFlags = value;
   }

   /**
    * Returns a value indicating whether the viewing application should
    * generate appearence streams for form fields.
    * @return Returns a value indicating whether the viewing application should
    * generate appearence streams for form fields.
    */
   public boolean needsAppearances()
   {
      return needsAppearances;
   }
   
   /**
    * Sets a value indicating whether the viewing application should generate
    * appearence streams for form fields.
    * @param value A value indicating whether to need appearances.
    */
   public void setNeedsAppearances(boolean value)
   {
      needsAppearances = value;
   }
   
   public int getRequiredLicenseLevel()
   {

      return requiredLicenseLevel;
   }

   /**
    * Draws a PDF object representing this object of a document.
    * @param dw The document writer.
    */
   public void draw(DocumentWriter dw)
   {
      dw.writeBeginObject();
      dw.write(dictKeys[5]);
      drawDictionary(dw);
      dw.write(dictKeys[4]);
      dw.writeEndObject();
   }
   
   /**
    * Returns a TextFieldList collection object for the text fields of this
    * form.
    */
   public TextFieldList getTextFields()
   {
      return new TextFieldList(this);
   }
   
   public void requireLicense(int licenseType)
   {
      requiredLicenseLevel |= licenseType;
   }
   
   protected void drawDictionary(DocumentWriter dw)
   {
      boolean test = FormField.creationCount != 0;

      if (needsAppearances)
      {
         dw.write(dictKeys[2]);
      }
      
      dw.write(dictKeys[1]);
      fieldList.drawKidReferences(dw);
      dw.write("");
      
      if (defaultAlign.getType() != 0)
      {
         dw.write(dictKeys[3] + defaultAlign.getType());
      }     
      
      if (signatureFlags.getType() != 0)
      {
         dw.write(dictKeys[0] + signatureFlags.getType());
      }

      if (calculationOrder.getSize() > 0)
      {
         calculationOrder.writeFieldReferences(dw);
      }

      if (test)
      {
         Resource.count++;
      }
   }
   
   // First step of decoding an obfuscated string constant.
   private static char[] toMaskedChars(String str)
   {
      char[] chars = str.toCharArray();

      if (chars.length < 2)
      {
         chars[0] ^= 120;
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
               key = 83;
               break;
            case 1:
               key = 109;
               break;
            case 2:
               key = 9;
               break;
            case 3:
               key = 12;
               break;
            default:
               key = 120;
               break;
         }

         chars[i] = (char)(chars[i] ^ key);
      }

      return new String(chars).intern();
   }
   
   private static String[] dictKeys = { unmaskToString(toMaskedChars("")),
         unmaskToString(toMaskedChars("")),
         unmaskToString(toMaskedChars("")),
         unmaskToString(toMaskedChars("")),
         unmaskToString(toMaskedChars("")),
         unmaskToString(toMaskedChars("")) };
}
