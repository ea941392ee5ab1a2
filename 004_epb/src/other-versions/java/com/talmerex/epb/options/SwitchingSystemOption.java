/*
 * Six shared switching options with ids 0 to 5, each with an element name in inherited fields.
 * getOption maps an id back to its constant and returns null for ids outside 0 to 5, while
 * validChoises lists all six in id order, so array index equals id.
 */
package com.talmerex.epb.options;

public class SwitchingSystemOption extends ApplicationOption{
	public static final SwitchingSystemOption CENTRAL = new SwitchingSystemOption(0, "centralized");
	public static final SwitchingSystemOption MANUAL= new SwitchingSystemOption(1, "manual");
	public static final SwitchingSystemOption PRES_DET_COMPLETE_OFF = new SwitchingSystemOption(2, "pressdetcom");
	public static final SwitchingSystemOption PRES_DET_DIPPED_OFF= new SwitchingSystemOption(3, "pressdetdip");
	public static final SwitchingSystemOption MANUAL_COMPLETE_OFF = new SwitchingSystemOption(4, "manualcom");
	public static final SwitchingSystemOption MANUAL_DIPPED_OFF= new SwitchingSystemOption(5, "manualdip");
	
	public SwitchingSystemOption(int id, String elementName){
		super();
		this.id = id;
		this.elementName = elementName;
	}
	
	/**
	 * Sequential comparison; for example 3 returns PRES_DET_DIPPED_OFF after three failed tests.
	 */
	public static SwitchingSystemOption getOption(int id){
		if(id == 0){
			return CENTRAL;
		}else if(id == 1){
			return MANUAL;
		}
		else if(id == 2){
			return PRES_DET_COMPLETE_OFF;
		}
		else if(id == 3){
			return PRES_DET_DIPPED_OFF;
		}
		else if(id == 4){
			return MANUAL_COMPLETE_OFF;
		}
		else if(id == 5){
			return MANUAL_DIPPED_OFF;
		}
		
		else{
			return null;
		}
	}
	
	public final static SwitchingSystemOption[] validChoises = {CENTRAL, MANUAL, PRES_DET_COMPLETE_OFF,
			PRES_DET_DIPPED_OFF, MANUAL_COMPLETE_OFF, MANUAL_DIPPED_OFF};
	
}
