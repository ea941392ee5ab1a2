/*
 * A change with no data of its own, passing order index 20, its fixed id and the
 * AdminInfoChangeType singleton to Change.
 */
package com.talmerex.epb.persistence.changelog.change;

import com.talmerex.epb.persistence.changelog.Change;

public class RequestDateChange extends Change {

	private static final String CHANGE_ID = "bwc.change.date.request.removed";
	private static final int ORDER_INDEX = 20;

	public RequestDateChange() {
		super(ORDER_INDEX, CHANGE_ID, AdminInfoChangeType.INSTANCE);
	}

}
