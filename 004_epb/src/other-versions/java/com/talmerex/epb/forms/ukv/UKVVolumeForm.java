/*
 * Models a volume that hosts spaces and facades and holds a persistent volume value alongside
 * non-persistent working aspects. It takes its display text from its parent. One aspect holds a
 * CopyInstruction built from the path parent, coveringkvolume, setName instead of a plain value.
 * Updates reach observers with the volume as the source, and visitors go to visitUKVVolume.
 */
package com.talmerex.epb.forms.ukv;

import com.talmerex.epb.forms.CopyInstruction;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormVisitor;
import com.talmerex.epb.forms.construction.VolumeForm;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;

import java.util.Vector;

public class UKVVolumeForm extends Form implements VolumeForm
{
	public static final String FACADES = "facades";

	/**
	 * Of the keys declared from here down to BT_TOTAL, only VOLUME gets an aspect in the
	 * constructor; the rest only name values.
	 */
	public static final String EXEMPTED_FROM_FINE_WINDOW = "getExempt";
	public static final String BT_W   = "get_Bt_w";
	public static final String VOLUME = "setVolumeInCubicMeters";

	public static final String BT_K       = "get_Bt_K";
	public static final String V_KP       = "get_V_kp";
	public static final String A_T_KP     = "get_A_T_E";
	public static final String AVG_U      = "get_U_m_kp";
	public static final String C_KP       = "get_C_kp";
	public static final String K_KP       = "get_K_kp";
	public static final String BT_U       = "get_Bt_U";
	public static final String BT_TOTAL   = "get_Bt_tot";

	public static final String COVERING_K_VOLUME = "coveringkvolume";

	public UKVVolumeForm()
	{
		this(null,null);
	}

	public UKVVolumeForm(Object name,Form parent)
	{
		super(name,parent);

		//hosting the spaces
		addCompositeAspect("spaces",new Vector());



		//------------------------------------------
		//Facades
		addCompositeAspect(FACADES,new Vector());

		//------------------------------------------
		//Volume
		addNonPersistentCompositeAspect("separationscons", new Vector());

		addPersistentAspect(VOLUME,null);

		addNonPersistentAspect("function",null);



		// Unlike the composite lists above, this Vector is registered as a plain non-persistent
		// aspect.
		addNonPersistentAspect("umaxsepcons",new Vector());


		//------------------------------------------
		//User defined claim
		addNonPersistentAspect("set_K_claim",null);

		// The stored value is the CopyInstruction object itself, holding the three-step path given
		// here.
		addNonPersistentAspect(COVERING_K_VOLUME, new CopyInstruction(new String[] {"parent","coveringkvolume","setName"}));
	}


	public void notifyObserver(AspectUpdatedEvent event, Observer obs)
	{
		event.setSource(this);
		obs.notify(event);
	}

	public String toString()
	{
		// The parent element is cast to Form, so a parent of any other type throws
		// ClassCastException here.
		Form father = (Form) getElement("parent");

        if (father != null)
        {
            return father.toString();
        }

        // Without a parent the volume shows as an empty string rather than null.
        return "";
	}

	public void accept(FormVisitor visitor)
	{
		visitor.visitUKVVolume(this);
	}
	
}
