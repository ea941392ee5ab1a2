/*
 * Each E-level option carries, besides its ID and element name, an integer E value and a display
 * label that toString returns. getOption maps IDs 0 to 4 to the five levels, and
 * MOST_SEVERE_E_DEMAND is the same instance as EP_70, not a separate option.
 */
package com.talmerex.epb.options;

public class ELevel extends ApplicationOption
 {
   public static final ELevel EPW_100 = new ELevel(0, "epw100", 100, "E100");

   /**
    * EPW_100 and EPU_100 share E value 100 and label "E100", so toString alone cannot tell them
    * apart; their IDs and element names differ.
    */
   public static final ELevel EPU_100 = new ELevel(1, "epu100", 100, "E100");

   public static final ELevel EPW_80 = new ELevel(2, "epw80", 80, "E80");

   public static final ELevel EP_70 = new ELevel(3, "ep70", 70, "E70");

   public static final ELevel EPU_63 = new ELevel(4, "ep63", 63, "E63");

   public static final ELevel MOST_SEVERE_E_DEMAND = EP_70;

   private int eValue;
   private String display;

   public ELevel(int serializationID, String elementName, int eValue, String display)
   {
     this.serializationID = serializationID;
     this.elementName = elementName;
     this.eValue = eValue;
     this.display = display;
   }

   public int geteValue() {
     return this.eValue;
   }

   @Override
   public String toString() {
     return this.display;
   }

   public static ELevel getOption(int serializationID) {
     if (serializationID == 0){
       return EPW_100;
     }

     if (serializationID == 1){
       return EPU_100;
     }

     if (serializationID == 2){
       return EPW_80;
     }

     if (serializationID == 3){
       return EP_70;
     }

     if (serializationID == 4){
       return EPU_63;
     }

     return null;
   }
 }
