/*
 * Defines four cooling system options and two choice lists: validChoisesEPU holds
 * NO_ACTIVE_COOLING, LOCAL and CENTRAL, while validChoisesEPW holds NO_ACTIVE_COOLING and
 * ACTIVE_COOLING. getOption resolves all four IDs whichever list an option belongs to.
 */
package com.talmerex.epb.options;

public class CoolingSystemType extends ApplicationOption
 {
   /**
    * NO_ACTIVE_COOLING is the only option present in both choice lists.
    */
   public static final CoolingSystemType NO_ACTIVE_COOLING = 
     new CoolingSystemType(0, "noactivecooling");

   public static final CoolingSystemType LOCAL = new CoolingSystemType(1, "localcooling");

   public static final CoolingSystemType CENTRAL = new CoolingSystemType(2, "centralcooling");

   public static final CoolingSystemType ACTIVE_COOLING = new CoolingSystemType(3, "activecooling");

   public static final CoolingSystemType[] validChoisesEPU = {
    NO_ACTIVE_COOLING, 
    LOCAL, 
    CENTRAL };


   public static final CoolingSystemType[] validChoisesEPW = {
    NO_ACTIVE_COOLING, 
    ACTIVE_COOLING };

   public CoolingSystemType(int serializationID, String elementName)
   {
     this.serializationID = serializationID;
     this.elementName = elementName;
   }

   public static CoolingSystemType getOption(int serializationID) {
     if (serializationID == 0){
       return NO_ACTIVE_COOLING;
     }
     if (serializationID == 1){
       return LOCAL;
     }
     if (serializationID == 2){
       return CENTRAL;
     }

     if (serializationID == 3){
       return ACTIVE_COOLING;
     }
     // IDs outside 0 to 3 return null.
     return null;
   }
 }
