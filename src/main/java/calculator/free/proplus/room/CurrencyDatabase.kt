/*
 * Room database holding the Currency entity, built lazily and cached in a process-wide field.
 * Callers get the DAO from the returned instance.
 */
package calculator.free.proplus.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import calculator.free.proplus.network.Currency

@Database(entities = [Currency::class], version = 1)
abstract class CurrencyDatabase : RoomDatabase() {
    abstract fun currencyDao(): CurrencyDao

    companion object {
        /**
         * Volatile so a read outside the lock sees an instance written inside it.
         */
        @Volatile
        private var INSTANCE: CurrencyDatabase? = null

        fun getDatabase(context: Context): CurrencyDatabase {
            return INSTANCE ?: synchronized(this) {
                // Uses the application context so the cached database holds no activity.
                val instance = Room.databaseBuilder(
                    context.applicationContext,
                    CurrencyDatabase::class.java,
                    "currency_db_room_c"
                ).build()
                INSTANCE = instance
                instance
            }
        }
    }
}
