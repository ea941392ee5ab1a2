/*
 * Two door panel kinds, MASSIVE with ID 0 and FILLPANEL with ID 1, are held in validChoises and
 * recovered from a stored ID by getOption.
 */
package com.talmerex.epb.options;

public class DoorPanelType extends ApplicationOption
 {
   public static final DoorPanelType MASSIVE = new DoorPanelType(0, "massive");

   public static final DoorPanelType FILLPANEL = 
     new DoorPanelType(1, "fillpanel");

   public static final DoorPanelType[] validChoises = {
    MASSIVE, 
    FILLPANEL };

   public DoorPanelType(int serializationID, String elementName)
   {
     this.serializationID = serializationID;
     this.elementName = elementName;
   }

   public static DoorPanelType getOption(int serializationID) {
     if (serializationID == 0){
       return MASSIVE;
     }

     if (serializationID == 1){
       return FILLPANEL;
     }

     // Unmatched IDs return null rather than a default panel type.
     return null;
   }
 }
