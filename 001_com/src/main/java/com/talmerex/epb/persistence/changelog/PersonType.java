/*
 * A fixed set of three person roles, each with an ID and an order index of 0, 10 or 20. Change
 * classes add that index to their own order index and append the ID to their change ID. This gives
 * a change for each role a distinct ID and sort position.
 */
package com.talmerex.epb.persistence.changelog;

import org.apache.commons.lang.ObjectUtils;

public class PersonType {
   private static final String DECLARER_ID = "person.declarer";
   private static final String REPORTER_ID = "person.reporter";
   private static final String ARCHITECT_ID = "person.architect";

   public static final PersonType DECLARER = new PersonType( DECLARER_ID, 0 );
   public static final PersonType REPORTER = new PersonType( REPORTER_ID, 10 );
   public static final PersonType ARCHITECT = new PersonType( ARCHITECT_ID, 20 );

   private final String id;
   private final int orderIndex;

   private PersonType( String id, int orderIndex ) {
      this.id = id;
      this.orderIndex = orderIndex;
   }

   public String getID() {
      return id;
   }

   public int getOrderIndex() {
      return orderIndex;
   }

   /**
    * Equality and hashCode use only the id and ignore the order index.
    */
   public boolean equals( Object obj ) {
      if ( !(obj instanceof PersonType) )
         return false;
      PersonType other = ( PersonType ) obj;
      return ObjectUtils.equals( id, other.id );
   }

   public int hashCode() {
      return id.hashCode();
   }

   public String toString() {
      return "PersonType[" + getID() + "]";
   }

}
