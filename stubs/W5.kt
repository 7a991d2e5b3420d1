// Stand-in for the transport library's event store database.
package W5

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

class j_2(context: Context, version: Int, name: String) : SQLiteOpenHelper(context, name, null, version) {
    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, payload BLOB)")
    }

    /**
     * Upgrades do nothing in this stub, unlike the transport library's store, which migrates its
     * tables.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    companion object {
        // The schema version.
        const val d = 1
    }
}
