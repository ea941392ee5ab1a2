package com.dravomex.dynamicpdf.forms;

/**
 * This class represents a combo box form field in a document.
 */
public abstract class ComboBoxField extends ChoiceField
{
   /**
    * Constructs a combo box field.
    * @param name The field name.
    * @param flags Form field flags.
    */
   public ComboBoxField(String name, FormFieldFlags flags)
   {
      super(name, flags);
   }

   /**
    * Returns a value indicating whether this combo box field has a value.
    */
   public boolean hasValue()
   {
      return true;
   }   
}
