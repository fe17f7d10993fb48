/*
 * Turns the conjugation state held by ConjEngine into text for display: plain-text tense blocks,
 * HTML fragments and full HTML pages, and labels for tenses, modes and persons. It also builds
 * verb summaries, message lists and inverse-conjugation lists. The setters for large, tablette,
 * night mode and lang only store flags; each builder reads them when it runs, so they must be set
 * before the call they should affect. Each builder gets its forms from conjugue(index), whose HTML
 * markup (<b>, <br />, &nbsp;) is either stripped for plain text, recolored with font tags, or
 * kept as is. Full pages then pass through replaceHTMLChar, which turns accented letters into
 * named HTML entities.
 */
package com.dallanor.moteur;

import java.util.Vector;

/**
 * Reads the inherited engine state (verbe, vPret, vPP, traduction, prop, regleFr, regleUk and the
 * four CI vectors) directly, so every method here reflects whatever verb the engine last prepared.
 */
public class ConjAffichage extends ConjEngine
{
	/**
	 * Picks the four-column page layout in conjugueModeHTML and conjugueModalHTML; when false,
	 * those pages use two columns. The constructor does not assign it, so it starts false.
	 */
	protected boolean large;
	/**
	 * Used only by conjugueAffichageHTML, for the body font size: 1em when true, 0.9em otherwise.
	 * It starts false.
	 */
	protected boolean tablette;
	
	/**
	 * Read through isNightModeEnabled() by afficheTemps, which picks the light-on-dark colors when
	 * it is true.
	 */
	protected boolean isNightModeEnabled;
	
	/**
	 * Holds only "fr" or "en", because the constructor and setLang are its only writers and assign
	 * nothing else. getLang therefore needs to test only for "fr".
	 */
	private String lang;
	
	protected boolean debug;
	protected boolean oblige;
	
	/**
	 * Starts in French with night mode off. large and tablette keep Java's default of false until
	 * their setters are called.
	 */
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
	
	public void setLang(String langue)
	{
		// The match is exact and case-sensitive, so "EN", "es" or "" all fall back to French. A
		// null argument throws NullPointerException from equals.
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
	
	public String getLang(String fr, String en)
	{
		String va = "";
		// Example: after setLang("en"), getLang("Infinitif", "Infinitive") returns "Infinitive".
		// Either argument is returned unchanged, including null.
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
		// Stripping <br /> inserts nothing in its place, so the forms only stay on separate lines
		// if the conjugue output carries its own line breaks.
		v = v.replace("<b>", "");
		v = v.replace("</b>", "");
		v = v.replace("<br />", "");
		// None of the four patterns overlaps another, so these four replacements can run in any
		// order and give the same result.
		v = v.replace("&nbsp;", " ");
		return v;
	}
	
	/**
	 * Builds a standalone page for one tense, titled with the long French label from
	 * getTemps(temps, DETAIL_LONG). The body keeps the conjugue output as HTML, so its bold forms
	 * take the blue color set by the b rule below.
	 */
	public String conjugueAffichageHTML(int temps)
	{
		String s = "<html>\n";
		s = s + "<head>\n";
		s = s + "<title>" + getTemps(temps, DETAIL_LONG) + "</title>\n";
		s = s + "<style type=\"text/css\">\n";
		s = s + "body {\n";
		s = s + "background-color: #ffffff;\n";
		s = s + "margin:0px;\npadding-left:2px;\n";
		s = s + "color: #000000;\n";
		// This is the only place where tablette is read.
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
		// The six line breaks add blank space below the forms, so the last line is not pressed
		// against the bottom of the view.
		s = s + "<br />";
		s = s + "<br />";
		s = s + "<br />";
		s = s + "<br />";
		s = s + "<br />";
		s = s + "<br />";
		s = s + "&nbsp";
		s = s + "</body>";
		s = s + "</html>";
		
		// The conversion covers the whole page. Both the title and the forms come out with
		// entities; for example, the é in "Indicatif présent" becomes &eacute;.
		return replaceHTMLChar(s);
	}
	
	/**
	 * Builds the full conjugation page: an Indicatif section, a Conditionnel section, Infinitif
	 * and Impératif sections, then the rule text. The page is laid out in four or two columns
	 * depending on large. Modal verbs are handed to conjugueModalHTML before any HTML is built.
	 */
	public String conjugueModeHTML()
	{
		String retour = "";
		// regleFr is cleared before the modal branch and before any conjugue call. The rule
		// section at the end therefore shows only what is written into regleFr after this point.
		// regleUk is not cleared here.
		regleFr = "";
		
		// The early return skips the footer and conversion code below, but conjugueModalHTML
		// applies its own, so both paths end in the same way.
		if(isVarianteModal())
			return conjugueModalHTML();
		
		// In the wide layout, the Impératif and Infinitif sections share one heading row. AUCUN
		// fills the unused cells, and getTemps(AUCUN, DETAIL_TEMPS) renders it as &nbsp;.
		if(large)
		{
			// In the wide layout each td takes 25%, so each header row and body row pair shows
			// four tenses side by side.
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
			
			// The indicative grid holds three header and body pairs: present and preterite in
			// their simple and continuous forms, then the four perfects, then the four futures.
			retour = retour + "<p>" + getTemps(MODE_INDICATIF, DETAIL_MODE) + "</p>\n";

			retour = retour + "<table>";
			retour = retour + "<tr>";
			retour = retour + "<td><u>" + getTemps(PRESENT, DETAIL_TEMPS) + "</u></td>\n";
			retour = retour + "<td><u>" + getTemps(PRESENT_CONTINU, DETAIL_TEMPS) + "</u></td>\n";
			retour = retour + "<td><u>" + getTemps(PRETERIT, DETAIL_TEMPS) + "</u></td>\n";
			retour = retour + "<td><u>" + getTemps(PRETERIT_CONTINU, DETAIL_TEMPS) + "</u></td>\n";
			retour = retour + "</tr>";
			retour = retour + "<tr>";
			// Each body cell holds the conjugue output unchanged. The header row above it must
			// list the tenses in the same order, so adding or moving a tense means editing both
			// rows together.
			retour = retour + "<td>" + conjugue(PRESENT) + "</td>\n";
			retour = retour + "<td>" + conjugue(PRESENT_CONTINU) + "</td>\n";
			retour = retour + "<td>" + conjugue(PRETERIT) + "</td>\n";
			retour = retour + "<td>" + conjugue(PRETERIT_CONTINU) + "</td>\n";
			retour = retour + "</tr>";
			retour = retour + "<tr>";
			retour = retour + "<td><u>" + getTemps(PRESENT_PERFECT, DETAIL_TEMPS) + "</u></td>\n";
			retour = retour + "<td><u>" + getTemps(PRESENT_PERFECT_CONTINU, DETAIL_TEMPS) + "</u></td>\n";
			retour = retour + "<td><u>" + getTemps(PLUPERFECT, DETAIL_TEMPS) + "</u></td>\n";
			retour = retour + "<td><u>" + getTemps(PLUPERFECT_CONTINU, DETAIL_TEMPS) + "</u></td>\n";
			retour = retour + "</tr>";
			retour = retour + "<tr>";
			retour = retour + "<td>" + conjugue(PRESENT_PERFECT) + "</td>\n";
			retour = retour + "<td>" + conjugue(PRESENT_PERFECT_CONTINU) + "</td>\n";
			retour = retour + "<td>" + conjugue(PLUPERFECT) + "</td>\n";
			retour = retour + "<td>" + conjugue(PLUPERFECT_CONTINU) + "</td>\n";
			retour = retour + "</tr>";
			retour = retour + "<tr>";
			retour = retour + "<td><u>" + getTemps(FUTURE, DETAIL_TEMPS) + "</u></td>\n";
			retour = retour + "<td><u>" + getTemps(FUTURE_CONTINU, DETAIL_TEMPS) + "</u></td>\n";
			retour = retour + "<td><u>" + getTemps(FUTURE_PERFECT, DETAIL_TEMPS) + "</u></td>\n";
			retour = retour + "<td><u>" + getTemps(FUTURE_PERFECT_CONTINU, DETAIL_TEMPS) + "</u></td>\n";
			retour = retour + "</tr>";
			retour = retour + "<tr>";
			retour = retour + "<td>" + conjugue(FUTURE) + "</td>\n";
			retour = retour + "<td>" + conjugue(FUTURE_CONTINU) + "</td>\n";
			retour = retour + "<td>" + conjugue(FUTURE_PERFECT) + "</td>\n";
			retour = retour + "<td>" + conjugue(FUTURE_PERFECT_CONTINU) + "</td>\n";
			retour = retour + "</tr>";
			retour = retour + "</table>";
			
			// The conditional grid is one header and body pair holding all four conditional
			// tenses.
			retour = retour + "<p>" + getTemps(MODE_CONDITIONNEL, DETAIL_MODE) + "</p>\n";
			
			retour = retour + "<table>";
			retour = retour + "<tr>";
			retour = retour + "<td><u>" + getTemps(CONDITIONAL, DETAIL_TEMPS) + "</u></td>\n";
			retour = retour + "<td><u>" + getTemps(CONDITIONAL_CONTINU, DETAIL_TEMPS) + "</u></td>\n";
			retour = retour + "<td><u>" + getTemps(CONDITIONAL_PERFECT, DETAIL_TEMPS) + "</u></td>\n";
			retour = retour + "<td><u>" + getTemps(CONDITIONAL_PERFECT_CONTINU, DETAIL_TEMPS) + "</u></td>\n";
			retour = retour + "</tr>";
			retour = retour + "<tr>";
			retour = retour + "<td>" + conjugue(CONDITIONAL) + "</td>\n";
			retour = retour + "<td>" + conjugue(CONDITIONAL_CONTINU) + "</td>\n";
			retour = retour + "<td>" + conjugue(CONDITIONAL_PERFECT) + "</td>\n";
			retour = retour + "<td>" + conjugue(CONDITIONAL_PERFECT_CONTINU) + "</td>\n";
			retour = retour + "</tr>";
			retour = retour + "</table>";
			
			// The two mode headings sit in their own two-cell table, so they appear side by side
			// above the four-cell table that follows.
			retour = retour + "<table>";
			retour = retour + "<tr>";
			retour = retour + "<td><p>" + getTemps(MODE_INFINITIF, DETAIL_MODE) + "</p></td>\n";
			retour = retour + "<td><p>" + getTemps(MODE_IMPERATIF, DETAIL_MODE) + "</p></td>\n";
			retour = retour + "</tr>";
			retour = retour + "</table>";

			retour = retour + "<table>";
			retour = retour + "<tr>";
			retour = retour + "<td><u>" + getTemps(INFINITIF, DETAIL_TEMPS) + "</u></td>\n";
			retour = retour + "<td><u>" + getTemps(AUCUN, DETAIL_TEMPS) + "</u></td>\n";
			retour = retour + "<td><u>" + getTemps(IMPERATIF, DETAIL_TEMPS) + "</u></td>\n";
			retour = retour + "<td><u>" + getTemps(AUCUN, DETAIL_TEMPS) + "</u></td>\n";
			retour = retour + "</tr>";
			retour = retour + "<tr valign=\"top\">";
			retour = retour + "<td>" + conjugue(INFINITIF) + "</td>\n";
			retour = retour + "<td>" + conjugue(AUCUN) + "</td>\n";
			retour = retour + "<td>" + conjugue(IMPERATIF) + "</td>\n";
			retour = retour + "<td>" + conjugue(AUCUN) + "</td>\n";
			retour = retour + "</tr>";	
			retour = retour + "</table>";
			
			// The heading is written with a real è; the final replaceHTMLChar turns it into
			// R&egrave;gle.
			retour = retour + "<p>R\u00e8gle</p>\n";
			retour = retour + "<table>";
			retour = retour + "<tr><td>";
			// The rule text comes from getRegleAffichage and follows lang; it is the only part of
			// the page that uses regleUk.
			retour = retour + getRegleAffichage();
			retour = retour + "</td></tr>";
			retour = retour + "</table>";
		}
		else
		{
			// In the narrow layout each td takes 50%. The td.conjug class adds bottom padding so
			// that two stacked tense pairs do not run together.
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
			
			// Here each header and body pair holds just two tenses, so the indicative grid needs
			// six pairs instead of three.
			retour = retour + "<p>" + getTemps(MODE_INDICATIF, DETAIL_MODE) + "</p>\n";

			retour = retour + "<table>";
			retour = retour + "<tr>";
			retour = retour + "<td><u>" + getTemps(PRESENT, DETAIL_TEMPS) + "</u></td>\n";
			retour = retour + "<td><u>" + getTemps(PRESENT_CONTINU, DETAIL_TEMPS) + "</u></td>\n";
			retour = retour + "</tr>";
			retour = retour + "<tr>";
			retour = retour + "<td class=\"conjug\">" + conjugue(PRESENT) + "</td>\n";
			retour = retour + "<td class=\"conjug\">" + conjugue(PRESENT_CONTINU) + "</td>\n";
			retour = retour + "</tr>";

			retour = retour + "<tr>";
			retour = retour + "<td><u>" + getTemps(PRETERIT, DETAIL_TEMPS) + "</u></td>\n";
			retour = retour + "<td><u>" + getTemps(PRETERIT_CONTINU, DETAIL_TEMPS) + "</u></td>\n";
			retour = retour + "</tr>";
			retour = retour + "<tr>";
			retour = retour + "<td class=\"conjug\">" + conjugue(PRETERIT) + "</td>\n";
			retour = retour + "<td class=\"conjug\">" + conjugue(PRETERIT_CONTINU) + "</td>\n";
			retour = retour + "</tr>";
			
			retour = retour + "<tr>";
			retour = retour + "<td><u>" + getTemps(PRESENT_PERFECT, DETAIL_TEMPS) + "</u></td>\n";
			retour = retour + "<td><u>" + getTemps(PRESENT_PERFECT_CONTINU, DETAIL_TEMPS) + "</u></td>\n";
			retour = retour + "</tr>";
			retour = retour + "<tr>";
			retour = retour + "<td class=\"conjug\">" + conjugue(PRESENT_PERFECT) + "</td>\n";
			retour = retour + "<td class=\"conjug\">" + conjugue(PRESENT_PERFECT_CONTINU) + "</td>\n";
			retour = retour + "</tr>";
			
			retour = retour + "<tr>";
			retour = retour + "<td><u>" + getTemps(PLUPERFECT, DETAIL_TEMPS) + "</u></td>\n";
			retour = retour + "<td><u>" + getTemps(PLUPERFECT_CONTINU, DETAIL_TEMPS) + "</u></td>\n";
			retour = retour + "</tr>";
			retour = retour + "<tr>";
			retour = retour + "<td>" + conjugue(PLUPERFECT) + "</td>\n";
			retour = retour + "<td>" + conjugue(PLUPERFECT_CONTINU) + "</td>\n";
			retour = retour + "</tr>";
			
			retour = retour + "<tr>";
			retour = retour + "<td><u>" + getTemps(FUTURE, DETAIL_TEMPS) + "</u></td>\n";
			retour = retour + "<td><u>" + getTemps(FUTURE_CONTINU, DETAIL_TEMPS) + "</u></td>\n";
			retour = retour + "</tr>";
			retour = retour + "<tr>";
			retour = retour + "<td class=\"conjug\">" + conjugue(FUTURE) + "</td>\n";
			retour = retour + "<td class=\"conjug\">" + conjugue(FUTURE_CONTINU) + "</td>\n";
			retour = retour + "</tr>";
			
			retour = retour + "<tr>";
			retour = retour + "<td><u>" + getTemps(FUTURE_PERFECT, DETAIL_TEMPS) + "</u></td>\n";
			retour = retour + "<td><u>" + getTemps(FUTURE_PERFECT_CONTINU, DETAIL_TEMPS) + "</u></td>\n";
			retour = retour + "</tr>";
			retour = retour + "<tr>";
			retour = retour + "<td>" + conjugue(FUTURE_PERFECT) + "</td>\n";
			retour = retour + "<td>" + conjugue(FUTURE_PERFECT_CONTINU) + "</td>\n";
			retour = retour + "</tr>";
			retour = retour + "</table>";
			
			retour = retour + "<p>" + getTemps(MODE_CONDITIONNEL, DETAIL_MODE) + "</p>\n";
			
			retour = retour + "<table>";
			retour = retour + "<tr>";
			retour = retour + "<td><u>" + getTemps(CONDITIONAL, DETAIL_TEMPS) + "</u></td>\n";
			retour = retour + "<td><u>" + getTemps(CONDITIONAL_CONTINU, DETAIL_TEMPS) + "</u></td>\n";
			retour = retour + "</tr>";
			retour = retour + "<tr>";
			retour = retour + "<td class=\"conjug\">" + conjugue(CONDITIONAL) + "</td>\n";
			retour = retour + "<td class=\"conjug\">" + conjugue(CONDITIONAL_CONTINU) + "</td>\n";
			retour = retour + "</tr>";
			retour = retour + "<tr>";
			retour = retour + "<td><u>" + getTemps(CONDITIONAL_PERFECT, DETAIL_TEMPS) + "</u></td>\n";
			retour = retour + "<td><u>" + getTemps(CONDITIONAL_PERFECT_CONTINU, DETAIL_TEMPS) + "</u></td>\n";
			retour = retour + "</tr>";
			retour = retour + "<tr>";
			retour = retour + "<td>" + conjugue(CONDITIONAL_PERFECT) + "</td>\n";
			retour = retour + "<td>" + conjugue(CONDITIONAL_PERFECT_CONTINU) + "</td>\n";
			retour = retour + "</tr>";
			retour = retour + "</table>";
			
			// Impératif and Infinitif each get their own headed section in this layout. Each has
			// one filled column and one AUCUN column, so the table keeps its two 50% cells.
			retour = retour + "<p>" + getTemps(MODE_IMPERATIF, DETAIL_MODE) + "</p>\n";
			retour = retour + "<table>";
			retour = retour + "<tr>";
			retour = retour + "<td><u>" + getTemps(IMPERATIF, DETAIL_TEMPS) + "</u></td>\n";
			retour = retour + "<td><u>" + getTemps(AUCUN, DETAIL_TEMPS) + "</u></td>\n";
			retour = retour + "</tr>";
			retour = retour + "<tr>";
			retour = retour + "<td>" + conjugue(IMPERATIF) + "</td>\n";
			retour = retour + "<td>" + conjugue(AUCUN) + "</td>\n";
			retour = retour + "</tr>";
			retour = retour + "</table>";
			
			retour = retour + "<p>" + getTemps(MODE_INFINITIF, DETAIL_MODE) + "</p>\n";
			retour = retour + "<table>";
			retour = retour + "<tr>";
			retour = retour + "<td><u>" + getTemps(INFINITIF, DETAIL_TEMPS) + "</u></td>\n";
			retour = retour + "<td><u>" + getTemps(AUCUN, DETAIL_TEMPS) + "</u></td>\n";
			retour = retour + "</tr>";
			retour = retour + "<tr valign=\"top\">";
			retour = retour + "<td>" + conjugue(INFINITIF) + "</td>\n";
			retour = retour + "<td>" + conjugue(AUCUN) + "</td>\n";
			retour = retour + "</tr>";
			retour = retour + "</table>";
			
			retour = retour + "<p>R\u00e8gle</p>\n";
			retour = retour + "<table>";
			retour = retour + "<tr><td>";
			retour = retour + getRegleAffichage();
			retour = retour + "</td></tr>";
			retour = retour + "</table>";
		}
		
		// The centered block of &nbsp; lines pads the end of the page, as the trailing breaks do
		// in conjugueAffichageHTML.
		retour = retour + "<center>&nbsp;<br />&nbsp;<br />&nbsp;<br />&nbsp; </center>";
		retour = retour + "</body>";
		retour = retour + "</html>";
		
		// The conversion runs once over the finished page, so any label or form with an accent
		// needs no escaping before this point.
		return replaceHTMLChar(retour);
	}
	
	/**
	 * Builds the page for modal verbs. It is reached from conjugueModeHTML and can also be called
	 * directly; when it is called directly, regleFr is not cleared first. Only the narrow branch
	 * uses the modal section and form indices. The wide branch emits the same tense grid as the
	 * wide branch of conjugueModeHTML.
	 */
	public String conjugueModalHTML()
	{
		String retour = "";
		
		if(large)
		{
			// The CSS matches the wide branch of conjugueModeHTML, so both pages look the same on
			// a large layout.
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
			
			retour = retour + "<p>" + getTemps(MODE_INDICATIF, DETAIL_MODE) + "</p>\n";

			retour = retour + "<table>";
			retour = retour + "<tr>";
			retour = retour + "<td><u>" + getTemps(PRESENT, DETAIL_TEMPS) + "</u></td>\n";
			retour = retour + "<td><u>" + getTemps(PRESENT_CONTINU, DETAIL_TEMPS) + "</u></td>\n";
			retour = retour + "<td><u>" + getTemps(PRETERIT, DETAIL_TEMPS) + "</u></td>\n";
			retour = retour + "<td><u>" + getTemps(PRETERIT_CONTINU, DETAIL_TEMPS) + "</u></td>\n";
			retour = retour + "</tr>";
			retour = retour + "<tr>";
			retour = retour + "<td>" + conjugue(PRESENT) + "</td>\n";
			retour = retour + "<td>" + conjugue(PRESENT_CONTINU) + "</td>\n";
			retour = retour + "<td>" + conjugue(PRETERIT) + "</td>\n";
			retour = retour + "<td>" + conjugue(PRETERIT_CONTINU) + "</td>\n";
			retour = retour + "</tr>";
			retour = retour + "<tr>";
			retour = retour + "<td><u>" + getTemps(PRESENT_PERFECT, DETAIL_TEMPS) + "</u></td>\n";
			retour = retour + "<td><u>" + getTemps(PRESENT_PERFECT_CONTINU, DETAIL_TEMPS) + "</u></td>\n";
			retour = retour + "<td><u>" + getTemps(PLUPERFECT, DETAIL_TEMPS) + "</u></td>\n";
			retour = retour + "<td><u>" + getTemps(PLUPERFECT_CONTINU, DETAIL_TEMPS) + "</u></td>\n";
			retour = retour + "</tr>";
			retour = retour + "<tr>";
			retour = retour + "<td>" + conjugue(PRESENT_PERFECT) + "</td>\n";
			retour = retour + "<td>" + conjugue(PRESENT_PERFECT_CONTINU) + "</td>\n";
			retour = retour + "<td>" + conjugue(PLUPERFECT) + "</td>\n";
			retour = retour + "<td>" + conjugue(PLUPERFECT_CONTINU) + "</td>\n";
			retour = retour + "</tr>";
			retour = retour + "<tr>";
			retour = retour + "<td><u>" + getTemps(FUTURE, DETAIL_TEMPS) + "</u></td>\n";
			retour = retour + "<td><u>" + getTemps(FUTURE_CONTINU, DETAIL_TEMPS) + "</u></td>\n";
			retour = retour + "<td><u>" + getTemps(FUTURE_PERFECT, DETAIL_TEMPS) + "</u></td>\n";
			retour = retour + "<td><u>" + getTemps(FUTURE_PERFECT_CONTINU, DETAIL_TEMPS) + "</u></td>\n";
			retour = retour + "</tr>";
			retour = retour + "<tr>";
			retour = retour + "<td>" + conjugue(FUTURE) + "</td>\n";
			retour = retour + "<td>" + conjugue(FUTURE_CONTINU) + "</td>\n";
			retour = retour + "<td>" + conjugue(FUTURE_PERFECT) + "</td>\n";
			retour = retour + "<td>" + conjugue(FUTURE_PERFECT_CONTINU) + "</td>\n";
			retour = retour + "</tr>";
			retour = retour + "</table>";
			
			retour = retour + "<p>" + getTemps(MODE_CONDITIONNEL, DETAIL_MODE) + "</p>\n";
			
			retour = retour + "<table>";
			retour = retour + "<tr>";
			retour = retour + "<td><u>" + getTemps(CONDITIONAL, DETAIL_TEMPS) + "</u></td>\n";
			retour = retour + "<td><u>" + getTemps(CONDITIONAL_CONTINU, DETAIL_TEMPS) + "</u></td>\n";
			retour = retour + "<td><u>" + getTemps(CONDITIONAL_PERFECT, DETAIL_TEMPS) + "</u></td>\n";
			retour = retour + "<td><u>" + getTemps(CONDITIONAL_PERFECT_CONTINU, DETAIL_TEMPS) + "</u></td>\n";
			retour = retour + "</tr>";
			retour = retour + "<tr>";
			retour = retour + "<td>" + conjugue(CONDITIONAL) + "</td>\n";
			retour = retour + "<td>" + conjugue(CONDITIONAL_CONTINU) + "</td>\n";
			retour = retour + "<td>" + conjugue(CONDITIONAL_PERFECT) + "</td>\n";
			retour = retour + "<td>" + conjugue(CONDITIONAL_PERFECT_CONTINU) + "</td>\n";
			retour = retour + "</tr>";
			retour = retour + "</table>";
			
			retour = retour + "<table>";
			retour = retour + "<tr>";
			retour = retour + "<td><p>" + getTemps(MODE_INFINITIF, DETAIL_MODE) + "</p></td>\n";
			retour = retour + "<td><p>" + getTemps(MODE_IMPERATIF, DETAIL_MODE) + "</p></td>\n";
			retour = retour + "</tr>";
			retour = retour + "</table>";

			retour = retour + "<table>";
			retour = retour + "<tr>";
			retour = retour + "<td><u>" + getTemps(INFINITIF, DETAIL_TEMPS) + "</u></td>\n";
			retour = retour + "<td><u>" + getTemps(AUCUN, DETAIL_TEMPS) + "</u></td>\n";
			retour = retour + "<td><u>" + getTemps(IMPERATIF, DETAIL_TEMPS) + "</u></td>\n";
			retour = retour + "<td><u>" + getTemps(AUCUN, DETAIL_TEMPS) + "</u></td>\n";
			retour = retour + "</tr>";
			retour = retour + "<tr valign=\"top\">";
			retour = retour + "<td>" + conjugue(INFINITIF) + "</td>\n";
			retour = retour + "<td>" + conjugue(AUCUN) + "</td>\n";
			retour = retour + "<td>" + conjugue(IMPERATIF) + "</td>\n";
			retour = retour + "<td>" + conjugue(AUCUN) + "</td>\n";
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
			// The narrow modal page has four sections: affirmation, negation, interrogation and
			// interro-negation. Each section is a two-column table holding two header and body
			// pairs: simple and V-ing forms, then perfect and perfect V-ing forms.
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
			
			// Section index 10x in getTemps(10x, DETAIL_MODE) goes with the forms 1x0 to 1x3 listed
			// beneath it.
			retour = retour + "<p>" + getTemps(MODAL_AFFIRMATION, DETAIL_MODE) + "</p>\n";

			retour = retour + "<table>";
			retour = retour + "<tr>";
			retour = retour + "<td><u>" + getTemps(MODAL_AFF_FORME_SIMPLE, DETAIL_TEMPS) + "</u></td>\n";
			retour = retour + "<td><u>" + getTemps(MODAL_AFF_FORME_ING, DETAIL_TEMPS) + "</u></td>\n";
			retour = retour + "</tr>";
			retour = retour + "<tr>";
			retour = retour + "<td class=\"conjug\">" + conjugue(MODAL_AFF_FORME_SIMPLE) + "</td>\n";
			retour = retour + "<td class=\"conjug\">" + conjugue(MODAL_AFF_FORME_ING) + "</td>\n";
			retour = retour + "</tr>";
			
			retour = retour + "<tr>";
			retour = retour + "<td><u>" + getTemps(MODAL_AFF_PERFECT, DETAIL_TEMPS) + "</u></td>\n";
			retour = retour + "<td><u>" + getTemps(MODAL_AFF_PERFECT_ING, DETAIL_TEMPS) + "</u></td>\n";
			retour = retour + "</tr>";
			retour = retour + "<tr>";
			retour = retour + "<td class=\"conjug\">" + conjugue(MODAL_AFF_PERFECT) + "</td>\n";
			retour = retour + "<td class=\"conjug\">" + conjugue(MODAL_AFF_PERFECT_ING) + "</td>\n";
			retour = retour + "</tr>";
			
			retour = retour + "</table>";
			
			// The negation, interrogation and interro-negation sections repeat the affirmation
			// structure, changing only their index constants.
			retour = retour + "<p>" + getTemps(MODAL_NEGATION, DETAIL_MODE) + "</p>\n";
			retour = retour + "<table>";
			retour = retour + "<tr>";
			retour = retour + "<td><u>" + getTemps(MODAL_NEG_FORME_SIMPLE, DETAIL_TEMPS) + "</u></td>\n";
			retour = retour + "<td><u>" + getTemps(MODAL_NEG_FORME_ING, DETAIL_TEMPS) + "</u></td>\n";
			retour = retour + "</tr>";
			retour = retour + "<tr>";
			retour = retour + "<td class=\"conjug\">" + conjugue(MODAL_NEG_FORME_SIMPLE) + "</td>\n";
			retour = retour + "<td class=\"conjug\">" + conjugue(MODAL_NEG_FORME_ING) + "</td>\n";
			retour = retour + "</tr>";

			retour = retour + "<tr>";
			retour = retour + "<td><u>" + getTemps(MODAL_NEG_PERFECT, DETAIL_TEMPS) + "</u></td>\n";
			retour = retour + "<td><u>" + getTemps(MODAL_NEG_PERFECT_ING, DETAIL_TEMPS) + "</u></td>\n";
			retour = retour + "</tr>";
			retour = retour + "<tr>";
			retour = retour + "<td class=\"conjug\">" + conjugue(MODAL_NEG_PERFECT) + "</td>\n";
			retour = retour + "<td class=\"conjug\">" + conjugue(MODAL_NEG_PERFECT_ING) + "</td>\n";
			retour = retour + "</tr>";
			
			retour = retour + "</table>";
			
			retour = retour + "<p>" + getTemps(MODAL_INTERROGATION, DETAIL_MODE) + "</p>\n";
			retour = retour + "<table>";
			retour = retour + "<tr>";
			retour = retour + "<td><u>" + getTemps(MODAL_INT_FORME_SIMPLE, DETAIL_TEMPS) + "</u></td>\n";
			retour = retour + "<td><u>" + getTemps(MODAL_INT_FORME_ING, DETAIL_TEMPS) + "</u></td>\n";
			retour = retour + "</tr>";
			retour = retour + "<tr>";
			retour = retour + "<td class=\"conjug\">" + conjugue(MODAL_INT_FORME_SIMPLE) + "</td>\n";
			retour = retour + "<td class=\"conjug\">" + conjugue(MODAL_INT_FORME_ING) + "</td>\n";
			retour = retour + "</tr>";
			retour = retour + "<tr>";
			retour = retour + "<td><u>" + getTemps(MODAL_INT_PERFECT, DETAIL_TEMPS) + "</u></td>\n";
			retour = retour + "<td><u>" + getTemps(MODAL_INT_PERFECT_ING, DETAIL_TEMPS) + "</u></td>\n";
			retour = retour + "</tr>";
			retour = retour + "<tr>";
			retour = retour + "<td class=\"conjug\">" + conjugue(MODAL_INT_PERFECT) + "</td>\n";
			retour = retour + "<td class=\"conjug\">" + conjugue(MODAL_INT_PERFECT_ING) + "</td>\n";
			retour = retour + "</tr>";
			
			retour = retour + "</table>";
			
			retour = retour + "<p>" + getTemps(MODAL_INTERRONEGATION, DETAIL_MODE) + "</p>\n";
			retour = retour + "<table>";
			retour = retour + "<tr>";
			retour = retour + "<td><u>" + getTemps(MODAL_ITN_FORME_SIMPLE, DETAIL_TEMPS) + "</u></td>\n";
			retour = retour + "<td><u>" + getTemps(MODAL_ITN_FORME_ING, DETAIL_TEMPS) + "</u></td>\n";
			retour = retour + "</tr>";
			retour = retour + "<tr>";
			retour = retour + "<td class=\"conjug\">" + conjugue(MODAL_ITN_FORME_SIMPLE) + "</td>\n";
			retour = retour + "<td class=\"conjug\">" + conjugue(MODAL_ITN_FORME_ING) + "</td>\n";
			retour = retour + "</tr>";
			retour = retour + "<tr>";
			retour = retour + "<td><u>" + getTemps(MODAL_ITN_PERFECT, DETAIL_TEMPS) + "</u></td>\n";
			retour = retour + "<td><u>" + getTemps(MODAL_ITN_PERFECT_ING, DETAIL_TEMPS) + "</u></td>\n";
			retour = retour + "</tr>";
			retour = retour + "<tr>";
			retour = retour + "<td class=\"conjug\">" + conjugue(MODAL_ITN_PERFECT) + "</td>\n";
			retour = retour + "<td class=\"conjug\">" + conjugue(MODAL_ITN_PERFECT_ING) + "</td>\n";
			retour = retour + "</tr>";
			
			retour = retour + "</table>";

			retour = retour + "<p>R\u00e8gle</p>\n";
			retour = retour + "<table>";
			retour = retour + "<tr><td>";
			retour = retour + getRegleAffichage();
			retour = retour + "</td></tr>";
			retour = retour + "</table>";
		}
		
		// The footer padding and the final entity conversion are the same as in conjugueModeHTML.
		retour = retour + "<center>&nbsp;<br />&nbsp;<br />&nbsp;<br />&nbsp; </center>";
		retour = retour + "</body>";
		retour = retour + "</html>";
		
		return replaceHTMLChar(retour);
	}
	
	/**
	 * Replaces each listed accented letter with its named HTML entity. Each target is a single
	 * non-ASCII character and each replacement is plain ASCII, so no step can rewrite an earlier
	 * one, and the order does not matter. Characters not listed, such as uppercase letters other
	 * than Ê, É and À, pass through unchanged. Example: "Règle" becomes "R&egrave;gle".
	 */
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
	 * temps is the tense index for both getTemps and conjugue. typeAffichage is passed as the label
	 * set (DETAIL_LONG, DETAIL_TEMPS or DETAIL_MODE in getTemps). The title is placed on its own
	 * line above the forms, then the same tag stripping as the one-argument overload is applied.
	 */
	public String conjugueAffichage(int temps, int typeAffichage)
	{
		// Example: with a title T and forms F, the string before stripping is "T\nF". The title
		// therefore always ends with a newline, even when getTemps returns "" for an unknown pair.
		String titre = getTemps(temps, typeAffichage) + "\n";
		String conjug = conjugue(temps);
		String v = titre + conjug;
		
		v = v.replace("<b>", "");
		v = v.replace("</b>", "");
		v = v.replace("<br />", "");
		v = v.replace("&nbsp;", " ");
		return v;
	}
	
	/**
	 * One-line preview built from the simple present (PRESENT). The first two forms are included
	 * only when they do not start with '-'; the third form is always appended. This expects
	 * conjugue(PRESENT) to split into at least three non-empty parts on "<br />".
	 */
	public String getConjugPreview()
	{
		// Builds a one-line sample of the verb from its simple present forms.
		String conjug = conjugue(PRESENT);
		// String.split drops trailing empty strings, so a final "<br />" adds no empty part at the
		// end. An empty part elsewhere would make charAt(0) throw StringIndexOutOfBoundsException,
		// and fewer than three parts make the array access throw.
		String[] dec_conjug = conjug.split("<br />");
		
		String sconjug = "";
		// Example: for parts "A", "-B" and "C", the first part is kept, the second is skipped, and
		// the result is "A - C".
		if(dec_conjug[0].charAt(0) != '-')
			sconjug = sconjug + dec_conjug[0] + " - ";
		if(dec_conjug[1].charAt(0) != '-')
			sconjug = sconjug + dec_conjug[1] + " - ";
		
		sconjug = sconjug + dec_conjug[2];
			
		// <br /> cannot remain at this point, because split has already consumed every occurrence,
		// so only bold tags and &nbsp; are cleaned.
		sconjug = sconjug.replace("<b>", "");
		sconjug = sconjug.replace("</b>", "");
		sconjug = sconjug.replace("&nbsp;", " ");

		return sconjug;
	}

	/**
	 * Maps a tense or section index to a label. The second argument picks the label set:
	 * DETAIL_LONG gives the long French title, used for the page title and the inverse conjugation
	 * list. DETAIL_TEMPS gives the short column heading in the current language. DETAIL_MODE gives a
	 * section heading. The same index means different things in each set; for example, (1,
	 * DETAIL_TEMPS) is the simple present heading, while (1, DETAIL_MODE) is the Conditionnel
	 * section. Any index a set does not know returns "".
	 */
	public String getTemps(int indice, int typeAffichage)
	{
		// Stays "" when typeAffichage matches none of the three label sets, as well as for an
		// index the chosen set lacks.
		String temps = "";
		
		if(typeAffichage == DETAIL_LONG)
		{
			// The long titles are French whatever lang holds. English tense names such as present
			// perfect and pluperfect are kept unaccented inside them.
			if(indice == PRESENT)
				temps = "Indicatif pr\u00e9sent";
			else if(indice == PRESENT_CONTINU)
				temps = "Indicatif pr\u00e9sent continu";
			else if(indice == PRETERIT)
				temps = "Indicatif pr\u00e9t\u00e9rit";
			else if(indice == PRETERIT_CONTINU)
				temps = "Indicatif pr\u00e9t\u00e9rit continu";
			else if(indice == PRESENT_PERFECT)
				temps = "Indicatif present perfect";
			else if(indice == PRESENT_PERFECT_CONTINU)
				temps = "Indicatif present perfect continu";
			else if(indice == PLUPERFECT)
				temps = "Indicatif pluperfect";
			else if(indice == PLUPERFECT_CONTINU)
				temps = "Indicatif pluperfect continu";
			else if(indice == FUTURE)
				temps = "Indicatif futur";
			else if(indice == FUTURE_CONTINU)
				temps = "Indicatif futur continu";
			else if(indice == FUTURE_PERFECT)
				temps = "Indicatif futur ant\u00e9rieur";
			else if(indice == FUTURE_PERFECT_CONTINU)
				temps = "Indicatif futur ant\u00e9rieur continu";
			else if(indice == CONDITIONAL)
				temps = "Conditionnel pr\u00e9sent";
			else if(indice == CONDITIONAL_CONTINU)
				temps = "Conditionnel pr\u00e9sent continu";
			else if(indice == CONDITIONAL_PERFECT)
				temps = "Conditionnel pass\u00e9";
			else if(indice == CONDITIONAL_PERFECT_CONTINU)
				temps = "Conditionnel pass\u00e9 continu";
			else if(indice == IMPERATIF)
				temps = "Imp\u00e9ratif";
			else if(indice == INFINITIF)
				temps = "Infinitif";
			else if(indice == PARTICIPLE)
				temps = "Participe pass\u00e9";
			else if(indice == ING)
				temps = "Forme en V-ing";
			else if(indice == AUCUN)
				temps = "&nbsp;";
		}
		else if(typeAffichage == DETAIL_TEMPS)
		{
			// Indices 100 to 133 are the modal-verb forms. Their tens digit matches the section
			// given by getTemps(10x, DETAIL_MODE), and their units digit picks the form. These labels
			// are French only and do not go through getLang.
			if(indice == PRESENT)
				temps = getLang("Pr\u00e9sent simple", "Simple present", "Present");
			else if(indice == PRESENT_CONTINU)
				temps = getLang("Pr\u00e9sent continu", "Present progressive", "Present progressive");
			else if(indice == PRETERIT)
				temps = getLang("Pr\u00e9t\u00e9rit", "Past", "Preterit");
			else if(indice == PRETERIT_CONTINU)
				temps = getLang("Pr\u00e9t\u00e9rit continu", "Past progressive", "Past progressive");
			else if(indice == PRESENT_PERFECT)
				temps = getLang("Present perfect", "Present perfect", "Present perfect");
			else if(indice == PRESENT_PERFECT_CONTINU)
				temps = getLang("Present perfect continu", "Present perfect progressive", "Present perfect progressive");
			else if(indice == PLUPERFECT)
				temps = getLang("Pluperfect", "Pluperfect", "Pluperfect");
			else if(indice == PLUPERFECT_CONTINU)
				temps = getLang("Pluperfect continu", "Pluperfect progressive", "Pluperfect progressive");
			else if(indice == FUTURE)
				temps = getLang("Futur", "Future", "Futur");
			else if(indice == FUTURE_CONTINU)
				temps = getLang("Futur continu", "Future progressive", "Future progressive");
			else if(indice == FUTURE_PERFECT)
				temps = getLang("Futur ant\u00e9rieur", "Future perfect", "Future perfect");
			else if(indice == FUTURE_PERFECT_CONTINU)
				temps = getLang("Futur ant\u00e9rieur continu", "Future perfect progressive", "Future perfect progressive");
			else if(indice == CONDITIONAL)
				temps = getLang("Pr\u00e9sent", "Present", "Present");
			else if(indice == CONDITIONAL_CONTINU)
				temps = getLang("Pr\u00e9sent continu", "Present progressive", "Present progressive");
			else if(indice == CONDITIONAL_PERFECT)
				temps = getLang("Pass\u00e9", "Past", "Past");
			else if(indice == CONDITIONAL_PERFECT_CONTINU)
				temps = getLang("Pass\u00e9 continu", "Past progressive", "Past");
			else if(indice == IMPERATIF)
				temps = getLang("Imp\u00e9ratif", "Imperative", "Imperative");
			else if(indice == INFINITIF)
				temps = getLang("Infinitif", "Infinitive", "Infinitive");
			
			else if(indice == MODAL_AFF_FORME_SIMPLE)
				temps = "Forme simple";
			else if(indice == MODAL_NEG_FORME_SIMPLE)
				temps = "Forme simple";
			else if(indice == MODAL_INT_FORME_SIMPLE)
				temps = "Forme simple";
			else if(indice == MODAL_ITN_FORME_SIMPLE)
				temps = "Forme simple";
			
			else if(indice == MODAL_AFF_FORME_ING)
				temps = "Forme en V-ing";
			else if(indice == MODAL_NEG_FORME_ING)
				temps = "Forme en V-ing";
			else if(indice == MODAL_INT_FORME_ING)
				temps = "Forme en V-ing";
			else if(indice == MODAL_ITN_FORME_ING)
				temps = "Forme en V-ing";
			
			else if(indice == MODAL_AFF_PERFECT)
				temps = "Perfect";
			else if(indice == MODAL_NEG_PERFECT)
				temps = "Perfect";
			else if(indice == MODAL_INT_PERFECT)
				temps = "Perfect";
			else if(indice == MODAL_ITN_PERFECT)
				temps = "Perfect";
			
			else if(indice == MODAL_AFF_PERFECT_ING)
				temps = "Perfect en V-ing";
			else if(indice == MODAL_NEG_PERFECT_ING)
				temps = "Perfect en V-ing";
			else if(indice == MODAL_INT_PERFECT_ING)
				temps = "Perfect en V-ing";
			else if(indice == MODAL_ITN_PERFECT_ING)
				temps = "Perfect en V-ing";
			
			else if(indice == PARTICIPLE)
				temps = "Participe pass\u00e9";
			else if(indice == ING)
				temps = "Forme en V-ing";
			else if(indice == AUCUN)
				temps = "&nbsp;";
		}
		else if(typeAffichage == DETAIL_MODE)
		{
			// The first seven mode headings go through getLang. The four modal section headings
			// below are fixed French strings.
			if(indice == MODE_INDICATIF)
				temps = getLang("Indicatif", "Indicative", "Indicativo");
			else if(indice == MODE_CONDITIONNEL)
				temps = getLang("Conditionnel", "Conditional", "Condici\u00f3nal");
			else if(indice == MODE_IMPERATIF)
				temps = getLang("Imp\u00e9ratif", "Imperative", "Imperativo");
			else if(indice == MODE_IMPERSONNEL)
				temps = getLang("Temps impersonnels", "Impersonal tenses", "Formas impersonales");
			else if(indice == MODE_INFINITIF)
				temps = getLang("Infinitif", "Infinitive", "Infinitivo");
			else if(indice == MODE_GERONDIF)
				temps = getLang("G\u00e9rondif", "Gerundive", "Gerundio");
			else if(indice == MODE_PARTICIPE)
				temps = getLang("Participe", "Participle", "Participio");
			else if(indice == MODAL_AFFIRMATION)
				temps = "Affirmation";
			else if(indice == MODAL_NEGATION)
				temps = "N\u00e9gation";
			else if(indice == MODAL_INTERROGATION)
				temps = "Interrogation";
			else if(indice == MODAL_INTERRONEGATION)
				temps = "Interro-n\u00e9gation";
			else if(indice == AUCUN)
				temps = "&nbsp;";
		}
		
		// AUCUN maps to "&nbsp;" in all three sets, so an empty table cell still gets content when
		// the HTML is rendered.
		return temps;
	}
	
	/**
	 * Person label for an index from 0 to 14. AUCUN gives "-", and 15 or above gives "". A negative
	 * index throws. The French and English arrays must keep the same length and order, because one
	 * index reads both.
	 */
	public String getPersonne(int personne)
	{
		if(personne == AUCUN)
			return "-";
		
		// Entries 6 to 9 and 11 to 13 repeat earlier person labels, so several indices share one
		// label. Index 10 is "-" and index 14 is "" in both languages.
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

		// The English labels contain <sup> markup, so plain-text callers such as
		// getConjugaisonInverseAffichage pass the tags through.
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

		// The bound 15 equals the array length and must grow with the arrays. Example: 3 gives
		// "Première personne du pluriel" in French and "Plural 1<sup>st</sup> person" in English.
		if(personne < 15)
			return getLang(listePers_Fr[personne], listePers_En[personne]);
		return "";
	}
	
	/**
	 * Builds a one-line summary of the verb's group: whether it is modal, irregular or regular,
	 * its three principal forms, and then the translation if there is one. An empty verb gives "".
	 */
	public String formateGroupe()
	{
		String chainegroupe = "";
		// Any exception from these steps is swallowed. The method then returns whatever
		// chainegroupe held at that point: "" if the failure came before the first assignment, for
		// example NullPointerException on a null verbe, otherwise the text built so far.
		try
		{
			if(verbe.equals(""))
				return "";
			
			// "can" is tested before isModal(), so it gets its full line while other modals get
			// only the short label.
			if(verbe.equals("can"))
				return "Auxiliaire modal : can - could - pouvoir";
			if(isModal())
				return "Auxiliaire modal";
			
			String prt = vPret;
			
			// vPret equal to "-1" selects the regular branch, whose preterite is computed by
			// conjuguePreterit(verbe, I). Example: with verbe "go", vPret "went" and vPP "gone",
			// the result is "Verbe irrégulier : go - went - gone".
			if(!prt.equals("-1"))
				chainegroupe = "Verbe irr\u00e9gulier : " + verbe + " - <b>" + prt + "</b> - <b>" + vPP + "</b>" ;
			else
				chainegroupe = "Verbe r\u00e9gulier : " + verbe + " - " + conjuguePreterit(verbe, I) + " - " + vPP;
			
			// Removing the tags here strips the bold markers just added in the irregular branch,
			// and any that conjuguePreterit returned, so the summary is plain text in both
			// branches.
			chainegroupe = chainegroupe.replace("<b>", "");
			chainegroupe = chainegroupe.replace("</b>", "");
			
			// The translation is appended only when it is neither null nor empty, giving for
			// example "... - gone - aller".
			if(traduction != null && !traduction.equals(""))
				chainegroupe += " - " + traduction;
		}
		catch(Exception e){}
		return chainegroupe;
	}
	
	public String getCaracteristiquesAffichage()
	{
		// Passes getPronominal(), whereas getInfoAffichage passes the pronominal field directly.
		return vbCarac.getCaracteristiques(getPronominal());
	}

	public String getRegleAffichage()
	{
		// The language is chosen before the replacement, so only the chosen rule text has its <br>
		// turned into newlines. That text is also inserted into the HTML pages.
		return getLang(regleFr, regleUk).replace("<br>", "\n");
	}
	
	public String  getProposeAffichage()
	{
		String v = "";
		
		// Each proposal goes on its own line, ending with a newline, so an empty prop gives "".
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
	 * Builds a multi-line diagnostic text. It shows the group summary, the characteristics and the
	 * messages, then which forms are allowed, then the raw engine state as [X] or [ ] checkboxes.
	 */
	public String getInfoAffichage()
	{
		String s = "";
		
		s += formateGroupe() + "\n";
		
		// getAuxiliaireAffichage always returns "", so this adds an empty line.
		s += getAuxiliaireAffichage() + "\n";
		
		s += vbCarac.getCaracteristiques(pronominal) + "\n";
		
		// Each message already ends with a newline, so the extra "\n" leaves a blank line after
		// the messages, or a single empty line when there are none.
		s += getMessageAffichage() + "\n";
		
		s += "----------------------\n";

		s += "Formes autoris\u00e9es :\n";
		
		// The box is ticked when disableFeminin() is false, because this block lists what is
		// allowed rather than what is disabled.
		if (!disableFeminin())
			s += "[X] ";
		else
			s += "[ ] ";
		s += "f\u00e9minin\n";
		
		// The box is ticked only when getModeleMax() exceeds 1; values of 0 or 1 leave it empty.
		if (getModeleMax() > 1)
			s += "[X] ";
		else
			s += "[ ] ";
		s += "2e forme de conjugaison\n";
		
		
		s += "----------------------\n";
		
		s += "Donn\u00e9es en m\u00e9moire :\n";
		
		// From here on, the lines show the stored values themselves rather than what the verb
		// permits.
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
		
		// This tests getModele(), the current value, while the allowed-forms block above tests
		// getModeleMax().
		if(getModele() > 1)
			s += "[X] ";
		else
			s += "[ ] ";
		s += "2e forme\n";

		return s;
	}
	
	/**
	 * Maps each message code from getMessage() to one localized line. Codes other than the two
	 * known ones become a generic "unknown message" line rather than being skipped, so the line
	 * count always equals the vector size.
	 */
	public String getMessageAffichage()
	{
		Vector<Integer> message = getMessage();
		String v = "";
		
		for(int i = 0; i < message.size(); i++)
		{
			int s = message.elementAt(i);
			
			if(s == VERBE_NOT_EXIST)
				v += getLang("Attention, ce verbe peut ne pas exister, la conjugaison est donn\u00e9e \u00e0 titre d'exemple.", 
							"Warning, this verb may not exist. Conjugation is given as example.");
			else if(s == MODELE_NOT_EXIST)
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
	 * Lists the inverse-conjugation matches one per line, in the form verb-conjug-long tense
	 * title-person. The four CI vectors are read in parallel at the same index, so CIConjug,
	 * CITemps and CIPers must be at least as long as CIVerbe, or elementAt throws.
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
			// The tense title always comes from the French DETAIL_LONG set, while getPersonne
			// follows lang. With lang "en" a line therefore mixes the two languages.
			v += verb+"-"+conjug+"-"+getTemps(t, DETAIL_LONG)+"-"+getPersonne(p) + "\n";
		}
		return v;
	}
	
	public Vector<String> getConjugaisonInverseVerbe()
	{
		// Returns the engine's own vector rather than a copy, so a caller's changes alter the
		// engine's state.
		return CIVerbe;
	}
	
	public Vector<String> getConjugaisonInverseConjug()
	{
		// This is also the live vector, not a copy.
		return CIConjug;
	}
	
	/**
	 * Returns a new vector of long French tense titles, in the same order as CITemps.
	 */
	public Vector<String> getConjugaisonInverseTemps()
	{
		Vector<String> liste = new Vector<String>();
		for(int i = 0; i < CITemps.size(); i++)
			liste.add(getTemps(CITemps.elementAt(i), DETAIL_LONG));
		return liste;
	}
	
	/**
	 * Returns a new vector of person labels in the current language, in the same order as CIPers.
	 * AUCUN entries become "-".
	 */
	public Vector<String> getConjugaisonInversePers()
	{
		Vector<String> liste = new Vector<String>();
		for(int i = 0; i < CIPers.size(); i++)
			liste.add(getPersonne(CIPers.elementAt(i)));
		return liste;
	}

	/**
	 * Renders one tense as an HTML fragment: an h3 heading from getTemps(index, DETAIL_TEMPS),
	 * then the forms in a paragraph. Colors are set with font tags rather than CSS. Night mode
	 * uses a light base color with a pink accent; day mode uses black with the same blue as the b
	 * rule in the full pages.
	 */
	public String afficheTemps(int index){
		String temps;
		if(isNightModeEnabled()){
			temps = "<h3><font color='#E9EEF2'>" + getTemps(index, DETAIL_TEMPS) + "</font></h3>";
			temps += "<p><font color='#E9EEF2'>" + conjugue(index) + "</font></p>";
			// Each <br /> closes the open font, inserts <br> and reopens the base color, so every
			// line has its own font tag. The inserted <br> no longer matches "<br />", so it is
			// not replaced again.
			temps = temps.replace("<br />", "</font><br><font color='#E9EEF2'>");
			// A bold form closes the base font and opens the accent color inside <b>. The </b>
			// step below closes that accent font and reopens the base color, which keeps the font
			// tags nested correctly.
			temps = temps.replace("<b>", "</font><b><font color='#bc477b'>");
			temps = temps.replace("</b>", "</font></b><font color='#E9EEF2'>");

			// <i> is shown as bold accent too. These steps run after the <b> steps, so the <b> and
			// </b> they insert are not wrapped a second time; swapping the order would double the
			// font tags.
			temps = temps.replace("<i>", "</font><b><font color='#bc477b'>");
			temps = temps.replace("</i>", "</font></b><font color='#E9EEF2'>");

			// This step runs last and gives each question mark its own base-color font. None of
			// the markup inserted earlier contains '?', so none of it is altered.
			temps = temps.replace("?", "<font color='#E9EEF2'>?</font>");
		}
		else
		{
			temps = "<h3><font color='#000000'>" + getTemps(index, DETAIL_TEMPS) + "</font></h3>";
			temps += "<p><font color='#000000'>" + conjugue(index) + "</font></p>";
			// The day branch repeats the night steps in the same order, using base color #000000
			// and accent #4186CB.
			temps = temps.replace("<br />", "</font><br><font color='#000000'>");
			temps = temps.replace("<b>", "</font><b><font color='#4186CB'>");
			temps = temps.replace("</b>", "</font></b><font color='#000000'>");

			temps = temps.replace("<i>", "</font><b><font color='#4186CB'>");
			temps = temps.replace("</i>", "</font></b><font color='#000000'>");

			temps = temps.replace("?", "<font color='#000000'>?</font>");
		}
		return temps;
	}
	
	/**
	 * Always returns "", so the auxiliary line in getInfoAffichage is empty.
	 */
	public String getAuxiliaireAffichage()
	{
		return "";
	}
}
