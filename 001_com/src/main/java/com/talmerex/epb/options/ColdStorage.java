/*
 * Holds a single cold-storage option with ID 0, and getOption returns it for 0 and null for every
 * other ID.
 */
package com.talmerex.epb.options;

public class ColdStorage extends ApplicationOption
 {
   public static final ColdStorage COLDSTORAGE = new ColdStorage(0, "coldstorage");
   /**
    * validChoises holds only this one instance.
    */
   public static final ColdStorage[] validChoises = { COLDSTORAGE };

   public ColdStorage(int serializationID, String elementName)
   {
     this.serializationID = serializationID;
     this.elementName = elementName;
   }

   public static ColdStorage getOption(int serializationID) {
     if (serializationID == 0){
       return COLDSTORAGE;
     }

     return null;
   }
 }
