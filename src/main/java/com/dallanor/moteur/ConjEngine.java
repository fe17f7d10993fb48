package com.dallanor.moteur;

import java.util.Vector;

public class ConjEngine extends ConjData {
	protected Vector<String> chercheFrequent = new Vector<String>();
	protected Vector<String> prop = new Vector<String>();
	protected boolean orthographe, aide, feminin,
			negation, question, pronominal, modal, contraction;
	protected int varianteModal,
			chercheNb;
	protected boolean requestNegation, requestQuestion, requestPronominal;
	protected String originalVerbe, vDedoublement, vIng, auxi, vPret, vPP;
	protected int nbConjInverse;
	private int vbFreq;
	private boolean impersonnel, dicoActif = true;
	protected boolean vbExiste, motExiste, nombre;
	private Dico vbDico;
	private String conjug;
	protected Verbe vbCarac = null;
	protected String traduction = "";
	protected String nombreTxt;
	protected Vector<String> CIVerbe = new Vector<String>(); // Conjug.Invers
	protected Vector<String> CIConjug = new Vector<String>();
	protected Vector<Integer> CITemps = new Vector<Integer>();
	protected Vector<Integer> CIPers = new Vector<Integer>();
	protected Vector<String> CTVerbe = new Vector<String>(); // Conjug.Thématik
	protected Vector<String> CTConjug = new Vector<String>();
	protected Vector<Integer> CTTemps = new Vector<Integer>();
	protected Vector<Integer> CTPers = new Vector<Integer>();

	public void setFeminin(boolean feminin) {
		this.feminin = feminin;
	}

	public void setNegation(boolean valeur) {
		// A "!" or a "not " prefix in the typed verb forces negation on. While requestNegation
		// holds, this setter cannot turn it off.
		this.negation = valeur || this.requestNegation;
	}

	public void setQuestion(boolean valeur) {
		// Likewise, a trailing "?" in the input keeps question on whatever value is passed.
		this.question = valeur || this.requestQuestion;
	}

	public void setPronominal(boolean pronominal) {
		this.requestPronominal = pronominal;
	}

	public void setOrthographe(boolean orthographe) {
		this.orthographe = orthographe;
	}

	public void setDicoActif(boolean dicoActif) {
		this.dicoActif = dicoActif;
	}

	public void setContraction(boolean contraction) {
		this.contraction = contraction;
	}

	public boolean getContraction() {
		return contraction;
	}
	
	public boolean getFeminin() {
		return feminin;
	}

	public boolean getNegation() {
		return negation;
	}

	public boolean getQuestion() {
		return question;
	}

	public String getVerbe() {
		return verbe;
	}

	public int getModele() {
		return modele;
	}

	public int getModeleMax() {
		return modeleMax;
	}

	public boolean getPronominal() {
		return pronominal;
	}

	public String getOriginalVerbe() {
		return originalVerbe;
	}

	public boolean getDicoActif() {
		return dicoActif;
	}

	/**
	 * Falls back to a fixed list of common verbs when the dictionary has no suggestion. Only a
	 * dictionary result is stored in prop.
	 */
	public Vector<String> getPropose(String cd) {
		vbDico = new Dico();
		vbDico.affecteVerbe(cd);
		prop = vbDico.getProp();
		if (prop.size() == 0) {
			Vector<String> newprop = new Vector<String>();
			newprop.add("be");
			newprop.add("have");
			newprop.add("do");
			newprop.add("go");
			newprop.add("can");
			newprop.add("take");
			newprop.add("get");
			newprop.add("let");
			newprop.add("leave");
			return newprop;
		} else {
			return prop;
		}
	}

	public boolean getVbExiste() {
		return vbExiste;
	}

	public boolean getMotExiste() {
		return motExiste;
	}

	public Vector<Integer> getMessage() {
		return message;
	}

	public String getSimilaire() {
		return vbSimilaire;
	}

	public int getChercheNb() {
		return chercheNb;
	}

	public Vector<String> getChercheFrequent() {
		return chercheFrequent;
	}

	public int getGroupe() {
		return groupe;
	}

	public int getNbConjInverse() {
		return nbConjInverse;
	}

	/**
	 * "can" has no "to" infinitive. With a modal variant the modal replaces "to", e.g. variant 9
	 * and "go" give "must go". Otherwise the result is "to go".
	 */
	public String getInfinitifVerbe() {
		if (verbe.equals("can")) {
			return "can";
		}
		String modal = this.getModal();
		if (!modal.equals("")) {
			return modal + " " + getVerbe();
		} else {
			return "to " + getVerbe();
		}
	}
	
	public String getURLVerbe() {
		return urlverbe;
	}

	public boolean isImpersonnel() {
		return impersonnel;
	}

	public boolean isModal() {
		return modal;
	}

	public boolean isVarianteModal() {
		return varianteModal != MODAL_NO;
	}

	public int getVarianteModal() {
		return varianteModal;
	}

	public void setVarianteModal(int variante) {
		// Only 0 (no modal) to 10 are accepted, matching the cases in getModal. Out-of-range
		// values are ignored and the previous variant stays.
		if (variante >= MODAL_NO && variante <= MODAL_OUGHT) {
			this.varianteModal = variante;
		}
	}

	public String getModal() {
		switch (varianteModal) {
		case MODAL_MAY:
			return "may";
		case MODAL_MIGHT:
			return "might";
		case MODAL_CAN:
			return "can";
		case MODAL_COULD:
			return "could";
		case MODAL_SHALL:
			return "shall";
		case MODAL_SHOULD:
			return "should";
		case MODAL_WILL:
			return "will";
		case MODAL_WOULD:
			return "would";
		case MODAL_MUST:
			return "must";
		case MODAL_OUGHT:
			return "ought to";
		default:
			return "";
		}
	}

	public boolean getAide() {
		return aide;
	}

	public int getVbFreq() {
		return vbFreq;
	}

	/**
	 * impersonnel is true only when verbe equals an entry in dataImpersonnel. It makes every
	 * person except 2 render as "-" and turns person 2 into "it".
	 */
	private void checkImpersonnel() {
		int n = -1;
		for (int i = 0; i < ConjData.dataImpersonnel.length && n < 0; i++) {
			if (verbe.equals(ConjData.dataImpersonnel[i])) {
				n = i;
			}
		}
		if (n != -1) {
			impersonnel = true;
		} else {
			impersonnel = false;
		}
	}

	public void affecteVerbe(String cd, int modele) {
		// Digits and most punctuation are removed. Spaces, "?", "!", apostrophes and hyphens are
		// kept, because the suffix, prefix and modal parsing below and enlevePronom rely on them.
		cd = cd.toLowerCase().trim()
				.replace("0", "")
				.replace("1", "")
				.replace("2", "")
				.replace("3", "")
				.replace("4", "")
				.replace("5", "")
				.replace("6", "")
				.replace("7", "")
				.replace("8", "")
				.replace("9", "")
				.replace("@", "")
				.replace("+", "")
				.replace("_", "")
				.replace("*", "")
				.replace("/", "")
				.replace("\\", "")
				.replace("&", "")
				.replace("\"", "")
				.replace("=", "")
				.replace(":", "")
				.replace(",", "")
				.replace(".", "")
				.replace(";", "")
				.replace("^", "")
				.replace("|", "")
				.replace("(", "")
				.replace(")", "")
				.replace("<", "")
				.replace(">", "")
				.replace("{", "")
				.replace("}", "")
				.replace("[", "")
				.replace("]", "")
				.replace("€", "")
				.replace("$", "")
				.replace("£", "")
				.replace("%", "")
				.replace("~", "");
		requestNegation = false;
		requestQuestion = false;
		// The "?" suffix is tested before "!". So "go!?" sets both question and negation, while
		// "go?!" sets only negation and leaves "go?" in cd.
		if (hasSufix(cd, "?")) {
			requestQuestion = true;
			cd = cd.substring(0, cd.length() - 1);
		}
		if (hasSufix(cd, "!")) {
			requestNegation = true;
			cd = cd.substring(0, cd.length() - 1);
		}
		// "not " is stripped before "to ", so "not to go" becomes "go". "to not go" keeps "not
		// go", because "not " is no longer a prefix when it is checked.
		if (hasPrefix(cd, "not ")) {
			requestNegation = true;
			cd = cd.substring(4, cd.length());
		}
		if (hasPrefix(cd, "to ")) {
			cd = cd.substring(3, cd.length());
		}
		
		// The reset runs after requestNegation and requestQuestion are set, so those two survive
		// it. requestPronominal is cleared here, so a setPronominal call must come after
		// affecteVerbe.
		aide = false;
		vbExiste = false;
		chercheFrequent.clear();
		chercheNb = 0;
		feminin = false;
		negation = false;
		question = false;
		pronominal = false;
		requestPronominal = false;
		orthographe = false;
		motExiste = false;
		nombre = false;
		impersonnel = false;
		enleve = 0;
		groupe = 0;
		this.modele = modele;
		modeleMax = 1;
		modeleTrouve = 0;
		trouve = false;
		futur = false;
		simple = false;
		compose = false;
		pronominal = false;
		vbSimilaire = "-";
		regleFr = "";
		regleUk = "";
		regleEs = "";
		traduction = "";
		varianteModal = 0;
		nbConjInverse = 0;
		vbFreq = 0;

		// Only one modal prefix is recognised. String.replace removes every occurrence of the
		// prefix text, not only the leading one. The variant number picked here is the index used
		// by getModal.
		if (cd.contains(" ")) {
			if (hasPrefix(cd, "may ")) {
				cd = cd.replace("may ", "");
				setVarianteModal(MODAL_MAY);
			} else if (hasPrefix(cd, "might ")) {
				cd = cd.replace("might ", "");
				setVarianteModal(MODAL_MIGHT);
			} else if (hasPrefix(cd, "can ")) {
				cd = cd.replace("can ", "");
				setVarianteModal(MODAL_CAN);
			} else if (hasPrefix(cd, "could ")) {
				cd = cd.replace("could ", "");
				setVarianteModal(MODAL_COULD);
			} else if (hasPrefix(cd, "shall ")) {
				cd = cd.replace("shall ", "");
				setVarianteModal(MODAL_SHALL);
			} else if (hasPrefix(cd, "should ")) {
				cd = cd.replace("should ", "");
				setVarianteModal(MODAL_SHOULD);
			} else if (hasPrefix(cd, "will ")) {
				cd = cd.replace("will ", "");
				setVarianteModal(MODAL_WILL);
			} else if (hasPrefix(cd, "would ")) {
				cd = cd.replace("would ", "");
				setVarianteModal(MODAL_WOULD);
			} else if (hasPrefix(cd, "must ")) {
				cd = cd.replace("must ", "");
				setVarianteModal(MODAL_MUST);
			} else if (hasPrefix(cd, "ought ")) {
				cd = cd.replace("ought to ", "").replace("ought ", "");
				setVarianteModal(MODAL_OUGHT);
			}
		}

		// Anything shorter than two characters falls back to "be". The later substring(length - 2)
		// calls in the conjugation helpers depend on verbs keeping at least two characters.
		if (cd.length() < 2) {
			cd = "be";
		}

		originalVerbe = cd;
		verbe = cd;
		checkImpersonnel();
		if (verbe.equals("")) {
			aide = true;
		}
	}

	public void prepareVerbe() {

		// Derivation is skipped when nombre, aide or orthographe is set. affecteVerbe clears all
		// three, so a fresh affecteVerbe followed by prepareVerbe always runs it.
		if (!nombre && !aide && !orthographe) {
			if (dicoActif) {
				vbDico = new Dico();
				vbDico.affecteVerbe(originalVerbe);
				verbe = vbDico.getVerbe();
				urlverbe = verbe;
				vbCarac = vbDico.getVerbeCarac();
				vbExiste = vbDico.getVbExiste();
				prop = vbDico.getProp();
				message = vbDico.getMessage();
				traduction = vbDico.getTraduction();
				if (vbExiste) {
					coherenceParametre();
				}
			} else {
				// With the dictionary off, the verb is assumed to exist and is treated as regular.
				// The previous suggestions and messages are cleared so stale ones are not shown.
				vbCarac = new Verbe("PT", "P", 0, "");
				vbExiste = true;
				prop.clear();
				message.clear();
			}

			// The order of these steps matters. vDedoublement must be set first because
			// conjugueIng and conjugueParticiple read it instead of their argument.
			// checkIrregulier(…, 2) appends the preterite sentence to regleFr before
			// conjugueParticiple appends the "et un participe passé…" sentence, so the two read as
			// one sentence.
			vDedoublement = dedoublement(verbe);
			vIng = conjugueIng(verbe);
			vPret = checkIrregulier(verbe, PRETERIT);
			vPP = conjugueParticiple(verbe);
			modal = false;
			// The loop has no early exit, so modal ends up true if verbe matches any entry in
			// dataModal.
			for (int i = 0; i < ConjData.dataModal.length; i++) {
				if (verbe.equals(ConjData.dataModal[i])) {
					modal = true;
				}
			}
		}
	}

	public boolean disableFeminin() {
		return impersonnel;
	}

	public boolean disablePronominal() {
		return !vbCarac.admetPronominal();
	}

	/**
	 * Call this after prepareVerbe. For the listed verbs it replaces whatever prepareVerbe
	 * appended to regleFr. For other verbs it keeps the appended rules and uses the default
	 * sentence only when nothing was appended.
	 */
	public void genereRegle() {
		if (this.verbe.equals("can")) {
			regleFr = "<b>Attention</b> de ne pas confondre l'auxiliaire can dans le sens de pouvoir et le verbe to can qui signifie \"mettre en boîte\". Ici, on présente la conjugaison de l'auxiliaire can.";
		} else if (this.verbe.equals("will")) {
			regleFr = "<b>Attention</b> de ne pas confondre l'auxiliaire will dans le sens du futur et le verbe to will qui signifie \"avoir la volonté de\". Ici, on présente la conjugaison du verbe régulier to will.";
		} else if (this.verbe.equals("must")) {
			regleFr = "\"must\" est un auxiliaire modal exprimant l'obligation / interdiction ou la probalité (déduction). Il n'est jamais employé seul (sauf dans les réponses brèves), c'est pourquoi il n'est disponible que sous forme d'une variante d'un verbe.";
		} else if (this.verbe.equals("may")) {
			regleFr = "\"may\" est un auxiliaire modal exprimant la possibilité / probabilité ou la permission. Il n'est jamais employé seul (sauf dans les réponses brèves), c'est pourquoi il n'est disponible que sous forme d'une variante d'un verbe.";
		} else if (this.verbe.equals("might")) {
			regleFr = "\"might\" est la forme passé du modal \"may\" exprimant la possibilité / probabilité ou la permission. Il n'est jamais employé seul (sauf dans les réponses brèves), c'est pourquoi il n'est disponible que sous forme d'une variante d'un verbe.";
		} else if (this.verbe.equals("could")) {
			regleFr = "\"could\" est la forme passé du modal \"can\" exprimant la capacité, la possibilité et la permission. Il n'est jamais employé seul (sauf dans les réponses brèves), c'est pourquoi il n'est disponible que sous forme d'une variante d'un verbe.";
		} else if (this.verbe.equals("shall")) {
			regleFr = "\"shall\" est un auxiliaire modal exprimant une contrainte / un engagement ou le futur. Il n'est jamais employé seul (sauf dans les réponses brèves), c'est pourquoi il n'est disponible que sous forme d'une variante d'un verbe.";
		} else if (this.verbe.equals("should")) {
			regleFr = "\"should\" est la forme passé du modal \"shall\" exprimant une contrainte / un engagement ou le futur. Il n'est jamais employé seul (sauf dans les réponses brèves), c'est pourquoi il n'est disponible que sous forme d'une variante d'un verbe.";
		} else if (this.verbe.equals("would")) {
			regleFr = "\"would\" est la forme passée du modal \"will\" et s'utilise pour exprimer une condition. Il n'est jamais employé seul (sauf dans les réponses brèves), c'est pourquoi il n'est disponible que sous forme d'une variante d'un verbe.";
		} else if (this.verbe.equals("ought")) {
			regleFr = "\"ought to + infinitif\" est un modal et exprime l'obligation, le conseil ou une conséquence logique. Il n'est jamais employé seul (sauf dans les réponses brèves), c'est pourquoi il n'est disponible que sous forme d'une variante d'un verbe.";
		} else if (this.verbe.equals("be")) {
			regleFr = "\"to be\" est LE verbe irrégulier par excellence en anglais. Il s'agit du verbe qui prend le plus de formes en anglais. Rien que pour le présent, ce verbe comote trois formes distinctes : am, are et is. Au passé, on a was et were. La participe passé est irrégulier : been. A noter que la forme being est d'un usage assez rare. \"to be\" est également un auxiliaire.";
		} else if (this.verbe.equals("have")) {
			regleFr = "\"to have\" est un verbe irrégulier et un auxiliaire. Au présent, la forme \"he has\" est irrégulière. On notera qu'a la forme interrogative, on peut utiliser \"have got\" en même temps que have tout seul ou la forme classique avec do.";
		} else if (this.verbe.equals("do")) {
			regleFr = "\"to do\" est un verbe irrégulier et un auxiliaire. Au présent, la forme \"he does\" est irrégulière. On ajoute -es au lieu du simple s. De plus, \"to do\" est largement utilisé comme auxiliaire pour former la forme interrogative.";
		}

		if (regleFr.equals("")) {
			regleFr = "Ce verbe est un verbe régulier qui ne subit aucune modification orthographique particulière lors de sa conjugaison.";
		}
	}

	/**
	 * The lookup compares the field verbe against dataIrr, not the mot argument, so every call
	 * resolves the current verb. "-1" is the sentinel for "not irregular". Each hit also appends
	 * explanatory HTML to regleFr, so calling this again duplicates that text.
	 */
	protected String checkIrregulier(String mot, int temps) {
		int i, n;

		n = -1;
		i = 0;
		while ((i < ConjData.dataIrr.length) && (n < 0)) {
			if (verbe.equals(ConjData.dataIrr[i])) {
				n = i;
			}
			i++;
		}

		if (n != -1) {
			if (temps == PRETERIT) {
				regleFr = regleFr
						+ "Ce verbe fait parti des verbes irréguliers avec un prétérit irrégulier : <b>"
						+ ConjData.dataPreterit[n] + "</b> ";
				return ConjData.dataPreterit[n];
			} else {
				regleFr = regleFr
						+ "et un participe passé irrégulier : <b>"
						+ ConjData.dataPast[n] + "</b>.<br>";
				return ConjData.dataPast[n];
			}
		} else {
			return "-1";
		}
	}

	/**
	 * Person index 0..5 is I, you, he/she/it, we, you, they. impersonnel takes precedence over
	 * feminin at index 2. Any other index gives "".
	 */
	private String personne(int p) { // personne - ENGLISH
		if (p == I) {
			return "I";
		} else if (p == YOU) {
			return "you";
		} else if (p == HE) {
			if (impersonnel) {
				return "it";
			} else if (feminin) {
				return "she";
			} else {
				return "he";
			}
		} else if (p == WE) {
			return "we";
		} else if (p == YOU_P) {
			return "you";
		} else if (p == THEY) {
			return "they";
		} else {
			return "";
		}
	}

	/**
	 * The result starts with a space, or with an apostrophe for contractions, so it can be
	 * appended directly after the pronoun. Irregular parts are wrapped in <b>.
	 */
	private String conjuguePresent(String verbe, int p) { // conjugate - ENGLISH

		String conjPresent = "";
		if (verbe.equals("can")) {
			return " can";
		} else if (verbe.equals("have")) {
			if (contraction) {
				if (p == HE) {
					return "<b>'s</b>";
				} else {
					return "<b>'ve</b>";
				}
			} else {
				if (p == HE) {
					return "<b> has</b>";
				} else {
					return " have";
				}
			}
		} else if (verbe.equals("be")) {
			if (contraction) {
				if (p == I) {
					return "<b>'m</b>";
				} else if (p == HE) {
					return "<b>'s</b>";
				} else {
					return "<b>'re</b>";
				}
			} else {
				if (p == I) {
					return "<b> am</b>";
				} else if (p == HE) {
					return "<b> is</b>";
				} else {
					return "<b> are</b>";
				}
			}
		} else if (p == HE) {
			// This condition is negated: verbs ending in ch, sh, ss, ex, zz, ox, ax or ix go to
			// the else branch and take -es, e.g. "watch" gives " watch<b>es</b>".
			if (!verbe.substring(verbe.length() - 2, verbe.length()).equals("ch")
					&& !verbe.substring(verbe.length() - 2, verbe.length()).equals("sh")
					&& !verbe.substring(verbe.length() - 2, verbe.length()).equals("ss")
					&& !verbe.substring(verbe.length() - 2, verbe.length()).equals("ex")
					&& !verbe.substring(verbe.length() - 2, verbe.length()).equals("zz")
					&& !verbe.substring(verbe.length() - 2, verbe.length()).equals("ox")
					&& !verbe.substring(verbe.length() - 2, verbe.length()).equals("ax")
					&& !verbe.substring(verbe.length() - 2, verbe.length()).equals("ix")) {
				// This value is always overwritten by one of the branches below.
				conjPresent = " " + verbe + "<b>es</b>";
				int n = -1;
				int i = 0;
				while ((i < ConjData.presentEs.length) && (n < 0)) {
					if (verbe.equals(ConjData.presentEs[i])) {
						n = i;
					}
					i++;
				}
				if (n != -1) {
					conjPresent = " " + verbe + "<b>es</b>";
					regleFr = regleFr
							+ "La particularité de ce verbe est d'avoir une forme en -es à la troisième personne du singulier du présent.<br>";
				} else if (verbe
						.substring(verbe.length() - 1, verbe.length())
						.equals("y")
						&& !isVoyelle(verbe.substring(
								verbe.length() - 2, verbe.length() - 1))) {
					conjPresent = " "
							+ verbe.substring(0, verbe.length() - 1)
							+ "<b>ies</b>";
					regleFr = regleFr
							+ "À la troisième personne du singulier du présent, on a une modification orthographique, le y se change en ie.<br>";
				} else {
					// The length guard keeps substring(length - 3) in range for two-letter verbs.
					if (verbe.length() - 3 >= 0) {
						if (verbe.substring(verbe.length() - 3, verbe.length())
								.equals("bus")) {
							conjPresent = " "
									+ verbe.substring(0, verbe.length())
									+ "<b>ses</b>";
							regleFr = regleFr
									+ "À la troisième personne du singulier du présent, le verbe \"to bus\" double le s et on ajoute un e : he busses.<br>";
						} else {
							conjPresent = " " + verbe + "<b>s</b>";
						}
					} else {
						conjPresent = " " + verbe + "<b>s</b>";
					}
				}
			} else {
				conjPresent = " " + verbe + "<b>es</b>";
				regleFr = regleFr
						+ "La particularité de ce verbe est d'avoir une forme en -es à la troisième personne du singulier du présent.<br>";
			}
		} else {
			conjPresent = " " + verbe;
		}
		return conjPresent;
	}

	protected String conjuguePreterit(String verbe, int p) {
		String conjPreterit = "";
		if (verbe.equals("can")) {
			return " could";
		} else if (verbe.equals("be")) {
			if (p == I || p == HE) {
				return "<b> was</b>";
			} else {
				return "<b> were</b>";
			}
		} else {
			if (!vPret.equals("-1")) {
				return "<b> " + vPret + "</b>";
			} else {
				// vDedoublement may already end in a bold tag, e.g. "stop<b>p</b>". In that case
				// the last character is ">", so neither the y nor the e rule applies and the
				// result is " stop<b>p</b><b>ed</b>".
				String radical = vDedoublement;
				if (radical.substring(radical.length() - 1, radical.length()).equals("y")
						&& !isVoyelle(radical.substring(radical.length() - 2, radical.length() - 1))) {
					conjPreterit = " " + radical.substring(0, radical.length() - 1) + "<b>ied</b>";
					// The explanatory sentence is appended only for person 2, so regleFr gets it
					// once per six-row table.
					if (p == HE) {
						regleFr = regleFr
								+ "Au prétérit et au participe passé, on a une modification orthographique et le y se change en -ied.<br>";
					}
				} else {
					if (radical.substring(radical.length() - 1, radical.length()).equals("e")) {
						conjPreterit = " " + radical + "<b>d</b>";
						if (p == HE) {
							regleFr = regleFr
									+ "Normalement le prétérit et le participe passé se forment en ajoutant -ed à la fin du verbe mais comme ce verbe se termine déjà en e, on ajoute simplement un d.<br>";
						}
					} else {
						conjPreterit = " " + radical + "<b>ed</b>";
					}
				}
			}
		}
		return conjPreterit;
	}

	/**
	 * Only irregular participles are bolded whole. Regular ones bold only the added ending, e.g.
	 * "walk<b>ed</b>".
	 */
	private String conjugueParticiple(String verbe) {
		// base: infinitive
		String conjParticiple = "";

		if (verbe.equals("can")) {
			return "could";
		}
		String ir = checkIrregulier(verbe, PARTICIPLE);
		if (!ir.equals("-1")) {
			return "<b>" + ir + "</b>";
		} else {
			// Same radical as the preterite, so a doubled consonant gives "stop<b>p</b><b>ed</b>".
			// The y rule turns "carry" into "carr<b>ied</b>", and a final e gives "like<b>d</b>".
			String radical = vDedoublement;
			if (radical.substring(radical.length() - 1, radical.length()).equals("y")
					&& !isVoyelle(radical.substring(radical.length() - 2, radical.length() - 1))) {
				conjParticiple = radical.substring(0, radical.length() - 1) + "<b>ied</b>";
			} else {
				if (radical.substring(radical.length() - 1, radical.length()).equals("e")) {
					conjParticiple = radical + "<b>d</b>";
				} else {
					conjParticiple = radical + "<b>ed</b>";
				}
			}
		}
		return conjParticiple;
	}

	/**
	 * y counts as a vowel here, which keeps "play" and "obey" regular in the y-to-ie rules.
	 */
	private boolean isVoyelle(String lettre) {
		if (lettre.equals("a") || lettre.equals("e") || lettre.equals("y")
				|| lettre.equals("u") || lettre.equals("i")
				|| lettre.equals("o")) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * The consonant is doubled only when the field verbe appears in doubleLettre, e.g. "stop"
	 * gives "stop<b>p</b>". "can" and "" give "", so the later rules skip them.
	 */
	private String dedoublement(String radical) {
		// base: infinitive
		if (radical.equals("")) {
			return "";
		}
		if (radical.equals("can")) {
			return "";
		}
		String dedoublement = radical;
		String dernier = radical.substring(radical.length() - 1,
				radical.length());
		int n = -1;
		int i = 0;
		while ((i < ConjData.doubleLettre.length) && (n < 0)) {
			if (verbe.equals(ConjData.doubleLettre[i])) {
				n = i;
			}
			i++;
		}
		if (n != -1) {
			dedoublement = radical + "<b>" + dernier + "</b>";
			regleFr = regleFr
					+ "La particularité de ce verbe est de dédoubler la consonne finale au prétérit et au participe passé.<br>";
		}
		return dedoublement;
	}

	/**
	 * This works on vDedoublement, not the argument, apart from the "be" and "can" shortcuts.
	 * "die" gives "d<b>ying</b>", "make" gives "mak<b>ing</b>", and "see" keeps its e:
	 * "see<b>ing</b>".
	 */
	private String conjugueIng(String radical) {
		// base: infinitive
		String conjIng = "";
		if (radical.equals("be")) {
			return "be<b>ing</b>";
		}
		if (radical.equals("can")) {
			return "";
		}
		radical = vDedoublement;
		if (radical.substring(radical.length() - 2, radical.length())
				.equals("ie")) {
			conjIng = radical.substring(0, radical.length() - 2) + "<b>ying</b>";
		} else {
			if (radical.substring(radical.length() - 1, radical.length()).equals("e") &&
					!radical.substring(radical.length() - 2, radical.length() - 1)
							.equals("e")) {
				conjIng = radical.substring(0, radical.length() - 1) + "<b>ing</b>";
			} else {
				conjIng = radical + "<b>ing</b>";
			}
		}
		return conjIng;
	}

	/**
	 * The auxiliary is stored in the shared field auxi as well as returned, e.g. "<i> has</i>
	 * gone".
	 */
	private String conjuguePresentPerfect(String verbe, int p) {
		String vTPerfect = vPP;
		if (contraction) {
			if (p == HE) {
				auxi = "'s";
			} else {
				auxi = "'ve";
			}
		} else {
			if (p == HE) {
				auxi = " has";
			} else {
				auxi = " have";
			}
		}
		vTPerfect = "<i>" + auxi + "</i> " + vTPerfect;
		return vTPerfect;
	}

	private boolean hasPrefix(String mot, String prefix) {
		return mot.startsWith(prefix);
	}

	private boolean hasSufix(String mot, String sufix) {
		return mot.endsWith(sufix);
	}

	/**
	 * These are the column codes. 256 is an empty cell, 0 the infinitive, 3 the past participle, 4
	 * the -ing form and 11 the imperative. 1-19 are the personal tenses and 100-133 the modal
	 * variants. Modal verbs return "-" for everything except the empty cell, and "can" also
	 * returns "-" for columns 0, 3, 4 and 11.
	 */
	public String conjugue(int temps) { // conjugate - ENGLISH
		String conjugue = "";

		if (temps == AUCUN) {
			return "&nbsp;";
		}

		if (verbe.equals("can")) {
			if (temps == INFINITIF) {
				return "-";
			}
			if (temps == PARTICIPLE) {
				return "-";
			}
			if (temps == ING) {
				return "-";
			}
			if (temps == IMPERATIF) {
				return "-";
			}
		}

		if (isModal()) {
			return "-";
		}

		if (temps == INFINITIF) { // conjugaison de l'infinitif
			return "to " + verbe;
		} else if (temps == PARTICIPLE) {
			return vPP;
		} else if (temps == ING) {
			return vIng;
		} else if (temps == IMPERATIF) {
			// The imperative has three lines: second person, "Let's" and second person plural.
			// Questions get three dashes, and impersonal verbs get a dash in place of the
			// second-person lines.
			if (question) {
				conjugue = "-<br />-<br/>-";

			} else {
				if (negation) {
					if (!isImpersonnel()) {
						conjugue = "do not " + verbe + "<br />";
					} else {
						conjugue = "-<br />";
					}
					conjugue = conjugue + "<i>Let's not </i>" + verbe + "<br />";
					if (!isImpersonnel()) {
						conjugue = conjugue + "do not " + verbe;
					} else {
						conjugue = conjugue + "-<br />";
					}
				} else {
					if (!isImpersonnel()) {
						conjugue = verbe + "<br />";
					} else {
						conjugue = "-<br />";
					}
					conjugue = conjugue + "<i>Let's " + "</i>" + verbe + "<br />";
					if (!isImpersonnel()) {
						conjugue = conjugue + verbe;
					} else {
						conjugue = conjugue + "-<br />";
					}
				}
			}
			return conjugue;
		}

		// This runs after the fixed columns 0, 3, 4 and 11, so a modal variant does not change
		// them.
		if (isVarianteModal()) {
			return conjugueFormeModal(temps);
		}

		if (question || negation) {
			if (!question && !negation) {
				conjugue = conjugueFormeAffirmative(temps);
			} else if (question && !negation) {
				conjugue = conjugueFormeInterrogative(temps);
			} else if (!question && negation) {
				conjugue = conjugueFormeNegative(temps);
			} else if (question && negation) {
				conjugue = conjugueFormeInterroNegative(temps);
			}
		} else {
			conjugue = conjugueFormeAffirmative(temps);
		}

		return conjugue;
	}

	/**
	 * The codes are 100-103 affirmative, 110-113 negative, 120-123 interrogative and 130-133
	 * interro-negative. The last digit picks the verb, be + ing, have + participle or have been +
	 * ing. The output is six rows joined by "<br />" with no trailing break.
	 */
	private String conjugueFormeModal(int temps) { // conjugate - ENGLISH
		String modal;
		modal = " <i>" + getModal() + "</i> ";
		String conjugue = "";
		if (verbe.equals("can")) {
			return "-";
		}

		// Pour chaque pronom personnel
		for (int p = I; p <= THEY; p++) {
			if (isImpersonnel() && p != HE) {
				conjugue = conjugue + "-";
			} else {
				switch (temps) {
				// Aux modaux
				case MODAL_AFF_FORME_SIMPLE: // modal + verbe
					// Only will/shall contract to 'll and should/would to 'd. The other modals
					// keep their full form even with contraction on. The modal variable set here
					// stays for the rows that follow.
					if (contraction) {
						if (varianteModal == MODAL_WILL || varianteModal == MODAL_SHALL) {
							modal = "<i>'ll</i> ";
						} else if (varianteModal == MODAL_SHOULD || varianteModal == MODAL_WOULD) {
							modal = "<i>'d</i> ";
						}
					}
					conjugue += personne(p) + modal + verbe;
					break;
				case MODAL_AFF_FORME_ING: // modal + être ING
					if (contraction) {
						if (varianteModal == MODAL_WILL || varianteModal == MODAL_SHALL) {
							modal = "<i>'ll</i> ";
						} else if (varianteModal == MODAL_SHOULD || varianteModal == MODAL_WOULD) {
							modal = "<i>'d</i> ";
						}
					}
					conjugue += personne(p) + modal + "be " + vIng;
					break;
				case MODAL_AFF_PERFECT: // modal + avoir participé passé
					if (contraction) {
						// In the perfect, will and shall become 'll have, while should and would
						// keep the modal and contract have, e.g. "should've".
						if (varianteModal == MODAL_WILL) {
							// will
							conjugue += personne(p) + "<i>'ll</i> have " + vPP;
						} else if (varianteModal == MODAL_SHALL) {
							// shall
							conjugue += personne(p) + "<i>'ll</i> have " + vPP;
						} else if (varianteModal == MODAL_SHOULD) {
							// should
							conjugue += personne(p) + " <i>should</i>'ve " + vPP;
						} else if (varianteModal == MODAL_WOULD) {
							// would
							conjugue += personne(p) + " <i>would</i>'ve " + vPP;
						} else {
							// autre
							conjugue += personne(p) + modal + "have " + vPP;
						}
					} else {
						conjugue += personne(p) + modal + "have " + vPP;
					}
					break;
				case MODAL_AFF_PERFECT_ING: // modal + avoir + être ING
					if (contraction) {
						if (varianteModal == MODAL_WILL) {
							// will
							conjugue += personne(p) + "<i>'ll</i> have been " + vIng;
						} else if (varianteModal == MODAL_SHALL) {
							// shall
							conjugue += personne(p) + "<i>'ll</i> have been " + vIng;
						} else if (varianteModal == MODAL_SHOULD) {
							// should
							conjugue += personne(p) + " <i>should</i>'ve been " + vIng;
						} else if (varianteModal == MODAL_WOULD) {
							// would
							conjugue += personne(p) + " <i>would</i>'ve been " + vIng;
						} else {
							// autre
							conjugue += personne(p) + modal + "have been " + vIng;
						}
					} else {
						conjugue += personne(p) + modal + "have been " + vIng;
					}
					break;
				case MODAL_NEG_FORME_SIMPLE: // modal NEGATION + verbe
					if (contraction) {
						// Negative contractions need irregular spellings for can, ought, will and
						// shall. The generic branch removes the trailing space and appends "n't",
						// e.g. "<i>must</i>n't go".
						if (varianteModal == MODAL_CAN) {
							// can
							conjugue = conjugue + personne(p) + " <i>can't</i> "
									+ verbe;
						} else if (varianteModal == MODAL_OUGHT) {
							// ought to
							conjugue = conjugue + personne(p)
									+ " <i>ought</i>n't to " + verbe;
						} else if (varianteModal == MODAL_WILL) {
							// will
							conjugue = conjugue + personne(p) + " <i>wo</i>n't "
									+ verbe;
						} else if (varianteModal == MODAL_SHALL) {
							// shall
							conjugue = conjugue + personne(p) + " <i>sha</i>n't "
									+ verbe;
						} else {
							// autre
							conjugue = conjugue + personne(p) + rtrim(modal) + "n't "
									+ verbe;
						}
					} else {
						// Uncontracted "can" is written as one word, "cannot". "ought" keeps its
						// "to".
						if (varianteModal == MODAL_CAN) {
							// can
							conjugue = conjugue + personne(p) + " <i>can</i>not "
									+ verbe;
						} else if (varianteModal == MODAL_OUGHT) {
							// ought to
							conjugue = conjugue + personne(p)
									+ " <i>ought</i> not to " + verbe;
						} else {
							// autre
							conjugue = conjugue + personne(p) + modal + "not " + verbe;
						}
					}
					break;
				case MODAL_NEG_FORME_ING: // modal NEGATION + être ING
					if (contraction) {
						if (varianteModal == MODAL_CAN) {
							// can
							conjugue = conjugue + personne(p) + " <i>can't</i> be "
									+ vIng;
						} else if (varianteModal == MODAL_OUGHT) {
							// ought to
							conjugue = conjugue + personne(p)
									+ " <i>ought</i>n't to be " + vIng;
						} else if (varianteModal == MODAL_WILL) {
							// will
							conjugue = conjugue + personne(p) + " <i>wo</i>n't be "
									+ vIng;
						} else if (varianteModal == MODAL_SHALL) {
							// shall
							conjugue = conjugue + personne(p) + " <i>sha</i>n't be "
									+ vIng;
						} else {
							// autre
							conjugue = conjugue + personne(p) + rtrim(modal)
									+ "n't be " + vIng;
						}
					} else {
						if (varianteModal == MODAL_CAN) {
							// can
							conjugue = conjugue + personne(p)
									+ " <i>can</i>not be " + vIng;
						} else if (varianteModal == MODAL_OUGHT) {
							// ought to
							conjugue = conjugue + personne(p)
									+ " <i>ought</i> not to be " + vIng;
						} else {
							// autre
							conjugue = conjugue + personne(p) + modal + "not be "
									+ vIng;
						}
					}
					break;
				case MODAL_NEG_PERFECT: // modal NEGATION + avoir participe passé
					if (contraction) {
						if (varianteModal == MODAL_CAN) {
							// can
							conjugue = conjugue + personne(p) + " <i>can't</i> have "
									+ vPP;
						} else if (varianteModal == MODAL_OUGHT) {
							// ought to
							conjugue = conjugue + personne(p)
									+ " <i>ought</i>n't to have " + vPP;
						} else if (varianteModal == MODAL_WILL) {
							// will
							conjugue = conjugue + personne(p) + " <i>wo</i>n't have "
									+ vPP;
						} else if (varianteModal == MODAL_SHALL) {
							// shall
							conjugue = conjugue + personne(p) + " <i>sha</i>n't have "
									+ vPP;
						} else {
							// autre
							conjugue = conjugue + personne(p) + rtrim(modal)
									+ "n't have " + vPP;
						}
					} else {
						if (varianteModal == MODAL_CAN) {
							// can
							conjugue = conjugue + personne(p)
									+ " <i>can</i>not have " + vPP;
						} else if (varianteModal == MODAL_OUGHT) {
							// ought to
							conjugue = conjugue + personne(p)
									+ " <i>ought</i> not to have " + vPP;
						} else {
							// autre
							conjugue = conjugue + personne(p) + modal + "not have "
									+ vPP;
						}
					}
					break;
				case MODAL_NEG_PERFECT_ING: // modal NEGATION + avoir + être ING
					if (contraction) {
						if (varianteModal == MODAL_CAN) {
							// can
							conjugue = conjugue + personne(p)
									+ " <i>can't</i> have been " + vIng;
						} else if (varianteModal == MODAL_OUGHT) {
							// ought to
							conjugue = conjugue + personne(p)
									+ " <i>ought</i>n't to have been " + vIng;
						} else if (varianteModal == MODAL_WILL) {
							// will
							conjugue = conjugue + personne(p)
									+ " <i>wo</i>n't have been " + vIng;
						} else if (varianteModal == MODAL_SHALL) {
							// shall
							conjugue = conjugue + personne(p)
									+ " <i>sha</i>n't have been " + vIng;
						} else {
							// autre
							conjugue = conjugue + personne(p) + rtrim(modal)
									+ "n't have been " + vIng;
						}
					} else {
						if (varianteModal == MODAL_CAN) {
							// can
							conjugue = conjugue + personne(p)
									+ " <i>can</i>not have been " + vIng;
						} else if (varianteModal == MODAL_OUGHT) {
							// ought to
							conjugue = conjugue + personne(p)
									+ " <i>ought</i> not to have been " + vIng;
						} else {
							// autre
							conjugue = conjugue + personne(p) + modal
									+ "not have been " + vIng;
						}
					}
					break;
				// Interrogatif
				case MODAL_INT_FORME_SIMPLE: // modal + verbe
					conjugue = conjugue + ltrim(modal) + personne(p) + " " + verbe
							+ "?";
					break;
				case MODAL_INT_FORME_ING: // modal + être ING
					conjugue = conjugue + ltrim(modal) + personne(p) + " be "
							+ vIng + "?";
					break;
				case MODAL_INT_PERFECT: // modal + avoir participé passé
					conjugue = conjugue + ltrim(modal) + personne(p) + " have "
							+ vPP + "?";
					break;
				case MODAL_INT_PERFECT_ING: // modal + avoir + être ING
					conjugue = conjugue + ltrim(modal) + personne(p) + " have been "
							+ vIng + "?";
					break;
				// Interrogatif Négatif
				case MODAL_ITN_FORME_SIMPLE: // modal NEGATION + verbe
					if (contraction) {
						// In interro-negative rows trim removes both spaces before "n't" is
						// appended, e.g. "<i>could</i>n't you go?".
						if (varianteModal == MODAL_CAN) {
							// can
							conjugue = conjugue + "<i>can't</i> " + personne(p) + " "
									+ verbe + "?";
						} else if (varianteModal == MODAL_OUGHT) {
							// ought to
							conjugue = conjugue + "<i>ought</i>n't " + personne(p)
									+ " to " + verbe + "?";
						} else if (varianteModal == MODAL_WILL) {
							// will
							conjugue = conjugue + "<i>wo</i>n't " + personne(p) + " "
									+ verbe + "?";
						} else if (varianteModal == MODAL_SHALL) {
							// shall
							conjugue = conjugue + "<i>sha</i>n't " + personne(p) + " "
									+ verbe + "?";
						} else {
							// autre
							conjugue = conjugue + trim(modal) + "n't " + personne(p)
									+ " " + verbe + "?";
						}
					} else {
						if (varianteModal == MODAL_OUGHT) {
							// ought to
							conjugue = conjugue + "<i>ought</i> " + personne(p)
									+ " not to " + verbe + "?";
						} else {
							// autre
							conjugue = conjugue + ltrim(modal) + personne(p) + " not "
									+ verbe + "?";
						}
					}
					break;
				case MODAL_ITN_FORME_ING: // modal NEGATION + être ING
					if (contraction) {
						if (varianteModal == MODAL_CAN) {
							// can
							conjugue = conjugue + "<i>can't</i> " + personne(p)
									+ " be " + vIng + "?";
						} else if (varianteModal == MODAL_OUGHT) {
							// ought to
							conjugue = conjugue + "<i>ought</i>n't " + personne(p)
									+ " to be " + vIng + "?";
						} else if (varianteModal == MODAL_WILL) {
							// will
							conjugue = conjugue + "<i>wo</i>n't " + personne(p)
									+ " be " + vIng + "?";
						} else if (varianteModal == MODAL_SHALL) {
							// shall
							conjugue = conjugue + "<i>sha</i>n't " + personne(p)
									+ " be " + vIng + "?";
						} else {
							// autre
							conjugue = conjugue + trim(modal) + "n't " + personne(p)
									+ " be " + vIng + "?";
						}
					} else {
						if (varianteModal == MODAL_OUGHT) {
							// ought to
							conjugue = conjugue + "<i>ought</i> " + personne(p)
									+ " not to be " + vIng + "?";
						} else {
							// autre
							conjugue = conjugue + ltrim(modal) + personne(p)
									+ " not be " + vIng + "?";
						}
					}
					break;
				case MODAL_ITN_PERFECT: // modal NEGATION + avoir participe passé
					if (contraction) {
						if (varianteModal == MODAL_CAN) {
							// can
							conjugue = conjugue + "<i>can't</i> " + personne(p)
									+ " have " + vPP + "?";
						} else if (varianteModal == MODAL_OUGHT) {
							// ought to
							conjugue = conjugue + "<i>ought</i>n't " + personne(p)
									+ " to have " + vPP + "?";
						} else if (varianteModal == MODAL_WILL) {
							// will
							conjugue = conjugue + "<i>wo</i>n't " + personne(p)
									+ " have " + vPP + "?";
						} else if (varianteModal == MODAL_SHALL) {
							// shall
							conjugue = conjugue + "<i>sha</i>n't " + personne(p)
									+ " have " + vPP + "?";
						} else {
							// autre
							conjugue = conjugue + trim(modal) + "n't " + personne(p)
									+ " have " + vPP + "?";
						}
					} else {
						if (varianteModal == MODAL_OUGHT) {
							// ought to
							conjugue = conjugue + "<i>ought</i> " + personne(p)
									+ " not to have " + vPP + "?";
						} else {
							// autre
							conjugue = conjugue + ltrim(modal) + personne(p)
									+ " not have " + vPP + "?";
						}
					}
					break;
				case MODAL_ITN_PERFECT_ING: // modal NEGATION + avoir + être ING
					if (contraction) {
						if (varianteModal == MODAL_CAN) {
							// can
							conjugue = conjugue + "<i>can't</i> " + personne(p)
									+ " have been " + vIng + "?";
						} else if (varianteModal == MODAL_OUGHT) {
							// ought to
							conjugue = conjugue + "<i>ought</i>n't " + personne(p)
									+ " to have been " + vIng + "?";
						} else if (varianteModal == MODAL_WILL) {
							// will
							conjugue = conjugue + "<i>wo</i>n't " + personne(p)
									+ " have been " + vIng + "?";
						} else if (varianteModal == MODAL_SHALL) {
							// shall
							conjugue = conjugue + "<i>sha</i>n't " + personne(p)
									+ " have been " + vIng + "?";
						} else {
							// autre
							conjugue = conjugue + trim(modal) + "n't " + personne(p)
									+ " have been " + vIng + "?";
						}
					} else {
						if (varianteModal == MODAL_OUGHT) {
							// ought to
							conjugue = conjugue + "<i>ought</i> " + personne(p)
									+ " not to have been " + vIng + "?";
						} else {
							// autre
							conjugue = conjugue + ltrim(modal) + personne(p)
									+ " not have been " + vIng + "?";
						}
					}
					break;
				default:
					conjugue = conjugue + "?";
				}
			}
			if (p != THEY) {
				conjugue = conjugue + "<br />";
			}
		}
		return conjugue;
	}

	private String trim(String aString) {
		return rtrim(ltrim(aString));
	}

	/**
	 * rtrim removes any trailing whitespace character. ltrim removes only leading spaces.
	 */
	private String rtrim(String aString) {
		int i = aString.length();

		while ((i > 0) && (Character.isWhitespace(aString.charAt(i - 1)))) {
			i--;
		}

		return aString.substring(0, i);
	}

	private String ltrim(String aString) {
		return aString.replaceAll("^ *", "");
	}

	// ------------------------------------------------------------------------------------
	private String conjugueFormeAffirmative(int temps) { // conjugate - ENGLISH
		// "can" has only a present and a preterite. Other tenses give six dashes so the table
		// keeps six rows.
		if (verbe.equals("can") && temps != PRESENT && temps != PRETERIT) {
			return "-<br>-<br>-<br>-<br>-<br>-";
		}

		String conjugue = "";

		// Pour chaque pronom personnel
		for (int p = I; p <= THEY; p++) {
			// Impersonal verbs keep only the person-2 row. The "<br />" separators are still added
			// so the row count stays six.
			if (impersonnel && p != HE) {
				conjugue = conjugue + "-";
			} else {
				switch (temps) {
				// Temps simples
				case PRESENT: // présent
					conjugue = conjugue + personne(p)
							+ assemble(conjuguePresent(verbe, p));
					break;
				case PRETERIT: // prétérit
					conjugue = conjugue + personne(p) + assemble(conjuguePreterit(verbe, p));
					break;
				case PARTICIPLE: // participé passé
					conjugue = conjugue + personne(p) + assemble(vPP);
					break;
				case PRESENT_PERFECT: // present perfect
					conjugue = conjugue + personne(p) + conjuguePresentPerfect(verbe, p);
					break;
				case PLUPERFECT: // past perfect
					// With contraction, had becomes 'd directly after the pronoun: "I<i>'d
					// </i>gone".
					if (contraction) {
						conjugue +=  personne(p) + "<i>'d </i>" + vPP;
					} else {
						conjugue +=  personne(p) + "<i> had </i>" + vPP;
					}
					break;
				case FUTURE: // futur
					conjugue +=  personne(p) + auxiliaireFutur(p, contraction) + " " + verbe;
					break;
				case FUTURE_PERFECT: // futur perfect
					conjugue +=  personne(p) + auxiliaireFutur(p, contraction) + "<i> have </i>" + vPP;
					break;
				case CONDITIONAL: // conditionnel
					conjugue +=  personne(p) + auxiliaireConditionnel(p, contraction) + " " + verbe;
					break;
				case CONDITIONAL_PERFECT: // conditionnel perfect
					conjugue +=  personne(p) + auxiliaireConditionnel(p, contraction) + "<i> have </i>" + vPP;
					break;

				// Temps progressifs
				case PRESENT_CONTINU: // present ing
					// The progressive tenses reuse the be and have present and preterite forms, so
					// they follow the current contraction setting, e.g. "I<b>'m</b> going".
					conjugue +=  personne(p) + conjuguePresent("be", p) + " " + vIng;
					break;
				case PRETERIT_CONTINU: // prétérit ing
					conjugue +=  personne(p) + conjuguePreterit("be", p) + " " + vIng;
					break;
				case PRESENT_PERFECT_CONTINU: // present perfect ing
					conjugue +=  personne(p) + conjuguePresent("have", p) + "<i> been </i>" + vIng;
					break;
				case PLUPERFECT_CONTINU: // past perfect ing
					if (contraction) {
						conjugue +=  personne(p) + "<i>'d been </i>" + vIng;
					} else {
						conjugue +=  personne(p) + "<i> had been </i>" + vIng;
					}
					break;
				case FUTURE_CONTINU: // futur ing
					conjugue +=  personne(p) + auxiliaireFutur(p, contraction) + "<i> be </i>" + vIng;
					break;
				case FUTURE_PERFECT_CONTINU: // futur perfect ing
					conjugue +=  personne(p) + auxiliaireFutur(p, contraction) + "<i> have been </i>" + vIng;
					break;
				case CONDITIONAL_CONTINU: // conditionnel ing
					conjugue +=  personne(p) + auxiliaireConditionnel(p, contraction) + "<i> be </i>" + vIng;
					break;
				case CONDITIONAL_PERFECT_CONTINU: // conditionnel perfect ing
					conjugue +=  personne(p) + auxiliaireConditionnel(p, contraction) + "<i> have been </i>" + vIng;
					break;

				default:
					conjugue = conjugue + "?";
				}
			}
			if (p != THEY) {
				conjugue = conjugue + "<br />";
			}
		}
		return conjugue;
	}



	// ------------------------------------------------------------------------------------

	private String conjugueFormeInterrogative(int numero) { // conjugate -
															// english

		// Contractions are not used in questions; the setting is restored at the end
		boolean swap = this.contraction;
		this.contraction = false;

		if (this.verbe.equals("can") && numero != PRESENT && numero != PRETERIT) {
			this.contraction = swap;
			return "-<br>-<br>-<br>-<br>-<br>-";
		}

		String conjugue = "";

		// Pour chaque pronom personnel
		for (int p = I; p <= THEY; p++) {
			if (impersonnel && p != HE) {
				conjugue = conjugue + "-";
			} else {
				switch (numero) {
				// Temps simples
				case PRESENT: // présent
					// "be" and "can" invert themselves. Other verbs use do, e.g. "does he go?",
					// and did in the preterite.
					if (verbe.equals("be")) {
						conjugue = conjugue + conjuguePresent("be", p) + " " + personne(p) + "?";
					} else if (verbe.equals("can")) {
						conjugue = conjugue + conjuguePresent("can", p)+ " " + personne(p) + "?";
					} else {
						conjugue = conjugue + conjuguePresent("do", p) + " " + personne(p) + " " + verbe + "?";
					}
					break;
				case PRETERIT: // prétérit
					if (verbe.equals("be")) {
						conjugue = conjugue + conjuguePreterit("be", p) + " " + personne(p) + "?";
					} else if (verbe.equals("can")) {
						conjugue = conjugue + conjuguePreterit("can", p) + " " + personne(p) + "?";
					} else {
						conjugue = conjugue + "did " + personne(p) + " " + verbe + "?";
					}
					break;
				case PRESENT_PERFECT: // present perfect
					conjugue = conjugue + conjuguePresent("have", p) + " " + personne(p) + " " + vPP + "?";
					break;
				case PLUPERFECT: // past perfect
					conjugue = conjugue + "had " + personne(p) + " " + vPP + "?";
					break;
				case FUTURE: // futur
					conjugue = conjugue + auxiliaireFutur(p, contraction) + " " + personne(p) + " " + verbe + "?";
					break;
				case FUTURE_PERFECT: // futur perfect
					conjugue = conjugue + auxiliaireFutur(p, contraction) + " " + personne(p) + "<i> have </i>" + vPP + "?";
					break;
				case CONDITIONAL: // conditionnel
					conjugue = conjugue + auxiliaireConditionnel(p, contraction) + " " + personne(p) + " " + verbe + "?";
					break;
				case CONDITIONAL_PERFECT: // conditionnel perfect
					conjugue = conjugue + auxiliaireConditionnel(p, contraction) + " " + personne(p) + "<i> have </i>" + vPP + "?";
					break;

				// Temps progressifs
				case PRESENT_CONTINU: // present ing
					conjugue = conjugue + conjuguePresent("be", p) + " " + personne(p) + " " + vIng + "?";
					break;
				case PRETERIT_CONTINU: // prétérit ing
					conjugue = conjugue + conjuguePreterit("be", p) + " " + personne(p) + " " + vIng + "?";
					break;
				case PRESENT_PERFECT_CONTINU: // present perfect ing
					conjugue = conjugue + conjuguePresent("have", p) + " " + personne(p) + "<i> been </i>" + vIng + "?";
					break;
				case PLUPERFECT_CONTINU: // past perfect ing
					conjugue = conjugue + "had " + personne(p) + " been " + vIng + "?";
					break;
				case FUTURE_CONTINU: // futur ing
					conjugue = conjugue + auxiliaireFutur(p, contraction) + " " + personne(p) + "<i> be </i>" + vIng + "?";
					break;
				case FUTURE_PERFECT_CONTINU: // futur perfect ing
					conjugue = conjugue + auxiliaireFutur(p, contraction) + " " + personne(p) + "<i> have been </i>" + vIng + "?";
					break;
				case CONDITIONAL_CONTINU: // conditionnel ing
					conjugue = conjugue + auxiliaireConditionnel(p, contraction) + " " + personne(p) + "<i> be </i>" + vIng + "?";
					break;
				case CONDITIONAL_PERFECT_CONTINU: // conditionnel perfect ing
					conjugue = conjugue + auxiliaireConditionnel(p, contraction) + " " + personne(p) + "<i> have been </i>" + vIng + "?";
					break;
				default:
					conjugue = conjugue + "?";
				}
			}
			if (p != THEY) {
				conjugue = conjugue + "<br />";
			}
		}
		this.contraction = swap;
		return conjugue;
	}

	// ------------------------------------------------------------------------------------
	private String conjugueFormeNegative(int numero) {
		if (verbe.equals("can") && numero != PRESENT && numero != PRETERIT) {
			return "-<br>-<br>-<br>-<br>-<br>-";
		}

		String conjugue = "";
		String dntNot;

		// Pour chaque pronom personnel
		for (int p = I; p <= THEY; p++) {
			// dntNot is reset on every row because the tenses below may replace it with " not ".
			if (impersonnel && p != HE) {
				conjugue = conjugue + "-";
			} else {
				dntNot = "n't ";

				switch (numero) {
				// Temps simples
				case PRESENT: // présent
					if (verbe.equals("be")) {
						if (contraction) {
							if (p == I) {
								conjugue = conjugue + personne(p)
										+ conjuguePresent("be", p) + " not";
							} else {
								// With contraction off, conjuguePresent returns " is" or " are",
								// and adding "n't" gives "isn't". The flag is set back right
								// after. "I" has no contracted negative, so person 0 gets "'m
								// not".
								contraction = false;
								conjugue = conjugue + personne(p)
										+ conjuguePresent("be", p) + "n't";
								contraction = true;
							}
						} else {
							conjugue = conjugue + personne(p)
									+ conjuguePresent("be", p) + " not";
						}
					} else if (verbe.equals("can")) {

						if (contraction) {
							// conjuguePresent("can") returns " can", so this gives "can't" or
							// "cannot".
							conjugue = conjugue + personne(p)
									+ conjuguePresent("can", p) + "'t ";
						} else {
							conjugue = conjugue + personne(p)
									+ conjuguePresent("can", p) + "not ";
						}
					} else {

						if (contraction) {
							conjugue = conjugue + personne(p)
									+ conjuguePresent("do", p) + dntNot + verbe;
						} else {
							conjugue = conjugue + personne(p)
									+ conjuguePresent("do", p) + " not " + verbe;
						}
					}
					break;
				case PRETERIT: // prétérit
					if (!contraction) {
						dntNot = " not ";
					}
					if (verbe.equals("be")) {
						conjugue = conjugue + personne(p) + conjuguePreterit("be", p) + dntNot;
					} else if (verbe.equals("can")) {
						conjugue = conjugue + personne(p) + conjuguePreterit("can", p) + dntNot;
					} else {
						conjugue = conjugue + personne(p) + " did" + dntNot + verbe;
					}
					break;
				case PRESENT_PERFECT: // present perfect
					if (contraction) {
						// has/have with n't is written out directly, because conjuguePresent would
						// return the 's or 've form under contraction.
						if (p == HE) {
							conjugue = conjugue + personne(p) + " hasn't " + vPP;
						} else {
							conjugue = conjugue + personne(p) + " haven't " + vPP;
						}
					} else {
						conjugue = conjugue + personne(p) + conjuguePresent("have", p) + " not " + vPP;
					}
					break;
				case PLUPERFECT: // past perfect
					if (!contraction) {
						dntNot = " not ";
					}
					conjugue = conjugue + personne(p) + " had" + dntNot + vPP;
					break;
				case FUTURE: // futur
					if (contraction) {
						auxi = " won't ";
					} else {
						auxi = " will not ";
					}
					conjugue = conjugue + personne(p) + auxi + verbe;
					break;
				case FUTURE_PERFECT: // futur perfect
					if (contraction) {
						auxi = " won't ";
					} else {
						auxi = " will not ";
					}
					conjugue = conjugue + personne(p) + auxi + "<i>have </i>" + vPP;
					break;
				case CONDITIONAL: // conditionnel
					if (contraction) {
						auxi = " wouldn't ";
					} else {
						auxi = " would not ";
					}
					conjugue = conjugue + personne(p) + auxi + verbe;
					break;
				case CONDITIONAL_PERFECT: // conditionnel perfect
					if (contraction) {
						auxi = " wouldn't ";
					} else {
						auxi = " would not ";
					}
					conjugue = conjugue + personne(p) + auxi + "<i>have </i>" + vPP;
					break;

				// Temps progressifs
				case PRESENT_CONTINU: // present ing
					if (contraction) {
						if (p == I) {
							conjugue = conjugue + personne(p)
									+ conjuguePresent("be", p) + " not " + vIng;
						} else {
							// The same toggle as in the present tense gives "isn't going", while
							// person 0 keeps "'m not going".
							contraction = false;
							conjugue = conjugue + personne(p)
									+ conjuguePresent("be", p) + dntNot + vIng;
							contraction = true;
						}
					} else {
						conjugue = conjugue + personne(p)
								+ conjuguePresent("be", p) + " not " + vIng;
					}
					break;
				case PRETERIT_CONTINU: // prétérit ing
					if (!contraction) {
						dntNot = " not ";
					}
					conjugue = conjugue + personne(p) 
							+ conjuguePreterit("be", p) + dntNot + vIng;
					break;
				case PRESENT_PERFECT_CONTINU: // present perfect ing
					if (contraction) {
						if (p == HE) {
							conjugue = conjugue + personne(p)
									+ " hasn't <i> been </i>" + vIng;
						} else {
							conjugue = conjugue + personne(p)
									+ " haven't <i> been </i>" + vIng;
						}
					} else {
						conjugue = conjugue + personne(p)
								+ conjuguePresent("have", p) + " not <i> been </i>"
								+ vIng;
					}
					break;
				case PLUPERFECT_CONTINU: // past perfect ing
					if (contraction) {
						auxi = " hadn't ";
					} else {
						auxi = " had not ";
					}
					conjugue = conjugue + personne(p) + "<i>" + auxi + "been </i>"
							+ vIng;
					break;
				case FUTURE_CONTINU: // futur ing
					if (contraction) {
						auxi = " won't ";
					} else {
						auxi = " will not ";
					}
					conjugue = conjugue + personne(p) + auxi + "<i>be </i>" + vIng;
					break;
				case FUTURE_PERFECT_CONTINU: // futur perfect ing
					if (contraction) {
						auxi = " won't ";
					} else {
						auxi = " will not ";
					}
					conjugue = conjugue + personne(p) + auxi + "<i>have been </i>"
							+ vIng;
					break;
				case CONDITIONAL_CONTINU: // conditionnel ing
					if (contraction) {
						auxi = " wouldn't ";
					} else {
						auxi = " would not ";
					}
					conjugue = conjugue + personne(p) + auxi + "<i>be </i>" + vIng;
					break;
				case CONDITIONAL_PERFECT_CONTINU:
					if (contraction) {
						auxi = " wouldn't ";
					} else {
						auxi = " would not ";
					}
					conjugue = conjugue + personne(p) + auxi + "<i>have been </i>"
							+ vIng;
					break;

				default:
					conjugue = conjugue + "?";

				}
			}
			if (p != THEY) {
				conjugue = conjugue + "<br />";
			}
		}
		return conjugue;
	}

	// ------------------------------------------------------------------------------------
	private String conjugueFormeInterroNegative(int numero) { // conjugate - English

		if (verbe.equals("can") && numero != PRESENT && numero != PRETERIT) {
			return "-<br>-<br>-<br>-<br>-<br>-";
		}

		String conjugue = "";

		// Pour chaque pronom personnel
		for (int p = I; p <= THEY; p++) {
			if (impersonnel && p != HE) {
				conjugue = conjugue + "-";
			} else {

				switch (numero) {
				// Temps simples
				case PRESENT: // présent
					if (verbe.equals("be")) {
						if (contraction) {
							if (p == I) {
								conjugue = conjugue + "<b>am</b>"+ " " + personne(p) + " not?";
							} else {
								// Contraction is switched off so the be form is the full word and
								// "n't" can follow it: "isn't he?". The flag is then restored.
								contraction = false;
								conjugue = conjugue + conjuguePresent("be", p)+ "n't " + personne(p) + "?";
								contraction = true;
							}
						} else {
							conjugue = conjugue + conjuguePresent("be", p)+ " " + personne(p) + " not?";
						}
					} else if (verbe.equals("can")) {
						if (contraction) {
							conjugue = conjugue + conjuguePresent("can", p)+ "'t " + personne(p) + "?";
						} else {
							conjugue = conjugue + conjuguePresent("can", p)+ "not "+ personne(p) + "?";
						}
					} else {
						if (contraction) {
							conjugue = conjugue + conjuguePresent("do", p)+ "n't " + personne(p) + " " + verbe + "?";
						} else {
							conjugue = conjugue + conjuguePresent("do", p)+ " " + personne(p) + " not " + verbe + "?";
						}
					}
					break;
				case PRETERIT: // prétérit
					if (contraction) {
						if (verbe.equals("be")) {
							conjugue = conjugue + conjuguePreterit("be", p) + "n't " + personne(p) + "?";
						} else if (verbe.equals("can")) {
							conjugue = conjugue + conjuguePreterit("can", p) + "n't " + personne(p) + "?";
						} else {
							conjugue = conjugue + "didn't " + personne(p) + " "+ verbe + "?";
						}
					} else {
						if (verbe.equals("be")) {
							conjugue = conjugue + conjuguePreterit("be", p)+ " " + personne(p) + " not?";
						} else if (verbe.equals("can")) {
							conjugue = conjugue + conjuguePreterit("can", p)+ " not "+ personne(p) + "?";
						} else {
							conjugue = conjugue + "did " + personne(p) + " not "+ verbe + "?";
						}
					}
					break;
				case PRESENT_PERFECT: // present perfect
					if (contraction) {
						if (p == HE) {
							conjugue = conjugue + "hasn't " + personne(p) + " " + vPP + "?";
						} else {
							conjugue = conjugue + "haven't " + personne(p)
									+ " " + vPP + "?";
						}
					} else {
						conjugue = conjugue + conjuguePresent("have", p) + " " + personne(p) + " not " + vPP + "?";
					}
					break;
				case PLUPERFECT: // past perfect
					if (contraction) {
						conjugue = conjugue + "hadn't " + personne(p) + " " + vPP + "?";
					} else {
						conjugue = conjugue + "had " + personne(p) + " not " + vPP + "?";
					}
					break;
				case FUTURE: // futur
					if (contraction) {
						conjugue = conjugue + "won't " + personne(p) + " " + verbe + "?";
					} else {
						conjugue = conjugue + "will " + personne(p) + " not " + verbe + "?";
					}
					break;
				case FUTURE_PERFECT: // futur perfect
					if (contraction) {
						conjugue = conjugue + "won't " + personne(p) + " <i>have </i>" + vPP + "?";
					} else {
						conjugue = conjugue + "will " + personne(p) + " not <i>have </i>" + vPP + "?";
					}
					break;
				case CONDITIONAL: // conditionnel
					if (contraction) {
						conjugue = conjugue + "wouldn't " + personne(p) + " " + verbe + "?";
					} else {
						conjugue = conjugue + "would " + personne(p) + " not "+ verbe + "?";
					}
					break;
				case CONDITIONAL_PERFECT: // conditionnel perfect
					if (contraction) {
						conjugue = conjugue + "wouldn't " + personne(p) + " <i>have </i>" + vPP + "?";
					} else {
						conjugue = conjugue + "would " + personne(p) + " not <i>have </i>" + vPP + "?";
					}
					break;

				// Temps progressifs
				case PRESENT_CONTINU: // present ing
					if (contraction) {
						if (p == I) {
							conjugue = conjugue + "<b>am</b>"+ " " + personne(p) + " not " + vIng + "?";
						} else {
							contraction = false;
							conjugue = conjugue + conjuguePresent("be", p) + "n't " + personne(p) + " "+ vIng + "?";
							contraction = true;
						}
					} else {
						conjugue = conjugue + conjuguePresent("be", p)+ " " + personne(p) + " not " + vIng + "?";
					}
					break;
				case PRETERIT_CONTINU: // prétérit ing
					if (contraction) {
						conjugue = conjugue + conjuguePreterit("be", p) + "n't " + personne(p) + " "+ vIng + "?";
					} else {
						conjugue = conjugue + conjuguePreterit("be", p)+ " " + personne(p) + " not " + vIng + "?";
					}
					break;
				case PRESENT_PERFECT_CONTINU: // present perfect ing
					if (contraction) {
						if (p == HE) {
							conjugue = conjugue + "hasn't " + personne(p)+ "<i> been </i>" + vIng + "?";
						} else {
							conjugue = conjugue + "haven't " + personne(p)+ "<i> been </i>" + vIng + "?";
						}
					} else {
						conjugue = conjugue + conjuguePresent("have", p) + " " + personne(p) + " not<i> been </i>" + vIng + "?";
					}
					break;
				case PLUPERFECT_CONTINU: // past perfect ing
					if (contraction) {
						conjugue = conjugue + "hadn't " + personne(p) + " been " + vIng + "?";
					} else {
						conjugue = conjugue + "had " + personne(p) + " not been " + vIng + "?";
					}
					break;
				case FUTURE_CONTINU: // futur ing
					if (contraction) {
						conjugue = conjugue + "won't " + personne(p) + " <i>be </i>"+ vIng + "?";
					} else {
						conjugue = conjugue + "will " + personne(p) + " not <i>be </i>"+ vIng + "?";
					}
					break;
				case FUTURE_PERFECT_CONTINU: // futur perfect ing
					if (contraction) {
						conjugue = conjugue + "won't " + personne(p) + " <i>have been </i>" + vIng + "?";
					} else {
						conjugue = conjugue + "will " + personne(p) + " not <i>have been </i>" + vIng + "?";
					}
					break;
				case CONDITIONAL_CONTINU: // conditionnel ing
					if (contraction) {
						conjugue = conjugue + "wouldn't " + personne(p) + " <i>be </i>" + vIng + "?";
					} else {
						conjugue = conjugue + "would " + personne(p) + " not <i>be </i>" + vIng + "?";
					}
					break;
				case CONDITIONAL_PERFECT_CONTINU: // conditionnel perfect ing
					if (contraction) {
						conjugue = conjugue + "wouldn't " + personne(p) + " <i>have been </i>" + vIng + "?";
					} else {
						conjugue = conjugue + "would " + personne(p) + " not <i>have been </i>" + vIng + "?";
					}
					break;
				default:
					conjugue = conjugue + "?";
				}
			}
			if (p != THEY) {
				conjugue = conjugue + "<br />";
			}
		}
		return conjugue;
	}

	
	// *********************** Conjugaison inverse ***
	
	private String enlevePronom(String mot) {
		// This removes French subject pronouns, reflexive and object clitics and inverted pronouns
		// in a fixed order, e.g. "je me lave" gives "lave" and "que tu" is stripped before "tu ".
		// An empty string is returned unchanged.
		String devant = "";
		if (mot.equals("")) {
			return mot;
		}
		
		if (hasPrefix(mot, "que ")) {
			mot = mot.substring(4);
		}
		
		if (hasPrefix(mot, "qu'")) {
			mot = mot.substring(3);
		}
		
		if (hasPrefix(mot, "si ")) {
			mot = mot.substring(3);
		}
		
		// Three-character subjects are compared on a fixed-width prefix. devant stays "" for
		// shorter input, so nothing matches.
		if (mot.length() >= 3) {
			devant = mot.substring(0, 3);
		}
		
		if (devant.equals("je ")) {
			mot = mot.substring(3);
		} else if (devant.equals("tu ")) {
			mot = mot.substring(3);
		} else if (devant.equals("il ")) {
			mot = mot.substring(3);
		} else if (devant.equals("on ")) {
			mot = mot.substring(3);
		} else if (devant.equals("ça ")) {
			mot = mot.substring(3);
		}
		
		if (mot.length() >= 5) {
			devant = mot.substring(0, 5);
		}
		
		if (devant.equals("nous ")) {
			mot = mot.substring(5);
		} else if (devant.equals("vous ")) {
			mot = mot.substring(5);
		} else if (devant.equals("elle ")) {
			mot = mot.substring(5);
		}
		if (mot.length() >= 6) {
			if (mot.substring(0, 6).equals("elles ")) {
				mot = mot.substring(6);
			}
		}
		if (mot.length() >= 4) {
			if (mot.substring(0, 4).equals("ils ")) {
				mot = mot.substring(4);
			}
		}
		if (mot.length() >= 2) {
			if (mot.substring(0, 2).equals("j'")) {
				mot = mot.substring(2);
			}
		}
		
		if (hasPrefix(mot, "me ")) {
			mot = mot.substring(3);
		}
		
		if (hasPrefix(mot, "te ")) {
			mot = mot.substring(3);
		}
		
		if (hasPrefix(mot, "se ")) {
			mot = mot.substring(3);
		}
		
		if (hasPrefix(mot, "nous ")) {
			mot = mot.substring(5);
		}
		
		if (hasPrefix(mot, "vous ")) {
			mot = mot.substring(5);
		}
		
		if (hasPrefix(mot, "m'")) {
			mot = mot.substring(2);
		}
		
		if (hasPrefix(mot, "t'")) {
			mot = mot.substring(2);
		}
		
		if (hasPrefix(mot, "s'")) {
			mot = mot.substring(2);
		}
		
		if (hasPrefix(mot, "y ")) {
			mot = mot.substring(2);
		}
		
		if (hasPrefix(mot, "en ")) {
			mot = mot.substring(3);
		}
		
		if (hasSufix(mot, "-y")) {
			mot = mot.substring(0, mot.length() - 2);
		}
		
		if (hasSufix(mot, "-en")) {
			mot = mot.substring(0, mot.length() - 3);
		}
		
		if (hasSufix(mot, "-nous")) {
			mot = mot.substring(0, mot.length() - 5);
		}
		
		if (hasSufix(mot, "-vous")) {
			mot = mot.substring(0, mot.length() - 5);
		}
		
		if (hasPrefix(mot, "la ")) {
			mot = mot.substring(3);
		}
		
		if (hasPrefix(mot, "le ")) {
			mot = mot.substring(3);
		}
		
		if (hasPrefix(mot, "les ")) {
			mot = mot.substring(4);
		}
		
		if (hasPrefix(mot, "lui ")) {
			mot = mot.substring(4);
		}
		
		if (hasSufix(mot, "-je")) {
			mot = mot.substring(0, mot.length() - 3);
		}
		
		if (hasSufix(mot, "-tu")) {
			mot = mot.substring(0, mot.length() - 3);
		}
		
		if (hasSufix(mot, "-il")) {
			mot = mot.substring(0, mot.length() - 3);
		}
		
		if (hasSufix(mot, "-t-on")) {
			mot = mot.substring(0, mot.length() - 5);
		}
		if (hasSufix(mot, "-on")) {
			mot = mot.substring(0, mot.length() - 3);
		}
		if (hasSufix(mot, "-elle")) {
			mot = mot.substring(0, mot.length() - 5);
		}
		
		if (hasSufix(mot, "-elles")) {
			mot = mot.substring(0, mot.length() - 6);
		}
		
		return mot;
	}
	
	/**
	 * The pronouns are stripped first, then the accents. Any space left means a compound form with
	 * an auxiliary.
	 */
	public void conjugaisonInverse() {
		conjug = enlevePronom(originalVerbe);
		conjug = verbeSansAccent(conjug);
		
		if (conjug.contains(" ")) {
			verbeCompose();
		} else {
			verbeSimple();
		}
	}
	
	private void coherenceParametre() {
		// la forme pronominale demandée n'est gardée que si le verbe l'admet ; elle est imposée
		// au verbe qui n'existe qu'à la forme pronominale
		pronominal = (requestPronominal && vbCarac.admetPronominal()) || vbCarac.isSeulementPronominal();
		vbFreq = vbCarac.getFreq();
	}
	
	
	private void verbeSimple() {
		chercheInverse(conjug);
	}
	
	private void verbeCompose() {
		// les premiers mots sont les auxiliaires : les infinitifs se tirent du dernier
		chercheInverse(conjug.substring(conjug.lastIndexOf(" ") + 1));
	}
	
	/**
	 * Remplit CIVerbe, CIConjug, CITemps et CIPers avec chaque conjugaison qui donne conjug. Les
	 * infinitifs candidats viennent de mot, par les formes irrégulières de dataPreterit/dataPast
	 * puis par les terminaisons régulières ("ies>y" : -ies se remplace par y). Un candidat ne
	 * compte que si le dictionnaire le connaît et que sa propre conjugaison donne conjug.
	 */
	private void chercheInverse(String mot) {
		CIVerbe.clear();
		CIConjug.clear();
		CITemps.clear();
		CIPers.clear();
		
		Vector<String> candidats = new Vector<String>();
		candidats.add(mot);
		for (int i = 0; i < ConjData.dataIrr.length; i++) {
			String[] formes = (ConjData.dataPreterit[i] + ", " + ConjData.dataPast[i]).replace("/", ", ").split(", ");
			for (String forme : formes) {
				if (forme.equals(mot)) {
					candidats.add(ConjData.dataIrr[i]);
				}
			}
		}
		String[] terminaisons = "s>,es>,ies>y,ed>,d>,ied>y,ing>,ing>e,ying>ie".split(",");
		for (String t : terminaisons) {
			String[] fin = t.split(">", -1);
			if (hasSufix(mot, fin[0])) {
				String radical = mot.substring(0, mot.length() - fin[0].length());
				candidats.add(radical + fin[1]);
				// consonne finale doublée : stopped, swimming
				int n = radical.length();
				if (n > 2 && radical.charAt(n - 1) == radical.charAt(n - 2)) {
					candidats.add(radical.substring(0, n - 1));
				}
			}
		}
		
		Vector<String> vus = new Vector<String>();
		for (String candidat : candidats) {
			if (vus.contains(candidat)) {
				continue;
			}
			vus.add(candidat);
			ConjEngine moteur = new ConjEngine();
			moteur.affecteVerbe(candidat, 1);
			moteur.prepareVerbe();
			if (!moteur.getVbExiste() || !moteur.getVerbe().equals(candidat)) {
				continue;
			}
			for (int temps = INFINITIF; temps <= CONDITIONAL_PERFECT_CONTINU; temps++) {
				// les lignes de conjugaison, sans balises
				String[] lignes = moteur.conjugue(temps).replaceAll("<br ?/?>", "\n").replaceAll("<[^>]*>", "").split("\n");
				boolean sansPersonne = (temps == INFINITIF || temps == PARTICIPLE || temps == ING || temps == IMPERATIF);
				Vector<Integer> personnes = new Vector<Integer>();
				for (int p = 0; p < lignes.length; p++) {
					lignes[p] = lignes[p].trim();
					if (lignes[p].toLowerCase().equals(conjug)
							|| (!sansPersonne && lignes[p].substring(lignes[p].indexOf(" ") + 1).equals(conjug))) {
						personnes.add(p);
					}
				}
				// une forme sans personne, ou commune aux six personnes, n'est donnée qu'une fois
				boolean aucune = sansPersonne || personnes.size() == 6;
				for (int i = 0; i < personnes.size() && !(aucune && i > 0); i++) {
					CIVerbe.add(candidat);
					CIConjug.add(aucune && !sansPersonne ? conjug : lignes[personnes.get(i)]);
					CITemps.add(temps);
					CIPers.add(aucune ? AUCUN : personnes.get(i));
				}
			}
		}
		nbConjInverse = CIVerbe.size();
	}
	
	private String assemble(String forme) {
		return forme;
	}
	
	/**
	 * p is not used, because the conditional auxiliary is the same for every person.
	 */
	private String auxiliaireConditionnel(int p, boolean contraction) {
		String auxi; 
		if (contraction) {
			auxi = "<i>'d</i>";
		} else {
			auxi = "<i> would</i>";
		}
		return auxi;
	}
	
	private String auxiliaireFutur(int p, boolean contraction) {
		String auxi;
		if (contraction) {
			auxi = "<i>'ll</i>";
		} else {
			auxi = "<i> will</i>";
		}
		return auxi;
	}
	
	/**
	 * Folds the listed French accented vowels and ç to plain letters. Other characters pass
	 * through unchanged.
	 */
	public String verbeSansAccent(String mot) {
		mot = mot.replace("ë", "e").replace("é", "e").replace("è", "e")
				.replace("ê", "e").replace("â", "a").replace("á", "a")
				.replace("à", "a").replace("ä", "a").replace("ô", "o")
				.replace("ó", "o").replace("ò", "o").replace("ö", "o")
				.replace("î", "i").replace("í", "i").replace("ì", "i")
				.replace("ï", "i").replace("ü", "u").replace("ú", "u")
				.replace("ù", "u").replace("û", "u").replace("ç", "c");
		return mot;
	}
	
	/**
	 * Les verbes du dictionnaire qui commencent par le verbe tapé.
	 */
	public void chercheVerbe() {
		Dico dico = new Dico();
		dico.affecteVerbeSuggestion(originalVerbe);
		chercheFrequent = dico.getProp();
		chercheNb = chercheFrequent.size();
	}
	
}
