/*
 * Edits a window's awning and shadowing settings in the shared form. Some edits change related
 * settings. A non-IP awning other than NO_AWNING switches shadowing to DETAILED, and removing that
 * awning clears its angles. FORFAITAIR shadowing clears the four detailed angles. Setting an
 * opposite window moves shadowing from FORFAITAIR to DETAILED.
 */
package com.talmerex.epb.apis.construction;

import com.talmerex.epb.errors.ConstraintException;
import com.talmerex.epb.forms.construction.WindowForm;
import com.talmerex.epb.options.Awning;
import com.talmerex.epb.options.Shadowing;

public abstract class WindowAPI extends SeparationConstructionAPI {
	public void editIPAwning1(Object temp) throws ConstraintException{
		this.getData().addElement("awning1",temp);
	}
	public void editIPAwning2(Object temp) throws ConstraintException{
		this.getData().addElement("awning2",temp);
	}
	/**
	 * The previous value is read before storing so the code can tell a switch from NO_AWNING. Only
	 * on such a switch are the left and right angles set to 0; the vertical angle is not set here.
	 */
	public void editNIPAwning(Object temp) throws ConstraintException{
		Object previous=this.getData().getElement("awning3");
		this.getData().addElement("awning3",temp);
		if(temp!=Awning.NO_AWNING){
			this.editShadowing(Shadowing.DETAILED);
			if(previous==Awning.NO_AWNING){
				this.getData().addElement("set_alpha_l_aw",new Double(0));
				this.getData().addElement("set_alpha_r_aw",new Double(0));
			}
		}
		else{
			this.getData().clear(new String[]{"set_alpha_v_aw","set_alpha_l_aw","set_alpha_r_aw"});
		}
	}
	/**
	 * Choosing FORFAITAIR drops the four detailed shading angles; other choices keep them.
	 */
	public void editShadowing(final Shadowing shadowing) throws ConstraintException{

		this.getData().addElement("setIsShadowingDefault",shadowing);
		if(shadowing==Shadowing.FORFAITAIR){
			this.getData().clear(
					new String[]{
							"set_alpha_h",
							"set_alpha_v",
							"set_alpha_l",
							"set_alpha_r"
					}
			);
		}
	}
	/**
	 * A null window is only stored; a non-null one also switches FORFAITAIR shadowing to DETAILED.
	 */
	public void editOppositeWindow(final WindowForm window) throws ConstraintException{
		this.getData().addElement("setOppositeWindow",window);
		if(window!=null){
			if(this.getData().getElement("setIsShadowingDefault")==Shadowing.FORFAITAIR){
				this.editShadowing(Shadowing.DETAILED);
			}
		}
	}
}
