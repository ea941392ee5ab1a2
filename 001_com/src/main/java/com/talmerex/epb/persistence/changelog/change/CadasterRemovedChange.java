/*
 * An administrative change that holds cadaster info and a project name, both required, with a
 * fixed ID and order index 10. That index is below those of BoxLengthChange, EMailRemovedChange
 * and the country changes, so it sorts first in the administrative group.
 */
package com.talmerex.epb.persistence.changelog.change;

import com.talmerex.epb.persistence.changelog.IChange;
import com.talmerex.epb.persistence.changelog.IChangeType;

import org.apache.commons.lang.ObjectUtils;

public class CadasterRemovedChange implements IChange {

   private static final String CHANGE_ID = "bwc.change.cadaster.removed";
   private static final int ORDER_INDEX = 10;

   private final String cadasterInfo;
   private final String projectName;

   public CadasterRemovedChange( String cadasterInfo, String projectName ) {
      super();
      // Both fields are non-null from here on, which hashCode relies on when it calls their
      // hashCode methods directly.
      if( cadasterInfo == null ) throw new IllegalArgumentException( "cadasterInfo can not be null" );
      if( projectName == null ) throw new IllegalArgumentException( "projectName can not be null" );
      this.cadasterInfo = cadasterInfo;
      this.projectName = projectName;
   }

   public IChangeType getChangeType() {
      return AdminInfoChangeType.INSTANCE;
   }

   public int getOrderIndex() {
      return ORDER_INDEX;
   }

   public String getCadasterInfo() {
      return cadasterInfo;
   }

   public String getProjectName() {
      return projectName;
   }

   public String getChangeID() {
      return CHANGE_ID;
   }

   public boolean equals( Object obj ) {
      if( !(obj instanceof CadasterRemovedChange) )
         return false;
      CadasterRemovedChange other = (CadasterRemovedChange) obj;
      // Two instances are equal only when both strings match; hashCode XORs the two string hashes,
      // which keeps it consistent with this.
      return ObjectUtils.equals( cadasterInfo, other.cadasterInfo ) && ObjectUtils.equals( projectName, other.projectName );
   }

   public int hashCode() {
      return cadasterInfo.hashCode() ^ projectName.hashCode();
   }

   public String toString() {
      return "CadasterRemovedChange[" + cadasterInfo + "," + projectName + "]";
   }

}
