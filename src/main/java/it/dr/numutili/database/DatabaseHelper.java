/*
 * Creates the schema of the contacts database: table numeri with an autoincrement _id and text
 * columns logo, nome, numero and descrizione, of which nome and numero are required, and table
 * opzioni holding the animation flag as its text primary key.
 */
package it.dr.numutili.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

class DatabaseHelper extends SQLiteOpenHelper {

	final ContactDatabase owner;
	
	public DatabaseHelper(ContactDatabase owner, Context context, String name,
			SQLiteDatabase.CursorFactory factory, int version) {
		super(context, name, factory, version);
		this.owner = owner;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE IF NOT EXISTS numeri (" +
				"_id integer primary key autoincrement, " +
				"logo text null, " +
				"nome text not null, " +
				"numero text not null, " +
				"descrizione text null);");
		/*
		 * TABELLA ANIMAZIONI
		 */
		db.execSQL("CREATE TABLE IF NOT EXISTS opzioni (animazione text primary key);");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {}

}
