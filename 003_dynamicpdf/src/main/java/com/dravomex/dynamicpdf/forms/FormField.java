package com.dravomex.dynamicpdf.forms;

import com.dravomex.dynamicpdf.GeneratorException;
import com.dravomex.dynamicpdf.Resource;
import com.dravomex.dynamicpdf.io.DocumentWriter;

/**
 * This class represents a generic form field.  Types of form fields such as
 * CheckBoxField inherit from this class.
 */
public class FormField extends Resource
{
   private boolean annotation = false;
   private Form form = null;
   private FormField parent = null;
   private FormFieldList childFields = null;
   private String name;
   private String alternateName = "";
   private String mappingName = "";
   private FormFieldFlags flags;
   public static int creationCount = 0;
      
   /**
    * Constructs a FormField object on which form field properties can be set.
    * The form field as created is read/write.
    * @param name The name of the form field.
    */
   public FormField(String name)
   {
      this(name, FormFieldFlags.NONE);
   }
   
   /**
    * Constructs a FormField object on which form field properties can be set.
    * The form field flags allow creating simple form fields.
    * @param name The name of the form field.
    * @param val The form field settings.
    */
   public FormField(String name, FormFieldFlags val)
   {
      this.name = name;
      this.flags = val;
   }
   
   /**
    * Returns the number of PDF objects required to represent this object.
    */
   public int getRequiredPdfObjects()
   {
      return 1;
   }
   
   /**
    * If set to true, indicates that this form field is also an annotation.
    * @param val A value indicating whether this form field is also an
    * annotation.
    */
   protected void setAnnotation(boolean val)
   {
      annotation = val;
   }

   /**
    * A value indicating whether this form field is also an annotation.
    */
   protected boolean getAnnotation()
   {
      return annotation;
   }

   /**
    * The value is overriden in derived classes.  Returns false in base class.
    * Indicates whether the field has a value.  Derived classes return true if 
    * they have values.
    */
   public boolean hasValue()
   {
      return false;
   }
   
   /**
    * The value is overriden in derived classes.  Does nothing in base class. 
    * Sets the form field value.
    * @param val The field value.
    */
   public void setValue(String val)
   {
   }
   
   /**
    * The value is overriden in derived classes.  Returns empty string in base
    * class.  Returns the field value.
    */
   public String getValue()
   {
      return "";
   }

   /**
    * Returns a value indicating whether the field inherits its name from its
    * parent field, which is the case when its name is empty.
    */
   public boolean inheritsName()
   {
      return name.length() == 0;
   }
   
   /**
    * Returns a value indicating whether the field inherits its value from its
    * parent field, which is the case when it has a value and inherits its
    * name.
    */
   public boolean inheritsValue()
   {
      return hasValue() && inheritsName();
   }
   
   /**
    * Sets a value indicating whether the form field is editable.
    * @param val The read only value.
    */
   public void setReadOnly(boolean val)
   {
      if (val)
      {
         addFlag(FormFieldFlags.READONLY);
         if (creationCount == 0)
         {
            return;
         }
      }

      removeFlag(FormFieldFlags.READONLY);
   }
   
   /**
    * Returns a value indicating whether the field is editable.
    */
   public boolean isReadOnly()
   {
      return ((flags.getType() & 0x0001) == 1);
   }
   
   /**
    * Returns the form field's child FormFields collection.
    */
   public FormFieldList getChildFields()
   {
      return childFields;
   }

   /**
    * Returns the form field flags which help identify the type of the form 
    * field and control how the form field is displayed.
    */
   public FormFieldFlags getFlags()
   {
      return flags;
   }
   
   private void addFlag(FormFieldFlags val)
   {
      boolean test = creationCount != 0;
      
      FormFieldFlags newFlag;
      
      switch (flags.getType() | val.getType())
      {
         case 0:
            newFlag = FormFieldFlags.NONE;
            break;
         case 1:
            newFlag = FormFieldFlags.READONLY;
            break;
         case 2:
            newFlag = FormFieldFlags.REQUIRED;
            break;
         case 4:
            newFlag = FormFieldFlags.NOEXPORT;
            break;
         case 4096:
            newFlag = FormFieldFlags.MULTILINE;
            break;
         case 8192:
               newFlag = FormFieldFlags.PASSWORD;
            break;
         case 16384:
            newFlag = FormFieldFlags.NOTOGGLETOOFF;
            break;
         case 32768:
            newFlag = FormFieldFlags.RADIO;
            break;
         case 65536:
            newFlag = FormFieldFlags.PUSHBUTTON;
            break;
         case 131072:
            newFlag = FormFieldFlags.COMBO;
            break;
         case 262144:
            newFlag = FormFieldFlags.EDIT;
            break;
         case 524288:
            newFlag = FormFieldFlags.SORT;
            break;
         case 1048576:
            newFlag = FormFieldFlags.FILESELECT;
            break;
         case 2097152:
            newFlag = FormFieldFlags.MULTISELECT;
            break;
         case 4194304:
            newFlag = FormFieldFlags.DONOTSPELLCHECK;
            break;
         case 8388608:
            newFlag = FormFieldFlags.DONOTSCROLL;
            break;
         case 16777216:
            newFlag = FormFieldFlags.COMB;
            break;
         case 33554432:
            newFlag = FormFieldFlags.RADIOSINUNISON;
            break;
         case 67108864:
            newFlag = FormFieldFlags.COMMITONSELCHANGE;
            break;
         case 134217728:
            newFlag = FormFieldFlags.RICHTEXT;
            break;
         default:
            newFlag = new FormFieldFlags(flags.getType() | val.getType());
            break;
      }
      
      flags = newFlag;
      
      if (test)
      {
         flags = FormFieldFlags.RICHTEXT;
      }
   }

   private void removeFlag(FormFieldFlags val)
   {
      boolean test = creationCount != 0;
      
      FormFieldFlags newFlag;
      
      switch (flags.getType() & ~val.getType())
      {
         case 0:
            newFlag = FormFieldFlags.NONE;
            break;
         case 1:
            newFlag = FormFieldFlags.READONLY;
            break;
         case 2:
            newFlag = FormFieldFlags.REQUIRED;
            break;
         case 4:
            newFlag = FormFieldFlags.NOEXPORT;
            break;
         case 4096:
            newFlag = FormFieldFlags.MULTILINE;
            break;
         case 8192:
               newFlag = FormFieldFlags.PASSWORD;
            break;
         case 16384:
            newFlag = FormFieldFlags.NOTOGGLETOOFF;
            break;
         case 32768:
            newFlag = FormFieldFlags.RADIO;
            break;
         case 65536:
            newFlag = FormFieldFlags.PUSHBUTTON;
            break;
         case 131072:
            newFlag = FormFieldFlags.COMBO;
            break;
         case 262144:
            newFlag = FormFieldFlags.EDIT;
            break;
         case 524288:
            newFlag = FormFieldFlags.SORT;
            break;
         case 1048576:
            newFlag = FormFieldFlags.FILESELECT;
            break;
         case 2097152:
            newFlag = FormFieldFlags.MULTISELECT;
            break;
         case 4194304:
            newFlag = FormFieldFlags.DONOTSPELLCHECK;
            break;
         case 8388608:
            newFlag = FormFieldFlags.DONOTSCROLL;
            break;
         case 16777216:
            newFlag = FormFieldFlags.COMB;
            break;
         case 33554432:
            newFlag = FormFieldFlags.RADIOSINUNISON;
            break;
         case 67108864:
            newFlag = FormFieldFlags.COMMITONSELCHANGE;
            break;
         case 134217728:
            newFlag = FormFieldFlags.RICHTEXT;
            break;
         default:
            newFlag = new FormFieldFlags(flags.getType() & ~val.getType());
            break;
      }
      
      flags = newFlag;
      
      if (test)
      {
         flags = FormFieldFlags.RICHTEXT;
      }
   }
   
   /**
    * Indicates whether the form field has child FormField objects.
    */
   public boolean hasChildFields()
   {
      return (childFields.getSize() > 0);
   }

   /**
    * Returns the full name of the form field beginning with the top level
    * parent, and proceeding by its child field names, separated by periods.
    */
   public String getFullName()
   {
      if (parent == null)
      {
         return name;
      }
      else if (inheritsName())
      {
         return parent.getFullName();
      }
      else
      {
         return parent.getFullName() + '.' + name;
      }
   }
   
   /**
    * Sets the final component of the fully qualified field name.
    * @param val The name of the field.
    */
   public void setName(String val)
   {
      if (parent != null)
      {
         parent.getChildFields().renameKey(name, val);
      }
      
      name = val;
   }
   
   /**
    * Returns the final component of the fully qualified field name.
    */
   public String getName()
   {
      return name;
   }
   
   /**
    * Sets the alternate field name.
    * @param val The alternate field name.
    */
   public void setAlternateName(String val)
   {
      alternateName = val;
   }
   
   /**
    * Gets the alternate field name or an empty string if it has not been set.
    */
   public String getAlternateName()
   {
      return alternateName;
   }
   
   /**
    * Sets the mapping name to be used when exporting the form field's value.
    * @param val The mapping name.
    */
   public void setMappingName(String val)
   {
      mappingName = val;
   }
   
   /**
    * Gets the mapping name to be used when exporting the form field's value or
    * an empty string if it has not been set.
    */
   public String getMappingName()
   {
      return mappingName;
   }
   
   /**
    * Returns the parent form field, or null if this field has no parent.
    */
   public FormField getParent()
   {
      return parent;
   }

   /**
    * Returns the Form object associated with this FormField object.
    */
   public Form getForm()
   {
      return form;
   }
   
   /**
    * Draws a PDF object representing this object of a document.
    * @param dw The document writer.
    */
   public void draw(DocumentWriter dw)
   {
      dw.writeBeginObject();
      dw.write(dictKeys[8]);
      drawDictionary(dw);
      dw.write(dictKeys[7]);
      dw.writeEndObject();
   }

   /**
    * Draws a PDF dictionary representing this object of a document.
    * @param dw The document writer.
    */
   protected void drawDictionary(DocumentWriter dw)
   {
      if (parent != null)
      {
         dw.write(dictKeys[4]);
         dw.getResources().add(parent, dw);
      }
      
      if (childFields.getSize() > 0)
      {
         dw.write(dictKeys[3]);
         childFields.drawKidReferences(dw);
         dw.write("");
      }
      
      if (!(inheritsName()))
      {
         if (name.length() > 0)
         {
            dw.write(dictKeys[0]);
            dw.writeText(name);
         }
         
         if (alternateName.length() > 0)
         {
            dw.write(dictKeys[2]);
            dw.writeUnicodeText(alternateName);
         }
         
         if (mappingName.length() > 0)
         {
            dw.write(dictKeys[1]);
            dw.writeText(mappingName);
         }
      
         if ((parent == null || parent.getFlags().getType() != flags.getType()) 
            && (hasValue() || flags.getType() != 0))
         {
            if (dw.getDocument().getForm().isReadOnly())
            {
               dw.write(dictKeys[5] + (flags.getType() | 0x0001));
               if (creationCount == 0)
               {
                  return;
               }
            }
            
            dw.write(dictKeys[5] + flags.getType());
         }              
      }
   }
   
   void attach(Form form, FormField formField)
   {
      if (this.form != null)
      {
         throw new GeneratorException(dictKeys[6]);
      }
      
      this.form = form;
      this.parent = formField;
      this.childFields = new FormFieldList(form, this);
   }
   
   // First step of decoding an obfuscated string constant.
   private static char[] toMaskedChars(String str)
   {
      char[] chars = str.toCharArray();

      if (chars.length < 2)
      {
         chars[0] ^= 126;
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
               key = 98;
               break;
            case 1:
               key = 59;
               break;
            case 2:
               key = 66;
               break;
            case 3:
               key = 3;
               break;
            default:
               key = 126;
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
         unmaskToString(toMaskedChars("")), 
         unmaskToString(toMaskedChars("")), 
         unmaskToString(toMaskedChars("")),
         unmaskToString(toMaskedChars("")) };
}
