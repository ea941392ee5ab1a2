/*
 * Provides one option named NONE with ID 0 and element name "coveringkvolume", and getOption
 * returns it for ID 0 and null otherwise.
 */
package com.talmerex.epb.options;

public class CoveringKVolume extends ApplicationOption
 {
   public static final CoveringKVolume NONE = new CoveringKVolume(0, "coveringkvolume");
   /**
    * The choice list holds only NONE.
    */
   public static final CoveringKVolume[] validChoises = { NONE };

   public CoveringKVolume(int serializationID, String elementName)
   {
     this.serializationID = serializationID;
     this.elementName = elementName;
   }

   public static CoveringKVolume getOption(int serializationID) {
     if (serializationID == 0){
       return NONE;
     }

     return null;
   }
 }
