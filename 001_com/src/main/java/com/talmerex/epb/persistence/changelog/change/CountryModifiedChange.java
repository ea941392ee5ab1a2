package com.talmerex.epb.persistence.changelog.change;

import com.talmerex.epb.persistence.changelog.IChange;
import com.talmerex.epb.persistence.changelog.IChangeType;
import com.talmerex.epb.persistence.changelog.PersonType;

import org.apache.commons.lang.ObjectUtils;

/**
 * An administrative change that records a country post code and a country code for one person
 * role, plus an optional volume name. Its ID and its order index both depend on the role, so each
 * role gets its own entry and sort slot after the removal changes.
 */
public class CountryModifiedChange implements IChange {

   private static final String CHANGE_ID = "bwc.change.country.modified";
   private static final int ORDER_INDEX = 110;

   private final String countryPostCode;
   private final String countryCode;
   private final PersonType personType;
   private final String epbVolumeName;

   public CountryModifiedChange( String countryPostCode, String countryCode, PersonType personType, String epbVolumeName ) {
      super();
      if( countryPostCode == null ) throw new IllegalArgumentException( "countryPostCode can not be null" );
      if( countryCode == null ) throw new IllegalArgumentException( "countryCode can not be null" );
      if( personType == null ) throw new IllegalArgumentException( "personType can not be null" );
      this.countryPostCode = countryPostCode;
      this.countryCode = countryCode;
      this.personType = personType;
      // epbVolumeName is not checked and may be null; equals and hashCode go through ObjectUtils,
      // which treats two nulls as equal and hashes null to 0.
      this.epbVolumeName = epbVolumeName;
   }

   public String getChangeID() {
      // For example, the REPORTER role gives "bwc.change.country.modified.person.reporter".
      return CHANGE_ID + "." + personType.getID();
   }

   public IChangeType getChangeType() {
      return AdminInfoChangeType.INSTANCE;
   }

   public int getOrderIndex() {
      // The order index is a base of 110 plus the role offset: declarer 110, reporter 120,
      // architect 130, all after CountryRemovedChange's range of 80 to 100.
      return ORDER_INDEX + personType.getOrderIndex();
   }

   public boolean equals( Object obj ) {
      if( !(obj instanceof CountryModifiedChange) )
         return false;
      CountryModifiedChange other = (CountryModifiedChange) obj;
      // All four fields must match, and personType is compared only by its ID.
      return ObjectUtils.equals( countryPostCode, other.countryPostCode ) &&  ObjectUtils.equals( countryCode, other.countryCode ) &&
             ObjectUtils.equals( personType, other.personType ) && ObjectUtils.equals( epbVolumeName, other.epbVolumeName );
   }

   public int hashCode() {
      return ObjectUtils.hashCode( countryPostCode ) ^ ObjectUtils.hashCode( countryCode ) ^
             ObjectUtils.hashCode( personType ) ^ ObjectUtils.hashCode( epbVolumeName );
   }

   public String toString() {
      return "CountryModifiedChange[" + countryPostCode + "," + countryCode + "," + personType + "," + epbVolumeName + "]";
   }

   public String getCountryCode() {
      return countryCode;
   }

   public String getCountryPostCode() {
      return countryPostCode;
   }

   public String getEpbVolumeName() {
      return epbVolumeName;
   }

}
