/*
 * One rule entry holding its page file name (descr), its displayed title, its subtitle and a
 * sequential number string. The number comes from RegleListeActivity.currentNbr when the entry is
 * built, so the order of construction sets the numbering.
 */
package com.dallanor.moteur;

import com.dallanor.droidfree.RegleListeActivity;

public class RegleListe implements RegleItem {
	private String regle;
	private String descr;
	private String subTitle;
	private String regleNb;
		
	public RegleListe (String descr, String regle, String subTitle) {

		// Strips sup tags so the title shows as plain text; for example "1<sup>er</sup>" becomes
		// "1er".
		this.regle = regle.replace("<sup>","").replace("</sup>","");
		this.descr = descr;
		this.subTitle = subTitle;
		// Each construction uses up one number; building an entry outside getRegleListe shifts the
		// numbers of every later entry.
		this.regleNb = Integer.toString(RegleListeActivity.currentNbr);
		RegleListeActivity.currentNbr++;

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

	public String getSubTitle() {
		return subTitle;
	}

	public void setSubTitle(String subTitle) {
		this.subTitle = subTitle;
	}

	public String getRegleNb() { return regleNb; }

	public void setRegleNb(String regleNb) {
		this.regleNb = regleNb;
	}

		
	@Override
	public int getViewType() {
		return RegleAdapter.RowType.LIST_ITEM.ordinal();
	}

}
