/*
 * SQLite helper for the vb_history table, which it creates and seeds with ten common English
 * verbs, each with frequency 5 or 4 and count 1. SQLiteOpenHelper calls onCreate when the database
 * is first created and onUpgrade when the version given to the constructor is higher than the
 * stored one. onUpgrade drops the table and runs onCreate again, so the stored history is replaced
 * by the seed rows.
 */
package com.dallanor.moteur;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class VbBaseSQLite extends SQLiteOpenHelper{

	private static final String COL_VB = "Verbe";
	private static final String COL_FREQ = "Freq";
	private static final String COL_COUNT = "Count";
	private static final String COL_ID = "ID";
	private static final String TABLE_VB_HISTORY = "vb_history";
	
	/**
	 * ID is generated by AUTOINCREMENT, and every insert must supply the verb, frequency and count
	 * because they are NOT NULL.
	 */
	private static final String CREATE_BDD = "CREATE TABLE " + TABLE_VB_HISTORY + " ("+
			COL_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " + 
			COL_VB + " TEXT NOT NULL, "+
			COL_FREQ + " INT NOT NULL, "+		
			COL_COUNT + " INT NOT NULL);";
	
	public VbBaseSQLite(Context context, String name, SQLiteDatabase.CursorFactory factory,
			int version) {
		super(context, name, factory, version);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		//vb history
		db.execSQL(CREATE_BDD);
		initialize(db);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		//Supprimer la table vb
		db.execSQL("DROP TABLE " + TABLE_VB_HISTORY + ";");
		// Recreating through onCreate repeats both the table creation and the seeding.
		onCreate(db);
	}
	
	/**
	 * The lowercase column names still match Verbe, Freq and Count because SQLite identifiers are
	 * case-insensitive. The value 5 goes to 'be' and 'have', and 4 goes to the rest.
	 */
	public void initialize(SQLiteDatabase db) {
				
		//initialiser avec les verbes frequents en anglais
		//table vb_history
		db.execSQL("INSERT INTO vb_history (verbe, freq, count) values ('be',5,1);");
		db.execSQL("INSERT INTO vb_history (verbe, freq, count) values ('have',5,1);");
		db.execSQL("INSERT INTO vb_history (verbe, freq, count) values ('take',4,1);");
		db.execSQL("INSERT INTO vb_history (verbe, freq, count) values ('do',4,1);");
		db.execSQL("INSERT INTO vb_history (verbe, freq, count) values ('go',4,1);");
		db.execSQL("INSERT INTO vb_history (verbe, freq, count) values ('know',4,1);");
		db.execSQL("INSERT INTO vb_history (verbe, freq, count) values ('like',4,1);");
		db.execSQL("INSERT INTO vb_history (verbe, freq, count) values ('make',4,1);");
		db.execSQL("INSERT INTO vb_history (verbe, freq, count) values ('write',4,1);");
		db.execSQL("INSERT INTO vb_history (verbe, freq, count) values ('let',4,1);");
	}

}
