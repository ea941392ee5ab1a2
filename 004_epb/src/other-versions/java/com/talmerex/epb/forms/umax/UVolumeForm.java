/*
 * Models a volume that holds facades, two non-persistent composite lists and a function aspect.
 * Its persistent name is given as a CopyInstruction over the path parent, subprojectname. It has
 * no spaces list of its own; the UVVolumeForm subclass adds one. Display text comes from the
 * parent, updates reach observers with the volume as the source, and visitors go to visitUVolume.
 */
package com.talmerex.epb.forms.umax;

import com.talmerex.epb.forms.CopyInstruction;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormVisitor;
import com.talmerex.epb.forms.construction.VolumeForm;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;

import java.util.Vector;

public class UVolumeForm extends Form implements VolumeForm
{
	public static final String FACADES = "facades";

	public static final String EXEMPTED_FROM_FINE_WINDOW = "getExempt";
	public static final String BT_W   = "get_Bt_w";
	public static final String BT_U   = "get_Bt_U";
	public static final String BT_TOTAL = "get_Bt_tot";







	public UVolumeForm()
	{
		this(null,null);
	}

	public UVolumeForm(Object name,Form parent)
	{
		super(name,parent);

		//------------------------------------------
		//Facades
		addCompositeAspect(FACADES,new Vector());

		//------------------------------------------
		//Volume
		addNonPersistentCompositeAspect("separationscons", new Vector());
		addNonPersistentCompositeAspect("umaxsepcons",new Vector());
		addNonPersistentAspect("function",null);

		//------------------------------------------

		addPersistentAspect("setName", new CopyInstruction(new String[] {"parent","subprojectname"}));
	}


	@Override
	public void accept(FormVisitor visitor)
	{
		visitor.visitUVolume(this);
	}

	@Override
	public void notifyObserver(AspectUpdatedEvent event, Observer obs)
	{
		event.setSource(this);
		obs.notify(event);
	}

	public String toString()
	{
		// The parent is cast to Form, so a parent of any other type throws ClassCastException;
		// with no parent the result is an empty string.
		Form father = (Form) getElement("parent");

        if (father != null)
        {
            return father.toString();
        }

        return "";
	}
}
