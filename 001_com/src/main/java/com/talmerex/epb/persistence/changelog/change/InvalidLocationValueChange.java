/*
 * Change-log entry for an invalid location value, holding typeWaarde, ventilatieZoneNaam,
 * plaatsNummer and a flow. It reports order index 20 under its own change type. Equality and
 * hashing use typeWaarde, ventilatieZoneNaam and plaatsNummer but not the flow, so two entries
 * that differ only in flow are equal.
 */
package com.talmerex.epb.persistence.changelog.change;

import com.talmerex.epb.changelog.changewriter.InvalidLocationTypeValueType;
import com.talmerex.epb.persistence.changelog.IChange;
import com.talmerex.epb.persistence.changelog.IChangeType;

import org.apache.commons.lang.ObjectUtils;

public class InvalidLocationValueChange implements IChange
{
    private static final String CHANGE_ID = "bwc.change.location.value";
    private static final int ORDER_INDEX = 20;

    private final InvalidLocationTypeValueType typeWaarde;
    private final String ventilatieZoneNaam;
    private final String plaatsNummer;

    private final double flow;

    /**
     * No argument is null-checked, so any field may be null; equals and hashCode therefore go
     * through ObjectUtils, which handles nulls.
     */
    public InvalidLocationValueChange(InvalidLocationTypeValueType typeWaarde, String ventilatieZoneNaam, String plaatsNummer, double flow)
    {
        this.typeWaarde = typeWaarde;
        this.ventilatieZoneNaam = ventilatieZoneNaam;
        this.plaatsNummer = plaatsNummer;
        this.flow = flow;
    }

    @Override
    public String getChangeID()
    {
        return CHANGE_ID;
    }

    @Override
    public IChangeType getChangeType()
    {
        return InvalidLocationValueChangeType.INSTANCE;
    }

    @Override
    public int getOrderIndex()
    {
        return ORDER_INDEX;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (!(obj instanceof InvalidLocationValueChange))
        {
            return false;
        }

        InvalidLocationValueChange other = (InvalidLocationValueChange) obj;

        return ObjectUtils.equals(typeWaarde, other.typeWaarde) && ObjectUtils.equals(ventilatieZoneNaam, other.ventilatieZoneNaam)
                && ObjectUtils.equals(plaatsNummer, other.plaatsNummer);
    }

    @Override
    public int hashCode()
    {
        // A null field adds 0 through ObjectUtils.hashCode, so an entry whose three compared
        // fields are all null hashes to 0.
        return ObjectUtils.hashCode(typeWaarde) ^ ObjectUtils.hashCode(ventilatieZoneNaam) ^ ObjectUtils.hashCode(plaatsNummer);
    }

    @Override
    public String toString()
    {
        // Only typeWaarde appears in the text.
        return "InvalidFlowCustomValueChange[" + typeWaarde + "]";
    }

    public InvalidLocationTypeValueType getTypeWaarde()
    {
        return typeWaarde;
    }

    public String getVentilatieZoneNaam()
    {
        return ventilatieZoneNaam;
    }

    public String getPlaatsNummer()
    {
        return plaatsNummer;
    }

    public double getFlow()
    {
        return flow;
    }
}
