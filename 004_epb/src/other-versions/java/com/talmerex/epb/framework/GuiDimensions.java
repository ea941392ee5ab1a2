/*
 * Collects the fixed pixel sizes of the Swing layout as shared Dimension and int constants, which
 * classes reach by implementing the interface, as SpacingFactory does. Widths of Vak and Lab boxes
 * are whole multiples of a 32-pixel unit at a 20-pixel row height, while margins, spacer steps,
 * buttons and tables use literal numbers. Every Dimension here is one object shared by all
 * callers, and Dimension's width and height are public fields, so code must read these values and
 * never change them.
 */
package com.talmerex.epb.framework;

import java.awt.Dimension;

public interface GuiDimensions {
  	
    /**
     * Base grid: n units are 32 × n pixels wide and one row is 20 high. Changing either rescales
     * every Vak, Lab and _HIGH constant built from them, but not literal sizes such as the _spc
     * labels, buttons or tables. Without the public modifier these are still public, static and
     * final, as all interface fields are.
     */
    static final int 
	    HORIZONTAL_UNIT  = 32,
	    VERTICAL_UNIT = 20;
    
    
    //spaces
    public static final Dimension Spa1 = new Dimension(3,3);
 
    //Margins
    public static final Dimension TMarDV = new Dimension(0,12);		//top vertical  
    /**
     * Top and bottom margins set only a height; the variants ending in 2 are 10 pixels instead of
     * 12.
     */
    public static final Dimension TMarDV2 = new Dimension(0,10);	//top vertical lower
    public static final Dimension BMarDV = new Dimension(0,12);		//bottom vertical  
    public static final Dimension BMarDV2 = new Dimension(0,10);	//bottom vertical lower 
    
    /**
     * Left and right margins mirror them as widths with zero height: 12, or 10 for the variants
     * ending in 2.
     */
    public static final Dimension LMarDV = new Dimension(12,0);	 	//left horizontal  
    public static final Dimension LMarDV2 = new Dimension(10,0);	//left horizontal  lower
    public static final Dimension RMarDV = new Dimension(12,0);		//right horizontal  
    public static final Dimension RMarDV2 = new Dimension(10,0);	//right horizontal  lower 
        
    /**
     * MarV constants set only a width, 4 pixels per number: MarV3N1 is 3 × 4 = 12 and MarV7N1 is 7
     * × 4 = 28. SpacingFactory's vertical spacers are built from these.
     */
    public static final Dimension MarV1N1                = new Dimension(  4,  0);	// 4 
    public static final Dimension MarV2N1                = new Dimension(  8,  0);	// 8 
    public static final Dimension MarV3N1                = new Dimension( 12,  0);	// 12 
    public static final Dimension MarV4N1                = new Dimension( 16,  0);	// 16
    public static final Dimension MarV7N1                = new Dimension( 28,  0);	// 28
    
    /**
     * MarH constants set only a height on the same 4-pixel step and feed SpacingFactory's
     * horizontal spacers: MarH1N1_5 is 1.5 × 4 = 6, while MarH0N1 gives 2 rather than 0.
     */
    public static final Dimension MarH0N1                = new Dimension(  0,  2);
    public static final Dimension MarH1N1                = new Dimension(  0,  4);
    public static final Dimension MarH1N1_5              = new Dimension(  0,  6);
    public static final Dimension MarH2N1                = new Dimension(  0,  8);
    public static final Dimension MarH3N1                = new Dimension(  0, 12);
    public static final Dimension MarH4N1                = new Dimension(  0, 16);
    public static final Dimension MarH5N1                = new Dimension(  0, 20);
    /**
     * GMar gaps are finer, 2 or 4 pixels, and follow the same rule: V entries are widths and H
     * entries are heights.
     */
    public static final Dimension GMarV1                 = new Dimension( 2, 0);
    public static final Dimension GMarV2                 = new Dimension( 4, 0);
    public static final Dimension GMarH1                 = new Dimension( 0, 2);
    public static final Dimension GMarH2                 = new Dimension( 0, 4);
    
    //Vakken
    public static final Dimension Vak01 = new Dimension(HORIZONTAL_UNIT * 1, VERTICAL_UNIT);
    /**
     * Vak n is n units wide and one row high: Vak05 is 5 × 32 = 160 by 20.
     */
    public static final Dimension Vak02 = new Dimension(HORIZONTAL_UNIT * 2, VERTICAL_UNIT);
    public static final Dimension Vak03 = new Dimension(HORIZONTAL_UNIT * 3, VERTICAL_UNIT);
    public static final Dimension Vak04 = new Dimension(HORIZONTAL_UNIT * 4, VERTICAL_UNIT);
    public static final Dimension Vak05 = new Dimension(HORIZONTAL_UNIT * 5, VERTICAL_UNIT);
    public static final Dimension Vak06 = new Dimension(HORIZONTAL_UNIT * 6, VERTICAL_UNIT);
    public static final Dimension Vak07 = new Dimension(HORIZONTAL_UNIT * 7, VERTICAL_UNIT);
    public static final Dimension Vak08 = new Dimension(HORIZONTAL_UNIT * 8, VERTICAL_UNIT);
    public static final Dimension Vak09 = new Dimension(HORIZONTAL_UNIT * 9, VERTICAL_UNIT);
    /**
     * Vak10 is 10 × 32 = 320 by 20, the same size as Lab10 and as the width of SubProjDetailView.
     */
    public static final Dimension Vak10 = new Dimension(HORIZONTAL_UNIT * 10, VERTICAL_UNIT);
    public static final Dimension Vak11 = new Dimension(HORIZONTAL_UNIT * 11, VERTICAL_UNIT);
    public static final Dimension Vak12 = new Dimension(HORIZONTAL_UNIT * 12, VERTICAL_UNIT);
    public static final Dimension Vak13 = new Dimension(HORIZONTAL_UNIT * 13, VERTICAL_UNIT);
    public static final Dimension Vak14 = new Dimension(HORIZONTAL_UNIT * 14, VERTICAL_UNIT);
    public static final Dimension Vak15 = new Dimension(HORIZONTAL_UNIT * 15, VERTICAL_UNIT);
    public static final Dimension Vak16 = new Dimension(HORIZONTAL_UNIT * 16, VERTICAL_UNIT);
    public static final Dimension Vak17 = new Dimension(HORIZONTAL_UNIT * 17, VERTICAL_UNIT);
    public static final Dimension Vak18 = new Dimension(HORIZONTAL_UNIT * 18, VERTICAL_UNIT);
    public static final Dimension Vak19 = new Dimension(HORIZONTAL_UNIT * 19, VERTICAL_UNIT);
    /**
     * Vak20 is the widest box at 640 by 20; wider label sizes exist only as Lab constants.
     */
    public static final Dimension Vak20 = new Dimension(HORIZONTAL_UNIT * 20, VERTICAL_UNIT);
    
    //Labels
    public static final Dimension Lab0x0											= new Dimension( 0, VERTICAL_UNIT);
    /**
     * Lab00 is one unit wide but 4 pixels short of a row, 32 by 16, while Lab0x0 above has no
     * width and a full row height.
     */
    public static final Dimension Lab00												= new Dimension( HORIZONTAL_UNIT, VERTICAL_UNIT-4);
   	
    /**
     * Lab01_DOWN2 uses a literal width of 19, so unlike Lab01 it keeps its size if HORIZONTAL_UNIT
     * changes.
     */
    public static final Dimension Lab01_DOWN2 									 	= new Dimension( 19, VERTICAL_UNIT);
    
    /**
     * Lab n follows the Vak rule, so Lab01 is 32 by 20; equal Lab and Vak sizes are still separate
     * objects.
     */
    public static final Dimension Lab01												= new Dimension( HORIZONTAL_UNIT * 1, VERTICAL_UNIT);
    public static final Dimension Lab02												= new Dimension( HORIZONTAL_UNIT * 2, VERTICAL_UNIT);
    /**
     * Lab02_UP has the same 64 by 20 size as Lab02, whereas the other _UP labels add 5 pixels of
     * width.
     */
    public static final Dimension Lab02_UP											= new Dimension( HORIZONTAL_UNIT * 2, VERTICAL_UNIT);
    /**
     * Lab03_DOWN2 is 64 + 18 = 82 wide, 14 narrower than the 96 of Lab03, and is written with
     * literals instead of the unit.
     */
    public static final Dimension Lab03_DOWN2 										= new Dimension( 64+18, VERTICAL_UNIT);
    public static final Dimension Lab03												= new Dimension( HORIZONTAL_UNIT * 3, VERTICAL_UNIT);
    public static final Dimension Lab04												= new Dimension( HORIZONTAL_UNIT * 4, VERTICAL_UNIT);
    public static final Dimension Lab05												= new Dimension( HORIZONTAL_UNIT * 5, VERTICAL_UNIT);
    /**
     * _UP labels add 5 pixels and _UP2 labels 13 to the unit width, at one row height: Lab05_UP is
     * 160 + 5 = 165 and Lab05_UP2 is 160 + 13 = 173 wide.
     */
    public static final Dimension Lab05_UP											= new Dimension( HORIZONTAL_UNIT * 5+5, VERTICAL_UNIT);
    public static final Dimension Lab05_UP2											= new Dimension( HORIZONTAL_UNIT * 5+13, VERTICAL_UNIT);
    public static final Dimension Lab06												= new Dimension( HORIZONTAL_UNIT * 6, VERTICAL_UNIT);
    /**
     * Lab06_UP is 6 × 32 + 5 = 197 wide and Lab06_UP2 is 205.
     */
    public static final Dimension Lab06_UP											= new Dimension( HORIZONTAL_UNIT * 6+5, VERTICAL_UNIT);
    public static final Dimension Lab06_UP2											= new Dimension( HORIZONTAL_UNIT * 6+13, VERTICAL_UNIT);
    public static final Dimension Lab07												= new Dimension( HORIZONTAL_UNIT * 7, VERTICAL_UNIT);
    public static final Dimension Lab07_UP2											= new Dimension( HORIZONTAL_UNIT * 7+13, VERTICAL_UNIT);
    public static final Dimension Lab08												= new Dimension( HORIZONTAL_UNIT * 8, VERTICAL_UNIT);
    /**
     * _HIGH labels span two rows, 20 × 2 = 40 pixels, so Lab08_HIGH is 256 by 40.
     */
    public static final Dimension Lab08_HIGH										= new Dimension( HORIZONTAL_UNIT * 8, VERTICAL_UNIT * 2);
    public static final Dimension Lab08_UP											= new Dimension( HORIZONTAL_UNIT * 8+5, VERTICAL_UNIT);
    public static final Dimension Lab08_UP2											= new Dimension( HORIZONTAL_UNIT * 8+13, VERTICAL_UNIT);
    public static final Dimension Lab09												= new Dimension( HORIZONTAL_UNIT * 9, VERTICAL_UNIT);
    public static final Dimension Lab09_HIGH										= new Dimension( HORIZONTAL_UNIT * 9, VERTICAL_UNIT * 2);
    public static final Dimension Lab09_UP											= new Dimension( HORIZONTAL_UNIT * 9+5, VERTICAL_UNIT);
    public static final Dimension Lab09_UP2											= new Dimension( HORIZONTAL_UNIT * 9+13, VERTICAL_UNIT);
    public static final Dimension Lab10												= new Dimension( HORIZONTAL_UNIT * 10, VERTICAL_UNIT);
    public static final Dimension Lab11												= new Dimension( HORIZONTAL_UNIT * 11, VERTICAL_UNIT);
    /**
     * Lab11_UP2 is 11 × 32 + 13 = 365 wide; there is no Lab11_UP.
     */
    public static final Dimension Lab11_UP2											= new Dimension( HORIZONTAL_UNIT * 11+13, VERTICAL_UNIT);
    public static final Dimension Lab12												= new Dimension( HORIZONTAL_UNIT * 12, VERTICAL_UNIT);
    public static final Dimension Lab12_UP											= new Dimension( HORIZONTAL_UNIT * 12+5, VERTICAL_UNIT);
    public static final Dimension Lab12_UP2											= new Dimension( HORIZONTAL_UNIT * 12+13, VERTICAL_UNIT);
    public static final Dimension Lab13												= new Dimension( HORIZONTAL_UNIT * 13, VERTICAL_UNIT);
    public static final Dimension Lab13_UP2											= new Dimension( HORIZONTAL_UNIT * 13+13, VERTICAL_UNIT);
    public static final Dimension Lab14												= new Dimension( HORIZONTAL_UNIT * 14, VERTICAL_UNIT);
    public static final Dimension Lab15												= new Dimension( HORIZONTAL_UNIT * 15, VERTICAL_UNIT);
    public static final Dimension Lab16												= new Dimension( HORIZONTAL_UNIT * 16, VERTICAL_UNIT);
    public static final Dimension Lab16_UP											= new Dimension( HORIZONTAL_UNIT * 16+5, VERTICAL_UNIT);
    public static final Dimension Lab16_UP2											= new Dimension( HORIZONTAL_UNIT * 16+13, VERTICAL_UNIT);
    public static final Dimension Lab17												= new Dimension( HORIZONTAL_UNIT * 17, VERTICAL_UNIT);
    public static final Dimension Lab18												= new Dimension( HORIZONTAL_UNIT * 18, VERTICAL_UNIT);
    /**
     * Lab18_HIGH is 18 × 32 = 576 wide and 40 high.
     */
    public static final Dimension Lab18_HIGH										= new Dimension( HORIZONTAL_UNIT * 18, VERTICAL_UNIT * 2);
    public static final Dimension Lab19												= new Dimension( HORIZONTAL_UNIT * 19, VERTICAL_UNIT);
    public static final Dimension Lab20												= new Dimension( HORIZONTAL_UNIT * 20, VERTICAL_UNIT);
    public static final Dimension Lab20_HIGH										= new Dimension( HORIZONTAL_UNIT * 20, VERTICAL_UNIT * 2);
    /**
     * Labels continue past the Vak range to 22 units; Lab22 is 704 by 20 and Lab22_HIGH 704 by 40.
     */
    public static final Dimension Lab21												= new Dimension( HORIZONTAL_UNIT * 21, VERTICAL_UNIT);
    public static final Dimension Lab22												= new Dimension( HORIZONTAL_UNIT * 22, VERTICAL_UNIT);
    public static final Dimension Lab22_HIGH										= new Dimension( HORIZONTAL_UNIT * 22, VERTICAL_UNIT * 2);
    /**
     * SubProjDetailView is 10 × 32 = 320 wide and 11 × 20 + 5 = 225 high.
     */
    public static final Dimension SubProjDetailView									= new Dimension( HORIZONTAL_UNIT * 10, VERTICAL_UNIT * 11 + 5);

    //spaces for nummerlabels
    public static final Dimension Lab01_spc 										= new Dimension( 32, 16);
    /**
     * _spc sizes are literal multiples of 32 at 16 high, so Lab02_spc is 64 by 16; they match the
     * unit widths only while HORIZONTAL_UNIT is 32.
     */
    public static final Dimension Lab02_spc 										= new Dimension( 64, 16);
    public static final Dimension Lab03_spc 										= new Dimension( 96, 16);
    public static final Dimension Lab04_spc 										= new Dimension( 128, 16);
    public static final Dimension Lab05_spc 										= new Dimension( 160, 16);
    public static final Dimension Lab06_spc 										= new Dimension( 192, 16);
    public static final Dimension Lab07_spc 										= new Dimension( 224, 16);
    /**
     * Lab07_spc2 keeps the 224 width of Lab07_spc at half its height, 8.
     */
    public static final Dimension Lab07_spc2 										= new Dimension( 224, 8);
    /**
     * The series jumps from 7 to 11 units: 11 × 32 = 352.
     */
    public static final Dimension Lab11_spc 										= new Dimension( 352, 16);

    // Buttons
    public static final Dimension BUTTON_DIM_46_LOW 								= new Dimension( 46, 20);
    /**
     * Button names carry the width; the height is 30 unless the name ends in _LOW, which gives 20,
     * as for BUTTON_DIM_46_LOW above.
     */
    public static final Dimension BUTTON_DIM_52 									= new Dimension( 52, 30);
    /**
     * BUTTON_DIM_64_LOW and BUTTON_DIM_64 share a width of 64 and differ only in height, 20
     * against 30.
     */
    public static final Dimension BUTTON_DIM_64_LOW 								= new Dimension( 64, 20);
    public static final Dimension BUTTON_DIM_64 									= new Dimension( 64, 30);
    public static final Dimension BUTTON_DIM_76 									= new Dimension( 76, 30);
    public static final Dimension BUTTON_DIM_96 									= new Dimension( 96, 30);
    public static final Dimension BUTTON_DIM_128 									= new Dimension( 128, 30);
    public static final Dimension BUTTON_DIM_160 									= new Dimension( 160, 30);
    public static final Dimension BUTTON_DIM_256 									= new Dimension( 256, 30);
    /**
     * The toolbar size, 84 by 24, fits neither the 30 nor the 20 button height.
     */
    public static final Dimension BUTTON_TOOLBAR_DIM								= new Dimension( 84, 24);

    // Button spacings
    public static final Dimension BUTTON_SPACING 									= new Dimension( 6, 12);
    /**
     * Group spacing is as wide as BUTTON_SPACING, 6, but twice as high, 24 against 12.
     */
    public static final Dimension BUTTON_GROUP_SPACING 							= new Dimension( 6, 24);

    // Tables
    public static final Dimension TABLE_DIM_32 										= new Dimension( 32, 180);

    // Tables
    public static final Dimension TABLE_DIM_160 									= new Dimension( 160, 180);

    // Tables
    public static final Dimension TABLE_DIM_192 									= new Dimension( 192, 180);

    // Tables
    public static final Dimension TABLE_DIM_224 									= new Dimension( 224, 180);

    // Tables
    public static final Dimension TABLE_DIM_256 									= new Dimension( 256, 180);

    // Tables
    public static final Dimension TABLE_DIM_288 									= new Dimension( 288, 180);

    // Tables
    public static final Dimension TABLE_DIM_320 									= new Dimension( 320, 180);

    /**
     * Table names carry the width and plain tables are 180 high; _DUBBLE doubles that to 360 at
     * the same width.
     */
    public static final Dimension TABLE_DIM_320_DUBBLE 							= new Dimension( 320, 180 * 2);

    // Tables
    public static final Dimension TABLE_DIM_352 									= new Dimension( 352, 180);
    /**
     * _LOW tables are 20 pixels shorter, 160 instead of 180.
     */
    public static final Dimension TABLE_DIM_352_LOW 								= new Dimension( 352, 160);
    public static final Dimension TABLE_DIM_352_DUBBLE 							= new Dimension( 352, 180 * 2);

    // Tables
    public static final Dimension TABLE_DIM_384 									= new Dimension( 384, 180);
    /**
     * _UP tables are 20 pixels taller: 180 + 20 = 200, the same height TABLE_DIM_448_UP writes as
     * a literal.
     */
    public static final Dimension TABLE_DIM_384_UP 								= new Dimension( 384, 180+20);
    public static final Dimension TABLE_DIM_384_DUBBLE 							= new Dimension( 384, 2*180);

    // Tables
    public static final Dimension TABLE_DIM_416 									= new Dimension( 416, 180);
    /**
     * TABLE_DIM_416_DUBBLE is 13 units wide, 416, and 360 high.
     */
    public static final Dimension TABLE_DIM_416_DUBBLE 							= new Dimension( 416, 180 * 2);

    // Tables
    public static final Dimension TABLE_DIM_448 									= new Dimension( 448, 180);
    public static final Dimension TABLE_DIM_448_UP 								= new Dimension( 448, 200);
    public static final Dimension TABLE_DIM_448_DUBBLE 							= new Dimension( 448, 2*180);

    // Tables
    public static final Dimension TABLE_DIM_480 									= new Dimension( 480, 180);
    public static final Dimension TABLE_DIM_480_DUBBLE 							= new Dimension( 480, 2*180);

    // Tables
    public static final Dimension TABLE_DIM_512 									= new Dimension( 512, 180);
    public static final Dimension TABLE_DIM_512_DUBBLE 							= new Dimension( 512, 2 * 180);

    /**
     * TABLE_DIM_513 is one pixel wider than TABLE_DIM_512 and is not a multiple of 32.
     */
    public static final Dimension TABLE_DIM_513 									= new Dimension( 513, 180);
    // Tables
    public static final Dimension TABLE_DIM_576 									= new Dimension( 576, 180);
    /**
     * 576 is declared before 544 here, so the widths are not strictly ascending in declaration
     * order.
     */
    public static final Dimension TABLE_DIM_576_DUBBLE 							= new Dimension( 576, 180*2);

    // Tables
    public static final Dimension TABLE_DIM_544 									= new Dimension( 544, 180);
    /**
     * TABLE_DIM_544_LOW reaches the same 160 as the other _LOW size by computing 180 - 20.
     */
    public static final Dimension TABLE_DIM_544_LOW 								= new Dimension( 544, 180-20);
    public static final Dimension TABLE_DIM_544_DUBBLE 							= new Dimension(544, 2*180);

    // Tables
    public static final Dimension TABLE_DIM_608 									= new Dimension( 608, 180);
    public static final Dimension TABLE_DIM_608_DUBBLE 							= new Dimension( 608, 2*180);

    // Tables
    public static final Dimension TABLE_DIM_640 									= new Dimension( 640, 180);
    public static final Dimension TABLE_DIM_640_DUBBLE 							= new Dimension( 640, 2 * 180);

    // Tables
    public static final Dimension TABLE_DIM_672 									= new Dimension( 672, 180);
    public static final Dimension TABLE_DIM_672_DUBBLE 							= new Dimension( 672, 180*2);

    // Tables
    public static final Dimension TABLE_DIM_704 									= new Dimension( 704, 180);
    public static final Dimension TABLE_DIM_704_DUBBLE 							= new Dimension( 704, 2*180);

    // Tables
    public static final Dimension TABLE_DIM_736 									= new Dimension( 736, 180);
    public static final Dimension TABLE_DIM_736_DUBBLE 							= new Dimension( 736, 2 * 180);

    // Tables
    public static final Dimension TABLE_DIM_756 									= new Dimension( 756, 180);

    /**
     * The 756 above is not a multiple of 32, unlike the 768 here, which is 24 units.
     */
    public static final Dimension TABLE_DIM_768 									= new Dimension( 768, 180);
    public static final Dimension TABLE_DIM_768_DUBBLE							= new Dimension( 768, 180*2);

    // Tables
    public static final Dimension TABLE_DIM_800 									= new Dimension( 800, 180);
    /**
     * TABLE_DIM_800 is 25 units of 32; its double is 800 by 360.
     */
    public static final Dimension TABLE_DIM_800_DUBBLE 							= new Dimension( 800, 2 * 180);

    // Tables
    public static final Dimension TABLE_DIM_864 									= new Dimension( 864, 180);
    /**
     * 864 is 27 units; TABLE_DIM_1024 below is 32 units and has no double variant.
     */
    public static final Dimension TABLE_DIM_864_DUBBLE 							= new Dimension( 864, 2 * 180);

    // Tables
    public static final Dimension TABLE_DIM_1024 									= new Dimension( 1024, 180);

    // Tables
    public static final Dimension TABLE_DIM_1088_DUBBLE 							= new Dimension( 1088, 2 * 180);

    // == Tables bibschuttingscherm
    public static final Dimension TABLE_DIM_160_BIB 								= new Dimension( 160, 2 * 180);
    /**
     * Every _BIB table uses the doubled height 2 × 180 = 360, so TABLE_DIM_320_BIB has the same
     * size as TABLE_DIM_320_DUBBLE yet is a separate object.
     */
    public static final Dimension TABLE_DIM_192_BIB 								= new Dimension( 192, 2 * 180);
    public static final Dimension TABLE_DIM_224_BIB 								= new Dimension( 224, 2 * 180);
    public static final Dimension TABLE_DIM_256_BIB 								= new Dimension( 256, 2 * 180);
    public static final Dimension TABLE_DIM_288_BIB 								= new Dimension( 288, 2 * 180);
    public static final Dimension TABLE_DIM_320_BIB 								= new Dimension( 320, 2 * 180);
    public static final Dimension TABLE_DIM_352_BIB 								= new Dimension( 352, 2 * 180);
    public static final Dimension TABLE_DIM_384_BIB 								= new Dimension( 384, 2 * 180);
    public static final Dimension TABLE_DIM_416_BIB 								= new Dimension( 416, 2 * 180);
    public static final Dimension TABLE_DIM_448_BIB 								= new Dimension( 448, 2 * 180);
    public static final Dimension TABLE_DIM_480_BIB 								= new Dimension( 480, 2 * 180);
    public static final Dimension TABLE_DIM_512_BIB 								= new Dimension( 512, 2 * 180);

    /**
     * As in the plain series, 576 precedes 544 in the _BIB list.
     */
    public static final Dimension TABLE_DIM_576_BIB 								= new Dimension( 576, 2 * 180);
    public static final Dimension TABLE_DIM_544_BIB 								= new Dimension( 544, 2 * 180);

    public static final Dimension TABLE_DIM_608_BIB 								= new Dimension( 608, 2 * 180);
    public static final Dimension TABLE_DIM_640_BIB 								= new Dimension( 640, 2 * 180);
    public static final Dimension TABLE_DIM_672_BIB 								= new Dimension( 672, 2 * 180);
    public static final Dimension TABLE_DIM_704_BIB 								= new Dimension( 704, 2 * 180);

    /**
     * The _BIB series stops at 800 wide, like the _DUBBLE series apart from TABLE_DIM_864_DUBBLE
     * and TABLE_DIM_1088_DUBBLE.
     */
    public static final Dimension TABLE_DIM_736_BIB 								= new Dimension( 736, 2 * 180);
    public static final Dimension TABLE_DIM_768_BIB 								= new Dimension( 768, 2 * 180);
    public static final Dimension TABLE_DIM_800_BIB 								= new Dimension( 800, 2 * 180);

    // Table fields
    public static final Dimension NAAM 												= new Dimension( 160, VERTICAL_UNIT);
    /**
     * NAAM, FACTORY, ID and ESECTOR are all 160 by 20, five units by one row, the same size as
     * Vak05 and Lab05 but written with a literal width.
     */
    public static final Dimension FACTORY 											= new Dimension( 160, VERTICAL_UNIT);
    public static final Dimension ID 												= new Dimension( 160, VERTICAL_UNIT);
    public static final Dimension ESECTOR 											= new Dimension( 160, VERTICAL_UNIT);

    //padding
    public static final int
    	BORDER_TITLEPANEL1_TOP 			= 0,   // padding bovenaan
    	BORDER_TITLEPANEL1_LEFT			= 8,   // padding links
    	BORDER_TITLEPANEL1_BOTTOM		= 6,   // padding onderaan
    	BORDER_TITLEPANEL1_RIGHT		= 8,
    	LABEL_BW01						= 5,   // tussenruimte kolommen
    	LABEL_UNITS01					= 5,   // tussenruimte kolommen
    	LABEL_UNDER_CHECKBOX			= 5,   // margin below checkbox
    	TEXTFIELD_HORIZONTAL01			= 3,
    	TAB_PANE_HORIZONTAL				= 6,   // horiz. side margins for titlepanes
    	TAB_PANE_VERTICAL				= 12,  // vertical side margins for titlepanes
    	BORDERED_PANEL_TOP				= 0,
    	BORDERED_PANEL_LEFT				= 0,
    	BORDERED_PANEL_BOTTOM			= 6,
    	BORDERED_PANEL_RIGHT			= 4;
    
    //others
    public static final Dimension GBUTTON        	                  = new Dimension(42,20);
        
}
