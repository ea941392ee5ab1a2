/*
 * Two fan-current options, ALTERNATING_CURRENT with ID 0 and DIRECT_CURRENT with ID 1, are kept as
 * shared instances, listed in validChoises and resolved from a stored ID by getOption.
 */
package com.talmerex.epb.options;

public class DedicatedFanType extends ApplicationOption
 {
   public static final DedicatedFanType ALTERNATING_CURRENT = 
     new DedicatedFanType(0, "ac");

   public static final DedicatedFanType DIRECT_CURRENT = 
     new DedicatedFanType(1, "dc");

   public static final DedicatedFanType[] validChoises = {
    ALTERNATING_CURRENT, 
    DIRECT_CURRENT };

   public DedicatedFanType(int serializationID, String elementName)
   {
     this.serializationID = serializationID;
     this.elementName = elementName;
   }

   public static DedicatedFanType getOption(int serializationID) {
     if (serializationID == 0){
       return ALTERNATING_CURRENT;
     }

     if (serializationID == 1){
       return DIRECT_CURRENT;
     }

     // Any ID other than 0 or 1 gives null.
     return null;
   }
 }
