package com.dallanor.moteur;

/**
 * A verb's traits, each coded as a letter in carac, or in caracP for the pronominal form.
 */
public class Verbe {
	private String carac; //I ou T ou V ou ...
	private String caracP; //S, self ou aucun, P or N	
	private int freq;
	
	private String def;

	public Verbe(String carac, String caracP, int freq, String def) {
				
		this.carac = carac;
		this.caracP = caracP;
		this.freq = freq;
		this.def = def;
	}
	
	/**
	 * True only when carac is empty and caracP is not; a null field throws here.
	 */
	public boolean isSeulementPronominal() {
		//dit si le verbe est seulement pronominal (il n'est pas transitif ou intransitif)
		return (this.carac.equals("") && !this.caracP.equals("") ? true : false);
	}	
	
	public boolean admetPronominal () {
		//dit si le verbe admet la forme pronominale
		return !this.caracP.equals("");
	}
	
	public boolean admetPronominalEn () {
		//dit si le verbe se met en pronominal avec un en
		if (this.isSeulementPronominal()) //faut bien que le verbe soit pronominal pour se mettre en en
			return true;
		else 
			return contientLettre("N", this.caracP);
	}
	
	/**
	 * Returns false for a null or empty string, and false on any exception.
	 */
	private boolean contientLettre (String lettre, String chaine) {
		//dit si une chaine contient ou non une certaine lettre
		if (chaine == null) {
			return false;
		}

		else {

			try {
				if (chaine.equals("")) {
					return false;
				}

				return chaine.contains(lettre);
			}

			catch(Exception e) {
				return false;
			}
		}
	}
	
	public boolean checkAuxiliaireEtre() {
		//dit si le verbe se met en etre pour l'auxiliaire
		return this.contientLettre("E", this.carac);  
	}
	
	public boolean checkPreferenceAuxiliaireEtre() {
		//dit si le verbe se met en etre pour l'auxiliaire par preference!
		return this.contientLettre("2", this.carac);  
	}	
	
	public boolean checkAuxiliaireDouble() {
		//dit si le verbe se met en etre ou avoir pour l'auxiliaire
		return this.contientLettre("A", this.carac);  		
	}	
	
	/**
	 * Strips every letter that does not affect transitivity, then needs exactly "I" to remain:
	 * "IV2" gives true, "IT" gives false.
	 */
	public boolean isIntransitifPur(boolean pronominal) {
		//dit si le verbe est intransitif pur
		String dicoCarac;
		
		if (pronominal) {
			dicoCarac = this.caracP;
		} else {
			dicoCarac = this.carac;
		}
		
		// A null code string throws here, unlike contientLettre.
		dicoCarac = dicoCarac.replace("B", "");
		dicoCarac = dicoCarac.replace("F", "");
		dicoCarac = dicoCarac.replace("Q", "");
		dicoCarac = dicoCarac.replace("S", "");	
		dicoCarac = dicoCarac.replace("V", "");	
		dicoCarac = dicoCarac.replace("P", "");	
		dicoCarac = dicoCarac.replace("D", "");	
		dicoCarac = dicoCarac.replace("2", "");	

		//verification que seul le I est present	
		if (dicoCarac.equals("I")) {
			return true;
		}

		else return false;				
	}	
	
	public boolean isImpersonnel(boolean pronominal) {
		//dit si le verbe est impersonnel
		if (pronominal)
			return contientLettre("M", this.caracP);
		else
			return contientLettre("M", this.carac);
	}		
	
	public boolean isParticipeInvariable(boolean pronominal) {
		//dit si le participe passe est invariable
		if (pronominal)
			return contientLettre("R", this.caracP);
		else
			return contientLettre("R", this.carac);		
	}	
	
	
	public boolean isIntransitif() {
		//dit si le verbe est intransitif ou non
		return contientLettre("I", this.carac); 
	}	
	
	public boolean isTransitif() {
		//dit si le verbe est transitif ou non
		return contientLettre("T", this.carac); 
	}	

	public boolean isCensure() {
		//dit si le verbe est censure ou non
		return contientLettre("S", this.carac); 
	}		
	
	public boolean isH() {
		//dit si le verbe commence par un h aspire
		return contientLettre("H", this.carac); 
	}		

	
	/**
	 * Builds a list of labels for every letter present, each followed by " - ", in this fixed
	 * order.
	 */
	public String getCaracteristiques(boolean pronominal) {
		String retour = ""; //sera changé si là où la ou les lettres caracterisant sont presente.
		
		//je vais déclarer la chaine qu'on va rajouter
		String dicoCarac = "";
		
		if (pronominal) {
			dicoCarac = this.caracP;
		} else {
			dicoCarac = this.carac;
		}		
		
		//tester chaque caracteristiques une par une
		if (contientLettre("V", dicoCarac))
			retour += "Fréquent" + " - " ;

		if (contientLettre("I", dicoCarac))
			retour += "Intransitif" + " - " ;
		
		if (contientLettre("T", dicoCarac))
			retour += "Transitif" + " - " ;
	
		if (contientLettre("P", dicoCarac))
			retour += "Autorise la forme pronominale" + " - " ;

		if (contientLettre("N", dicoCarac))
			retour += "Forme pronominale avec en" + " - " ;
		
		if (contientLettre("R", dicoCarac))
			retour += "Participe Passé Invariable" + " - " ;		

		if (contientLettre("E", dicoCarac))
			retour += "Se conjugue avec l'auxiliaire être aux temps composés" + " - " ;	
		
		if (contientLettre("A", dicoCarac))
			retour += "Se conjugue avec les deux auxiliaires avoir ou être aux temps composés" + " - " ;		

		if (contientLettre("D", dicoCarac))
			retour += "Défectif" + " - " ;	
		
		if (contientLettre("M", dicoCarac))
			retour += "Impersonnel" + " - " ;
		
		if (contientLettre("H", dicoCarac))
			retour += "Contient un h aspiré" + " - " ;

		if (contientLettre("B", dicoCarac))
			retour += "S'utilise en Belgique" + " - " ;	
		
		if (contientLettre("F", dicoCarac))
			retour += "S'utilise en Afrique" + " - " ;	

		if (contientLettre("Q", dicoCarac))
			retour += "S'utilise en Québec" + " - " ;	

		if (contientLettre("K", dicoCarac))
			retour += "Attention, ce verbe n'est pas reconnu par Le Conjugueur et"+
			" il peut ne pas exister" + " - " ;		
		
		// Cuts the last two characters of the final separator, leaving a trailing space; with no
		// letter matched, retour stays empty.
		if (retour.length() > 1)
			retour = retour.substring(0,retour.length()-2);
				
		return retour;
	}


	//GET
	  
	public String getCarac() {
		return carac;
	}



	public String getCaracP() {
		return caracP;
	}



	public int getFreq() {
		return freq;
	}



	public String getDef() {
		return def;
	}

}
