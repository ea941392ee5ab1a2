package com.dravomex.dynamicpdf.forms;

/**
 * This class represents the align property of form fields.
 */
public class FormFieldAlign
{
   public static final int VAR_LEFT = 0;
   public static final int VAR_CENTER = 1;
   public static final int VAR_RIGHT = 2;

   public static final FormFieldAlign LEFT = new FormFieldAlign(VAR_LEFT);
   public static final FormFieldAlign CENTER = new FormFieldAlign(VAR_CENTER);
   public static final FormFieldAlign RIGHT = new FormFieldAlign(VAR_RIGHT);

   private int type;
   
   private FormFieldAlign(int type)
   {
      this.type = type;
   }

   /**
    * Returns the type of alignment.
    */
   public int getType()
   {
      return type;
   }
}
