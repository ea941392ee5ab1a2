/*
 * Five fan control options with IDs 0 to 4 are kept as shared instances, with NONE at ID 0;
 * validChoises lists all five in ID order, and getOption turns a stored ID back into the instance.
 */
package com.talmerex.epb.options;

public class FanControl extends ApplicationOption
 {
   public static final FanControl NONE = new FanControl(0, "none");

   public static final FanControl SMOOR = new FanControl(1, "smoor");

   public static final FanControl INLET = new FanControl(2, "inlet");

   public static final FanControl BLADE = new FanControl(3, "blade");

   public static final FanControl CHOKE = new FanControl(4, "choke");

   public static final FanControl[] validChoises = {
    NONE, 
    SMOOR, 
    INLET, 
    BLADE, 
    CHOKE };

   public FanControl(int serializationID, String elementName)
   {
     this.serializationID = serializationID;
     this.elementName = elementName;
   }

   public static FanControl getOption(int serializationID) {
     if (serializationID == 0){
       return NONE;
     }

     if (serializationID == 1){
       return SMOOR;
     }

     if (serializationID == 2){
       return INLET;
     }

     if (serializationID == 3){
       return BLADE;
     }

     if (serializationID == 4){
       return CHOKE;
     }

     // Checks IDs 0 to 4 one after another, and any other value, such as -1 or 5, returns null.
     return null;
   }
 }
