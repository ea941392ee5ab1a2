/*
 * Defines a fixed set of twenty-one shared WoodType instances, each with an integer
 * serializationID, a lambda value and an elementName string, and maps between IDs and instances.
 * The constants, the validChoises array and getOption all use the same numbering 0 to 20. A stored
 * ID can therefore be turned back into the identical shared object, and a new constant needs
 * adding in all three places with the next free ID.
 */
package com.talmerex.epb.options;

public class WoodType extends MaterialOption {

	/**
	 * Arguments are serializationID, lambda and elementName in that order. The ID must be unique,
	 * because getOption returns the constant whose branch matches first: for example 0 gives this
	 * instance.
	 */
	public static final WoodType TIMBER_RO_LT600_INT =
				new WoodType(0, 0.13, "timber_ro_lt600_int");
	public static final WoodType TIMBER_RO_MT600_INT =
				new WoodType(1, 0.18, "timber_ro_mt600_int");
	public static final WoodType TIMBER_RO_LT600_EXT =
				new WoodType(2, 0.15, "timber_ro_lt600_ext");
	public static final WoodType TIMBER_RO_MT600_EXT =
				new WoodType(3, 0.20, "timber_ro_mt600_ext");
	public static final WoodType PLYWOOD_RO_LT399_INT =
				new WoodType(4, 0.09, "plywood_ro_lt399_int");
	/**
	 * Several constants share a lambda value; IDs 0, 5 and 16 all hold 0.13. Lambda alone cannot
	 * identify a choice, only serializationID is distinct.
	 */
	public static final WoodType PLYWOOD_RO_MT400_LT599_INT =
				new WoodType(5, 0.13, "plywood_ro_mt400_lt599_int");
	public static final WoodType PLYWOOD_RO_MT600_LT849_INT =
				new WoodType(6, 0.17, "plywood_ro_mt600_lt849_int");
	public static final WoodType PLYWOOD_RO_MT850_INT =
				new WoodType(7, 0.24, "plywood_ro_mt850_int");
	public static final WoodType PLYWOOD_RO_LT399_EXT =
				new WoodType(8, 0.11, "plywood_ro_lt399_ext");
	public static final WoodType PLYWOOD_RO_MT400_LT599_EXT =
				new WoodType(9, 0.15, "plywood_ro_mt400_lt599_ext");
	public static final WoodType PLYWOOD_RO_MT600_LT849_EXT =
				new WoodType(10, 0.20, "plywood_ro_mt600_lt849_ext");
	public static final WoodType PLYWOOD_RO_MT850_EXT =
				new WoodType(11, 0.28, "plywood_ro_mt850_ext");
	public static final WoodType CHIPBOARD_RO_LT449_INT =
				new WoodType(12, 0.10, "chipboard_ro_lt449_int");
	public static final WoodType CHIPBOARD_RO_MT450_LT749_INT =
				new WoodType(13, 0.14, "chipboard_ro_mt450_lt749_int");
	public static final WoodType CHIPBOARD_RO_MT750_INT =
				new WoodType(14, 0.18, "chipboard_ro_mt750_int");
	public static final WoodType CEMENTED_FIBREBOARD =
				new WoodType(15, 0.23, "cemented_fibreboard");
	public static final WoodType OSB =
				new WoodType(16, 0.13, "osb");
	/**
	 * For the FIBREBOARD_OR_MDF constants the elementName starts with "mdf_" instead of matching
	 * the constant name, so a lookup by elementName has to use that string.
	 */
	public static final WoodType FIBREBOARD_OR_MDF_RO_LT374_INT =
				new WoodType(17, 0.07, "mdf_ro_lt374_int");
	public static final WoodType FIBREBOARD_OR_MDF_RO_MT375_LT499_INT =
				new WoodType(18, 0.10, "mdf_ro_mt375_lt499_int");
	public static final WoodType FIBREBOARD_OR_MDF_RO_MT500_LT699_INT =
				new WoodType(19, 0.14, "mdf_ro_mt500_lt699_int");
	public static final WoodType FIBREBOARD_OR_MDF_RO_MT700_INT =
				new WoodType(20, 0.18, "mdf_ro_mt700_int");

    /**
     * Holds every constant in ID order, so the element at index i has serializationID i (index 16
     * is OSB with ID 16). Its length, 21, is one more than the highest ID.
     */
    public final static WoodType[] validChoises = {
        TIMBER_RO_LT600_INT,
		  TIMBER_RO_MT600_INT,
		  TIMBER_RO_LT600_EXT,
		  TIMBER_RO_MT600_EXT,
		  PLYWOOD_RO_LT399_INT,
		  PLYWOOD_RO_MT400_LT599_INT,
		  PLYWOOD_RO_MT600_LT849_INT,
		  PLYWOOD_RO_MT850_INT,
		  PLYWOOD_RO_LT399_EXT,
		  PLYWOOD_RO_MT400_LT599_EXT,
		  PLYWOOD_RO_MT600_LT849_EXT,
		  PLYWOOD_RO_MT850_EXT,
		  CHIPBOARD_RO_LT449_INT,
		  CHIPBOARD_RO_MT450_LT749_INT,
		  CHIPBOARD_RO_MT750_INT,
		  CEMENTED_FIBREBOARD,
		  OSB,
		  FIBREBOARD_OR_MDF_RO_LT374_INT,
		  FIBREBOARD_OR_MDF_RO_MT375_LT499_INT,
		  FIBREBOARD_OR_MDF_RO_MT500_LT699_INT,
		  FIBREBOARD_OR_MDF_RO_MT700_INT,
       
    };

	/**
	 * Sets fields inherited through MaterialOption. A WoodType built directly here is a separate
	 * object that getOption never returns, even if its ID equals a constant's.
	 */
	public WoodType(int serializationID, double lambda, String elementName) {
		this.serializationID = serializationID;
		this.elementName = elementName;
		this.lambda = lambda;
	}

	/**
	 * Resolves a stored ID by testing 0 through 20 in turn and returning the matching shared
	 * constant, so results can be compared with ==. For example, 15 yields CEMENTED_FIBREBOARD.
	 */
	public static WoodType getOption(int serializationID) {
      if (serializationID == 0) {
          return TIMBER_RO_LT600_INT;
      } else if (serializationID == 1) {
          return TIMBER_RO_MT600_INT;
      } else if (serializationID == 2) {
          return TIMBER_RO_LT600_EXT;
      } else if (serializationID == 3) {
          return TIMBER_RO_MT600_EXT;
      } else if (serializationID == 4) {
          return PLYWOOD_RO_LT399_INT;
      } else if (serializationID == 5) {
          return PLYWOOD_RO_MT400_LT599_INT;
      } else if (serializationID == 6) {
          return PLYWOOD_RO_MT600_LT849_INT;
      } else if (serializationID == 7) {
          return PLYWOOD_RO_MT850_INT;
      } else if (serializationID == 8) {
          return PLYWOOD_RO_LT399_EXT;
      } else if (serializationID == 9) {
          return PLYWOOD_RO_MT400_LT599_EXT;
      } else if (serializationID == 10) {
          return PLYWOOD_RO_MT600_LT849_EXT;
      } else if (serializationID == 11) {
          return PLYWOOD_RO_MT850_EXT;
      } else if (serializationID == 12) {
          return CHIPBOARD_RO_LT449_INT;
      } else if (serializationID == 13) {
          return CHIPBOARD_RO_MT450_LT749_INT;
      } else if (serializationID == 14) {
          return CHIPBOARD_RO_MT750_INT;
      } else if (serializationID == 15) {
          return CEMENTED_FIBREBOARD;
      } else if (serializationID == 16) {
          return OSB;
      } else if (serializationID == 17) {
          return FIBREBOARD_OR_MDF_RO_LT374_INT;
      } else if (serializationID == 18) {
          return FIBREBOARD_OR_MDF_RO_MT375_LT499_INT;
      } else if (serializationID == 19) {
          return FIBREBOARD_OR_MDF_RO_MT500_LT699_INT;
      } else if (serializationID == 20) {
          return FIBREBOARD_OR_MDF_RO_MT700_INT;
		}
		// Any ID outside 0 to 20, including negatives such as -1, falls through to null, which
		// callers must check before using lambda or elementName.
		return null;
	}

}
