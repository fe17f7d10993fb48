/*
 * Common type for list rows; getViewType returns a RegleAdapter.RowType ordinal.
 */
package com.dallanor.moteur;

public interface RegleItem {
	public int getViewType();
}
