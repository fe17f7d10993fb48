package com.dallanor.moteur;

import java.util.Vector;

/**
 * Dictionnaire des verbes. Chaque ligne de dataDico se lit "verbe;carac;caracP;freq;traduction" et
 * n'est découpée qu'à la recherche ; carac et caracP sont écrits avec les lettres de Verbe. Le
 * tableau reste trié, une ligne par verbe.
 */
public class Dico {

	private final static String[] dataDico =
	{
		"be;VI;;5;être",
		"carry;VT;;3;porter",
		"go;VIT;;4;aller",
		"have;VT;;5;avoir",
		"stop;VIT;;3;arrêter",
		"wash;VTIP;I;3;laver",
	};

	//nombre maximal de verbes proposés
	private final static int NB_PROP = 12;

	private String verbe = "";
	private Verbe verbeCarac = null;
	private boolean vbExiste = false;
	private String traduction = "";
	private Vector<String> prop = new Vector<String>();
	private Vector<Integer> message = new Vector<Integer>();

	/**
	 * Cherche le verbe dans la table. Un verbe inconnu reste le verbe courant (on le conjugue à
	 * titre d'exemple) avec le caractère K, le message VERBE_NOT_EXIST et les verbes de la table qui
	 * partagent avec lui le plus long début possible.
	 */
	public void affecteVerbe(String v) {
		verbe = v;
		prop.clear();
		message.clear();
		String[] ligne = null;
		for (int i = 0; i < dataDico.length && ligne == null; i++) {
			if (dataDico[i].startsWith(v + ";")) {
				ligne = dataDico[i].split(";", -1);
			}
		}
		vbExiste = (ligne != null);
		if (vbExiste) {
			traduction = ligne[4];
			verbeCarac = new Verbe(ligne[1], ligne[2], Integer.parseInt(ligne[3]), ligne[4]);
		} else {
			traduction = "";
			verbeCarac = new Verbe("K", "", 0, "");
			message.add(ConjConstante.VERBE_NOT_EXIST);
			for (int n = v.length(); n > 0 && prop.size() == 0; n--) {
				affecteVerbeSuggestion(v.substring(0, n));
			}
		}
	}

	/**
	 * Les verbes de la table qui commencent par debut, dans l'ordre de la table, NB_PROP au plus.
	 */
	public void affecteVerbeSuggestion(String debut) {
		prop.clear();
		for (int i = 0; i < dataDico.length && prop.size() < NB_PROP; i++) {
			String vb = dataDico[i].substring(0, dataDico[i].indexOf(";"));
			if (vb.startsWith(debut)) {
				prop.add(vb);
			}
		}
	}

	public Vector<String> getProp() {
		return prop;
	}

	public String getVerbe() {
		return verbe;
	}

	public Verbe getVerbeCarac() {
		return verbeCarac;
	}

	public boolean getVbExiste() {
		return vbExiste;
	}

	public Vector<Integer> getMessage() {
		return message;
	}

	public String getTraduction() {
		return traduction;
	}
}
