package com.dallanor.moteur;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.Vector;

/**
 * Wraps the vb_history table: one row per verb, with a use count and a "freq" value; open must be
 * called before any other method and close after.
 */
public class VerbeHistory {

    private static final int VERSION_BDD = 1;
    private static final String NOM_BDD = "vbHistory.db";
    private static final String TABLE_VB_HISTORY = "vb_history";
    private static final String COL_ID = "ID";
    private static final String COL_VB = "Verbe";
    private static final String COL_FREQ = "Freq";
    private static final String COL_COUNT = "Count";

    private static final int NUM_COL_ID = 0;
    private static final int NUM_COL_COUNT = 3;

    private SQLiteDatabase bdd;
    private VbBaseSQLite maBaseSQLite;

    public VerbeHistory(Context context){
        //On créer la BDD et sa table
        maBaseSQLite = new VbBaseSQLite(context, NOM_BDD, null, VERSION_BDD);
    }

    public void open(){
        //on ouvre la BDD en écriture
        bdd = maBaseSQLite.getWritableDatabase();
    }

    public void close(){
        //on ferme l'accès à la BDD
        bdd.close();
    }

    public SQLiteDatabase getBDD(){
        return bdd;
    }

    public long insertVerbe(String verbe, int freq, int count){
        //Création d'un ContentValues (fonctionne comme une HashMap)
        ContentValues values = new ContentValues();
        //on lui ajoute une valeur associé à une clé (qui est le nom de la colonne dans laquelle on veut mettre la valeur)
        values.put(COL_VB, verbe);
        values.put(COL_FREQ, freq);
        values.put(COL_COUNT, count);
        //on insère l'objet dans la BDD via le ContentValues
        return bdd.insert(TABLE_VB_HISTORY, null, values);
    }

    public int updateVerbe(int id, String verbe, int freq, int count){
        //La mise à jour d'un verbe dans la BDD fonctionne plus ou moins comme une insertion
        //il faut simple préciser quel verbe on doit mettre à jour grâce à l'ID
        ContentValues values = new ContentValues();
        values.put(COL_VB, verbe);
        values.put(COL_FREQ, freq);
        values.put(COL_COUNT, count);
        // The id is concatenated into the where clause; being an int, it cannot carry quotes.
        return bdd.update(TABLE_VB_HISTORY, values, COL_ID + " = " +id, null);
    }

    /**
     * Inserts the verb with count 1 the first time, otherwise rewrites its first matching row with
     * count + 1 and the new freq.
     */
    public void enregistreVerbe(String vb, int freq) {
        // les apostrophes sont doublées avant stockage
        String verbe[] = {vb.replace("'", "''")};

        Cursor c = bdd.rawQuery("select id,verbe,freq,count from vb_history where verbe = ?", verbe);

        if (c.getCount()==0) insertVerbe(verbe[0],freq,1); else {
            c.moveToFirst();
            updateVerbe(c.getInt(NUM_COL_ID), verbe[0], freq, c.getInt(NUM_COL_COUNT)+1);
        }
        c.close();
    }

    public int removeVerbeWithID(int id){
        //Suppression d'un verbe de la BDD grâce à l'ID
        return bdd.delete(TABLE_VB_HISTORY, COL_ID + " = " +id, null);
    }

    public String[] getVerbeFrequent() {
        Vector<String> rep = new Vector<String>();

        // Skips empty verbs and keeps at most 10 rows: highest count first, then lowest freq, then
        // verb in reverse order.
        Cursor c = bdd.rawQuery("select verbe from vb_history where verbe!=''" + " order by count desc, freq, verbe desc limit 0,10", null);

        // Returns null, not an empty array, when there is no history.
        if (c.getCount()==0) {
            c.close();
            return null;
        }
        c.moveToFirst();
        while (!c.isAfterLast()) {
            rep.add(c.getString(0));
            c.moveToNext();
        }
        c.close();

        String[] repos = new String[rep.size()];
        for (int i = 0; i< rep.size();i++) {
            repos[i] = rep.elementAt(i).replace("''", "'");
        }
        return repos;
    }


    public void effaceHistorique() {
        // effacer tout l'historique puis réinitialiser la base
        bdd.delete(TABLE_VB_HISTORY,null,null);
        // Reinitialises the base right after emptying the table, on the same open connection.
        maBaseSQLite.initialize(bdd);
    }
}
