/*
 * Defines DIRECT (ID 0) and INDIRECT (ID 1) as shared options, lists both in validChoises and maps
 * a stored ID back to one of them in getOption.
 */
package com.talmerex.epb.options;

public class DirectHeatedOption extends ApplicationOption
 {
   public static final DirectHeatedOption DIRECT = new DirectHeatedOption(0, "direct");

   public static final DirectHeatedOption INDIRECT = 
     new DirectHeatedOption(1, "indirect");

   public static final DirectHeatedOption[] validChoises = {
    DIRECT, 
    INDIRECT };

   public DirectHeatedOption(int serializationID, String elementName)
   {
     this.serializationID = serializationID;
     this.elementName = elementName;
   }

   public static DirectHeatedOption getOption(int serializationID) {
     if (serializationID == 0){
       return DIRECT;
     }

     if (serializationID == 1){
       return INDIRECT;
     }

     // IDs other than 0 and 1 return null.
     return null;
   }
 }
