/*
 * Marshals a common part as a "ukvcp" root: visiting it writes the volume, then traverses facades
 * and then spaces with the root on the parents stack.
 */
package com.talmerex.epb.persistence.marshalling;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.cp.UKVCommonPartForm;
import com.talmerex.epb.persistence.ElementGenerator;

import org.dom4j.DocumentHelper;
import org.dom4j.Element;

public class UKVCommonPartMarshaller extends UKVVolumeMarshaller {

	public UKVCommonPartMarshaller(ElementGenerator elGenrator) {
		super(elGenrator);
	}

	public void init()
	{
		super.init();
		marshallingRoot = elGenerator.createElement(null, "ukvcp");
	}
	
	public Element marshall(Form cp) {
		init();
		cp.accept(this);
		return marshallingRoot;
	}
	
	@Override
	public void visitUKVCommonPart(UKVCommonPartForm cp) {
		marshallingRoot.add(DocumentHelper.createAttribute(marshallingRoot, "volume", this.getAspect(cp, "setVolumeInCubicMeters")));
		// Pushed before both traversals so facade and space elements nest under the root; popped
		// afterwards.
		parents.push(marshallingRoot);
		cp.traverseCollection(this, "facades");
		cp.traverseCollection(this, "spaces");
		parents.pop();
	}

}
