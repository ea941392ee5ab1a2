/*
 * Six exhaust options with IDs 0 to 5 are defined. validChoises lists all six in ID order, while
 * validChoises_R lists only four, leaving out the two transfer-opening combinations. getOption
 * resolves every ID from 0 to 5 whichever list the option came from.
 */
package com.talmerex.epb.options;

public class ExhaustType extends ApplicationOption
 {
   public static final ExhaustType EXHAUST_GRATE = new ExhaustType(0, "exhgrates");

   public static final ExhaustType MECHANICAL_EXHAUST = new ExhaustType(1, "mechexh");

   public static final ExhaustType TRANSFER_OPENING = new ExhaustType(2, "exhtos");

   public static final ExhaustType TRANSFER_OPENING_AND_EXHAUST_GRATE = new ExhaustType(3, "exhtoandgrates");

   public static final ExhaustType TRANSFER_OPENING_AND_MECHANICAL_EXHAUST = new ExhaustType(4, "exhtoandmech");

   /**
    * GEEN_AFVOER has element name "noexhaust" and ID 5, and it appears in both choice lists.
    */
   public static final ExhaustType GEEN_AFVOER = new ExhaustType(5, "noexhaust");

   public static final ExhaustType[] validChoises = {
    EXHAUST_GRATE, 
    MECHANICAL_EXHAUST, 
    TRANSFER_OPENING, 
    TRANSFER_OPENING_AND_EXHAUST_GRATE, 
    TRANSFER_OPENING_AND_MECHANICAL_EXHAUST, 
    GEEN_AFVOER };


   public static final ExhaustType[] validChoises_R = {
    EXHAUST_GRATE, 
    MECHANICAL_EXHAUST, 
    TRANSFER_OPENING, 
    GEEN_AFVOER };

   public ExhaustType(int serializationID, String elementName)
   {
     this.serializationID = serializationID;
     this.elementName = elementName;
   }

   public static ExhaustType getOption(int serializationID) {
     if (serializationID == 0){
       return EXHAUST_GRATE;
     }
     if (serializationID == 1){
       return MECHANICAL_EXHAUST;
     }
     if (serializationID == 2){
       return TRANSFER_OPENING;
     }
     if (serializationID == 3){
       return TRANSFER_OPENING_AND_EXHAUST_GRATE;
     }
     if (serializationID == 4){
       return TRANSFER_OPENING_AND_MECHANICAL_EXHAUST;
     }
     if (serializationID == 5){
       return GEEN_AFVOER;
     }

     // IDs outside 0 to 5 return null; for example ID 3 returns TRANSFER_OPENING_AND_EXHAUST_GRATE
     // and ID 6 returns null.
     return null;
   }
 }
