/*
 * Records a change-log entry for a design temperature value linked to a name. It stores the name
 * and the temperature, with a fixed change ID, order index 20 and the
 * InvalidThetaDesignTemperatureValueChangeType singleton.
 */
package com.talmerex.epb.persistence.changelog.change;

import com.talmerex.epb.persistence.changelog.IChange;
import com.talmerex.epb.persistence.changelog.IChangeType;

import org.apache.commons.lang.ObjectUtils;

public class InvalidThetaDesignTemperatureValueChange implements IChange {

    private final static String CHANGE_ID = "bwc.change.design.vertrek.temperature.value";
    private final static int ORDER_INDEX = 20;

    private final String naam;
    private final double temperature;

    public InvalidThetaDesignTemperatureValueChange(String naam, double temperature) {
        // Null is refused so hashCode can use naam.hashCode() without a check; the temperature,
        // including NaN, is stored as given.
        if (naam == null) {
            throw new IllegalArgumentException("Naam cannot be null.");
        }
        this.naam = naam;
        this.temperature = temperature;
    }

    public String getChangeID() {
        return CHANGE_ID;
    }

    public IChangeType getChangeType() {
        return InvalidThetaDesignTemperatureValueChangeType.INSTANCE;
    }

    public int getOrderIndex() {
        return ORDER_INDEX;
    }

    public String getNaam() {
        return naam;
    }
    
    public double getTemperature() {
        return temperature;
    }

    /**
     * Only naam is compared, so entries for one name with temperatures 70.0 and 80.0 are equal,
     * and a hash set keeps only the first one added.
     */
    public boolean equals(Object obj) {
        if (!(obj instanceof InvalidThetaDesignTemperatureValueChange)) {
            return false;
        }
        InvalidThetaDesignTemperatureValueChange other =
        	(InvalidThetaDesignTemperatureValueChange)obj;
        return ObjectUtils.equals(naam, other.naam);
    }

    public int hashCode() {
        return naam.hashCode();
    }

    public String toString() {
        return "InvalidThetaDesignTemperatureValueChange[" + naam + "]";
    }
}
