package it.dr.numutili.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

/**
 * Wraps the "num_utili_db" database. open() must be called before any other method, because
 * database stays null until then. close() ends that session.
 */
public class ContactDatabase {
	SQLiteDatabase database;
	DatabaseHelper helper;
	Context context;
	
	public ContactDatabase(Context context) {
		super();
		this.context = context;
		helper = new DatabaseHelper(
				this, this.context, "num_utili_db", null, 1);
	}
	
	public void open() {
		database = helper.getWritableDatabase();
	}
	
	/** 
	 * Crea un nuovo numero utile.
	 */
	public void insertNumber(String logo, String nome, String numero, String descrizione) {
		ContentValues cv = new ContentValues();
		cv.put("logo", logo);
		cv.put("nome", nome);
		cv.put("numero", numero);
		cv.put("descrizione", descrizione);
		database.insert("numeri", null, cv);
	}
	
	/** 
	 * Elimina un numero utile.
	 */
	public boolean deleteNumber(String nome) {
		// Removes every row whose nome matches, so contacts that share a name are deleted
		// together. changedRows steps the statement; true when a row was removed.
		Cursor c = database.rawQuery("delete from NUMERI where NOME = ?", new String[] { nome });
		return changedRows(c);
	}

	public boolean insertPersonal(String nome, String numero, String descrizione) {
		// Single quotes are stripped so they cannot end the SQL literal; "dell'Aquila" is stored
		// as "dellAquila".
		String a = nome.replaceAll("'", "");
		String b = numero.replaceAll("'", "");
		String c = descrizione.replaceAll("'", "");
		Cursor cur = database.rawQuery("insert into numeri(logo,nome,numero,descrizione) values ('personal','"+a+"','"+b+"','"+c+"')", null);
		return changedRows(cur);
	}
	public void close(){
		database.close();
	}
	/*
    * PERSONALIZZAZIONE ANIMAZIONE (1) ANIMATA (0) NO ANIMAZIONE
    */
	public boolean insertOption(String animazione){
		Cursor c = database.rawQuery("insert into opzioni (animazione) values ('"+animazione+"')", null);
		return changedRows(c);
	}
	/** 
	 * Aggiorna un numero utile.
	 */
	public boolean updateNumber(String nome, String numero, 
			String descrizione, String oldName) {
		String a = nome.replaceAll("'", "");
		String b = numero.replaceAll("'", "");
		String c = descrizione.replaceAll("'", "");
		// Every row named oldName gets the new values, not just one.
		Cursor cur = database.rawQuery("UPDATE numeri set nome='"+a+"', numero='"+b+"', descrizione='"+c+"' where nome=?", new String[] { oldName });
		return changedRows(cur);
	}
	
	
	/**
	 * ANIMAZIONE UPDATE
	 */
	public boolean updateOption(String animazione){
		
		// With no where clause, every row of opzioni takes this value.
		Cursor c = database.rawQuery("UPDATE opzioni set animazione='"+animazione+"'", null);
		return changedRows(c);
	}
	
	
	
	/**
	 * Restituisce un cursor sulla lista di numeri.
	 */
	public Cursor getNumbers() {
		// Returns all columns, _id included, in no set order.
		return database.query("numeri", null, null, null, null, null, null);
	}
	
	
	
	public Cursor getOption(){
		return database.rawQuery("select animazione from opzioni", null);
	}
	
	
	/**
	 * Restituisce un cursor sulla lista di numeri ordinata per nome.
	 */
	public Cursor getNumbersByName() {
		return database.rawQuery("select * from NUMERI ORDER BY nome", null);
		
	}

	/**
	 * Steps the write statement of this cursor, closes it and tells whether it changed a row.
	 */
	private boolean changedRows(Cursor statement) {
		statement.moveToFirst();
		statement.close();
		return DatabaseUtils.longForQuery(database, "select changes()", null) > 0;
	}

}
