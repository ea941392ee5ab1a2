/*
 * Five transport-medium options are defined, but validChoises holds only WATER, WATER_AND_AIR and
 * AIR; NOCOOL and LOCAL are left out of that list yet can still be obtained through getOption from
 * IDs 3 and 4.
 */
package com.talmerex.epb.options;

public class CoolingTransportMediumOption extends ApplicationOption
 {
   public static final CoolingTransportMediumOption WATER = 
     new CoolingTransportMediumOption(0, "water");

   public static final CoolingTransportMediumOption WATER_AND_AIR = 
     new CoolingTransportMediumOption(1, "waterandair");

   public static final CoolingTransportMediumOption AIR = 
     new CoolingTransportMediumOption(2, "air");

   public static final CoolingTransportMediumOption NOCOOL = 
     new CoolingTransportMediumOption(3, "nocool");


   public static final CoolingTransportMediumOption LOCAL = 
     new CoolingTransportMediumOption(4, "local");

   public static final CoolingTransportMediumOption[] validChoises = {
    WATER, 
    WATER_AND_AIR, 
    AIR };

   public CoolingTransportMediumOption(int serializationID, String elementName)
   {
     this.serializationID = serializationID;
     this.elementName = elementName;
   }

   /**
    * Checks each ID from 0 to 4 in turn; for example ID 4 returns LOCAL and ID 5 returns null, so
    * callers must handle a missing option.
    */
   public static CoolingTransportMediumOption getOption(int serializationID) {
     if (serializationID == 0){
       return WATER;
     }
     if (serializationID == 1){
       return WATER_AND_AIR;
     }
     if (serializationID == 2){
       return AIR;
     }
     if (serializationID == 3){
       return NOCOOL;
     }
     if (serializationID == 4){
       return LOCAL;
     }

     return null;
   }
 }
