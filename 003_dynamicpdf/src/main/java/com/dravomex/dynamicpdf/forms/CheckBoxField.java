package com.dravomex.dynamicpdf.forms;

/**
 * This class represents a check box form field in a document.
 */
public abstract class CheckBoxField extends ButtonField
{
   /**
    * Constructs a check box field.
    * @param name The field name.
    * @param flags Form field flags.
    */
   public CheckBoxField(String name, FormFieldFlags flags)
   {
      super(name, flags);
   }
   
   /**
    * Returns a value indicating whether this check box field has a value.
    */
   public boolean hasValue()
   {
      return true;
   }   
}
