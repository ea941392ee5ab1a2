package com.talmerex.epb.persistence.unmarshalling;

import com.talmerex.epb.constraints.ConstraintFailedException;

import org.dom4j.Element;

/**
 * 
 * 
 * Interface voor de LibraryUnmarshaller
 * 
 * 
 */
public interface LibraryUnmarshaller extends Unmarshaller {

    /**
     * Unmarshall een heatpump uit een XML element.
     * 
     * @param element
     *            XML element om uit te lezen
     * @throws ConstraintFailedException
     *             wanneer het XML element niet voldoet aan de constraints
     */
    void umHeatPump(Element element) throws ConstraintFailedException;

    /**
     * Unmarshall een PV paneel uit een XML element.
     * 
     * @param element
     *            XML element om uit te lezen
     * @throws ConstraintFailedException
     *             wanneer het XML element niet voldoet aan de constraints
     */
    void umPVPanel(Element element) throws ConstraintFailedException;

    /**
     * Unmarshall een TSE paneel uit een XML element.
     * 
     * @param element
     *            XML element om uit te lezen
     * @throws ConstraintFailedException
     *             wanneer het XML element niet voldoet aan de constraints
     */
    void umTSEPanel(Element element) throws ConstraintFailedException;

    /**
     * Unmarshall de laag van een heterogene laag uit een XML element.
     * 
     * @param element
     *            XML element om uit te lezen
     * @throws ConstraintFailedException
     *             wanneer het XML element niet voldoet aan de constraints
     */
    void umHeterogeneLayerLayer(Element element) throws ConstraintFailedException;

    /**
     * Unmarshall een heterogene laag uit een XML element.
     * 
     * @param element
     *            XML element om uit te lezen
     * @throws ConstraintFailedException
     *             wanneer het XML element niet voldoet aan de constraints
     */
    void umHeterogeneLayer(Element element) throws ConstraintFailedException;

    /**
     * Unmarshall een HeatGainSystem uit een XML element.
     * 
     * @param element
     *            XML element om uit te lezen
     * @throws ConstraintFailedException
     *             wanneer het XML element niet voldoet aan de constraints
     */
    void unmarshallHeatGaingSystem(Element element) throws ConstraintFailedException;

    /**
     * Unmarshall het OD librayry item uit een XML element.
     * 
     * @param element
     *            XML element om uit te lezen
     * @throws ConstraintFailedException
     *             wanneer het XML element niet voldoet aan de constraints
     */
    void umOpDoorLibraryItem(Element element) throws ConstraintFailedException;

    /**
     * Unmarshall het TrD library item uit een XML element.
     * 
     * @param element
     *            XML element om uit te lezen
     * @throws ConstraintFailedException
     *             wanneer het XML element niet voldoet aan de constraints
     */
    void umTrDoorLibraryItem(Element element) throws ConstraintFailedException;

    /**
     * Unmarshall het Window library item uit een XML element.
     * 
     * @param element
     *            XML element om uit te lezen
     * @throws ConstraintFailedException
     *             wanneer het XML element niet voldoet aan de constraints
     */
    void umWindowLibraryItem(Element element) throws ConstraintFailedException;

    /**
     * Unmarshall het window profile uit een XML element.
     * 
     * @param element
     *            XML element om uit te lezen
     * @throws ConstraintFailedException
     *             wanneer het XML element niet voldoet aan de constraints
     */
    void umWindowProfile(Element element) throws ConstraintFailedException;

    /**
     * Unmarshall een wanden laag uit een XML element.
     * 
     * @param element
     *            XML element
     */
    void umWallLayer(Element element) throws ConstraintFailedException;

    /**
     * Unmarshall een vloer library item uit een XML element.
     * 
     * @param element
     *            XML element
     */
    void umFloorLibraryItem(Element element) throws ConstraintFailedException;

    /**
     * Unmarshall een dak of plafond library item uit een XML element.
     * 
     * @param element
     *            XML element
     */
    void umRoofNCeilingLibraryItem(Element element) throws ConstraintFailedException;

    /**
     * Unmarshall een vul paneel library item uit een XML element.
     * 
     * @param element
     *            XML element
     */
    void umFillPanelLibraryItem(Element element) throws ConstraintFailedException;

    /**
     * Unmarshall een wanden library item uit een XML element.
     * 
     * @param element
     *            XML element
     */
    void umWallLibraryItem(Element element) throws ConstraintFailedException;

    /**
     * Unmarshall een metselwerk uit een XML element.
     * 
     * @param element
     *            XML element
     */
    void umMasonry(Element element) throws ConstraintFailedException;

    /**
     * Unmarshall een raam profiel uit een XML element.
     * 
     * @param element
     *            XML element
     */
    void umWindowProfiles(Element element) throws ConstraintFailedException;

    /**
     * Unmarshall een glaswerk uit een XML element.
     * 
     * @param element
     *            XML element
     */
    void umGlazing(Element element) throws ConstraintFailedException;

    /**
     * Unmarshall een opaak materiaal uit een XML element.
     * 
     * @param element
     *            XML element
     */
    void umOpaqueMaterials(Element element) throws ConstraintFailedException;

    /**
     * Unmarshall een zonwering uit een XML element.
     * 
     * @param element
     *            XML element
     */
    void unmarshallAwning(Element element) throws ConstraintFailedException;

    /**
     * Unmarshall een warmte opwekker uit een XML element.
     * 
     * @param element
     *            XML element
     */
    void unmarshallHeatgenerator(Element element) throws ConstraintFailedException;

    /**
     * Unmarshall een koelsysteem uit een XML element.
     * 
     * @param element
     *            XML element
     */
    void unmarshallCoolgenerator(Element element) throws ConstraintFailedException;

    /**
     * Unmarshall een bevestiging uit een XML element.
     * 
     * @param element
     *            XML element
     */
    void umFitting(Element element) throws ConstraintFailedException;

    /**
     * Unmarshall een aanvoerrooster uit een XML element.
     * 
     * @param element
     *            XML element
     */
    void umSupplyGrates(Element element) throws ConstraintFailedException;

    /**
     * Unmarshall een TransmissionOpening uit een XML element.
     * 
     * @param element
     *            XML element
     */
    void umTO(Element element) throws ConstraintFailedException;

    /**
     * Unmarshall een afvoerrooster uit een XML element.
     * 
     * @param element
     *            XML element
     */
    void umExhaustGrates(Element element) throws ConstraintFailedException;

    /**
     * Unmarshall de curtain wall item uit een XML element.
     * 
     * @param element
     *            XML element
     */
    void umCurtainWallLibraryItem(Element element) throws ConstraintFailedException;

    /**
     * Unmarshall het glass block library item uit een XML element.
     * 
     * @param element
     *            XML element
     */
    void umGlassBlockLibraryItem(Element element) throws ConstraintFailedException;

    /**
     * Unmarshall de external supply item uit een XML element.
     * 
     * @param element
     *            XML element om uit te lezen
     * 
     * @throws ConstraintFailedException
     *             wanneer het XML element niet voldoet aan de constraints
     */
    void umExternalHeatsupplyItem(Element element) throws ConstraintFailedException;

    /**
     * Unmarshall de (niet-)preferente heat generator item uit een XML element.
     * 
     * @param element
     *            XML element om uit te lezen
     * 
     * @throws ConstraintFailedException
     *             wanneer het XML element niet voldoet aan de constraints
     */
    void umPreferentNotPreferentHeatGenerator(Element element) throws ConstraintFailedException;

}
