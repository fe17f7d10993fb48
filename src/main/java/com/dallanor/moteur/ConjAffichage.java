package com.dallanor.moteur;

import java.util.Vector;

/**
 * Formats the conjugation tables and verb information produced by ConjEngine, either as plain text
 * or as complete HTML pages. All user-facing labels go through getLang, so the result depends on
 * the language chosen with setLang.
 */
public class ConjAffichage extends ConjEngine
{
	protected boolean large;
	protected boolean tablette;
	
	protected boolean isNightModeEnabled;
	
	private String lang;
	
	protected boolean debug;
	protected boolean oblige;
	
	public ConjAffichage()
	{
		isNightModeEnabled = false;
		lang = "fr";
		
		debug = false;
		oblige = false;
	}
	
	public boolean isNightModeEnabled() {
		return isNightModeEnabled;
	}

	public void setIsNightModeEnabled(boolean isNightModeEnabled) {
		this.isNightModeEnabled = isNightModeEnabled;
	}
	
	public void setTablette(boolean tab)
	{
		tablette = tab;
	}
	
	public void setLarge(boolean l)
	{
		large = l;
	}
	
	public boolean getLarge()
	{
		return large;
	}
	
	/**
	 * Any value other than "en" falls back to "fr", so lang only ever holds one of those two. A
	 * null argument throws, because equals is called on it.
	 */
	public void setLang(String langue)
	{
		if(langue.equals("en"))
			lang = "en";
		else
			lang = "fr";
	}
	
	public void setDebug(boolean d)
	{
		debug = d;
	}
	
	public void setOblige(boolean o)
	{
		oblige = o;
	}
	
	/**
	 * Returns the French text only when lang is "fr"; every other state returns the English text.
	 */
	public String getLang(String fr, String en)
	{
		String va = "";
		if(lang.equals("fr"))
			va = fr;
		else
			va = en;
		return va;
	}
	
	// Only French and English are supported; the third text is ignored.
	public String getLang(String fr, String en, String es)
	{
		String va = "";
		if(lang.equals("fr"))
			va = fr;
		else
			va = en;
		return va;
	}
	
	/**
	 * Plain-text form of one tense: bold markers and <br /> are removed, and &nbsp; becomes a
	 * normal space. This method does not run replaceHTMLChar, so accented letters stay as real
	 * characters.
	 */
	public String conjugueAffichage(int temps)
	{
		String v = conjugue(temps);
		v = v.replace("<b>", "");
		v = v.replace("</b>", "");
		v = v.replace("<br />", "");
		v = v.replace("&nbsp;", " ");
		return v;
	}
	
	/**
	 * Single-tense HTML page whose title comes from the long French label. The tablette flag
	 * raises the body font from 0.9em to 1em. The run of <br /> after the forms adds space at the
	 * bottom of the page.
	 */
	public String conjugueAffichageHTML(int temps)
	{
		String s = "<html>\n";
		s = s + "<head>\n";
		s = s + "<title>" + getTemps(temps, 0) + "</title>\n";
		s = s + "<style type=\"text/css\">\n";
		s = s + "body {\n";
		s = s + "background-color: #ffffff;\n";
		s = s + "margin:0px;\npadding-left:2px;\n";
		s = s + "color: #000000;\n";
		if(tablette)
			s = s + "font-size: 1em;\n";
		else
			s = s + "font-size: 0.9em;\n";
		s = s + "}\n";
		s = s + "b {\ncolor: #4186CB;\n}\n";
		s = s + "</style>\n";
		s = s + "</head>\n";
		s = s + "<body>";
		s = s + conjugue(temps);
		s = s + "<br />";
		s = s + "<br />";
		s = s + "<br />";
		s = s + "<br />";
		s = s + "<br />";
		s = s + "<br />";
		s = s + "&nbsp";
		s = s + "</body>";
		s = s + "</html>";
		
		return replaceHTMLChar(s);
	}
	
	/**
	 * Builds the full HTML conjugation page. Modal verbs are handed off to conjugueModalHTML.
	 * Otherwise, large selects a 4-column layout (cells at 25% width) and its absence selects a
	 * 2-column layout (cells at 50% width). In both layouts each tense is listed next to its
	 * continuous form.
	 */
	public String conjugueModeHTML()
	{
		String retour = "";
		regleFr = "";
		
		if(isVarianteModal())
			return conjugueModalHTML();
		
		// In the wide layout, the Impératif and Infinitif sections share one heading row. Index
		// 256 fills the unused cells, and getTemps(256, 1) renders it as &nbsp;.
		if(large)
		{
			retour = "";
			retour = retour + "<!DOCTYPE html>\n";
			retour = retour + "<html>\n";
			retour = retour + "<head>\n";
			retour = retour + "<title>Conjugaison du verbe</title>\n";
			retour = retour + "<style type=\"text/css\">\n";
			retour = retour + "body {\n";
			retour = retour + "background-color: #ffffff;\n";
			retour = retour + "margin:0px;\npadding-left:2px;\n";
			retour = retour + "color: #000000;\n";
			retour = retour + "font-size: 0.9em;\n";
			retour = retour + "}\n";
			retour = retour + "table {\nborder-width:0px;\nwidth: 100%;\n}\n";
			retour = retour + "tr {\nwidth: 100%;\nvertical-align:top;\n}\n";
			retour = retour + "td {\nwidth:25%;\nvertical-align:top;\n}\n";
			retour = retour + "b {\ncolor: #4186CB;\n}\n";
			retour = retour + "u {\ntext-decoration: none;\nfont-weight: bold;\npadding: 3px 0px 3px 0px;\ncolor: #333333;\n}\n";
			retour = retour + "p {\ntext-decoration: none;\nfont-weight: bold;\npadding: 3px 0px 3px 0px;\ncolor: #000000;\nbackground-color: #DDDDDD;\n}\n";
			retour = retour + "</style>\n";
			retour = retour + "</head>\n";
			retour = retour + "<body>";
			
			retour = retour + "<p>" + getTemps(0, 2) + "</p>\n";

			retour = retour + "<table>";
			retour = retour + "<tr>";
			retour = retour + "<td><u>" + getTemps(1, 1) + "</u></td>\n";
			retour = retour + "<td><u>" + getTemps(12, 1) + "</u></td>\n";
			retour = retour + "<td><u>" + getTemps(2, 1) + "</u></td>\n";
			retour = retour + "<td><u>" + getTemps(13, 1) + "</u></td>\n";
			retour = retour + "</tr>";
			retour = retour + "<tr>";
			retour = retour + "<td>" + conjugue(1) + "</td>\n";
			retour = retour + "<td>" + conjugue(12) + "</td>\n";
			retour = retour + "<td>" + conjugue(2) + "</td>\n";
			retour = retour + "<td>" + conjugue(13) + "</td>\n";
			retour = retour + "</tr>";
			retour = retour + "<tr>";
			retour = retour + "<td><u>" + getTemps(5, 1) + "</u></td>\n";
			retour = retour + "<td><u>" + getTemps(14, 1) + "</u></td>\n";
			retour = retour + "<td><u>" + getTemps(6, 1) + "</u></td>\n";
			retour = retour + "<td><u>" + getTemps(15, 1) + "</u></td>\n";
			retour = retour + "</tr>";
			retour = retour + "<tr>";
			retour = retour + "<td>" + conjugue(5) + "</td>\n";
			retour = retour + "<td>" + conjugue(14) + "</td>\n";
			retour = retour + "<td>" + conjugue(6) + "</td>\n";
			retour = retour + "<td>" + conjugue(15) + "</td>\n";
			retour = retour + "</tr>";
			retour = retour + "<tr>";
			retour = retour + "<td><u>" + getTemps(7, 1) + "</u></td>\n";
			retour = retour + "<td><u>" + getTemps(16, 1) + "</u></td>\n";
			retour = retour + "<td><u>" + getTemps(8, 1) + "</u></td>\n";
			retour = retour + "<td><u>" + getTemps(17, 1) + "</u></td>\n";
			retour = retour + "</tr>";
			retour = retour + "<tr>";
			retour = retour + "<td>" + conjugue(7) + "</td>\n";
			retour = retour + "<td>" + conjugue(16) + "</td>\n";
			retour = retour + "<td>" + conjugue(8) + "</td>\n";
			retour = retour + "<td>" + conjugue(17) + "</td>\n";
			retour = retour + "</tr>";
			retour = retour + "</table>";
			
			retour = retour + "<p>" + getTemps(1, 2) + "</p>\n";
			
			retour = retour + "<table>";
			retour = retour + "<tr>";
			retour = retour + "<td><u>" + getTemps(9, 1) + "</u></td>\n";
			retour = retour + "<td><u>" + getTemps(18, 1) + "</u></td>\n";
			retour = retour + "<td><u>" + getTemps(10, 1) + "</u></td>\n";
			retour = retour + "<td><u>" + getTemps(19, 1) + "</u></td>\n";
			retour = retour + "</tr>";
			retour = retour + "<tr>";
			retour = retour + "<td>" + conjugue(9) + "</td>\n";
			retour = retour + "<td>" + conjugue(18) + "</td>\n";
			retour = retour + "<td>" + conjugue(10) + "</td>\n";
			retour = retour + "<td>" + conjugue(19) + "</td>\n";
			retour = retour + "</tr>";
			retour = retour + "</table>";
			
			retour = retour + "<table>";
			retour = retour + "<tr>";
			retour = retour + "<td><p>" + getTemps(4, 2) + "</p></td>\n";
			retour = retour + "<td><p>" + getTemps(2, 2) + "</p></td>\n";
			retour = retour + "</tr>";
			retour = retour + "</table>";

			retour = retour + "<table>";
			retour = retour + "<tr>";
			retour = retour + "<td><u>" + getTemps(0, 1) + "</u></td>\n";
			retour = retour + "<td><u>" + getTemps(256, 1) + "</u></td>\n";
			retour = retour + "<td><u>" + getTemps(11, 1) + "</u></td>\n";
			retour = retour + "<td><u>" + getTemps(256, 1) + "</u></td>\n";
			retour = retour + "</tr>";
			// The tr rule in the style block already sets vertical-align. The valign attribute
			// repeats it for this row.
			retour = retour + "<tr valign=\"top\">";
			retour = retour + "<td>" + conjugue(0) + "</td>\n";
			retour = retour + "<td>" + conjugue(256) + "</td>\n";
			retour = retour + "<td>" + conjugue(11) + "</td>\n";
			retour = retour + "<td>" + conjugue(256) + "</td>\n";
			retour = retour + "</tr>";	
			retour = retour + "</table>";
			
			retour = retour + "<p>R\u00e8gle</p>\n";
			retour = retour + "<table>";
			retour = retour + "<tr><td>";
			retour = retour + getRegleAffichage();
			retour = retour + "</td></tr>";
			retour = retour + "</table>";
		}
		else
		{
			// In the narrow layout, every section gets its own p heading and two columns. The
			// td.conjug class adds bottom padding under each conjugation cell.
			retour = "";
			retour = retour + "<!DOCTYPE html>\n";
			retour = retour + "<html>\n";
			retour = retour + "<head>\n";
			retour = retour + "<title>Conjugaison du verbe</title>\n";
			retour = retour + "<style type=\"text/css\">\n";
			retour = retour + "body {\n";
			retour = retour + "background-color: #ffffff;\n";
			retour = retour + "margin:0px;\npadding-left:2px;\n";
			retour = retour + "color: #000000;\n";
			retour = retour + "font-size: 0.9em;\n";
			retour = retour + "}\n";
			retour = retour + "table {\nborder-width:0px;\nwidth: 100%;\n}\n";
			retour = retour + "tr {\nwidth: 100%;\nvertical-align:top;\n}\n";
			retour = retour + "td {\nwidth:50%;\nvertical-align:top;\n}\n";
			retour = retour + "td.conjug {\nwidth:50%;\npadding-bottom: 10px;\nvertical-align:top;\n}\n";
			retour = retour + "b {\ncolor: #4186CB;\n}\n";
			retour = retour + "u {\ntext-decoration: none;\nfont-weight: bold;\npadding: 3px 0px 3px 0px;\ncolor: #333333;\n}\n";
			retour = retour + "p {\ntext-decoration: none;\nfont-weight: bold;\npadding: 3px 0px 3px 0px;\ncolor: #000000;\nbackground-color: #CCCCCC;\n}\n";
			retour = retour + "</style>\n";
			retour = retour + "</head>\n";
			retour = retour + "<body>";
			
			retour = retour + "<p>" + getTemps(0, 2) + "</p>\n";

			retour = retour + "<table>";
			retour = retour + "<tr>";
			retour = retour + "<td><u>" + getTemps(1, 1) + "</u></td>\n";
			retour = retour + "<td><u>" + getTemps(12, 1) + "</u></td>\n";
			retour = retour + "</tr>";
			retour = retour + "<tr>";
			retour = retour + "<td class=\"conjug\">" + conjugue(1) + "</td>\n";
			retour = retour + "<td class=\"conjug\">" + conjugue(12) + "</td>\n";
			retour = retour + "</tr>";

			retour = retour + "<tr>";
			retour = retour + "<td><u>" + getTemps(2, 1) + "</u></td>\n";
			retour = retour + "<td><u>" + getTemps(13, 1) + "</u></td>\n";
			retour = retour + "</tr>";
			retour = retour + "<tr>";
			retour = retour + "<td class=\"conjug\">" + conjugue(2) + "</td>\n";
			retour = retour + "<td class=\"conjug\">" + conjugue(13) + "</td>\n";
			retour = retour + "</tr>";
			
			retour = retour + "<tr>";
			retour = retour + "<td><u>" + getTemps(5, 1) + "</u></td>\n";
			retour = retour + "<td><u>" + getTemps(14, 1) + "</u></td>\n";
			retour = retour + "</tr>";
			retour = retour + "<tr>";
			retour = retour + "<td class=\"conjug\">" + conjugue(5) + "</td>\n";
			retour = retour + "<td class=\"conjug\">" + conjugue(14) + "</td>\n";
			retour = retour + "</tr>";
			
			retour = retour + "<tr>";
			retour = retour + "<td><u>" + getTemps(6, 1) + "</u></td>\n";
			retour = retour + "<td><u>" + getTemps(15, 1) + "</u></td>\n";
			retour = retour + "</tr>";
			retour = retour + "<tr>";
			retour = retour + "<td>" + conjugue(6) + "</td>\n";
			retour = retour + "<td>" + conjugue(15) + "</td>\n";
			retour = retour + "</tr>";
			
			retour = retour + "<tr>";
			retour = retour + "<td><u>" + getTemps(7, 1) + "</u></td>\n";
			retour = retour + "<td><u>" + getTemps(16, 1) + "</u></td>\n";
			retour = retour + "</tr>";
			retour = retour + "<tr>";
			retour = retour + "<td class=\"conjug\">" + conjugue(7) + "</td>\n";
			retour = retour + "<td class=\"conjug\">" + conjugue(16) + "</td>\n";
			retour = retour + "</tr>";
			
			retour = retour + "<tr>";
			retour = retour + "<td><u>" + getTemps(8, 1) + "</u></td>\n";
			retour = retour + "<td><u>" + getTemps(17, 1) + "</u></td>\n";
			retour = retour + "</tr>";
			retour = retour + "<tr>";
			retour = retour + "<td>" + conjugue(8) + "</td>\n";
			retour = retour + "<td>" + conjugue(17) + "</td>\n";
			retour = retour + "</tr>";
			retour = retour + "</table>";
			
			retour = retour + "<p>" + getTemps(1, 2) + "</p>\n";
			
			retour = retour + "<table>";
			retour = retour + "<tr>";
			retour = retour + "<td><u>" + getTemps(9, 1) + "</u></td>\n";
			retour = retour + "<td><u>" + getTemps(18, 1) + "</u></td>\n";
			retour = retour + "</tr>";
			retour = retour + "<tr>";
			retour = retour + "<td class=\"conjug\">" + conjugue(9) + "</td>\n";
			retour = retour + "<td class=\"conjug\">" + conjugue(18) + "</td>\n";
			retour = retour + "</tr>";
			retour = retour + "<tr>";
			retour = retour + "<td><u>" + getTemps(10, 1) + "</u></td>\n";
			retour = retour + "<td><u>" + getTemps(19, 1) + "</u></td>\n";
			retour = retour + "</tr>";
			retour = retour + "<tr>";
			retour = retour + "<td>" + conjugue(10) + "</td>\n";
			retour = retour + "<td>" + conjugue(19) + "</td>\n";
			retour = retour + "</tr>";
			retour = retour + "</table>";
			
			retour = retour + "<p>" + getTemps(2, 2) + "</p>\n";
			retour = retour + "<table>";
			retour = retour + "<tr>";
			retour = retour + "<td><u>" + getTemps(11, 1) + "</u></td>\n";
			retour = retour + "<td><u>" + getTemps(256, 1) + "</u></td>\n";
			retour = retour + "</tr>";
			retour = retour + "<tr>";
			retour = retour + "<td>" + conjugue(11) + "</td>\n";
			retour = retour + "<td>" + conjugue(256) + "</td>\n";
			retour = retour + "</tr>";
			retour = retour + "</table>";
			
			retour = retour + "<p>" + getTemps(4, 2) + "</p>\n";
			retour = retour + "<table>";
			retour = retour + "<tr>";
			retour = retour + "<td><u>" + getTemps(0, 1) + "</u></td>\n";
			retour = retour + "<td><u>" + getTemps(256, 1) + "</u></td>\n";
			retour = retour + "</tr>";
			retour = retour + "<tr valign=\"top\">";
			retour = retour + "<td>" + conjugue(0) + "</td>\n";
			retour = retour + "<td>" + conjugue(256) + "</td>\n";
			retour = retour + "</tr>";
			retour = retour + "</table>";
			
			retour = retour + "<p>R\u00e8gle</p>\n";
			retour = retour + "<table>";
			retour = retour + "<tr><td>";
			retour = retour + getRegleAffichage();
			retour = retour + "</td></tr>";
			retour = retour + "</table>";
		}
		
		// These trailing blank lines leave empty space below the last table.
		retour = retour + "<center>&nbsp;<br />&nbsp;<br />&nbsp;<br />&nbsp; </center>";
		retour = retour + "</body>";
		retour = retour + "</html>";
		
		return replaceHTMLChar(retour);
	}
	
	/**
	 * HTML page for modal verbs. Only the narrow branch uses the modal indices 100 to 133: four
	 * sections, each with a 2x2 grid of forms. The large branch lays out the same tense indices as
	 * conjugueModeHTML.
	 */
	public String conjugueModalHTML()
	{
		String retour = "";
		
		if(large)
		{
			retour = "";
			retour = retour + "<!DOCTYPE html>\n";
			retour = retour + "<html>\n";
			retour = retour + "<head>\n";
			retour = retour + "<title>Conjugaison du verbe</title>\n";
			retour = retour + "<style type=\"text/css\">\n";
			retour = retour + "body {\n";
			retour = retour + "background-color: #ffffff;\n";
			retour = retour + "margin:0px;\npadding-left:2px;\n";
			retour = retour + "color: #000000;\n";
			retour = retour + "font-size: 0.9em;\n";
			retour = retour + "}\n";
			retour = retour + "table {\nborder-width:0px;\nwidth: 100%;\n}\n";
			retour = retour + "tr {\nwidth: 100%;\nvertical-align:top;\n}\n";
			retour = retour + "td {\nwidth:25%;\nvertical-align:top;\n}\n";
			retour = retour + "b {\ncolor: #4186CB;\n}\n";
			retour = retour + "u {\ntext-decoration: none;\nfont-weight: bold;\npadding: 3px 0px 3px 0px;\ncolor: #333333;\n}\n";
			retour = retour + "p {\ntext-decoration: none;\nfont-weight: bold;\npadding: 3px 0px 3px 0px;\ncolor: #000000;\nbackground-color: #DDDDDD;\n}\n";
			retour = retour + "</style>\n";
			retour = retour + "</head>\n";
			retour = retour + "<body>";
			
			retour = retour + "<p>" + getTemps(0, 2) + "</p>\n";

			retour = retour + "<table>";
			retour = retour + "<tr>";
			retour = retour + "<td><u>" + getTemps(1, 1) + "</u></td>\n";
			retour = retour + "<td><u>" + getTemps(12, 1) + "</u></td>\n";
			retour = retour + "<td><u>" + getTemps(2, 1) + "</u></td>\n";
			retour = retour + "<td><u>" + getTemps(13, 1) + "</u></td>\n";
			retour = retour + "</tr>";
			retour = retour + "<tr>";
			retour = retour + "<td>" + conjugue(1) + "</td>\n";
			retour = retour + "<td>" + conjugue(12) + "</td>\n";
			retour = retour + "<td>" + conjugue(2) + "</td>\n";
			retour = retour + "<td>" + conjugue(13) + "</td>\n";
			retour = retour + "</tr>";
			retour = retour + "<tr>";
			retour = retour + "<td><u>" + getTemps(5, 1) + "</u></td>\n";
			retour = retour + "<td><u>" + getTemps(14, 1) + "</u></td>\n";
			retour = retour + "<td><u>" + getTemps(6, 1) + "</u></td>\n";
			retour = retour + "<td><u>" + getTemps(15, 1) + "</u></td>\n";
			retour = retour + "</tr>";
			retour = retour + "<tr>";
			retour = retour + "<td>" + conjugue(5) + "</td>\n";
			retour = retour + "<td>" + conjugue(14) + "</td>\n";
			retour = retour + "<td>" + conjugue(6) + "</td>\n";
			retour = retour + "<td>" + conjugue(15) + "</td>\n";
			retour = retour + "</tr>";
			retour = retour + "<tr>";
			retour = retour + "<td><u>" + getTemps(7, 1) + "</u></td>\n";
			retour = retour + "<td><u>" + getTemps(16, 1) + "</u></td>\n";
			retour = retour + "<td><u>" + getTemps(8, 1) + "</u></td>\n";
			retour = retour + "<td><u>" + getTemps(17, 1) + "</u></td>\n";
			retour = retour + "</tr>";
			retour = retour + "<tr>";
			retour = retour + "<td>" + conjugue(7) + "</td>\n";
			retour = retour + "<td>" + conjugue(16) + "</td>\n";
			retour = retour + "<td>" + conjugue(8) + "</td>\n";
			retour = retour + "<td>" + conjugue(17) + "</td>\n";
			retour = retour + "</tr>";
			retour = retour + "</table>";
			
			retour = retour + "<p>" + getTemps(1, 2) + "</p>\n";
			
			retour = retour + "<table>";
			retour = retour + "<tr>";
			retour = retour + "<td><u>" + getTemps(9, 1) + "</u></td>\n";
			retour = retour + "<td><u>" + getTemps(18, 1) + "</u></td>\n";
			retour = retour + "<td><u>" + getTemps(10, 1) + "</u></td>\n";
			retour = retour + "<td><u>" + getTemps(19, 1) + "</u></td>\n";
			retour = retour + "</tr>";
			retour = retour + "<tr>";
			retour = retour + "<td>" + conjugue(9) + "</td>\n";
			retour = retour + "<td>" + conjugue(18) + "</td>\n";
			retour = retour + "<td>" + conjugue(10) + "</td>\n";
			retour = retour + "<td>" + conjugue(19) + "</td>\n";
			retour = retour + "</tr>";
			retour = retour + "</table>";
			
			retour = retour + "<table>";
			retour = retour + "<tr>";
			retour = retour + "<td><p>" + getTemps(4, 2) + "</p></td>\n";
			retour = retour + "<td><p>" + getTemps(2, 2) + "</p></td>\n";
			retour = retour + "</tr>";
			retour = retour + "</table>";

			retour = retour + "<table>";
			retour = retour + "<tr>";
			retour = retour + "<td><u>" + getTemps(0, 1) + "</u></td>\n";
			retour = retour + "<td><u>" + getTemps(256, 1) + "</u></td>\n";
			retour = retour + "<td><u>" + getTemps(11, 1) + "</u></td>\n";
			retour = retour + "<td><u>" + getTemps(256, 1) + "</u></td>\n";
			retour = retour + "</tr>";
			retour = retour + "<tr valign=\"top\">";
			retour = retour + "<td>" + conjugue(0) + "</td>\n";
			retour = retour + "<td>" + conjugue(256) + "</td>\n";
			retour = retour + "<td>" + conjugue(11) + "</td>\n";
			retour = retour + "<td>" + conjugue(256) + "</td>\n";
			retour = retour + "</tr>";	
			retour = retour + "</table>";
			
			retour = retour + "<p>R\u00e8gle</p>\n";
			retour = retour + "<table>";
			retour = retour + "<tr><td>";
			retour = retour + getRegleAffichage();
			retour = retour + "</td></tr>";
			retour = retour + "</table>";
		}
		else
		{
			retour = "";
			retour = retour + "<!DOCTYPE html>\n";
			retour = retour + "<html>\n";
			retour = retour + "<head>\n";
			retour = retour + "<title>Conjugaison du verbe</title>\n";
			retour = retour + "<style type=\"text/css\">\n";
			retour = retour + "body {\n";
			retour = retour + "background-color: #ffffff;\n";
			retour = retour + "margin:0px;\npadding-left:2px;\n";
			retour = retour + "color: #000000;\n";
			retour = retour + "font-size: 0.9em;\n";
			retour = retour + "}\n";
			retour = retour + "table {\nborder-width:0px;\nwidth: 100%;\n}\n";
			retour = retour + "tr {\nwidth: 100%;\nvertical-align:top;\n}\n";
			retour = retour + "td {\nwidth:50%;\nvertical-align:top;\n}\n";
			retour = retour + "td.conjug {\nwidth:50%;\npadding-bottom: 10px;\nvertical-align:top;\n}\n";
			retour = retour + "b {\ncolor: #4186CB;\n}\n";
			retour = retour + "u {\ntext-decoration: none;\nfont-weight: bold;\npadding: 3px 0px 3px 0px;\ncolor: #333333;\n}\n";
			retour = retour + "p {\ntext-decoration: none;\nfont-weight: bold;\npadding: 3px 0px 3px 0px;\ncolor: #000000;\nbackground-color: #CCCCCC;\n}\n";
			retour = retour + "</style>\n";
			retour = retour + "</head>\n";
			retour = retour + "<body>";
			
			// Section index 10x in getTemps(10x, 2) goes with the forms 1x0 to 1x3 listed beneath
			// it.
			retour = retour + "<p>" + getTemps(100, 2) + "</p>\n";

			retour = retour + "<table>";
			retour = retour + "<tr>";
			retour = retour + "<td><u>" + getTemps(100, 1) + "</u></td>\n";
			retour = retour + "<td><u>" + getTemps(101, 1) + "</u></td>\n";
			retour = retour + "</tr>";
			retour = retour + "<tr>";
			retour = retour + "<td class=\"conjug\">" + conjugue(100) + "</td>\n";
			retour = retour + "<td class=\"conjug\">" + conjugue(101) + "</td>\n";
			retour = retour + "</tr>";
			
			retour = retour + "<tr>";
			retour = retour + "<td><u>" + getTemps(102, 1) + "</u></td>\n";
			retour = retour + "<td><u>" + getTemps(103, 1) + "</u></td>\n";
			retour = retour + "</tr>";
			retour = retour + "<tr>";
			retour = retour + "<td class=\"conjug\">" + conjugue(102) + "</td>\n";
			retour = retour + "<td class=\"conjug\">" + conjugue(103) + "</td>\n";
			retour = retour + "</tr>";
			
			retour = retour + "</table>";
			
			retour = retour + "<p>" + getTemps(101, 2) + "</p>\n";
			retour = retour + "<table>";
			retour = retour + "<tr>";
			retour = retour + "<td><u>" + getTemps(110, 1) + "</u></td>\n";
			retour = retour + "<td><u>" + getTemps(111, 1) + "</u></td>\n";
			retour = retour + "</tr>";
			retour = retour + "<tr>";
			retour = retour + "<td class=\"conjug\">" + conjugue(110) + "</td>\n";
			retour = retour + "<td class=\"conjug\">" + conjugue(111) + "</td>\n";
			retour = retour + "</tr>";

			retour = retour + "<tr>";
			retour = retour + "<td><u>" + getTemps(112, 1) + "</u></td>\n";
			retour = retour + "<td><u>" + getTemps(113, 1) + "</u></td>\n";
			retour = retour + "</tr>";
			retour = retour + "<tr>";
			retour = retour + "<td class=\"conjug\">" + conjugue(112) + "</td>\n";
			retour = retour + "<td class=\"conjug\">" + conjugue(113) + "</td>\n";
			retour = retour + "</tr>";
			
			retour = retour + "</table>";
			
			retour = retour + "<p>" + getTemps(102, 2) + "</p>\n";
			retour = retour + "<table>";
			retour = retour + "<tr>";
			retour = retour + "<td><u>" + getTemps(120, 1) + "</u></td>\n";
			retour = retour + "<td><u>" + getTemps(121, 1) + "</u></td>\n";
			retour = retour + "</tr>";
			retour = retour + "<tr>";
			retour = retour + "<td class=\"conjug\">" + conjugue(120) + "</td>\n";
			retour = retour + "<td class=\"conjug\">" + conjugue(121) + "</td>\n";
			retour = retour + "</tr>";
			retour = retour + "<tr>";
			retour = retour + "<td><u>" + getTemps(122, 1) + "</u></td>\n";
			retour = retour + "<td><u>" + getTemps(123, 1) + "</u></td>\n";
			retour = retour + "</tr>";
			retour = retour + "<tr>";
			retour = retour + "<td class=\"conjug\">" + conjugue(122) + "</td>\n";
			retour = retour + "<td class=\"conjug\">" + conjugue(123) + "</td>\n";
			retour = retour + "</tr>";
			
			retour = retour + "</table>";
			
			retour = retour + "<p>" + getTemps(103, 2) + "</p>\n";
			retour = retour + "<table>";
			retour = retour + "<tr>";
			retour = retour + "<td><u>" + getTemps(130, 1) + "</u></td>\n";
			retour = retour + "<td><u>" + getTemps(131, 1) + "</u></td>\n";
			retour = retour + "</tr>";
			retour = retour + "<tr>";
			retour = retour + "<td class=\"conjug\">" + conjugue(130) + "</td>\n";
			retour = retour + "<td class=\"conjug\">" + conjugue(131) + "</td>\n";
			retour = retour + "</tr>";
			retour = retour + "<tr>";
			retour = retour + "<td><u>" + getTemps(132, 1) + "</u></td>\n";
			retour = retour + "<td><u>" + getTemps(133, 1) + "</u></td>\n";
			retour = retour + "</tr>";
			retour = retour + "<tr>";
			retour = retour + "<td class=\"conjug\">" + conjugue(132) + "</td>\n";
			retour = retour + "<td class=\"conjug\">" + conjugue(133) + "</td>\n";
			retour = retour + "</tr>";
			
			retour = retour + "</table>";

			retour = retour + "<p>R\u00e8gle</p>\n";
			retour = retour + "<table>";
			retour = retour + "<tr><td>";
			retour = retour + getRegleAffichage();
			retour = retour + "</td></tr>";
			retour = retour + "</table>";
		}
		
		retour = retour + "<center>&nbsp;<br />&nbsp;<br />&nbsp;<br />&nbsp; </center>";
		retour = retour + "</body>";
		retour = retour + "</html>";
		
		return replaceHTMLChar(retour);
	}
	
	public String replaceHTMLChar(String chaine)
	{
		String v = chaine;
		v = v.replace("\u00e7", "&ccedil;");
		v = v.replace("\u00e8", "&egrave;");
		v = v.replace("\u00eb", "&euml;");
		v = v.replace("\u00e9", "&eacute;");
		v = v.replace("\u00ea", "&ecirc;");
		v = v.replace("\u00e0", "&agrave;");
		v = v.replace("\u00e4", "&auml;");
		v = v.replace("\u00e1", "&aacute;");
		v = v.replace("\u00e2", "&acirc;");
		v = v.replace("\u0153", "&oelig;");
		v = v.replace("\u00ec", "&igrave;");
		v = v.replace("\u00ef", "&iuml;");
		v = v.replace("\u00ed", "&iacute;");
		v = v.replace("\u00ee", "&icirc;");
		v = v.replace("\u00f2", "&ograve;");
		v = v.replace("\u00f6", "&ouml;");
		v = v.replace("\u00f3", "&oacute;");
		v = v.replace("\u00f4", "&ocirc;");
		v = v.replace("\u00f9", "&ugrave;");
		v = v.replace("\u00fc", "&uuml;");
		v = v.replace("\u00fa", "&uacute;");
		v = v.replace("\u00fb", "&ucirc;");
		v = v.replace("\u00f1", "&ntilde;");
		v = v.replace("\u00ca", "&Ecirc;");
		v = v.replace("\u00c9", "&Eacute;");
		v = v.replace("\u00c0", "&Agrave;");
		return v;
	}
	
	/**
	 * mode is used as the tense index for both getTemps and conjugue. temps is passed as the label
	 * set (0, 1 or 2 in getTemps). The title is placed on its own line above the forms, then the
	 * same tag stripping as the one-argument overload is applied.
	 */
	public String conjugueAffichage(int mode, int temps)
	{
		String titre = getTemps(mode, temps) + "\n";
		String conjug = conjugue(mode) + "";
		String v = titre + conjug;
		
		v = v.replace("<b>", "");
		v = v.replace("</b>", "");
		v = v.replace("<br />", "");
		v = v.replace("&nbsp;", " ");
		return v;
	}
	
	/**
	 * One-line preview built from the simple present (index 1). The first two forms are included
	 * only when they do not start with '-'; the third form is always appended. This expects
	 * conjugue(1) to split into at least three non-empty parts on "<br />".
	 */
	public String getConjugPreview()
	{
		String conjug = conjugue(1);
		String[] dec_conjug = conjug.split("<br />");
		
		String sconjug = "";
		if(dec_conjug[0].charAt(0) != '-')
			sconjug = sconjug + dec_conjug[0] + " - ";
		if(dec_conjug[1].charAt(0) != '-')
			sconjug = sconjug + dec_conjug[1] + " - ";
		
		sconjug = sconjug + dec_conjug[2];
			
		sconjug = sconjug.replace("<b>", "");
		sconjug = sconjug.replace("</b>", "");
		sconjug = sconjug.replace("&nbsp;", " ");

		return sconjug;
	}

	/**
	 * Maps a tense or section index to a label. The second argument picks the label set: 0 gives
	 * the long French title, used for the page title and the inverse conjugation list. 1 gives the
	 * short column heading in the current language. 2 gives a section heading. The same index
	 * means different things in each set; for example, (1, 1) is the simple present heading, while
	 * (1, 2) is the Conditionnel section. Any index a set does not know returns "".
	 */
	public String getTemps(int indice, int indice_langue)
	{
		String temps = "";
		
		// Long French titles. Indices 12 to 19 are the continuous counterparts of 1, 2 and 5 to
		// 10, in that order.
		if(indice_langue == 0)
		{
			if(indice == 1)
				temps = "Indicatif pr\u00e9sent";
			else if(indice == 12)
				temps = "Indicatif pr\u00e9sent continu";
			else if(indice == 2)
				temps = "Indicatif pr\u00e9t\u00e9rit";
			else if(indice == 13)
				temps = "Indicatif pr\u00e9t\u00e9rit continu";
			else if(indice == 5)
				temps = "Indicatif present perfect";
			else if(indice == 14)
				temps = "Indicatif present perfect continu";
			else if(indice == 6)
				temps = "Indicatif pluperfect";
			else if(indice == 15)
				temps = "Indicatif pluperfect continu";
			else if(indice == 7)
				temps = "Indicatif futur";
			else if(indice == 16)
				temps = "Indicatif futur continu";
			else if(indice == 8)
				temps = "Indicatif futur ant\u00e9rieur";
			else if(indice == 17)
				temps = "Indicatif futur ant\u00e9rieur continu";
			else if(indice == 9)
				temps = "Conditionnel pr\u00e9sent";
			else if(indice == 18)
				temps = "Conditionnel pr\u00e9sent continu";
			else if(indice == 10)
				temps = "Conditionnel pass\u00e9";
			else if(indice == 19)
				temps = "Conditionnel pass\u00e9 continu";
			else if(indice == 11)
				temps = "Imp\u00e9ratif";
			else if(indice == 0)
				temps = "Infinitif";
			else if(indice == 3)
				temps = "Participe pass\u00e9";
			else if(indice == 4)
				temps = "Forme en V-ing";
			else if(indice == 256)
				temps = "&nbsp;";
		}
		else if(indice_langue == 1)
		{
			// Indices 100 to 133 are the modal-verb forms. Their tens digit matches the section
			// given by getTemps(10x, 2), and their units digit picks the form. These labels are
			// French only and do not go through getLang.
			if(indice == 1)
				temps = getLang("Pr\u00e9sent simple", "Simple present", "Present");
			else if(indice == 12)
				temps = getLang("Pr\u00e9sent continu", "Present progressive", "Present progressive");
			else if(indice == 2)
				temps = getLang("Pr\u00e9t\u00e9rit", "Past", "Preterit");
			else if(indice == 13)
				temps = getLang("Pr\u00e9t\u00e9rit continu", "Past progressive", "Past progressive");
			else if(indice == 5)
				temps = getLang("Present perfect", "Present perfect", "Present perfect");
			else if(indice == 14)
				temps = getLang("Present perfect continu", "Present perfect progressive", "Present perfect progressive");
			else if(indice == 6)
				temps = getLang("Pluperfect", "Pluperfect", "Pluperfect");
			else if(indice == 15)
				temps = getLang("Pluperfect continu", "Pluperfect progressive", "Pluperfect progressive");
			else if(indice == 7)
				temps = getLang("Futur", "Future", "Futur");
			else if(indice == 16)
				temps = getLang("Futur continu", "Future progressive", "Future progressive");
			else if(indice == 8)
				temps = getLang("Futur ant\u00e9rieur", "Future perfect", "Future perfect");
			else if(indice == 17)
				temps = getLang("Futur ant\u00e9rieur continu", "Future perfect progressive", "Future perfect progressive");
			else if(indice == 9)
				temps = getLang("Pr\u00e9sent", "Present", "Present");
			else if(indice == 18)
				temps = getLang("Pr\u00e9sent continu", "Present progressive", "Present progressive");
			else if(indice == 10)
				temps = getLang("Pass\u00e9", "Past", "Past");
			else if(indice == 19)
				temps = getLang("Pass\u00e9 continu", "Past progressive", "Past");
			else if(indice == 11)
				temps = getLang("Imp\u00e9ratif", "Imperative", "Imperative");
			else if(indice == 0)
				temps = getLang("Infinitif", "Infinitive", "Infinitive");
			
			else if(indice == 100)
				temps = "Forme simple";
			else if(indice == 110)
				temps = "Forme simple";
			else if(indice == 120)
				temps = "Forme simple";
			else if(indice == 130)
				temps = "Forme simple";
			
			else if(indice == 101)
				temps = "Forme en V-ing";
			else if(indice == 111)
				temps = "Forme en V-ing";
			else if(indice == 121)
				temps = "Forme en V-ing";
			else if(indice == 131)
				temps = "Forme en V-ing";
			
			else if(indice == 102)
				temps = "Perfect";
			else if(indice == 112)
				temps = "Perfect";
			else if(indice == 122)
				temps = "Perfect";
			else if(indice == 132)
				temps = "Perfect";
			
			else if(indice == 103)
				temps = "Perfect en V-ing";
			else if(indice == 113)
				temps = "Perfect en V-ing";
			else if(indice == 123)
				temps = "Perfect en V-ing";
			else if(indice == 133)
				temps = "Perfect en V-ing";
			
			else if(indice == 3)
				temps = "Participe pass\u00e9";
			else if(indice == 4)
				temps = "Forme en V-ing";
			else if(indice == 256)
				temps = "&nbsp;";
		}
		else if(indice_langue == 2)
		{
			// Section headings. In the 2-column layout, indices 100 to 103 head the four modal
			// sections: affirmation, negation, interrogation and interro-negation.
			if(indice == 0)
				temps = getLang("Indicatif", "Indicative", "Indicativo");
			else if(indice == 1)
				temps = getLang("Conditionnel", "Conditional", "Condici\u00f3nal");
			else if(indice == 2)
				temps = getLang("Imp\u00e9ratif", "Imperative", "Imperativo");
			else if(indice == 3)
				temps = getLang("Temps impersonnels", "Impersonal tenses", "Formas impersonales");
			else if(indice == 4)
				temps = getLang("Infinitif", "Infinitive", "Infinitivo");
			else if(indice == 5)
				temps = getLang("G\u00e9rondif", "Gerundive", "Gerundio");
			else if(indice == 6)
				temps = getLang("Participe", "Participle", "Participio");
			else if(indice == 100)
				temps = "Affirmation";
			else if(indice == 101)
				temps = "N\u00e9gation";
			else if(indice == 102)
				temps = "Interrogation";
			else if(indice == 103)
				temps = "Interro-n\u00e9gation";
			else if(indice == 256)
				temps = "&nbsp;";
		}
		
		return temps;
	}
	
	/**
	 * Person label for an index from 0 to 14. 256 gives "-", and 15 or above gives "". A negative
	 * index throws. The French and English arrays must keep the same length and order, because one
	 * index reads both.
	 */
	public String getPersonne(int personne)
	{
		if(personne == 256)
			return "-";
		
		String[] listePers_Fr = new String[] {"Premi\u00e8re personne du singulier",
							"Deuxi\u00e8me personne du singulier",
							"Troisi\u00e8me personne du singulier",
							"Premi\u00e8re personne du pluriel",
							"Deuxi\u00e8me personne du pluriel",
							"Troisi\u00e8me personne du pluriel",
							"Troisi\u00e8me personne du singulier",
							"Troisi\u00e8me personne du pluriel",
							"Troisi\u00e8me personne du singulier",
							"Troisi\u00e8me personne du singulier",
							"-",
							"Deuxi\u00e8me personne du singulier",
							"Premi\u00e8re personne du pluriel",
							"Deuxi\u00e8me personne du pluriel",
							""
					};

		String[] listePers_En = new String[] {"Singular 1<sup>st</sup> person",
							"Singular 2<sup>nd</sup> person",
							"Singular 3<sup>rd</sup> person",
							"Plural 1<sup>st</sup> person",
							"Plural 2<sup>nd</sup> person",
							"Plural 3<sup>rd</sup> person",
							"Singular 3<sup>rd</sup> person",
							"Plural 3<sup>rd</sup> person",
							"Singular 3<sup>rd</sup> person",
							"Singular 3<sup>rd</sup> person",
							"-",
							"Singular 2<sup>nd</sup> person",
							"Plural 1<sup>st</sup> person",
							"Plural 2<sup>nd</sup> person",
							""
					};

		if(personne < 15)
			return getLang(listePers_Fr[personne], listePers_En[personne]);
		return "";
	}
	
	/**
	 * One-line summary of the verb group. An empty verb yields "". The check for "can" must come
	 * before isModal so that "can" gets its own principal parts. vPret equal to "-1" marks a
	 * regular verb, whose preterite is then computed. Any exception is swallowed, and whatever
	 * text was built so far is returned.
	 */
	public String formateGroupe()
	{
		String chainegroupe = "";
		try
		{
			if(verbe.equals(""))
				return "";
			
			if(verbe.equals("can"))
				return "Auxiliaire modal : can - could - pouvoir";
			if(isModal())
				return "Auxiliaire modal";
			
			String prt = vPret;
			
			if(!prt.equals("-1"))
				chainegroupe = "Verbe irr\u00e9gulier : " + verbe + " - <b>" + prt + "</b> - <b>" + vPP + "</b>" ;
			else
				chainegroupe = "Verbe r\u00e9gulier : " + verbe + " - " + conjuguePreterit(verbe, 0) + " - " + vPP;
			
			// The bold markers inserted for irregular forms are stripped again here, so the
			// returned text is plain.
			chainegroupe = chainegroupe.replace("<b>", "");
			chainegroupe = chainegroupe.replace("</b>", "");
			
			if(traduction != null && !traduction.equals(""))
				chainegroupe += " - " + traduction;
		}
		catch(Exception e){}
		return chainegroupe;
	}
	
	public String getCaracteristiquesAffichage()
	{
		String s = vbCarac.getCaracteristiques(getPronominal());
		return s;
	}

	/**
	 * Rule text in the current language, with <br> turned into newlines.
	 */
	public String getRegleAffichage()
	{
		return getLang(regleFr, regleUk).replace("<br>", "\n");
	}
	
	public String  getProposeAffichage()
	{
		String v = "";
		
		for(int i = 0; i < prop.size(); i++)
		{
			String s = prop.elementAt(i);
			v += s + "\n";
		}
		
		return v;
	}
	
	public String getSimilaireAffichage()
	{
		return getSimilaire();
	}
	
	/**
	 * Plain-text dump of the verb's group, characteristics, messages and current flags. The first
	 * checklist shows which forms are allowed; the second shows the state now held in memory.
	 */
	public String getInfoAffichage()
	{
		String s = "";
		
		s += formateGroupe() + "\n";
		
		s += getAuxiliaireAffichage() + "\n";
		
		s += vbCarac.getCaracteristiques(pronominal) + "\n";
		
		s += getMessageAffichage() + "\n";
		
		s += "----------------------\n";

		s += "Formes autoris\u00e9es :\n";
		
		if (!disableFeminin())
			s += "[X] ";
		else
			s += "[ ] ";
		s += "f\u00e9minin\n";
		
		// A second conjugation form is offered only when more than one model exists.
		if (getModeleMax() > 1)
			s += "[X] ";
		else
			s += "[ ] ";
		s += "2e forme de conjugaison\n";
		
		
		s += "----------------------\n";
		
		s += "Donn\u00e9es en m\u00e9moire :\n";
		
		s += "Verbe : " + verbe + "\n";
		s += "Caract\u00e9ristiques : " + vbCarac.getCarac() + "\n";
		s += "Caract\u00e9ristiques pronominales : " + vbCarac.getCaracP() + "\n";
		
		if(feminin)
			s += "[X] ";
		else
			s += "[ ] ";
		s += "f\u00e9minin\n";
		
		if(question)
			s += "[X] ";
		else
			s += "[ ] ";
		s += "question\n";
		
		if(negation)
			s += "[X] ";
		else
			s += "[ ] ";
		s += "n\u00e9gation\n";
		
		if(pronominal)
			s += "[X] ";
		else
			s += "[ ] ";
		s += "pronominal\n";
		
		if(getModele() > 1)
			s += "[X] ";
		else
			s += "[ ] ";
		s += "2e forme\n";

		return s;
	}
	
	/**
	 * Message codes: 0 warns that the verb may not exist, 1 means the model is unknown, and any
	 * other code prints a generic text. Each message ends with a newline.
	 */
	public String getMessageAffichage()
	{
		Vector<Integer> message = getMessage();
		String v = "";
		
		for(int i = 0; i < message.size(); i++)
		{
			int s = message.elementAt(i);
			
			if(s == 0)
				v += getLang("Attention, ce verbe peut ne pas exister, la conjugaison est donn\u00e9e \u00e0 titre d'exemple.", 
							"Warning, this verb may not exist. Conjugation is given as example.");
			else if(s == 1)
				v += getLang("Le mod\u00e8le de verbe n'existe pas.",
							"Verb model unknown.");
			else
				v += getLang("Message inconnu",
						"Unknown message");
			
			v += "\n";
		}
		
		return v;
	}
	
	/**
	 * CIVerbe, CIConjug, CITemps and CIPers are read as parallel lists, so entry i of each
	 * describes the same match. The loop is bounded by CIVerbe's size.
	 */
	public String getConjugaisonInverseAffichage()
	{
		String v = "";
		for(int i = 0; i < CIVerbe.size(); i++)
		{
			String verb = CIVerbe.elementAt(i);
			String conjug = CIConjug.elementAt(i);
			int t = CITemps.elementAt(i);
			int p = CIPers.elementAt(i);
			v += verb+"-"+conjug+"-"+getTemps(t, 0)+"-"+getPersonne(p) + "\n";
		}
		return v;
	}
	
	/**
	 * Returns the engine's own vector, not a copy.
	 */
	public Vector<String> getConjugaisonInverseVerbe()
	{
		return CIVerbe;
	}
	
	public Vector<String> getConjugaisonInverseConjug()
	{
		return CIConjug;
	}
	
	/**
	 * Converts each tense index to its long French title, keeping the order of CITemps.
	 */
	public Vector<String> getConjugaisonInverseTemps()
	{
		Vector<String> liste = new Vector<String>();
		for(int i = 0; i < CITemps.size(); i++)
			liste.add(getTemps(CITemps.elementAt(i), 0));
		return liste;
	}
	
	/**
	 * Converts each person index with getPersonne, keeping the order of CIPers.
	 */
	public Vector<String> getConjugaisonInversePers()
	{
		Vector<String> liste = new Vector<String>();
		for(int i = 0; i < CIPers.size(); i++)
			liste.add(getPersonne(CIPers.elementAt(i)));
		return liste;
	}

	/**
	 * Heading plus forms for one tense, with explicit font colours for night or day mode. Each <br
	 * /> closes and reopens the current font, so the colour carries over to every line. Both <i>
	 * and <b> are shown as bold in the accent colour. Question marks are wrapped in the body
	 * colour.
	 */
	public String afficheTemps(int index){
		String temps;
		if(isNightModeEnabled()){
			temps = "<h3><font color='#E9EEF2'>" + getTemps(index, 1) + "</font></h3>";
			temps += "<p><font color='#E9EEF2'>" + conjugue(index) + "</font></p>";
			temps = temps.replace("<br />", "</font><br><font color='#E9EEF2'>");
			temps = temps.replace("<b>", "</font><b><font color='#bc477b'>");
			temps = temps.replace("</b>", "</font></b><font color='#E9EEF2'>");

			temps = temps.replace("<i>", "</font><b><font color='#bc477b'>");
			temps = temps.replace("</i>", "</font></b><font color='#E9EEF2'>");

			// This runs after the tag rewrites above; none of the markup they insert contains '?'.
			temps = temps.replace("?", "<font color='#E9EEF2'>?</font>");
		}
		else
		{
			temps = "<h3><font color='#000000'>" + getTemps(index, 1) + "</font></h3>";
			temps += "<p><font color='#000000'>" + conjugue(index) + "</font></p>";
			temps = temps.replace("<br />", "</font><br><font color='#000000'>");
			temps = temps.replace("<b>", "</font><b><font color='#4186CB'>");
			temps = temps.replace("</b>", "</font></b><font color='#000000'>");

			temps = temps.replace("<i>", "</font><b><font color='#4186CB'>");
			temps = temps.replace("</i>", "</font></b><font color='#000000'>");

			temps = temps.replace("?", "<font color='#000000'>?</font>");
		}
		return temps;
	}
	
	public String getAuxiliaireAffichage()
	{
		return "";
	}
}
