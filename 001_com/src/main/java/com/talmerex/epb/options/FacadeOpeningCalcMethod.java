/*
 * Four calculation methods for facade openings are defined with IDs 0 to 3, but validChoises holds
 * only the first three. EQ is still reachable through getOption, so a stored ID of 3 resolves even
 * though EQ is absent from the choice list.
 */
package com.talmerex.epb.options;

public class FacadeOpeningCalcMethod extends ApplicationOption
 {
   public static final FacadeOpeningCalcMethod SIMPLIFIED_NO_VENTILATION = 
     new FacadeOpeningCalcMethod(0, "simplifiednoventilation");

   public static final FacadeOpeningCalcMethod SIMPLIFIED_VENTILATION = 
     new FacadeOpeningCalcMethod(1, "simplifiedventilation");

   public static final FacadeOpeningCalcMethod DEFAULT = 
     new FacadeOpeningCalcMethod(2, "default");

   public static final FacadeOpeningCalcMethod EQ = new FacadeOpeningCalcMethod(3, "eq");

   public static final FacadeOpeningCalcMethod[] validChoises = {
    SIMPLIFIED_NO_VENTILATION, 
    SIMPLIFIED_VENTILATION, 
    DEFAULT };

   public FacadeOpeningCalcMethod(int serializationID, String elementName)
   {
     this.serializationID = serializationID;
     this.elementName = elementName;
   }

   public static FacadeOpeningCalcMethod getOption(int serializationID) {
     if (serializationID == 0){
       return SIMPLIFIED_NO_VENTILATION;
     }

     if (serializationID == 1){
       return SIMPLIFIED_VENTILATION;
     }

     if (serializationID == 2){
       return DEFAULT;
     }
     if (serializationID == 3){
       return EQ;
     }

     // IDs outside 0 to 3 return null; for example 2 returns DEFAULT and 4 returns null.
     return null;
   }
 }
