/*
 * Builds a project unmarshaller whose only change from its superclass is the volume unmarshaller
 * it creates, so humidifiers are read by the overriding humidifier reader.
 */
package com.talmerex.epb.persistence.unmarshalling.v1_7_1;

import com.talmerex.epb.persistence.unmarshalling.EPUVolumeUnmarshaller;
import com.talmerex.epb.persistence.unmarshalling.ProjectUnmarshaller;
import com.talmerex.epb.persistence.unmarshalling.UnmarshallHelper;
import com.talmerex.epb.persistence.unmarshalling.v1_7.ProjectUnmarshaller_v1_7_0;

import org.apache.log4j.Logger;

public class ProjectUnmarshaller_v1_7_1 extends ProjectUnmarshaller_v1_7_0 implements ProjectUnmarshaller {

    protected static final Logger LOGGER = Logger.getLogger(ProjectUnmarshaller_v1_7_1.class);

    public ProjectUnmarshaller_v1_7_1(UnmarshallHelper helper) {
        super(helper);
    }

    /**
     * Returns a new instance on each call, sharing this unmarshaller's helper and with it the
     * element id map.
     */
    @Override
    public EPUVolumeUnmarshaller createEPUVolumeUnmarshaller() {
        EPUVolumeUnmarshaller unmarshaller = new EPUVolumeUnmarshaller_v1_7_1(helper);
        return unmarshaller;
    }
}
