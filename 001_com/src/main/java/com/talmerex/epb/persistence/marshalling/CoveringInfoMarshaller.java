/*
 * Builds a "coveringinfo" element from a form by visiting it. The root is pushed on the shared
 * parents stack. For a covering installations form, two container elements are filled in turn:
 * each is pushed while the form traverses one named collection, so every circulation line or
 * collective warm water form visited meanwhile is handed to its helper marshaller with that
 * container as parent. Each container is then popped and added under the root.
 */
package com.talmerex.epb.persistence.marshalling;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.installation.CoveringInstallationsForm;
import com.talmerex.epb.forms.tapwater.CirculationLineForm;
import com.talmerex.epb.forms.tapwater.CollectiveSystemSanitaryWarmWaterForm;
import com.talmerex.epb.persistence.EPBNameSpaces;
import com.talmerex.epb.persistence.ElementGenerator;

import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.dom4j.QName;

public class CoveringInfoMarshaller extends FormMarshaller
{

	private CirculationLineMarshaller circLineMarshaller;
	private SwwMarshaller swwMarshaller;

	public CoveringInfoMarshaller(ElementGenerator elGenerator)
	{
		this.elGenerator = elGenerator;
		// The two helpers are built once per marshaller and reused across marshall calls; each
		// gets this marshaller as its owner.
		circLineMarshaller = new CirculationLineMarshaller(this, elGenerator);
		swwMarshaller = new SwwMarshaller(this, elGenerator);
	}

	/**
	 * Has the effect of clearing stacks, necessary for marshalling elements.
	 */
	@Override
	public void init()
	{
		super.init();
		// The root is created with a null form; pushing it makes it the parent that visitors peek
		// when no container is active.
		marshallingRoot = elGenerator.createElement(null, "coveringinfo");
		parents.push(marshallingRoot);
	}

	public Element marshall(Form form)
	{
		init();
		form.accept(this);
		// Pops the root pushed by init, so the parents stack is empty again once marshalling ends.
		parents.pop();
		return marshallingRoot;
	}

	/**
	 * First push in the correct parents then reuse the already implemented
	 * traverseCollection method.
	 */
	@Override
	public void visitCoveringInstallationsForm(CoveringInstallationsForm coveringInstallations)
	{
		//first: collective circ lines
		Element collectiveCircLines = DocumentHelper.createElement(QName.get("collectivecirclines", EPBNameSpaces.NS_CURRENT));
		parents.push(collectiveCircLines);
		coveringInstallations.traverseCollection(this, "collectivecirclines");
		// Popping restores the root as top of stack before the next container is pushed; the
		// container is added to the root even when the collection was empty.
		parents.pop();
		marshallingRoot.add(collectiveCircLines);

		//second: collective SWW's
		Element collectiveSwws = DocumentHelper.createElement(QName.get("collectiveswws", EPBNameSpaces.NS_CURRENT));
		parents.push(collectiveSwws);
		coveringInstallations.traverseCollection(this, "collectivesystemssanitarywarmwater");
		parents.pop();
		marshallingRoot.add(collectiveSwws);
	}

	/**
	 * Uses the circulation line marshaller to marshall the circLine into the
	 * current parent element.
	 */
	@Override
	public void visitCirculationLineForm(CirculationLineForm circLine)
	{
		// Only peeks, so the container stays on the stack for the next sibling in the same
		// collection.
		Element parent = parents.peek();
		circLineMarshaller.marshallCircLine(parent, circLine);
	}

	@Override
	public void visitCollectiveSystemSanitaryWarmWaterForm(CollectiveSystemSanitaryWarmWaterForm sww)
	{
		Element parent = parents.peek();
		swwMarshaller.marshallSww(parent, sww);
	}
}
