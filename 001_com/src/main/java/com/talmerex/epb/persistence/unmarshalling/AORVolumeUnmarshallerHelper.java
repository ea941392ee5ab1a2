/*
 * Walks the child elements of a parsed XML node and passes each matching one, in document order,
 * to a callback on an AORUnmarshaller. Both setters must be called before any unmarshall method.
 * Grates are matched using the namespace held here, while walls, windows and facades take their
 * namespace from the unmarshaller itself. Each method only selects and dispatches elements; all
 * parsing happens in the callback.
 */
package com.talmerex.epb.persistence.unmarshalling;

import com.talmerex.epb.constraints.ConstraintFailedException;

import java.util.Iterator;
import java.util.List;

import org.dom4j.Element;
import org.dom4j.Namespace;
import org.dom4j.QName;

public class AORVolumeUnmarshallerHelper {
	
	/**
	 * Namespace used to qualify grate element names; the wall, window and facade methods do not
	 * read it.
	 */
	protected Namespace namespace;
	
	private AORUnmarshaller volumeUnmarshaller;
	
	public void setAORVolumeUnmarshaller(AORUnmarshaller volumeUnmarshaller) {
		this.volumeUnmarshaller = volumeUnmarshaller;
	}
	
	public void setNamespace(Namespace namespace) {
		this.namespace = namespace;
	}
	
	/**
	 * Finds the direct children of parent named name in this helper's namespace. If there are
	 * none, nothing is called. A constraint failure from one grate stops the loop, and grates
	 * handled before it stay applied.
	 */
	public void unmarshallSupplyGrates(Element parent, String name) throws ConstraintFailedException {
		QName supplyQName = QName.get(name, this.namespace);
		List<Element> supplyList = parent.elements(supplyQName);
		Element currentSupplyElement;
		Iterator<Element> itr = supplyList.iterator();
		while (itr.hasNext()) {
			currentSupplyElement = itr.next();
			volumeUnmarshaller.umSupplyGrate(currentSupplyElement);
		}
	}
	
	public void unmarshallExhaustGrates(Element parent, String name) throws ConstraintFailedException {
		QName supplyQName = QName.get(name, this.namespace);
		List<Element> supplyList = parent.elements(supplyQName);
		Element currentSupplyElement;
		Iterator<Element> itr = supplyList.iterator();
		while (itr.hasNext()) {
			currentSupplyElement = itr.next();
			volumeUnmarshaller.umExhaustGrate(currentSupplyElement);
		}
	}
	
	public void unmarshallWalls(Element parent, String name) throws ConstraintFailedException {
		// The namespace comes from the unmarshaller, not from the helper's field, so the two can
		// differ and a value passed to setNamespace has no effect here.
		QName wallQName = QName.get(name, this.volumeUnmarshaller.getNamespace());
		List<Element> wallList = parent.elements(wallQName);
		Element currentWallElement;
		Iterator<Element> itr = wallList.iterator();
		while (itr.hasNext()) {
			currentWallElement = itr.next();
			volumeUnmarshaller.umWall(currentWallElement);
		}
	}
	
	public void unmarshallWindows(Element parent, String name) throws ConstraintFailedException {
		QName windowQName = QName.get(name, this.volumeUnmarshaller.getNamespace());
		List<Element> windowList = parent.elements(windowQName);
		Element currentWindowElement;
		Iterator<Element> itr = windowList.iterator();
		while (itr.hasNext()) {
			currentWindowElement = itr.next();
			volumeUnmarshaller.umWindow(currentWindowElement);
		}
	}
	
	public void unmarshallFacades(Element parent, String name) throws ConstraintFailedException {
		QName facadeQName = QName.get(name, this.volumeUnmarshaller.getNamespace());
		List<?> facadeList = parent.elements(facadeQName);
		Element currentFacadeElement;
		Iterator<?> itr = facadeList.iterator();
		while (itr.hasNext()) {
			currentFacadeElement = (Element)itr.next();
			volumeUnmarshaller.umFacade(currentFacadeElement);
		}
	}
	
}
