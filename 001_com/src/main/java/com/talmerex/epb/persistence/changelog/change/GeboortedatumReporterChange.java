/*
 * Change-log entry identified by a non-null geboorteDatum and agpNummer, with a name that may be
 * null. The name plays no part in equality, hashing or toString. The getters shape values for
 * display: the number is returned one higher than stored, and the date is returned as formatted
 * text.
 */
package com.talmerex.epb.persistence.changelog.change;

import com.talmerex.epb.persistence.changelog.IChange;
import com.talmerex.epb.persistence.changelog.IChangeType;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.commons.lang.ObjectUtils;

public class GeboortedatumReporterChange implements IChange
{
    private static final String CHANGE_ID = "bwc.change.birthday.removed.person.declarer";
    private static final int ORDER_INDEX = 10;

    private final String name;
    private final Integer agpNummer;
    private final Date geboorteDatum;

    public GeboortedatumReporterChange(Date geboorteDatum, Integer agpNummer, String name)
    {
        if (geboorteDatum == null || agpNummer == null)
        {
            throw new IllegalArgumentException("geboorteDatum or agpNummer cannot be null.");
        }

        this.name = name;
        this.geboorteDatum = geboorteDatum;
        this.agpNummer = agpNummer;
    }

    @Override
    public String getChangeID()
    {
        return CHANGE_ID;
    }

    @Override
    public IChangeType getChangeType()
    {
        return AdminInfoChangeType.INSTANCE;
    }

    @Override
    public int getOrderIndex()
    {
        return ORDER_INDEX;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (!(obj instanceof GeboortedatumReporterChange))
        {
            return false;
        }

        GeboortedatumReporterChange other = (GeboortedatumReporterChange) obj;

        return ObjectUtils.equals(geboorteDatum, other.geboorteDatum) && ObjectUtils.equals(agpNummer, other.agpNummer);
    }

    @Override
    public int hashCode()
    {
        // Cannot throw on null, because the constructor rejects a missing date or number; XOR
        // combines the hashes of the two fields that equals compares.
        return geboorteDatum.hashCode() ^ agpNummer.hashCode();
    }

    @Override
    public String toString()
    {
        return "ReporterChange[" + geboorteDatum + ", " + agpNummer + "]";
    }

    public String getName()
    {
        return name;
    }
    
    public String getAgpNummer()
    {
        // Adds one before converting, so a stored agpNummer of 0 comes back as "1" and 4 as "5".
        return String.valueOf(agpNummer + 1);
    }
    
    public String getGeboorteDatum()
    {
        // A new formatter on each call avoids sharing a SimpleDateFormat, which is not
        // thread-safe; the output is a two-digit day, a two-digit month and a four-digit year,
        // joined by dashes.
        return new SimpleDateFormat("dd-MM-yyyy").format(geboorteDatum);
    }
}
