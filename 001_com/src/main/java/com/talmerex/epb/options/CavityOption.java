/*
 * Defines three shared heat-flow direction options, each pairing a serialization ID with an
 * element name, and getOption maps a stored ID back to the matching shared instance.
 */
package com.talmerex.epb.options;

public class CavityOption extends ApplicationOption
 {
   public static final CavityOption HEATFLOW_UPW = 
     new CavityOption(0, "heatflowup");
   public static final CavityOption HEATFLOW_HOR = 
     new CavityOption(1, "heatflowhor");
   public static final CavityOption HEATFLOW_DOW = 
     new CavityOption(2, "heatflowdown");

   public static final CavityOption[] validChoises = {
    HEATFLOW_UPW, 
    HEATFLOW_HOR, 
    HEATFLOW_DOW };

   public CavityOption(int serializationID, String elementName)
   {
     this.serializationID = serializationID;
     this.elementName = elementName;
   }

   public static CavityOption getOption(int serializationID) {
     if (serializationID == 0){
       return HEATFLOW_UPW;
     }

     if (serializationID == 1){
       return HEATFLOW_HOR;
     }

     if (serializationID == 2){
       return HEATFLOW_DOW;
     }

     // Any ID outside 0 to 2 yields null, so callers reading stored data must check for it.
     return null;
   }
 }
