/*
 * Four floor type options are defined with IDs 0 to 3, but validChoises holds only GROUNDED,
 * HEATED and OUTSIDE. EQ_FLOOR is left out of the list yet is still returned by getOption for ID
 * 3.
 */
package com.talmerex.epb.options;

public class FloorTypeOption extends ApplicationOption
 {
   public static final FloorTypeOption GROUNDED = new FloorTypeOption(0, "grounded");

   public static final FloorTypeOption HEATED = new FloorTypeOption(1, "heated");

   public static final FloorTypeOption OUTSIDE = new FloorTypeOption(2, "outside");

   public static final FloorTypeOption EQ_FLOOR = new FloorTypeOption(3, "eqfloor");

   public static final FloorTypeOption[] validChoises = {
    GROUNDED, 
    HEATED, 
    OUTSIDE };

   public FloorTypeOption(int serializationID, String elementName)
   {
     this.serializationID = serializationID;
     this.elementName = elementName;
   }

   public static FloorTypeOption getOption(int serializationID) {
     if (serializationID == 0){
       return GROUNDED;
     }
     if (serializationID == 1){
       return HEATED;
     }
     if (serializationID == 2){
       return OUTSIDE;
     }
     if (serializationID == 3){
       return EQ_FLOOR;
     }

     // Any ID outside 0 to 3 returns null, so callers must handle a missing floor type.
     return null;
   }
 }
