package com.talmerex.epb.persistence.marshalling;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.SpaceForm;
import com.talmerex.epb.forms.construction.WindowFormEPU;
import com.talmerex.epb.forms.kv.KVVolumeForm;
import com.talmerex.epb.persistence.ElementGenerator;

import org.dom4j.DocumentHelper;
import org.dom4j.Element;

public class KVVolumeMarshaller extends EPUVolumeMarshaller
{

	public KVVolumeMarshaller(ElementGenerator elGenrator)
	{
		super(elGenrator);
	}

	@Override
	public void init()
	{
		super.init();
		// The root is created but not pushed. visitKVVolume pushes and pops it around its
		// traversals.
		marshallingRoot = elGenerator.createElement(null, "kvv");
	}

	@Override
	public Element marshall(Form kvVolume)
	{
		// Nothing is popped here because visitKVVolume leaves the stack as it found it.
		init();
		kvVolume.accept(this);
		return marshallingRoot;
	}

	@Override
	/**
	 * Puts the root element as parent and traverses the collections.
	 */
	public void visitKVVolume(KVVolumeForm form)
	{
		// The volume's own attributes are set before any child is added.
		marshallingRoot.add(DocumentHelper.createAttribute(marshallingRoot, "volume", getAspect(form, "setVolumeInCubicMeters")));
		marshallingRoot.add(DocumentHelper.createAttribute(marshallingRoot, "name", getAspect(form, "setName")));

		parents.push(marshallingRoot);
		// Facades are traversed before spaces, and children appear in the output in that order.
		form.traverseCollection(this, "facades");

		form.traverseCollection(this, "spaces");

		parents.pop(); // clean parents stack
	}

	/**
	 * When marshalling a space the descending 'ep' objects
	 * are also marshalled:
	 * 
	 * <ul>
	 * <li>Space</li>
	 * <ul>
	 * <li>Supplygrates</li>
	 * <li>Supply Tos</li>
	 * <li>Exhaustgrates</li>
	 * <li>Exhaust Tos</li>
	 * </ul>
	 * </ul>
	 */
	@Override

	public void visitSpaceForm(SpaceForm spaceForm)
	{
		Element parent = parents.peek();
		Element el = elGenerator.createElement(spaceForm, "space");
		parent.add(el);

		// SpaceMarshaller fills el first, then the attributes below are added to the same element.
		SpaceMarshaller spaceMarshaller = new SpaceMarshaller(spaceForm, el);
		spaceMarshaller.marshallSpaceForm();
		el.add(DocumentHelper.createAttribute(el, "description", getAspect(spaceForm, "description")));
		// Guarded because getAspect throws for an aspect that is not persistent. Forms without it
		// simply lack "designratesup".
		if (spaceForm.getPersistentAspects().contains("set_q_supply_rmr_design")) {
			el.add(DocumentHelper.createAttribute(el, "designratesup", getAspect(spaceForm, "set_q_supply_rmr_design")));
		}

		el.add(marshallOption(spaceForm, "kind", "kind"));
		el.add(DocumentHelper.createAttribute(el, "window_meters", getAspect(spaceForm, "set_windows_meters")));

		// push this form on the stack and marshall descending elements:
		parents.push(el);

		spaceForm.traverseCollection(this, "supplygrates");

		spaceForm.traverseCollection(this, "supplytos");

		spaceForm.traverseCollection(this, "exhaustgrates");

		spaceForm.traverseCollection(this, "exhausttos");

		parents.pop(); //space form done, pop the pushed parents.
	}

	@Override
	/**
	 * A window has the following attributes:
	 * <ul>
	 * <li>name
	 * <li>number (n_j)
	 * <li>surface
	 * <li>slope (theta_In_Degrees)
	 * <li>is_existing (setExistingSeparationConstruction)
	 * <li>type
	 * <li>awning (or shading) type
	 * </ul>
	 */
	public void visitWindowFormEPU(WindowFormEPU window)
	{
		Element parent = parents.peek();
		Element el = elGenerator.createElement(window, "winepu");
		parent.add(el);

		el.add(DocumentHelper.createAttribute(el, "name", getAspect(window, "setName")));
		el.add(DocumentHelper.createAttribute(el, "number", getAspect(window, "set_n_j")));
		el.add(DocumentHelper.createAttribute(el, "surface", getAspect(window, "setSurface")));
		el.add(DocumentHelper.createAttribute(el, "slope", getAspect(window, "set_theta_In_Degrees")));
		el.add(DocumentHelper.createAttribute(el, "is_existing", getAspect(window, "setExistingSeparationConstruction")));

		// type is a reference to a libraryitem
		el.add(DocumentHelper.createAttribute(el, "type", fetchId(window, "setType")));
		Element awningType = marshallMixedOptionType(window, "awntype1", "awning1");
		el.add(awningType);
	}
}
