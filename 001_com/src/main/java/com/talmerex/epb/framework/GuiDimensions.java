/*
 * Holds the pixel sizes that Swing layouts read for margins, gaps, labels, spacers, buttons,
 * tables and panel borders. Every margin and gap is built from the 3x3 base space Spa1, and column
 * sizes are multiples of a 32x20 cell, though many label and table entries write 32 and 20 as
 * literals. Every field is implicitly public, static and final. Each Dimension still has public
 * width and height fields, so a change made through one of these shared instances is seen by every
 * layout that uses it.
 */
package com.talmerex.epb.framework;

import java.awt.Dimension;

public interface GuiDimensions {
	
	/**
	 *Basic GUI Dimensions 
	 */
	int HORIZONTAL_UNIT = 32;
	/**
	 * HORIZONTAL_UNIT and VERTICAL_UNIT are compile-time constants, so Java inlines them into the
	 * classes that use them, and those classes must be recompiled after either changes. Fields
	 * that write 32 or 20 as literals, such as Lab03 onwards and the table sizes, do not follow a
	 * change here.
	 */
	int VERTICAL_UNIT = 20;
		
	/**
	 *Basic Space: Spa1 
	 */
	Dimension Spa1 = new Dimension(3,3);
	
	/**
	 *Basic horizontal and vertical margins on a specific border, without equivalents on the other borders. 
	 */
	Dimension TMarDV = new Dimension(0,(4 *Spa1.height));
	/**
	 * With Spa1 at 3x3, TMarDV and BMarDV are 12 pixels high and the ..2 variants are 10 (2*3+4).
	 * Each has zero width, so it pads only vertically.
	 */
	Dimension TMarDV2 = new Dimension(0,(2 *Spa1.height + 4));
	Dimension BMarDV = new Dimension(0,4 *Spa1.height);
	Dimension BMarDV2 = new Dimension(0,(2 *Spa1.height + 4));	
	/**
	 * LMarDV and RMarDV are 12 pixels wide (3*3+3) and the ..2 variants are 10 (2*3+4), all with
	 * zero height.
	 */
	Dimension LMarDV = new Dimension((3 *Spa1.width + 3),0);
	Dimension LMarDV2 = new Dimension((2 *Spa1.width + 4),0);
	Dimension RMarDV = new Dimension((3 *Spa1.width + 3),0);
	Dimension RMarDV2 = new Dimension((2 *Spa1.width + 4),0);
	
	/**
	 *Symmetric margins
	 */
	Dimension MarV1N1 = new Dimension(Spa1.width + 1,0);
	/**
	 * The MarVnN1 widths follow n*(Spa1.width+1): MarV1N1 is 4, this one 8, then 12, 16 and 28 for
	 * n = 3, 4 and 7. Their zero height makes them horizontal-only.
	 */
	Dimension MarV2N1 = new Dimension(2 * Spa1.width + 2,0);
	Dimension MarV3N1 = new Dimension(3 * Spa1.width + 3,0);
	Dimension MarV4N1 = new Dimension(4* Spa1.width + 4,0);
	Dimension MarV7N1 = new Dimension(7* Spa1.width + 7,0);	
	/**
	 * The MarH heights are MarH0N1 2, MarH1N1 4, MarH1N1_5 6, MarH2N1 8, MarH3N1 12, MarH4N1 16
	 * and MarH5N1 20. Apart from MarH0N1 and MarH1N1_5 they grow as n*(Spa1.height+1).
	 */
	Dimension MarH0N1 = new Dimension(0,Spa1.height - 1);
	Dimension MarH1N1 = new Dimension(0,Spa1.height + 1);
	Dimension MarH1N1_5 = new Dimension(0,2 * Spa1.height);
	Dimension MarH2N1 = new Dimension(0,2 * Spa1.height + 2);
	Dimension MarH3N1 = new Dimension(0,3 *(Spa1.height + 1));
	Dimension MarH4N1 = new Dimension(0,4 *(Spa1.height + 1));
	Dimension MarH5N1 = new Dimension(0,5 *(Spa1.height + 1));
	
	
	/**
	 * Gap options
	 */
	Dimension GMarV1 = new Dimension(Spa1.width - 1,0);
	/**
	 * Gaps lose one pixel per unit instead of gaining one. GMarV1 and GMarH1 are 2 pixels, and
	 * GMarV2 and GMarH2 are 4 (2*3-2).
	 */
	Dimension GMarV2 = new Dimension(2 * Spa1.width - 2,0);
	Dimension GMarH1 = new Dimension(0,Spa1.height - 1);
	Dimension GMarH2 = new Dimension(0,2 * Spa1.height - 2);
	
	
	
	/**
	 *Column widths in horizontal VAK units (32 pixels * 20 pixels)
	 */
	Dimension Vak01 = new Dimension((1* HORIZONTAL_UNIT),VERTICAL_UNIT);
	/**
	 * Each VakNN is NN cells wide and one cell high, e.g. Vak02 is 64x20 and Vak20 is 640x20.
	 * LabNN has the same size, but it is a separate instance.
	 */
	Dimension Vak02 = new Dimension((2* HORIZONTAL_UNIT),VERTICAL_UNIT);
	Dimension Vak03 = new Dimension((3* HORIZONTAL_UNIT),VERTICAL_UNIT);
	Dimension Vak04 = new Dimension((4* HORIZONTAL_UNIT),VERTICAL_UNIT);
	Dimension Vak05 = new Dimension((5* HORIZONTAL_UNIT),VERTICAL_UNIT);
	Dimension Vak06 = new Dimension((6* HORIZONTAL_UNIT),VERTICAL_UNIT);
	Dimension Vak07 = new Dimension((7* HORIZONTAL_UNIT),VERTICAL_UNIT);
	Dimension Vak08 = new Dimension((8* HORIZONTAL_UNIT),VERTICAL_UNIT);
	Dimension Vak09 = new Dimension((9* HORIZONTAL_UNIT),VERTICAL_UNIT);
	Dimension Vak10 = new Dimension((10* HORIZONTAL_UNIT),VERTICAL_UNIT);
	Dimension Vak11 = new Dimension((11* HORIZONTAL_UNIT),VERTICAL_UNIT);
	Dimension Vak12 = new Dimension((12* HORIZONTAL_UNIT),VERTICAL_UNIT);
	Dimension Vak13 = new Dimension((13* HORIZONTAL_UNIT),VERTICAL_UNIT);
	Dimension Vak14 = new Dimension((14* HORIZONTAL_UNIT),VERTICAL_UNIT);
	Dimension Vak15 = new Dimension((15* HORIZONTAL_UNIT),VERTICAL_UNIT);
	Dimension Vak16 = new Dimension((16* HORIZONTAL_UNIT),VERTICAL_UNIT);
	Dimension Vak17 = new Dimension((17* HORIZONTAL_UNIT),VERTICAL_UNIT);
	Dimension Vak18 = new Dimension((18* HORIZONTAL_UNIT),VERTICAL_UNIT);
	Dimension Vak19 = new Dimension((19* HORIZONTAL_UNIT),VERTICAL_UNIT);
	Dimension Vak20 = new Dimension((20* HORIZONTAL_UNIT),VERTICAL_UNIT);
	
	
	
	
	/*
	 *  Label dimensions.
	 */
	Dimension Lab0x0 = new Dimension(0,20);
	/**
	 * Lab0x0 has zero width and a single 20 pixel row. Lab00 is one cell wide but only 16 high,
	 * the same size as Lab01_spc.
	 */
	Dimension Lab00 = new Dimension(32,16);

	//Label01 has one extra variant: _DOWN2
	Dimension Lab01 = new Dimension(1* HORIZONTAL_UNIT,VERTICAL_UNIT);
	/**
	 * Lab01_DOWN2 is 19 pixels wide, 13 less than Lab01.
	 */
	Dimension Lab01_DOWN2 = new Dimension(19,VERTICAL_UNIT);
	
	
	/**
	 * From Lab05 on, the _UP variants are 5 pixels wider than their base label and the _UP2
	 * variants 13 wider, e.g. Lab05_UP is 165 and Lab05_UP2 is 173 against 160. Lab02_UP equals
	 * Lab02 at 64.
	 */
	Dimension Lab02 = new Dimension(2* HORIZONTAL_UNIT,VERTICAL_UNIT);
	Dimension Lab02_UP = new Dimension(64,20);
	/**
	 * Lab03 onwards spell out 32 and 20 instead of using the unit constants, so their sizes stay
	 * fixed if the units change.
	 */
	Dimension Lab03 = new Dimension(3*32,20);
	/**
	 * Lab03_DOWN2 is 82 wide, 14 less than Lab03's 96.
	 */
	Dimension Lab03_DOWN2 = new Dimension(82,20);
	Dimension Lab04 = new Dimension(4*32,20);
	Dimension Lab05 = new Dimension(5*32,20);
	Dimension Lab05_UP = new Dimension(165,20);
	Dimension Lab05_UP2 = new Dimension(173,20);
	Dimension Lab06 = new Dimension(6*32,20);
	Dimension Lab06_UP = new Dimension(197,20);
	Dimension Lab06_UP2 = new Dimension(205,20);
	/**
	 * The nROWS variants keep the base width and stack n rows of 20. Lab06_2ROWS is 192x40,
	 * Lab09_3ROWS 288x60 and Lab13_4ROWS 416x80.
	 */
	Dimension Lab06_2ROWS = new Dimension(6*32,40);
	Dimension Lab07 = new Dimension(7*32,20);
	Dimension Lab07_UP2 = new Dimension(237,20);
	Dimension Lab08 = new Dimension(8*32,20);
	Dimension Lab08_UP = new Dimension(261,20);
	Dimension Lab08_UP2 = new Dimension(269,20);
	Dimension Lab09 = new Dimension(9*32,20);
	Dimension Lab09_UP = new Dimension(293,20);
	Dimension Lab09_UP2 = new Dimension(301,20);
	Dimension Lab09_3ROWS = new Dimension(9*32,60);
	Dimension Lab10 = new Dimension(10*32,20);
	Dimension Lab11 = new Dimension(11*32,20);
	Dimension Lab11_UP2 = new Dimension(365,20);
	Dimension Lab11_2ROWS = new Dimension(11*32,40);
	Dimension Lab12 = new Dimension(12*32,20);
	Dimension Lab12_UP = new Dimension(389,20);
	Dimension Lab12_UP2 = new Dimension(397,20);
	Dimension Lab13 = new Dimension(13*32,20);
	Dimension Lab13_UP2 = new Dimension(429,20);
	Dimension Lab13_2ROWS = new Dimension(13*32,40);
	Dimension Lab13_3ROWS = new Dimension(13*32,60);
	Dimension Lab13_4ROWS = new Dimension(13*32,80);
	Dimension Lab14 = new Dimension(14*32,20);
	Dimension Lab15 = new Dimension(15*32,20);
	Dimension Lab16 = new Dimension(16*32,20);
	Dimension Lab17 = new Dimension(17*32,20);
	Dimension Lab18 = new Dimension(18*32,20);
	Dimension Lab19 = new Dimension(19*32,20);
	Dimension Lab20 = new Dimension(20*32,20);
	/**
	 * Lab21 is 672 wide, the only label number with no matching Vak field.
	 */
	Dimension Lab21 = new Dimension(21*32,20);
	
	
	
	
	/**
	 *Misc dimensions
	 */
	Dimension SubProjDetailView = new Dimension((12*32)+1,(11*20) + 5);

	
	/**
	 *Spacer Label dimensions
	 */
	Dimension Lab01_spc = new Dimension((1* HORIZONTAL_UNIT),16);
	/**
	 * Spacer labels are 16 pixels high, 4 less than a cell. Their widths follow HORIZONTAL_UNIT,
	 * so Lab02_spc is 64x16.
	 */
	Dimension Lab02_spc = new Dimension((2* HORIZONTAL_UNIT),16);
	Dimension Lab03_spc = new Dimension((3* HORIZONTAL_UNIT),16);
	Dimension Lab04_spc = new Dimension((4* HORIZONTAL_UNIT),16);
	Dimension Lab05_spc = new Dimension((5* HORIZONTAL_UNIT),16);
	Dimension Lab06_spc = new Dimension((6* HORIZONTAL_UNIT),16);
	Dimension Lab07_spc = new Dimension((7* HORIZONTAL_UNIT),16);
	/**
	 * Lab07_spc2 keeps the 224 width of Lab07_spc at half its height, 8 pixels.
	 */
	Dimension Lab07_spc2 = new Dimension((7* HORIZONTAL_UNIT),8);
	Dimension Lab11_spc = new Dimension((11* HORIZONTAL_UNIT),16);
	

	/*********************************************Button and table dimensions**********************************************************************************************/
	/**
	 * Button Dimensions
	 */
	public static final Dimension BUTTON_DIM_46_LOW = new Dimension(1*46,20);
	/**
	 * BUTTON_DIM_NN names the width in pixels. The regular height is 30, the _LOW ones are 20 and
	 * the _DOUBLE ones 60.
	 */
	public static final Dimension BUTTON_DIM_52 = new Dimension(52,30);
	public static final Dimension BUTTON_DIM_64_LOW = new Dimension(64,20);
	public static final Dimension BUTTON_DIM_64 = new Dimension(64,30);
    public static final Dimension BUTTON_DIM_76 = new Dimension(76,30);
	public static final Dimension BUTTON_DIM_96 = new Dimension(96,30);
	public static final Dimension BUTTON_DIM_128 = new Dimension(128,30);
	public static final Dimension BUTTON_DIM_160 = new Dimension(160,30);
	public static final Dimension BUTTON_DIM_200 = new Dimension(200,30);
	public static final Dimension BUTTON_DIM_200_DOUBLE = new Dimension(200,60);
	public static final Dimension BUTTON_DIM_256 = new Dimension(256,30);
	public static final Dimension BUTTON_DIM_256_DOUBLE = new Dimension(256,60);
	/**
	 * The toolbar button is 84x24, four times 21 pixels wide.
	 */
	public static final Dimension BUTTON_TOOLBAR_DIM = new Dimension(4*21,24);
	
	/**
	 * Both spacings are 6 wide, and a group spacing is twice as high as a button spacing, 24
	 * against 12.
	 */
	public static final Dimension BUTTON_SPACING = new Dimension(2*3,12);
	public static final Dimension BUTTON_GROUP_SPACING = new Dimension(2*3,24);
		
	/**
	 *  Table dimensions
	 */


	public static final Dimension TABLE_DIM_32 = new Dimension(32,180);
	/**
	 * TABLE_DIM_NN names the width in pixels, mostly written as a multiple of 32 (TABLE_DIM_160 is
	 * 5*32). The standard height is 180, _LOW is 160, _UP 200 and _DUBBLE 360.
	 */
	public static final Dimension TABLE_DIM_128 = new Dimension(128,180);
	public static final Dimension TABLE_DIM_160 = new Dimension((5*32),180);
	public static final Dimension TABLE_DIM_192 = new Dimension((6*32),180);
	public static final Dimension TABLE_DIM_224 = new Dimension((7*32),180);
	public static final Dimension TABLE_DIM_256 = new Dimension((8*32),180);
	public static final Dimension TABLE_DIM_288 = new Dimension((9*32),180);
	public static final Dimension TABLE_DIM_320 = new Dimension((10*32),180);
	public static final Dimension TABLE_DIM_320_DUBBLE = new Dimension((10*32),360);
	
	public static final Dimension TABLE_DIM_352 = new Dimension((11*32),180);
	public static final Dimension TABLE_DIM_352_LOW = new Dimension((11*32),160);
	public static final Dimension TABLE_DIM_352_DUBBLE = new Dimension((11*32),360);
	public static final Dimension TABLE_DIM_384 = new Dimension((12*32),180);
	public static final Dimension TABLE_DIM_384_UP = new Dimension((12*32),200);
	public static final Dimension TABLE_DIM_384_DUBBLE = new Dimension((12*32),360);
	
	public static final Dimension TABLE_DIM_416 = new Dimension((13*32),180);
	public static final Dimension TABLE_DIM_416_DUBBLE = new Dimension((13*32),360);
	public static final Dimension TABLE_DIM_448 = new Dimension((14*32),180);
	public static final Dimension TABLE_DIM_448_DUBBLE = new Dimension(14*32,360);
	/**
	 * TABLE_DIM_480_SMALL is 480x60, a third of the standard 180 height.
	 */
	public static final Dimension TABLE_DIM_480_SMALL = new Dimension(480,2*30);
	public static final Dimension TABLE_DIM_480 = new Dimension((15*32),180);
	public static final Dimension TABLE_DIM_480_DUBBLE = new Dimension(15*32,360);
	public static final Dimension TABLE_DIM_512 = new Dimension((16*32),180);
	public static final Dimension TABLE_DIM_512_DUBBLE = new Dimension((16*32),360);
	/**
	 * TABLE_DIM_513 and TABLE_DIM_756 are not multiples of 32, unlike their neighbours.
	 */
	public static final Dimension TABLE_DIM_513 = new Dimension(513,180);

	
	/**
	 * Declaration order has no effect on these values: TABLE_DIM_576 comes before TABLE_DIM_544,
	 * and no table field refers to another.
	 */
	public static final Dimension TABLE_DIM_576 = new Dimension((18*32),180);
	public static final Dimension TABLE_DIM_576_DUBBLE = new Dimension((18*32),360);
	
	public static final Dimension TABLE_DIM_544 = new Dimension((17*32),180);
	public static final Dimension TABLE_DIM_544_LOW = new Dimension(17*32,160);
	public static final Dimension TABLE_DIM_544_DUBBLE = new Dimension((17*32),360);

		
	public static final Dimension TABLE_DIM_608 = new Dimension((19*32),180);
	public static final Dimension TABLE_DIM_608_DUBBLE = new Dimension(19*32,360);
	public static final Dimension TABLE_DIM_640 = new Dimension((20*32),180);
	public static final Dimension TABLE_DIM_640_LOW = new Dimension(20*32,160);
	public static final Dimension TABLE_DIM_640_DUBBLE = new Dimension((20*32),360);
	
	public static final Dimension TABLE_DIM_672 = new Dimension((21*32),180);
	public static final Dimension TABLE_DIM_672_DUBBLE = new Dimension(21*32,360);
	public static final Dimension TABLE_DIM_704 = new Dimension((22*32),180);
	public static final Dimension TABLE_DIM_704_DUBBLE =
        new Dimension(22*32,360);
	public static final Dimension TABLE_DIM_736 = new Dimension((23*32),180);
	public static final Dimension TABLE_DIM_736_DUBBLE =
        new Dimension(23*32,360);
	public static final Dimension TABLE_DIM_756 = new Dimension(756,180);
	public static final Dimension TABLE_DIM_768 = new Dimension((24*32),180);
	public static final Dimension TABLE_DIM_768_DUBBLE =
        new Dimension(24*32,360);
	public static final Dimension TABLE_DIM_800 = new Dimension((25*32),180);
	public static final Dimension TABLE_DIM_800_DUBBLE =
        new Dimension(25*32,360);
	public static final Dimension TABLE_DIM_864 = new Dimension((27*32),180);
	public static final Dimension TABLE_DIM_864_DUBBLE =
        new Dimension(27*32,360);
	public static final Dimension TABLE_DIM_896_DUBBLE =
        new Dimension(28*32,360);
	public static final Dimension TABLE_DIM_1024_DUBBLE =
        new Dimension(32*32,360);
	/**
	 * 37*32 is 1184, so subtracting 14 makes this table 1170 wide, not the 1184 its name gives.
	 */
	public static final Dimension TABLE_DIM_1184_DUBBLE =
        new Dimension(37*32 - 14,360);
	
	
	/**
	 * The _BIB tables share the widths of their plain counterparts but are 26 rows of 20, so each
	 * is 520 pixels high.
	 */
	public static final Dimension TABLE_DIM_160_BIB = new Dimension(160,26*20);
	public static final Dimension TABLE_DIM_192_BIB = new Dimension((6*32),26*20);
	public static final Dimension TABLE_DIM_224_BIB = new Dimension((7*32),26*20);
	public static final Dimension TABLE_DIM_256_BIB = new Dimension((8*32),26*20);
	
	public static final Dimension TABLE_DIM_288_BIB = new Dimension((9*32),26*20);
	public static final Dimension TABLE_DIM_320_BIB = new Dimension((10*32),26*20);
	public static final Dimension TABLE_DIM_352_BIB = new Dimension((11*32),26*20);
	public static final Dimension TABLE_DIM_384_BIB = new Dimension((12*32),26*20);
	public static final Dimension TABLE_DIM_416_BIB = new Dimension((13*32),26*20);
	
	public static final Dimension TABLE_DIM_448_BIB = new Dimension(14*32,26*20);
	public static final Dimension TABLE_DIM_480_BIB = new Dimension((15*32),26*20);	
	public static final Dimension TABLE_DIM_512_BIB = new Dimension((16*32),26*20);
	public static final Dimension TABLE_DIM_576_BIB = new Dimension((18*32),26*20);
	
	public static final Dimension TABLE_DIM_544_BIB = new Dimension((17*32),26*20);	
	public static final Dimension TABLE_DIM_608_BIB = new Dimension(19*32,26*20);
	public static final Dimension TABLE_DIM_640_BIB = new Dimension((20*32),26*20);
	public static final Dimension TABLE_DIM_672_BIB = new Dimension((21*32),26*20);
		
	public static final Dimension TABLE_DIM_704_BIB = new Dimension((22*32),26*20);	
	public static final Dimension TABLE_DIM_736_BIB = new Dimension(23*32,26*20);
	public static final Dimension TABLE_DIM_768_BIB = new Dimension((24*32),26*20);
	public static final Dimension TABLE_DIM_800_BIB = new Dimension((25*32),26*20);
	
	
	/**
	 * NAAM, FACTORY, ID and ESECTOR are four distinct instances that all measure 160x20, so
	 * changing the fields of one leaves the others as they are.
	 */
	public static final Dimension NAAM = new Dimension(160,20);
	public static final Dimension FACTORY = new Dimension(160,20);
	public static final Dimension ID = new Dimension(160,20);
	public static final Dimension ESECTOR = new Dimension(160,20);
		
	
	
	/*********************************************END Button and table dimensions******************************************************************************************/
	
	/**
	 * 
	 * Panel Margins 
	 */
	public final static int BORDER_TITLEPANEL1_TOP = 0;
	/**
	 * The title panel insets are computed from Spa1 when the interface is initialised: top 0, left
	 * 8 (3+5), bottom 6 and right 8 (2*3+2). Spa1.width is not a constant expression, so these
	 * ints are read at run time rather than inlined.
	 */
	public final static int BORDER_TITLEPANEL1_LEFT = 1 *Spa1.width + 5;
	public final static int BORDER_TITLEPANEL1_BOTTOM = 2 *Spa1.height;
	public final static int BORDER_TITLEPANEL1_RIGHT = 2 * Spa1.width + 2;
	
	/**
	 * Miscelanious Dimensions Labels...
	 */
	public static final int LABEL_BW01 = 1 * Spa1.width + 2;//Dimensie Witruimte label01
	/**
	 * With Spa1 at 3, LABEL_BW01, LABEL_UNITS01 and LABEL_UNDER_CHECKBOX are all 5, and LABEL_BW03
	 * is 15.
	 */
	public static final int LABEL_BW03 = 5 * Spa1.width;//Dimensie Witruimte label03
	public static final int LABEL_UNITS01 = 1 * Spa1.width + 2;//Dimensie spacing units label01
	public static final int LABEL_UNDER_CHECKBOX =1*(Spa1.width + 2);//Witruimte onder checkbox
	
	/**
	 * Miscelanious Dimensions TextFields
	 */
	public static final int TEXTFIELD_HORIZONTAL01 = 1 * Spa1.width;//Dimensie textfield01
	
	/**
	 *  Tab pane dimensions
	 */
	public static final int TAB_PANE_HORIZONTAL = 2 * Spa1.width;
	/**
	 * TAB_PANE_HORIZONTAL is 6 and TAB_PANE_VERTICAL is 12.
	 */
	public static final int TAB_PANE_VERTICAL = 4 * Spa1.height;
	
	/**
	 *  Bordered panel dimensions
	 */	
	public static final int BORDERED_PANEL_TOP = 0;
	public static final int BORDERED_PANEL_LEFT = 0;
	/**
	 * A bordered panel has no top or left inset, 6 pixels at the bottom and 4 on the right.
	 */
	public static final int BORDERED_PANEL_BOTTOM = 2 * Spa1.height;
	public static final int BORDERED_PANEL_RIGHT = Spa1.width + 1;
	
		
	/**
	 * Small button and help button dimensions
	 */
	public static final Dimension GBUTTON = new Dimension(14*3,20);
	/**
	 * GBUTTON is 42x20, and HELPBUTTON is a 20 pixel square, one cell high.
	 */
	public static final Dimension HELPBUTTON = new Dimension(20,20);
}
