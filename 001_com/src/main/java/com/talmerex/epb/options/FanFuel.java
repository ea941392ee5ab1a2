/*
 * Defines MAXIMAL_POWER (ID 0) and NOMINAL_POWER (ID 1), lists both in validChoises and maps a
 * stored ID back to one of them in getOption.
 */
package com.talmerex.epb.options;

public class FanFuel extends ApplicationOption
 {
   public static final FanFuel MAXIMAL_POWER = new FanFuel(0, "maximalpower");

   public static final FanFuel NOMINAL_POWER = new FanFuel(1, "nominalpower");

   public static final FanFuel[] validChoises = {
    MAXIMAL_POWER, 
    NOMINAL_POWER };

   public FanFuel(int serializationID, String elementName)
   {
     this.serializationID = serializationID;
     this.elementName = elementName;
   }

   public static FanFuel getOption(int serializationID) {
     if (serializationID == 0){
       return MAXIMAL_POWER;
     }

     if (serializationID == 1){
       return NOMINAL_POWER;
     }

     // IDs other than 0 or 1 give null.
     return null;
   }
 }
