/*
 * Section header row for the rule list; it holds a title and reports the HEADER_ITEM ordinal, so
 * RegleAdapter inflates the header layout and ignores taps on it.
 */
package com.dallanor.moteur;

public class RegleHeader implements RegleItem {
	private String regle;
	private String descr;
	
	public RegleHeader (String regle) {
		this.setRegle(regle);
		this.setDescr(descr);
	}

	public String getRegle() {
		return regle;
	}

	public void setRegle(String regle) {
		this.regle = regle;
	}

	public String getDescr() {
		return descr;
	}

	public void setDescr(String descr) {
		this.descr = descr;
	}

	@Override
	public int getViewType() {
		return RegleAdapter.RowType.HEADER_ITEM.ordinal();
	}

}
