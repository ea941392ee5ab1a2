package com.talmerex.epb.data.primitives;

/**
 * This class contains all the predefined influences of the PUR layer
 *
 */
public class PURSetting extends DoorPanelMaterialSetting {

    /**
     * IDs run 0-2, and the second argument is passed as lambda_u at full double precision.
     */
    public static final PURSetting NON_CERT_EXT = new PURSetting(0, 0.0411764705882353);
    public static final PURSetting CERT_ROOFAPP_INT = new PURSetting(1, 0.03294117647058824);
    public static final PURSetting CERT_FLOORAPP_INT = new PURSetting(2, 0.03027027027027027);

    /**
     * Constructor
     *
     * @param settingID
     * @param lambda_u
     */
    public PURSetting(int settingID, double lambda_u) {
	super(settingID, lambda_u);
    }

}
