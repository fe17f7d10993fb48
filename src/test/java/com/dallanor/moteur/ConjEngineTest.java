/*
 * Unit tests of ConjEngine. They check inverse conjugation of simple and compound forms, how the
 * pronominal flag and frequency follow each prepareVerbe, and prefix search over the verb list.
 * Extending ConjConstante lets the tense and person constants be used unqualified.
 */
package com.dallanor.moteur;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Le moteur : conjugaison inverse, cohérence des paramètres et recherche de verbes.
 */
public class ConjEngineTest extends ConjConstante {

	/**
	 * Same order as the screen: affecteVerbe, then prepareVerbe, then conjugaisonInverse, which
	 * fills the parallel CI lists.
	 */
	private ConjEngine inverse(String forme) {
		ConjEngine moteur = new ConjEngine();
		moteur.affecteVerbe(forme, 1);
		moteur.prepareVerbe();
		moteur.conjugaisonInverse();
		return moteur;
	}

	/** Vérifie la réponse i : infinitif, temps et personne. */
	private void reponse(ConjEngine moteur, int i, String verbe, int temps, int personne) {
		// The CIVerbe, CITemps and CIPers lists are read at the same index i, so they must stay
		// aligned.
		assertEquals(verbe, moteur.CIVerbe.get(i));
		assertEquals(temps, (int) moteur.CITemps.get(i));
		assertEquals(personne, (int) moteur.CIPers.get(i));
	}

	@Test
	public void uneFormeConjugueeDonneSonInfinitif() {
		ConjEngine moteur = inverse("went");
		assertEquals(1, moteur.getNbConjInverse());
		// A preterit carries no person, so "went" gives one answer: go, PRETERIT, AUCUN.
		reponse(moteur, 0, "go", PRETERIT, AUCUN);
		assertEquals("went", moteur.CIConjug.get(0));

		moteur = inverse("goes");
		assertEquals(1, moteur.getNbConjInverse());
		reponse(moteur, 0, "go", PRESENT, HE);
		// Only the third person singular takes -s, so "goes" gives a single answer with HE and the
		// form "he goes".
		assertEquals("he goes", moteur.CIConjug.get(0));

		reponse(inverse("gone"), 0, "go", PARTICIPLE, AUCUN);
		reponse(inverse("going"), 0, "go", ING, AUCUN);
		// "carries" maps back to "carry", so the -ies ending is undone to -y.
		reponse(inverse("carries"), 0, "carry", PRESENT, HE);

		moteur = inverse("stopped");
		// A regular -ed form is both preterit and participle, giving two answers in that order;
		// the doubled consonant is dropped to give "stop".
		assertEquals(2, moteur.getNbConjInverse());
		reponse(moteur, 0, "stop", PRETERIT, AUCUN);
		reponse(moteur, 1, "stop", PARTICIPLE, AUCUN);

		assertEquals(0, inverse("xyzzy").getNbConjInverse());
		assertTrue(inverse("xyzzy").CIVerbe.isEmpty());
	}

	@Test
	public void uneFormeComposeeSeCompareAvecSesAuxiliaires() {
		ConjEngine moteur = inverse("has gone");
		assertEquals(1, moteur.getNbConjInverse());
		reponse(moteur, 0, "go", PRESENT_PERFECT, HE);

		moteur = inverse("was going");
		assertEquals(2, moteur.getNbConjInverse());
		reponse(moteur, 0, "go", PRETERIT_CONTINU, I);
		reponse(moteur, 1, "go", PRETERIT_CONTINU, HE);

		moteur = inverse("had been going");
		assertEquals(1, moteur.getNbConjInverse());
		// "had been going" is the same for every person, so there is one answer with AUCUN.
		reponse(moteur, 0, "go", PLUPERFECT_CONTINU, AUCUN);

		// chaque appel repart de listes vides
		moteur.conjugaisonInverse();
		assertEquals(1, moteur.CIVerbe.size());
	}

	@Test
	public void laFormePronominaleSuitLeVerbe() {
		ConjEngine moteur = new ConjEngine();
		moteur.affecteVerbe("wash", 1);
		moteur.setPronominal(true);
		moteur.prepareVerbe();
		assertTrue(moteur.getPronominal());
		// "wash" admits the pronominal form, so the flag survives prepareVerbe, and its frequency
		// is 3.
		assertEquals(3, moteur.getVbFreq());

		moteur.affecteVerbe("wash", 1);
		moteur.prepareVerbe();
		// A new affecteVerbe clears the flag, so the pronominal setting must be set again for each
		// verb.
		assertFalse(moteur.getPronominal());

		moteur.affecteVerbe("go", 1);
		moteur.setPronominal(true);
		moteur.prepareVerbe();
		// "go" does not admit the pronominal form, so prepareVerbe drops the flag; its frequency
		// is 4.
		assertFalse(moteur.getPronominal());
		assertEquals(4, moteur.getVbFreq());

		// un verbe inconnu ne garde pas la fréquence du verbe d'avant
		moteur.affecteVerbe("xyzzy", 1);
		moteur.prepareVerbe();
		assertEquals(0, moteur.getVbFreq());
		// sans aucune caractéristique, la liste est vide
		assertEquals("", moteur.vbCarac.getCaracteristiques(true));
	}

	@Test
	public void laRechercheDonneLesVerbesDuDictionnaire() {
		ConjEngine moteur = new ConjEngine();
		moteur.affecteVerbe("sto", 1);
		// chercheVerbe searches from the prefix given to affecteVerbe; every result must start
		// with "sto".
		moteur.chercheVerbe();
		assertTrue(moteur.getChercheFrequent().contains("stop"));
		assertEquals(moteur.getChercheFrequent().size(), moteur.getChercheNb());
		for (String v : moteur.getChercheFrequent()) assertTrue(v.startsWith("sto"));

		moteur.affecteVerbe("qzx", 1);
		moteur.chercheVerbe();
		// A prefix matching nothing gives a count of 0 and an empty list.
		assertEquals(0, moteur.getChercheNb());
		assertTrue(moteur.getChercheFrequent().isEmpty());
	}
}
