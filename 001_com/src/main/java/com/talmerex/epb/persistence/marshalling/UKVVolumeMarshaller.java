package com.talmerex.epb.persistence.marshalling;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.ukv.UKVVolumeForm;
import com.talmerex.epb.persistence.ElementGenerator;

import org.dom4j.DocumentHelper;
import org.dom4j.Element;

public class UKVVolumeMarshaller extends KVVolumeMarshaller {

	public UKVVolumeMarshaller(ElementGenerator elGenrator) {
		super(elGenrator);
	}

	/**
	 * Initialize
	 */
	public void init()
	{
		super.init();
		// Set after super.init, so this ukvv root replaces the one from KVVolumeMarshaller.
		marshallingRoot = elGenerator.createElement(null, "ukvv");
	}
	
	/**
	 * Marshalls the supplied UKV volume
	 * @param cp The UKV volume that needs to be marshalled
	 * @return return an instance of Element containing the marshalled UKV volume
	 */
	@Override
	public Element marshall(Form cp) {
		// init creates a new root, so repeated calls do not add to an earlier result.
		init();
		cp.accept(this);
		return marshallingRoot;
	}
	
	@Override
	public void visitUKVVolume(UKVVolumeForm ukvVolume) {
		marshallingRoot.add(DocumentHelper.createAttribute(marshallingRoot, "volume", this.getAspect(ukvVolume, "setVolumeInCubicMeters")));
		marshallingRoot.add(DocumentHelper.createAttribute(marshallingRoot, "name", this.getAspect(ukvVolume, "setName")));
		// The root must be on the stack while facades and spaces are traversed, so their elements
		// attach under it. Facades come first, and the pop keeps the stack balanced.
		parents.push(marshallingRoot);
		ukvVolume.traverseCollection(this, "facades");
		ukvVolume.traverseCollection(this, "spaces");
		parents.pop();
	}

}
