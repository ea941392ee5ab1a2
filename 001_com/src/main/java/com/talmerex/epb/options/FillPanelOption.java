/*
 * Six fill panel options are laid out in pairs: IDs 0 to 2 are the NOCAVITY options and IDs 3 to 5
 * the CAVITY options in the same order, so IDs n and n+3 differ only in the cavity part of their
 * names. validChoises lists them in ID order and getOption maps a stored ID back to the shared
 * instance.
 */
package com.talmerex.epb.options;

public class FillPanelOption extends ApplicationOption
 {
   public static final FillPanelOption ALU_ALU_NOCAVITY = new FillPanelOption(0, "alualuno");

   public static final FillPanelOption ALU_GLASS_NOCAVITY = new FillPanelOption(1, "aluglassno");

   public static final FillPanelOption STEEL_GLASS_NOCAVITY = new FillPanelOption(2, "steelglassno");

   public static final FillPanelOption ALU_ALU_CAVITY = new FillPanelOption(3, "alualuyes");

   public static final FillPanelOption ALU_GLASS_CAVITY = new FillPanelOption(4, "aluglassyes");

   public static final FillPanelOption STEEL_GLASS_CAVITY = new FillPanelOption(5, "steelglassyes");

   public static final FillPanelOption[] validChoises = {
    ALU_ALU_NOCAVITY, 
    ALU_GLASS_NOCAVITY, 
    STEEL_GLASS_NOCAVITY, 
    ALU_ALU_CAVITY, 
    ALU_GLASS_CAVITY, 
    STEEL_GLASS_CAVITY };

   public FillPanelOption(int serializationID, String elementName)
   {
     this.serializationID = serializationID;
     this.elementName = elementName;
   }

   /**
    * For example ID 1 returns ALU_GLASS_NOCAVITY and ID 4 returns ALU_GLASS_CAVITY, while IDs
    * outside 0 to 5 return null.
    */
   public static FillPanelOption getOption(int serializationID) {
     if (serializationID == 0){
       return ALU_ALU_NOCAVITY;
     }
     if (serializationID == 1){
       return ALU_GLASS_NOCAVITY;
     }
     if (serializationID == 2){
       return STEEL_GLASS_NOCAVITY;
     }
     if (serializationID == 3){
       return ALU_ALU_CAVITY;
     }
     if (serializationID == 4){
       return ALU_GLASS_CAVITY;
     }
     if (serializationID == 5){
       return STEEL_GLASS_CAVITY;
     }

     return null;
   }
 }
