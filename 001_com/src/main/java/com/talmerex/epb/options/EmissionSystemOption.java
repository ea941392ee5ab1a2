/*
 * Defines SURFACE (ID 0) and OTHER (ID 1) emission options, lists both in validChoises and
 * resolves stored IDs back to these shared instances with getOption.
 */
package com.talmerex.epb.options;

public class EmissionSystemOption extends ApplicationOption
 {
   public static final EmissionSystemOption SURFACE = new EmissionSystemOption(0, "surface");

   public static final EmissionSystemOption OTHER = new EmissionSystemOption(1, "other");

   public static final EmissionSystemOption[] validChoises = {
    SURFACE, 
    OTHER };

   public EmissionSystemOption(int serializationID, String elementName)
   {
     this.serializationID = serializationID;
     this.elementName = elementName;
   }

   public static EmissionSystemOption getOption(int serializationID) {
     if (serializationID == 0){
       return SURFACE;
     }

     if (serializationID == 1){
       return OTHER;
     }

     // Any other ID returns null, so callers must handle a missing option.
     return null;
   }
 }
