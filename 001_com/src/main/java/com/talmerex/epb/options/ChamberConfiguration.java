/*
 * Lists five chamber configurations as shared instances with IDs 0 to 4, keeps them in
 * validChoises in ID order, and resolves a stored ID back to its instance through getOption.
 */
package com.talmerex.epb.options;

public class ChamberConfiguration extends ApplicationOption
 {
   /**
    * ID 0 is the UNKNOWN entry, so a configuration read as 0 is a real option and not a missing
    * value.
    */
   public static final ChamberConfiguration UNKNOWN = 
     new ChamberConfiguration(0, "unknown");

   public static final ChamberConfiguration CHAMBER_NO_2 = 
     new ChamberConfiguration(1, "chamberno2");

   public static final ChamberConfiguration CHAMBER_NO_3 = 
     new ChamberConfiguration(2, "chamberno3");

   public static final ChamberConfiguration CHAMBER_NO_4 = 
     new ChamberConfiguration(3, "chamberno4");

   public static final ChamberConfiguration CHAMBER_NO_5 = 
     new ChamberConfiguration(4, "chamberno5");

   public static final ChamberConfiguration[] validChoises = {
    UNKNOWN, 
    CHAMBER_NO_2, 
    CHAMBER_NO_3, 
    CHAMBER_NO_4, 
    CHAMBER_NO_5 };

   public ChamberConfiguration(int serializationID, String elementName)
   {
     this.serializationID = serializationID;
     this.elementName = elementName;
   }

   public static ChamberConfiguration getOption(int serializationID) {
     if (serializationID == 0){
       return UNKNOWN;
     }

     if (serializationID == 1){
       return CHAMBER_NO_2;
     }

     if (serializationID == 2){
       return CHAMBER_NO_3;
     }

     if (serializationID == 3){
       return CHAMBER_NO_4;
     }

     if (serializationID == 4){
       return CHAMBER_NO_5;
     }

     // IDs outside 0 to 4, including negatives, return null instead of a default.
     return null;
   }
 }
