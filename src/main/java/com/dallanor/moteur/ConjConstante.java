package com.dallanor.moteur;

public class ConjConstante {

	//pour declarer les conjugaisons
	//valeurs decimales
	final public static int PRESENT = 1;   
	final public static int PRETERIT = 2 ;
	final public static int PRESENT_PERFECT = 5;
	final public static int PLUPERFECT = 6 ;
	final public static int FUTURE = 7 ;
	final public static int FUTURE_PERFECT = 8 ;
	final public static int CONDITIONAL = 9 ;
	final public static int CONDITIONAL_PERFECT = 10 ;
	final public static int PRESENT_CONTINU = 12 ;
	final public static int PRETERIT_CONTINU = 13 ;
	final public static int PRESENT_PERFECT_CONTINU = 14 ;
	final public static int PLUPERFECT_CONTINU = 15 ;
    final public static int FUTURE_CONTINU = 16 ;
    final public static int FUTURE_PERFECT_CONTINU = 17 ;
	final public static int CONDITIONAL_CONTINU = 18 ;
	final public static int CONDITIONAL_PERFECT_CONTINU = 19 ;

	//impératif affirmation
	final public static int IMPERATIF = 11 ;
    //auxiliaires
	final public static int INFINITIF = 0 ;
	/**
	 * PARTICIPLE and ING fill the gaps 3 and 4 between PRETERIT and PRESENT_PERFECT, so they don't
	 * clash with any tense code.
	 */
	final public static int PARTICIPLE = 3 ;
	final public static int ING = 4;
	
	//les personnes de la conjugaison
	final public static int I = 0 ;
	/**
	 * Persons run from 0 to 5 and can serve as indexes into a six-slot form array.
	 */
	final public static int YOU = 1 ;
	final public static int HE = 2 ;
	final public static int WE = 3 ;
	final public static int YOU_P = 4 ;
	final public static int THEY = 5 ;

	//pour le retour de BD
	final public static int MODELE_NOT_EXIST = 1 ;
	final public static int VERBE_NOT_EXIST = 0 ;
	/**
	 * 256 lies outside every other range in this class, so it can't be mistaken for a lookup
	 * result or a tense.
	 */
	final public static int AUCUN = 256 ;
	

	//pour la conjugaison modale
	final public static int MODAL_NO = 0 ;
	/**
	 * Modal verbs run from 1 to 10; MODAL_NO (0) means no modal.
	 */
	final public static int MODAL_MAY = 1 ;	
	final public static int MODAL_MIGHT = 2 ;
	final public static int MODAL_CAN = 3 ;
	final public static int MODAL_COULD = 4 ;
	final public static int MODAL_SHALL = 5 ;
	final public static int MODAL_SHOULD = 6 ;
	final public static int MODAL_WILL = 7 ;
	final public static int MODAL_WOULD = 8 ;
	final public static int MODAL_MUST = 9 ;
	final public static int MODAL_OUGHT = 10 ;

	/**
	 * Modal form codes encode two digits: the tens digit gives the sentence type (0 affirmative, 1
	 * negative, 2 interrogative, 3 interro-negative) and the units digit gives the form (0 simple,
	 * 1 -ing, 2 perfect, 3 perfect -ing). For example, MODAL_INT_PERFECT is 122: interrogative and
	 * perfect.
	 */
	final public static int MODAL_AFF_FORME_SIMPLE = 100 ;
	final public static int MODAL_AFF_FORME_ING = 101 ;
	final public static int MODAL_AFF_PERFECT = 102 ;
	final public static int MODAL_AFF_PERFECT_ING = 103 ;
	final public static int MODAL_AFFIRMATION = MODAL_AFF_FORME_SIMPLE ;
	
	/**
	 * Negative forms, 110 to 113, using the same units digits as the affirmative forms.
	 */
	final public static int MODAL_NEG_FORME_SIMPLE = 110 ;
	final public static int MODAL_NEG_FORME_ING = 111 ;
	final public static int MODAL_NEG_PERFECT = 112 ;
	final public static int MODAL_NEG_PERFECT_ING = 113 ;
	/**
	 * MODAL_AFFIRMATION, MODAL_NEGATION, MODAL_INTERROGATION and MODAL_INTERRONEGATION are the
	 * section codes 100 to 103 of the modal page (getTemps with DETAIL_MODE); they share their
	 * values with the affirmative forms.
	 */
	final public static int MODAL_NEGATION = MODAL_AFF_FORME_ING ;
	
	/**
	 * Interrogative forms, 120 to 123.
	 */
	final public static int MODAL_INT_FORME_SIMPLE = 120 ;
	final public static int MODAL_INT_FORME_ING = 121 ;
	final public static int MODAL_INT_PERFECT = 122 ;
	final public static int MODAL_INT_PERFECT_ING = 123 ;
	final public static int MODAL_INTERROGATION = MODAL_AFF_PERFECT ;
	
	/**
	 * Interro-negative forms, 130 to 133.
	 */
	final public static int MODAL_ITN_FORME_SIMPLE = 130 ;
	final public static int MODAL_ITN_FORME_ING = 131 ;
	final public static int MODAL_ITN_PERFECT = 132 ;
	final public static int MODAL_ITN_PERFECT_ING = 133 ;
	final public static int MODAL_INTERRONEGATION = MODAL_AFF_PERFECT_ING ;	

	/* -------------------------------------------------------------- */
			     /* Les modes de conjugaison */
	/* -------------------------------------------------------------- */

	public static final int MODE_INDICATIF = 0;
	/**
	 * Moods are numbered 0 to 6, separately from tense codes.
	 */
	public static final int MODE_CONDITIONNEL = 1;
	public static final int MODE_IMPERATIF = 2;
	public static final int MODE_IMPERSONNEL = 3;
	public static final int MODE_INFINITIF = 4;
	public static final int MODE_GERONDIF = 5;
	public static final int MODE_PARTICIPE = 6;

	/* -------------------------------------------------------------- */
			     /* Les types d'affichage */
	/* -------------------------------------------------------------- */

	public static final int DETAIL_LONG = 0;
	/**
	 * Display detail levels run from 0 to 2.
	 */
	public static final int DETAIL_TEMPS = 1;
	public static final int DETAIL_MODE = 2;

}
