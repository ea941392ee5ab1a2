/*
 * A sink for changes; getChanges returns the collected changes in the order the implementation
 * chooses.
 */
package com.talmerex.epb.persistence.changelog;

import java.util.List;

public interface IChangeLogger {

   public void addChange( IChange change );

   public List<IChange> getChanges();

}
