package com.talmerex.epb.persistence.changelog.change;

import com.talmerex.epb.persistence.changelog.IChange;
import com.talmerex.epb.persistence.changelog.IChangeType;
import com.talmerex.epb.persistence.changelog.PersonType;

import org.apache.commons.lang.ObjectUtils;

/**
 * An administrative change tied to one person role and an optional volume name. As in the other
 * per-role changes, its ID and its order index are both derived from the role.
 */
public class CountryRemovedChange implements IChange {

   private static final String CHANGE_ID = "bwc.change.country.removed";
   private static final int ORDER_INDEX = 80;

   private final PersonType personType;
   private final String epbVolumeName;

   public CountryRemovedChange( PersonType personType, String epbVolumeName ) {
      super();
      if( personType == null ) throw new IllegalArgumentException( "personType can not be null" );
      this.personType = personType;
      // A null volume name is allowed; ObjectUtils handles it in equals and in hashCode, where
      // null hashes to 0.
      this.epbVolumeName = epbVolumeName;
   }

   public String getChangeID() {
      // For example, the ARCHITECT role gives "bwc.change.country.removed.person.architect".
      return CHANGE_ID + "." + personType.getID();
   }

   public IChangeType getChangeType() {
      return AdminInfoChangeType.INSTANCE;
   }

   public int getOrderIndex() {
      // 80 plus the role offset gives 80, 90 or 100, which places this change between
      // EMailRemovedChange (30 to 50) and CountryModifiedChange (110 to 130).
      return ORDER_INDEX + personType.getOrderIndex();
   }

   public boolean equals( Object obj ) {
      if( !(obj instanceof CountryRemovedChange) )
         return false;
      CountryRemovedChange other = (CountryRemovedChange) obj;
      return ObjectUtils.equals( personType, other.personType ) && ObjectUtils.equals( epbVolumeName, other.epbVolumeName );
   }

   public int hashCode() {
      return ObjectUtils.hashCode( personType ) ^ ObjectUtils.hashCode( epbVolumeName );
   }

   public String toString() {
      return "CountryRemovedChange[" + personType + "," +epbVolumeName + "]";
   }

   public String getEpbVolumeName() {
      return epbVolumeName;
   }


}
