/*
 * Dispatches each matching child element of a parsed XML node to the corresponding
 * EPUVolumeUnmarshaller callback, adding floor, humidifier, fitting, switching-system and fan
 * handling to the inherited volume helper. Element names are qualified with the inherited
 * namespace field. Children are processed in document order, and an empty match list does nothing.
 */
package com.talmerex.epb.persistence.unmarshalling;

import com.talmerex.epb.constraints.ConstraintFailedException;

import java.util.Iterator;
import java.util.List;

import org.dom4j.Element;
import org.dom4j.QName;

public class EPUVolumeUnmarshallerHelper extends EPVolumeUnmarshallerHelper {
	
	/**
	 * Typed reference to the same unmarshaller handed to the parent, kept here so the added
	 * callbacks can be called without casting. Only setEPUVolumeUnmarshaller sets it.
	 */
	protected EPUVolumeUnmarshaller volumeUnmarshaller;
	
	/**
	 * Registers the unmarshaller with the parent and in this class. Calling only the parent setter
	 * leaves this field null, and every method below then fails with a NullPointerException.
	 */
	public void setEPUVolumeUnmarshaller(EPUVolumeUnmarshaller volumeUnmarshaller) {
		super.setEPVolumeUnmarshaller(volumeUnmarshaller);
		this.volumeUnmarshaller = volumeUnmarshaller;
	}
	
	/**
	 * A ConstraintFailedException from one humidifier stops the loop: humidifiers before it have
	 * already been handled and later ones are skipped.
	 */
	public void unmarshallHumidifiers(Element parent, String name) throws ConstraintFailedException {
		QName humidifierQName = QName.get(name, this.namespace);
		List<?> humidifierList = parent.elements(humidifierQName);
		Element currentWallElement;
		Iterator<?> itr = humidifierList.iterator();
		while (itr.hasNext()) {
			currentWallElement = (Element)itr.next();
			volumeUnmarshaller.umHumidifier(currentWallElement);
		}
	}
	
	public void unmarshallFans(Element parent, String name) throws ConstraintFailedException {
		QName fanQName = QName.get(name, this.namespace);
		List<?> fanList = parent.elements(fanQName);
		Element currentfanElement;
		Iterator<?> itr = fanList.iterator();
		while (itr.hasNext()) {
			currentfanElement = (Element)itr.next();
			volumeUnmarshaller.umFan(currentfanElement);
		}
	}
	
	/**
	 * Looks up elements by the given name independently of unmarshallFans and forwards each to
	 * umFanESConnection instead of umFan. The caller chooses which element name goes to which
	 * method.
	 */
	public void unmarshallFanEnergySectorConnections(Element parent, String name) throws ConstraintFailedException {
		QName fanQName = QName.get(name, this.namespace);
		List<?> fanList = parent.elements(fanQName);
		Element currentfanElement;
		Iterator<?> itr = fanList.iterator();
		while (itr.hasNext()) {
			currentfanElement = (Element)itr.next();
			volumeUnmarshaller.umFanESConnection(currentfanElement);
		}
	}
	
	public void unmarshallFloors(Element parent, String name) throws ConstraintFailedException {
		QName floorQName = QName.get(name, this.namespace);
		List<?> floorList = parent.elements(floorQName);
		Element currentFloorElement;
		Iterator<?> itr = floorList.iterator();
		while (itr.hasNext()) {
			currentFloorElement = (Element)itr.next();
			volumeUnmarshaller.umFloorconstruction(currentFloorElement);
		}
	}
	
	public void unmarshallFittings(Element parent, String name) throws ConstraintFailedException {
		QName fittingQName = QName.get(name, this.namespace);
		List<?> fittingList = parent.elements(fittingQName);
		Element currentFittingElement;
		Iterator<?> itr = fittingList.iterator();
		while (itr.hasNext()) {
			currentFittingElement = (Element)itr.next();
			volumeUnmarshaller.umFitting(currentFittingElement);
		}
	}
	
	public void unmarshallSwitchingSystems(Element parent, String name) throws ConstraintFailedException {
		QName switchingSystemQName = QName.get(name, this.namespace);
		List<?> switchingSystemList = parent.elements(switchingSystemQName);
		Element currentSwitchingSystemElement;
		Iterator<?> itr = switchingSystemList.iterator();
		while (itr.hasNext()) {
			currentSwitchingSystemElement = (Element)itr.next();
			volumeUnmarshaller.umSwitchingSystem(currentSwitchingSystemElement);
		}
	}
	
}
