/*
 * Three connection options with IDs 0 to 2 are kept as shared instances, listed in validChoises in
 * ID order and resolved from a stored ID by getOption.
 */
package com.talmerex.epb.options;

public class ConnectionWw extends ApplicationOption
 {
   public static final ConnectionWw SHOWER_AND_WO_APP = 
     new ConnectionWw(0, "shower_and_wo_apparatus");

   public static final ConnectionWw ONLY_SHOWER = 
     new ConnectionWw(1, "only_shower");

   public static final ConnectionWw ONLY_WO_APP = 
     new ConnectionWw(2, "only_wo_app");

   public static final ConnectionWw[] validChoises = {
    SHOWER_AND_WO_APP, 
    ONLY_SHOWER, 
    ONLY_WO_APP };

   public ConnectionWw(int serializationID, String elementName)
   {
     this.serializationID = serializationID;
     this.elementName = elementName;
   }

   /**
    * Returns the shared constant rather than a new object, so results compare by identity with the
    * constants; unknown IDs give null.
    */
   public static ConnectionWw getOption(int serializationID) {
     if (serializationID == 0){
       return SHOWER_AND_WO_APP;
     }

     if (serializationID == 1){
       return ONLY_SHOWER;
     }

     if (serializationID == 2){
       return ONLY_WO_APP;
     }

     return null;
   }
 }
