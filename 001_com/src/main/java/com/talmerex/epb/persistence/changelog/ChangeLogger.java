/*
 * Collects changes in insertion order and returns them sorted and grouped by change type.
 * getChanges sorts the stored list in place with the configured comparator. It then builds a new
 * list with one block per distinct type, placing the blocks in the order each type first appears
 * after sorting. toString walks that same result and prints a type header each time the type
 * changes.
 */
package com.talmerex.epb.persistence.changelog;

import com.talmerex.utilities.StringUtility;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class ChangeLogger implements IChangeLogger {

   /**
    * Stays in insertion order until the first getChanges or toString call, and each such call
    * reorders it in place.
    */
   private final List<IChange> changes = new ArrayList<>();
   private Comparator<IChange> comparator;

   public void setChangeComparator(Comparator<IChange> comparator) {
      this.comparator = comparator;
   }

   public void addChange( IChange change ) {
      changes.add( change );
   }

   /**
    * Collections.sort is stable, so changes that compare equal keep their insertion order.
    * Grouping matters when distinct types tie: with types A and B both at order 10 and changes
    * a1(5), b1(7), a2(9), sorting gives a1, b1, a2 and grouping gives a1, a2, b1.
    */
   public List<IChange> getChanges() {
      Collections.sort(changes, comparator);
      return grouped();
   }

   private List<IChange> grouped() {
      List<IChange> grouped = new ArrayList<>();
      Iterator<IChangeType> it = getChangeTypes().iterator();
      while ( it.hasNext() ) {
         grouped.addAll( getChangesWithChangeType( it.next() ) );
      }
      return grouped;
   }

   private List<IChange> getChangesWithChangeType(IChangeType changeType){
      List<IChange> changesForType = new ArrayList<>();
      Iterator<IChange> it = changes.iterator();
      while ( it.hasNext() ) {
         IChange current = it.next();
         // Matching uses the type's equals, so a type class that does not override equals is
         // grouped by identity, as with a singleton INSTANCE.
         if(current.getChangeType().equals(changeType)){
            changesForType.add(current);
         }
      }
      return changesForType;
   }

   private List<IChangeType> getChangeTypes(){
      List<IChangeType> changeTypes = new ArrayList<>();
      Iterator<IChange> it = changes.iterator();
      while ( it.hasNext() ) {
         IChangeType current = it.next().getChangeType();
         // contains also uses equals; the list keeps the order in which each type is first met.
         if(!changeTypes.contains(current)){
            changeTypes.add(current);
         }
      }
      return changeTypes;
   }

   public String toString(){
      StringBuffer buffer = new StringBuffer("ChangeLogger[" + StringUtility.NEW_LINE_CHARACTER );
      IChangeType lastType = null;
      Iterator<IChange> it = getChanges().iterator();
      while(it.hasNext()){
         IChange currentChange = it.next();
         // lastType starts as null, and under the equals contract x.equals(null) is false, so the
         // first change always gets a header.
         if(!currentChange.getChangeType().equals(lastType)){
            lastType = currentChange.getChangeType();
            buffer.append(lastType + StringUtility.NEW_LINE_CHARACTER);
         }
         buffer.append(currentChange + StringUtility.NEW_LINE_CHARACTER);
      }
      buffer.append(']');
      return buffer.toString();
   }

}
