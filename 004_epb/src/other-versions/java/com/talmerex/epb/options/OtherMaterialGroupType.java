/*
 * Declares fifteen shared OtherMaterialGroupType instances, each holding an id, a conductivity
 * value and an element name. Ids 0 to 7 are the interior entries and 8 to 14 the exterior ones.
 * validChoises lists them in id order, and getOption maps an id back to its instance, returning
 * null outside 0 to 14. The constructor copies its arguments into fields inherited from
 * MaterialOption.
 */
package com.talmerex.epb.options;

public class OtherMaterialGroupType extends MaterialOption
{
	public static final OtherMaterialGroupType GLASS_INT = new OtherMaterialGroupType(0, 1.00, "class_int");
	/**
	 * Interior and exterior forms of one material can differ, as with clay tiles: 0.81 inside (id
	 * 1) against 1.00 outside (id 9). Picking the wrong half of the table therefore changes the
	 * conductivity used.
	 */
	public static final OtherMaterialGroupType CLAY_TILES_INT = new OtherMaterialGroupType(1, 0.81, "clay_tiles-int");		
	public static final OtherMaterialGroupType SANDSTONE_TILES_INT = new OtherMaterialGroupType(2, 1.2, "sandstone_tiles_int");
	public static final OtherMaterialGroupType RUBBER_INT = new OtherMaterialGroupType(3, 0.17, "rubber_int");
	public static final OtherMaterialGroupType LINOLEUM_INT = new OtherMaterialGroupType(4, 0.19, "linoleum_int");
	public static final OtherMaterialGroupType NAT_FIBRES_CEMENTED_INT = new OtherMaterialGroupType(5, 0.35, "nat_fibres_cemented_int");
	public static final OtherMaterialGroupType ASPHALT_INT = new OtherMaterialGroupType(6, 0.70, "asphalt-int");
	public static final OtherMaterialGroupType BITUMEN_MEMBRAME_INT = new OtherMaterialGroupType(7, 0.23, "bitumen_membrame_int");
	
	/**
	 * The exterior block has seven entries to the interior's eight, with no linoleum. The id
	 * offset between the two forms is 8 up to rubber and 7 from the natural-fibre entry on, for
	 * example 5 inside versus 12 outside.
	 */
	public static final OtherMaterialGroupType GLASS_EXT = new OtherMaterialGroupType(8, 1.00, "glass_ext");
	public static final OtherMaterialGroupType CLAY_TILES_EXT = new OtherMaterialGroupType(9, 1.00, "clay_tiles_ext");		
	public static final OtherMaterialGroupType SANDSTONE_TILES_EXT = new OtherMaterialGroupType(10, 1.3, "sandstone_tiles_ext");
	public static final OtherMaterialGroupType RUBBER_EXT = new OtherMaterialGroupType(11, 0.17, "rubber_ext");
	public static final OtherMaterialGroupType NAT_FIBRES_CEMENTED_EXT = new OtherMaterialGroupType(12, 0.50, "nat_fibres_cemented_ext");
	public static final OtherMaterialGroupType ASPHALT_EXT = new OtherMaterialGroupType(13, 0.70, "asphalt_ext");
	public static final OtherMaterialGroupType BITUMEN_MEMBRAME_EXT = new OtherMaterialGroupType(14, 0.23, "bitumen_membrame_ext");
	
	
	/**
	 * Positions match ids, so validChoises[i].id == i for i in 0..14.
	 */
	public static final OtherMaterialGroupType[] validChoises = { 
		GLASS_INT, 			
		CLAY_TILES_INT, 		
		SANDSTONE_TILES_INT, 	
		RUBBER_INT, 			
		LINOLEUM_INT, 			
		NAT_FIBRES_CEMENTED_INT, 
		ASPHALT_INT, 				
		BITUMEN_MEMBRAME_INT, 		

		GLASS_EXT, 			
		CLAY_TILES_EXT, 		
		SANDSTONE_TILES_EXT, 		
		RUBBER_EXT, 			
		NAT_FIBRES_CEMENTED_EXT, 	
		ASPHALT_EXT, 				
		BITUMEN_MEMBRAME_EXT
	};
	

	public OtherMaterialGroupType(int id,  double conductivity, String elementName)
	{
		this.id = id;
		this.elementName = elementName;
		this.conductivity = conductivity;
	}
	
	
	/**
	 * Walks one else-if chain from 0 to 14; index 12, for example, returns NAT_FIBRES_CEMENTED_EXT
	 * with conductivity 0.50. Any other index returns null.
	 */
	public static OtherMaterialGroupType getOption(int index) 
	{
		if(index == 0)
			return GLASS_INT;	
		else if(index == 1)
			return CLAY_TILES_INT;	
		else if(index == 2)
			return SANDSTONE_TILES_INT;	
		else if(index == 3)
			return RUBBER_INT;		
		else if(index == 4)
			return LINOLEUM_INT;		
		else if(index == 5)
			return NAT_FIBRES_CEMENTED_INT;	
		else if(index == 6)
			return ASPHALT_INT;			
		else if(index == 7)
			return BITUMEN_MEMBRAME_INT;	
		
		else if(index == 8)
			return GLASS_EXT;	
		else if(index == 9)
			return CLAY_TILES_EXT;	
		else if(index == 10)
			return SANDSTONE_TILES_EXT;	
		else if(index == 11)
			return RUBBER_EXT;		
		else if(index == 12)
			return NAT_FIBRES_CEMENTED_EXT;	
		else if(index == 13)
			return ASPHALT_EXT;			
		else if(index == 14)
			return BITUMEN_MEMBRAME_EXT;	
		
		
		else 
			return null;
	}
}
