package com.talmerex.epb.persistence.unmarshalling;

import com.talmerex.epb.constraints.ConstraintFailedException;

import java.util.Iterator;

import org.dom4j.Element;
import org.dom4j.Namespace;
import org.dom4j.QName;

/**
 * 
 * Hulpklasse waarin wordt uitgelegd hoe de specifieke
 * LibraryDelen moeten geunmarshalled
 * worden.
 *
 */
public class LibraryUnmarshallerHelper {

    /**
     * Must be set before any unmarshall method is called, because every loop hands each child to
     * it.
     */
    private LibraryUnmarshaller libraryUnmarshaller;
    /**
     * Combined with the given name into a QName, so only children in this namespace match. Must
     * also be set before use.
     */
    private Namespace namespace;

    /**
     * Set de LibraryUnmarshaller.
     * 
     * @param libraryUnmarshaller
     *            LibraryUnmarshaller
     */
    public void setLibraryUnmarshaller(LibraryUnmarshaller libraryUnmarshaller) {
        this.libraryUnmarshaller = libraryUnmarshaller;
    }

    /**
     * Set de Namespace waar het specifieke element dat is aangevraagd deel van uitmaakt.
     * 
     * @param namespace
     *            Namespace
     */
    public void setNamespace(Namespace namespace) {
        this.namespace = namespace;
    }

    /**
     * Unmarshall de SupplyGrates uit de kinderen van het kindelement met de gegeven naam.
     * 
     * @param element
     *            XML element om uit te lezen
     * @param substance
     *            naam van het kindelement
     * @throws ConstraintFailedException
     *             wanneer het XML element niet voldoet aan de constraints
     */
    public void unmarshallSupplyGrates(Element element, String substance) throws ConstraintFailedException {
        // element() returns only the first matching child. If there is none, root is null and the
        // next line throws a NullPointerException, so the container child must exist.
        Element root = element.element(QName.get(substance, namespace));
        // Every direct child of the container is handed over in document order, whatever its name.
        // A ConstraintFailedException stops the loop, leaving the earlier children already
        // processed.
        for (Iterator i = root.elements().iterator(); i.hasNext();) {
            // dom4j elements() lists only Element nodes, so this cast holds.
            libraryUnmarshaller.umSupplyGrates((Element) i.next());
        }
    }

    /**
     * Unmarshall de ExhaustGrates uit de kinderen van het kindelement met de gegeven naam.
     * 
     * @param element
     *            XML element om uit te lezen
     * @param substance
     *            naam van het kindelement
     * @throws ConstraintFailedException
     *             wanneer het XML element niet voldoet aan de constraints
     */
    public void unmarshallExhaustGrates(Element element, String substance) throws ConstraintFailedException {
        // The container child must exist, as in unmarshallSupplyGrates. All of its direct children
        // go to umExhaustGrates.
        Element root = element.element(QName.get(substance, namespace));
        for (Iterator i = root.elements().iterator(); i.hasNext();) {
            libraryUnmarshaller.umExhaustGrates((Element) i.next());
        }
    }

    /**
     * Unmarshall de TransmissionOpenings uit de kinderen van het kindelement met de gegeven naam.
     * 
     * @param element
     *            XML element om uit te lezen
     * @param substance
     *            naam van het kindelement
     * @throws ConstraintFailedException
     *             wanneer het XML element niet voldoet aan de constraints
     */
    public void unmarshallTransmissionOpenings(Element element, String substance) throws ConstraintFailedException {
        // The container child must exist. Each direct child goes to umTO.
        Element root = element.element(QName.get(substance, namespace));
        for (Iterator i = root.elements().iterator(); i.hasNext();) {
            libraryUnmarshaller.umTO((Element) i.next());
        }
    }

    /**
     * Unmarshall de Opaque Materials uit de kinderen van het kindelement met de gegeven naam.
     * 
     * @param element
     *            XML element om uit te lezen
     * @param substance
     *            naam van het kindelement
     * @throws ConstraintFailedException
     *             wanneer het XML element niet voldoet aan de constraints
     */
    public void unmarshallOpaqueMaterials(Element element, String substance) throws ConstraintFailedException {
        // The container child must exist. Each direct child goes to umOpaqueMaterials.
        Element root = element.element(QName.get(substance, namespace));
        for (Iterator i = root.elements().iterator(); i.hasNext();) {
            libraryUnmarshaller.umOpaqueMaterials((Element) i.next());
        }
    }

    /**
     * Unmarshall de Heterogene Lagen uit de kinderen van het kindelement met de gegeven naam.
     * 
     * @param element
     *            XML element om uit te lezen
     * @param substance
     *            naam van het kindelement
     * @throws ConstraintFailedException
     *             wanneer het XML element niet voldoet aan de constraints
     */
    public void unmarshallHeterogeneLayer(Element element, String substance) throws ConstraintFailedException {
        // Reads through a container child. unmarshallHeterogeneLayerLayers instead reads matching
        // direct children of element.
        Element root = element.element(QName.get(substance, namespace));
        for (Iterator i = root.elements().iterator(); i.hasNext();) {
            libraryUnmarshaller.umHeterogeneLayer((Element) i.next());
        }
    }

    /**
     * Unmarshall de Profielen uit de kinderen van het kindelement met de gegeven naam.
     * 
     * @param element
     *            XML element om uit te lezen
     * @param substance
     *            naam van het kindelement
     * @throws ConstraintFailedException
     *             wanneer het XML element niet voldoet aan de constraints
     */
    public void unmarshallProfiles(Element element, String substance) throws ConstraintFailedException {
        // Delegates to umWindowProfiles through a container child. unmarshallWindowProfiles is
        // different: it hands matching direct children to umWindowProfile.
        Element root = element.element(QName.get(substance, namespace));
        for (Iterator i = root.elements().iterator(); i.hasNext();) {
            libraryUnmarshaller.umWindowProfiles((Element) i.next());
        }
    }

    /**
     * Unmarshall de Glazingen uit de kinderen van het kindelement met de gegeven naam.
     * 
     * @param element
     *            XML element om uit te lezen
     * @param substance
     *            naam van het kindelement
     * @throws ConstraintFailedException
     *             wanneer het XML element niet voldoet aan de constraints
     */
    public void unmarshallGlazings(Element element, String substance) throws ConstraintFailedException {
        // The container child must exist. Each direct child goes to umGlazing.
        Element root = element.element(QName.get(substance, namespace));
        for (Iterator i = root.elements().iterator(); i.hasNext();) {
            libraryUnmarshaller.umGlazing((Element) i.next());
        }
    }

    /**
     * Unmarshall de Masonries uit de kinderen van het kindelement met de gegeven naam.
     * 
     * @param element
     *            XML element om uit te lezen
     * @param substance
     *            naam van het kindelement
     * @throws ConstraintFailedException
     *             wanneer het XML element niet voldoet aan de constraints
     */
    public void unmarshallMasonries(Element element, String substance) throws ConstraintFailedException {
        // The container child must exist. Each direct child goes to umMasonry.
        Element root = element.element(QName.get(substance, namespace));
        for (Iterator i = root.elements().iterator(); i.hasNext();) {
            libraryUnmarshaller.umMasonry((Element) i.next());
        }
    }

    /**
     * Unmarshall de Fittingen uit de kinderen van het kindelement met de gegeven naam.
     * 
     * @param element
     *            XML element om uit te lezen
     * @param substance
     *            naam van het kindelement
     * @throws ConstraintFailedException
     *             wanneer het XML element niet voldoet aan de constraints
     */
    public void unmarshallFittings(Element element, String substance) throws ConstraintFailedException {
        // The container child must exist. Each direct child goes to umFitting.
        Element root = element.element(QName.get(substance, namespace));
        for (Iterator i = root.elements().iterator(); i.hasNext();) {
            libraryUnmarshaller.umFitting((Element) i.next());
        }
    }

    /**
     * Unmarshall de Awnings uit de kinderen van het kindelement met de gegeven naam.
     * 
     * @param element
     *            XML element om uit te lezen
     * @param substance
     *            naam van het kindelement
     * @throws ConstraintFailedException
     *             wanneer het XML element niet voldoet aan de constraints
     */
    public void unmarshallAwnings(Element element, String substance) throws ConstraintFailedException {
        // The container child must exist. Each direct child goes to unmarshallAwning.
        Element root = element.element(QName.get(substance, namespace));
        for (Iterator i = root.elements().iterator(); i.hasNext();) {
            libraryUnmarshaller.unmarshallAwning((Element) i.next());
        }
    }

    /**
     * Unmarshall de Heatgenerators uit de kinderen van het kindelement met de gegeven naam.
     * 
     * @param element
     *            XML element om uit te lezen
     * @param substance
     *            naam van het kindelement
     * @throws ConstraintFailedException
     *             wanneer het XML element niet voldoet aan de constraints
     */
    public void unmarshallHeatGenerators(Element element, String substance) throws ConstraintFailedException {
        // The container child must exist. Each direct child goes to unmarshallHeatgenerator.
        Element root = element.element(QName.get(substance, namespace));
        for (Iterator i = root.elements().iterator(); i.hasNext();) {
            libraryUnmarshaller.unmarshallHeatgenerator((Element) i.next());
        }
    }

    /**
     * Unmarshall de Heatpumps uit de kinderen van het kindelement met de gegeven naam.
     * 
     * @param element
     *            XML element om uit te lezen
     * @param substance
     *            naam van het kindelement
     * @throws ConstraintFailedException
     *             wanneer het XML element niet voldoet aan de constraints
     */
    public void unmarshallHeatPumps(Element element, String substance) throws ConstraintFailedException {
        // The container child must exist. Each direct child goes to umHeatPump.
        Element root = element.element(QName.get(substance, namespace));
        for (Iterator i = root.elements().iterator(); i.hasNext();) {
            libraryUnmarshaller.umHeatPump((Element) i.next());
        }
    }

    /**
     * Unmarshall de Coolgenerators uit de kinderen van het kindelement met de gegeven naam.
     * 
     * @param element
     *            XML element om uit te lezen
     * @param substance
     *            naam van het kindelement
     * @throws ConstraintFailedException
     *             wanneer het XML element niet voldoet aan de constraints
     */
    public void unmarshallCoolingGenerators(Element element, String substance) throws ConstraintFailedException {
        // The container child must exist. Each direct child goes to unmarshallCoolgenerator.
        Element root = element.element(QName.get(substance, namespace));
        for (Iterator i = root.elements().iterator(); i.hasNext();) {
            libraryUnmarshaller.unmarshallCoolgenerator((Element) i.next());
        }
    }

    /**
     * Unmarshall de HeatGainSystems uit de kinderen van het kindelement met de gegeven naam.
     * 
     * @param element
     *            XML element om uit te lezen
     * @param substance
     *            naam van het kindelement
     * @throws ConstraintFailedException
     *             wanneer het XML element niet voldoet aan de constraints
     */
    public void unmarshallHeatGainSystems(Element element, String substance) throws ConstraintFailedException {
        // The container child must exist. Each direct child goes to unmarshallHeatGaingSystem.
        Element root = element.element(QName.get(substance, namespace));
        for (Iterator i = root.elements().iterator(); i.hasNext();) {
            libraryUnmarshaller.unmarshallHeatGaingSystem((Element) i.next());
        }
    }

    /**
     * Unmarshall de Thermische Solar Panels uit de kinderen van het kindelement met de gegeven naam.
     * 
     * @param element
     *            XML element om uit te lezen
     * @param substance
     *            naam van het kindelement
     * @throws ConstraintFailedException
     *             wanneer het XML element niet voldoet aan de constraints
     */
    public void unmarshallTermalSolarEnergyPanels(Element element, String substance) throws ConstraintFailedException {
        // The container child must exist. Each direct child goes to umTSEPanel.
        Element root = element.element(QName.get(substance, namespace));
        for (Iterator i = root.elements().iterator(); i.hasNext();) {
            libraryUnmarshaller.umTSEPanel((Element) i.next());
        }
    }

    /**
     * Unmarshall de Photo Voltaic Panels uit de kinderen van het kindelement met de gegeven naam.
     * 
     * @param element
     *            XML element om uit te lezen
     * @param substance
     *            naam van het kindelement
     * @throws ConstraintFailedException
     *             wanneer het XML element niet voldoet aan de constraints
     */
    public void unmarshallPhotoVoltaicPanels(Element element, String substance) throws ConstraintFailedException {
        // The container child must exist. Each direct child goes to umPVPanel.
        Element root = element.element(QName.get(substance, namespace));
        for (Iterator i = root.elements().iterator(); i.hasNext();) {
            libraryUnmarshaller.umPVPanel((Element) i.next());
        }
    }

    /**
     * Unmarshall de ExternalHeatSupplies uit de kinderen van het kindelement met de gegeven naam.
     * 
     * @param element
     *            XML element om uit te lezen
     * @param substance
     *            naam van het kindelement
     * @throws ConstraintFailedException
     *             wanneer het XML element niet voldoet aan de constraints
     */
    public void unmarshallExternalHeatSupplies(Element element, String substance) throws ConstraintFailedException {
        // The container child must exist. Each direct child goes to umExternalHeatsupplyItem.
        Element root = element.element(QName.get(substance, namespace));
        for (Iterator i = root.elements().iterator(); i.hasNext();) {
            libraryUnmarshaller.umExternalHeatsupplyItem((Element) i.next());
        }
    }

    /**
     * Unmarshall de PreferentNotPreferentHeatGenerators uit de kinderen van het kindelement met de gegeven naam.
     * 
     * @param element
     *            XML element om uit te lezen
     * @param substance
     *            naam van het kindelement
     * @throws ConstraintFailedException
     *             wanneer het XML element niet voldoet aan de constraints
     */
    public void unmarshallPreferentNotPreferentHeatGenerators(Element element, String substance)
            throws ConstraintFailedException {
        // The container child must exist. Each direct child goes to
        // umPreferentNotPreferentHeatGenerator.
        Element root = element.element(QName.get(substance, namespace));
        for (Iterator i = root.elements().iterator(); i.hasNext();) {
            libraryUnmarshaller.umPreferentNotPreferentHeatGenerator((Element) i.next());
        }
    }

    /**
     * Unmarshall de WallLibraryItems uit de kinderen van het kindelement met de gegeven naam.
     * 
     * @param element
     *            XML element om uit te lezen
     * @param substance
     *            naam van het kindelement
     * @throws ConstraintFailedException
     *             wanneer het XML element niet voldoet aan de constraints
     */
    public void unmarshallWalls(Element element, String substance) throws ConstraintFailedException {
        // The container child must exist. Each direct child goes to umWallLibraryItem.
        Element root = element.element(QName.get(substance, namespace));
        for (Iterator i = root.elements().iterator(); i.hasNext();) {
            libraryUnmarshaller.umWallLibraryItem((Element) i.next());
        }
    }

    /**
     * Unmarshall de RoofsAndCeilingsLibraryItems uit de kinderen van het kindelement met de gegeven naam.
     * 
     * @param element
     *            XML element om uit te lezen
     * @param substance
     *            naam van het kindelement
     * @throws ConstraintFailedException
     *             wanneer het XML element niet voldoet aan de constraints
     */
    public void unmarshallRoofsAndCeilings(Element element, String substance) throws ConstraintFailedException {
        // The container child must exist. Each direct child goes to umRoofNCeilingLibraryItem.
        Element root = element.element(QName.get(substance, namespace));
        for (Iterator i = root.elements().iterator(); i.hasNext();) {
            libraryUnmarshaller.umRoofNCeilingLibraryItem((Element) i.next());
        }
    }

    /**
     * Unmarshall de FloorLibraryItems uit de kinderen van het kindelement met de gegeven naam.
     * 
     * @param element
     *            XML element om uit te lezen
     * @param substance
     *            naam van het kindelement
     * @throws ConstraintFailedException
     *             wanneer het XML element niet voldoet aan de constraints
     */
    public void unmarshallFloors(Element element, String substance) throws ConstraintFailedException {
        // The container child must exist. Each direct child goes to umFloorLibraryItem.
        Element root = element.element(QName.get(substance, namespace));
        for (Iterator i = root.elements().iterator(); i.hasNext();) {
            libraryUnmarshaller.umFloorLibraryItem((Element) i.next());
        }
    }

    /**
     * Unmarshall de OpDoorsLibraryItems uit de kinderen van het kindelement met de gegeven naam.
     * 
     * @param element
     *            XML element om uit te lezen
     * @param substance
     *            naam van het kindelement
     * @throws ConstraintFailedException
     *             wanneer het XML element niet voldoet aan de constraints
     */
    public void unmarshallOpaqueDoors(Element element, String substance) throws ConstraintFailedException {
        // The container child must exist. Each direct child goes to umOpDoorLibraryItem.
        Element root = element.element(QName.get(substance, namespace));
        for (Iterator i = root.elements().iterator(); i.hasNext();) {
            libraryUnmarshaller.umOpDoorLibraryItem((Element) i.next());
        }
    }

    /**
     * Unmarshall de FillPanelLibraryItems uit de kinderen van het kindelement met de gegeven naam.
     * 
     * @param element
     *            XML element om uit te lezen
     * @param substance
     *            naam van het kindelement
     * @throws ConstraintFailedException
     *             wanneer het XML element niet voldoet aan de constraints
     */
    public void unmarshallFillPanels(Element element, String substance) throws ConstraintFailedException {
        // The container child must exist. Each direct child goes to umFillPanelLibraryItem.
        Element root = element.element(QName.get(substance, namespace));
        for (Iterator i = root.elements().iterator(); i.hasNext();) {
            libraryUnmarshaller.umFillPanelLibraryItem((Element) i.next());
        }
    }

    /**
     * Unmarshall de WindowLibraryItems uit de kinderen van het kindelement met de gegeven naam.
     * 
     * @param element
     *            XML element om uit te lezen
     * @param substance
     *            naam van het kindelement
     * @throws ConstraintFailedException
     *             wanneer het XML element niet voldoet aan de constraints
     */
    public void unmarshallWindows(Element element, String substance) throws ConstraintFailedException {
        // The container child must exist. Each direct child goes to umWindowLibraryItem.
        Element root = element.element(QName.get(substance, namespace));
        for (Iterator i = root.elements().iterator(); i.hasNext();) {
            libraryUnmarshaller.umWindowLibraryItem((Element) i.next());
        }
    }

    /**
     * Unmarshall de CurtainWallLibraryItems uit de kinderen van het kindelement met de gegeven naam.
     * 
     * @param element
     *            XML element om uit te lezen
     * @param substance
     *            naam van het kindelement
     * @throws ConstraintFailedException
     *             wanneer het XML element niet voldoet aan de constraints
     */
    public void unmarshallCurtainWalls(Element element, String substance) throws ConstraintFailedException {
        // The container child must exist. Each direct child goes to umCurtainWallLibraryItem.
        Element root = element.element(QName.get(substance, namespace));
        for (Iterator i = root.elements().iterator(); i.hasNext();) {
            libraryUnmarshaller.umCurtainWallLibraryItem((Element) i.next());
        }
    }

    /**
     * Unmarshall de GlassBlockLibraryItems uit de kinderen van het kindelement met de gegeven naam.
     * 
     * @param element
     *            XML element om uit te lezen
     * @param substance
     *            naam van het kindelement
     * @throws ConstraintFailedException
     *             wanneer het XML element niet voldoet aan de constraints
     */
    public void unmarshallGlassBlockWalls(Element element, String substance) throws ConstraintFailedException {
        // The container child must exist. Each direct child goes to umGlassBlockLibraryItem.
        Element root = element.element(QName.get(substance, namespace));
        for (Iterator i = root.elements().iterator(); i.hasNext();) {
            libraryUnmarshaller.umGlassBlockLibraryItem((Element) i.next());
        }
    }

    /**
     * Unmarshall de Transparant Deuren uit de kinderen van het kindelement met de gegeven naam.
     * 
     * @param element
     *            XML element om uit te lezen
     * @param substance
     *            naam van het kindelement
     * @throws ConstraintFailedException
     *             wanneer het XML element niet voldoet aan de constraints
     */
    public void unmarshallTransparentDoors(Element element, String substance) throws ConstraintFailedException {
        // The container child must exist. Each direct child goes to umTrDoorLibraryItem.
        Element root = element.element(QName.get(substance, namespace));
        for (Iterator i = root.elements().iterator(); i.hasNext();) {
            libraryUnmarshaller.umTrDoorLibraryItem((Element) i.next());
        }
    }

    /**
     * Unmarshall de wandlagen uit de kindelementen met de gegeven naam.
     * 
     * @param element
     *            XML element om uit te lezen
     * @param substance
     *            naam van de kindelementen
     * @throws ConstraintFailedException
     *             wanneer het XML element niet voldoet aan de constraints
     */
    public void unmarshallWallLayers(Element element, String substance) throws ConstraintFailedException {
        // There is no container here. Every direct child of element carrying the given name is
        // handed over in document order. If none match, nothing happens and no exception is
        // thrown.
        for (Iterator i = element.elements(QName.get(substance, namespace)).iterator(); i.hasNext();) {
            libraryUnmarshaller.umWallLayer((Element) i.next());
        }
    }

    /**
     * Unmarshall de WindowProfiles uit de kindelementen met de gegeven naam.
     * 
     * @param element
     *            XML element om uit te lezen
     * @param substance
     *            naam van de kindelementen
     * @throws ConstraintFailedException
     *             wanneer het XML element niet voldoet aan de constraints
     */
    public void unmarshallWindowProfiles(Element element, String substance) throws ConstraintFailedException {
        // Reads direct children by name, unlike unmarshallProfiles, which goes through a container
        // child and calls umWindowProfiles.
        for (Iterator i = element.elements(QName.get(substance, namespace)).iterator(); i.hasNext();) {
            libraryUnmarshaller.umWindowProfile((Element) i.next());
        }
    }

    /**
     * Unmarshall de lagen van een heterogene laag uit de kindelementen met de gegeven naam.
     * 
     * @param element
     *            XML element om uit te lezen
     * @param substance
     *            naam van de kindelementen
     * @throws ConstraintFailedException
     *             wanneer het XML element niet voldoet aan de constraints
     */
    public void unmarshallHeterogeneLayerLayers(Element element, String substance) throws ConstraintFailedException {
        // Reads direct children by name, unlike unmarshallHeterogeneLayer, which goes through a
        // container child.
        for (Iterator i = element.elements(QName.get(substance, namespace)).iterator(); i.hasNext();) {
            libraryUnmarshaller.umHeterogeneLayerLayer((Element) i.next());
        }
    }

}
