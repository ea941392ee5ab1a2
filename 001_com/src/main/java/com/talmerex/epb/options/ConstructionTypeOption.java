/*
 * Four construction weight classes are defined as shared options with IDs 0 to 3, running from
 * HEAVY to LIGHT; validChoises keeps that same order and getOption turns a stored ID back into the
 * instance.
 */
package com.talmerex.epb.options;

public class ConstructionTypeOption extends ApplicationOption
 {
   public static final ConstructionTypeOption HEAVY = 
     new ConstructionTypeOption(0, "heavy");

   /**
    * The element names of this and the next option contain a hyphen, so any code matching element
    * names must keep it.
    */
   public static final ConstructionTypeOption SEMI_HEAVY = 
     new ConstructionTypeOption(1, "semi-heavy");

   public static final ConstructionTypeOption MEDIUM_HEAVY = 
     new ConstructionTypeOption(2, "medium-heavy");

   public static final ConstructionTypeOption LIGHT = 
     new ConstructionTypeOption(3, "light");

   public static final ConstructionTypeOption[] validChoises = {
    HEAVY, 
    SEMI_HEAVY, 
    MEDIUM_HEAVY, 
    LIGHT };

   public ConstructionTypeOption(int serializationID, String elementName)
   {
     this.serializationID = serializationID;
     this.elementName = elementName;
   }

   public static ConstructionTypeOption getOption(int serializationID) {
     if (serializationID == 0){
       return HEAVY;
     }
     if (serializationID == 1){
       return SEMI_HEAVY;
     }
     if (serializationID == 2){
       return MEDIUM_HEAVY;
     }
     if (serializationID == 3){
       return LIGHT;
     }

     // IDs other than 0 to 3 return null.
     return null;
   }
 }
